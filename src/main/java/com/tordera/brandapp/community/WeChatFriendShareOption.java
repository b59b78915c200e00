/*
 * Sends the item to WeChat through its SDK as a web page built from the title, text and link, with
 * the synced photo as its thumbnail when that file exists. getScene picks where it goes, and a
 * subclass needs to override only that. Success is reported when sendReq returns true. A missing
 * WeChat (after its store page opens), a false result from sendReq or any exception reports
 * failure instead.
 */
package com.tordera.brandapp.community;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tordera.brandapp.community.helpers.WeChatHelper;
import com.tordera.brandapp.controllers.common.AppStatus;

import java.io.File;

/**
 * Shares to a WeChat chat, as a web page with the item's photo as its thumbnail.
 */
public class WeChatFriendShareOption extends ShareOption {
    public WeChatFriendShareOption(String optionName, int optionIcon, ShareOptionListener shareOptionListener) {
        super(optionName, optionIcon, shareOptionListener);
    }

    /**
     * Where WeChat posts the item.
     */
    protected int getScene() {
        return SendMessageToWX.Req.WXSceneSession;
    }

    @Override
    public void share(Fragment fragment, ShareItem shareItem) {
        Context context = fragment.getContext();
        try {
            if (CommunityHelper.isAppInstalledAndGotoMarket(context, WeChatHelper.PACKAGE_NAME)) {
                WXMediaMessage message = WeChatHelper.buildWxMediaMessage(
                        shareItem.getTitle(), shareItem.getText(), shareItem.getLink());
                // The thumbnail is the photo kept after a sync, if there is one.
                File photoFile = new File(context.getFilesDir(), String.valueOf(shareItem.getPhoto()));
                // Without the file, the message goes out with no thumbnail.
                if (photoFile.isFile()) {
                    message.thumbData = WeChatHelper.buildThumbData(photoFile, 1);
                }
                // This is set before sendReq, so coming back from WeChat does not restart the app
                // through AppStatusActivity.
                AppStatus.getInstance().notRestartApp();
                if (WeChatHelper.registerWeChat(context).sendReq(WeChatHelper.buildReq(message, getScene()))) {
                    getShareOptionListener().onShareSuccess(getOptionName());
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getShareOptionListener().onShareFail(getOptionName());
    }
}
