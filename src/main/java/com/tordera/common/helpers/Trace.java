package com.tordera.common.helpers;

import android.util.Log;

/**
 * The app's log: debug, info and error lines go to android.util.Log under the caller's tag.
 */
public class Trace {
    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
