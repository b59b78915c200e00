/*
 * Shares the item's message as plain text to the app named in PACKAGE_NAME through shareToApp,
 * which opens that app's store page and reports failure when it is not installed.
 */
package com.tordera.brandapp.community;

import androidx.fragment.app.Fragment;

/**
 * Shares to LINE.
 */
public class LineShareOption extends ShareOption {
    public static final String PACKAGE_NAME = "jp.naver.line.android";

    public LineShareOption(String optionName, int optionIcon, ShareOptionListener shareOptionListener) {
        super(optionName, optionIcon, shareOptionListener);
    }

    @Override
    public void share(Fragment fragment, ShareItem shareItem) {
        shareToApp(fragment, shareItem, PACKAGE_NAME);
    }
}
