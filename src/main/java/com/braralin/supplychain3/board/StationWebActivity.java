/*
 * Keeps the screen on and shows a login page in a WebView, using the same load-and-probe scheme as
 * BoardWebActivity but with its own stored address. On failure it reveals an inline panel with an
 * address field instead of a dialog, and confirming a non-empty entry saves it and reloads. A
 * FocusLayout overlay is laid over the whole content and registered as a global focus listener on
 * the decor view. remove() unregisters and hides that overlay after a 200 probe or on a back
 * press.
 */
package com.braralin.supplychain3.board;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.KeyBoardUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.FocusLayout;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MyButton;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StationWebActivity extends AppCompatActivity {


    /**
     * The code below works through these fields found by findViewById; the ButterKnife-bound
     * mWebView, mPb and mTvWeb point at the same layout ids.
     */
    private WebView webView;
    private TextView tv_web;
    private ProgressBar pb;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.pb)
    ProgressBar mPb;
    @BindView(R.id.tv_web)
    TextView mTvWeb;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_ip)
    ClearEditText mEtIp;
    @BindView(R.id.btnCancel)
    TextView mBtnCancel;
    @BindView(R.id.btnConfirm)
    MyButton mBtnConfirm;
    /**
     * Inline address panel, hidden in onCreate, shown by whenUrlError and hidden again after a 200
     * probe.
     */
    @BindView(R.id.ll_setting)
    LinearLayout mLlSetting;

    /**
     * Same probe as in BoardWebActivity: the callbacks arrive on an OkHttp background thread and
     * post to the UI thread, and the loading dialog is hidden on each outcome.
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
                    final int code = response.code();
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.getInstance().hide();
                            if (code == 200){
                                mLlSetting.setVisibility(View.GONE);
                                // Once the server answers, the focus overlay is unregistered and
                                // hidden as well.
                                remove();
                            }else {
                                whenUrlError();
                            }
                        }
                    });
                }
            });
        }catch (Exception e){
            // Runs on the calling thread when building or enqueuing the request throws, for
            // example on a URL that OkHttp cannot parse.
            LoadingDialog.getInstance().hide();
            whenUrlError();
        }
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                // Cancel goes through onBackPressed, so the overlay is removed before the default
                // back handling runs.
                onBackPressed();
                break;
            case R.id.btnConfirm:
                KeyBoardUtils.closeKeyboard(this, mEtIp);
                String ip = ViewUtils.getText(mEtIp);
                // Empty input shows a toast and returns, leaving the stored address and the
                // current page as they are.
                if (TextUtils.isEmpty(ip)) {
                    ToastUtil.show(this, "未输入！");
                    return;
                }
                // Stored before loadWebUrl, which reads the address back from SPUtil to build and
                // probe the URL.
                SPUtil.setStationIP(ip);
                loadWebUrl();
                break;
        }
    }

    /**
     * Can run twice for one bad address, from the probe and from onReceivedError; showing an
     * already visible panel again changes nothing.
     */
    private void whenUrlError() {
        mLlSetting.setVisibility(View.VISIBLE);
        ToastUtil.show3(StationWebActivity.this, "无法连接服务器地址！");
        // Focus is requested 200 ms later on the UI thread, after the panel that was just made
        // visible has had a chance to lay out. The field is made focusable first, because focus
        // cannot move to a view that is not focusable.
        mEtIp.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEtIp.setFocusable(true);
                mEtIp.setFocusableInTouchMode(true);
                mEtIp.requestFocus();
            }
        }, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This calls the override below, which lays the FocusLayout over the inflated content;
        // ButterKnife.bind must come after it so the views exist.
        setContentView(R.layout.activity_station_web);
        ButterKnife.bind(this);
        // The panel starts hidden, and the probe started by loadWebUrl shows it only on failure.
        mLlSetting.setVisibility(View.GONE);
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
                // Same host rule as in BoardWebActivity but using the station address: matching
                // links load here, others go to an ACTION_VIEW intent, and true is returned either
                // way.
                if (isStationServerUrl(url)) {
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
                if (newProgress == 100) {
                    if (isStationServerUrl(view.getUrl())) {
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
        String url = "http://" + SPUtil.getStationIP() + "/Page/Login/login.aspx";
        webView.loadUrl(url);
        appendTx(url);
        checkUrl(url);
    }

    private void appendTx(String whatUrl) {
    }

    /**
     * Matches the authority (host and port) while ignoring case. A null URL or one with no
     * authority returns false, and a stored value of server does not match server:80.
     */
    private boolean isStationServerUrl(String url) {
        if (url == null) {
            return false;
        }
        String authority = Uri.parse(url).getAuthority();
        return authority != null && authority.equalsIgnoreCase(SPUtil.getStationIP());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When web history consumes the back key, that press never reaches onBackPressed, so the
        // overlay is not removed on that press.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private class JsInterface {
        private StationWebActivity mContext;

        public JsInterface(StationWebActivity activity) {
            this.mContext = activity;
        }

        @JavascriptInterface
        public void SignOut() {
            // Called on the WebView's background thread; it closes this activity.
            finish();
        }

        @JavascriptInterface
        public void setServerIP() {
        }

    }

    /**
     * Inflates the layout, creates the FocusLayout and registers it for focus changes, then adds
     * it at full size on top of the content.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mFocusLayout = new FocusLayout(this);
        bindListener();
        addContentView(mFocusLayout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

    }

    /**
     * Stays null until setContentView runs, which is why remove() checks it.
     */
    FocusLayout mFocusLayout;

    private void bindListener() {
        // Listens to focus changes across the whole window, not only within the overlay's own
        // children.
        final ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        viewTreeObserver.addOnGlobalFocusChangeListener(mFocusLayout);
    }

    /**
     * Fetched from the decor view on each call rather than cached, because a ViewTreeObserver
     * obtained earlier may no longer be alive.
     */
    private ViewTreeObserver getViewTreeObserver() {
        View mContainerView = getWindow().getDecorView();
        return mContainerView.getViewTreeObserver();
    }

    @Override
    public void onBackPressed() {
        remove();
        super.onBackPressed();

    }

    /**
     * Unregisters the overlay and hides it, but leaves it in the view tree. It runs after a 200
     * probe and again on back, and the null check covers a call made before setContentView.
     */
    private void remove() {
        if (mFocusLayout != null) {
            final ViewTreeObserver viewTreeObserver = getViewTreeObserver();
            viewTreeObserver.removeOnGlobalFocusChangeListener(mFocusLayout);
            mFocusLayout.setVisibility(View.GONE);
        }
    }

}
