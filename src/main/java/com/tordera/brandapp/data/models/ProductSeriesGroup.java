/*
 * Immutable product series row from the series table. The constructor takes an int, but the field
 * is a boxed Integer, so getGID never returns null for an instance built here.
 */
package com.tordera.brandapp.data.models;

/**
 * A product series.
 */
public class ProductSeriesGroup {
    private final Integer gID;
    private final String gName;
    private final String gSubName;
    private final String gImgName;

    public ProductSeriesGroup(int gID, String gName, String gSubName, String gImgName) {
        this.gID = gID;
        this.gName = gName;
        this.gSubName = gSubName;
        this.gImgName = gImgName;
    }

    public Integer getGID() {
        return gID;
    }

    public String getGName() {
        return gName;
    }

    public String getGSubName() {
        return gSubName;
    }

    public String getGImgName() {
        return gImgName;
    }
}
