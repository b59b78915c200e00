package com.tordera.brandapp.helpers;

import android.content.Context;

import com.tordera.common.helpers.PreferenceUtility;

/**
 * The user's answer to whether the app may send push messages, kept in the settings.
 */
public class PushMessageHelper {
    private static final String PUSH_MESSAGE_DECISION_KEY = "PushMessageDecision";

    public static boolean isExistPushMessageDecision(Context context) {
        return !PreferenceUtility.getSettingString(context, PUSH_MESSAGE_DECISION_KEY, "").isEmpty();
    }

    public static void savePushMessageDecision(Context context, boolean accept) {
        PreferenceUtility.setSettingString(context, PUSH_MESSAGE_DECISION_KEY, String.valueOf(accept));
    }
}
