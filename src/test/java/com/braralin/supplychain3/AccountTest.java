/*
 * Robolectric tests that drive the sign-in and account screens through their views. They check
 * results in Store's tables, which the tests treat as the server's stored data. loggedIn runs
 * before each test and sets the host and the saved user id and password. open builds an activity
 * through its full lifecycle and drains the main looper. await, from the base class, polls until
 * asynchronous replies have landed. Assertions read on-screen text, toasts and started intents, or
 * Store fields through user and Store.s.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.braralin.supplychain3.activity.ForgetPWDActivity;
import com.braralin.supplychain3.activity.MainActivity;
import com.braralin.supplychain3.activity.ReSetPwdByOldActivity;
import com.braralin.supplychain3.activity.RegisterCompanyMessageActivity;
import com.braralin.supplychain3.activity.ResetPWDActivity;
import com.braralin.supplychain3.activity.ResetPWDSetActivity;
import com.braralin.supplychain3.activity.SignActivity;
import com.braralin.supplychain3.activity.SuggestionFeedbackActivity;
import com.braralin.supplychain3.activity.UpdateNickNameActivity;
import com.braralin.supplychain3.activity.UpdatePhone2Activity;
import com.braralin.supplychain3.activity.UpdatePhoneActivity;
import com.braralin.supplychain3.activity.UserInfoActivity;
import com.braralin.supplychain3.fragment.ForgetPWDPhoneFragment;
import com.braralin.supplychain3.fragment.ForgetPWDSetPWDFragment;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CodeUtils;
import com.braralin.supplychain3.utils.SPUtil;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubserver.Store;

/** The login and the account screens (Me tab > user info, nickname, password, phone, company profile, feedback; forgotten password) against the stand-in server. */
public class AccountTest extends AppTestBase {
    /**
     * The seeded account and its password. The login, old-password and SMS-reset tests type PWD
     * and expect it to be accepted.
     */
    private static final String USER = "10000001", PWD = "demo123";

    /** The state a login leaves: host and the user's id and password. */
    @Before
    public void loggedIn() {
        // These three values are what a login would leave behind, so screens that need a session
        // can be opened directly without going through SignActivity.
        Config.setHost("service.example");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", USER);
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", PWD);
    }

    private static <T extends Activity> T open(Class<T> c) {
        // setup runs create, start and resume, and idling the main looper then runs work the
        // screen posted while starting, so callers see it after its first pass.
        T a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static String user(String field) {
        // Reads a field of the seeded user's current row in Store, so assertions see what was
        // saved rather than what a screen displays.
        return Store.s(Store.get().find("user", USER), field);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void experienceAccountLogsIn() throws Exception {
        SignActivity s = open(SignActivity.class);
        // The experience button logs in without typed credentials; the test expects MainActivity
        // to start and the saved user id to become Config.USER_ID_ENJOY.
        s.findViewById(R.id.btn_enjoy).performClick();
        await(() -> shadowOf(s).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Config.USER_ID_ENJOY, SPUtil.getUserID());
    }

    @Test
    public void certificationFormsOpenEmptyOnFirstEntryAndTheCompanyFormSaves() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "Platform_ID", "1000002"); // the seed user's uncertified company
        Activity menu = open(com.braralin.supplychain3.activity.RegisterCompanyMenuActivity.class), a = null;
        // Each menu row starts one form. The intent is taken from the menu and built by class
        // name, so one loop covers all three forms. a keeps the last one, the company form, for
        // the save below.
        for (int row : new int[]{R.id.rly_legalPersion, R.id.rly_authorization, R.id.rly_companyMsg}) {
            menu.findViewById(row).performClick();
            Intent form = shadowOf(menu).getNextStartedActivity();
            a = Robolectric.buildActivity(Class.forName(form.getComponent().getClassName()).asSubclass(Activity.class), form).setup().get();
            // The error view staying gone means an empty answer is treated as a fresh form, not as
            // a load failure.
            await(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // the form's query answered
            assertEquals(form.getComponent().getShortClassName(), View.GONE, a.findViewById(R.id.errorView).getVisibility());
        }
        type(a, R.id.edt_company_name, "示例贸易有限公司");
        a.findViewById(R.id.btn_next).performClick();
        // Saving creates the company's CompanyRZ row, so waiting for that row ties the check to
        // the stored name rather than to a toast.
        await(() -> Store.get().find("CompanyRZ", "1000002") != null);
        assertEquals("示例贸易有限公司", Store.s(Store.get().find("CompanyRZ", "1000002"), "Company_Name"));
    }

    @Test
    public void companyProfileShowsItsAddresses() throws Exception {
        RegisterCompanyMessageActivity a = open(RegisterCompanyMessageActivity.class);
        TextView registered = a.findViewById(R.id.tv_province_city_country);
        // The registered region is awaited because it appears only once the query answers; the
        // contact region is then expected to hold the same province, city and district.
        await(() -> "广东省深圳市南山区".equals(registered.getText().toString()));
        assertEquals("广东省深圳市南山区", ((TextView) a.findViewById(R.id.tv_link_pro_city_country)).getText().toString());
        assertEquals("王明", ((TextView) a.findViewById(R.id.edt_Juridical_Name)).getText().toString()); // the certified company's legal person
    }

    @Test
    public void loginOpensMainWithTheUsersCompany() throws Exception {
        SignActivity s = open(SignActivity.class);
        // The first attempt uses a wrong password, checking that a rejection toast appears and the
        // screen stays open for a second try.
        type(s, R.id.et_userId, "13800000001");
        type(s, R.id.et_userPwd, "wrong1");
        s.findViewById(R.id.btn_login).performClick();
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(s, R.id.et_userPwd, PWD);
        s.findViewById(R.id.btn_login).performClick();
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        await(() -> shadowOf(s).peekNextStartedActivity() != null);
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity m = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Tapping the Me tab shows the fragment with the user and company names from the login;
        // the user name must equal the stored User_Name.
        m.findViewById(R.id.tv_nav_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(user("User_Name"), ((TextView) m.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("示例贸易有限公司", ((TextView) m.findViewById(R.id.tv_companyName)).getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() throws Exception {
        ForgetPWDActivity a = open(ForgetPWDActivity.class);
        // Both steps are fragments inside the activity's pager and are found by class, so their
        // views exist before the second page is shown.
        View phone = fragment(a, ForgetPWDPhoneFragment.class).getView(), set = fragment(a, ForgetPWDSetPWDFragment.class).getView();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800000001");
        TextView company = phone.findViewById(R.id.tv_companyName);
        // The code is requested only after the phone lookup has filled in the company name.
        await(() -> company.getText().length() > 0);
        phone.findViewById(R.id.btn_get_verification_code).performClick();
        // The sent code is stored in the smscode table, and the test reads it back as if from the
        // SMS.
        await(() -> Store.get().table("smscode").size() == 1);
        ((EditText) phone.findViewById(R.id.et_verification_code)).setText(Store.s(Store.get().table("smscode").get(0), "Code"));
        phone.findViewById(R.id.btn_next).performClick();
        // The pager moving to index 1, the new-password step, shows the code was accepted.
        await(() -> a.getViewPager().getCurrentItem() == 1);
        ((EditText) set.findViewById(R.id.et_pwd)).setText("newpass2");
        ((EditText) set.findViewById(R.id.et_repetition_pwd)).setText("newpass2");
        set.findViewById(R.id.btn_next).performClick();
        await(() -> "newpass2".equals(user("User_PWD")));
    }

    /** Types the new phone on the phone form, passes the picture code and returns the SMS code dialog it opens. */
    private static View smsDialog(UpdatePhoneActivity a, String phone) throws Exception {
        // Next on the phone form opens the picture-code dialog. CodeUtils holds that dialog's
        // expected text, so the test can type it and move on to the SMS-code dialog.
        type(a, R.id.et_phone, phone);
        a.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picture = a.getFragmentManager().findFragmentByTag("PictureCodeDialog").getView();
        ((EditText) picture.findViewById(R.id.et_ivcode)).setText(CodeUtils.getInstance().getCode());
        picture.findViewById(R.id.tv_next).performClick();
        // Waiting for the tag covers the time until the picture-code step hands over to the
        // SMS-code dialog.
        await(() -> a.getFragmentManager().findFragmentByTag("VCodeDialog") != null);
        return a.getFragmentManager().findFragmentByTag("VCodeDialog").getView();
    }

    @Test
    public void phoneChangesAfterPictureAndSmsCode() throws Exception {
        String phone = "13600000009";
        UpdatePhoneActivity a = open(UpdatePhoneActivity.class);
        View sms = smsDialog(a, phone);
        ((EditText) sms.findViewById(R.id.edt_vcode)).setText(Store.s(Store.get().table("FinSms").get(0), "Code"));
        sms.findViewById(R.id.tv_next).performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The new phone travels to the password step as the newphone extra; the stored Mob_No is
        // checked after that step.
        assertEquals(phone, next.getStringExtra("newphone"));
        UpdatePhone2Activity b = Robolectric.buildActivity(UpdatePhone2Activity.class, next).setup().get();
        type(b, R.id.et_pwd, PWD);
        b.findViewById(R.id.btn_next).performClick();
        await(() -> phone.equals(user("Mob_No")));
    }

    @Test
    public void wrongSmsCodeLeavesThePhoneFormUsable() throws Exception {
        UpdatePhoneActivity a = open(UpdatePhoneActivity.class);
        View sms = smsDialog(a, "13600000009");
        ((EditText) sms.findViewById(R.id.edt_vcode)).setText("1" + Store.s(Store.get().table("FinSms").get(0), "Code"));
        sms.findViewById(R.id.tv_next).performClick();
        await(() -> "发送验证码失败by Server".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void companyProfileEditIsSaved() throws Exception {
        RegisterCompanyMessageActivity a = open(RegisterCompanyMessageActivity.class);
        // The fields load read-only; the first btn_right1 tap enters edit mode and makes them
        // focusable.
        TextView name = a.findViewById(R.id.edt_company_name);
        await(() -> "示例贸易有限公司".equals(name.getText().toString()));
        assertTrue(!a.findViewById(R.id.edt_linkman).isFocusable());
        a.findViewById(R.id.btn_right1).performClick();
        assertTrue(a.findViewById(R.id.edt_linkman).isFocusable());
        type(a, R.id.edt_linkman, "李四");
        type(a, R.id.edt_email, "sales@");
        a.findViewById(R.id.btn_right1).performClick(); // refused: the form stays in edit mode
        assertEquals("保存", ((TextView) a.findViewById(R.id.btn_right1)).getText().toString());
        type(a, R.id.edt_email, "sales@example.com");
        a.findViewById(R.id.btn_right1).performClick();
        // The row is fetched once and then polled, so the check relies on the save changing this
        // object's fields.
        JsonObject company = Store.get().find("company", "1000001");
        await(() -> "李四".equals(Store.s(company, "Link_Man")));
        assertEquals("sales@example.com", Store.s(company, "e_mail"));
        assertEquals("南山区", Store.s(company, "register_district")); // the region pickers were not opened
        assertEquals("深圳市", Store.s(company, "City"));
    }

    private static Fragment fragment(ForgetPWDActivity a, Class<?> c) {
        // Fails with the class's simple name when the activity holds no such fragment.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f;
        throw new AssertionError(c.getSimpleName());
    }

    @Test
    public void userInfoShowsServerRecord() throws Exception {
        UserInfoActivity a = open(UserInfoActivity.class);
        TextView account = a.findViewById(R.id.tv_loginAccount), name = a.findViewById(R.id.tv_merchantName);
        // The login account shown is the user id itself; its appearance marks the query as
        // answered before the name is compared.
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
        // With every field empty, the first complaint is the missing old password. It appears at
        // once, so no wait is needed.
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
        // The empty-content check answers at once; after a valid submit, the stored advice row's
        // comment must be the typed text.
        a.findViewById(R.id.btn_next).performClick();
        assertEquals("请填写意见内容！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_text, "希望增加导出功能");
        type(a, R.id.edt_phone, "13800000001");
        a.findViewById(R.id.btn_next).performClick();
        await(() -> Store.get().table("advice").size() == 1);
        assertEquals("希望增加导出功能", Store.s(Store.get().table("advice").get(0), "comment"));
    }

    @Test
    public void pushSwitchIsKeptInPreferences() {
        // The switch starts on, and one tap turns the preference off. A freshly opened screen must
        // then show the saved state, which shows the state is read back from preferences rather
        // than kept in the view.
        android.widget.CompoundButton push = open(com.braralin.supplychain3.activity.PushSettingActivity.class).findViewById(R.id.switchBtn_push);
        assertTrue(push.isChecked());
        push.performClick();
        assertEquals(false, com.braralin.supplychain3.utils.SPHelper.getPushIsOn(RuntimeEnvironment.getApplication()));
        push = open(com.braralin.supplychain3.activity.PushSettingActivity.class).findViewById(R.id.switchBtn_push);
        assertEquals(false, push.isChecked());
        push.performClick();
        assertTrue(com.braralin.supplychain3.utils.SPHelper.getPushIsOn(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aboutChecksVersion() throws Exception {
        com.braralin.supplychain3.activity.AboutActivity a = open(com.braralin.supplychain3.activity.AboutActivity.class);
        // The update check must report that the running build is already the newest.
        a.findViewById(R.id.rl_checkUpdate).performClick();
        await(() -> "当前已经是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void smsCodeCanBeAskedAgainAfterLeavingDuringTheCountdown() throws Exception {
        // The controller is kept so the activity can be paused, stopped and resumed while the
        // countdown runs. Button text ending in "s)" marks the countdown as running.
        ActivityController<ForgetPWDActivity> c = Robolectric.buildActivity(ForgetPWDActivity.class, new Intent(RuntimeEnvironment.getApplication(), ForgetPWDActivity.class)).setup();
        View phone = fragment(c.get(), ForgetPWDPhoneFragment.class).getView();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800000001");
        TextView company = phone.findViewById(R.id.tv_companyName), get = phone.findViewById(R.id.btn_get_verification_code);
        await(() -> company.getText().length() > 0);
        get.performClick();
        await(() -> get.getText().toString().endsWith("s)"));
        c.pause().stop().restart().start().resume(); // e.g. to read the SMS
        // Clearing the table makes the final wait prove a second request was sent after resuming,
        // not merely the first one.
        Store.get().table("smscode").clear();
        get.performClick();
        await(() -> Store.get().table("smscode").size() == 1);
    }

    @Test
    public void invitationGetsCode() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "Platform_ID", "1000001");
        // The extras set the invite kind, company name and user type. Clicking the code view must
        // add a FinInvite row and show its Check_Code followed by an opening parenthesis.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.braralin.supplychain3.activity.InvitationActivity.class)
                .putExtra("invite_type", "invite_customer").putExtra("chn_name", "示例贸易有限公司").putExtra("userType", "CUST");
        Activity a = Robolectric.buildActivity(com.braralin.supplychain3.activity.InvitationActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView code = a.findViewById(R.id.tv_invitation_code);
        java.util.List<JsonObject> invites = Store.get().table("FinInvite");
        // The row count is taken before the click, so the new row is found at index before
        // whatever the seed holds.
        int before = invites.size();
        code.performClick();
        await(() -> invites.size() == before + 1 && code.getText().toString().startsWith(Store.s(invites.get(before), "Check_Code") + "("));
        assertEquals("CUST", Store.s(invites.get(before), "UserType"));
    }

    @Test
    public void defaultAccountIsChosenAndTheNextLoginEntersItsCompany() throws Exception {
        open(MainActivity.class); // 我的 > 我的信息 > 账号管理 closes it on the re-login
        com.braralin.supplychain3.activity.AccountListActivity a = open(com.braralin.supplychain3.activity.AccountListActivity.class);
        android.support.v7.widget.RecyclerView list = a.findViewById(R.id.recyclerView);
        // Waits for at least two account rows and picks the second, expected to be account
        // 10000003. Choosing it moves Default_Login from the seeded user to that account.
        await(() -> list.getChildCount() >= 2);
        list.getChildAt(1).performClick();
        await(() -> "true".equals(Store.s(Store.get().find("user", "10000003"), "Default_Login")));
        assertEquals("false", user("Default_Login"));
        // Changing the default offers a re-login dialog; confirming it starts SignActivity with
        // the new account's phone filled in.
        await(() -> a.getFragmentManager().findFragmentByTag("logOutDialog") != null);
        a.getFragmentManager().findFragmentByTag("logOutDialog").getView().findViewById(R.id.btnConfirm).performClick();
        SignActivity s = (SignActivity) started(a);
        assertEquals("13800000001", ((TextView) s.findViewById(R.id.et_userId)).getText().toString());
        type(s, R.id.et_userPwd, PWD);
        s.findViewById(R.id.btn_login).performClick();
        await(() -> shadowOf(s).peekNextStartedActivity() != null);
        // Logging in with the same password enters account 10000003's company, as the saved user
        // id and company name show.
        assertEquals("10000003", SPUtil.getUserID());
        assertEquals("示例五金有限公司", SPUtil.getCompanyName());
    }

    /** Builds the screen that from started last, as Android would. */
    private static Activity started(Activity from) throws Exception {
        // The intent is taken, not peeked, so a later call on the same activity sees the next one.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void certificationApplicationPutsEachFormUnderReviewAndAnAdminChangeReopensTheLetter() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "Platform_ID", "1000002");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", "10000003"); // the seed user's account in that company
        Activity profile = open(com.braralin.supplychain3.activity.RegisterCompanyMessageActivity.class); // 企业信息 > 去认证
        await(() -> ((TextView) profile.findViewById(R.id.tv_province_city_country)).getText().length() > 0);
        profile.findViewById(R.id.btn_next).performClick();
        Activity a = started(profile);
        do { // 去认证, then 下一步 on the company and legal person forms and 保存 on the letter, which applies
            a.findViewById(R.id.btn_next).performClick();
            a = started(a);
        } while (!(a instanceof com.braralin.supplychain3.activity.RegisterCompanyMenuActivity));
        // rz_success of 1 on the company's AuthRZ row marks the application as submitted. The two
        // CompanyRZ fields then check that the company form saved what it displayed.
        await(() -> "1".equals(Store.s(Store.get().find("AuthRZ", "1000002"), "rz_success")));
        assertEquals("东莞市", Store.s(Store.get().find("CompanyRZ", "1000002"), "Register_City")); // the region the company form showed
        assertEquals("13800000001", Store.s(Store.get().find("CompanyRZ", "1000002"), "Company_Telephone")); // shown masked, saved unchanged
        // Reopening the company form from the menu must now title it as under review.
        a.findViewById(R.id.rly_companyMsg).performClick();
        TextView company = started(a).findViewById(R.id.tv_title);
        await(() -> company.getText().toString().endsWith("(认证中)"));

        // The second half switches to the seeded user's certified company. Changing the admin puts
        // the letter back into entry state, and saving it unchanged sets rz_status to 2.
        SPUtil.put(RuntimeEnvironment.getApplication(), "Platform_ID", "1000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", USER);
        Activity menu = open(com.braralin.supplychain3.activity.RegisterCompanyMenuActivity.class);
        menu.findViewById(R.id.btn_changeAdmin).performClick();
        await(() -> "录入中".equals(((TextView) menu.findViewById(R.id.tv_authorizationState)).getText().toString()));
        menu.findViewById(R.id.rly_authorization).performClick();
        Activity letter = started(menu);
        await(() -> ((TextView) letter.findViewById(R.id.tv_title)).getText().toString().endsWith("(未认证)"));
        letter.findViewById(R.id.btn_next).performClick(); // the loaded letter, saved again as it is
        await(() -> "2".equals(Store.s(Store.get().find("AuthRZ", "1000001"), "rz_status")));
    }

    @Test
    public void keepAliveWithoutSessionOpensLoginDialog() throws Exception {
        // Starting the service must start LoginDialogActivity from the application rather than
        // from an activity, so the intent is read from the application's shadow.
        Robolectric.buildService(com.braralin.supplychain3.receive.LoginTaskService.class,
                new Intent(RuntimeEnvironment.getApplication(), com.braralin.supplychain3.receive.LoginTaskService.class)).create().startCommand(0, 1);
        android.app.Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(com.braralin.supplychain3.activity.LoginDialogActivity.class.getName(), next.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(com.braralin.supplychain3.activity.LoginDialogActivity.class, next).setup().get();
        assertEquals("请重新登录", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void smsCodeDialogAsksForTheTypedCode() throws Exception {
        UpdatePhoneActivity a = open(UpdatePhoneActivity.class);
        View sms = smsDialog(a, "13600000009");
        // Tapping next with no code typed must toast a prompt and start nothing.
        sms.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void forgottenOldPasswordIsResetBySmsFromChangePassword() throws Exception {
        // With a saved phone number, the forgot-password link is expected to be visible on the
        // change-password screen.
        SPUtil.put(RuntimeEnvironment.getApplication(), SPUtil.Mob_No, "13800000001");
        ReSetPwdByOldActivity old = open(ReSetPwdByOldActivity.class);
        assertTrue(old.findViewById(R.id.tv_find).isShown());
        old.findViewById(R.id.tv_find).performClick();
        Intent next = shadowOf(old).getNextStartedActivity();
        assertEquals(ResetPWDActivity.class.getName(), next.getComponent().getClassName());
        ResetPWDActivity r = Robolectric.buildActivity(ResetPWDActivity.class, next).setup().get();
        // The code is requested without typing a phone on this screen.
        r.findViewById(R.id.tv_verificationCode).performClick();
        await(() -> Store.get().table("smscode").size() == 1);
        type(r, R.id.et_verificationCode, Store.s(Store.get().table("smscode").get(0), "Code"));
        r.findViewById(R.id.btn_next).performClick();
        await(() -> shadowOf(r).peekNextStartedActivity() != null);
        ResetPWDSetActivity set = Robolectric.buildActivity(ResetPWDSetActivity.class, shadowOf(r).getNextStartedActivity()).setup().get();
        type(set, R.id.edt_pwd, "newpass3");
        set.findViewById(R.id.btn_next).performClick();
        await(() -> "newpass3".equals(user("User_PWD")));
    }

    @Test
    public void companyProfileThatFailsToLoadOffersRetry() throws Exception {
        // Pointing the user's row at an unknown platform id makes the profile load fail. Restoring
        // it before the retry tap shows that the retry reloads the data and hides the error view.
        JsonObject me = Store.get().find("user", USER);
        me.addProperty("Platform_ID", "9999999");
        RegisterCompanyMessageActivity a = open(RegisterCompanyMessageActivity.class);
        View retry = a.findViewById(R.id.errorView);
        await(retry::isShown);
        me.addProperty("Platform_ID", "1000001");
        retry.performClick();
        TextView name = a.findViewById(R.id.edt_company_name);
        await(() -> "示例贸易有限公司".equals(name.getText().toString()));
        assertTrue(!retry.isShown());
    }

    /** Logged in to the account, taps 我的 > 商户设置 (row 3), which asks whether the company is certified. */
    private static MainActivity merchantSettings(String user, String platform) {
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", user);
        SPUtil.put(RuntimeEnvironment.getApplication(), "Platform_ID", platform);
        MainActivity m = open(MainActivity.class);
        m.findViewById(R.id.tv_nav_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Me fragment's list is reached through the fragment manager, and the label of adapter
        // row 3 is clicked; that row must already be laid out, or the view holder lookup finds
        // nothing.
        for (Fragment f : m.getSupportFragmentManager().getFragments())
            if (f instanceof com.braralin.supplychain3.fragment.MeFragment) ((android.support.v7.widget.RecyclerView) f.getView().findViewById(R.id.recyclerView))
                    .findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_item).performClick();
        return m;
    }

    @Test
    public void merchantSettingsOpenForTheCertifiedCompanyAndTheOtherAccountIsAskedToCertify() throws Exception {
        // The certified company goes straight to the business settings list. The other account
        // gets the certify-first dialog, whose confirm button opens the company profile.
        MainActivity certified = merchantSettings(USER, "1000001");
        await(() -> shadowOf(certified).peekNextStartedActivity() != null);
        assertEquals(com.braralin.supplychain3.activity.BusinessSettingListActivity.class.getName(), shadowOf(certified).getNextStartedActivity().getComponent().getClassName());
        MainActivity other = merchantSettings("10000003", "1000002");
        await(() -> other.getFragmentManager().findFragmentByTag("dialog") != null);
        View ask = other.getFragmentManager().findFragmentByTag("dialog").getView();
        assertEquals("请先进行企业认证", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        ask.findViewById(R.id.btnConfirm).performClick();
        assertEquals(RegisterCompanyMessageActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }
}
