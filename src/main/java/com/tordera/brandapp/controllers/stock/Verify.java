package com.tordera.brandapp.controllers.stock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tordera.brandapp.data.api.DataApi;
import com.tordera.brandapp.data.models.Store;
import com.tordera.brandapp.models.StockHolder;
import com.tordera.common.helpers.PreferenceUtility;

import java.util.List;

/**
 * Logs a dist code in to the stock pages.
 */
public class Verify {
    /**
     * Checks id and password with the server in the background. On success the dist code is saved
     * as "DistCode" and its stores are kept in StockHolder. Fail codes: 1 the stores could not be had,
     * 2 server error, 3 id not found, 4 wrong password. The listener hears on the main thread.
     */
    public static void verifyDistCode(Context context, String id, String password, VerifyListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                int result = DataApi.verifyDistCode(context, id, password);
                List<Store> stores = result == 0 ? DataApi.getStores(context, id) : null;
                if (result == 0 && stores == null) {
                    result = 1;
                }
                if (result != 0) {
                    int reason = result;
                    handler.post(() -> listener.onVerifyFail(reason));
                    return;
                }
                PreferenceUtility.setSettingString(context, "DistCode", id);
                StockHolder.getInstance().setStores(stores);
                handler.post(listener::onVerifySuccess);
            } catch (Exception e) {
                handler.post(() -> listener.onVerifyError(e));
            }
        }).start();
    }

    public interface VerifyListener {
        void onVerifySuccess();

        void onVerifyFail(int result);

        void onVerifyError(Exception e);
    }
}
