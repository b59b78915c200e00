package com.tordera.brandapp.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.tordera.brandapp.BuildConfig;

public class Utility {

    /**
     * @return true when the SIM is ready, so the phone can send messages
     */
    public static boolean isPhoneReady(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Opens the app's page in the store app, or in the browser when there is no store app.
     */
    public static void gotoMarket(Activity activity) {
        String packageName = BuildConfig.APPLICATION_ID;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
