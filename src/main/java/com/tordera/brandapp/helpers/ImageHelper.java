package com.tordera.brandapp.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class ImageHelper {

    /**
     * @param size the sample size: 2 decodes every second pixel of each side, and so on
     */
    public static BitmapFactory.Options getOptions(int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = size;
        return options;
    }

    public static Bitmap buildBitmap(File file, BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
