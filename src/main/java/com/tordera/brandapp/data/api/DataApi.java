/*
 * Wraps the brand server's HTTP endpoints. Each public call opens a connection through connect,
 * reads the whole response through read and parses it with org.json. connect appends the country
 * code to the params and sends them in the query string or, for POST, as a form body. The brand
 * data, version and photo calls throw on failure, and so does verifyDistCode except on a non-200
 * status. The video, information, store and stock calls log the error through Trace and return
 * null.
 */
package com.tordera.brandapp.data.api;

import android.content.Context;

import com.tordera.brandapp.data.models.Information;
import com.tordera.brandapp.data.models.StockCategory;
import com.tordera.brandapp.data.models.StockProduct;
import com.tordera.brandapp.data.models.Store;
import com.tordera.brandapp.data.models.Video;
import com.tordera.common.Setting;
import com.tordera.common.helpers.Trace;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Requests to the brand's server. Each one carries the device's country code.
 */
public class DataApi {
    private static final String TAG = "DataApi";

    /**
     * {"data_version":N,"lowest_app_version":M}: the server's data version and the lowest app
     * versionCode it accepts.
     */
    public static JSONObject getBrandDataVersion(Context context) throws IOException, JSONException {
        // A GET with no parameters other than the country.
        return new JSONObject(read(connect(context, "brand/version", "", false)));
    }

    /**
     * The brand data: arrays series, product, product_video and story, whose objects' keys are the
     * columns of the tables of the same names.
     */
    public static JSONObject getBrandData(Context context) throws IOException, JSONException {
        return new JSONObject(read(connect(context, "brand/data", "", false)));
    }

    public static void downloadPhoto(Context context, String name, File file) throws IOException {
        // The encoded name forms the last path part; the body streams straight into the file, and
        // both streams close even if copy throws.
        try (InputStream in = connect(context, "photos/" + encode(name), "", false).getInputStream();
             OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        }
    }

    /**
     * Null when the list can't be had.
     */
    public static Video[] getVideoList(Context context) {
        try {
            // A missing key or bad JSON in any entry loses the whole list, not just that entry.
            JSONArray array = new JSONArray(read(connect(context, "videos", "", false)));
            Video[] videos = new Video[array.length()];
            for (int i = 0; i < videos.length; i++) {
                JSONObject o = array.getJSONObject(i);
                videos[i] = new Video(o.getString("video_title"),
                        o.getString("video_time"), o.getString("video_description"),
                        o.getString("video_url"), o.getString("video_url_other"), o.getString("video_img"));
            }
            return videos;
        } catch (Exception e) {
            Trace.error(TAG, "getVideoList => " + e);
            return null;
        }
    }

    /**
     * The stock notice, or null when it can't be had.
     */
    public static Information getInformation(Context context) {
        try {
            JSONObject o = new JSONObject(read(connect(context, "stock/information", "", false)));
            // Only the "description" field is read from the object.
            return new Information(o.getString("description"));
        } catch (Exception e) {
            Trace.error(TAG, "getInformation => " + e);
            return null;
        }
    }

    /**
     * The server's verdict on a login: 0 success, 3 id not found, 4 wrong password; 2 when it
     * answers with an HTTP error.
     */
    public static int verifyDistCode(Context context, String id, String password) throws IOException, JSONException {
        HttpURLConnection connection = connect(context, "stock/login",
                "id=" + encode(id) + "&password=" + encode(password), true);
        // A non-200 answer becomes 2 without reading the body; network errors still throw to the
        // caller.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return 2;
        }
        // The server's result code is returned as it comes.
        return new JSONObject(read(connection)).getInt("result");
    }

    /**
     * The stores of a dist code, or null when they can't be had.
     */
    public static List<Store> getStores(Context context, String distCode) {
        try {
            // The dist code goes in the query string together with the country.
            JSONArray array = new JSONArray(read(connect(context, "stock/stores", "dist_code=" + encode(distCode), false)));
            List<Store> stores = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                stores.add(new Store(o.getString("store_id"), o.getString("store_name")));
            }
            return stores;
        } catch (Exception e) {
            Trace.error(TAG, "getStores => " + e);
            return null;
        }
    }

    /**
     * A store's stock by category, or null when it can't be had.
     */
    public static List<StockCategory> getStock(Context context, String storeId) {
        try {
            JSONArray array = new JSONArray(read(connect(context, "stock/products", "store_id=" + encode(storeId), false)));
            List<StockCategory> categories = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject category = array.getJSONObject(i);
                // Each category object must hold a "products" array, and each product needs a
                // name, a model and three boolean delivery flags.
                JSONArray items = category.getJSONArray("products");
                List<StockProduct> products = new ArrayList<>();
                for (int j = 0; j < items.length(); j++) {
                    JSONObject o = items.getJSONObject(j);
                    products.add(new StockProduct(o.getString("name"), o.getString("model"),
                            o.getBoolean("domestic_delivery"), o.getBoolean("local_delivery"),
                            o.getBoolean("take_goods_by_yourself")));
                }
                categories.add(new StockCategory(category.getString("name"), products));
            }
            return categories;
        } catch (Exception e) {
            Trace.error(TAG, "getStock => " + e);
            return null;
        }
    }

    /**
     * Opens path on the server with params (form-encoded, may be empty) in the query, or in the
     * body when post.
     */
    private static HttpURLConnection connect(Context context, String path, String params, boolean post) throws IOException {
        // Params "store_id=5" with country code CC become "store_id=5&country=CC"; empty params
        // give just "country=CC".
        String all = (params.isEmpty() ? "" : params + "&") + "country=" + encode(Setting.getCountryCode(context));
        // For POST the URL has no query string, and all the parameters go in the body instead.
        URL url = new URL(DataConstants.getServerUrl() + path + (post ? "" : "?" + all));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Times are in milliseconds: 15 seconds to connect and 30 seconds per read.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (post) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Writing the body sends the request; a GET is only sent when the caller first asks
            // for the response code or stream.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(all.getBytes("UTF-8"));
            }
        }
        return connection;
    }

    private static String read(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            copy(in, out);
        }
        // The bytes are collected first and decoded once as UTF-8, so multibyte characters split
        // across reads stay whole.
        return out.toString("UTF-8");
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // Stops at the end of the stream, where read returns -1.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }

    private static String encode(String value) throws IOException {
        // Form encoding in UTF-8; UnsupportedEncodingException is an IOException, so callers only
        // declare IOException.
        return URLEncoder.encode(value, "UTF-8");
    }
}
