/*
 * Gives scan feedback: a 200 ms beep on the notification stream, then a 200 ms vibration when the
 * VIBRATE permission is granted. The tone generator is created on first use and kept for later
 * calls.
 */
package com.braralin.supplychain3.widget.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;

/**
 * Beeps and vibrates briefly when a code has been scanned.
 */
public class BeepManager {

    private final Activity mActivity;
    private ToneGenerator mToneGenerator;

    public BeepManager(Activity activity) {
        mActivity = activity;
    }

    public void playBeepSoundAndVibrate() {
        if (mToneGenerator == null) {
            mToneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
        }
        mToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
        // Without the permission the beep still plays and only the vibration is skipped.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
    }
}
