/*
 * Reads the installed app's versionName through the package manager, looking up this context's own
 * package with no extra flags.
 */
package com.tordera.brandapp.helpers;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionHelper {

    /**
     * @return the app's versionName
     */
    public static String getLocalVersion(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
