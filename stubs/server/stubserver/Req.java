// Stand-in for the app's back end (test-only): one SOAP call as the front parsed it, with the parameter
// readers and the credential check every area uses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Req {
    /** The .asmx name without extension: LoginRegisterWS, CONSUPPLYCHAINWS, ACCForPhoneWS, scan, PlatformControl, FinanceWS. */
    public final String service;
    public final String method;
    /** Element name (trimmed) to text, null (i:null) or List of String (SOAP string arrays). */
    public final Map<String, Object> params;
    /** Host name the client used (Host header, without port). */
    public final String host;
    /** The calling user's record once the credentials passed, else null. */
    public JsonObject user;

    Req(String service, String method, Map<String, Object> params, String host) {
        this.service = service;
        this.method = method;
        this.params = params;
        this.host = host;
    }

    /** The parameter by exact name, else ignoring case; null when absent. */
    public Object raw(String name) {
        if (params.containsKey(name)) return params.get(name);
        for (Map.Entry<String, Object> e : params.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    /** Text of a parameter, "" when absent or null. */
    public String str(String name) {
        Object v = raw(name);
        return v instanceof String ? (String) v : "";
    }

    public int num(String name, int def) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    @SuppressWarnings("unchecked")
    public List<String> list(String name) {
        Object v = raw(name);
        return v instanceof List ? (List<String>) v : v == null || "".equals(v) ? Collections.<String>emptyList() : Collections.singletonList((String) v);
    }

    /** A parameter that carries JSON text; JsonNull when blank or not JSON. */
    public JsonElement json(String name) { return parse(str(name)); }

    /** A JSON object parameter, empty when absent or of another kind. */
    public JsonObject obj(String name) {
        JsonElement e = json(name);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public JsonArray arr(String name) {
        JsonElement e = json(name);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public static JsonElement parse(String s) {
        if (s == null || s.trim().isEmpty()) return JsonNull.INSTANCE;
        try {
            return new JsonParser().parse(s);
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    /** The discriminator of the generic methods: orderType, objOrderType or methodType. */
    public String disc() {
        for (String k : new String[]{"orderType", "objOrderType", "methodType"}) if (!str(k).isEmpty()) return str(k).trim();
        return "";
    }

    /**
     * The (id, password) pair under any of the app's spellings: userID/UserId/strUserID/pUserID/User_id
     * with userPWD/User_PWD/strUserPWD/pUserPWD/user_pwd..., or userInfo/userInfoStr = "id&amp;pwd".
     */
    public String[] credentials() {
        for (String info : new String[]{"userInfo", "userInfoStr"}) {
            String s = str(info);
            int i = s.indexOf('&');
            if (i > 0) return new String[]{s.substring(0, i), s.substring(i + 1)};
        }
        String id = null, pwd = null;
        for (String k : new String[]{"userID", "strUserID", "pUserID", "User_ID"}) if (id == null && raw(k) instanceof String) id = str(k);
        for (String k : new String[]{"userPWD", "strUserPWD", "pUserPWD", "User_PWD"}) if (pwd == null && raw(k) instanceof String) pwd = str(k);
        return id == null || pwd == null ? null : new String[]{id, pwd};
    }

    /** The stored user id of the caller. */
    public String userId() { return user == null ? "" : Store.s(user, "User_ID"); }
}
