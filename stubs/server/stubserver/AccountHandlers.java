// Stand-in for the app's back end (test-only): the account operations (personal info, nickname, password by old
// password or by SMS code, accounts of a phone, feedback).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

final class AccountHandlers {
    private static final Random random = new Random();

    private AccountHandlers() { }

    static void register() {
        Registry.add("GetPersonalInfo", AccountHandlers::personalInfo);
        Registry.add("ExecuteRoute:SetUserInfoApp", AccountHandlers::setUserInfo);
        Registry.open("SetUserPWDForOldPWD", AccountHandlers::pwdByOld);
        Registry.open("SendSMSToMobile", AccountHandlers::sendSms);
        Registry.open("SetUserPWDForVerification", AccountHandlers::pwdByCode);
        Registry.open("GetDefaultAccountByPhoneNumber", AccountHandlers::accountOfPhone);
        Registry.open("AddUserAdvice", AccountHandlers::advice);
    }

    static Object personalInfo(Req r) {
        JsonObject row = new JsonObject(), o = Reply.ok("查询成功");
        row.addProperty("Entity_ID", Store.s(r.user, "Platform_ID"));
        row.addProperty("User_ID", r.userId());
        row.addProperty("User_Name", Store.s(r.user, "User_Name"));
        row.addProperty("User_Telphone", Store.s(r.user, "Mob_No"));
        row.addProperty("Role_ID", Store.s(r.user, "Role_ID"));
        JsonArray list = new JsonArray();
        list.add(row);
        o.add("DataList", list);
        return o;
    }

    static Object setUserInfo(Req r) {
        String name = Store.s(r.obj("paramJson"), "UserName").trim();
        if (name.isEmpty()) return Reply.fail("用户名称不能为空");
        r.user.addProperty("User_Name", name);
        return Reply.ok("修改成功");
    }

    static Object pwdByOld(Req r) {
        JsonObject u = Store.get().find("user", r.str("User_ID").trim());
        if (u == null) return Reply.fail("账号不存在");
        if (!Store.s(u, "User_PWD").equals(r.str("Old_PWD"))) return Reply.fail("旧密码输入有误");
        if (r.str("New_PWD").isEmpty()) return Reply.fail("新密码不能为空");
        u.addProperty("User_PWD", r.str("New_PWD"));
        return Reply.ok("密码修改成功，请重新登录");
    }

    /** The user of the phone; with an account given, that account must have the phone. */
    static JsonObject userOfPhone(Req r) {
        String phone = r.str("telPhone").trim(), id = r.str("userID").trim();
        JsonObject u = id.isEmpty() ? Store.get().findBy("user", "Mob_No", phone) : Store.get().find("user", id);
        return u == null || phone.isEmpty() || !Store.s(u, "Mob_No").equals(phone) ? null : u;
    }

    /** Sends (keeps) a 6-digit code for the phone; the SMS itself is the one thing a stand-in can't do. */
    static Object sendSms(Req r) {
        JsonObject u = userOfPhone(r);
        if (u == null) return Reply.fail("账号与手机号码不匹配");
        JsonObject code = new JsonObject();
        code.addProperty("Mobile", Store.s(u, "Mob_No"));
        code.addProperty("Code", String.format("%06d", random.nextInt(1000000)));
        Store st = Store.get();
        st.key("smscode", "Mobile");
        st.delete("smscode", Store.s(u, "Mob_No"));
        st.table("smscode").add(code);
        return Reply.ok("验证码已发送");
    }

    static Object pwdByCode(Req r) {
        JsonObject u = userOfPhone(r);
        if (u == null) return Reply.fail("账号与手机号码不匹配");
        Store st = Store.get();
        st.key("smscode", "Mobile");
        JsonObject code = st.find("smscode", Store.s(u, "Mob_No"));
        if (code == null || !Store.s(code, "Code").equals(r.str("verificationCode").trim())) return Reply.fail("验证码错误");
        if (!"ChangePassword".equals(r.str("verifFlag"))) return Reply.ok("验证通过");
        if (r.str("newPWD").isEmpty()) return Reply.fail("新密码不能为空");
        u.addProperty("User_PWD", r.str("newPWD"));
        st.delete("smscode", Store.s(u, "Mob_No"));
        return Reply.ok("密码重置成功");
    }

    static Object accountOfPhone(Req r) {
        Store st = Store.get();
        JsonObject u = st.findBy("user", "Mob_No", r.str("telphoneNum").trim());
        if (u == null) return Reply.fail("该手机号码没有账号");
        JsonObject c = st.find("company", Store.s(u, "Platform_ID")), o = Reply.ok("查询成功");
        o.addProperty("User_ID", Store.s(u, "User_ID"));
        o.addProperty("UserName", Store.s(u, "User_Name"));
        o.addProperty("Mobile", Store.s(u, "Mob_No"));
        o.addProperty("Platform_ID", Store.s(u, "Platform_ID"));
        o.addProperty("CH_Name", c == null ? "" : Store.s(c, "Company_Name"));
        o.addProperty("Default_Login", true);
        return o;
    }

    static Object advice(Req r) {
        JsonObject u = Store.get().find("user", r.str("user_id").trim());
        if (u == null || !Store.s(u, "User_PWD").equals(r.str("user_Pwd"))) return Reply.relogin();
        JsonObject a = r.obj("dataJson");
        if (Store.s(a, "comment").trim().isEmpty()) return Reply.fail("反馈内容不能为空");
        a.addProperty("user_id", Store.s(u, "User_ID"));
        Store.get().key("advice", "advice_id");
        Store.get().insert("advice", a, null, Store.s(u, "User_ID"));
        return Reply.ok("提交成功，感谢您的反馈");
    }
}
