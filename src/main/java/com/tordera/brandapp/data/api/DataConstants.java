package com.tordera.brandapp.data.api;

/**
 * Where the brand's server is, and the constants of its API.
 */
public class DataConstants {
    /**
     * The server's base URL is a setting: the system property "brandapp.server.url" gives it at
     * start, and setServerUrl changes it (tests and the start point it at 127.0.0.1).
     */
    private static String serverUrl = System.getProperty("brandapp.server.url", "http://127.0.0.1:8080/");

    public static String getServerUrl() {
        return serverUrl;
    }

    public static void setServerUrl(String url) {
        serverUrl = url.endsWith("/") ? url : url + "/";
    }

    /**
     * The country whose language the content is in; empty: the device's language.
     */
    public static String getDesignateCountryOfContentLanguage() {
        return "";
    }

    public static String getPrivacyPolicyUrl() {
        return serverUrl + "privacy.html";
    }

    public static String getDownloadUrl() {
        return serverUrl + "download.html";
    }
}
