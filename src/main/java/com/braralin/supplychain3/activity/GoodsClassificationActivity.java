/*
 * Shows a server page of goods categories in a WebView, with a progress bar tracking the load.
 * After each page finishes, the vendor extra is escaped and passed to the page's
 * PhoneInitProductCategoryList function. The page calls back through the AndroidWebView bridge to
 * open the product search screen for a chosen category. Links with the same scheme, host and port
 * stay in the WebView, while others go to another app, and the back key steps through WebView
 * history before closing the screen.
 */
package com.braralin.supplychain3.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.network.Config;

/**
 * 分类列表
 */
public class GoodsClassificationActivity extends Activity implements View.OnClickListener {

    private String urlString = Config.WebIP + "/PhonePage/PhPurchase/GoodsClassification.aspx";

    private WebView mywebView;

    private ProgressBar pb;

    private String vendor = "";

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_classification);
        ((TextView) findViewById(R.id.tv_title)).setText("分类列表");
        findViewById(R.id.btn_back).setOnClickListener(this);
        Intent intent = getIntent();
        // May be null when the extra is absent; String.valueOf later turns that into the text
        // null.
        vendor = intent.getStringExtra("vendor");
        mywebView = (WebView) findViewById(R.id.webview);
        pb = (ProgressBar)findViewById(R.id.pb);
        mywebView.getSettings().setJavaScriptEnabled(true);
        //设置支持缩放 
        mywebView.getSettings().setSupportZoom(true);

        //设置出现缩放工具
        mywebView.getSettings().setBuiltInZoomControls(true);
        //不使用缓存
        mywebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //加载需要显示的网页  
        mywebView.loadUrl(urlString);

        // 设置Web视图
        mywebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pb.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 转义特殊字符，避免拼入脚本时破坏字符串
                String jsVendor = toJsString(String.valueOf(vendor));
                // Runs on every finished load, including links followed inside the WebView, so the
                // init function is called again each time.
                mywebView.loadUrl("javascript:PhoneInitProductCategoryList('"+jsVendor+"')");
                pb.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to this server load inside this same WebView; any other link is handed to
                // another app.
                if (isServerPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Returning true means the WebView never follows a link by itself, so same-server
                // links are loaded explicitly above.
                return true;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mywebView.loadUrl("");
                super.onReceivedError(view, errorCode, description, failingUrl);

            }


        });

        mywebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {//载入进度改变而触发
                pb.setProgress(newProgress);
                // The bar is also hidden in onPageFinished, whichever comes first.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);//加载完网页进度条消失
                }
                super.onProgressChanged(view, newProgress);
            }

        });

        // The page's script reaches ShowProductCategory through the name AndroidWebView.
        mywebView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");

    }

    private static String toJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    // 判断页面是否来自本页面的服务器
    private boolean isServerPage(String url) {
        // A null link never counts as a server page.
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(urlString);
        // Uri.getPort returns -1 when a URL gives no port, so a URL with an explicit default port
        // does not match one without it.
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    private class JsInterface {
        private Context mContext;

        public JsInterface(Context mContext) {
            this.mContext = mContext;
        }

        @JavascriptInterface
        public void ShowProductCategory(String platformID, String product_code, String product_code_name) {
           Intent intent=new Intent();
            intent.putExtra("platform_id", platformID);
            intent.putExtra("product_code", product_code);
            intent.putExtra("product_code_name", product_code_name);
            intent.setClass(getApplicationContext(),ProductSearch1Activity.class);
            startActivity(intent);
            Log.v("platformID", platformID);
            Log.v("product_code", product_code);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {

        // Back walks the WebView history first and only closes the screen when there is none left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mywebView.canGoBack()) { // 表示按返回键
            mywebView.goBack(); //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

}
