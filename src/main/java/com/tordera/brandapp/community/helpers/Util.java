/*
 * Converts a bitmap to PNG bytes in memory and can free the bitmap afterwards.
 */
package com.tordera.brandapp.community.helpers;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {
    /**
     * The bitmap as PNG bytes; needRecycle recycles it afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling happens only after compress, because a recycled bitmap can no longer be
            // compressed or drawn.
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
