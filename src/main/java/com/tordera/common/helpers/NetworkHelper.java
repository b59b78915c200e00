/*
 * Checks the active network to tell whether the device is offline.
 */
package com.tordera.common.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {
    /**
     * True when the device has no connected network.
     */
    public static boolean isNetworkNotWork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is still connecting, both count as not working.
        return info == null || !info.isConnected();
    }
}
