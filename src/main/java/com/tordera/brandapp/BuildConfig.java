package com.tordera.brandapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tordera.epjewelry";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "epJoaillerieGoogle";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "4.4.9";
  public static final String FLAVOR_brand = "epJoaillerie";
  public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
  public static final String FLAVOR_store = "google";
}
