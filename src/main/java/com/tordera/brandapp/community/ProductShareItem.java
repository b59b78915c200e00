package com.tordera.brandapp.community;

import com.tordera.brandapp.data.api.DataConstants;
import com.tordera.brandapp.data.models.Product;

/**
 * A product, linked to its page on the brand's server.
 */
public class ProductShareItem extends ShareItem {
    public ProductShareItem(Product product) {
        super(product.getPName(), product.getPDesc(),
              DataConstants.getServerUrl() + "product/" + product.getPID(), product.getPImgName());
    }
}
