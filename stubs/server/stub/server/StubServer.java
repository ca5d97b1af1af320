// Stands in for the app's backend API (both hosts): an in-process HTTP server on 127.0.0.1 that
// answers the paths of the Retrofit interfaces in app.api with in-memory data, in the ResultVO
// envelope {"code":200,"msg":"...","data":...}. Tests and the start point the base-URL settings here.
package stub.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes are keyed by method and the path below the host prefix ("/api/" main host, "/app/" second
 * host; both prefixes reach every route). A route ending in "*" matches every path with that start.
 * A handler returns the envelope's data, a {@link Raw} reply, or throws {@link ApiError}.
 */
public final class StubServer {
    public interface Handler { Object handle(Request request) throws Exception; }

    /** An error reply: the envelope with this code and msg and null data. */
    public static final class ApiError extends RuntimeException {
        public final int code;
        public ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** A reply sent as is, outside the envelope (files, pages). */
    public record Raw(int status, String contentType, byte[] bytes) {}

    /** One request as the server received it; header names are lower case. */
    public record Request(String method, String path, String route, Map<String, String> query,
                          Map<String, String> headers, byte[] body) {
        public String bodyText() { return new String(body, StandardCharsets.UTF_8); }
        @Override public String toString() { return method + " " + path + " " + query + " " + headers + " " + bodyText(); }
        public String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }
        @SuppressWarnings("unchecked")
        public Map<String, Object> json() {
            if (body.length == 0) return new LinkedHashMap<>();
            try {
                Object o = JSON.fromJson(bodyText());
                if (o instanceof Map) return (Map<String, Object>) o;
            } catch (IOException | RuntimeException ignored) { }
            throw new ApiError(400, "body is not a JSON object");
        }
        public String str(String key) {
            Object v = json().get(key);
            return v == null ? "" : v instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : v.toString();
        }
        public int num(String key, int fallback) { return (int) dbl(key, fallback); }
        public double dbl(String key, double fallback) {
            Object v = query.containsKey(key) ? query.get(key) : json().get(key);
            if (v instanceof Number n) return n.doubleValue();
            try { return v == null || v.toString().isEmpty() ? fallback : Double.parseDouble(v.toString()); }
            catch (NumberFormatException e) { throw new ApiError(400, key + " is not a number"); }
        }
    }

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, ApiError> failures = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Raw> files = new ConcurrentHashMap<>();
    final AccountRoutes accounts;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        route("GET", "files/*", r -> Optional.ofNullable(files.get(r.route().substring(6)))
                .orElseThrow(() -> new ApiError(404, "no such file")));
        accounts = new AccountRoutes(this);
        FeedRoutes.install(this);
    }

    /** Starts a server with the starting records on a free loopback port. */
    public static StubServer start() {
        try { return new StubServer(); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL of the main API host. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    /** Base URL of the second API host (clubs). */
    public String backupBaseUrl() { return "http://127.0.0.1:" + port() + "/app/"; }

    /** Adds or replaces the handler of METHOD path (path below the host prefix, e.g. "auth/x"). */
    public void route(String method, String path, Handler handler) { routes.put(method + " " + path, handler); }

    /** The next request to path (e.g. "home/config") gets an error reply with code 500. */
    public void failNext(String path) { failNext(path, 500, "server error"); }

    public void failNext(String path, int code, String msg) { failures.put(path, new ApiError(code, msg)); }

    /** Every request received so far, oldest first. */
    public List<Request> requests() { return List.copyOf(requests); }

    /** The latest request to path (below the host prefix), or null. */
    public Request lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) if (requests.get(i).route().equals(path)) return requests.get(i);
        return null;
    }

    /** The last SMS code sent to phone, or null. */
    public String lastSmsCode(String phone) { return accounts.lastSmsCode(phone); }

    /** Issues a one-time WeChat auth code for openId, as the WeChat app would hand the app. */
    public String issueWechatCode(String openId) { return accounts.issueWechatCode(openId); }

    /** Stores bytes and returns the URL that serves them back. */
    public String storeFile(String name, String contentType, byte[] bytes) {
        files.put(name, new Raw(200, contentType, bytes));
        return baseUrl() + "files/" + name;
    }

    /** A JSON object from alternating keys and values, in order. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Page pageNum (from 1) of pageSize items: {data, total, pageNum, pageSize}. */
    public static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int num = Math.max(pageNum, 1), size = pageSize > 0 ? pageSize : 10;
        int from = Math.min((num - 1) * size, all.size()), to = Math.min(from + size, all.size());
        return obj("data", new ArrayList<>(all.subList(from, to)), "total", all.size(), "pageNum", num, "pageSize", size);
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String route = path.replaceFirst("^/(api|app)/", "");
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(",", v)));
            Request req = new Request(ex.getRequestMethod(), path, route, query(ex.getRequestURI().getRawQuery()),
                    headers, ex.getRequestBody().readAllBytes());
            requests.add(req);
            Object reply;
            try {
                ApiError failure = failures.remove(route);
                if (failure != null) throw failure;
                Handler h = find(req.method(), route);
                if (h == null) throw new ApiError(404, "no route " + req.method() + " " + route);
                reply = obj("code", 200, "msg", "success", "data", h.handle(req));
            } catch (ApiError e) {
                reply = obj("code", e.code, "msg", e.getMessage(), "data", null);
            } catch (Exception e) {
                reply = obj("code", 500, "msg", String.valueOf(e), "data", null);
            }
            Raw raw = reply instanceof Map<?, ?> m && m.get("data") instanceof Raw r ? r
                    : new Raw(200, "application/json; charset=utf-8", JSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.contentType());
            ex.sendResponseHeaders(raw.status(), raw.bytes().length == 0 ? -1 : raw.bytes().length);
            ex.getResponseBody().write(raw.bytes());
        }
    }

    private Handler find(String method, String route) {
        Handler h = routes.get(method + " " + route);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("*") && (method + " " + route).startsWith(key.substring(0, key.length() - 1))) return e.getValue();
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
