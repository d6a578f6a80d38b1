// Stand-in for the app's back end (test-only): receipts and payments (Cash*, Payment*), receive/pay methods,
// company and customer bank cards with SMS certification, merchants (payment channels), scan-login confirmation.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class PaymentHandlers {
    private static final Random random = new Random();

    private PaymentHandlers() { }

    static void register() {
        for (String t : new String[]{"Cash", "Payment"}) {
            String body = "Cash".equals(t) ? "jsonData" : "json";
            Registry.add(t + "SelectList", r -> list(r, t));
            Registry.add(t + "Insert", r -> insert(r, t, body));
            Registry.add(t + "Update", r -> update(r, t));
            Registry.add(t + "SelectOne", r -> one(r, t));
            Registry.add(t + "SelectOneForSecondMX", r -> second(r, t));
            Registry.add(t + "Delete", r -> delete(r, t));
        }
        Registry.add("GetAcceptSaveTypeListBySearchPhone",
                r -> Reply.page(new ArrayList<>(Store.get().table("AcceptSaveType")), -1, -1));
        Registry.add("ExecuteRoute:GetMutiApproveMark", r -> {
            JsonObject p = r.obj("paramJson");
            if (Store.get().find(Store.s(p, "type"), Store.s(p, "transNo")) == null) return Reply.fail("单据不存在");
            JsonObject o = Reply.ok("查询成功");
            o.add("mutiApproveMarkList", new JsonArray());
            return o;
        });
        Registry.add("OrderToPay", PaymentHandlers::orderToPay);
        Registry.add("WxSelectByTradeNoStr", r -> {
            JsonObject pay = Store.get().find("PosPay", r.str("out_trade_no").trim());
            if (pay == null) return Reply.fail("交易不存在");
            JsonObject o = Reply.ok("查询成功");
            o.addProperty("SubCode", Store.s(pay, "state"));
            o.addProperty("ThisNo", Store.s(pay, "bill_no"));
            o.add("head", pay.deepCopy());
            return o;
        });
        Registry.add("CancelPosPay", r -> {
            JsonObject pay = Store.get().find("PosPay", r.str("out_trade_no").trim());
            if (pay == null) return Reply.fail("交易不存在");
            if (!"WaitForPaying".equals(Store.s(pay, "state"))) return Reply.fail("交易已完成，不能取消");
            Store.put(pay, "state", "Canceled");
            return Reply.ok("已取消支付");
        });
        Registry.add("ExecuteRoute:SelectCusBankCard", PaymentHandlers::selectCusCard);
        Registry.add("ExecuteRoute:SaveCusBankCard", PaymentHandlers::saveCusCard);
        Registry.add("ExecuteRoute:CertificationMyBankCard", PaymentHandlers::certify);
        Registry.add("ExecuteRoute:SetUserLoginID", r -> {
            String id = Store.s(r.obj("paramJson"), "loginID");
            if (id.isEmpty()) return Reply.fail("二维码无效");
            JsonObject rec = new JsonObject();
            rec.addProperty("loginID", id);
            rec.addProperty("User_ID", r.userId());
            Store.get().table("WebLogin").add(rec);
            return Reply.ok("登录成功");
        });
        Registry.open("ComSendCheckCode", r -> {
            String mobile = r.str("mobile").trim();
            if (mobile.isEmpty()) return Reply.fail("请输入手机号");
            Store st = Store.get();
            st.key("cardcode", "Mobile");
            st.delete("cardcode", mobile);
            JsonObject code = new JsonObject();
            code.addProperty("Mobile", mobile);
            code.addProperty("Code", String.format("%06d", random.nextInt(1000000)));
            st.table("cardcode").add(code);
            return Reply.ok("验证码已发送");
        });
        Registry.open("UploadIMages", PaymentHandlers::upload);
        Registry.open("LoginRegisterWS/UploadRZImgsApp", PaymentHandlers::upload);
        Registry.open("LoginRegisterWS/GetMerchantType", r -> Reply.page(Store.get().table("MerchantType"), -1, -1));
        Registry.open("LoginRegisterWS/SelectMerchant", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("Platform_ID", Store.s(r.obj("jsonEntity"), "Platform_ID"));
            return Reply.page(Store.get().query("Merchant", c, null), -1, -1);
        });
        Registry.open("LoginRegisterWS/AddOrUpMerchant", r -> {
            JsonObject m = r.obj("jsonEntity");
            if (Store.s(m, "Platform_ID").isEmpty()) return Reply.fail("缺少平台商ID");
            Store st = Store.get();
            m.remove("canEdit");
            if (st.find("Merchant", Store.s(m, "ID")) != null) st.update("Merchant", m, null);
            else st.insert("Merchant", m, null, "");
            return Reply.ok("保存成功");
        });
    }

    /**
     * Opens a pay-code transaction when the company has a merchant account of the pay channel (A.. Alipay = type 1,
     * W.. WeChat = type 2); else OpenPayStatus 1 asks to apply for one. The trade waits for the payer's app.
     */
    static Object orderToPay(Req r) {
        JsonObject pay = r.obj("jsonPayData"), head = r.obj("objHeadJson");
        String type = Store.s(pay, "pay_type"), rz = type.startsWith("A") ? "1" : type.startsWith("W") ? "2" : "";
        JsonObject c = new JsonObject();
        c.addProperty("Platform_ID", Store.s(r.user, "Platform_ID"));
        c.addProperty("Merchant_RZ_Type", rz);
        if (rz.isEmpty() || Store.get().query("Merchant", c, null).isEmpty()) {
            JsonObject o = Reply.fail("未开通该支付方式");
            o.addProperty("OpenPayStatus", 1);
            o.addProperty("ResType", type);
            return o;
        }
        JsonObject t = new JsonObject();
        t.addProperty("pay_type", type);
        t.addProperty("order_type", r.str("oderType"));
        t.addProperty("order_no", Store.s(head, "trans_no"));
        t.addProperty("amount", Store.s(head, "amount").isEmpty() ? Store.s(pay, "all_amt") : Store.s(head, "amount"));
        t.addProperty("state", "WaitForPaying");
        t.addProperty("pay_device_id", Store.s(pay, "terminal_id"));
        t = Store.get().insert("PosPay", t, null, r.userId());
        JsonObject o = Reply.ok("pay://" + Store.s(t, "trans_no"));
        o.addProperty("ResType", type);
        o.addProperty("TransNo", Store.s(t, "trans_no"));
        o.addProperty("ResOradeNo", Store.s(t, "trans_no"));
        o.add("head", t.deepCopy());
        return o;
    }

    private static String partner(String type) { return "Cash".equals(type) ? "customer" : "vendor"; }

    static Object list(Req r, String type) {
        JsonObject c = r.obj("jsonCondition");
        if (c.has("cust_id")) c.add(partner(type) + "_id", c.remove("cust_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : Store.get().query(type, c, null)) {
            JsonObject row = rec.deepCopy();
            row.remove("bodyList");
            row.remove("secondbodyList");
            rows.add(named(row));
        }
        return Reply.page(rows, r.num("pIntPageIndex", -1), r.num("pIntPageSize", -1));
    }

    /** The sent document {head, bodyList, secondbodyList|detailList} as one stored record. */
    private static JsonObject record(Req r, String param, String type) {
        JsonElement e = r.json(param);
        if (!e.isJsonObject() || !e.getAsJsonObject().has("head") || !e.getAsJsonObject().get("head").isJsonObject()) return null;
        JsonObject doc = e.getAsJsonObject(), rec = doc.getAsJsonObject("head").deepCopy();
        JsonElement body = doc.get("bodyList"), second = doc.has("secondbodyList") ? doc.get("secondbodyList") : doc.get("detailList");
        rec.add("bodyList", body != null && body.isJsonArray() ? body : new JsonArray());
        rec.add("secondbodyList", second != null && second.isJsonArray() ? second : new JsonArray());
        return named(rec);
    }

    /** The partner's name and the receive / pay method's name as their records have them (the app sends the ids). */
    private static JsonObject named(JsonObject rec) {
        GenericHandlers.named(rec);
        for (String f : new String[]{"accept_type", "pay_type"}) {
            JsonObject way = Store.get().find("AcceptSaveType", Store.s(rec, f));
            if (way != null) Store.put(rec, f + "_name", Store.s(way, "describe"));
        }
        return rec;
    }

    static Object insert(Req r, String type, String param) {
        JsonObject rec = record(r, param, type);
        if (rec == null) return Reply.fail("单据内容不是有效的JSON");
        if (Store.s(rec, partner(type) + "_id").isEmpty()) return Reply.fail("Cash".equals(type) ? "请选择客户" : "请选择供应商");
        rec.remove("trans_no");
        rec.remove("approved");
        Store.put(rec, "user_id", r.userId());
        rec = Store.get().insert(type, rec, null, r.userId());
        JsonObject o = Reply.ok("保存成功");
        o.addProperty("Trans_No", Store.s(rec, "trans_no"));
        return o;
    }

    static Object update(Req r, String type) {
        JsonObject rec = record(r, "json", type);
        if (rec == null) return Reply.fail("单据内容不是有效的JSON");
        JsonObject old = Store.get().find(type, Store.s(rec, "trans_no"));
        if (old == null) return Reply.fail("单据不存在: " + Store.s(rec, "trans_no"));
        if (!GenericHandlers.editable(Store.s(old, "approved"))) return Reply.fail("单据已审核，不能修改");
        rec.remove("approved");
        if (rec.getAsJsonArray("bodyList").size() == 0) {
            rec.remove("bodyList");
            rec.remove("secondbodyList");
        }
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) old.add(e.getKey(), e.getValue());
        Store.put(old, "edit_time", Store.now());
        return Reply.ok("保存成功");
    }

    static Object one(Req r, String type) {
        Store st = Store.get();
        String id = r.str("pStrTrans_No").trim();
        JsonObject rec = st.find(type, id);
        if (rec == null) return Reply.fail("单据不存在: " + id);
        List<JsonObject> order = st.query(type, r.obj("jsonCondition"), null);
        int i = order.indexOf(rec);
        JsonObject o = Reply.ok("查询成功"), head = rec.deepCopy();
        head.remove("bodyList");
        head.remove("secondbodyList");
        named(head);
        String approved = Store.s(rec, "approved");
        JsonArray common = new JsonArray();
        common.add("IsCanApprove|" + (GenericHandlers.editable(approved) ? "Y" : "N"));
        common.add("IsCanUnApprove|" + ("Y".equals(approved) ? "Y" : "N"));
        common.add("PreviousNo|" + (i > 0 ? Store.s(order.get(i - 1), "trans_no") : ""));
        common.add("NextNo|" + (i >= 0 && i + 1 < order.size() ? Store.s(order.get(i + 1), "trans_no") : ""));
        o.add("head", head);
        o.add("bodyList", rec.get("bodyList"));
        o.add("commonList", common);
        o.add("mutiApproveMarkList", new JsonArray());
        return o;
    }

    static Object second(Req r, String type) {
        JsonObject rec = Store.get().find(type, r.str("pStrTrans_No").trim());
        if (rec == null) return Reply.fail("单据不存在");
        JsonObject o = Reply.ok("查询成功");
        o.add("bodyList", rec.get("secondbodyList"));
        return o;
    }

    static Object delete(Req r, String type) {
        Store st = Store.get();
        JsonObject rec = st.find(type, r.str("pStrTrans_No").trim());
        if (rec == null) return Reply.fail("单据不存在");
        if (!GenericHandlers.editable(Store.s(rec, "approved"))) return Reply.fail("单据已审核，不能删除");
        st.delete(type, Store.s(rec, "trans_no"));
        return Reply.ok("删除成功");
    }

    /** Shape E: {Success, Msg, Data:{ResComm, PageInfo, DataList}}; each card with its bank's name (the app sends bank_id). */
    static Object selectCusCard(Req r) {
        JsonObject p = r.obj("paramJson"), c = new JsonObject();
        c.addProperty("customer_id", Store.s(p, "customer_id"));
        c.addProperty("account_no", Store.s(p, "account_no"));
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : Store.get().query("CustomerBankCard", c, null)) cards.add(GenericHandlers.named(card.deepCopy()));
        JsonObject page = Reply.page(cards, -1, -1), o = new JsonObject(), data = new JsonObject();
        data.add("ResComm", page.get("ResComm"));
        data.add("PageInfo", page.get("PageInfo"));
        data.add("DataList", page.get("DataList"));
        o.addProperty("Success", true);
        o.addProperty("Msg", page.get("ResMessage").getAsString());
        o.add("Data", data);
        return o;
    }

    static Object saveCusCard(Req r) {
        JsonObject card = r.obj("paramJson"), o = new JsonObject();
        String no = Store.s(card, "account_no"), old = Store.s(card, "oldAccountNo");
        boolean ok = !no.isEmpty() && !Store.s(card, "customer_id").isEmpty();
        if (ok) {
            Store st = Store.get();
            st.key("CustomerBankCard", "account_no");
            JsonObject prev = st.find("CustomerBankCard", old.isEmpty() ? no : old);
            for (String k : new String[]{"user_id", "user_pwd", "orderType", "oldAccountNo", "isSelect"}) card.remove(k);
            if (prev != null) st.delete("CustomerBankCard", Store.s(prev, "account_no"));
            if (prev != null) Store.put(card, "is_cetification", Store.s(prev, "is_cetification"));
            st.insert("CustomerBankCard", card, null, r.userId());
        }
        o.addProperty("Success", ok);
        o.addProperty("Msg", ok ? "保存成功" : "请填写银行卡号");
        return o;
    }

    /** Marks the card certified when the code sent to the mobile matches. */
    static Object certify(Req r) {
        JsonObject p = r.obj("paramJson");
        Store st = Store.get();
        st.key("cardcode", "Mobile");
        JsonObject code = st.find("cardcode", Store.s(p, "mobile"));
        if (code == null || !Store.s(code, "Code").equals(Store.s(p, "verify_code"))) return Reply.fail("验证码错误");
        st.delete("cardcode", Store.s(p, "mobile"));
        st.key("BankCard", "account_no");
        st.key("CustomerBankCard", "account_no");
        JsonObject card = st.find("BankCard", Store.s(p, "account_no"));
        if (card == null) card = st.find("CustomerBankCard", Store.s(p, "account_no"));
        if (card == null) return Reply.fail("银行卡不存在");
        Store.put(card, "is_cetification", "Y");
        return Reply.ok("认证成功");
    }

    static Object upload(Req r) {
        if (r.str("bytes").isEmpty()) return Reply.fail("图片为空");
        String path = Store.get().saveFile(r.str("bytes"), r.str("pImgName"));
        JsonObject o = Reply.ok("上传成功");
        o.addProperty("Imgpath", path);
        o.addProperty("img_url", path);
        return o;
    }
}
