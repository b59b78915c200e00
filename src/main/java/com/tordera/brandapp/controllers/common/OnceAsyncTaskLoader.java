/*
 * Loader base that loads once. The first start runs onPreLoad and forceLoad; once a non-failed
 * result has been delivered, later starts call onDisableLoad instead. A failed result, null by
 * default, goes to onFailLoadData without being delivered or marking the loader loaded, so the
 * next start loads again.
 */
package com.tordera.brandapp.controllers.common;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

public abstract class OnceAsyncTaskLoader<D> extends AsyncTaskLoader<D> {

    private static String TAG = OnceAsyncTaskLoader.class.getSimpleName();

    private boolean loaded = false;

    public OnceAsyncTaskLoader(Context context) {
        super(context);
    }

    @Override
    protected final void onStartLoading() {
        super.onStartLoading();
        if (loaded) {
            onDisableLoad();
        } else {
            onPreLoad();
            forceLoad();
        }
    }

    @Override
    public final void deliverResult(D data) {
        if (isDataFail(data)) {
            onFailLoadData();
            return;
        }
        loaded = true;
        super.deliverResult(data);
    }

    protected boolean isDataFail(D data) {
        return data == null;
    }

    protected void onDisableLoad() {

    }

    protected void onPreLoad() {

    }

    protected void onFailLoadData() {

    }

}
