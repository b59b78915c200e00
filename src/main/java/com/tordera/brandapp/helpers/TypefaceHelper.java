package com.tordera.brandapp.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.tordera.brandapp.R;

/**
 * The app's two fonts from the assets: "EN" for English text, "CH" for Chinese text.
 */
public class TypefaceHelper {
    private static Typeface englishTypeface;
    private static Typeface chineseTypeface;

    public static void initTypeface(Context context) {
        englishTypeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.english_typeface_filename));
        chineseTypeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.chinese_typeface_filename));
    }

    /**
     * @param typeface "EN" for the English font, anything else for the Chinese one
     */
    public static void setTypefaceByTextView(TextView textView, String typeface) {
        textView.setTypeface("EN".equals(typeface) ? englishTypeface : chineseTypeface);
    }

    public static boolean isEnLanguage(Context context) {
        return "en".equals(BrandLocaleHelper.getLanguage(context));
    }
}
