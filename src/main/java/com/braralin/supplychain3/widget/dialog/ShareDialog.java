package com.braralin.supplychain3.widget.dialog;

import android.os.Bundle;

import com.braralin.supplychain3.network.Config;

/**
 * 分享APP: the share sheet of ShareUrlDialog with the app's download page.
 */
public class ShareDialog extends ShareUrlDialog {

    public ShareDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("msg_title", "推荐一款好用的进销存APP，下载地址：");
        bundle.putString("notice_content", "手机开单、库存、收付款随时掌握");
        bundle.putString("url", Config.AppDownloadUrl);
        setArguments(bundle);
    }
}
