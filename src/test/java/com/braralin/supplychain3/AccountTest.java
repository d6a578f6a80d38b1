package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;


import com.braralin.supplychain3.activity.ReSetPwdByOldActivity;
import com.braralin.supplychain3.activity.SuggestionFeedbackActivity;
import com.braralin.supplychain3.activity.UpdateNickNameActivity;
import com.braralin.supplychain3.activity.UserInfoActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/** The account screens (Me tab > user info, nickname, password, feedback) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String USER = "10000001", PWD = "demo123";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** The state a login leaves: host and the user's id and password. */
    @Before
    public void loggedIn() {
        Store.get().reset();
        Config.setHost("service.example");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", USER);
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", PWD);
    }

    private static <T extends Activity> T open(Class<T> c) {
        T a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no reply", done.getAsBoolean());
    }

    private static String user(String field) {
        return Store.s(Store.get().find("user", USER), field);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void userInfoShowsServerRecord() throws Exception {
        UserInfoActivity a = open(UserInfoActivity.class);
        TextView account = a.findViewById(R.id.tv_loginAccount), name = a.findViewById(R.id.tv_merchantName);
        await(() -> USER.equals(account.getText().toString()));
        assertEquals(user("User_Name"), name.getText().toString());
    }

    @Test
    public void nicknameIsSaved() throws Exception {
        UpdateNickNameActivity a = open(UpdateNickNameActivity.class);
        type(a, R.id.et_nickName, "王小明");
        a.findViewById(R.id.btn_next).performClick();
        await(() -> "王小明".equals(user("User_Name")));
    }

    @Test
    public void passwordChangesOnlyWithOldPassword() throws Exception {
        ReSetPwdByOldActivity a = open(ReSetPwdByOldActivity.class);
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_oldpwd, PWD);
        type(a, R.id.et_newpwd, "newpass1");
        type(a, R.id.et_newpwd2, "newpass1");
        a.findViewById(R.id.tv_confirm).performClick();
        await(() -> "newpass1".equals(user("User_PWD")));
    }

    @Test
    public void feedbackIsStored() throws Exception {
        SuggestionFeedbackActivity a = open(SuggestionFeedbackActivity.class);
        a.findViewById(R.id.btn_next).performClick();
        assertEquals("请填写意见内容！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_text, "希望增加导出功能");
        type(a, R.id.edt_phone, "13800000001");
        a.findViewById(R.id.btn_next).performClick();
        await(() -> Store.get().table("advice").size() == 1);
        assertEquals("希望增加导出功能", Store.s(Store.get().table("advice").get(0), "comment"));
    }
}
