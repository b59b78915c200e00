package com.tordera.brandapp.community.helpers;

import android.content.Context;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

/**
 * Facebook login for sharing.
 */
public class FacebookHelper {
    /**
     * The permission a share posts to the user's feed with.
     */
    public static final String PUBLISH_PERMISSION = "publish_actions";

    /**
     * Starts the SDK and sends the login results reaching callbackManager to callback.
     */
    public static void initFacebook(Context context, CallbackManager callbackManager,
                                    FacebookCallback<LoginResult> callback) {
        FacebookSdk.sdkInitialize(context.getApplicationContext());
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    /**
     * Whether a user is logged in with the publish permission.
     */
    public static boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && !accessToken.isExpired()
                && accessToken.getPermissions().contains(PUBLISH_PERMISSION);
    }
}
