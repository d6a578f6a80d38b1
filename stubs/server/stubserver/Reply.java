// Stand-in for the app's back end (test-only): the reply shapes the app's beans read.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class Reply {
    private Reply() { }

    /** Shape A, with the ResComm copy that ResBean.parseJSONComm / LimitBean read. */
    public static JsonObject status(int state, String msg) {
        JsonObject o = new JsonObject(), c = new JsonObject();
        o.addProperty("ResState", state);
        o.addProperty("ResMessage", msg);
        c.addProperty("ResState", state);
        c.addProperty("ResMessage", msg);
        o.add("ResComm", c);
        return o;
    }

    public static JsonObject ok(String msg) { return status(0, msg); }

    public static JsonObject fail(String msg) { return status(1, msg); }

    /** Refused credentials: isToast makes the Retrofit path notice ResState 6 too. */
    public static JsonObject relogin() {
        JsonObject o = status(6, "请重新登录");
        o.addProperty("isToast", "N");
        return o;
    }

    /** Shapes B and D: one page of rows. pageIndex is 0-based; a negative index or a size below 1 means all rows. */
    public static JsonObject page(List<JsonObject> rows, int pageIndex, int pageSize) {
        int total = rows.size();
        boolean all = pageIndex < 0 || pageSize < 1;
        int size = all ? Math.max(total, 1) : pageSize, index = all ? 0 : pageIndex;
        JsonArray list = new JsonArray();
        for (int i = index * size; i < Math.min(total, (index + 1) * size); i++) list.add(rows.get(i));
        JsonObject o = ok(total == 0 ? "没有数据" : "查询成功"), p = new JsonObject();
        p.addProperty("PageSize", size);
        p.addProperty("CurrentPage", index);
        p.addProperty("TotleRecords", total);
        p.addProperty("TotlePage", Math.max(1, (total + size - 1) / size));
        p.addProperty("MaxSelectRecords", total);
        p.addProperty("IsFillTotleRecords", true);
        for (String k : p.keySet()) o.add(k, p.get(k));
        o.add("PageInfo", p);
        o.add("DataList", list);
        return o;
    }
}
