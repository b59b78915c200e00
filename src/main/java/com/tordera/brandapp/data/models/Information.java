/*
 * Immutable holder for a stock notice's description text, set once in the constructor.
 */
package com.tordera.brandapp.data.models;

/**
 * The stock notice.
 */
public class Information {
    private final String description;

    public Information(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
