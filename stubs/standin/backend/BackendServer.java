/*
 * Stand-in for the app's three servers, which can't be had here: the main API ("user" base, paths
 * under /chengfangtong/app/...), the red packet / wallet / agent server ("hongbao" base, absolute
 * paths such as /token and /wallet) and the live list server ("zhibo" base, /api/activity).
 * One HTTP server on 127.0.0.1 answers all three; ApiManger's api.url, api.url.hongbao,
 * api.url.zhibo and img.url system properties point the app at it. State lives in memory, starts
 * from seed.json beside this file, and reset() brings it back to the seed.
 * This file is the frame: routing, request parsing (query, JSON, form-encoded, multipart), the
 * ResultBase replies, tokens and the data store. The endpoints are in Endpoints.java.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {

    /** One endpoint: returns a JsonElement (sent as JSON), a byte[] (sent as is) or null (404). */
    interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A parsed request: path variables, and every parameter from the query and the body. */
    static class Request {
        String method;
        String path;
        String authorization;
        final Map<String, String> vars = new HashMap<>();
        final JsonObject params = new JsonObject();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        String var(String name) {
            return vars.get(name);
        }

        String str(String name) {
            JsonElement value = params.get(name);
            if (value == null || value.isJsonNull()) return null;
            String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
            return text.isEmpty() ? null : text;
        }

        int integer(String name, int fallback) {
            String text = str(name);
            return text == null ? fallback : (int) Double.parseDouble(text);
        }
    }

    /** The seed files beside this class, one an area of the app, merged by their top-level keys. */
    private static final String[] SEEDS = {"seed.json", "seed-launch.json", "seed-account.json", "seed-home.json",
            "seed-pay.json", "seed-mine.json", "seed-clients.json", "seed-money.json", "seed-bank.json"};

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final List<Object[]> routes = new ArrayList<>();
    private JsonObject data;
    /** token -> userNum, every token handed out since the last reset. */
    final Map<String, String> tokens = new HashMap<>();
    /** userNum -> the token of the last login. */
    final Map<String, String> lastTokens = new HashMap<>();
    /** phone -> {type, code} of the last SMS code sent and not yet used. */
    final Map<String, String[]> codes = new HashMap<>();
    /** path under the server root -> bytes of an uploaded file. */
    final Map<String, byte[]> uploads = new HashMap<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        reset();
        Endpoints.register(this);
        PayEndpoints.register(this);
        MineEndpoints.register(this);
        ClientsEndpoints.register(this);
        HomeEndpoints.register(this);
        MoneyEndpoints.register(this);
        BankEndpoints.register(this);
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Back to the seed data: users, lists, wallets; tokens, codes and uploads are dropped. */
    public synchronized void reset() {
        data = new JsonObject();
        for (String name : SEEDS) {
            try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
                if (in == null) continue;
                JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : seed.entrySet()) data.add(entry.getKey(), entry.getValue());
            } catch (IOException e) {
                throw new IllegalStateException(name, e);
            }
        }
        tokens.clear();
        lastTokens.clear();
        codes.clear();
        uploads.clear();
    }

    /** The live store (for tests to read what the server now holds). */
    public synchronized JsonObject data() {
        return data;
    }

    /** The SMS code last sent to this phone and not yet used, or null. */
    public synchronized String code(String phone) {
        String[] sent = codes.get(phone);
        return sent == null ? null : sent[1];
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Object[]{method, pattern.split("/"), handler});
    }

    private void exchange(HttpExchange exchange) throws IOException {
        byte[] reply;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Request request = parse(exchange);
            Object result = null;
            Handler handler = match(request);
            if (handler != null) {
                synchronized (this) {
                    result = handler.handle(request);
                }
            }
            if (result == null) {
                status = 404;
                reply = GSON.toJson(fail(404, "not found: " + request.path)).getBytes(StandardCharsets.UTF_8);
            } else if (result instanceof byte[]) {
                type = "application/octet-stream";
                reply = (byte[]) result;
            } else {
                reply = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            reply = GSON.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private Handler match(Request request) {
        String[] segments = request.path.split("/");
        for (Object[] route : routes) {
            String[] pattern = (String[]) route[1];
            if (!route[0].equals(request.method) || pattern.length != segments.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < pattern.length && same; i++) {
                if (pattern[i].startsWith("{")) vars.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                else same = pattern[i].equals(segments[i]);
            }
            if (same) {
                request.vars.putAll(vars);
                return (Handler) route[2];
            }
        }
        return null;
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        request.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        putForm(request.params, exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) return request;
        if (contentType.startsWith("multipart/")) {
            parseMultipart(request, body, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
            putForm(request.params, new String(body, StandardCharsets.UTF_8));
        } else {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                    request.params.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return request;
    }

    private static void putForm(JsonObject params, String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body: text parts become params, parts with a filename files. */
    private static void parseMultipart(Request request, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                request.files.put(name, content);
                request.fileNames.put(name, fileName);
            } else if (name != null) {
                request.params.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf("; " + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- replies: the app's ResultBase {result, obj, msg}; result 1 is success ----

    static JsonObject ok(JsonElement obj, String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("result", 1);
        result.add("obj", obj);
        result.addProperty("msg", msg);
        return result;
    }

    static JsonObject ok(JsonElement obj) {
        return ok(obj, "成功");
    }

    static JsonObject fail(int code, String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("result", code);
        result.addProperty("msg", msg);
        return result;
    }

    /** A page of items as the app's PageInfoBase; pages count from 1, pageSize defaults to 10. */
    static JsonObject page(List<JsonElement> items, Request request) {
        int size = Math.max(1, request.integer("pageSize", 10));
        int current = Math.max(1, request.integer("pageNum", 1));
        JsonArray result = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(items.size(), current * size); i++) {
            result.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", current);
        page.addProperty("totalPage", (items.size() + size - 1) / size);
        page.addProperty("pageNum", size);
        page.addProperty("totalCount", items.size());
        page.add("result", result);
        return page;
    }

    // ---- the store ----

    JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    List<JsonObject> where(String list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : list(list)) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) found.add(item.getAsJsonObject());
        }
        return found;
    }

    JsonObject find(String list, String key, String value) {
        List<JsonObject> found = where(list, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The user that the request's Authorization token belongs to ("Bearer " prefix optional). */
    JsonObject tokenUser(Request request) {
        if (request.authorization == null) return null;
        String userNum = tokens.get(request.authorization.replaceFirst("^Bearer ", "").trim());
        return userNum == null ? null : find("users", "userNum", userNum);
    }

    String newToken(String userNum) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userNum);
        lastTokens.put(userNum, token);
        return token;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonPrimitive money(double amount) {
        return new JsonPrimitive(Math.round(amount * 100) / 100.0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.getPort());
    }
}
