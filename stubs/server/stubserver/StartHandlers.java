// Stand-in for the app's back end (test-only): start and login operations (version check, root platform URL table,
// login / logout / keep-alive, the user's powers).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class StartHandlers {
    private StartHandlers() { }

    static void register() {
        Registry.open("GetAPPVersionMessage", StartHandlers::version);
        Registry.open("PlatformControl/GetAppConfigInfoPhone", StartHandlers::appConfig);
        Registry.open("PCAccUserLogin", StartHandlers::login);
        Registry.add("PCAccUserLogout2", StartHandlers::logout);
        Registry.open("PCAccScannerKeepAlive", StartHandlers::keepAlive);
        Registry.add("SelectFunModule", StartHandlers::funModule);
    }

    /** The published version of an app type; the download path is served on the web port (6483) of the same host. */
    static Object version(Req r) {
        JsonObject v = Store.get().find("appversion", r.str("strAppType"));
        if (v == null) return Reply.fail("没有该应用的版本信息");
        JsonObject row = v.deepCopy();
        row.remove("strAppType");
        String url = Store.s(row, "Version_Url");
        if (url.startsWith("/")) row.addProperty("Version_Url", "http://" + r.host + ":6483" + url);
        JsonObject o = Reply.ok("查询成功");
        JsonArray list = new JsonArray();
        list.add(row);
        o.add("DataList", list);
        return o;
    }

    /** The service URL table for the server the user typed (its host), from the stored port and path of each item. */
    static Object appConfig(Req r) {
        String ip = r.str("ip").trim();
        JsonObject o = new JsonObject(), data = new JsonObject(), comm = new JsonObject();
        JsonArray list = new JsonArray();
        if (!ip.isEmpty())
            for (JsonObject c : Store.get().table("appconfig")) {
                JsonObject item = new JsonObject();
                item.addProperty("item_id", Store.s(c, "item_id"));
                item.addProperty("url", "http://" + ip + ":" + Store.s(c, "port") + Store.s(c, "path"));
                list.add(item);
            }
        boolean ok = list.size() > 0;
        comm.addProperty("ResState", ok ? 0 : 1);
        comm.addProperty("ResMessage", ok ? "查询成功" : "IP地址为空");
        data.add("ResComm", comm);
        data.add("PageInfo", Reply.page(new java.util.ArrayList<>(), -1, -1).get("PageInfo"));
        data.add("DataList", list);
        o.addProperty("Success", ok);
        o.addProperty("Msg", comm.get("ResMessage").getAsString());
        o.add("Data", data);
        return o;
    }

    /** Account = User_ID or mobile (its default account); the password must match; the reply is LoginBean with the company and its SysCurrency. */
    static Object login(Req r) {
        Store st = Store.get();
        String account = r.str("userId").trim();
        JsonObject u = st.find("user", account);
        if (u == null) {
            // by mobile: the account chosen as default (SetUpDefaultLoginID), else the first
            for (JsonObject m : st.table("user")) {
                if (Store.s(m, "Mob_No").equals(account) && (u == null || "true".equals(Store.s(m, "Default_Login")))) u = m;
            }
        }
        if (u == null || account.isEmpty()) return Reply.fail("账号不存在");
        if (!Store.s(u, "User_PWD").equals(r.str("userPWD"))) return Reply.fail("密码错误");
        JsonObject company = st.find("company", Store.s(u, "Platform_ID"));
        if (company == null) return Reply.fail("账号未关联公司");
        JsonObject o = Reply.ok("登录成功");
        for (String k : new String[]{"Company_Name", "Company_Logo", "Company_Icon", "Link_Man", "Mob_No", "State", "City", "Chn_Addr", "Zip_Code", "use_code_login_erp"})
            o.addProperty(k, Store.s(company, k));
        for (String k : new String[]{"User_ID", "User_PWD", "User_Name", "Platform_ID"}) o.addProperty(k, Store.s(u, k));
        JsonObject cur = st.find("currency", Store.s(company, "currency_id"));
        o.add("SysCurrency", cur == null ? new JsonObject() : cur.deepCopy());
        st.sessions.put(r.str("device_id"), Store.s(u, "User_ID"));
        return o;
    }

    static Object logout(Req r) {
        Store.get().sessions.values().removeIf(r.userId()::equals);
        return Reply.ok("已退出登录");
    }

    /** The keep-alive carries only the device: alive while that device's login lasts. */
    static Object keepAlive(Req r) {
        return Store.get().sessions.containsKey(r.str("device_id")) ? Reply.ok("在线") : Reply.relogin();
    }

    /** The powers of the user's role on one function; a row for the function itself overrides the role's "*" row. */
    static Object funModule(Req r) {
        Store st = Store.get();
        String fun = r.str("moduleId").trim(), role = Store.s(r.user, "Role_ID");
        JsonObject powers = new JsonObject();
        for (JsonObject p : st.table("power"))
            if (Store.s(p, "Role_ID").equals(role) && (Store.s(p, "Fun_ID").equals("*") && !powers.has(Store.s(p, "Power_ID")) || Store.s(p, "Fun_ID").equals(fun)))
                powers.add(Store.s(p, "Power_ID"), p);
        JsonObject f = st.find("funmodule", fun);
        JsonArray list = new JsonArray();
        for (String id : powers.keySet()) {
            JsonObject p = powers.getAsJsonObject(id), row = new JsonObject();
            row.addProperty("User_ID", r.userId());
            row.addProperty("User_Name", Store.s(r.user, "User_Name"));
            row.addProperty("Role_ID", role);
            row.addProperty("Fun_ID", fun);
            row.addProperty("Fun_Name", f == null ? "" : Store.s(f, "Fun_Name"));
            row.addProperty("Power_ID", id);
            row.addProperty("Remark", Store.s(p, "Remark"));
            row.addProperty("Valid_Flag", Boolean.parseBoolean(Store.s(p, "Valid_Flag")));
            list.add(row);
        }
        JsonObject o = fun.isEmpty() ? Reply.fail("模块编号为空") : Reply.ok("模块查询成功，操作功能查询成功");
        o.add("DataList", list);
        return o;
    }
}
