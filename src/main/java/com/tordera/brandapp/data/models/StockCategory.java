/*
 * Immutable pairing of a stock category name with its products. The list reference passed in is
 * stored and returned as it is, without a copy.
 */
package com.tordera.brandapp.data.models;

import java.util.List;

/**
 * A category of a store's stock.
 */
public class StockCategory {
    private final String name;
    private final List<StockProduct> products;

    public StockCategory(String name, List<StockProduct> products) {
        this.name = name;
        this.products = products;
    }

    public String getName() {
        return name;
    }

    public List<StockProduct> getProducts() {
        return products;
    }
}
