package com.tordera.brandapp.helpers;

import com.tordera.brandapp.data.models.ProductVideo;

public class ProductHelper {

    /**
     * @return true for a website entry (pvType 2), false for a video (pvType 1)
     */
    public static boolean isProductWebsite(ProductVideo productVideo) {
        return productVideo.getPvType() == 2;
    }
}
