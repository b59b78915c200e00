package com.tordera.brandapp.data.models;

/**
 * A store of a distributor.
 */
public class Store {
    private final String storeId;
    private final String storeName;
    private final String address;

    public Store(String storeId, String storeName, String address) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.address = address;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }
}
