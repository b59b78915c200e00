/*
 * Shares to WeChat exactly as WeChatFriendShareOption does, changing only the scene, which is the
 * timeline here instead of a chat session.
 */
package com.tordera.brandapp.community;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Shares to WeChat moments.
 */
public class WeChatFriendsShareOption extends WeChatFriendShareOption {
    public WeChatFriendsShareOption(String optionName, int optionIcon, ShareOptionListener shareOptionListener) {
        super(optionName, optionIcon, shareOptionListener);
    }

    @Override
    protected int getScene() {
        return SendMessageToWX.Req.WXSceneTimeline;
    }
}
