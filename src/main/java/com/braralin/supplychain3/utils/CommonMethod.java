/*
 * Collects stateless static helpers: logout and re-login cleanup, code-to-label lookups for order,
 * task, visit and business statuses, logistics and invoice code tables, order-type checks, and
 * small view helpers that attach watchers or click listeners. Both logout paths clear push alias
 * and notifications through cleanJpushConfig, blank the saved password through SPUtil and open
 * SignActivity; loginOut also stops LoginTaskService. A refresh flag and a refresh timestamp live
 * in shared preferences through SPUtil, so one screen can write them and another can read them
 * later. Lookup maps are built anew on each call. The constant groups hold the codes and labels
 * that the mapping methods switch on or return.
 */
package com.braralin.supplychain3.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.braralin.supplychain3.activity.LoginDialogActivity;
import com.braralin.supplychain3.activity.MainActivity;
import com.braralin.supplychain3.activity.ProductListNewActivity;
import com.braralin.supplychain3.activity.SignActivity;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.callback.OnOrderAdapterListener;
import com.braralin.supplychain3.config.FunConfig;
import com.braralin.supplychain3.receive.LoginTaskService;
import com.braralin.supplychain3.widget.RecordTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Has no fields other than constants, so every helper can be called from any screen without setup.
 */
public class CommonMethod {

    /**
     * Ends the session and returns to the sign-in screen; the push cleanup runs first, while the
     * context is still valid for JPushInterface.
     */
    public static void loginOut(Context context) {
        cleanJpushConfig(context);
        SPUtil.setUserPwd("");
        Intent intent = new Intent(context, SignActivity.class);
        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK drops every
        // activity in that task so Back cannot return to logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // MainActivity is also finished through its static instance when one is set, in case it
        // lives outside the cleared task.
        if (MainActivity.instance != null)
            MainActivity.instance.finish();
        // The background login service is stopped last, after navigation has been started.
        Intent service = new Intent(context, LoginTaskService.class);
        context.stopService(service);
    }

    /**
     * Maps a follow-up record type code to its display label; null, empty or unknown codes return
     * "", e.g. "Quote" gives 销售报价单. "SaleCue" and "Customer" share the label 编辑.
     */
    public static String getFollowRecord(String last_follow_type) {
        String temp = "";
        // The emptiness check keeps a null code out of the switch, which would otherwise throw
        // NullPointerException.
        if (!TextUtils.isEmpty(last_follow_type))
            switch (last_follow_type) {
                case "CustomerFollow":
                    temp = "客户联系单";
                    break;
                case "CustLinkMan":
                    temp = "联系人";
                    break;
                case "SaleCue":
                    temp = "编辑";
                    break;
                case "Customer":
                    temp = "编辑";
                    break;
                case "ShiptoAddr":
                    temp = "发货地址";
                    break;
                case "Document":
                    temp = "附件";
                    break;
                case "SaleRecord":
                    temp = "销售记录";
                    break;
                case "SaleContract":
                    temp = "销售合同";
                    break;
                case "Quote":
                    temp = "销售报价单";
                    break;
                case "CustOrder":
                    temp = "销售订单";
                    break;
                case "Shipper":
                    temp = "发货单";
                    break;
                case "CoReturn":
                    temp = "销售退货单";
                    break;
                case "Invoice":
                    temp = "销售发票";
                    break;
                case "ActReceivable":
                    temp = "应收单";
                    break;
                case "Cash":
                    temp = "收款单";
                    break;
                case "CustCharge":
                    temp = "费用申请单";
                    break;
                case "ReturnCue":
                    temp = "退回线索池";
                    break;
                case "ChangeSaleman":
                    temp = "更换业务员";
                    break;
                case "Disable":
                    temp = "作废";
                    break;
                case "Able":
                    temp = "激活";
                    break;
                case "TransCustomer":
                    temp = "转换客户";
                    break;
                case "Allot":
                    temp = "分配";
                    break;
                case "Get":
                    temp = "领取";
                    break;
            }
        return temp;
    }

    /**
     * "0" maps to 未查看, "1" to 已查看, and anything else, null included, to "".
     */
    public static String getReadStatus(String status) {
        return "0".equals(status) ? "未查看" : "1".equals(status) ? "已查看" : "";
    }

    /**
     * Uses the same codes as the BS_ constants below; codes without a label, such as "8" or "14",
     * return "". "10" and "15" both read 已处理, and "13" and "18" both read 已拒绝.
     */
    public static String getStatusByBill(String status) {
        return "1".equals(status) ? "未查看" : "2".equals(status) ? "已接单" : "3".equals(status) ? "已查看未处理"
                : "4".equals(status) ? "确认修改" : "5".equals(status) ? "修改中" : "6".equals(status) ? "拒单终止"
                : "7".equals(status) ? "调整修改" : "9".equals(status) ? "已回复" : "10".equals(status) ? "已处理"
                : "11".equals(status) ? "已作废" : "12".equals(status) ? "已确认" : "13".equals(status) ? "已拒绝"
                : "15".equals(status) ? "已处理" : "16".equals(status) ? "已完成"
                : "17".equals(status) ? "已取消" : "18".equals(status) ? "已拒绝"
                : "19".equals(status) ? "已关闭" : "";
    }

    /**
     * True when the sending platform id equals the Platform_ID stored in preferences. SendPlatform
     * is dereferenced, so a null argument throws NullPointerException.
     */
    public static boolean isMeSendWithSpf(Context context, String SendPlatform) {
        String platform_id = (String) SPUtil.get(context, "Platform_ID", "");
        return SendPlatform.equals(platform_id);
    }

    /**
     * Opens the product list in multi-select mode with an empty product code and the given order
     * type. The context must be an Activity, or the cast throws ClassCastException.
     */
    public static void gotoMultPart(Context context, String orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("select_mode", "select_more_mode");//选择多个
        bundle.putString("product_code", "");
        bundle.putString("orderType", orderType);
        CommonUtil.gotoActivity((Activity) context, ProductListNewActivity.class, bundle);
    }

    /**
     * Same as gotoMultPart but in single-select mode and without an orderType extra.
     */
    public static void gotoSinglePart(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("select_mode", "select_single_mode");//选择单个
        bundle.putString("product_code", "");
        CommonUtil.gotoActivity((Activity) context, ProductListNewActivity.class, bundle);
    }

    /**
     * Stores the news-screen refresh flag under a shared preference key that getRefreshMsgTag
     * reads back.
     */
    public static void setRefreshMsg(Context context, boolean isrefresh) {
        SPUtil.put(context, "is_refresh_newsFragment", isrefresh);
    }

    /**
     * Returns false when the flag has never been written.
     */
    public static boolean getRefreshMsgTag(Context context) {
        return (Boolean) SPUtil.get(context, "is_refresh_newsFragment", false);
    }

    /**
     * Records the current epoch milliseconds as the last refresh time.
     */
    public static void setRefsreshTime(Context context) {
        SPUtil.put(context, "set_RefsreshTime", System.currentTimeMillis());
    }

    /**
     * Elapsed milliseconds since setRefsreshTime; for example a refresh saved at 1000 read at
     * 61000 gives 60000. With no saved time the default 0 makes the result the full current epoch
     * time, so any "older than N ms" check passes.
     */
    public static long getTimeSinceLastRefsresh(Context context) {
        long lastTime = (Long) SPUtil.get(context, "set_RefsreshTime", 0L);
        return System.currentTimeMillis() - lastTime;
    }

    /**
     * 退出登陆清理注册
     */
    public static void cleanJpushConfig(Context context) {
        //清除别名的信息
        JPushInterface.setAlias(context, "", new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
        //清除所有信息
        JPushInterface.clearAllNotifications(context);
        // After the push SDK clears its notifications, the app's own stored notices and the
        // next-dialog state are reset too, so a later login starts without them.
        SPUtil.cleanAllNotice(context);
        SPHelper.resetNextDialog(context);
    }

    /**
     * Unlike loginOut, the password is blanked before anything else, every activity tracked by
     * FinishActivityManager is finished, and LoginTaskService is left running.
     */
    public static void reSetPWDAndGoLogin(Context context) {
        SPUtil.setUserPwd("");
        FinishActivityManager.getManager().finishAllActivity();
        CommonMethod.cleanJpushConfig(context);
        // Navigation comes last so the new sign-in screen is not among the activities just
        // finished.
        CommonUtil.gotoActivity(context, SignActivity.class);//跳转到登录界面
    }

    /**
     * Each call adds another watcher, so calling it twice on one EditText runs the check twice per
     * edit.
     */
    public static void controlInput(final EditText editText, final int decimalDigits) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Delegates to CommonUtil.controlInput after every change, passing the full
                // current text and the allowed number of decimal digits.
                CommonUtil.controlInput(editText, s.toString(), decimalDigits);
            }
        });
    }

    /**
     * scrollview回到顶部
     * @param viewId   需要设置滚动的
     */
    public static void setScrollViewGoTop(Activity activity, int viewId) {
        // The view must be a ScrollView; a wrong id yields null or the wrong type and the next
        // lines fail.
        final ScrollView scrollView = (ScrollView) activity.findViewById(viewId);
        // Posting defers the scroll until after the pending layout pass, so fullScroll works on
        // measured content instead of an empty view.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * Prefixes "*" to mark a field as required; calling it twice on the same view gives "**".
     */
    public static void setRequiredTagByTvId(Activity activity, int viewId) {
        RecordTextView textView = (RecordTextView) activity.findViewById(viewId);
        textView.setText("*" + textView.getText());
    }

    /**
     * Wires delete, approve and unapprove buttons of an order row to the adapter listener;
     * tv_status0 is not touched.
     */
    public static void bindApproveListener(TextView tv_status0, TextView btn_delete, TextView btn_approve, TextView btn_unApprove, int root_position, final String trans_no, final OnOrderAdapterListener onOrderAdapterListener) {
        // The position is copied into a final local so the anonymous click listeners can capture
        // it.
        final int position = root_position;
        // With a null listener no click handlers are set, and any earlier handlers on these
        // buttons stay in place.
        if (onOrderAdapterListener != null) {
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOrderAdapterListener.onDelete(position, trans_no);
                }
            });
            btn_approve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Approve reports the fixed flag "Y" and unapprove below reports "N"; neither
                    // passes trans_no, only delete does.
                    onOrderAdapterListener.onApproved(position, "Y");
                }
            });
            btn_unApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOrderAdapterListener.onUnApproved(position, "N");
                }
            });
        }
    }

    /**
     * Only status "2" shows the certification label; every other value, null included, leaves the
     * view's visibility and text as they were, so a reused row view must be reset by its caller.
     */
    public static void showBlockStatus(TextView textView, String status) {
        if (!TextUtils.isEmpty(status) && status.equals("2")) {
            textView.setVisibility(View.VISIBLE);
            ViewUtils.setText(textView, "阿爾山区块链已认证");
        }
    }

    /**
     * Returns the invoice type label for codes "A", "B" or "C", null for any other code. A TreeMap
     * with natural ordering throws NullPointerException on a null key.
     */
    public static String getInvoiceType(String id) {
        TreeMap<String, String> search = new TreeMap<>();
        search.put("A", "增值税发票");
        search.put("B", "普通发票");
        search.put("C", "收据");
        return search.get(id);
    }

    /**
     * Reverse of getInvoiceType: label to code, null when the label is unknown.
     */
    public static String getInvoiceTypeId(String invoice_type) {
        TreeMap<String, String> search = new TreeMap<>();
        search.put("增值税发票", "A");
        search.put("普通发票", "B");
        search.put("收据", "C");
        return search.get(invoice_type);
    }

    /**
     * Builds a fresh code-to-carrier-name map on each call, so callers may change the result
     * without affecting other callers. Keys sort alphabetically, which sets the order that
     * getLogistList returns.
     */
    public static TreeMap<String, String> getLogisticsMap() {
        TreeMap<String, String> logMap = new TreeMap<>();
        logMap.put("HOAU", "天地华宇");
        logMap.put("DTW", "大田");
        logMap.put("YTO", "圆通速递");
        logMap.put("YUNDA", "韵达快递");
        logMap.put("HTKY", "百世快递");
        logMap.put("SF", "顺丰速运");
        logMap.put("EMS", "EMS");
        logMap.put("ZJS", "宅急送");
        logMap.put("STO", "申通快递");
        logMap.put("ZTO", "中通快递");
        logMap.put("POST", "中国邮政");
        logMap.put("OTHER", "其他");
        logMap.put("AIR", "亚风");
        logMap.put("MGSD", "美国速递");
        logMap.put("BHWL", "保宏物流");
        logMap.put("UNIPS", "发网");
        logMap.put("YUD", "长发");
        logMap.put("YC", "远长");
        logMap.put("DFH", "东方汇");
        logMap.put("CYEXP", "长宇");
        logMap.put("WND", "WnDirect");
        logMap.put("GZLT", "飞远配送");
        logMap.put("PKGJWL", "派易国际物流77");
        logMap.put("NEDA", "能达速递");
        logMap.put("YCT", "黑猫宅急便");
        logMap.put("SURE", "速尔");
        logMap.put("DBL", "德邦物流");
        logMap.put("UC", "优速快递");
        logMap.put("LTS", "联昊通");
        logMap.put("ESB", "E速宝");
        logMap.put("GTO", "国通快递");
        logMap.put("LB", "龙邦速递");
        logMap.put("POSTB", "邮政快递包裹");
        logMap.put("TTKDEX", "天天快递");
        logMap.put("HZABC", "飞远(爱彼西)配送");
        return logMap;
    }


    /**
     * Empty or null keys return "", while unknown non-empty keys return null from the map.
     */
    public static String getLogisticsByKey(String key) {
        return TextUtils.isEmpty(key) ? "" : getLogisticsMap().get(key);
    }

    /**
     * Returns carrier names in key order, so the name for "AIR" comes first and the one for "BHWL"
     * second.
     */
    public static List<String> getLogistList() {
        TreeMap<String, String> logisticsMap = getLogisticsMap();
        List<String> temp = new ArrayList<>();
        for (String key : logisticsMap.keySet()) {
            temp.add(logisticsMap.get(key));
        }
        return temp;
    }

    /**
     * Linear search for the first code whose name equals value, in key order; returns "" when none
     * matches. A null value throws NullPointerException.
     */
    public static String getLogisticsByValue(String value) {
        TreeMap<String, String> logisticsMap = getLogisticsMap();
        for (String s : logisticsMap.keySet()) {
            if (value.equals(logisticsMap.get(s))) {
                return s;
            }
        }
        return "";
    }

    /**
     * Uses the head's own exchange rate when it is not null or empty, otherwise the rate saved
     * through SPUtil.
     */
    public static String getExchangeRateByHead(UpperOrderHead head) {
        return TextUtils.isEmpty(head.getExchange_rate()) ? SPUtil.getExchange_rate() : head.getExchange_rate();
    }

    /**
     * Same fallback rule as getExchangeRateByHead, applied to the suffix currency.
     */
    public static String getSuffixCurrencyByHead(UpperOrderHead head) {
        return TextUtils.isEmpty(head.getSuffix_currency()) ? SPUtil.getSuffixCurrency() : head.getSuffix_currency();
    }

    /**
     * True only for the six listed outbound document types; every other code returns false. A null
     * order type throws NullPointerException in the switch.
     */
    public static boolean isOutOrder(String mOrderType) {
        boolean temp = false;
        switch (mOrderType) {
            case "CustOrder":
                temp = true;
                break;
            case "Shipper":
                temp = true;
                break;
            case "PoReturn":
                temp = true;
                break;
            case "InvPk":
                temp = true;
                break;
            case "InvQc":
                temp = true;
                break;
            case "TempShipper":
                temp = true;
                break;
        }
        return temp;
    }

    /**
     * Labels for sign-in record tabs; "W" means all. Unknown codes return "" and null throws
     * NullPointerException.
     */
    public static String getSignStatusLable(String stutus) {
        String temp = "";
        switch (stutus) {
            case "W":
                temp = "全部";
                break;
            case "O":
                temp = "待签退";
                break;
            case "R":
                temp = "待记录";
                break;
            case "A":
                temp = "审批中";
                break;
            case "Y":
                temp = "已完成";
                break;
            case "N":
                temp = "未完成";
                break;


        }
        return temp;
    }

    /**
     * Approval tab labels; here "N" reads 待审批, while getSignStatusLable maps "N" to 未完成.
     */
    public static String getSignApproveLable(String stutus) {
        String temp = "";
        switch (stutus) {
            case "W":
                temp = "全部";
                break;
            case "Y":
                temp = "已完成";
                break;
            case "N":
                temp = "待审批";
                break;
            case "R":
                temp = "已退回";
                break;
            case "V":
                temp = "已作废";
                break;
        }
        return temp;
    }


    /**
     * 是否为经销商订单
     */
    public static boolean isCustomer(String orderType) {
        // True only for the purchase-side types in the first group; the second group and any
        // unlisted type both yield false.
        boolean mIsCustomer = false;
        switch (StringUtil.ifNullToStr(orderType)) {
            case "PurQuote":
            case "PurchaseOrder":
            case "PurReceipt":
            case "PoReturn":
            case "ActPayable":
            case "Payment":
            case "ReceNotice":
            case "PurOrderChang":
            case "PurTempReceipt":
                mIsCustomer = true;
                break;
            case "CustQuote":
            case "Quote":
            case "CustOrder":
            case "Shipper":
            case "CoReturn":
            case "ActReceivable":
            case "Cash":
            case "ShipperNotice":
            case "CustOrderChang":
            case "TempShipper":
                mIsCustomer = false;
                break;
        }
        return mIsCustomer;
    }

    /**
     * 是否为供应商订单
     */
    public static boolean isVenderType(String orderType) {

        // The three hard-coded types are checked on the raw argument before the loop compares
        // against each web type id in FunConfig.getSalFun().
        List<FunBean> salFun = FunConfig.getSalFun();
        if ("ActReceivable".equals(orderType)
                || "Cash".equals(orderType)
                || "CustomerFollow".equals(orderType)) {
            return true;
        }
        for (FunBean funBean : salFun) {
            // Compares the argument after StringUtil.ifNullToStr, and returns on the first
            // matching function.
            if (StringUtil.ifNullToStr(orderType).equals(funBean.getWeb_type_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否为客户订单
     */
    public static boolean isCustomerType(String orderType) {

        // Same pattern as isVenderType but with two hard-coded payable types and the
        // FunConfig.getPurFun() list.
        List<FunBean> purFun = FunConfig.getPurFun();
        if ("ActPayable".equals(orderType)
                || "Payment".equals(orderType)) {
            return true;
        }
        for (FunBean funBean : purFun) {
            if (StringUtil.ifNullToStr(orderType).equals(funBean.getWeb_type_id())) {
                return true;
            }
        }
        return false;
    }



    /**
     * Unknown codes and null both fall back to 未完成, the same label as "N".
     */
    public static String getVisitPlanStatusLable(String status) {
        return "N".equals(status) ? "未完成" : "Y".equals(status) ? "已完成"
                : "I".equals(status) ? "已签到" : "O".equals(status) ? "已签退" : "S".equals(status) ? "已总结"
                : "未完成";
    }

    /**
     * Copies six customer, salesperson and department extras from the activity's launching intent
     * into the bundle, so the next screen gets the same CRM context; an extra that is absent is
     * stored as null.
     */
    public static void setCrmParams(Bundle bundle, Activity activity) {
        bundle.putString("CUST_ID", activity.getIntent().getStringExtra("CUST_ID"));
        bundle.putString("CUST_NAME", activity.getIntent().getStringExtra("CUST_NAME"));
        bundle.putString("salesId", activity.getIntent().getStringExtra("salesId"));
        bundle.putString("salesName", activity.getIntent().getStringExtra("salesName"));
        bundle.putString("deptId", activity.getIntent().getStringExtra("deptId"));
        bundle.putString("deptName", activity.getIntent().getStringExtra("deptName"));
    }

    /**
     * Business opportunity result codes; being compile-time constants, they can serve as case
     * labels in getBizStatus.
     */
    public static final String BIZ_V = "V"; // 灭失
    public static final String BIZ_I = "I"; //进行中
    public static final String BIZ_N = "N"; // 输单
    public static final String BIZ_Y = "Y"; //赢单

    public static final String BIZ_V_LB = "灭失"; // 灭失
    public static final String BIZ_I_LB = "进行中"; //进行中
    public static final String BIZ_N_LB = "输单"; // 输单
    public static final String BIZ_Y_LB = "赢单"; //赢单


    /**
     * Maps V, I, N and Y to the matching label constants; other codes return "" and null throws
     * NullPointerException.
     */
    public static String getBizStatus(String status) {

        String temp = "";
        switch (status) {
            case BIZ_V:
                temp = BIZ_V_LB;
                break;
            case BIZ_I:
                temp = BIZ_I_LB;
                break;
            case BIZ_N:
                temp = BIZ_N_LB;
                break;
            case CommonMethod.BIZ_Y:
                temp = BIZ_Y_LB;
                break;
        }
        return temp;
    }

    /**
     * Codes for business step progress; G, L and V carry no label of their own and all read 已结束 in
     * getBizStepStatus.
     */
    public static final String BIZ_STEP_G = "G";
    public static final String BIZ_STEP_I = "I"; // 进行中
    public static final String BIZ_STEP_L = "L";
    public static final String BIZ_STEP_S = "S";//审批中
    public static final String BIZ_STEP_V = "V";
    public static final String BIZ_STEP_N = "N"; //未开始
    public static final String BIZ_STEP_Y = "Y"; //已完成

    /**
     * Unknown codes return ""; a null status throws NullPointerException in the switch.
     */
    public static String getBizStepStatus(String status) {
        String temp = "";
        switch (status) {
            case BIZ_STEP_N:
                temp = "未开始";
                break;
            case BIZ_STEP_Y:
                temp = "已完成";
                break;
            case BIZ_STEP_V:
            case BIZ_STEP_L:
            case BIZ_STEP_G:
                temp = "已结束";
                break;
            case BIZ_STEP_S:
                temp = "审批中";
                break;
            case BIZ_STEP_I:
                temp = "进行中";
                break;
        }
        return temp;
    }

    /**
     * Bill status codes that match the labels returned by getStatusByBill; 8 and 14 are not
     * defined.
     */
    public static final String BS_UNVIEWED = "1";//未查看
    public static final String BS_HAVE_ORDER = "2";//已接单
    public static final String BS_PENDING = "3";//已查看-未处理
    public static final String BS_CONFIRM_CHANGE = "4";//确认修改
    public static final String BS_IN_REVISION = "5";//修改中
    public static final String BS_REFUSE = "6";//拒单终止
    public static final String BS_WAITING = "7";//调整修改
    public static final String BS_LOOK_Replay = "9";//已回复
    public static final String BS_LOOK_Confirm = "10";//已处理
    public static final String BS_OVER_SOA = "11";//对账标识:已作废
    public static final String BS_CHECKED_SOA = "12";//对账标识:已确认
    public static final String BS_REFUSE_SOA = "13";//对账标识:已拒绝
    public static final String BS_CRM_T15 = "15";//已处理
    public static final String BS_CRM_T16 = "16";//已完成
    public static final String BS_CRM_T17 = "17";//已取消
    public static final String BS_CRM_T18 = "18";//已拒绝
    public static final String BS_CRM_T19 = "19";//已关闭

    /**
     * Parses a decimal integer and returns 0 on any failure, e.g. "12" gives 12, while "abc",
     * "3.5", null or "3000000000" (too large for int) give 0.
     */
    public static int getIntValue(String value) {
        int temp = 0;
        try {
            temp = Integer.parseInt(value);
        } catch (Exception e) {

        }
        return temp;
    }


    /**
     * Maps a statistics label to its data key, e.g. "新增客户" gives "addCustQty". Labels whose cases
     * set nothing, and any unknown label, return the input unchanged; "转换率" and "线索总数" both give
     * "saleCueQty". A null name throws NullPointerException.
     */
    public static String getBiTypeValue(String name) {
        String temp = name;
        switch (name) {
            case "总客户数":

                temp = "CustAllQty";

                break;

            case "新增客户":

                temp = "addCustQty";

                break;

            case "拜访的客户":

                temp = "vistCustQty";

                break;

            case "本期待跟进的客户":

                temp = "stayCustQty";
                break;

            case "服务期内的客户":

                temp = "serverCustQty";
                break;

            case "已过期的客户":

                temp = "outedCustQty";
                break;

            case "新增的商机":

                temp = "addBusinessQty";
                break;

            case "阶段变化的商机":

                temp = "stageChangeQty";
                break;

            case "线索总数":

                temp = "saleCueQty";
                break;

            case "转换率":

                temp = "saleCueQty";
                break;

            case "转换为商机":

                temp = "transBusiness";
                break;

            case "转换为订单":

                temp = "transCustOrder";
                break;

            case "转换为客户":

                temp = "transCustomer";
                break;

            case "新增的联系人":

                break;

            case "新增的销售记录":

                break;

            case "已审批销售订单":

                break;

            case "待审批销售订单":

                break;

            case "已审批收款单":

                break;

            case "待审批收款单":

                break;

            case "已审批销售退货单":

                break;

            case "待审批销售退货单":

                break;

            case "已审批销售发货单":

                break;

            case "待审批销售发货单":

                break;

            case "已审批销售报价单":

                break;

            case "待审批销售报价单":


                break;
        }
        return temp;
    }

    /**
     * Task head status: "Y" done, "C" cancelled, anything else not done.
     */
    public static String getTaskHeadStutas(String status) {
        return "Y".equals(status) ? "已完成" : "C".equals(status) ? "已取消" : "未完成";
    }

    /**
     * Task body status using the TASK_ codes below; unknown codes and null give 无.
     */
    public static String getTaskBodyStutas(String status) {
        return "N".equals(status) ? "未查看" : "Y".equals(status) ? "已完成"
                : "C".equals(status) ? "已取消" : "R".equals(status) ? "已拒绝"
                : "E".equals(status) ? "已查看" : "A".equals(status) ? "已接收" : "无";
    }

    public static final String TASK_N = "N";//未查看
    public static final String TASK_Y = "Y"; //已完成
    public static final String TASK_A = "A";//已接收
    public static final String TASK_C = "C"; //任务已作废[取消]
    public static final String TASK_R = "R"; //任务已拒绝
    public static final String TASK_E = "E"; //任务已查看

    /**
     * Tab titles; they are the same texts that the sign and approval label methods return.
     */
    public static final String Tab_ALL = "全部";
    public static final String Tab_Watit_Approve = "待审批";

    public static final String Tab_Approve = "审批中";
    public static final String Tab_Return = "已退回";
    public static final String Tab_Over = "已完成";

    public static final String Tab_VOID = "已作废";
    public static final String Tab_Wait = "待签退";
    public static final String Tab_Record = "待记录";//待记录

    public static final String Tab_UNFIN = "未完成";


    /**
     * Module id to module label; unknown or null ids return "".
     */
    public static String getModLable(String modId) {
        return "PUR".equals(modId) ? "采购" : "SAL".equals(modId) ? "销售" : "INV".equals(modId) ? "库存"
                : "SFC".equals(modId) ? "生产" : "QUC".equals(modId) ? "质检" : "CRM".equals(modId) ? "CRM"
                : "FIN".equals(modId) ? "金融" : "SYS".equals(modId) ? "系统" : "";
    }

    @NonNull
    public static List<FunBean> getFunBeen(List<FunBean> resultList, boolean filterWPL) {
        List<FunBean> tempList = new ArrayList<>();
        List<FunBean> result_all_item = new ArrayList<>();
        for (FunBean funBean : resultList) {
            String mod_id = funBean.getMod_id();
            //如果过滤WPL
            if (filterWPL && "WPL".equals(mod_id)) {
                // WPL is skipped only when the caller asks for it; OTH modules are skipped in
                // every case.
                continue;
            }
            if ("OTH".equals(mod_id)) continue;//过滤其他
            List<FunBean> bodyList = funBean.getBodyList();
            result_all_item.addAll(bodyList);
            //求出本地工作台与权限的交集
            bodyList.retainAll(FunConfig.getWorkAllFun());
            for (FunBean bodyBean : bodyList) {
                for (FunBean localBean : FunConfig.getWorkAllFun()) {
                    // Matching by fun_id copies the local web type id and icon resource onto the
                    // server item; a null fun_id on a body item throws NullPointerException.
                    if (bodyBean.getFun_id().equals(localBean.getFun_id())) {
                        bodyBean.setWeb_type_id(localBean.getWeb_type_id());
                        bodyBean.setWeb_type_name(bodyBean.getFun_name());
                        bodyBean.setResId(localBean.getResId());
                    }
                }
            }
            // The module row uses its own fun_name as its display name, just as each body item did
            // above.
            funBean.setWeb_type_name(funBean.getFun_name());
            tempList.add(funBean);
        }
        return tempList;
    }


    /**
     * Shows "N+" when ConvertUtils.toInt gives more than 999, e.g. "1000"; "999" and smaller
     * values are returned as passed.
     */
    public static String cutNum(String val) {
        return ConvertUtils.toInt(val) > 999 ? "N+" : val;
    }

    /**
     * Counts comma-separated serial numbers: "a,b,c" gives 3, "a,b," gives 2 because split drops
     * trailing empty parts, "" gives 1, and null is caught and gives 0.
     */
    public static int getSernoListSize(String list) {
        int length = 0;
        try {
            String[] split = list.split(",");
            length = split.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return length;
    }

    /**
     * Shows a message as a dialog-style activity; NEW_TASK lets this run from a service or other
     * non-Activity context, and isReLogin is passed through as the isLoginOut extra.
     */
    public static void showDialogAct(Context context, String messageContent, boolean isReLogin) {
        Intent i = new Intent(context, LoginDialogActivity.class);
        i.putExtra("title", messageContent);
        i.putExtra("isLoginOut", isReLogin);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }


}
