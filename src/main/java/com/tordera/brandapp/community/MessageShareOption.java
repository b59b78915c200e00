/*
 * Opens an SMS app with the item's message as its body. The intent names no package, so startShare
 * starts it directly, and it reports failure only when no app handles smsto:.
 */
package com.tordera.brandapp.community;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Shares by SMS.
 */
public class MessageShareOption extends ShareOption {
    public MessageShareOption(String optionName, int optionIcon, ShareOptionListener shareOptionListener) {
        super(optionName, optionIcon, shareOptionListener);
    }

    @Override
    public void share(Fragment fragment, ShareItem shareItem) {
        startShare(fragment, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                .putExtra("sms_body", shareItem.getMessage()));
    }
}
