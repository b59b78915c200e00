package com.tordera.brandapp.community;

/**
 * Ids the app is registered under with the social platforms.
 */
public class CommunityConstants {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static String getWeChatAppId() {
        return WECHAT_APP_ID;
    }
}
