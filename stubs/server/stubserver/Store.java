// Stand-in for the app's back end (test-only): the records it keeps, in memory, loaded from stubs/server/seed.json.
// Tables are named by entity / orderType (case ignored); each record is the JSON the app sent, plus the fields the
// server owns (key number, create_time, trans_date, approved, line numbers, totals, BodyList of lines).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Store {
    private static Store instance;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> keys = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Logged-in devices: device_id to User_ID (for the keep-alive, which carries no credentials). */
    public final Map<String, String> sessions = new HashMap<>();
    private int fileNo;

    private Store() { }

    /** The one store; read from the seed on first use. */
    public static synchronized Store get() {
        if (instance == null) {
            instance = new Store();
            instance.load();
        }
        return instance;
    }

    /** Back to the seed data. */
    public synchronized void reset() {
        tables.clear();
        files.clear();
        sessions.clear();
        load();
    }

    private void load() {
        String path = System.getProperty("stubserver.seed", "stubs/server/seed.json");
        try {
            JsonObject seed = Req.parse(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("keys").entrySet()) keys.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().getAsString());
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tables").entrySet())
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    JsonObject rec = r.getAsJsonObject();
                    if (s(rec, keyOf(e.getKey())).isEmpty()) put(rec, keyOf(e.getKey()), nextNo(e.getKey()));
                    lines(e.getKey(), rec);
                    table(e.getKey()).add(rec);
                }
        } catch (Exception e) {
            throw new IllegalStateException("stubserver: cannot read seed " + Paths.get(path).toAbsolutePath(), e);
        }
    }

    /** The live rows of a table, in insertion order. */
    public synchronized List<JsonObject> table(String entity) {
        return tables.computeIfAbsent(entity.toLowerCase(Locale.ROOT), k -> new ArrayList<>());
    }

    /** The key field of an entity (seed "keys"), trans_no for documents. */
    public String keyOf(String entity) {
        String k = keys.get(entity.toLowerCase(Locale.ROOT));
        return k == null ? "trans_no" : k;
    }

    /** Lets an area name the key field of its entity (seed rows of it must carry their key). */
    public synchronized void key(String entity, String field) { keys.put(entity.toLowerCase(Locale.ROOT), field); }

    public synchronized JsonObject find(String entity, String id) {
        String k = keyOf(entity);
        for (JsonObject r : table(entity)) if (s(r, k).equals(id)) return r;
        return null;
    }

    /** The first row whose field equals the value. */
    public synchronized JsonObject findBy(String entity, String field, String value) {
        for (JsonObject r : table(entity)) if (s(r, field).equals(value)) return r;
        return null;
    }

    /**
     * Adds a record: gives it a number when its key is empty, stamps create/edit time, trans_date and approved when
     * absent, stores the lines (or a BodyList already in the head) and computes the totals. Null when the key is taken.
     */
    public synchronized JsonObject insert(String entity, JsonObject head, JsonArray lines, String user) {
        String k = keyOf(entity);
        if (s(head, k).isEmpty()) put(head, k, nextNo(entity));
        else if (find(entity, s(head, k)) != null) return null;
        String now = now();
        if (s(head, "create_time").isEmpty()) put(head, "create_time", now);
        put(head, "edit_time", now);
        if (k.equals("trans_no") && s(head, "trans_date").isEmpty()) put(head, "trans_date", now.substring(0, 10));
        if (k.equals("trans_no") && s(head, "approved").isEmpty()) put(head, "approved", "N");
        if (!user.isEmpty() && s(head, "create_man").isEmpty()) put(head, "create_man", user);
        if (lines != null) head.add("BodyList", lines);
        lines(entity, head);
        table(entity).add(head);
        return head;
    }

    /** Writes the sent fields over the stored record; lines are replaced when given. Null when there is no such record. */
    public synchronized JsonObject update(String entity, JsonObject head, JsonArray lines) {
        JsonObject r = find(entity, s(head, keyOf(entity)));
        if (r == null) return null;
        for (Map.Entry<String, JsonElement> e : head.entrySet()) if (!e.getKey().equals("BodyList")) put(r, e.getKey(), e.getValue());
        if (lines != null) r.add("BodyList", lines);
        else if (head.has("BodyList")) r.add("BodyList", head.get("BodyList"));
        put(r, "edit_time", now());
        lines(entity, r);
        return r;
    }

    public synchronized boolean delete(String entity, String id) { return table(entity).remove(find(entity, id)); }

    /** Numbers the lines, gives them the document number, and sums quantity x unit_price into amount. */
    private void lines(String entity, JsonObject head) {
        JsonElement b = head.get("BodyList");
        if (b == null || !b.isJsonArray()) return;
        BigDecimal total = BigDecimal.ZERO;
        boolean priced = false;
        int n = 0;
        for (JsonElement e : b.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject l = e.getAsJsonObject();
            n++;
            if (s(l, "line_no").isEmpty() || "0".equals(s(l, "line_no"))) put(l, "line_no", String.valueOf(n));
            if (keyOf(entity).equals("trans_no")) put(l, "trans_no", s(head, "trans_no"));
            BigDecimal q = dec(s(l, "quantity")), p = dec(s(l, "unit_price"));
            if (q != null && p != null) put(l, "amount", plain(q.multiply(p)));
            BigDecimal a = dec(s(l, "amount"));
            if (a != null) {
                total = total.add(a);
                priced = true;
            }
        }
        if (priced) put(head, "amount", plain(total));
    }

    /** A new number for the entity: capitals of its name + date + sequence, e.g. CO20250101003 for CustOrder. */
    public synchronized String nextNo(String entity) {
        StringBuilder p = new StringBuilder();
        for (char c : entity.toCharArray()) if (Character.isUpperCase(c)) p.append(c);
        String prefix = (p.length() == 0 || p.length() == entity.length() ? entity.substring(0, Math.min(3, entity.length())) : p.toString()).toUpperCase(Locale.ROOT)
                + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        for (int i = table(entity).size() + 1; ; i++) {
            String no = prefix + String.format(Locale.ROOT, "%03d", i);
            if (find(entity, no) == null) return no;
        }
    }

    /**
     * Rows of an entity matching a list condition: keyword = text in any field; X_begin/X_end =
     * range on field X; "getNull" = empty field; any other key that the rows carry = equal value; blank values and keys
     * the rows lack are no filter. A CursorPage array compares PropertyName Operator Value. Newest first, or by orderByJson.
     */
    public synchronized List<JsonObject> query(String entity, JsonObject cond, JsonObject orderBy) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(entity)) if (matches(r, cond)) out.add(r);
        Collections.reverse(out);
        Comparator<JsonObject> c = Comparator.comparing((JsonObject r) -> s(r, "trans_date")).thenComparing(r -> s(r, "create_time")).reversed();
        if (orderBy != null)
            for (Map.Entry<String, JsonElement> e : orderBy.entrySet()) {
                String f = e.getKey();
                if (out.isEmpty() || get(out.get(0), f) == null) continue;
                Comparator<JsonObject> byF = (x, y) -> {
                    BigDecimal a = dec(s(x, f)), b = dec(s(y, f));
                    return a != null && b != null ? a.compareTo(b) : s(x, f).compareTo(s(y, f));
                };
                c = Store.s(orderBy, f).equalsIgnoreCase("DESC") ? byF.reversed() : byF;
            }
        out.sort(c);
        return out;
    }

    public static boolean matches(JsonObject r, JsonObject cond) {
        if (cond == null) return true;
        for (Map.Entry<String, JsonElement> e : cond.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (k.equalsIgnoreCase("CursorPage") && v.isJsonArray()) {
                if (!afterCursor(r, v.getAsJsonArray())) return false;
                continue;
            }
            if (!v.isJsonPrimitive()) continue;
            String want = v.getAsString().trim();
            if (want.isEmpty()) continue;
            if (k.equalsIgnoreCase("keyword")) {
                boolean found = false;
                for (Map.Entry<String, JsonElement> x : r.entrySet())
                    found |= x.getValue().isJsonPrimitive() && x.getValue().getAsString().toLowerCase(Locale.ROOT).contains(want.toLowerCase(Locale.ROOT));
                if (!found) return false;
            } else if (k.endsWith("_begin") && get(r, k.substring(0, k.length() - 6)) != null) {
                String have = s(r, k.substring(0, k.length() - 6));
                if (have.compareTo(want) < 0) return false;
            } else if (k.endsWith("_end") && get(r, k.substring(0, k.length() - 4)) != null) {
                String have = s(r, k.substring(0, k.length() - 4));
                if (have.substring(0, Math.min(have.length(), want.length())).compareTo(want) > 0) return false;
            } else if (get(r, k) != null) {
                String have = s(r, k);
                if ("getNull".equals(want) ? !have.isEmpty() : !have.equalsIgnoreCase(want)) return false;
            }
        }
        return true;
    }

    /**
     * The cursor lists the sort keys of the last row shown (PropertyName, Value, Operator "<", "<=", ">", ">="):
     * a row comes after it when, at the first key where they differ, it lies on the operator's side; when all keys
     * are equal, when the last operator used allows equality. Keys without a value are skipped.
     */
    static boolean afterCursor(JsonObject r, JsonArray cursor) {
        String op = "<=";
        for (JsonElement x : cursor) {
            if (!x.isJsonObject()) continue;
            JsonObject c = x.getAsJsonObject();
            String f = s(c, "PropertyName"), val = s(c, "Value");
            if (f.isEmpty() || val.isEmpty() || get(r, f) == null) continue;
            op = s(c, "Operator");
            int cmp = s(r, f).compareTo(val);
            if (cmp != 0) return op.contains("<") ? cmp < 0 : cmp > 0;
        }
        return op.contains("=");
    }

    /** Keeps an uploaded base64 file; returns the path (from "/") the web ports serve it under. */
    public synchronized String saveFile(String base64, String name) {
        String n = name == null || name.trim().isEmpty() ? "file.jpg" : name.trim().replaceAll("[^A-Za-z0-9._-]", "_");
        if (!n.contains(".")) n += ".jpg";
        String path = "/UploadFiles/" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + "/" + (++fileNo) + "_" + n;
        files.put(path, Base64.getMimeDecoder().decode(base64.trim()));
        return path;
    }

    public synchronized byte[] file(String path) { return files.get(path); }

    // ---- JSON field helpers (field names matched ignoring case, as the app's spellings vary) ----

    public static JsonElement get(JsonObject o, String field) {
        if (o.has(field)) return o.get(field);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(field)) return e.getValue();
        return null;
    }

    /** A field as text, "" when absent or null. */
    public static String s(JsonObject o, String field) {
        JsonElement e = get(o, field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Sets a field, keeping the spelling of an existing key. */
    public static void put(JsonObject o, String field, Object value) {
        String k = field;
        for (String have : o.keySet()) if (have.equalsIgnoreCase(field)) k = have;
        o.add(k, value instanceof JsonElement ? (JsonElement) value : value instanceof Number ? new JsonPrimitive((Number) value)
                : value instanceof Boolean ? new JsonPrimitive((Boolean) value) : new JsonPrimitive(String.valueOf(value)));
    }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()); }

    static BigDecimal dec(String s) {
        try {
            return s.trim().isEmpty() ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String plain(BigDecimal d) { return d.stripTrailingZeros().toPlainString(); }
}
