/*
 * Shows an order page from the server in a WebView and connects it to native screens. After each
 * page finishes loading, an init script runs: edit mode for an existing document when trans_no was
 * passed, otherwise add mode with the goods list from the intent as JSON. The page calls back
 * through JsInterface, exposed as AndroidWebView, to pick an address, open a product, return to
 * the cart or report save results. Leaving by the back button, by any key press or by the cart
 * actions sets result code 111.
 */
package com.braralin.supplychain3.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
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
import com.braralin.supplychain3.bean.GoodsBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {

    private WebView mywebView;
    /**
     * Its scheme, host and port also decide which links isServerPage keeps inside the WebView.
     */
    private String urlString = Config.WebIP + "/PhonePage/PhOrder/PhOrderDetail.aspx";
    private List<GoodsBean> arrStrList = new ArrayList<>();
    private String arrStr;
    private ProgressBar pb;

    private String trans_no = "";
    private String ection = "";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetail);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("订单详情");
        findViewById(R.id.btn_back).setOnClickListener(this);
        //拿传过来的trans_no
        Intent intent = getIntent();
        trans_no = intent.getStringExtra("trans_no");
        ection = intent.getStringExtra("ection");
        //拿传过来的参数
        arrStrList = (List<GoodsBean>) getIntent().getSerializableExtra("arrStr");
        Gson gson = new Gson();
        // Serialized once here and reused by every add-mode init call after a page load.
        arrStr = gson.toJson(arrStrList);
        Log.v("参数(JSON)", arrStr);
        //webview部分
        mywebView = findViewById(R.id.webview);
        pb = findViewById(R.id.pb);
        mywebView.getSettings().setJavaScriptEnabled(true);
        mywebView.getSettings().setSupportZoom(true);
        mywebView.getSettings().setBuiltInZoomControls(true);
        //不缓存网络内容
        mywebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mywebView.loadUrl(urlString);
        // Page events show the progress bar on start, run the init script on finish, route clicked
        // links, and blank the view on load errors.
        mywebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pb.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mywebView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the WebView's queue so the call runs after onPageFinished
                        // returns. A non-empty trans_no wins over the goods list. A missing ection
                        // extra becomes the text null through String.valueOf.
                        if (!TextUtils.isEmpty(trans_no)) {
                            mywebView.loadUrl("javascript:PhoneInitDetailEdit(" + toJsString(trans_no) + "," + toJsString(String.valueOf(ection)) + ")");
                        } else {
                            mywebView.loadUrl("javascript:PhoneInitDetailAddToAndroid(" + toJsString(arrStr) + ")");
                        }
                    }
                });
                pb.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            //本服务器的页面不调用第三方浏览器即可进行页面反应，其他地址交给系统打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to this server load in this WebView, so onPageFinished fires for each new
                // page and calls the init script again. Other links are handed to another app.
                if (isServerPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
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
                mywebView.loadUrl("");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        mywebView.setWebChromeClient(new WebChromeClient() {//处理加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                // The bar is hidden both at 100 percent here and in onPageFinished, whichever
                // comes first.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // 内部类对象
        mywebView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");
    }

    private static String toJsString(String value) {
        return new Gson().toJson(value).replace("%", "\\u0025");
    }

    // 判断页面是否来自本页面的服务器
    private boolean isServerPage(String url) {
        // A page matches only when its scheme and host equal those of urlString, ignoring case,
        // and the ports are equal. Uri.getPort gives -1 when no port is written, so a URL that
        // spells out :80 does not match one that leaves it implied.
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
                // Uses the same result code as onKeyDown and the cart actions in JsInterface.
                setResult(111);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets 111 for every key before default handling, so the back key closes the page with
        // that result.
        setResult(111);
        return super.onKeyDown(keyCode, event);
    }


    /**
     * mContext holds this activity and is used for the dialog and the toasts.
     */
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void GoPhoneAddressPageResult() {
            //选择收货地址
            Intent intent = new Intent(OrderDetailActivity.this.getApplicationContext(), AddressListActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void ClickBodyListDetiaSecond(String part_id, String vendor_id) {
            Intent intent = new Intent(OrderDetailActivity.this.getApplicationContext(), ProductDetailActivity.class);
            intent.putExtra("part_id", part_id);
            intent.putExtra("vendor_id", vendor_id);
            // Request code 1; onActivityResult only defers to the base class.
            startActivityForResult(intent, 1);
            //回到商品详情就清除COOKIE
            CommonUtil.removeCookie(OrderDetailActivity.this);
        }


        @JavascriptInterface
        public void GoBackShoppingCart() {
            //返回提交订单返回购物车
            setResult(111);
            finish();
        }

        @JavascriptInterface
        public void OnSureAddCartResult(String toPhoneStr) {
            Log.v("toPhoneStr", toPhoneStr);
            ResBean resBean = new ResBean();
            resBean.parseJSONComm(toPhoneStr);
            // ResState 0 opens a confirmation dialog showing the server message; any other state
            // only toasts that message.
            if (resBean.getResState() == 0) {
                final Dialog dialog = new Dialog(mContext, R.style.MyDialog2);
                dialog.show();
                Window window = dialog.getWindow();
                window.setContentView(R.layout.dialog_delete_shopcart);
                TextView tv_diologTitle = window.findViewById(R.id.tv_diologTitle);
                tv_diologTitle.setText(resBean.getResMessage());
                TextView btn_cancel = window.findViewById(R.id.btn_cancel);
                btn_cancel.setText("返回购物车");
                TextView btn_sure = window.findViewById(R.id.btn_sure);
                btn_sure.setText("我的订单");

                window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back to cart returns 111, like the back button.
                        setResult(111);
                        finish();
                        dialog.cancel();
                    }
                });
                window.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // My orders closes the page without setting a result code.
                        finish();
                        dialog.cancel();
                    }
                });
            } else {
                Toast.makeText(mContext, resBean.getResMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @JavascriptInterface
        public void UpdatePurchaseOrderResult(String toPhoneStr) {
            Log.v("toPhoneStr", toPhoneStr);
            ResBean bean = new ResBean();
            // Uses parseJSON where OnSureAddCartResult uses parseJSONComm. The message is toasted
            // whatever the state.
            bean.parseJSON(toPhoneStr);
            Toast.makeText(mContext, bean.getResMessage(), Toast.LENGTH_SHORT).show();

        }

    }
}
