/*
 * Stores the device's country code in the settings preferences and reads it back, giving an empty
 * string until a save has happened.
 */
package com.tordera.common;

import android.content.Context;

import com.tordera.common.helpers.CountryHelper;
import com.tordera.common.helpers.PreferenceUtility;

/**
 * The settings the app keeps at start: the device's country code.
 */
public class Setting {
    private static final String COUNTRY_CODE_KEY = "CountryCode";

    public static void saveCountryCode(Context context, SettingListener listener) {
        PreferenceUtility.setSettingString(context, COUNTRY_CODE_KEY,
                CountryHelper.getCurrentCountryCodeByDevice(context));
        // The listener runs at once on the caller's thread; apply has already updated the
        // in-memory value, so getCountryCode sees the new code.
        listener.onSaveCountryCodeSuccess();
    }

    public static String getCountryCode(Context context) {
        return PreferenceUtility.getSettingString(context, COUNTRY_CODE_KEY, "");
    }

    public interface SettingListener {
        void onSaveCountryCodeSuccess();
    }
}
