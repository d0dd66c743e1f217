package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend HTTP API, a server that can't be had here: a small HTTP server on
 * 127.0.0.1 with in-memory state loaded from stubs/backend/seed*.json (each file holds some of the
 * tables). Every endpoint takes the form POST the app's services send and answers in the envelope
 * ResponseBean reads:
 * {"code":0,"message":"success","data":...}; a refused call gets another code and a message.
 * Endpoints of a user's own data check the "token" header. Files under stubs/backend/files are
 * served from /files/; outside /api/ it is the OSS upload side (PUT /bucket/key, GET it back).
 * Run by itself: java -cp target/classes:gson.jar backend.BackendServer [port]
 */
public class BackendServer {
    public static final int DEFAULT_PORT = 8866;
    static final File DIR = new File("stubs/backend");

    interface Handler {
        Object handle(Map<String, String> form, JsonObject me);
    }

    /** A refused call: its code and message go into the envelope. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> own = new HashMap<>();
    private final Gson gson = new Gson();
    private final Map<String, byte[]> uploads = new HashMap<>();
    public final JsonObject db;
    public final String base;

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend stand-in listening on " + server.base);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    BackendServer(int port) throws IOException {
        db = new JsonObject();
        for (String seed : DIR.list((dir, name) -> name.startsWith("seed") && name.endsWith(".json"))) {
            JsonParser.parseString(new String(Files.readAllBytes(new File(DIR, seed).toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject().entrySet().forEach(table -> db.add(table.getKey(), table.getValue()));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::serve);
        Endpoints.register(this);
        AccountEndpoints.register(this);
        RoomEndpoints.register(this);
        MeEndpoints.register(this);
        HomeEndpoints.register(this);
        MomentEndpoints.register(this);
    }

    public void stop() {
        http.stop(0);
    }

    /** An endpoint anyone may call. */
    void open(String path, Handler handler) {
        open.put(path.toLowerCase(), handler);
    }

    /** An endpoint of the caller's own data: a valid token is needed. */
    void own(String path, Handler handler) {
        own.put(path.toLowerCase(), handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            File file = new File(DIR, path.substring(1));
            byte[] bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            reply(exchange, bytes == null ? 404 : 200, bytes, "application/octet-stream");
            return;
        }
        if (!path.startsWith("/api/")) {
            serveObject(exchange, path);
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8));
            String token = exchange.getRequestHeaders().getFirst("token");
            JsonObject me = token == null || token.isEmpty() ? null : find("users", u -> token.equals(str(u, "token")));
            String key = path.toLowerCase();
            Handler handler = open.get(key);
            if (handler == null && own.containsKey(key)) {
                if (me == null) {
                    throw new ApiError(401, "请先登录");
                }
                handler = own.get(key);
            }
            if (handler == null) {
                throw new ApiError(404, "接口不存在");
            }
            Object data = handler.handle(form, me);
            envelope.addProperty("code", 0);
            envelope.addProperty("message", "success");
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", 500);
            envelope.addProperty("message", String.valueOf(e));
        }
        reply(exchange, 200, gson.toJson(envelope).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** The OSS side: PUT /bucket/key keeps the object, GET serves it back. */
    private void serveObject(HttpExchange exchange, String path) throws IOException {
        if ("PUT".equals(exchange.getRequestMethod())) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            uploads.put(path, body);
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", Integer.toHexString(uploads.size()));
            reply(exchange, 200, null, "application/octet-stream");
        } else {
            byte[] bytes = uploads.get(path);
            reply(exchange, bytes == null ? 404 : 200, bytes, "application/octet-stream");
        }
    }

    private static void reply(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return form;
    }

    // ---- state helpers ----

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (test.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    JsonObject find(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = all(table, test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The next id of a table whose rows keep their id under idKey. */
    int nextId(String table, String idKey) {
        int max = 0;
        for (JsonObject row : all(table, r -> true)) {
            max = Math.max(max, row.get(idKey).getAsInt());
        }
        return max + 1;
    }

    static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** A file path of the seed ("/files/x.png") as the URL the app loads. */
    String url(String path) {
        return path != null && path.startsWith("/files/") ? base + path : path;
    }

    /** One page of rows, as the services ask for it with "page" (from 1) and "limit". */
    static <T> List<T> page(List<T> rows, Map<String, String> form) {
        int limit = Integer.parseInt(form.getOrDefault("limit", "10"));
        int page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
        int from = Math.min(rows.size(), (page - 1) * limit);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    static String need(Map<String, String> form, String key) {
        String value = form.get(key);
        if (value == null || value.isEmpty()) {
            throw new ApiError(1, "缺少参数 " + key);
        }
        return value;
    }

    static JsonPrimitive text(String value) {
        return new JsonPrimitive(value);
    }
}
