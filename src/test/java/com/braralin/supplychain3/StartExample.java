package com.braralin.supplychain3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The README's start command: does the host's part and no more. It starts the stand-in server, launches the
 * manifest's launcher activity as Android would, lets the main looper run and prints each screen it reaches;
 * with -Duser and -Dpassword it types them into the login form and taps the login button.
 * Not a test (surefire runs it only when named with -Dtest=StartExample).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws Exception {
        StubServer.start();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Activity screen = show(launch);
        View enter = screen.findViewById(R.id.btn_enter);
        if (enter != null && enter.isShown()) {
            // the first run's guide waits for its enter button, as a user would tap it
            System.out.println("   (taps the enter button)");
            enter.performClick();
        }
        Intent next = awaitNext(screen);
        if (next == null || next.getComponent() == null) {
            return;
        }
        screen = show(next);
        String user = System.getProperty("user");
        if (TextUtils.isEmpty(user)) {
            return;
        }
        ((EditText) screen.findViewById(R.id.et_userId)).setText(user);
        ((EditText) screen.findViewById(R.id.et_userPwd)).setText(System.getProperty("password", ""));
        screen.findViewById(R.id.btn_login).performClick();
        next = awaitNext(screen);
        if (next != null && next.getComponent() != null) {
            show(next);
        } else {
            print(screen);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        return activity;
    }

    /** Runs the main looper (replies come on other threads) until the screen starts another one, 15 s at most. */
    private static Intent awaitNext(Activity activity) throws InterruptedException {
        for (int t = 0; t < 15000; t += 100) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return null;
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = TextUtils.isEmpty(tv.getText()) ? tv.getHint() : tv.getText();
            if (!TextUtils.isEmpty(text)) {
                texts.append("\n   ").append(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
