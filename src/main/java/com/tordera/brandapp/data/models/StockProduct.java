/*
 * Immutable stock product holding a name, a model and three separate flags for domestic delivery,
 * local delivery and pickup by the customer.
 */
package com.tordera.brandapp.data.models;

/**
 * A product in a store's stock, with the ways it can be delivered.
 */
public class StockProduct {
    private final String name;
    private final String model;
    /**
     * The three delivery flags do not depend on each other; any combination is accepted, including
     * all false.
     */
    private final boolean domesticDelivery;
    private final boolean localDelivery;
    private final boolean takeGoodsByYourself;

    public StockProduct(String name, String model, boolean domesticDelivery, boolean localDelivery,
                        boolean takeGoodsByYourself) {
        this.name = name;
        this.model = model;
        this.domesticDelivery = domesticDelivery;
        this.localDelivery = localDelivery;
        this.takeGoodsByYourself = takeGoodsByYourself;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public boolean isDomesticDelivery() {
        return domesticDelivery;
    }

    public boolean isLocalDelivery() {
        return localDelivery;
    }

    public boolean isTakeGoodsByYourself() {
        return takeGoodsByYourself;
    }
}
