/*
 * Builds invitation, download and plain link shares and hands them to ShareSDK for WeChat or QQ,
 * or to the SMS app through an intent. initShareSDK has to run before any share call, because it
 * starts ShareSDK and registers the WeChat credentials that getPlatform relies on. Each share
 * method reads the company name from SPUtil and the app name, platform type and image URL from
 * BaseConfig, fills a link-type ShareParams, and calls share on the named platform. The SMS
 * methods put the same kind of text into one message, and InviteType supplies both the switch keys
 * and the role words used in that text.
 */
package com.braralin.supplychain3.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class ShareHelper {

    /**
     * Platform names that ShareSDK.getPlatform resolves; every public share method except shareUrl
     * passes one of these two.
     */
    private static final String WECHAT_NAME = Wechat.NAME;
    private static final String QQ_NAME = QQ.NAME;

    // 添加微信平台
    static void initShareSDK(Context context) {
        // The SDK is initialised before setPlatformDevInfo so the WeChat settings below are
        // registered on a started SDK.
        ShareSDK.initSDK(context);
        HashMap<String, Object> wechatMap = new HashMap<>();
        // getWeChatShare(true) gives the AppId and getWeChatShare(false) gives the AppSecret.
        wechatMap.put("AppId", BaseConfig.getWeChatShare(true));
        wechatMap.put("AppSecret", BaseConfig.getWeChatShare(false));
        // ShareSDK takes all dev-info values as strings, including the flags below.
        wechatMap.put("Id", "4");
        wechatMap.put("SortId", "4");
        wechatMap.put("BypassApproval", "false");
        wechatMap.put("Enable", "true");
        ShareSDK.setPlatformDevInfo(WECHAT_NAME, wechatMap);

    }

    /**
     * 分享邀请-微信
     */
    public static void shareInviteWechat(Context context, String invite_code, String invite_type, String invite_type_name, PlatformActionListener listener) {
        shareInvite(context, invite_code, invite_type, invite_type_name, WECHAT_NAME, listener);
    }


    /**
     * 分享邀请-qq
     */
    public static void shareInviteQQ(Context context, String invite_code, String invite_type, String invite_type_name, PlatformActionListener listener) {
        shareInvite(context, invite_code, invite_type, invite_type_name, QQ_NAME, listener);
    }

    private static void shareInvite(Context context, String invite_code, String invite_type, String invite_type_name, String name, PlatformActionListener listener) {
        // The company name appears both in the link query and in the visible text.
        String SPCompanyName = SPUtil.getCompanyName();
        // With no invite code the user gets a prompt and nothing is shared, so the listener is
        // never called.
        if (TextUtils.isEmpty(invite_code)) {
            ToastUtil.show(context, "请点击获取邀请码！");
        } else {
            String url;
            // Only the exact value "invite_colleagues" picks the colleague page; any other value,
            // null included, picks the customer/supplier page. The result looks like
            // base?type=T&companyName=C&code=X, where only the company name goes through
            // encodeTwiceURF8 and the code is appended as given.
            if ("invite_colleagues".equals(invite_type)) {
                // 同事
                url = Config.InvitationColleagueUrl + "?type=" + BaseConfig.getPlatformType() + "&companyName=" + StringUtil.encodeTwiceURF8(SPCompanyName) + "&code=" + invite_code;
            } else {
                // 客户 或 供应商
                url = Config.InvitationWebUrl + "?type=" + BaseConfig.getPlatformType() + "&companyName=" + StringUtil.encodeTwiceURF8(SPCompanyName) + "&code=" + invite_code;
            }

            // 把需要分享的内容放进Share对象中
            Platform.ShareParams sp = new Platform.ShareParams();
            // invite_type_name is the role word the recipient is invited to take.
            sp.setText(SPCompanyName + "诚邀您加入" + BaseConfig.getAPPNameStr(context) + "平台成为他的" + invite_type_name + "，邀请码:" + invite_code + "，点击进入。");
            sp.setShareType(4);// 设置分享的类型为：分享链接
            sp.setTitle(BaseConfig.getAPPNameStr(context) + "平台");
            sp.setUrl(url);
            // Url and TitleUrl get the same link, so the link is filled in whichever field the
            // platform reads.
            sp.setTitleUrl(url);
            sp.setImageUrl(BaseConfig.getPlatformImageUrl());// 网络图片的Url

            Platform platform = ShareSDK.getPlatform(name);
            platform.share(sp);
            // Share results go to the caller's listener, not to a toast as in the download and URL
            // shares.
            platform.setPlatformActionListener(listener);
        }
    }


    /**
     * 分享下载-微信
     */
    public static void shareDownloadWechat(Context context) {
        shareDownload(context, WECHAT_NAME);
    }

    /**
     * 分享下载-qq
     */
    public static void shareDownloadQQ(Context context) {
        shareDownload(context, QQ_NAME);
    }

    /**
     * Unlike shareInvite, this needs no code, and its link carries only the platform type.
     */
    private static void shareDownload(Context context, String name) {
        String SPCompanyName = SPUtil.getCompanyName();
        String url = Config.AppDownloadUrl + "?type=" + BaseConfig.getPlatformType();
        // 把需要分享的内容放进Share对象中
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(SPCompanyName + "公司诚邀您加入" + BaseConfig.getAPPNameStr(context) + "平台，点击下载APP客户端。");
        sp.setShareType(4);// 设置分享的类型为：分享链接
        sp.setTitle(BaseConfig.getAPPNameStr(context) + "平台");
        sp.setUrl(url);
        sp.setTitleUrl(url);
        sp.setImageUrl(BaseConfig.getPlatformImageUrl());// 网络图片的Url
        Platform platform = ShareSDK.getPlatform(name);
        platform.share(sp);
        // Each outcome shows a toast on the given context.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show(context, "分享成功！");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(context, "分享失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(context, "取消分享！");
            }
        });
    }

    /**
     * 分享URL
     */
    public static void shareUrl(Context context, String name, String title, String content, String url) {

        // 把需要分享的内容放进Share对象中
        Platform.ShareParams sp = new Platform.ShareParams();
        // The platform name, title, text and link all come from the caller; only the image is
        // fixed, from BaseConfig.
        sp.setText(content);
        sp.setShareType(4);// 设置分享的类型为：分享链接
        sp.setTitle(title);
        sp.setUrl(url);
        sp.setTitleUrl(url);
        sp.setImageUrl(BaseConfig.getPlatformImageUrl());// 网络图片的Url
        Platform platform = ShareSDK.getPlatform(name);
        platform.share(sp);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show(context, "分享成功！");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(context, "分享失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(context, "取消分享！");
            }
        });
    }


    /**
     * 发送短信
     */
    public static void sendSMS(Context context, String phoneNo, String msg) {
        // Opens the SMS composer with an ACTION_VIEW intent typed as mms-sms, with the number in
        // "address" and the text in "sms_body". A failure to start it, for example when no
        // activity handles the intent, is caught and shown as a share-failure toast.
        try {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.putExtra("address", phoneNo);
            it.putExtra("sms_body", msg);
            it.setType("vnd.android-dir/mms-sms");
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(context, "分享失败！");
        }
    }

    public static void sendSMSInvite(Context context, String phoneNo, String inviteCode, String inviteType) {
        String url = "";
        // A switch on a String needs a non-null inviteType; a null here throws
        // NullPointerException.
        switch (inviteType) {
            case InviteType.CUSTOMER:
            case InviteType.VENDOR:
                // 客户 或 供应商
                url = Config.InvitationWebUrl;
                break;
            case InviteType.COLLEAGUE:
                // 同事
                url = Config.InvitationColleagueUrl;
                break;
            // An unknown type leaves url as "", so the message still goes out with an empty
            // address.
            default:
                break;
        }
        // The page URL goes in bare, without the type, companyName and code query used by
        // shareInvite. inviteType is also written into the text as the role word.
        String msg = BaseConfig.getAPPNameStr(context) + "平台，" + SPUtil.getCompanyName() + "诚邀您加入" + BaseConfig.getAPPNameStr(context) + "平台成为他的" + inviteType + "，邀请码:" + inviteCode + "，注册网址：" + url + "  " + ",点击进入。";
        sendSMS(context, phoneNo, msg);
    }

    public static void sendSMSDownload(Context context) {
        String msg = BaseConfig.getAPPNameStr(context) + "平台，" + SPUtil.getCompanyName() + "诚邀您加入" + BaseConfig.getAPPNameStr(context) + "平台，APP客户端下载地址" + Config.AppDownloadUrl + "?type=" + BaseConfig.getPlatformType() + "，点击下载。";
        // The address is empty, so this code fills in no recipient.
        sendSMS(context, "", msg);
    }


    /**
     * The values are source-only constants and also the Chinese role words that appear in the SMS
     * text.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InviteType {
        String CUSTOMER = "客户";
        String VENDOR = "供应商";
        String COLLEAGUE = "同事";
    }

}
