package com.tordera.brandapp.controllers.data;

/**
 * Hears a sync's steps, on the main thread. See BrandData for the reasons.
 */
public interface ExecuteStateListener {
    void onProgressUpdate(Progress progress);

    void onConfirm(Result result, Response response);

    void onFail(Result result, Response response);

    void onError(Result result);

    void onReturnData(Result result);

    void onComplete();
}
