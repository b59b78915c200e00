/*
 * Reads and writes string values in the private "setting" preferences file, looked up again on
 * each call.
 */
package com.tordera.common.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the "setting" shared preferences.
 */
public class PreferenceUtility {
    private static SharedPreferences getSetting(Context context) {
        return context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static String getSettingString(Context context, String key, String defaultValue) {
        return getSetting(context).getString(key, defaultValue);
    }

    public static void setSettingString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        getSetting(context).edit().putString(key, value).apply();
    }
}
