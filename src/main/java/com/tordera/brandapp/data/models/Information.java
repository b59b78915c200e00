package com.tordera.brandapp.data.models;

/**
 * The stock notice.
 */
public class Information {
    private final String title;
    private final String description;

    public Information(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return description;
    }
}
