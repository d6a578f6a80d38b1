/*
 * Broadcast receiver for the keep-alive alarm that LoginTaskService sets; each alarm starts that
 * service again with START_AUTO_CODE so it can tell alarm starts from manual ones.
 */
package com.braralin.supplychain3.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 接收届闹钟广播
 */
public class LoginTaskReceiver extends BroadcastReceiver {

    private static final String TAG = "LoginTask";

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent i = new Intent(context, LoginTaskService.class);
        i.putExtra("flag", LoginTaskService.START_AUTO_CODE);
        context.startService(i);
        Log.d(TAG, "LoginTaskReceiver###########################");
    }
}
