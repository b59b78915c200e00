package com.tordera.brandapp.controllers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide state: the series shown first, the content of the notification that opened the
 * app, and the open AppStatusActivity screens.
 */
public class MyApplication extends Application {
    private final Map<String, Activity> activityMap = new HashMap<>();
    private int firstSeriesIndex;
    private Bundle notification;

    public Map<String, Activity> getActivityMap() {
        return activityMap;
    }

    public int getFirstSeriesIndex() {
        return firstSeriesIndex;
    }

    public void setFirstSeriesIndex(int firstSeriesIndex) {
        this.firstSeriesIndex = firstSeriesIndex;
    }

    /**
     * @return the series and product ids (en_gid, en_pid, zh_gid, zh_pid) of the notification,
     * or null when there is none
     */
    public Bundle getNotification() {
        return notification;
    }

    public void setNotification(Bundle notification) {
        this.notification = notification;
    }
}
