/*
 * Handles broadcasts from the JPush SDK, reacting by intent action. Custom messages become a local
 * notification through processCustomMessage. A tapped notification first clears the stored record
 * for its NoticeID. It then opens the screen named by the extras' order type through
 * goCPYActivity, or the guide screen when no stored credentials exist. The other listed actions
 * are only logged, and getExtraNoticeId reads the NoticeID out of the extras JSON for the
 * local-record helpers.
 */
package com.braralin.supplychain3.receive;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CpyNewsActivity;
import com.braralin.supplychain3.activity.GuideActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.bean.JpushExtras;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp_body.ContactCustomerTabList.ContactCustomerTabListActivity;
import com.braralin.supplychain3.mvp_body.addcrmleave.CrmLeaveDetailActivity;
import com.braralin.supplychain3.mvp_body.crmtask.taskdetail.TaskDetailActivity;
import com.braralin.supplychain3.mvp_body.crmworkplan.CRMWorkPlanEditActivity;
import com.braralin.supplychain3.mvp_body.crmworkschedule.CRMWorkScheduleEditActivity;
import com.braralin.supplychain3.mvp_body.visitplanlist.visitplandetail.VisitPlanDetailActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // printBundle runs for every broadcast, so the full extras reach the log before any
        // dispatch.
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            processCustomMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

            // The local record is cleared before routing, so it is removed even when the user is
            // sent to the guide screen instead.
            cleanLocalRecord(context,bundle);

            if(isLogin(context)){
                goCPYActivity(context, bundle);
            }else{
                Intent i = new Intent(context, GuideActivity.class);
                // A receiver context has no activity task of its own, so NEW_TASK is needed to
                // start an activity from it.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Writes one line per extra, reading the notification ID as an int and the connection flag
        // as a boolean. The JSON under EXTRA_EXTRA is split into one line per JSON key, and an
        // empty one is skipped with a log entry. Malformed JSON is logged and adds no lines.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


    public void goCPYActivity(Context context, Bundle bundle) {
        try {

            // Routing happens only when Config.CONSUPPLYCHAINWS is set; otherwise a tapped
            // notification opens nothing.
            if (!TextUtils.isEmpty(Config.CONSUPPLYCHAINWS)) {

                String EXTRA = bundle.getString(JPushInterface.EXTRA_EXTRA);
                // A missing or malformed extra throws here or at the getters, and the catch logs
                // it, so no screen opens.
                JpushExtras jpushExtras = GsonUtil.GsonToBean(EXTRA, JpushExtras.class);

                // A switch on a null String throws, so the order type goes through ifNullToStr
                // first.
                String orderType = StringUtil.ifNullToStr(jpushExtras.getOrderType());
                String transNo = jpushExtras.getTransNo();
                String NoticClassify = jpushExtras.getNoticClassify();
                String noticeID = jpushExtras.getNoticeID();
                // Each case forwards the incoming JPush bundle with keys added, so the target
                // activity also gets the original push extras. The visit, task, schedule, plan and
                // leave screens read their record from trans_no, and WorkTask also gets Notice_ID.
                switch (orderType) {
                    case "ContactCustomer":
                        bundle.putInt("init_index", 0);
                        bundle.putString("Ven_cus_short_name", jpushExtras.getVen_cus_short_name());
                        Intent intent_contact = new Intent(context, ContactCustomerTabListActivity.class);
                        intent_contact.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_contact.putExtras(bundle);
                        context.startActivity(intent_contact);
                        break;
                    // The begin and end events both open the same detail screen with the same
                    // data.
                    case "EmpOutRecBegin":
                        Intent intent_begin = new Intent(context, VisitPlanDetailActivity.class);
                        intent_begin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        bundle.putString("trans_no", transNo);
                        intent_begin.putExtras(bundle);
                        context.startActivity(intent_begin);
                        break;
                    case "EmpOutRecEnd":
                        Intent intent_end = new Intent(context, VisitPlanDetailActivity.class);
                        intent_end.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        bundle.putString("trans_no", transNo);
                        intent_end.putExtras(bundle);
                        context.startActivity(intent_end);
                        break;
                    case "WorkTask":
                        Intent intent_task = new Intent(context, TaskDetailActivity.class);
                        intent_task.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        bundle.putString("trans_no", transNo);
                        bundle.putString("Notice_ID", noticeID);
                        intent_task.putExtras(bundle);
                        context.startActivity(intent_task);
                        break;
                    case "WorkSchedule":
                        Intent intent_work = new Intent(context, CRMWorkScheduleEditActivity.class);
                        intent_work.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        bundle.putString("trans_no", transNo);
                        intent_work.putExtras(bundle);
                        context.startActivity(intent_work);
                        break;
                    case "WorkPlan":
                        Intent intent_plan = new Intent(context, CRMWorkPlanEditActivity.class);
                        intent_plan.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        bundle.putString("trans_no", transNo);
                        intent_plan.putExtras(bundle);
                        context.startActivity(intent_plan);
                        break;
                    case "AskVacation":
                        Intent intent_ask = new Intent(context, CrmLeaveDetailActivity.class);
                        intent_ask.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        bundle.putString("trans_no", transNo);
                        intent_ask.putExtras(bundle);
                        context.startActivity(intent_ask);
                        break;
                    default:
                        Intent intent;
                        // System and Activity notices open the news list with a fixed label and an
                        // empty SendPlatform. Any other classification, including null, uses the
                        // sender name, platform and bill status from the push.
                        if ("System".equals(NoticClassify) | "Activity".equals(NoticClassify)) {
                            intent = new Intent(context, CpyNewsActivity.class);
                            bundle.putString("Ven_cus_short_name", "System".equals(NoticClassify)?"系统消息":"活动");
                            bundle.putString("SendPlatform","");
                            bundle.putString("NoticClassify", NoticClassify);
                        } else {
                            intent = new Intent(context, CpyNewsActivity.class);
                            bundle.putString("Ven_cus_short_name", jpushExtras.getVen_cus_short_name());
                            bundle.putString("SendPlatform", jpushExtras.getSendPlatform());
                            bundle.putString("bill_status", jpushExtras.getBill_status());
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                }
            }
        }catch (Exception e){
            Log.e(TAG, "[MyReceiver] open notification error", e);
        }

    }

    /**
     * The user counts as logged in only when both a user ID and a password are stored. A missing
     * key falls back to the empty default and counts as logged out.
     */
    public boolean isLogin(Context context){
        String userId = (String) SPUtil.get(context, "userId", "");
        String userPwd = (String) SPUtil.get(context, "userPwd", "");
        return !TextUtils.isEmpty(userId)&!TextUtils.isEmpty(userPwd);
    }


	private void sendRefreshMessage(Context context) {
		// Refreshes are throttled: only when getTimeSinceLastRefsresh reports at least 700 does
		// this record the new time, set the refresh flag and post an ec_main_page event. Calls
		// within that window do nothing.
		if (CommonMethod.getTimeSinceLastRefsresh(context) >= 700) {
			CommonMethod.setRefsreshTime(context);
			CommonMethod.setRefreshMsg(context,true);
			EventBusUtil.sendEvent(new Event<>("ec_main_page", ""));
		}
	}

    private void saveNoticeID(Context context,Bundle bundle){
        // Maps the system notification ID, as text, to the NoticeID from the extras. A missing
        // notification ID reads as 0, and a push without a NoticeID stores nothing.
        String notifactionId = "" + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        String extraNoticeId = getExtraNoticeId(bundle);
        if(!TextUtils.isEmpty(extraNoticeId)){
            SPUtil.setSaveNoticIdMap(context, notifactionId, extraNoticeId);
        }
    }

    private void cleanLocalRecord(Context context,Bundle bundle){
        // Removes the stored entry for the tapped push's NoticeID; without a NoticeID nothing is
        // removed.
        String extraNoticeId = getExtraNoticeId(bundle);
        if(!TextUtils.isEmpty(extraNoticeId)){
            SPUtil.clearNotificationByMsgId(context,extraNoticeId);
        }
    }

    /**
     * Returns the value under NoticeID in the extras JSON, or an empty string when the key is
     * absent or the JSON fails to parse.
     */
    private String getExtraNoticeId(Bundle bundle) {
        String temp = "";
        try {
            JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String myKey = it.next().toString();
                if (myKey.equals("NoticeID")) {
                    temp = json.optString(myKey);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Shows a notification for a custom push message.
     *
     * @param context
     * @param bundle
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        NotificationManager m = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder notf = new NotificationCompat.Builder(context);

        // The title is the app name and the text is the pushed message; auto-cancel removes the
        // notification once tapped.
        notf.setAutoCancel(true).setContentTitle(context.getString(BaseConfig.getAppNameResId()))
                .setContentText(bundle.getString(JPushInterface.EXTRA_MESSAGE)).setSmallIcon(BaseConfig.getLauncherImg());


        bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        // A purchase-order push gets its own sound from a raw resource. getString throws
        // JSONException when FromOrderType is missing, which is caught, so such messages get no
        // custom sound.
        if (!TextUtils.isEmpty(extras)) {
            JSONObject extraJson;
            try {
                extraJson = new JSONObject(extras);
                if (null != extraJson && extraJson.length() > 0) {
                    String sound = extraJson.getString("FromOrderType");
                    if("PurchaseOrder".equals(sound)){
                        notf.setSound(Uri.parse("android.resource://"+context.getPackageName()+"/"+R.raw.recive_new_purchase_order));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A tap opens the news list with the push bundle. With request code 0 and
        // FLAG_UPDATE_CURRENT, every custom message shares one PendingIntent whose extras are
        // replaced by the latest.
        Intent mIntent = new Intent(context, CpyNewsActivity.class);
        mIntent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notf.setContentIntent(pendingIntent);
        Notification notification = notf.build();
        // The fixed ID 2 makes each new custom message replace the previous notification instead
        // of adding another.
        m.notify(2, notification);
    }



}
