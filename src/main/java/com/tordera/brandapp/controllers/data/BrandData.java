package com.tordera.brandapp.controllers.data;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tordera.brandapp.BuildConfig;
import com.tordera.brandapp.data.api.DataApi;
import com.tordera.brandapp.data.dao.AppRecordDAO;
import com.tordera.common.Setting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The brand data: the settings at start, the check of the local data and its sync from the brand's
 * server into AppRecordDAO, with the photos in the app's files dir. A sync's reasons:
 * 1 the server can't be reached (onError; the app goes on with its local data),
 * 2 the app is older than the server accepts (onError),
 * 3 no local data yet / 5 newer data on the server: download it? (onConfirm),
 * 4 the download failed / 6 the downloaded data couldn't be saved: retry? (onFail),
 * 7 the server's data version (onReturnData).
 * keepGoing downloads (again); cancel goes on with the local data (onComplete).
 */
public class BrandData {
    private static final String[] PHOTO_KEYS = { "gImgName", "pImgName", "pvImgName", "sImageName" };

    public static void init(Activity activity, Setting.SettingListener listener) {
        Setting.saveCountryCode(activity, listener);
    }

    public static void checkLocalBrandData(Context context) {
        AppRecordDAO.getDataVersion(context);
    }

    public static void synchronize(Context context, ExecuteStateListener listener) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> checkVersion(appContext, listener)).start();
    }

    private static void checkVersion(Context context, ExecuteStateListener listener) {
        int serverVersion;
        try {
            JSONObject version = DataApi.getBrandDataVersion(context);
            if (version.getInt("lowest_app_version") > BuildConfig.VERSION_CODE) {
                post(() -> listener.onError(new Result(2, version)));
                return;
            }
            serverVersion = version.getInt("data_version");
        } catch (Exception e) {
            post(() -> listener.onError(new Result(1, e)));
            return;
        }
        post(() -> listener.onReturnData(new Result(7, serverVersion)));

        int localVersion = AppRecordDAO.getDataVersion(context);
        if (serverVersion <= localVersion) {
            post(listener::onComplete);
            return;
        }
        Result result = new Result(localVersion == 0 ? 3 : 5, serverVersion);
        post(() -> listener.onConfirm(result, buildResponse(context, listener, serverVersion)));
    }

    private static Response buildResponse(Context context, ExecuteStateListener listener, int version) {
        return new Response() {
            @Override
            public void keepGoing() {
                new Thread(() -> download(context, listener, version)).start();
            }

            @Override
            public void cancel() {
                listener.onComplete();
            }
        };
    }

    private static void download(Context context, ExecuteStateListener listener, int version) {
        Response retry = buildResponse(context, listener, version);
        JSONObject data;
        try {
            data = DataApi.getBrandData(context);
        } catch (Exception e) {
            post(() -> listener.onFail(new Result(4, e), retry));
            return;
        }
        try {
            List<String> photos = getPhotoNames(data);
            for (int i = 0; i < photos.size(); i++) {
                DataApi.downloadPhoto(context, photos.get(i), new File(context.getFilesDir(), photos.get(i)));
                postProgress(listener, 90 * (i + 1) / photos.size());
            }
            AppRecordDAO.saveBrandData(context, data, version);
        } catch (Exception e) {
            post(() -> listener.onFail(new Result(6, e), retry));
            return;
        }
        postProgress(listener, 100);
        post(listener::onComplete);
    }

    private static List<String> getPhotoNames(JSONObject data) throws JSONException {
        List<String> names = new ArrayList<>();
        for (String table : AppRecordDAO.BRAND_TABLES) {
            JSONArray rows = data.getJSONArray(table);
            for (int i = 0; i < rows.length(); i++) {
                for (String key : PHOTO_KEYS) {
                    String name = rows.getJSONObject(i).optString(key);
                    if (!name.isEmpty()) {
                        names.add(name);
                    }
                }
            }
        }
        return names;
    }

    private static void postProgress(ExecuteStateListener listener, int percent) {
        post(() -> listener.onProgressUpdate(new Progress(percent)));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
