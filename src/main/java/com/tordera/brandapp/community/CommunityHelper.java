package com.tordera.brandapp.community;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.tordera.common.helpers.Trace;

import java.util.List;

public class CommunityHelper {
    private static final String TAG = CommunityHelper.class.getSimpleName();

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * When the app is missing, opens its store page and returns false.
     */
    public static boolean isAppInstalledAndGotoMarket(Context context, String packageName) {
        if (isAppInstalled(context, packageName)) {
            return true;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        return false;
    }

    /**
     * The mail option: the item goes to the user's mail app, its title as the subject.
     */
    public static ShareOption getMailShareOption(Context context, String optionName, int optionIcon,
                                                 ShareOption.ShareOptionListener shareOptionListener) {
        return new ShareOption(optionName, optionIcon, shareOptionListener) {
            @Override
            public void share(Fragment fragment, ShareItem shareItem) {
                startShare(fragment, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, shareItem.getTitle())
                        .putExtra(Intent.EXTRA_TEXT, shareItem.getMessage()));
            }
        };
    }

    /**
     * Logs the options offered on this device. The list is the caller's copy, and the options are
     * left as they are.
     */
    public static void checkShareOptionList(Context context, List<ShareOption> shareOptionList) {
        for (ShareOption shareOption : shareOptionList) {
            Trace.debug(TAG, "checkShareOptionList => " + shareOption.getOptionName());
        }
    }
}
