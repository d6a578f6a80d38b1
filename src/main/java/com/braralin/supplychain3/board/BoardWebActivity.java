/*
 * Keeps the screen on and shows a page, loaded from a server whose address is stored through
 * SPUtil, in a WebView. loadWebUrl builds the page URL, loads it and at the same time probes it
 * with OkHttp. A 200 reply hides the settings button; a failed probe, any other status or a
 * WebView load error shows the button and a toast and opens IPSettingsDialogFragment. Confirming
 * that dialog stores a new address and calls loadWebUrl again. Links on the stored host stay in
 * the WebView, and the page receives the device serial number and can call back through
 * AndroidWebView.
 */
package com.braralin.supplychain3.board;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BoardWebActivity extends AppCompatActivity {


    private WebView webView;
    private TextView tv_web;
    private ProgressBar pb;
    @BindView(R.id.btn_set)
    Button mBtnSet;
    /**
     * Holds the latest dialog so that a new one can dismiss it, which leaves at most one on
     * screen.
     */
    private IPSettingsDialogFragment mDialog;

    /**
     * OkHttp runs the probe callbacks on a background thread, so each callback posts its view work
     * to the UI thread. The loading dialog opened here is hidden on each of the three outcomes
     * below.
     */
    private void checkUrl(String url) {
        OkHttpClient mHttpClient = new OkHttpClient();
        try {
            LoadingDialog.getInstance().show(this, "检测连接地址...", true);
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            Call call = mHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.getInstance().hide();
                            whenUrlError();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // The status is read and the response closed here, so the UI runnable captures
                    // only the int.
                    final int code = response.code();
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.getInstance().hide();
                            // Only exactly 200 counts as reachable; a 404 or a 500 goes to
                            // whenUrlError, just like a network failure.
                            if (code == 200){
                                mBtnSet.setVisibility(View.GONE);
                            }else {
                                whenUrlError();
                            }
                        }
                    });
                }
            });
        }catch (Exception e){
            // Reached when building or enqueuing the request throws, for example on a URL that
            // OkHttp cannot parse. This runs on the calling thread, so views are touched directly.
            LoadingDialog.getInstance().hide();
            whenUrlError();
        }
    }

    @OnClick({R.id.btn_set})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_set:
                showIPSettingsDialog();
                break;
        }
    }

    /**
     * May run twice for one bad address, once from checkUrl and once from onReceivedError.
     * showIPSettingsDialog dismisses the earlier dialog, so only one remains.
     */
    private void whenUrlError() {
        mBtnSet.setVisibility(View.VISIBLE);
        ToastUtil.show3(BoardWebActivity.this,"无法连接服务器地址！");
        showIPSettingsDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_board_web);
        // Must run before loadWebUrl, because a failed probe makes whenUrlError use mBtnSet.
        ButterKnife.bind(this);
        webView = (WebView) findViewById(R.id.webView);
        pb = (ProgressBar) findViewById(R.id.pb);
        tv_web = (TextView) findViewById(R.id.tv_web);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        loadWebUrl();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                appendTx("onPageStarted");
                pb.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                appendTx("onPageFinished");
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                appendTx("shouldOverrideUrlLoading");
                // Links on the stored host load in this WebView, and any other link goes to an
                // ACTION_VIEW intent. If no app can open the link, the exception is only printed.
                // Returning true in both branches stops the WebView from also loading the link
                // itself.
                if (isBoardServerUrl(url)) {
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
                appendTx("shouldOverrideKeyEvent");
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                appendTx("onReceivedError=  description=" + description + "  errorCode=" + errorCode + "  failingUrl" + failingUrl);
                webView.loadUrl("");
                whenUrlError();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                appendTx("进度" + newProgress);
                pb.setProgress(newProgress);
                // pass the device serial number to the page once it has loaded
                if (newProgress == 100) {
                    // The serial goes only to pages on the stored host; for serial ABC123 the page
                    // runs GetSerialID('ABC123').
                    if (isBoardServerUrl(view.getUrl())) {
                        webView.loadUrl("javascript:GetSerialID('" + CommonUtil.getSerialNumber() + "')");
                    }
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");


    }

    private void loadWebUrl() {
        String url = "http://" + SPUtil.getBoardIP() + "/Page/Reports/ProduceProcessReportLogin.aspx";
        webView.loadUrl(url);
        appendTx(url);
        // The probe runs alongside the WebView load, not before it, so the page may already be
        // loading while the address is still being checked.
        checkUrl(url);
    }

    private void appendTx(String whatUrl) {
    }

    /**
     * Compares the URL authority (the host plus any port) with the stored address, ignoring case.
     * With a stored value of server, a link to server:80 has authority server:80 and returns
     * false. A null URL or one with no authority also returns false.
     */
    private boolean isBoardServerUrl(String url) {
        if (url == null) {
            return false;
        }
        String authority = Uri.parse(url).getAuthority();
        return authority != null && authority.equalsIgnoreCase(SPUtil.getBoardIP());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history first, and the default handling runs only when no history
        // is left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void showIPSettingsDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = new IPSettingsDialogFragment();
        // Not cancelable, so pressing back or touching outside does not dismiss it.
        mDialog.setCancelable(false);
        mDialog.show(getFragmentManager(),"IPSettings");
        mDialog.setOnDialogListener(new IPSettingsDialogFragment.OnDialogListener() {
            @Override
            public void onConfirm(String ip) {
                // The address is saved first, because loadWebUrl and isBoardServerUrl read it back
                // from SPUtil.
                SPUtil.setBoardIP(ip);
                loadWebUrl();
            }
        });
    }

    private class JsInterface {
        private BoardWebActivity mContext;

        public JsInterface(BoardWebActivity activity) {
            this.mContext = activity;
        }

        /**
         * WebView calls these methods on its own background thread, not on the UI thread.
         */
        @JavascriptInterface
        public void SignOut() {
            finish();
        }

        @JavascriptInterface
        public void setServerIP() {
            // Posted to the UI thread, because showing the dialog fragment must happen there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showIPSettingsDialog();
                }
            });
        }

    }


}
