/*
 * Posts the item's link and message to Facebook through the SDK's ShareApi, but only once
 * FacebookHelper.isLoggedIn holds. Otherwise it starts a login asking for the publish permission
 * from the fragment and returns. The share's outcome reaches the option's listener under the
 * option's name: success from the SDK's onSuccess, failure from a cancel or an error.
 */
package com.tordera.brandapp.community;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.tordera.brandapp.community.helpers.FacebookHelper;

import java.util.Collections;

/**
 * Posts the item's link to the user's Facebook feed. Without a login holding the publish
 * permission it asks for one; the fragment's login callback then shares again.
 */
public class FacebookShareOption extends ShareOption {
    public FacebookShareOption(String optionName, int optionIcon, ShareOptionListener shareOptionListener) {
        super(optionName, optionIcon, shareOptionListener);
    }

    @Override
    public void share(Fragment fragment, ShareItem shareItem) {
        // A token that is missing, expired or lacks the publish permission all end up here; this
        // path calls no listener method, so the caller hears nothing until share runs again.
        if (!FacebookHelper.isLoggedIn()) {
            LoginManager.getInstance().logInWithPublishPermissions(
                    fragment, Collections.singletonList(FacebookHelper.PUBLISH_PERMISSION));
            return;
        }
        // The link alone makes up the posted content; the title is not used, and the message is
        // set on the ShareApi instead.
        ShareApi shareApi = new ShareApi(new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareItem.getLink()))
                .build());
        shareApi.setMessage(shareItem.getMessage());
        shareApi.share(new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                getShareOptionListener().onShareSuccess(getOptionName());
            }

            @Override
            public void onCancel() {
                getShareOptionListener().onShareFail(getOptionName());
            }

            @Override
            public void onError(FacebookException error) {
                getShareOptionListener().onShareFail(getOptionName());
            }
        });
    }
}
