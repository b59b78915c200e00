/*
 * Passes the item's title and message as plain text to the app in PACKAGE_NAME via shareToApp.
 * When that app is missing, the user gets its store page and the listener gets a failure.
 */
package com.tordera.brandapp.community;

import androidx.fragment.app.Fragment;

/**
 * Shares to Twitter.
 */
public class TwitterShareOption extends ShareOption {
    public static final String PACKAGE_NAME = "com.twitter.android";

    public TwitterShareOption(String optionName, int optionIcon, ShareOptionListener shareOptionListener) {
        super(optionName, optionIcon, shareOptionListener);
    }

    @Override
    public void share(Fragment fragment, ShareItem shareItem) {
        shareToApp(fragment, shareItem, PACKAGE_NAME);
    }
}
