/*
 * Holds process-wide flags that decide whether all of the app's activities should be finished.
 * leave, intent and notRestartApp set the flags, and init clears the first two. checkFinishStatus
 * finishes each activity in MyApplication's activity map only when the user left, no intent was
 * flagged and notRestartApp is not set.
 */
package com.tordera.brandapp.controllers.common;

import android.app.Activity;

import com.tordera.brandapp.controllers.MyApplication;

import java.util.Map;

public class AppStatus {

    private static final String TAG = AppStatus.class.getSimpleName();

    private static AppStatus instance;

    private boolean intent;
    private boolean userLeave;
    private boolean notRestartApp;

    public static AppStatus getInstance() {
        if (null == instance) {
            synchronized (AppStatus.class) {
                instance = new AppStatus();
            }
        }
        return instance;
    }

    private AppStatus() {}

    public void init() {
        this.intent = false;
        this.userLeave = false;
    }

    public void checkFinishStatus(Activity activity) {
        if (!isFinish()) {
            // This clears notRestartApp, so the flag suppresses a single check; init leaves it
            // untouched.
            this.notRestartApp = false;
            return;
        }
        Map<String, Activity> activityMap = ((MyApplication) activity.getApplication()).getActivityMap();
        for (Map.Entry<String, Activity> entry : activityMap.entrySet()) {
            entry.getValue().finish();
        }
    }

    private boolean isFinish() {
        return userLeave && !intent && !notRestartApp;
    }

    public void leave() {
        this.userLeave = true;
    }

    public void intent() {
        this.intent = true;
    }

    public void notRestartApp() {
        this.notRestartApp = true;
    }

}
