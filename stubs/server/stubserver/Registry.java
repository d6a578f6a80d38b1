// Stand-in for the app's back end (test-only): the table of server operations the front dispatches through.
// Each area keeps its operations in its own XxxHandlers class of this package with a static register() method;
// load() finds those classes by name, so adding an area touches no other file.
package stubserver;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;

public final class Registry {
    /** Returns a JsonElement, a JSON string or any object Gson can write. */
    public interface Op { Object run(Req r) throws Exception; }

    private static final Map<String, Op> ops = new HashMap<>();
    private static final Set<String> open = new HashSet<>();
    private static boolean loaded;

    private Registry() { }

    /**
     * Key forms, most specific first at lookup: "Service/Method:disc", "Method:disc", "Service/Method", "Method";
     * disc = orderType, objOrderType or methodType. Service is the .asmx name (CONSUPPLYCHAINWS, ACCForPhoneWS, ...).
     */
    public static void add(String key, Op op) { put(key, op); open.remove(key); }

    /** An operation called without credentials (login, registration, platform-id calls). */
    public static void open(String key, Op op) { put(key, op); open.add(key); }

    private static void put(String key, Op op) {
        if (ops.put(key, op) != null) System.err.println("stubserver: operation registered twice: " + key);
    }

    static String keyFor(Req r) {
        load();
        String d = r.disc(), m = r.method, s = r.service + "/" + m;
        for (String k : d.isEmpty() ? new String[]{s, m} : new String[]{s + ":" + d, m + ":" + d, s, m})
            if (ops.containsKey(k)) return k;
        return null;
    }

    static Op op(String key) { return ops.get(key); }

    static boolean isOpen(String key) { return open.contains(key); }

    static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            URL u = Registry.class.getResource("Registry.class");
            List<String> names = new ArrayList<>();
            if ("jar".equals(u.getProtocol())) {
                for (JarEntry e : Collections.list(((JarURLConnection) u.openConnection()).getJarFile().entries()))
                    if (e.getName().startsWith("stubserver/")) names.add(e.getName().substring(11));
            } else {
                for (String n : new File(u.toURI()).getParentFile().list()) names.add(n);
            }
            Collections.sort(names);
            for (String n : names)
                if (n.endsWith("Handlers.class"))
                    Class.forName("stubserver." + n.substring(0, n.length() - 6), true, Registry.class.getClassLoader())
                            .getDeclaredMethod("register").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("stubserver: cannot load handlers", e);
        }
    }
}
