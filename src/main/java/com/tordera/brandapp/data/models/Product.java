/*
 * Immutable product row as built by AppRecordDAO.toProduct. It carries its series' name, taken
 * from the join, next to its own fields. The constructor arguments come in the same order as the
 * columns of PRODUCT_QUERY.
 */
package com.tordera.brandapp.data.models;

/**
 * A product of a series; gName is its series' name.
 */
public class Product {
    private final int pID;
    private final int gID;
    /**
     * This is null when the product's gID matches no series row, because that query uses a LEFT
     * JOIN.
     */
    private final String gName;
    private final String pName;
    private final String pSubName;
    private final String pDesc;
    private final String pImgName;
    private final String miniProgramId;

    public Product(int pID, int gID, String gName, String pName, String pSubName, String pDesc,
                   String pImgName, String miniProgramId) {
        this.pID = pID;
        this.gID = gID;
        this.gName = gName;
        this.pName = pName;
        this.pSubName = pSubName;
        this.pDesc = pDesc;
        this.pImgName = pImgName;
        this.miniProgramId = miniProgramId;
    }

    public int getPID() {
        return pID;
    }

    public int getGID() {
        return gID;
    }

    public String getGName() {
        return gName;
    }

    public String getPName() {
        return pName;
    }

    public String getPSubName() {
        return pSubName;
    }

    public String getPDesc() {
        return pDesc;
    }

    public String getPImgName() {
        return pImgName;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }
}
