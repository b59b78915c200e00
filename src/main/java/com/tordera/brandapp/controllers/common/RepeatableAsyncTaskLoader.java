/*
 * Loader base that reloads on every start, running onPreLoad and then forceLoad. Results that
 * isDataFail judges failed (null by default) are dropped and reported through onFailLoadData; any
 * other result is delivered normally.
 */
package com.tordera.brandapp.controllers.common;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

public abstract class RepeatableAsyncTaskLoader<D> extends AsyncTaskLoader<D> {

    private static String TAG = RepeatableAsyncTaskLoader.class.getSimpleName();

    public RepeatableAsyncTaskLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        onPreLoad();
        forceLoad();
    }

    @Override
    public void deliverResult(D data) {
        if (isDataFail(data)) {
            onFailLoadData();
            return;
        }
        super.deliverResult(data);
    }

    protected boolean isDataFail(D data) {
        return data == null;
    }

    protected void onPreLoad() {

    }

    protected void onFailLoadData() {

    }

}
