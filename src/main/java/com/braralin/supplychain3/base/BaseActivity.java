/*
 * Base class for the app's screens. Background work sends its results through sendMessage to a
 * handler bound to the main looper, so subclasses get them in handlerMessage on the UI thread.
 * Screens opened with the approval-state extra can show a menu on the title. A choice in that menu
 * flows through setFilterRequest, which stores the chosen approval type and its display name for
 * the subclass to use in its request and in setTitleText. The class also has shared helpers to set
 * text and text colour, tint the status bar and read the configured number of amount decimals.
 */
package com.braralin.supplychain3.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.popwindow.MyPopWindow;
import com.braralin.supplychain3.widget.popwindow.PopMenu;

import org.ksoap2.serialization.SoapObject;

/**
 * 页面基类：后台请求的结果通过 handler 回到主线程的 handlerMessage，
 * 另有标题栏审批状态筛选和文本设置的公用方法。
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * getClass() returns the runtime subclass, so each screen logs under its own class name.
     */
    protected final String TAG = getClass().getSimpleName();
    public BaseApplication app;
    /**
     * Each screen creates its own network model when the screen is constructed.
     */
    protected NetModel mNet = new NetModelImpl();

    /**
     * Bound to the main looper, so messages sent from any thread are handled on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handlerMessage(msg);
        }
    };

    protected TextView tv_title;
    /**
     * 查询审批模式：标题可点开审批状态菜单
     */
    protected boolean isShowApprovedState;
    /**
     * Starts as "all". Only setFilterRequest changes it.
     */
    protected String mApprovedType = OrderConfig.approved_ALL;
    /**
     * Empty until a filter is chosen. Passed as typeName, it makes setTitleText show the bare
     * title.
     */
    protected String titleTypeName = "";
    /**
     * Read once in onCreate, so a later change to the stored user info is not seen by a screen
     * that already exists.
     */
    protected String userInfo;
    protected PopMenu mMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (BaseApplication) getApplication();
        // Defaults to false when the extra is missing, so screens are not in approval-query mode
        // unless asked.
        isShowApprovedState = getIntent().getBooleanExtra(OrderConfig.APPROVED_STATE_KEY, false);
        userInfo = SPUtil.getUserInfo();
    }

    /**
     * 处理 sendMessage 发回的消息，在主线程执行
     */
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * May be called from a background thread. The message is queued and later handled in
     * handlerMessage on the main thread.
     */
    public void sendMessage(int what, SoapObject obj) {
        handler.obtainMessage(what, obj).sendToTarget();
    }

    /**
     * Same as the two-argument form, but also carries an int in arg1 for the handler.
     */
    public void sendMessage(int what, SoapObject obj, int arg1) {
        Message msg = handler.obtainMessage(what, obj);
        msg.arg1 = arg1;
        handler.sendMessage(msg);
    }

    public void sendMessageDelayed(int what, int delayMillis) {
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public void sendEmptyMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    public static String getText(TextView textView) {
        return ViewUtils.getText(textView);
    }

    public static View getRootView(Activity context) {
        // The content frame's first child is the root view passed to setContentView.
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * 金额小数位数
     */
    public int getAmtdigit() {
        return SPUtil.getAmount_digit();
    }

    public void setText(TextView textView, String text) {
        ViewUtils.setText(textView, text);
    }

    public void setText(int id, String text) {
        setText((TextView) findViewById(id), text);
    }

    public void setTextChange(int id, String text) {
        setTextAndColorBlack0((TextView) findViewById(id), text);
    }

    public void setTextColor(TextView textView, int colorRes) {
        textView.setTextColor(getResources().getColor(colorRes));
    }

    public void setTextColorBlack0(TextView textView) {
        setTextColor(textView, R.color.black0);
    }

    public void setTextColorGray0(TextView textView) {
        setTextColor(textView, R.color.gray0);
    }

    public void setTextAndColorBlack0(TextView textView, String text) {
        setText(textView, text);
        setTextColorBlack0(textView);
    }

    public void setTextAndColorGray0(TextView textView, String text) {
        setText(textView, text);
        setTextColorGray0(textView);
    }

    public void setStatusBarColor(int color, Activity activity) {
        // Below Lollipop the window has no status bar colour API, so nothing happens there. The
        // flag is needed for the colour to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * 标题后显示审批状态和记录数，如 "销售订单-待批(12)"
     */
    public void setTitleText(TextView textView, String title, String typeName, String totalRecords) {
        // Each part is added only when it is present. For example, "Orders" with no type name and
        // "5" records gives "Orders(5)", and with neither it gives just "Orders".
        String text = TextUtils.isEmpty(typeName) ? title : title + "-" + typeName;
        if (!TextUtils.isEmpty(totalRecords)) {
            text += "(" + totalRecords + ")";
        }
        ViewUtils.setText(textView, text);
    }

    /**
     * 标题右侧的下拉箭头
     */
    public void showIVArrowDown(boolean isShow) {
        View arrow = findViewById(R.id.iv_arrowDown);
        if (arrow != null) {
            arrow.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 审批状态菜单，选中后调用 setFilterRequest
     */
    protected void showMenu(View view) {
        // The menu is built once and reused for later taps.
        if (mMenu == null) {
            mMenu = new MyPopWindow(this);
            mMenu.addItem("全部", OrderConfig.approved_ALL_code);
            mMenu.addItem("待批", OrderConfig.approved_N_code);
            mMenu.addItem("已批", OrderConfig.approved_Y_code);
            mMenu.addItem("作废", OrderConfig.approved_V_code);
            mMenu.addItem("退回", OrderConfig.approved_R_code);
            mMenu.setOnItemSelectedListener(new PopMenu.OnItemSelectedListener() {
                @Override
                public void selected(View view, PopMenu.Item item, int position) {
                    // getApprovedType turns the menu item's code into a type string. Any unknown
                    // code falls back to "all".
                    setFilterRequest(item.id, getApprovedType(item.id));
                }

                @Override
                public void onDismiss() {
                }
            });
        }
        mMenu.showAsDropDown(view, 0, 0);
    }

    /**
     * 按审批状态筛选；子类在此重新请求列表
     *
     * @param id           审批状态编号 OrderConfig.approved_*_code
     * @param approvedType 审批状态 OrderConfig.approved_*
     */
    protected void setFilterRequest(int id, String approvedType) {
        // An override that does not call this method leaves mApprovedType and titleTypeName
        // unchanged.
        mApprovedType = approvedType;
        titleTypeName = getApprovedName(id);
    }

    /**
     * Keeps the type strings in step with the codes used by the menu items. Both this mapping and
     * getApprovedName fall back to "all".
     */
    private static String getApprovedType(int id) {
        switch (id) {
            case OrderConfig.approved_N_code:
                return OrderConfig.approved_N;
            case OrderConfig.approved_Y_code:
                return OrderConfig.approved_Y;
            case OrderConfig.approved_V_code:
                return OrderConfig.approved_V;
            case OrderConfig.approved_R_code:
                return OrderConfig.approved_R;
            default:
                return OrderConfig.approved_ALL;
        }
    }

    private static String getApprovedName(int id) {
        switch (id) {
            case OrderConfig.approved_N_code:
                return "待批";
            case OrderConfig.approved_Y_code:
                return "已批";
            case OrderConfig.approved_V_code:
                return "作废";
            case OrderConfig.approved_R_code:
                return "退回";
            default:
                return "全部";
        }
    }
}
