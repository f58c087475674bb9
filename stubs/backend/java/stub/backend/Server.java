// Stand-in for the app's backend: an HTTP server on 127.0.0.1 serving the app's API paths from in-memory state.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Server {

    interface Handler {
        JsonElement handle(Req r, Store s);
    }

    /** An error the app shows: code 0 with this message. */
    static class ApiError extends RuntimeException {
        ApiError(String msg) {
            super(msg);
        }
    }

    /** A missing or bad Slw-Token on a path that needs a user: HTTP 401. */
    static class Unauthorized extends RuntimeException {
    }

    static class Part {
        String name, filename, type;
        byte[] data;
    }

    static class Req {
        final Map<String, String> params = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        Store store;
        String token;

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int pi(String key, int def) {
            try {
                return (int) Double.parseDouble(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The id param must name a known record. */
        int id(String key, String msg) {
            int v = pi(key, -1);
            if (v < 0) throw new ApiError(msg);
            return v;
        }

        /** The user of the Slw-Token header ("uid_token"); 401 when it is missing or bad. */
        Store.User user() {
            Store.User u = optUser();
            if (u == null) throw new Unauthorized();
            return u;
        }

        /** As user(), but a logged-out header ("_" or none) gives null. */
        Store.User optUser() {
            if (token == null || token.replace("_", "").trim().isEmpty()) return null;
            int k = token.indexOf('_');
            if (k < 0) throw new Unauthorized();
            Integer uid = store.tokens.get(token.substring(k + 1));
            if (uid == null || !String.valueOf(uid).equals(token.substring(0, k))) throw new Unauthorized();
            return store.users.get(uid);
        }

        /** A user id sent as a param must be the header's user. */
        Store.User user(String key) {
            Store.User u = user();
            if (!p(key).isEmpty() && !p(key).equals(String.valueOf(u.id))) throw new ApiError("用户信息不匹配");
            return u;
        }

        /** 1-based page of the list; past the end it is empty. */
        <T> List<T> page(List<T> all, int defSize) {
            int page = Math.max(1, pi("page", 1));
            int size = pi("size", defSize);
            if (size <= 0) size = defSize;
            int from = (page - 1) * size;
            if (from >= all.size()) return new ArrayList<>();
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Map<String, Handler> ROUTES = new HashMap<>();

    static {
        AccountApi.register(ROUTES);
        BuildingApi.register(ROUTES);
        UserApi.register(ROUTES);
    }

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static final Map<String, byte[]> PICS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        String port = args.length > 0 ? args[0] : System.getProperty("stub.port", "8080");
        int bound = start(Integer.parseInt(port));
        System.out.println("Stand-in backend at http://127.0.0.1:" + bound + "/api/ (SMS codes are printed here)");
        Thread.currentThread().join();
    }

    /** Starts the server with fresh state from the seed; 0 picks a free port. Returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = s.getAddress().getPort();
        store = new Store("http://127.0.0.1:" + bound);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-backend");
                t.setDaemon(true);
                return t;
            }
        });
        s.setExecutor(executor);
        s.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        s.start();
        server = s;
        return bound;
    }

    /** Sets the app version that version/appUpgrade compares against (test setup). */
    public static synchronized void setAppVersion(String version) {
        store.appVersion.addProperty("version", version);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            store = null;
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Store s = store;
            if (path.startsWith("/api/")) {
                api(ex, s, path.substring(5));
            } else if (path.startsWith("/pic/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", pic(path.substring(5)));
            } else if (path.startsWith("/upload/") && s.uploads.containsKey(path)) {
                Store.Upload u = s.uploads.get(path);
                send(ex, 200, u.type, u.data);
            } else if (path.startsWith("/admin/") && s.pages.containsKey(path.substring(7))) {
                send(ex, 200, "text/html; charset=utf-8", s.pages.get(path.substring(7)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, Store s, String path) throws IOException {
        Handler h = ROUTES.get(path);
        if (h == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req r = new Req();
        r.store = s;
        r.token = ex.getRequestHeaders().getFirst("Slw-Token");
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        parseBody(ex, Store.readAll(ex.getRequestBody()), r);
        JsonObject env = new JsonObject();
        int status = 200;
        try {
            JsonElement data;
            synchronized (s) {
                data = h.handle(r, s);
            }
            env.addProperty("code", 1);
            env.addProperty("msg", "成功");
            env.addProperty("errorCode", 0);
            env.add("data", data);
        } catch (ApiError e) {
            env.addProperty("code", 0);
            env.addProperty("msg", e.getMessage());
            env.addProperty("errorCode", 1);
            env.add("data", null);
        } catch (Unauthorized e) {
            status = 401;
            env.addProperty("code", 0);
            env.addProperty("msg", "请先登录");
            env.addProperty("errorCode", 401);
            env.add("data", null);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void parseBody(HttpExchange ex, byte[] body, Req r) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) return;
        if (type.startsWith("application/json")) {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    if (en.getValue().isJsonPrimitive()) r.params.put(en.getKey(), en.getValue().getAsString());
                }
            }
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) multipart(body, m.group(1), r);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int k = pair.indexOf('=');
            String key = URLDecoder.decode(k < 0 ? pair : pair.substring(0, k), "UTF-8");
            into.put(key, k < 0 ? "" : URLDecoder.decode(pair.substring(k + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("[^e]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            part.name = name.find() ? name.group(1) : "";
            part.type = type.find() ? type.group(1).trim() : "application/octet-stream";
            if (file.find()) {
                part.filename = file.group(1);
                r.files.add(part);
            } else {
                r.params.put(part.name, new String(part.data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static final int[] COLORS = {0x8fb996, 0x7fa7c9, 0xd9a66b, 0xc98f8f, 0x9c8fc9, 0x6fb3b0, 0xc9b86f, 0xa0a0a0};

    /** A solid-colour placeholder PNG; the colour follows the name. */
    static synchronized byte[] pic(String name) throws IOException {
        byte[] cached = PICS.get(name);
        if (cached != null) return cached;
        int w = 480, h = 320, rgb = COLORS[(name.hashCode() & 0x7fffffff) % COLORS.length];
        byte[] raw = new byte[(w * 3 + 1) * h];
        for (int y = 0; y < h; y++) {
            int row = y * (w * 3 + 1);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = (byte) (rgb >> 16);
                raw[row + 2 + x * 3] = (byte) (rgb >> 8);
                raw[row + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", ihdr);
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        PICS.put(name, png.toByteArray());
        return PICS.get(name);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(int32(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }
}
