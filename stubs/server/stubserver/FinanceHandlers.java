// Stand-in for the app's back end (test-only): the finance platform (FinanceWS ExecuteRouteWithPage methodTypes: assets,
// withdrawals and repayments, messages, partners, sales process) and the finance registration on LoginRegisterWS.
// UserType 1 = merchant (buys assets and pays out withdrawals), 2 = supplier (owns assets, withdraws and repays).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class FinanceHandlers {
    private static final String ER = "FinanceWS/ExecuteRouteWithPage:";
    private static final Random random = new Random();

    private FinanceHandlers() { }

    static void register() {
        Registry.add(ER + "AssetsList", r -> page(r, assets(r)));
        Registry.add(ER + "AssetDetails", FinanceHandlers::detail);
        Registry.add(ER + "DownAsset", r -> change(r, true, 1, "2", "下架成功"));
        Registry.add(ER + "ConfirmAsset", r -> change(r, false, 1, "3", "购买成功"));
        Registry.add(ER + "AskForPayAsset", FinanceHandlers::askForPay);
        Registry.add(ER + "PayAsset", FinanceHandlers::pay);
        Registry.add(ER + "RePayAsset", FinanceHandlers::rePay);
        Registry.add(ER + "AskForRePayAsset", FinanceHandlers::askForRePay);
        Registry.add(ER + "UserDetail", FinanceHandlers::userDetail);
        Registry.add(ER + "AssetsPayList", r -> page(r, pays(r)));
        Registry.add(ER + "GetMessageList", r -> page(r, Store.get().query("FinMessage", cond("User_ID", r.userId()), null)));
        Registry.add(ER + "ChangeMessageStatus", r -> {
            JsonObject m = Store.get().find("FinMessage", p(r, "ID"));
            if (m == null || !Store.s(m, "User_ID").equals(r.userId())) return Reply.fail("消息不存在");
            Store.put(m, "ReadStatus", "1");
            return Reply.ok("已读");
        });
        Registry.add(ER + "GetPartnerList", FinanceHandlers::partners);
        Registry.add(ER + "GetSalesProcess", r -> page(r, Store.get().query("FinSalesProcess", cond("assetid", p(r, "AssetID")), null)));
        Registry.open("LoginRegisterWS/SelectInviteCode", FinanceHandlers::invite);
        Registry.open("LoginRegisterWS/SendCheckCodeMessagPC", FinanceHandlers::sendCode);
        Registry.open("LoginRegisterWS/SumbitUserRegisterInfoPC", FinanceHandlers::registerUser);
    }

    private static String p(Req r, String k) { return Store.s(r.obj("paramJson"), k).trim(); }

    private static int userType(Req r) { return "1".equals(p(r, "UserType")) ? 1 : 2; }

    private static JsonObject cond(String k, String v) {
        JsonObject c = new JsonObject();
        c.addProperty(k, v);
        return c;
    }

    private static Object page(Req r, List<JsonObject> rows) { return Reply.page(rows, r.num("PageIndex", 0), r.num("PageSize", 10)); }

    private static List<String> list(Req r, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = Store.get(r.obj("paramJson"), k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private static BigDecimal num(JsonObject o, String k) {
        BigDecimal d = Store.dec(Store.s(o, k));
        return d == null ? BigDecimal.ZERO : d;
    }

    /** Merchants see the assets on offer and those they bought; suppliers their own. */
    private static List<JsonObject> assets(Req r) {
        List<String> status = list(r, "AssetStatusList");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Store.get().query("FinAsset", null, cond("createtime", "DESC"))) {
            boolean visible = userType(r) == 1 ? "1".equals(Store.s(a, "status")) || Store.s(a, "financieruserid").equals(r.userId())
                    : Store.s(a, "createuserid").equals(r.userId());
            if (visible && (status.isEmpty() || status.contains(Store.s(a, "status")))) out.add(a);
        }
        return out;
    }

    private static List<JsonObject> pays(Req r) {
        List<String> status = list(r, "StatusList");
        String asset = p(r, "AssetID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : Store.get().query("FinPay", null, null)) {
            JsonObject a = Store.get().find("FinAsset", Store.s(f, "assetid"));
            if (a == null || !asset.isEmpty() && !asset.equals(Store.s(a, "assetid"))) continue;
            String party = Store.s(a, userType(r) == 1 ? "financieruserid" : "createuserid");
            if (party.equals(r.userId()) && (status.isEmpty() || status.contains(Store.s(f, "status")))) out.add(f);
        }
        return out;
    }

    private static Object detail(Req r) {
        JsonObject a = Store.get().find("FinAsset", p(r, "AssetID"));
        if (a == null) return Reply.fail("资产不存在");
        JsonObject o = Reply.ok("查询成功");
        for (String k : a.keySet()) o.add(k, a.get(k));
        int all = 0, applied = 0;
        for (JsonObject f : Store.get().table("FinPay"))
            if (Store.s(f, "assetid").equals(Store.s(a, "assetid"))) {
                all++;
                if ("0".equals(Store.s(f, "status"))) applied++;
            }
        o.addProperty("askforpaytimes", all);
        o.addProperty("applyforpaytimes", applied);
        return o;
    }

    /** Takes an asset from status {@code from} to {@code to}: the owner takes it down, a merchant buys it. */
    private static Object change(Req r, boolean byOwner, int from, String to, String msg) {
        JsonObject a = Store.get().find("FinAsset", p(r, "AssetID"));
        if (a == null) return Reply.fail("资产不存在");
        if (!String.valueOf(from).equals(Store.s(a, "status"))) return Reply.fail("资产状态已变更");
        if (byOwner != Store.s(a, "createuserid").equals(r.userId())) return Reply.fail(byOwner ? "只能下架自己的资产" : "不能购买自己的资产");
        Store.put(a, "status", to);
        if (!byOwner) {
            Store.put(a, "financieruserid", r.userId());
            Store.put(a, "financiername", Store.s(r.user, "User_Name"));
        }
        Store.put(a, "updatetime", Store.now());
        return Reply.ok(msg);
    }

    /** The owner draws an amount of a financed asset: a withdrawal waiting for the merchant's payment. */
    private static Object askForPay(Req r) {
        JsonObject a = Store.get().find("FinAsset", p(r, "AssetID"));
        BigDecimal amount = Store.dec(p(r, "Amount"));
        if (a == null || !Store.s(a, "createuserid").equals(r.userId()) || !"3".equals(Store.s(a, "status"))) return Reply.fail("资产不可提款");
        if (amount == null || amount.signum() <= 0 || amount.compareTo(num(a, "amount").subtract(num(a, "saledamount"))) > 0) return Reply.fail("提款金额超出可提额度");
        Store.put(a, "saledamount", Store.plain(num(a, "saledamount").add(amount)));
        JsonObject f = new JsonObject();
        for (String k : new String[]{"assetid", "assetname", "repaydate", "investrate"}) f.add(k, a.get(k));
        f.addProperty("applydate", Store.now());
        f.addProperty("applyamount", Store.plain(amount));
        f.addProperty("paydate", "");
        f.addProperty("actrepaydate", "");
        for (String k : new String[]{"payamount", "repayedamount", "repayedinterestamount", "repayedcapitalamount"}) f.addProperty(k, "0");
        f.addProperty("status", "0");
        Store.get().insert("FinPay", f, null, r.userId());
        notify(Store.s(a, "financieruserid"), a, "提款申请", "申请提款" + Store.plain(amount) + "元");
        return Reply.ok("提款申请已提交");
    }

    /** The merchant pays out a waiting withdrawal. */
    private static Object pay(Req r) {
        JsonObject f = Store.get().find("FinPay", p(r, "Trans_no"));
        JsonObject a = f == null ? null : Store.get().find("FinAsset", Store.s(f, "assetid"));
        if (a == null || !Store.s(a, "financieruserid").equals(r.userId())) return Reply.fail("账单不存在");
        if (!"0".equals(Store.s(f, "status"))) return Reply.fail("账单已支付");
        Store.put(f, "status", "1");
        Store.put(f, "paydate", Store.now());
        Store.put(f, "payamount", Store.s(f, "applyamount"));
        notify(Store.s(a, "createuserid"), a, "放款通知", "已放款" + Store.s(f, "applyamount") + "元");
        return Reply.ok("支付成功");
    }

    /** The owner repays principal of a paid-out withdrawal; fully repaid it is done, and with all done the asset is finished. */
    private static Object rePay(Req r) {
        JsonObject f = Store.get().find("FinPay", p(r, "Trans_no"));
        JsonObject a = f == null ? null : Store.get().find("FinAsset", Store.s(f, "assetid"));
        BigDecimal amount = Store.dec(p(r, "Amount"));
        if (a == null || !Store.s(a, "createuserid").equals(r.userId())) return Reply.fail("账单不存在");
        if (!"1".equals(Store.s(f, "status"))) return Reply.fail("账单不在还款中");
        BigDecimal left = num(f, "applyamount").subtract(num(f, "repayedcapitalamount"));
        if (amount == null || amount.signum() <= 0 || amount.compareTo(left) > 0) return Reply.fail("还款金额不正确");
        Store.put(f, "repayedcapitalamount", Store.plain(num(f, "repayedcapitalamount").add(amount)));
        Store.put(f, "repayedamount", Store.plain(num(f, "repayedamount").add(amount)));
        if (amount.compareTo(left) == 0) {
            Store.put(f, "status", "2");
            Store.put(f, "actrepaydate", Store.now());
            boolean open = false;
            for (JsonObject x : Store.get().table("FinPay")) open |= Store.s(x, "assetid").equals(Store.s(a, "assetid")) && !"2".equals(Store.s(x, "status"));
            if (!open && num(a, "saledamount").compareTo(num(a, "amount")) >= 0) Store.put(a, "status", "4");
        }
        notify(Store.s(a, "financieruserid"), a, "还款通知", "已还款" + Store.plain(amount) + "元");
        return Reply.ok("还款成功");
    }

    /** The merchant reminds the owner of a financed asset to repay. */
    private static Object askForRePay(Req r) {
        JsonObject a = Store.get().find("FinAsset", p(r, "AssetID"));
        if (a == null || !Store.s(a, "financieruserid").equals(r.userId())) return Reply.fail("资产不存在");
        notify(Store.s(a, "createuserid"), a, "催收通知", "请按时还款，还款日期" + Store.s(a, "repaydate"));
        return Reply.ok("催收成功");
    }

    private static void notify(String to, JsonObject a, String title, String msg) {
        if (to.isEmpty()) return;
        JsonObject m = new JsonObject();
        m.addProperty("User_ID", to);
        m.addProperty("AssetID", Store.s(a, "assetid"));
        m.addProperty("AssetName", Store.s(a, "assetname"));
        m.addProperty("Title", title);
        m.addProperty("Msg", msg);
        m.addProperty("SendTime", Store.now());
        m.addProperty("create_time", Store.now());
        m.addProperty("ReadStatus", "0");
        m.addProperty("ID", String.valueOf(Store.get().table("FinMessage").size() + 1));
        Store.get().insert("FinMessage", m, null, "");
    }

    /** Credit line of a user and what the withdrawals on that user's assets still occupy. */
    private static Object userDetail(Req r) {
        String id = p(r, "TargetUserID");
        JsonObject c = Store.get().find("FinCredit", id);
        if (c == null) return Reply.fail("用户不存在");
        BigDecimal used = BigDecimal.ZERO;
        for (JsonObject f : Store.get().table("FinPay")) {
            JsonObject a = Store.get().find("FinAsset", Store.s(f, "assetid"));
            if (a != null && Store.s(a, "createuserid").equals(id) && !"2".equals(Store.s(f, "status")))
                used = used.add(num(f, "applyamount").subtract(num(f, "repayedcapitalamount")));
        }
        JsonObject o = Reply.ok("查询成功");
        o.addProperty("userid", id);
        o.addProperty("username", Store.s(c, "username"));
        o.addProperty("creditamount", num(c, "creditamount").intValue());
        o.addProperty("occupyamount", used.doubleValue());
        return o;
    }

    /** The other party of each asset the user has a deal on, once per asset. */
    private static Object partners(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : Store.get().table("FinAsset")) {
            boolean mine = userType(r) == 1 ? Store.s(a, "financieruserid").equals(r.userId()) : Store.s(a, "createuserid").equals(r.userId()) && !Store.s(a, "financieruserid").isEmpty();
            if (!mine) continue;
            JsonObject o = new JsonObject();
            o.addProperty("ID", rows.size() + 1);
            o.addProperty("AssetID", Store.s(a, "assetid"));
            o.addProperty("AssetName", Store.s(a, "assetname"));
            o.addProperty("Msg", Store.s(a, userType(r) == 1 ? "createusername" : "financiername"));
            o.addProperty("SendTime", Store.s(a, "createtime"));
            rows.add(o);
        }
        return page(r, rows);
    }

    private static Object invite(Req r) {
        JsonObject i = Store.get().find("FinInvite", r.str("inviteCode").trim());
        if (i == null || "true".equals(Store.s(i, "Used"))) return Reply.fail("邀请码无效");
        JsonObject o = Reply.ok("查询成功");
        JsonArray list = new JsonArray();
        list.add(i);
        o.add("DataList", list);
        return o;
    }

    private static Object sendCode(Req r) {
        String mobile = r.str("strMobile").trim();
        if (!mobile.matches("1\\d{10}")) return Reply.fail("手机号码格式不正确");
        Store.get().delete("FinSms", mobile);
        JsonObject code = new JsonObject();
        code.addProperty("Mobile", mobile);
        code.addProperty("Code", String.format("%06d", random.nextInt(1000000)));
        Store.get().table("FinSms").add(code);
        return Reply.ok("验证码已发送");
    }

    /** A new company and its first user from a valid invitation and the SMS code sent to the phone; the reply carries the new user id. */
    private static Object registerUser(Req r) {
        Store st = Store.get();
        JsonObject e = r.obj("jsonCompanyEntity");
        String mobile = Store.s(e, "Mobile").trim(), name = Store.s(e, "Company_Name").trim(), pwd = Store.s(e, "User_PWD");
        JsonObject invite = st.find("FinInvite", Store.s(e, "PhoneCode").trim()), sms = st.find("FinSms", mobile);
        if (invite == null || "true".equals(Store.s(invite, "Used"))) return Reply.fail("邀请码无效");
        if (sms == null || !Store.s(sms, "Code").equals(Store.s(e, "phoneSMSCode").trim())) return Reply.fail("验证码错误");
        if (name.isEmpty() || pwd.isEmpty()) return Reply.fail("公司名称和密码不能为空");
        if (st.findBy("user", "Mob_No", mobile) != null) return Reply.fail("该手机号已注册");
        JsonObject company = new JsonObject();
        company.addProperty("Company_Name", name);
        company.addProperty("Mob_No", mobile);
        company.addProperty("currency_id", "RMB");
        st.insert("company", company, null, "");
        JsonObject user = new JsonObject();
        user.addProperty("User_PWD", pwd);
        user.addProperty("User_Name", name);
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
}
