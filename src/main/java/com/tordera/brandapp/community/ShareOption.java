package com.tordera.brandapp.community;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tordera.brandapp.controllers.common.AppStatus;

/**
 * One way of sharing an item, shown as a button in the share dialog. The outcome of each share
 * reaches the option's listener.
 */
public abstract class ShareOption {
    private final String optionName;
    private final int optionIcon;
    private final ShareOptionListener shareOptionListener;

    public ShareOption(String optionName, int optionIcon, ShareOptionListener shareOptionListener) {
        this.optionName = optionName;
        this.optionIcon = optionIcon;
        this.shareOptionListener = shareOptionListener;
    }

    public String getOptionName() {
        return optionName;
    }

    public int getOptionIcon() {
        return optionIcon;
    }

    public ShareOptionListener getShareOptionListener() {
        return shareOptionListener;
    }

    /**
     * Shares the item. Called through Community.share once the storage permission is settled.
     */
    public abstract void share(Fragment fragment, ShareItem shareItem);

    /**
     * Hands the item's message to the app given by packageName, or sends the user to that app's
     * store page when it is missing.
     */
    protected void shareToApp(Fragment fragment, ShareItem shareItem, String packageName) {
        startShare(fragment, new Intent(Intent.ACTION_SEND)
                .setPackage(packageName)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, shareItem.getTitle())
                .putExtra(Intent.EXTRA_TEXT, shareItem.getMessage()));
    }

    /**
     * Starts the intent; one naming a package first needs that app installed.
     */
    protected void startShare(Fragment fragment, Intent intent) {
        try {
            if (intent.getPackage() == null
                    || CommunityHelper.isAppInstalledAndGotoMarket(fragment.getContext(), intent.getPackage())) {
                // Coming back from the other app must not restart this one.
                AppStatus.getInstance().notRestartApp();
                fragment.startActivity(intent);
                shareOptionListener.onShareSuccess(optionName);
                return;
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        shareOptionListener.onShareFail(optionName);
    }

    public interface ShareOptionListener {
        void onShareSuccess(String platform);

        void onShareFail(String platform);

        void onNotHaveStoragePermission(String cardTitle);

        void onNotPublishPermission(String cardTitle);
    }
}
