/*
 * Shows one product's detail as a server web page inside a WebView, with part and vendor taken
 * from the launching intent. When a page from the same scheme, host and port finishes loading, it
 * calls the page's PhoneInit function with the part id, vendor id and stored login. Links to that
 * origin stay in the WebView; other links go to the system through ACTION_VIEW. The page calls
 * back through an object named AndroidWebView to open vendor, category or cart screens and to show
 * the results of adding to favorites or to the cart.
 */
package com.braralin.supplychain3.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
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
import android.widget.Toast;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.SPUtil;

public class ProductDetailActivity extends BaseActivity implements View.OnClickListener {
    private String part_id;
    private String vendor_id;
    private String userId;
    private String userPwd;
    private ProgressBar pb;
    private WebView mywebView;
    /**
     * Fixed entry page; isServerPage compares every loaded URL against this URL's scheme, host and
     * port.
     */
    private String urlString = Config.WebIP+"/PhonePage/ProductInfo/ProductDetail.aspx";
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productdetail);
        part_id = getIntent().getStringExtra("part_id");
        vendor_id = getIntent().getStringExtra("vendor_id");
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("商品详情");
        findViewById(R.id.btn_back).setOnClickListener(this);
        userId = (String) SPUtil.get(ProductDetailActivity.this, "userId",
                "");
        userPwd = (String) SPUtil.get(ProductDetailActivity.this, "userPwd",
                "");
        mywebView = (WebView) findViewById(R.id.webView);
        pb = (ProgressBar) findViewById(R.id.pb);
        // 设置，可以支持缩放
        mywebView.getSettings().setJavaScriptEnabled(true);
        mywebView.getSettings().setSupportZoom(true);
        // 设置出现缩放工具
        mywebView.getSettings().setBuiltInZoomControls(true);
        // 不使用缓存
        mywebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mywebView.loadUrl(urlString);
        // 本服务器的链接在WebView内打开，其他地址交给系统打开
        mywebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                pb.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 注入函数
                if (isServerPage(url)) {
                    // Each value is escaped for a single-quoted JS string. A null value comes back
                    // from jsEscape as null, which string concatenation writes as the text null.
                    mywebView.loadUrl("javascript:PhoneInit('" + jsEscape(part_id) + "','"
                            + jsEscape(vendor_id) + "','" + jsEscape(userId) + "','" + jsEscape(userPwd) + "')");
                }
                pb.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true below means this method handles every navigation itself.
                if (isServerPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        // Non-server links open in another app; if none can handle them, the
                        // exception is only logged.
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
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                mywebView.loadUrl("");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        mywebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                // Hides the bar at 100 as well as in onPageFinished, whichever comes first.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // The page reaches JsInterface's annotated methods as AndroidWebView.methodName(...).
        mywebView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");
    }

    // 转义单引号字符串中的特殊字符
    private static String jsEscape(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the escapes added for quotes are not doubled again, for
        // example a'b\c becomes a\'b\\c; % becomes \x25, so 50% is 50\x25, which JS reads back as
        // 50%.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\x25");
    }

    // 判断页面是否来自商品详情服务器
    private boolean isServerPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(urlString);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Back steps through the page history first and leaves the screen only when there
                // is none.
                if (mywebView.canGoBack()) {
                    mywebView.goBack();// 返回前一个页面
                } else {
                    setResult(RESULT_OK);
                    // This second call replaces the first, so the caller receives result code 111.
                    setResult(111);
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history is consumed here; any other key sets result 111 and goes to the
        // default handling, which closes the screen for Back.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mywebView.canGoBack()) {
            mywebView.goBack();// 返回前一个页面
            return true;
        } else {
            setResult(RESULT_OK);
            setResult(111);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Its methods run when page script calls them, not from the Android UI code.
     */
    private class JsInterface {

        private Context mContext;

        public JsInterface(Context mContext) {
            this.mContext = mContext;
        }

        @JavascriptInterface
        public void GoToProductListSecond(String vendorId) {
            Intent intent = new Intent(getApplicationContext(),
                    VendorDetailActivity.class);
            intent.putExtra("vendor_id", vendorId);
            startActivity(intent);
        }
        // 收藏商品
        @JavascriptInterface
        public void CellectionGoodsResult(String toPhoneStr) {
            Log.v("toPhoneStr",toPhoneStr);
            ResBean resBean = new ResBean();
            // The favorites reply is parsed with parseJSON, while the cart reply below uses
            // parseJSONComm.
            resBean.parseJSON(toPhoneStr);
            Toast.makeText(mContext, resBean.getResMessage(), Toast.LENGTH_SHORT).show();
        }
        // 加入购物车
        @JavascriptInterface
        public void OnSureAddCartResult(String toPhoneStr) {
            Log.v("toPhoneStr",toPhoneStr);
            // The exact text undefined gets a fixed failure message; any other text is parsed as a
            // JSON reply.
            if(toPhoneStr.equals("undefined")){
                Toast.makeText(mContext, "此商品不存在，加入购物车失败！", Toast.LENGTH_SHORT).show();
            }else{
                ResBean resBean = new ResBean();
                resBean.parseJSONComm(toPhoneStr);
                Toast.makeText(mContext, resBean.getResMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        @JavascriptInterface
        public void GoPhoneShoppingCartSecond() {
            CommonUtil.gotoActivity(mContext,ShoppingCartActivity.class);
        }
        // 跳转到商品类别页面
        @JavascriptInterface
        public void GoToProductCategoryListSecond(String vendorId) {
            Intent intent = new Intent(getApplicationContext(),
                    GoodsClassificationActivity.class);
            // The category screen takes the vendor id under the key vendor, while the vendor
            // detail screen uses vendor_id.
            intent.putExtra("vendor", vendorId);
            startActivity(intent);
        }
    }
}
