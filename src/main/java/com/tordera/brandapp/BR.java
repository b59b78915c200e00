/*
 * Gives each listed name a distinct int id, numbered consecutively from 0 to 42 with the names
 * after the first in alphabetical order, so code can refer to a named property by a small integer
 * instead of a string.
 */
package com.tordera.brandapp;

public class BR {
  /**
   * Id 0 comes before the alphabetical run and is the only name starting with an underscore; no
   * other constant shares its value.
   */
  public static final int _all = 0;

  /**
   * Each value is a compile-time constant, so Java inlines it into any class that reads it;
   * changing a number requires recompiling every user.
   */
  public static final int backButtonImageClickListener = 1;

  public static final int backButtonImageDisplay = 2;

  public static final int buttonImageTint = 3;

  public static final int cancelButtonClickListener = 4;

  public static final int display = 5;

  public static final int favoriteHandler = 6;

  public static final int fixShow = 7;

  public static final int information = 8;

  public static final int leftSlideVisibility = 9;

  public static final int linkButtonClickListener = 10;

  public static final int linkButtonImageTint = 11;

  public static final int loginButtonClickListener = 12;

  public static final int loginHandler = 13;

  public static final int logoutButtonClickListener = 14;

  public static final int pageSlide = 15;

  public static final int percent = 16;

  public static final int product = 17;

  public static final int productHandler = 18;

  public static final int productItemHandler = 19;

  public static final int productShadow1Display = 20;

  public static final int productVideo = 21;

  public static final int rightSlideVisibility = 22;

  public static final int series = 23;

  public static final int seriesName = 24;

  public static final int shareButtonImageTint = 25;

  public static final int shareHandler = 26;

  public static final int shareOption = 27;

  public static final int shareOptionTint = 28;

  public static final int stockCategoryName = 29;

  public static final int stockLoginButtonTint = 30;

  public static final int stockLogoutButtonTint = 31;

  public static final int stockProduct = 32;

  public static final int store = 33;

  public static final int story = 34;

  public static final int storyProxy = 35;

  public static final int tabItem = 36;

  public static final int tabItemTint = 37;

  public static final int version = 38;

  public static final int video = 39;

  public static final int videoHandler = 40;

  public static final int videoImageUrl = 41;

  /**
   * Highest id is 42, making 43 constants; any added constant needs an unused value to keep ids
   * distinct.
   */
  public static final int warringMessage = 42;
}
