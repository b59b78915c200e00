package com.tordera.brandapp.community.helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tordera.brandapp.community.CommunityConstants;
import com.tordera.brandapp.community.CommunityHelper;
import com.tordera.brandapp.helpers.ImageHelper;
import com.tordera.common.helpers.Trace;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * 用于微信的辅助工具.
 */
public class WeChatHelper {
    /**
     * 微信的包名
     */
    public static final String PACKAGE_NAME = "com.tencent.mm";

    // -----======(CONSTANT)==================>

    /* 日志 TAG */
    private static final String TAG = "WeChatHelper";

    // -----======(METHOD)====================>

    /**
     * 向微信终端程序注册第三方应用程序
     *
     * @param context 应用的上下文
     * @return api 对象
     */
    public static IWXAPI registerWeChat(Context context) {
        String appId = CommunityConstants.getWeChatAppId();

        Trace.debug(TAG, "WeChatAppId:" + CommunityConstants.getWeChatAppId());

        // 通过 WXAPIFactory 工厂，获取 IWXAPI 的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // Registers with the same app id the api was created with.
        api.registerApp(appId);

        return api;
    }

    /**
     * 创建并取得 WXMediaMessage 对象
     *
     * @param title       在消息底部标题
     * @param description 消息描述
     * @param webpageUrl  网页介绍地址
     * @return WXMediaMessage 对象
     */
    public static WXMediaMessage buildWxMediaMessage(String title, String description, String webpageUrl) {
        WXWebpageObject object = buildWxWebpageObject(webpageUrl);

        // 构造一个 Wx Media Message
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;
        msg.description = description;

        return msg;
    }

    /**
     * 创建 WXWebpageObject 对象
     *
     * @param webpageUrl 网页介绍地址
     * @return WXWebpageObject 对象
     */
    private static WXWebpageObject buildWxWebpageObject(String webpageUrl) {
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = webpageUrl;

        return object;
    }

    /**
     * 创建 SendMessageToWX.Req
     *
     * @param wxMediaMessage 消息内容
     * @param scene          发送场景
     */
    public static SendMessageToWX.Req buildReq(WXMediaMessage wxMediaMessage, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // 用于唯一标识一个请求
        req.transaction = buildTransaction("webpage");
        req.message = wxMediaMessage;
        req.scene = scene;

        return req;
    }

    /**
     * 创建标识一个请求的事物
     *
     * @param type 事物的类型
     * @return 标识一个请求的事物
     */
    private static String buildTransaction(String type) {
        // Transaction is the type followed by the current milliseconds, e.g. "webpage" plus the
        // digits. Two requests built in the same millisecond get the same value. A null type gives
        // the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 依据 size 取得缩略图的 byte[] 数据
     *
     * @param photoFile 产品照片档案
     * @param size      缩略图的尺寸
     * @return 缩略图的 byte[]
     */
    public static byte[] buildThumbData(File photoFile, int size) {
        Trace.debug(TAG, "photoFile => " + photoFile.getAbsolutePath() + ", scale:" + size);

        BitmapFactory.Options options = ImageHelper.getOptions(size);

        Bitmap bitmap = ImageHelper.buildBitmap(photoFile, options);
        Trace.debug(TAG, "thumb => width:" + bitmap.getWidth() + ", height:" + bitmap.getHeight() + ", getByteCount:" + bitmap.getByteCount());

        // 取得 byte[] 格式数据
        byte[] thumbData = Util.bmpToByteArray(bitmap, true);
        Trace.debug(TAG, "thumbData => length:" + thumbData.length);

        // Recycled once the bytes are taken, so a retry never reuses this bitmap.
        bitmap.recycle();

        // Size in KB, rounded up. The result must be under 32, so the largest accepted length is
        // 31744 bytes: 32767 bytes gives ceil(31.99) = 32 and is retried. Each retry decodes the
        // file again with size doubled, and recursion stops only when a pass comes in under the
        // limit. A size of 0 doubles to 0 and repeats the same pass.
        double value = Math.ceil((double) thumbData.length / 1024);
        if (value < 32) {
            return thumbData;
        }
        return buildThumbData(photoFile, size * 2);
    }

    /**
     * 前往 Wei Chat 的下载页
     *
     * @param context 目前环境 context
     */
    public static void toDownload(Context context) {
        // Store details page for the same package as PACKAGE_NAME.
        Uri uri = Uri.parse("market://details?id=com.tencent.mm");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * 拉起 Wei Chat 的小程序
     *
     * @param context  上下文环境
     * @param userName 在 WEI CHAT 中的小程序原始 ID
     */
    public static void launchMiniProgram(Context context, String userName) {
        try {
            // When this check returns false, no mini program request is sent and WeChat is not
            // registered.
            if (!CommunityHelper.isAppInstalledAndGotoMarket(context, PACKAGE_NAME)) {
                return;
            }

            IWXAPI wxapi = registerWeChat(context);
            wxapi.sendReq(buildReqByLaunchMiniProgram(userName));
        } catch (Exception e) {
            e.printStackTrace();
            toDownload(context);
        }
    }

    /**
     * 准备启动 WeChat 小程序所需的请求数据
     *
     * @param userName 在 WEI CHAT 中的小程序原始 ID
     * @return 请求数据
     */
    private static WXLaunchMiniProgram.Req buildReqByLaunchMiniProgram(String userName) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        // Always asks for the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

        return req;
    }
}
