/*
 * Shows the signed-in user's card: company logo, user name, company name and a QR code built from
 * stored values, with a back button that finishes the screen. initView must run before getQrcode,
 * because getQrcode writes into the text views that initView looks up.
 */
package com.braralin.supplychain3.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.zxing.EncodingUtils;

/**
 * 我的二维码
 */
public class MyQrCodeActivity extends BaseActivity {

    private TextView tv_title,tv_username,tv_cpyname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myqrcode);
        initView();
        getQrcode();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_cpyname = (TextView) findViewById(R.id.tv_cpyname);
        tv_title.setText("我的二维码");
        findViewById(R.id.btn_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void getQrcode(){
        String companyLogo = SPUtil.getCompanyLogo();
        // Loads the logo into the head image view, using the image host in Config.ImgUrlIP and the
        // stored logo value.
        ImageLoaderUtil1.showImage(Config.ImgUrlIP,companyLogo,(ImageView)findViewById(R.id.iv_head));
        ImageView iv_qrCode = (ImageView)findViewById(R.id.iv_qrCode);
        tv_username.setText(SPUtil.getUserName());
        tv_cpyname.setText(SPUtil.getCompanyName());
        // The QR text is the platform id and user id joined by a pipe; for example, platform P01
        // and user 42 give P01|42.
        String qrcontent = SPUtil.getPlatformID()+"|"+SPUtil.getUserID();
        // Makes a square code 250 dp on each side, converted to pixels by CommonUtil.dp2px for
        // this screen.
        Bitmap qrCodeBitmap = EncodingUtils.createQRCode(qrcontent, CommonUtil.dp2px(this,250),CommonUtil.dp2px(this,250), null);
        iv_qrCode.setImageBitmap(qrCodeBitmap);
    }
}
