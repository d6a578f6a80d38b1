/*
 * Hosts a server web page for browsing products and drives it from the intent extras. Once the
 * page reports full progress, a JavaScript call is chosen by mode: a category listing when
 * product_code is set, a keyword search when only platform_id is set, and otherwise the
 * often-bought list. onCreate picks the matching title bar with the same order of checks. Links on
 * the same scheme, host and port as the page stay in the WebView, and others go to the system. The
 * page can call back through AndroidWebView to open ProductDetailActivity, and the back key walks
 * WebView history before leaving.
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
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.network.Config;

/**
 * 产品选择
 */
public class ProductSearch1Activity extends Activity implements View.OnClickListener {
    private WebView mywebView;
    private String urlString = Config.WebIP + "/PhonePage/PhoneProduct/PhProductSearch.aspx";
    private String platformID = ""; // 平台ID
    private String product_code = ""; // 商品分类ID
    private String search_str = ""; // 关键字
    private String product_code_name = ""; // 商品分类Name
    private EditText et_search;
    private ProgressBar pb;// 进度条

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search1);

        platformID = getIntent().getStringExtra("platform_id");
        product_code = getIntent().getStringExtra("product_code");
        search_str = getIntent().getStringExtra("search_str");
        product_code_name = getIntent().getStringExtra("product_code_name");

        et_search = (EditText) findViewById(R.id.et_search);
        mywebView = (WebView) findViewById(R.id.webview);
        pb = (ProgressBar) findViewById(R.id.pb);

        et_search.setHint("搜索店铺内产品");

        // Same check order as onProgressChanged: a category code wins over a platform id, and with
        // neither the plain title bar replaces the search bar.
        if (!"".equals(product_code) && product_code != null) {
            et_search.setText(product_code_name);
            TextView btn_search = (TextView) findViewById(R.id.btn_search);
            btn_search.setText("筛选");
        } else if (!"".equals(platformID) && platformID != null) {
            et_search.setText(search_str);
            findViewById(R.id.btn_search).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.titlebar).setVisibility(View.VISIBLE);
            findViewById(R.id.titlebarSearch).setVisibility(View.GONE);
            TextView tv_title = (TextView) findViewById(R.id.tv_title);
            tv_title.setText("常买商品");
        }

        findViewById(R.id.imgBtn_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.imgBtn_back1).setOnClickListener(this);
        // JavaScript is required, because the mode calls below and the AndroidWebView bridge both
        // depend on it.
        mywebView.getSettings().setJavaScriptEnabled(true);
        mywebView.getSettings().setSupportZoom(true);
        mywebView.getSettings().setBuiltInZoomControls(true);
        // 设置Cache不用
        mywebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mywebView.loadUrl(urlString);
        // 设置Web视图
        mywebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 设置进度条可见
                pb.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 本服务器的界面在此加载，其他地址交给系统打开
                if (isServerPage(url)) {
                    // Returning true below means the WebView never navigates on its own, so
                    // same-server pages are loaded explicitly here.
                    view.loadUrl(url);
                } else {
                    try {
                        // Other addresses go to whichever app handles ACTION_VIEW; if none exists,
                        // the error is only printed.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // 加载失败显示空白画面
                mywebView.loadUrl("");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        mywebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                // The mode call is made only when progress reports 100, and the progress bar is
                // hidden at that point.
                if (newProgress == 100) {

                    if (!"".equals(product_code) && product_code != null) {

                        // Values are passed through escapeJs because they are spliced into
                        // single-quoted JavaScript string literals.
                        mywebView.loadUrl("javascript:PhoneInitCategoryList('" + escapeJs(platformID) + "','" + escapeJs(product_code) + "')");
                        Log.v("SC3_", "商品分类");
                    } else if (!"".equals(platformID) && platformID != null) {

                        mywebView.loadUrl("javascript:SearchShowProductList('" + escapeJs(platformID) + "','" + escapeJs(search_str) + "')");
                        Log.v("SC3_", "搜索商品");
                    } else {

                        Log.v("SC3_", "常买");
                        mywebView.loadUrl("javascript:ShowOftenPurchase()");
                    }
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // 增加JS交互功能，与java相结合
        mywebView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");
    }

    /**
     * 转义JS单引号字符串中的特殊字符
     */
    private static String escapeJs(String value) {
        // A null value stays null, and the callers' string concatenation then inserts the text
        // null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes are not doubled again.
        // A quote becomes \' and % becomes the \x25 escape, so a'b%c turns into a\'b\x25c, which
        // the script reads back as a'b%c.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\x25");
    }

    // 判断页面是否来自本页面的服务器
    private boolean isServerPage(String url) {
        if (url == null) {
            return false;
        }
        // Scheme and host match ignoring case, and the port must match exactly. Uri.getPort gives
        // -1 when no port is written, so a page at host:8080 does not match a base address without
        // a port.
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(urlString);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    // 设置返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through pages opened inside the WebView; only with no history does it
        // fall through to closing the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mywebView.canGoBack()) {
            mywebView.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bridge object handed to page scripts; WebView calls its methods on a background thread, not
     * the UI thread.
     */
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void GoProductDetailToAndroid(String part_id, String platformID) {//跳转产品界面
            // Starts the detail screen for the part chosen in the page, passing the page's
            // platform id as vendor_id.
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            intent.putExtra("part_id", part_id);
            intent.putExtra("vendor_id", platformID);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBtn_back1:
                finish();
                break;
            case R.id.imgBtn_back:
                finish();
                break;
            case R.id.btn_search:
                // Searching is handled by the page itself through its PopSearch function.
                mywebView.loadUrl("javascript:PopSearch()");
                break;
        }
    }
}
