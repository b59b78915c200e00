package com.tordera.brandapp.community;

import com.tordera.brandapp.data.models.ProductVideo;

/**
 * A product's video or website entry, linked to its address (kept in the YouTube URL field).
 */
public class ProductVideoShareItem extends ShareItem {
    public ProductVideoShareItem(ProductVideo productVideo) {
        super(productVideo.getPvName(), null, productVideo.getPvYoutubeUrl(), productVideo.getPvImgName());
    }
}
