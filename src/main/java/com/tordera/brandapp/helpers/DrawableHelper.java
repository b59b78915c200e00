package com.tordera.brandapp.helpers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tordera.brandapp.R;
import com.tordera.brandapp.modules.ImageLoader;

/**
 * Photos, tinted state buttons, the app's colour state lists and dip conversions.
 */
public class DrawableHelper {

    /**
     * Shows the photo of that name saved by the sync, or the photo at that http(s) URL.
     */
    public static void loadPhoto(ImageView imageView, String name) {
        ImageLoader.getInstance(imageView.getContext()).loadPhoto(imageView, name);
    }

    /**
     * @return the sum of the frame durations in milliseconds
     */
    public static long getAnimationTotalDuration(AnimationDrawable animationDrawable) {
        long duration = 0;
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            duration += animationDrawable.getDuration(i);
        }
        return duration;
    }

    /**
     * @return dip in pixels
     */
    public static float getDipValue(Context context, int dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /**
     * @return dip in whole pixels
     */
    public static int getRawSize(Resources resources, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.getDisplayMetrics());
    }

    public static ColorStateList getTabItemColorStateList(Context context) {
        return ContextCompat.getColorStateList(context, R.color.menu_tab_item_selector);
    }

    public static ColorStateList getStateButtonColorStateList(Context context) {
        return ContextCompat.getColorStateList(context, R.color.all_button_selector);
    }

    public static ColorStateList getShareButtonColorStateList(Context context) {
        return ContextCompat.getColorStateList(context, R.color.all_share_option_selector);
    }

    public static ColorStateList getShareButtonColorStateListByFacebook(Context context) {
        return ContextCompat.getColorStateList(context, R.color.facebook_share_option_selector);
    }

    /**
     * Shows drawable in imageView, tinted by the view's state (pressed, selected).
     */
    public static void buildStateImageButton(ImageView imageView, Drawable drawable, ColorStateList tint) {
        imageView.setImageDrawable(buildTintedDrawable(drawable, tint));
    }

    /**
     * Puts drawable before the text of textView; the icon and the text take their colour from
     * tint by the view's state.
     */
    public static void buildDrawableStartStateButton(TextView textView, Drawable drawable, ColorStateList tint) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(buildTintedDrawable(drawable, tint), null, null, null);
        if (tint != null) {
            textView.setTextColor(tint);
        }
    }

    private static Drawable buildTintedDrawable(Drawable drawable, ColorStateList tint) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, tint);
        return wrapped;
    }
}
