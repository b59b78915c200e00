/*
 * Keeps the stock pages' notice and store list in one shared instance that lives as long as the
 * process; logout drops only the stores and leaves the notice in place.
 */
package com.tordera.brandapp.models;

import com.tordera.brandapp.data.models.Information;
import com.tordera.brandapp.data.models.Store;

import java.util.List;

/**
 * The stock pages' state: the stock notice and the logged-in dist code's stores.
 */
public class StockHolder {
    /**
     * Created eagerly when the class loads, so getInstance needs no null check or locking.
     */
    private static final StockHolder instance = new StockHolder();

    private Information information;

    private List<Store> stores;

    public static StockHolder getInstance() {
        return instance;
    }

    public Information getInformation() {
        return information;
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    public List<Store> getStores() {
        return stores;
    }

    public void setStores(List<Store> stores) {
        this.stores = stores;
    }

    public void logout() {
        stores = null;
    }
}
