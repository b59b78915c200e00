package com.tordera.brandapp.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/**
 * The system navigation bar's height, given to the spacer views (navigationBarView) at the
 * bottom of the screens, and the wake lock held while the data downloads.
 */
public class ScreenHelper {
    private static int systemBarHeight;
    private static PowerManager.WakeLock wakeLock;

    /**
     * Saves the navigation bar's height when the window (the app's theme) draws behind a
     * translucent navigation bar, else 0.
     */
    public static void getAndSaveSystemBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        boolean behind = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0;
        systemBarHeight = (behind && resourceId != 0) ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static void setNavigationBarHeightOfActivity(Activity activity, int viewId) {
        setHeight(activity.findViewById(viewId));
    }

    public static void setNavigationBarHeightOfFragment(Fragment fragment, int viewId) {
        setHeight(fragment.requireView().findViewById(viewId));
    }

    private static void setHeight(View view) {
        view.getLayoutParams().height = systemBarHeight;
        view.requestLayout();
    }

    /**
     * Keeps the CPU running until releaseWakeLock.
     */
    public static void acquireWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "brandapp:synchronize");
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire();
    }

    public static void releaseWakeLock(Context context) {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
