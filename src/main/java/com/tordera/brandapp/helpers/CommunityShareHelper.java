/*
 * Builds the ordered list of share buttons for a share dialog, each pairing a platform share
 * option with the tint for its icon. Seven entries are always added in a fixed order, with their
 * labels and icons taken from resources. An eighth entry, for text messages, is appended only when
 * the device checks pass. The list is passed to CommunityHelper.checkShareOptionList before it is
 * returned.
 */
package com.tordera.brandapp.helpers;

import android.content.Context;
import android.content.res.ColorStateList;

import com.tordera.brandapp.R;
import com.tordera.brandapp.community.CommunityHelper;
import com.tordera.brandapp.community.FacebookShareOption;
import com.tordera.brandapp.community.LineShareOption;
import com.tordera.brandapp.community.MessageShareOption;
import com.tordera.brandapp.community.ShareOption;
import com.tordera.brandapp.community.SinaShareOption;
import com.tordera.brandapp.community.TwitterShareOption;
import com.tordera.brandapp.community.WeChatFriendShareOption;
import com.tordera.brandapp.community.WeChatFriendsShareOption;
import com.tordera.brandapp.models.ShareOptionButton;

import java.util.ArrayList;
import java.util.List;

public class CommunityShareHelper {
    private static final String TAG = CommunityShareHelper.class.getSimpleName();

    /**
     * The same listener is handed to every option, so all platforms report their results to a
     * single caller.
     */
    public static List<ShareOptionButton> getShareOptionDataSet(Context context,
                                                                ShareOption.ShareOptionListener shareOptionListener) {
        List<ShareOptionButton> shareOptionDataSet = new ArrayList<>();

        // Every button uses the common tint except the FacebookShareOption entry, which gets its
        // own color state list.
        ColorStateList shareButtonColorStateList = DrawableHelper.getShareButtonColorStateList(context);
        ColorStateList shareButtonColorStateListByFacebook = DrawableHelper.getShareButtonColorStateListByFacebook(context);

        shareOptionDataSet.add(
                new ShareOptionButton(
                        new WeChatFriendShareOption(context.getString(R.string.wechat_friend),
                                R.drawable.video_wechat_46x42,
                                shareOptionListener),
                        shareButtonColorStateList));

        shareOptionDataSet.add(
                new ShareOptionButton(
                        new WeChatFriendsShareOption(context.getString(R.string.wechat_friends),
                                R.drawable.video_wechatfriend_42x42,
                                shareOptionListener),
                        shareButtonColorStateList));

        shareOptionDataSet.add(
                new ShareOptionButton(
                        new LineShareOption(context.getString(R.string.line),
                                R.drawable.video_line_42x38,
                                shareOptionListener),
                        shareButtonColorStateList));

        shareOptionDataSet.add(
                new ShareOptionButton(
                        new SinaShareOption(context.getString(R.string.sina),
                                R.drawable.video_weibo_38x36,
                                shareOptionListener),
                        shareButtonColorStateList));

        shareOptionDataSet.add(
                new ShareOptionButton(
                        new FacebookShareOption(context.getString(R.string.facebook),
                                R.drawable.video_facebook_34x34,
                                shareOptionListener),
                        shareButtonColorStateListByFacebook));

        shareOptionDataSet.add(
                new ShareOptionButton(
                        new TwitterShareOption(context.getString(R.string.twitter),
                                R.drawable.video_twitter_36x32,
                                shareOptionListener),
                        shareButtonColorStateList));

        // The mail option comes from CommunityHelper rather than from a constructor here, so its
        // concrete type is decided there.
        shareOptionDataSet.add(
                new ShareOptionButton(
                        CommunityHelper.getMailShareOption(context,
                                context.getString(R.string.mail),
                                R.drawable.video_mail_42x28,
                                shareOptionListener),
                        shareButtonColorStateList));

        // The message entry is added only if Utility.isPhoneReady passes and the package
        // com.android.mms is installed. Any exception from these checks is printed and swallowed,
        // leaving seven entries. The add is the last step in the block, so the entry is either
        // fully added or absent.
        try {
            if (Utility.isPhoneReady(context)
                    && CommunityHelper.isAppInstalled(context, "com.android.mms")) {
                shareOptionDataSet.add(
                        new ShareOptionButton(
                                new MessageShareOption(context.getString(R.string.message),
                                        R.drawable.video_news_30x30,
                                        shareOptionListener),
                                shareButtonColorStateList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A second list is needed because checkShareOptionList takes a List<ShareOption>; addAll
        // accepts the buttons because ShareOptionButton is a ShareOption. The copy holds the same
        // objects, so removals from it do not reach the returned list, but changes to the objects
        // do.
        List<ShareOption> shareOptionList = new ArrayList<>();
        shareOptionList.addAll(shareOptionDataSet);
        CommunityHelper.checkShareOptionList(context, shareOptionList);

        return shareOptionDataSet;
    }
}
