/*
 * Acts as the launch screen: a saved flag and the build-flavor checks in BaseConfig decide whether
 * to show swipeable guide images or a start screen. Beta and App builds then wait; other builds
 * first ask the server for the current version. The version check runs on the app's thread pool
 * and returns through message 209001, while navigation is triggered by message 209002, which
 * delay() sends after 1500 ms. delay() sends nothing while the guide is shown, so only the enter
 * button leaves the guide. go2SignActivity picks the next screen by flavor and then closes this
 * one.
 */
package com.braralin.supplychain3.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.GuideViewPagerAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.board.BoardWebActivity;
import com.braralin.supplychain3.board.StationWebActivity;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.finance.login.FLoginActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.UpdateManager;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.dialog.VersionManagerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * 功能: 引导页界面
 */
public class GuideActivity extends BaseActivity {


    /**
     * True only while the guide is shown; several flavors force it to false whatever is stored.
     */
    private boolean isFirstRun;
    private ViewPager viewPager;
    private ImageView btn_enter;

    /**
     * Guide images in display order; each one becomes one ViewPager page.
     */
    private int[] imageArray = {R.drawable.ic_guide_tu1, R.drawable.ic_guide_tu3, R.drawable.ic_guide_tu2, R.drawable.ic_guide_tu4};
    private List<View> imageViewList = new ArrayList<>();
    private GuideViewPagerAdapter adapter;
    /**
     * Milliseconds the start screen stays up before navigation.
     */
    private static int delayTime = 1500;
    private UpdateManager updateManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkIsFirstOpen();
    }

    private void initData() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Creates one ImageView per drawable, all sharing the same wrap-content layout params.
        for (int i = 0; i < imageArray.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(imageArray[i]);
            imageViewList.add(imageView);
        }

    }


    /**
     * 判断是否是第一次打开
     */
    private void checkIsFirstOpen() {
        //获取是否第一次运行的状态
        isFirstRun = (Boolean) SPUtil.get(this, "isFirstRun", true);
        // Builds for which isFIN, isFIN1, isBoard, isStation or isYCJ is true never show the
        // guide, regardless of the saved flag.
        if (BaseConfig.isFIN() || BaseConfig.isFIN1()) {
            isFirstRun = false;
        }

        if (BaseConfig.isBoard() || BaseConfig.isStation() || BaseConfig.isYCJ()) {
            isFirstRun = false;
        }
        //判断是否是第一次运行
        if (isFirstRun) {
            setContentView(R.layout.activity_guide);
            initGuideView();
        } else {
            // Start layouts differ by flavor: board and station builds use their own layout, YCJ
            // sets a fixed description, and the rest set the launcher logo and app name.
            if (BaseConfig.isBoard() || BaseConfig.isStation()) {
                setContentView(R.layout.activity_start_board);
            } else if (BaseConfig.isYCJ()) {
                setContentView(R.layout.activity_start);
                ViewUtils.setText((TextView) findViewById(R.id.tv_appDesc), "随时随地轻松采集");
                TextView tv_appName = (TextView) findViewById(R.id.tv_appName);
                tv_appName.setText(BaseConfig.getAppNameResId());
            } else {
                setContentView(R.layout.activity_start);
                ImageView iv_appLogo = (ImageView) findViewById(R.id.iv_appLogo);
                TextView tv_appName = (TextView) findViewById(R.id.tv_appName);
                iv_appLogo.setImageResource(BaseConfig.getLauncherImg());
                tv_appName.setText(BaseConfig.getAppNameResId());
            }
        }
        // Beta and App builds skip the version check and schedule navigation directly; the others
        // wait for the server's answer.
        if (BaseConfig.isBeta() || BaseConfig.isApp()) {
            delay();
        } else {
            checkUpdateVersion();
        }
    }


    /**
     * 初始化轮播图
     */
    private void initGuideView() {
        initData();
        findView();
        initView();
        initAdapter();
        initListener();
    }

    private void findView() {
        viewPager = (ViewPager) findViewById(R.id.guideViewPager);
        btn_enter = (ImageView) findViewById(R.id.btn_enter);
    }

    private void initView() {

    }

    private void initAdapter() {
        adapter = new GuideViewPagerAdapter(imageViewList);
        viewPager.setAdapter(adapter);
    }

    private void initListener() {
        btn_enter.setOnClickListener(this);
    }


    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            // 209001 carries the SoapObject from checkUpdateVersion, and 209002 is the delayed
            // navigation trigger sent by delay().
            case 209001:
                responseCheckUpdateVersion(msg);
                break;
            case 209002:
                go2SignActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_enter:
                // Clearing the flag sends later launches to the start screen instead of the guide.
                SPUtil.put(this, "isFirstRun", false);
                go2SignActivity();
                finish();
                break;
        }
    }


    /**
     * 版本检查更新
     */
    private void checkUpdateVersion() {
        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("strAppType", "AndMSCApp");
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Uses a 5000 ms timeout.
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetAPPVersionMessage", param, "版本更新", 5000);
                sendMessage(209001, result);
            }
        });
    }

    /**
     * A null result, a nonzero resState, missing version fields or an up-to-date version all end
     * in delay(). An invalid flag shows the version-management dialog, and a newer version shows
     * the update dialog, which continues only if cancelled.
     */
    private void responseCheckUpdateVersion(Message msg) {
        SoapObject result = (SoapObject) msg.obj;
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            ResCommBean resCommBean = GsonUtil.GsonToBean(jsonStr, ResCommBean.class);
            if (resCommBean.getResState() == 0) {
                String versionNo = "";
                String versionUrl = "";
                String remark = "";
                boolean Valid_Flag = false;
                try {
                    // DataList arrives as an array holding one object, and stripping the brackets
                    // turns it into that object's JSON, e.g. [{...}] becomes {...}.
                    jsonStr = new JSONObject(jsonStr).optString("DataList").replace("[", "").replace("]", "");
                    JSONObject jo = new JSONObject(jsonStr);
                    versionNo = jo.optString("Version_No");
                    versionUrl = jo.optString("Version_Url");
                    remark = jo.optString("Remark");
                    Valid_Flag = jo.optBoolean("Valid_Flag");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Valid_Flag false, including when parsing failed and it kept its default, opens
                // the version-management dialog and schedules no navigation.
                if (!Valid_Flag) {
                    showVerionManagerDialog();
                } else if (!versionNo.equals("") && !versionUrl.equals("")) {
                    //更新版本
                    String curVersionStr = CommonUtil.getVersionName(this).replace(".", "");
                    String newVersionStr = versionNo.replace(".", "");
                    int curVersion = Integer.parseInt(curVersionStr);
                    int newVersion = Integer.parseInt(newVersionStr);
                    if (curVersion < newVersion) {
                        updateManager = new UpdateManager(this, versionUrl, remark, versionNo);
                        updateManager.showNoticeDialog();
                        // In this branch, cancelling the update dialog is the only way on to the
                        // next screen.
                        updateManager.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                delay();
                            }
                        });
                    } else {
                        delay();
                    }
                } else {
                    delay();
                }
            } else {
                delay();
            }
        } else {
            delay();
        }
    }

    private void delay() {
        // While the guide is showing nothing is scheduled; the enter button navigates instead.
        if (!isFirstRun) {
            sendMessageDelayed(209002, delayTime);
        }
    }

    /**
     * 去签名页面
     */
    private void go2SignActivity() {
        // The next screen is chosen by flavor, and this activity closes afterwards.
        if (BaseConfig.isFIN() || BaseConfig.isFIN1()) {
            CommonUtil.gotoActivity(this, FLoginActivity.class);
        } else if (BaseConfig.isBoard()) {
            CommonUtil.gotoActivity(this, BoardWebActivity.class);
        } else if (BaseConfig.isStation()) {
            CommonUtil.gotoActivity(this, StationWebActivity.class);
        } else {
            CommonUtil.gotoActivity(this, SignActivity.class);
        }
        finish();

    }

    /**
     * 展示版本管理弹框
     */
    private void showVerionManagerDialog() {
        // Clicking any item in the dialog finishes this activity.
        VersionManagerDialog instance = VersionManagerDialog.getInstance(this);
        instance.setIItemClick(new IItemClick() {
            @Override
            public void onItemClick(int position) {
                finish();
            }
        });
    }
}
