// Stand-in for the app's back end (test-only): the main shell's operations (start-up notices, home banners and
// message groups, the workbench modules and their functions, the ERP login code).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class ShellHandlers {
    private static final Random random = new Random();

    private ShellHandlers() { }

    static void register() {
        Registry.add("NoticeOrderSearch", ShellHandlers::noticeSearch);
        Registry.add("NoticeOrderClassify", ShellHandlers::noticeClassify);
        Registry.add("ExecuteRoute:GetAppBannerList", ShellHandlers::banners);
        Registry.add("ExecuteRoute:InitWorkPlatformModuleInfo", ShellHandlers::workModules);
        Registry.add("ExecuteRoute:SaveWorkPlatformModuleInfo", ShellHandlers::saveWorkModules);
        Registry.add("GetErpLoginCheckCode", ShellHandlers::erpCode);
    }

    /** The caller's notices, newest first, filtered by the CSV lists Bill_Status / NoticClassify and by Order_ID. */
    static List<JsonObject> notices(Req r, JsonObject cond) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : Store.get().table("notice")) {
            if (!Store.s(n, "Receiver").equals(r.userId())) continue;
            if (!inCsv(cond, "Bill_Status", n) || !inCsv(cond, "NoticClassify", n)) continue;
            String order = Store.s(cond, "Order_ID");
            if (!order.isEmpty() && !order.equals(Store.s(n, "OrderID"))) continue;
            if (!Store.s(cond, "CurrentSendPlatform").matches("|null") && !Store.s(cond, "CurrentSendPlatform").equals(Store.s(n, "SendPlatform"))) continue;
            rows.add(n);
        }
        rows.sort(Comparator.comparing((JsonObject n) -> Store.s(n, "SendTime")).reversed());
        return rows;
    }

    private static boolean inCsv(JsonObject cond, String field, JsonObject n) {
        String csv = Store.s(cond, field).trim();
        return csv.isEmpty() || Arrays.asList(csv.split(",")).contains(Store.s(n, field));
    }

    /**
     * pGroupBy "1": one row per sender (CurrentSendPlatform), its newest notice with the sender's unread count (msg,
     * notReadQty); else the notices, each with its order lines as bodyList (empty when it has none).
     */
    static Object noticeSearch(Req r) {
        List<JsonObject> rows = notices(r, r.obj("pSearchCodition"));
        if ("1".equals(r.str("pGroupBy")))
            for (JsonObject g : rows = group(rows, "SendPlatform")) {
                g.addProperty("CurrentSendPlatform", Store.s(g, "SendPlatform"));
                readable(g);
            }
        else
            for (int i = 0; i < rows.size(); i++) {
                JsonObject n = rows.get(i).deepCopy();
                JsonElement lines = Store.get(n, "BodyList");
                n.add("bodyList", lines != null && lines.isJsonArray() ? lines : new JsonArray());
                rows.set(i, n);
            }
        return Reply.page(rows, r.num("pIntPageIndex", -1), r.num("pIntPageSize", -1));
    }

    /** One row per notice class: its newest notice with the class's unread count (msg, notReadQty). */
    static Object noticeClassify(Req r) {
        List<JsonObject> rows = group(notices(r, new JsonObject()), "NoticClassify");
        for (JsonObject g : rows) readable(g);
        return Reply.page(rows, -1, -1);
    }

    /** A group row under the names NewsItemBean reads. */
    private static void readable(JsonObject g) {
        g.addProperty("msg", Store.s(g, "Msg"));
        g.addProperty("notReadQty", Store.s(g, "NotReadQty"));
    }

    private static List<JsonObject> group(List<JsonObject> rows, String field) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject n : rows) {
            String c = Store.s(n, field);
            JsonObject g = groups.get(c);
            if (g == null) groups.put(c, g = n.deepCopy());
            int unread = Integer.parseInt(Store.s(g, "NotReadQty").isEmpty() ? "0" : Store.s(g, "NotReadQty"));
            if (!"1".equals(Store.s(n, "ReadStatus"))) unread++;
            g.addProperty("NotReadQty", String.valueOf(unread));
        }
        return new ArrayList<>(groups.values());
    }

    static Object banners(Req r) {
        JsonArray types = r.obj("paramJson").has("banner_typeList") ? r.obj("paramJson").getAsJsonArray("banner_typeList") : new JsonArray();
        List<String> want = new ArrayList<>();
        for (JsonElement t : types) want.add(t.getAsString());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : Store.get().table("banner")) if (want.contains(Store.s(b, "banner_type"))) rows.add(b);
        return Reply.page(rows, -1, -1);
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject o) -> Store.s(o, field).isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(Store.s(o, field))));
        return rows;
    }

    private static JsonObject fun(JsonObject f, String valid, String sort) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"fun_id", "fun_name", "mod_id"}) o.addProperty(k, Store.s(f, k));
        o.addProperty("valid_flag", valid);
        o.addProperty("psort", sort);
        return o;
    }

    /** The modules (or one, mod_id) with their functions; valid_flag "Y" keeps only the enabled ones. "WPL" = my workbench. */
    static Object workModules(Req r) {
        JsonObject p = r.obj("paramJson");
        String mod = Store.s(p, "mod_id").trim(), valid = Store.s(p, "valid_flag").trim();
        Store st = Store.get();
        List<JsonObject> out = new ArrayList<>();
        if (mod.isEmpty() || "WPL".equals(mod)) {
            JsonObject wpl = new JsonObject();
            JsonArray child = new JsonArray();
            List<JsonObject> funs = new ArrayList<>();
            for (JsonObject f : st.table("workfun")) if ("Y".equals(Store.s(f, "wpl_flag"))) funs.add(f);
            for (JsonObject f : sorted(funs, "wpl_sort")) child.add(fun(f, "Y", Store.s(f, "wpl_sort")));
            wpl.addProperty("mod_id", "WPL");
            wpl.addProperty("fun_name", "我的工作台");
            wpl.addProperty("valid_flag", "Y");
            wpl.add("child", child);
            out.add(wpl);
        }
        for (JsonObject m : sorted(new ArrayList<>(st.table("workmod")), "psort")) {
            String id = Store.s(m, "mod_id");
            if (!mod.isEmpty() && !mod.equals(id) || "Y".equals(valid) && !"Y".equals(Store.s(m, "valid_flag"))) continue;
            JsonObject o = m.deepCopy();
            JsonArray child = new JsonArray();
            List<JsonObject> funs = new ArrayList<>();
            for (JsonObject f : st.table("workfun")) if (id.equals(Store.s(f, "mod_id")) && (!"Y".equals(valid) || "Y".equals(Store.s(f, "valid_flag")))) funs.add(f);
            for (JsonObject f : sorted(funs, "psort")) child.add(fun(f, Store.s(f, "valid_flag"), Store.s(f, "psort")));
            o.add("child", child);
            out.add(o);
        }
        return Reply.page(out, -1, -1);
    }

    /** dataJson: module rows (mod_id, valid_flag) or function rows (fun_id, valid_flag, psort; fun_type WorkPlatform = my workbench). */
    static Object saveWorkModules(Req r) {
        JsonElement data = Req.parse(Store.s(r.obj("paramJson"), "dataJson"));
        if (!data.isJsonArray()) return Reply.fail("没有要保存的数据");
        Store st = Store.get();
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String funId = Store.s(item, "fun_id"), valid = "Y".equals(Store.s(item, "valid_flag")) ? "Y" : "N", sort = Store.s(item, "psort");
            if (funId.isEmpty()) {
                JsonObject m = st.find("workmod", Store.s(item, "mod_id"));
                if (m != null) m.addProperty("valid_flag", valid);
                continue;
            }
            JsonObject f = st.find("workfun", funId);
            if (f == null) continue;
            boolean wpl = "WorkPlatform".equals(Store.s(item, "fun_type"));
            f.addProperty(wpl ? "wpl_flag" : "valid_flag", valid);
            f.addProperty(wpl ? "wpl_sort" : "psort", "Y".equals(valid) ? sort : "");
        }
        return Reply.ok("保存成功");
    }

    /** A fresh 4-digit code for logging in to the ERP, kept on the user; only for companies that use it. */
    static Object erpCode(Req r) {
        JsonObject company = Store.get().find("company", Store.s(r.user, "Platform_ID"));
        if (company == null || !"Y".equals(Store.s(company, "use_code_login_erp"))) return Reply.fail("贵公司未启用验证码登录ERP");
        String code = String.format("%04d", random.nextInt(10000));
        r.user.addProperty("erp_login_code", code);
        JsonObject o = Reply.ok("验证码已更新");
        o.addProperty("Trans_No", code);
        return o;
    }
}
