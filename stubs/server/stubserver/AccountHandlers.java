// Stand-in for the app's back end (test-only): the account operations (personal info, nickname, password by old
// password or by SMS code, accounts of a phone, feedback), registration, company profile and certification, invitations,
// phone change, the default login account, the user log and the list of colleagues (UserInfo).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * Maps operation names to handlers that read a Req, look up records in the Store singleton's
 * tables and return JSON built by Reply. register() wires every name; the handlers change the
 * records they find directly (for example r.user or a found company), with no separate save step.
 * Three certification parts share one state machine kept in per-part tables: addRz enters a part,
 * applyAuth submits all three, and rzState reports them. Registration and phone change keep SMS
 * codes in FinSms, while password reset keeps them in smscode.
 */
final class AccountHandlers {
    /**
     * One unseeded generator shared by every 6-digit code drawn in this class.
     */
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
        // registration (ACCForPhoneWS): SMS code to the phone, its check, the invitation, the new company and user
        Registry.open("SendCheckCodeMessagPhone", r -> sendCode(r.str("strMobile"), true));
        // Checks the phone's SMS code in FinSms, not an invitation code; CheckMobileCodeStr below
        // uses the same handler.
        Registry.open("CheckInviteCodePhone", AccountHandlers::checkCode);
        Registry.open("SelectInviteCode", AccountHandlers::inviteCode);
        Registry.open("SumbitUserRegisterInfo", AccountHandlers::registerUser);
        Registry.open("CreateInviteCodeByCom", AccountHandlers::createInvite);
        Registry.add("GetCustOrVendorInfoByMobile", AccountHandlers::partnersOfMobile);
        // phone change: the code goes out by LoginRegisterWS/SendCheckCodeMessagPC (FinanceHandlers, table FinSms)
        Registry.open("CheckMobileCodeStr", AccountHandlers::checkCode);
        Registry.add("ExecuteRoute:SetUserPassWord", AccountHandlers::setPhone);
        Registry.add("SelectIndustrys", AccountHandlers::accounts);
        Registry.add("SetUpDefaultLoginID", AccountHandlers::defaultLogin);
        Registry.add("ExecuteRoute:AddUserLog", AccountHandlers::userLog);
        Registry.add("OrderSelectListPC:UserInfo", AccountHandlers::colleagues);
        // company profile and its certification (company, legal person, authorization letter)
        Registry.add("SelectCompanyInfo", AccountHandlers::companyInfo);
        Registry.add("UpdateEntityInfoByWebId", AccountHandlers::updateCompany);
        Registry.add("ExecuteRoute:UploadEntityLogo", AccountHandlers::uploadLogo);
        // Only stores the picture and returns Store.saveFile's result as img_url; no certification
        // record is touched here.
        Registry.open("UploadRZImgs", r -> {
            JsonObject o = Reply.ok("上传成功");
            o.addProperty("img_url", Store.get().saveFile(r.str("bytes"), r.str("pImgName")));
            return o;
        });
        // Builds six names, e.g. i=0 gives AddCompanyRZInfo and SelectCompanyRZInfo, while i=1
        // gives AddJuridicalRZInfoInfo with the extra "Info"; t is copied per pass because the
        // lambdas cannot capture the changing i.
        for (int i = 0; i < RZ.length; i++) {
            String t = RZ[i];
            Registry.open("Add" + RZ_OP[i] + "RZInfo" + (i == 1 ? "Info" : ""), r -> addRz(r, t));
            Registry.open("Select" + RZ_OP[i] + "RZInfo" + (i == 1 ? "Info" : ""), r -> {
                // With no record the reply is a failure that still carries an empty DataList, so
                // readers of DataList need no null check.
                JsonObject rec = rz(t, r.str("platformId").trim()), o = rec == null ? Reply.fail("尚未录入认证信息") : Reply.ok("查询成功");
                JsonArray list = new JsonArray();
                if (rec != null) list.add(rec);
                o.add("DataList", list);
                return o;
            });
        }
        Registry.open("ValidRZInfo", r -> rzState(r.str("platformId").trim(), Reply.ok("查询成功")));
        Registry.open("ApplayAuth", AccountHandlers::applyAuth);
        // Sets the letter back to not applied and being entered (rz_status 1), so applyAuth
        // refuses until AddAuthorizationRZInfo stores it again with rz_status 2; rz_success 0 lets
        // addRz replace it.
        Registry.open("ModifyAuthorizationRZ", r -> {
            JsonObject a = rz("AuthRZ", Store.s(r.obj("jsonEntity"), "Platform_ID").trim());
            if (a == null) return Reply.fail("授权书尚未录入");
            a.addProperty("rz_success", 0);
            a.addProperty("Authorization_Is_Checked", 0); // the form's own state: the new admin enters the letter again
            a.addProperty("rz_status", 1);
            return Reply.ok("已更换管理员，请重新录入授权书");
        });
    }

    /** Certification parts: table, operation name part, ValidRZInfo field prefix, the state field its form reads. */
    private static final String[] RZ = {"CompanyRZ", "JuriRZ", "AuthRZ"}, RZ_OP = {"Company", "Juridical", "Authorization"}, RZ_FIELD = {"Company", "Juri", "Manager"},
            RZ_CHECK = {"Is_Checked", "Juridical_Is_Checked", "Authorization_Is_Checked"};

    /**
     * Sets Platform_ID as the table's key through Store.key before each lookup, so find matches
     * the record by platform.
     */
    private static JsonObject rz(String table, String platform) {
        Store.get().key(table, "Platform_ID");
        return Store.get().find(table, platform);
    }

    /**
     * The company must exist first. A part may be replaced only while rz_success is 0 (not
     * applied) or 3 (refused), since 1 and 2 leave a non-zero remainder mod 3; e.g. a refused
     * record (3) gives 3 % 3 = 0 and is replaced. The form's entity becomes the new record, reset
     * to not applied and entered.
     */
    static Object addRz(Req r, String table) {
        JsonObject e = r.obj("jsonEntity");
        String platform = Store.s(e, "Platform_ID").trim();
        if (Store.get().find("company", platform) == null) return Reply.fail("企业不存在");
        JsonObject old = rz(table, platform);
        if (old != null && Integer.parseInt(Store.s(old, "rz_success")) % 3 != 0) return Reply.fail("认证中或已认证，不能修改");
        Store.get().delete(table, platform);
        e.addProperty("rz_success", 0);
        e.addProperty("rz_status", 2);
        Store.get().insert(table, e, null, "");
        return Reply.ok("保存成功");
    }

    /** *_Success: 0 not applied, 1 under review, 2 passed, 3 refused; *_Status: 0 not entered, 1 being entered, 2 entered. */
    static JsonObject rzState(String platform, JsonObject o) {
        for (int i = 0; i < RZ.length; i++) {
            JsonObject rec = rz(RZ[i], platform);
            o.addProperty(RZ_FIELD[i] + "_Success", rec == null ? 0 : Integer.parseInt(Store.s(rec, "rz_success")));
            o.addProperty(RZ_FIELD[i] + "_Status", rec == null ? 0 : Integer.parseInt(Store.s(rec, "rz_status")));
        }
        o.addProperty("Auth_Success", o.get("Company_Success").getAsInt() == 2 && o.get("Juri_Success").getAsInt() == 2 ? 2 : 0);
        return o;
    }

    /**
     * All three parts must be entered (rz_status "2"); the first missing one, in RZ order, is
     * named in the failure. Only then does the second loop mark each part under review (rz_success
     * 1) and set its form's check field, so a refusal changes nothing.
     */
    static Object applyAuth(Req r) {
        String platform = r.str("platformId").trim();
        for (int i = 0; i < RZ.length; i++) {
            JsonObject rec = rz(RZ[i], platform);
            if (rec == null || !"2".equals(Store.s(rec, "rz_status"))) return Reply.fail("请先录入" + new String[]{"企业", "法人", "授权书"}[i] + "认证信息");
        }
        for (int i = 0; i < RZ.length; i++) for (String f : new String[]{"rz_success", RZ_CHECK[i]}) rz(RZ[i], platform).addProperty(f, 1);
        return rzState(platform, Reply.ok("已提交认证申请"));
    }

    /** CompanyMsgBean field to company record field; other fields are kept under their own names. */
    private static final String[][] COMPANY = {{"entity_id", "Platform_ID"}, {"chn_name", "Company_Name"}, {"linkman", "Link_Man"},
            {"mob_no", "Mob_No"}, {"state", "State"}, {"city", "City"}, {"chn_addr", "Chn_Addr"}, {"logo_image", "Company_Logo"}};

    /**
     * Works on a deep copy so the bean-named aliases (e.g. Company_Name copied to chn_name) and
     * the caller's user fields go only into the reply, never into the stored company.
     */
    static Object companyInfo(Req r) {
        JsonObject c = Store.get().find("company", Store.s(r.user, "Platform_ID"));
        if (c == null) return Reply.fail("账号未关联公司");
        JsonObject row = c.deepCopy(), o = Reply.ok("查询成功");
        for (String[] m : COMPANY) row.addProperty(m[0], Store.s(c, m[1]));
        row.addProperty("User_ID", r.userId());
        row.addProperty("User_Name", Store.s(r.user, "User_Name"));
        for (String k : new String[]{"register_province", "register_city", "register_district", "register_address", "country"}) row.addProperty(k, Store.s(c, k));
        JsonArray list = new JsonArray();
        list.add(row);
        o.add("DataList", list);
        return o;
    }

    /**
     * Maps bean names back to record names (chn_name to Company_Name); entity_id maps to
     * Platform_ID and is skipped with Company_Logo and web_id, so the key and logo change only
     * through their own operations. Unmapped keys are stored under their own names.
     */
    static Object updateCompany(Req r) {
        JsonObject c = Store.get().find("company", Store.s(r.user, "Platform_ID")), d = r.obj("jsonData");
        if (c == null) return Reply.fail("账号未关联公司");
        if (Store.s(d, "chn_name").trim().isEmpty()) return Reply.fail("企业名称不能为空");
        for (String k : d.keySet()) {
            String field = k;
            for (String[] m : COMPANY) if (m[0].equals(k)) field = m[1];
            if (!field.equals("Platform_ID") && !field.equals("Company_Logo") && !field.equals("web_id")) c.add(field, d.get(k));
        }
        return Reply.ok("修改成功");
    }

    /**
     * The stored file's reference from Store.saveFile becomes Company_Logo, replacing any earlier
     * logo.
     */
    static Object uploadLogo(Req r) {
        JsonObject c = Store.get().find("company", Store.s(r.user, "Platform_ID")), p = r.obj("paramJson");
        if (c == null) return Reply.fail("账号未关联公司");
        if (Store.s(p, "picData").isEmpty()) return Reply.fail("没有图片");
        c.addProperty("Company_Logo", Store.get().saveFile(Store.s(p, "picData"), Store.s(p, "picName")));
        return Reply.ok("上传成功");
    }

    /** Keeps a 6-digit code for the phone in FinSms (the table LoginRegisterWS/SendCheckCodeMessagPC writes). */
    static Object sendCode(String mobile, boolean forNewAccount) {
        mobile = mobile.trim();
        if (!mobile.matches("1\\d{10}")) return Reply.fail("手机号码格式不正确");
        if (forNewAccount && Store.get().findBy("user", "Mob_No", mobile) != null) return Reply.fail("该手机号已注册");
        Store.get().delete("FinSms", mobile);
        JsonObject code = new JsonObject();
        code.addProperty("Mobile", mobile);
        code.addProperty("Code", String.format("%06d", random.nextInt(1000000)));
        Store.get().table("FinSms").add(code);
        return Reply.ok("验证码已发送");
    }

    /**
     * The code is compared trimmed and is not used up here; it stays until a new code replaces it
     * or registerUser deletes it.
     */
    static Object checkCode(Req r) {
        JsonObject sms = Store.get().find("FinSms", r.str("strMobile").trim());
        return sms != null && Store.s(sms, "Code").equals(r.str("strCheckCode").trim()) ? Reply.ok("验证通过") : Reply.fail("验证码错误");
    }

    /** The invitation by its code (table FinInvite), in the shape ResultSelectInviteCodeBean reads. */
    static Object inviteCode(Req r) {
        JsonObject i = Store.get().find("FinInvite", r.str("inviteCode").trim()), o = new JsonObject();
        boolean ok = i != null && !"true".equals(Store.s(i, "Used"));
        o.add("ResComm", ok ? Reply.ok("查询成功") : Reply.fail("邀请码无效"));
        JsonArray list = new JsonArray();
        if (ok) list.add(i);
        o.add("data", list);
        return o;
    }

    /**
     * The inviter must be an existing company. Codes are drawn until one is not in FinInvite, and
     * every jsonData field is copied before Check_Code and Used are added.
     */
    static Object createInvite(Req r) {
        JsonObject d = r.obj("jsonData"), i = new JsonObject();
        if (Store.get().find("company", Store.s(d, "Inviter")) == null) return Reply.fail("邀请企业不存在");
        String code;
        do code = String.format("%06d", random.nextInt(1000000)); while (Store.get().find("FinInvite", code) != null);
        for (String k : d.keySet()) i.add(k, d.get(k));
        i.addProperty("Check_Code", code);
        i.addProperty("Used", false);
        Store.get().insert("FinInvite", i, null, "");
        JsonObject o = Reply.ok("邀请码已生成");
        o.addProperty("ReturnCode", code);
        return o;
    }

    /** A new company and its administrator from a valid invitation and the phone's SMS code; the invitation is used up. */
    static Object registerUser(Req r) {
        Store st = Store.get();
        JsonObject e = r.obj("jsonCompanyEntity");
        String mobile = Store.s(e, "Mobile").trim(), name = Store.s(e, "Company_Name").trim(), pwd = Store.s(e, "User_PWD");
        JsonObject invite = st.find("FinInvite", Store.s(e, "PhoneCode").trim());
        if (invite == null || "true".equals(Store.s(invite, "Used"))) return Reply.fail("邀请码无效");
        if (name.isEmpty() || pwd.isEmpty()) return Reply.fail("公司名称和密码不能为空");
        if (st.findBy("user", "Mob_No", mobile) != null) return Reply.fail("该手机号已注册");
        JsonObject company = new JsonObject(), user = new JsonObject();
        company.addProperty("Company_Name", name);
        company.addProperty("Link_Man", Store.s(e, "Contacts"));
        company.addProperty("Mob_No", mobile);
        company.addProperty("currency_id", "RMB");
        st.insert("company", company, null, "");
        user.addProperty("User_PWD", pwd);
        // With no contact name, the company name becomes the administrator's user name.
        user.addProperty("User_Name", Store.s(e, "Contacts").isEmpty() ? name : Store.s(e, "Contacts"));
        user.addProperty("Platform_ID", Store.s(company, "Platform_ID"));
        user.addProperty("Role_ID", "admin");
        user.addProperty("Mob_No", mobile);
        st.insert("user", user, null, "");
        Store.put(invite, "Used", true);
        st.delete("FinSms", mobile);
        JsonObject o = Reply.ok("注册成功");
        o.addProperty("Trans_No", Store.s(user, "User_ID"));
        return o;
    }

    /** The caller's customers and vendors whose mobile matches, in GetInviteListBean's shape (Data.DataList). */
    static Object partnersOfMobile(Req r) {
        String mobile = r.str("mobile").trim();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (String t : new String[]{"Customer", "Vendor"})
            for (JsonObject c : Store.get().table(t)) {
                if (!mobile.isEmpty() && !mobile.equals(Store.s(c, "mob_no"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("CustOrVenId", Store.s(c, t.equals("Customer") ? "customer_id" : "vendor_id"));
                row.addProperty("EntityType", t.equals("Customer") ? "C" : "V");
                row.addProperty("full_name", Store.s(c, "full_name"));
                row.addProperty("linkman", Store.s(c, "linkman"));
                row.addProperty("mob_no", Store.s(c, "mob_no"));
                row.addProperty("web_id", Store.s(c, "web_id"));
                rows.add(row);
            }
        JsonObject o = new JsonObject();
        o.addProperty("Success", true);
        o.add("Data", Reply.page(rows, -1, -1));
        return o;
    }

    /** Binds a new phone to the caller after the password check. */
    static Object setPhone(Req r) {
        JsonObject p = r.obj("paramJson");
        String mobile = Store.s(p, "Mobile").trim();
        if (!Store.s(r.user, "User_PWD").equals(Store.s(p, "PassWord"))) return Reply.fail("登录密码不正确");
        if (!mobile.matches("1\\d{10}")) return Reply.fail("手机号码格式不正确");
        JsonObject other = Store.get().findBy("user", "Mob_No", mobile);
        // other != r.user compares object identity, so the caller's own current phone passes only
        // when findBy and r.user give the same stored object.
        if (other != null && other != r.user) return Reply.fail("该手机号已绑定其他账号");
        r.user.addProperty("Mob_No", mobile);
        return Reply.ok("手机号码修改成功");
    }

    /** The accounts (one a company) of the caller's phone. */
    static Object accounts(Req r) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject u : Store.get().table("user")) {
            if (!Store.s(u, "Mob_No").equals(Store.s(r.user, "Mob_No"))) continue;
            JsonObject c = Store.get().find("company", Store.s(u, "Platform_ID")), row = new JsonObject();
            row.addProperty("User_ID", Store.s(u, "User_ID"));
            row.addProperty("UserName", Store.s(u, "User_Name"));
            row.addProperty("Mobile", Store.s(u, "Mob_No"));
            row.addProperty("Platform_ID", Store.s(u, "Platform_ID"));
            row.addProperty("CH_Name", c == null ? "" : Store.s(c, "Company_Name"));
            row.addProperty("Default_Login", "true".equals(Store.s(u, "Default_Login")));
            rows.add(row);
        }
        return Reply.page(rows, -1, -1);
    }

    /**
     * Only the caller's own phone may be changed. If several users match the phone and platform,
     * the last one is chosen; every account of the phone then gets Default_Login, true only for
     * the chosen one.
     */
    static Object defaultLogin(Req r) {
        String mobile = r.str("mobile").trim(), platform = r.str("platformId").trim();
        if (!mobile.equals(Store.s(r.user, "Mob_No"))) return Reply.fail("只能设置本人手机号的账号");
        JsonObject chosen = null;
        for (JsonObject u : Store.get().table("user"))
            if (Store.s(u, "Mob_No").equals(mobile) && Store.s(u, "Platform_ID").equals(platform)) chosen = u;
        if (chosen == null) return Reply.fail("该企业下没有此手机号的账号");
        for (JsonObject u : Store.get().table("user")) if (Store.s(u, "Mob_No").equals(mobile)) Store.put(u, "Default_Login", u == chosen);
        return Reply.ok("设置成功");
    }

    /**
     * The users of the caller's company (orderType UserInfo), newest first (ID DESC, ID = the user's place in the table),
     * each with the department of its employee record; dept_id with isEqual lists one department, keyword any field.
     */
    static Object colleagues(Req r) {
        JsonObject c = GenericHandlers.condition(r);
        if (!"true".equals(Store.s(c, "isEqual"))) c.remove("dept_id");
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        java.util.List<JsonObject> users = Store.get().table("user");
        // Walks the table backwards for newest first. ID counts places in the whole table, so with
        // users of two companies the IDs seen may skip numbers; e.g. the third user gets "3" and
        // is listed before "2".
        for (int i = users.size() - 1; i >= 0; i--) {
            JsonObject u = users.get(i);
            if (!Store.s(u, "Platform_ID").equals(Store.s(r.user, "Platform_ID"))) continue;
            JsonObject e = Store.get().findBy("employee", "user_id", Store.s(u, "User_ID")), row = new JsonObject();
            row.addProperty("ID", String.valueOf(i + 1));
            row.addProperty("User_ID", Store.s(u, "User_ID"));
            row.addProperty("User_Name", Store.s(u, "User_Name"));
            row.addProperty("UserName", Store.s(u, "User_Name"));
            row.addProperty("Mobile", Store.s(u, "Mob_No"));
            row.addProperty("Platform_ID", Store.s(u, "Platform_ID"));
            row.addProperty("dept_id", e == null ? "" : Store.s(e, "dept_id"));
            row.addProperty("dept_name", e == null ? "" : Store.s(e, "dept_name"));
            if (Store.matches(row, c)) rows.add(row);
        }
        return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
    }

    /**
     * Both fun_id and operation are required; the description falls back to "" when funmodule has
     * no such function.
     */
    static Object userLog(Req r) {
        JsonObject p = r.obj("paramJson"), log = new JsonObject();
        if (Store.s(p, "fun_id").isEmpty() || Store.s(p, "operation").isEmpty()) return Reply.fail("功能编号和操作不能为空");
        JsonObject f = Store.get().find("funmodule", Store.s(p, "fun_id"));
        for (String k : new String[]{"fun_id", "operation", "doc_id"}) log.addProperty(k, Store.s(p, k));
        log.addProperty("user_id", r.userId());
        log.addProperty("user_name", Store.s(r.user, "User_Name"));
        log.addProperty("fun_description", f == null ? "" : Store.s(f, "Fun_Name"));
        log.addProperty("operation_time", Store.now());
        Store.get().key("UserLog", "ID");
        // The ID is the table size plus one, e.g. four logged entries give "5".
        log.addProperty("ID", String.valueOf(Store.get().table("UserLog").size() + 1));
        Store.get().insert("UserLog", log, null, r.userId());
        return Reply.ok("记录成功");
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

    /**
     * Finds the account by the User_ID parameter rather than the caller; the old password must
     * match untrimmed, and a new one made only of spaces passes the empty check.
     */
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

    /**
     * Without verifFlag "ChangePassword" it only checks the code and keeps it for the later call;
     * with the flag it sets the password and deletes the code so it works once.
     */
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

    /**
     * The first match is kept unless a later match has Default_Login "true"; e.g. A without the
     * flag and B with it give B, and no flagged match gives A. The reply always reports
     * Default_Login true, even for that fallback.
     */
    static Object accountOfPhone(Req r) {
        Store st = Store.get();
        JsonObject u = null; // the phone's default account, else its first
        for (JsonObject m : st.table("user"))
            if (Store.s(m, "Mob_No").equals(r.str("telphoneNum").trim()) && (u == null || "true".equals(Store.s(m, "Default_Login")))) u = m;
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

    /**
     * Credentials come from the request parameters, and a wrong user or password gets
     * Reply.relogin. user_id in the feedback is overwritten with the checked account's id.
     */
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
