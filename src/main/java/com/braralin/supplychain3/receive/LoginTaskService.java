/*
 * Runs a repeating keep-alive call to the server. A manual start sends the request and sets a
 * one-shot two-minute alarm whose broadcast goes to LoginTaskReceiver. That receiver restarts this
 * service with START_AUTO_CODE, and each such start repeats the request and sets the alarm again.
 * The count field, reset on create and destroy, lets an alarm start that reaches a newly created
 * instance stop the cycle.
 */
package com.braralin.supplychain3.receive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;

import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.network.ApiHelper2;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.GsonUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class LoginTaskService extends Service {

    private static final String TAG = "LoginTask";
    public static final int START_CODE = 100;
    public static final int START_AUTO_CODE = 200;
    private AlarmManager mAlarmManager;
    private PendingIntent mPendingIntent;
    /**
     * count starts at 1 and grows by one per request, so a value of 1 means this instance has not
     * sent a keep-alive yet.
     */
    int count = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        count = 1;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        int flag = intent.getIntExtra("flag", START_CODE);
        // An alarm start that reaches an instance with no request made yet ends the cycle instead
        // of resuming it. Trace: a manual start raises count to 2 and sets the alarm, so the alarm
        // start then sees count 2 and continues.
        if (count == 1 && flag == START_AUTO_CODE) {
            stopRun();
            stopSelf();
        } else {
            request();
            mAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // ELAPSED_REALTIME fires 120000 ms later by the boot clock but does not wake a
            // sleeping device. Request code 0 with flags 0 gives the same PendingIntent each time,
            // which is the one stopRun cancels.
            int elapseTime = 2 * 60 * 1000;
            long triggerAtMillis = SystemClock.elapsedRealtime() + elapseTime;
            Intent i = new Intent(this, LoginTaskReceiver.class);
            mPendingIntent = PendingIntent.getBroadcast(this, 0, i, 0);
            mAlarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, mPendingIntent);
        }

        // START_NOT_STICKY keeps the system from recreating the service on its own after the
        // process is killed.
        return START_NOT_STICKY;
    }


    private void request() {
        count++;
        TreeMap<String, Object> params = new TreeMap<>();
        ApiHelper2.getInstance(this).requestMethod("PCAccScannerKeepAlive", params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                // State 6 cancels the alarm so no more keep-alives are scheduled and shows a
                // relogin dialog. The service itself is not stopped here.
                if (resCommBean.getResState() == 6) {
                    stopRun();
                    CommonMethod.showDialogAct(LoginTaskService.this, "请重新登录", true);
                }

            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }


    void stopRun() {
        try {
            mAlarmManager.cancel(mPendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        stopRun();
        count = 1;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
