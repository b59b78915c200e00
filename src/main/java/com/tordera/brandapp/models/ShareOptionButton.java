/*
 * Wraps an existing share option with a tint for its dialog button: the name, icon and listener
 * are copied into the superclass, while sharing itself is handed to the wrapped option.
 */
package com.tordera.brandapp.models;

import android.content.res.ColorStateList;

import androidx.fragment.app.Fragment;

import com.tordera.brandapp.community.ShareItem;
import com.tordera.brandapp.community.ShareOption;

/**
 * A share option as a button of the share dialog: the option with its tint.
 */
public class ShareOptionButton extends ShareOption {
    private final ShareOption shareOption;
    private final ColorStateList colorStateList;

    public ShareOptionButton(ShareOption shareOption, ColorStateList colorStateList) {
        super(shareOption.getOptionName(), shareOption.getOptionIcon(), shareOption.getShareOptionListener());
        this.shareOption = shareOption;
        this.colorStateList = colorStateList;
    }

    public ColorStateList getColorStateList() {
        return colorStateList;
    }

    @Override
    public void share(Fragment fragment, ShareItem shareItem) {
        // Delegates so the wrapped option's own share behaviour runs unchanged inside the tinted
        // button.
        shareOption.share(fragment, shareItem);
    }
}
