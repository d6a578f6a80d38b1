// Stand-in for ShareSDK's WeChat platform name (cn.sharesdk.wechat.friends).
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";
}
