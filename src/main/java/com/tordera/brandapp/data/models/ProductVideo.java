/*
 * Immutable link entry for a product, read from product_video. It has no ids, only a type, a name,
 * an image name and two alternative URLs.
 */
package com.tordera.brandapp.data.models;

/**
 * A video (pvType 1) or website (pvType 2) of a product.
 */
public class ProductVideo {
    /**
     * 1 means a video and 2 a website. The value is stored as read and is not validated.
     */
    private final int pvType;
    private final String pvName;
    private final String pvImgName;
    private final String pvYoutubeUrl;
    private final String pvYoukuUrl;

    public ProductVideo(int pvType, String pvName, String pvImgName, String pvYoutubeUrl, String pvYoukuUrl) {
        this.pvType = pvType;
        this.pvName = pvName;
        this.pvImgName = pvImgName;
        this.pvYoutubeUrl = pvYoutubeUrl;
        this.pvYoukuUrl = pvYoukuUrl;
    }

    public int getPvType() {
        return pvType;
    }

    public String getPvName() {
        return pvName;
    }

    public String getPvImgName() {
        return pvImgName;
    }

    public String getPvYoutubeUrl() {
        return pvYoutubeUrl;
    }

    public String getPvYoukuUrl() {
        return pvYoukuUrl;
    }
}
