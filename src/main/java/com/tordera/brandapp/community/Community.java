package com.tordera.brandapp.community;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.tordera.brandapp.helpers.PermissionHelper;

/**
 * Entry point of every share.
 */
public class Community {
    /**
     * Request code of the storage permission; the fragments' onRequestPermissionsResult share
     * again on it.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 1;

    /**
     * Shares the item through the option. A missing storage permission that may still be asked
     * for is asked for first, and the share waits for the answer.
     */
    public static void share(Fragment fragment, ShareItem shareItem, ShareOption shareOption) {
        if (!PermissionHelper.isHasOpenStoragePermission(fragment.getContext())
                && PermissionHelper.canRequestStoragePermission(fragment)) {
            fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        REQUEST_STORAGE_PERMISSION);
            return;
        }
        shareOption.share(fragment, shareItem);
    }
}
