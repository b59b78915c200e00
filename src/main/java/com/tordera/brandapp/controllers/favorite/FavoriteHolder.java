/*
 * Keeps one shared, ordered list of favourite products and stores it as a comma-joined string of
 * product ids in preferences. getInstance builds the holder, and its constructor loads the list
 * through synchronize. switchProductFavorite adds or removes a product, and save rewrites the
 * stored ids after every change. Products are matched by PID only, so two Product objects with the
 * same PID count as one favourite.
 */
package com.tordera.brandapp.controllers.favorite;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tordera.brandapp.data.dao.AppRecordDAO;
import com.tordera.brandapp.data.models.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite products, in the order they were added; their ids are kept in the "favorite"
 * shared preferences.
 */
public class FavoriteHolder {
    private static final String PRODUCT_IDS_KEY = "ProductIds";

    private static FavoriteHolder instance;

    private final Context context;

    private final List<Product> favoriteList = new ArrayList<>();

    private FavoriteHolder(Context context) {
        this.context = context;
        synchronize();
    }

    public static synchronized FavoriteHolder getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A new holder replaces the old one when the application context differs, so in that case
        // the list is read again from preferences.
        if (instance == null || instance.context != appContext) {
            instance = new FavoriteHolder(appContext);
        }
        return instance;
    }

    public boolean isFavorite(Product product) {
        return indexOf(product) >= 0;
    }

    public void switchProductFavorite(Product product) {
        int index = indexOf(product);
        // An existing PID is removed; otherwise the product is appended at the end, which keeps
        // the order in which products were added.
        if (index >= 0) {
            favoriteList.remove(index);
        } else {
            favoriteList.add(product);
        }
        save();
    }

    /**
     * Reloads the favourites from the brand data, dropping those whose product is gone.
     */
    public void synchronize() {
        String ids = getPreferences().getString(PRODUCT_IDS_KEY, "");
        favoriteList.clear();
        // When nothing is stored, the empty default splits into no ids, and the list stays empty.
        for (String id : TextUtils.split(ids, ",")) {
            Product product = AppRecordDAO.getProductDetailByProductID(context, Integer.parseInt(id));
            if (product != null) {
                favoriteList.add(product);
            }
        }
        // Saving here drops the ids whose product the DAO no longer returns: stored "3,7" with
        // product 7 gone becomes "3".
        save();
    }

    public List<Product> getFavoriteList() {
        // This is the live list, not a copy, so callers see later toggles.
        return favoriteList;
    }

    private int indexOf(Product product) {
        for (int i = 0; i < favoriteList.size(); i++) {
            if (favoriteList.get(i).getPID() == product.getPID()) {
                return i;
            }
        }
        return -1;
    }

    private void save() {
        List<String> ids = new ArrayList<>();
        for (Product product : favoriteList) {
            ids.add(String.valueOf(product.getPID()));
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        getPreferences().edit().putString(PRODUCT_IDS_KEY, TextUtils.join(",", ids)).apply();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("favorite", Context.MODE_PRIVATE);
    }
}
