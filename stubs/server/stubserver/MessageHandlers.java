// Stand-in for the app's back end (test-only): messages, approvals and to-dos. A notice (table "notice", listed by
// ShellHandlers) carries the partner's document it announces (Head, BodyList) and moves through Bill_Status:
// 1 new, 9 seen, 3 seen not handled, 5 modifying, 7 waiting for the partner, 2 accepted, 6 refused.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class MessageHandlers {
    private MessageHandlers() { }

    static void register() {
        Registry.add("GetContentByNoticeID", MessageHandlers::content);
        Registry.add("UpdateSysNoticeHasRead", r -> { notice(r).addProperty("ReadStatus", "1"); return Reply.ok("已读"); });
        Registry.add("RefuseTheNotice", r -> move(r, "5", "修改", "1,3,9"));
        Registry.add("EndTheNotice", r -> move(r, "6", "拒单", "1,3,9,5"));
        Registry.add("SaveAndSubmitTTheNotice", MessageHandlers::submit);
        Registry.add("AcceptTheNotice", MessageHandlers::accept);
        Registry.add("ExecuteRoute:GetReceiveDataByNoticeID", MessageHandlers::receiveData);
        Registry.add("ExecuteRoute:AddUserMyselfReceiveExchangeData", MessageHandlers::exchange);
        Registry.add("ExcuteBuildCooperateNotice", MessageHandlers::cooperate);
        Registry.add("ExecuteRoute:GetBusinessInfo", MessageHandlers::businessInfo);
        Registry.add("BillApprovedCenter", MessageHandlers::approveCenter);
    }

    /** The caller's notice named by NoticeID; an unknown one ends the call with a failure reply. */
    private static JsonObject notice(Req r) {
        JsonObject n = Store.get().findBy("notice", "NoticeID", r.str("NoticeID"));
        if (n == null || !Store.s(n, "Receiver").equals(r.userId())) throw new Fail("消息不存在");
        return n;
    }

    static final class Fail extends RuntimeException {
        Fail(String m) { super(m); }
    }

    private static Object guarded(Registry.Op op, Req r) throws Exception {
        try {
            return op.run(r);
        } catch (Fail f) {
            return Reply.fail(f.getMessage());
        }
    }

    private static String statusName(String s) {
        switch (s) {
            case "1": return "未查看";
            case "9": return "已查看";
            case "2": return "已接单";
            case "3": return "已查看未处理";
            case "5": return "修改中";
            case "6": return "拒单";
            case "7": return "等待对方确认修改";
            default: return "";
        }
    }

    private static void history(JsonObject n, Req r, String text) {
        JsonArray list = n.has("ChangeList") ? n.getAsJsonArray("ChangeList") : new JsonArray();
        JsonObject rec = new JsonObject(), row = new JsonObject();
        rec.addProperty("type", "2");
        rec.addProperty("time", Store.now());
        rec.addProperty("text", text);
        rec.addProperty("platformID", Store.s(r.user, "Platform_ID"));
        rec.addProperty("companyname", Store.s(r.user, "User_Name"));
        row.add("record", rec);
        list.add(row);
        n.add("ChangeList", list);
    }

    static Object content(Req r) throws Exception {
        return guarded(q -> {
            JsonObject n = notice(q), o = Reply.ok("查询成功"), ext = new JsonObject();
            JsonArray head = n.has("Head") ? n.getAsJsonArray("Head") : new JsonArray();
            if (head.size() == 0) return Reply.fail("消息没有单据内容");
            if ("1".equals(Store.s(n, "Bill_Status"))) n.addProperty("Bill_Status", "9");
            ext.addProperty("billstatus", Store.s(n, "Bill_Status"));
            ext.addProperty("processstatus", statusName(Store.s(n, "Bill_Status")));
            ext.addProperty("originaltransname", Store.s(n, "FromOrderType"));
            JsonArray extend = new JsonArray();
            extend.add(ext);
            o.add("DataList", head);
            o.add("Head", head.get(0));
            o.add("bodyList", n.has("BodyList") ? n.get("BodyList") : new JsonArray());
            o.add("extend", extend);
            o.add("ChangeList", n.has("ChangeList") ? n.get("ChangeList") : new JsonArray());
            return o;
        }, r);
    }

    private static Object move(Req r, String to, String text, String from) throws Exception {
        return guarded(q -> {
            JsonObject n = notice(q);
            if (!("," + from + ",").contains("," + Store.s(n, "Bill_Status") + ",")) return Reply.fail("该消息当前状态不能" + text);
            n.addProperty("Bill_Status", to);
            history(n, q, text);
            return Reply.ok(text + "成功");
        }, r);
    }

    /** The reply of a notice being modified: the edited head and lines replace the announced ones. */
    static Object submit(Req r) throws Exception {
        return guarded(q -> {
            JsonObject n = notice(q);
            if (!"5".equals(Store.s(n, "Bill_Status"))) return Reply.fail("该消息不在修改状态");
            JsonElement c = Req.parse(q.str("content"));
            if (!c.isJsonObject() || !c.getAsJsonObject().has("head")) return Reply.fail("没有提交的内容");
            JsonArray head = new JsonArray();
            head.add(c.getAsJsonObject().get("head"));
            n.add("Head", head);
            n.add("BodyList", c.getAsJsonObject().has("bodyList") ? c.getAsJsonObject().get("bodyList") : new JsonArray());
            n.addProperty("Bill_Status", "7");
            history(n, q, "提交修改");
            return Reply.ok("提交成功");
        }, r);
    }

    /** The partner's part code mapped to an own part, by the mapping kept for the sender, else the same code. */
    private static String ownPart(String sender, String part) {
        for (JsonObject m : Store.get().table("partexchange"))
            if (Store.s(m, "sender").equals(sender) && Store.s(m, "old_part_id").equals(part)) return Store.s(m, "part_id");
        return Store.get().find("Part", part) != null ? part : "";
    }

    /** Lines whose part has no own code yet: the app offers to map them (ResState 0) or accepts at once (1). */
    static Object receiveData(Req r) throws Exception {
        return guarded(q -> {
            JsonObject n = notice(q);
            List<JsonObject> missing = new ArrayList<>();
            for (JsonElement e : n.has("BodyList") ? n.getAsJsonArray("BodyList") : new JsonArray()) {
                JsonObject l = e.getAsJsonObject();
                if (ownPart(Store.s(n, "SendPlatform"), Store.s(l, "part_id")).isEmpty()) {
                    JsonObject m = new JsonObject();
                    for (String k : new String[]{"part_id", "description", "specification", "unit_name", "unit"}) m.addProperty(k, Store.s(l, k));
                    m.addProperty("trans_no", Store.s(n, "OrderID"));
                    missing.add(m);
                }
            }
            return missing.isEmpty() ? Reply.status(1, "无需转换") : Reply.page(missing, -1, -1);
        }, withNoticeId(r));
    }

    private static Req withNoticeId(Req r) {
        if (r.str("NoticeID").isEmpty()) r.params.put("NoticeID", Store.s(r.obj("paramJson"), "NoticeID"));
        return r;
    }

    static Object exchange(Req r) {
        JsonObject p = r.obj("paramJson");
        boolean cust = p.has("custPartJsonList");
        JsonElement list = Req.parse(Store.s(p, cust ? "custPartJsonList" : "vendorPartJsonList"));
        if (!list.isJsonArray() || list.getAsJsonArray().size() == 0) return Reply.fail("没有要转换的产品");
        String pre = cust ? "customer" : "vendor";
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (Store.s(m, "part_id").isEmpty() || Store.get().find("Part", Store.s(m, "part_id")) == null) return Reply.fail("新产品代号不存在");
            JsonObject x = new JsonObject();
            x.addProperty("sender", Store.s(m, pre + "_id"));
            x.addProperty("old_part_id", Store.s(m, pre + "_part_id"));
            x.addProperty("part_id", Store.s(m, "part_id"));
            Store.get().table("partexchange").add(x);
        }
        return Reply.ok("转换成功");
    }

    /** Accepting makes the announced document an own one of the notice's OrderType, with own part codes. */
    static Object accept(Req r) throws Exception {
        return guarded(q -> {
            JsonObject n = notice(q);
            if (!",1,3,9,".contains("," + Store.s(n, "Bill_Status") + ",")) return Reply.fail("该消息当前状态不能接单");
            JsonObject head = n.getAsJsonArray("Head").get(0).getAsJsonObject().deepCopy();
            for (String k : new String[]{"trans_no", "approved", "create_time", "edit_time", "create_man"}) head.remove(k);
            JsonArray lines = new JsonArray();
            for (JsonElement e : n.has("BodyList") ? n.getAsJsonArray("BodyList") : new JsonArray()) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                String own = ownPart(Store.s(n, "SendPlatform"), Store.s(l, "part_id"));
                if (!own.isEmpty()) l.addProperty("part_id", own);
                l.remove("trans_no");
                lines.add(l);
            }
            JsonObject doc = Store.get().insert(Store.s(n, "OrderType"), head, lines, q.userId());
            n.addProperty("Bill_Status", "2");
            n.addProperty("MyFinalTransNo", Store.s(doc, "trans_no"));
            history(n, q, "接单");
            JsonObject o = Reply.ok("接单成功");
            o.addProperty("Trans_No", Store.s(doc, "trans_no"));
            return o;
        }, r);
    }

    /** Answer to a partner's cooperation invite: Y links the two platforms, N refuses. */
    static Object cooperate(Req r) throws Exception {
        JsonObject o = new JsonObject();
        JsonObject n = Store.get().findBy("notice", "NoticeID", r.str("NoticeID"));
        boolean yes = "Y".equals(r.str("operationFlag"));
        if (n == null || !"1".equals(Store.s(n, "Bill_Status"))) {
            o.addProperty("Success", false);
            o.addProperty("Msg", "该邀请已处理");
            return o;
        }
        n.addProperty("Bill_Status", yes ? "2" : "6");
        n.addProperty("ReadStatus", "1");
        if (yes) {
            JsonObject link = new JsonObject();
            link.addProperty("sendPlatformId", r.str("sendPlatformId"));
            link.addProperty("receivePlatformId", r.str("receivePlatformId"));
            link.addProperty("entityType", r.str("entityType"));
            Store.get().table("cooperate").add(link);
        }
        o.addProperty("Success", true);
        o.addProperty("Msg", yes ? "已建立协同关系" : "已拒绝邀请");
        return o;
    }

    private static final String[][] DOCS = {{"CustOrder", "SAL", "销售订单", "est_ship_date"}, {"PurchaseOrder", "PUR", "采购订单", "est_recv_date"}};

    private static int warnDays() {
        JsonObject c = Store.get().findBy("appconfig", "item_id", "WarnDays");
        try {
            return c == null ? 3 : Integer.parseInt(Store.s(c, "value"));
        } catch (NumberFormatException e) {
            return 3;
        }
    }

    /** Unclosed approved documents due within the warning days (warn) or already past due (overdue). */
    private static List<JsonObject> due(String table, String field, boolean overdue) {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : Store.get().table(table)) {
            String s = Store.s(d, field);
            if (s.length() < 10 || "Y".equals(Store.s(d, "closed")) || !"Y".equals(Store.s(d, "approved"))) continue;
            LocalDate day = LocalDate.parse(s.substring(0, 10));
            if (overdue ? day.isBefore(today) : !day.isBefore(today) && !day.isAfter(today.plusDays(warnDays()))) rows.add(d);
        }
        return rows;
    }

    /** Document types that wait for approval: table, module, name. */
    private static final String[][] APPROVABLE = {{"CustOrder", "SAL", "销售订单"}, {"Quote", "SAL", "报价单"}, {"Shipper", "SAL", "销货单"},
            {"PurchaseOrder", "PUR", "采购订单"}, {"PurReceipt", "PUR", "进货单"}, {"Cash", "FIN", "收款单"}, {"Payment", "FIN", "付款单"}};

    private static int unapproved(String table) {
        int n = 0;
        for (JsonObject d : Store.get().table(table)) if ("N".equals(Store.s(d, "approved"))) n++;
        return n;
    }

    /** type all: the home tab's counters (APR, WAR, OVE, TAS); warn / overdue: the due documents grouped by type. */
    static Object businessInfo(Req r) {
        JsonObject p = r.obj("paramJson");
        String type = Store.s(p, "type");
        List<JsonObject> rows = new ArrayList<>();
        if ("all".equals(type)) {
            int war = 0, ove = 0, tas = 0, apr = 0;
            for (String[] t : APPROVABLE) apr += unapproved(t[0]);
            for (String[] d : DOCS) {
                war += due(d[0], d[3], false).size();
                ove += due(d[0], d[3], true).size();
            }
            for (JsonObject n : ShellHandlers.notices(r, new JsonObject()))
                if ("WorkTask".equals(Store.s(n, "FromOrderType")) && !"1".equals(Store.s(n, "ReadStatus"))) tas++;
            String[][] counts = {{"APR", "" + apr}, {"WAR", "" + war}, {"OVE", "" + ove}, {"TAS", "" + tas}};
            for (String[] c : counts) {
                JsonObject o = new JsonObject();
                o.addProperty("module", c[0]);
                o.addProperty("count", Integer.parseInt(c[1]));
                o.addProperty("other_info", c[1]);
                rows.add(o);
            }
            return Reply.page(rows, -1, -1);
        }
        int max = Store.s(p, "count").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(Store.s(p, "count"));
        for (String[] d : DOCS) {
            List<JsonObject> docs = due(d[0], d[3], "overdue".equals(type));
            JsonObject g = new JsonObject();
            JsonArray child = new JsonArray();
            for (int i = 0; i < docs.size() && i < max; i++) {
                JsonObject c = docs.get(i).deepCopy();
                if (!c.has("BodyList")) c.add("BodyList", new JsonArray());
                child.add(c);
            }
            g.addProperty("module", d[1]);
            g.addProperty("orderType", d[0]);
            g.addProperty("type_name", d[2]);
            g.addProperty("count", String.valueOf(docs.size()));
            g.addProperty("is_valid", "Y");
            g.addProperty("warnDays", String.valueOf(warnDays()));
            g.add("child", child);
            rows.add(g);
        }
        return Reply.page(rows, -1, -1);
    }

    /** Documents waiting for approval, one row per type: its module and count. */
    static Object approveCenter(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (String[] t : APPROVABLE) {
            int n = unapproved(t[0]);
            if (n == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("mod_id", t[1]);
            o.addProperty("web_type_name", t[2]);
            o.addProperty("quantity", n);
            rows.add(o);
        }
        return Reply.page(rows, -1, -1);
    }
}
