/*
 * Immutable pair of a store's id and display name, both kept as the strings given.
 */
package com.tordera.brandapp.data.models;

/**
 * A store of a distributor.
 */
public class Store {
    private final String storeId;
    private final String storeName;

    public Store(String storeId, String storeName) {
        this.storeId = storeId;
        this.storeName = storeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }
}
