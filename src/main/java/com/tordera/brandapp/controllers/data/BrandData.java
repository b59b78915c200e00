package com.tordera.brandapp.controllers.data;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.tordera.brandapp.BuildConfig;
import com.tordera.brandapp.data.api.DataApi;
import com.tordera.brandapp.data.dao.AppRecordDAO;
import com.tordera.common.Setting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The brand data: the settings at start, the check of the local data and its sync from the brand's
 * server into AppRecordDAO, with the photos in the app's files dir. A sync's reasons:
 * 1 the server can't be reached (onError; the app goes on with its local data),
 * 2 the app is older than the server accepts (onError),
 * 3 only the shipped data (version 0) / 5 newer data on the server: download it? (onConfirm),
 * 4 the download failed / 6 the downloaded data couldn't be saved: retry? (onFail),
 * 7 the server's data version (onReturnData).
 * keepGoing downloads (again); cancel goes on with the local data (onComplete).
 */
public class BrandData {
    private static final String[] PHOTO_KEYS = { "gImgName", "pImgName", "pvImgName", "sImageName" };
    private static final String SHIPPED_DATA_DIR = "brand/";

    public static void init(Activity activity, Setting.SettingListener listener) {
        Setting.saveCountryCode(activity, listener);
    }

    /**
     * Opens the local data and, while it holds no series, fills it from the brand data that ships
     * in the assets (brand/brand.json, its photos beside it), at version 0 so that the first sync
     * still offers the server's data. Throws when either fails.
     */
    public static void checkLocalBrandData(Context context) throws IOException, JSONException {
        AppRecordDAO.getDataVersion(context);
        if (!AppRecordDAO.getAllSerial(context).isEmpty()) {
            return;
        }
        AssetManager assets = context.getAssets();
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        try (InputStream in = assets.open(SHIPPED_DATA_DIR + "brand.json")) {
            DataApi.copy(in, json);
        }
        JSONObject data = new JSONObject(json.toString("UTF-8"));
        for (String name : getPhotoNames(data)) {
            try (InputStream in = assets.open(SHIPPED_DATA_DIR + name);
                 OutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
                DataApi.copy(in, out);
            }
        }
        AppRecordDAO.saveBrandData(context, data, 0);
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
