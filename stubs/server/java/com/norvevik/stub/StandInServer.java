/*
 * Stand-in for the app's servers (lottery.example, api.example, sports.fcaimao.com, 203.0.113.10
 * and the image hosts). Every answer is computed from the request and stubs/server/data.json.
 * Used by the tests (through the JVM's HTTP proxy settings) and for starting the app locally.
 */
package com.norvevik.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Executors;

public final class StandInServer {

    private static final String JSON = "application/json; charset=utf-8";
    private static final String PORT_PROPERTY = "com.norvevik.stub.port";
    private static int port;
    private static JsonObject data;

    /** Starts the server once per JVM, points the JVM's HTTP proxy at it and returns its port. */
    public static synchronized int start() {
        if (port == 0 && System.getProperty(PORT_PROPERTY) != null) {
            port = Integer.parseInt(System.getProperty(PORT_PROPERTY)); // started by another class loader
        }
        if (port == 0) {
            try {
                data = JsonParser.parseString(new String(Files.readAllBytes(
                        Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", StandInServer::handle);
                server.setExecutor(Executors.newFixedThreadPool(4, StandInServer::daemon));
                // The dispatcher thread inherits the daemon flag of the thread that starts it.
                Thread starter = daemon(server::start);
                starter.start();
                starter.join();
                port = server.getAddress().getPort();
                System.setProperty(PORT_PROPERTY, String.valueOf(port));
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("stand-in server failed to start", e);
            }
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String header = Objects.toString(ex.getRequestHeaders().getFirst("Host"), ""); // for relative request lines
            String host = Objects.toString(uri.getHost(), header.replaceFirst(":\\d+$", "")).toLowerCase(Locale.ROOT);
            String path = uri.getPath() == null ? "" : uri.getPath(), error = "not found: " + host + path;
            if (path.toLowerCase(Locale.ROOT).matches(".*\\.(jpg|jpeg|png|gif)")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            JsonElement out = null;
            try {
                out = route(host, path, query(uri.getRawQuery()));
            } catch (RuntimeException e) {
                error = "bad request: " + e;
            }
            send(ex, out == null ? 404 : 200, JSON,
                    (out == null ? obj("error", error) : out).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static JsonElement route(String host, String path, Map<String, String> q) {
        String a = q.getOrDefault("a", "");
        switch (host + path) {
            case "lottery.example/app.php":
                return a.equals("jiang_results") && "1".equals(q.get("type")) ? latestDraws()
                        : a.equals("double_balls") ? draws(lottery(q.get("id")), intParam(q, "page", 1)) : null;
            case "api.example/app.php":
                return a.equals("jiangs") ? tiers(lottery(q.get("id")), q.get("pid"))
                        : a.equals("rules") ? rules(lottery(q.get("id"))) : null;
            case "sports.fcaimao.com/interface.do":
                String fn = q.getOrDefault("fn", "");
                return fn.equals("3001") ? newsList(intParam(q, "limit", Integer.MAX_VALUE))
                        : fn.equals("3002") ? article(find(data.getAsJsonArray("news"), "id", q.get("id"))) : null;
            case "203.0.113.10/v3/schedule/gameList":
                return games(q.get("date"), q.get("leagueId"));
            case "203.0.113.10/v3/game/videoList":
                return videos(intParam(q, "page", 1), intParam(q, "pageSize", 10));
            default:
                return null;
        }
    }

    private static int intParam(Map<String, String> q, String key, int fallback) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject lottery(String id) { return find(data.getAsJsonArray("lotteries"), "id", id); }

    /** Builds an object from key/value pairs; values are JSON elements, strings or numbers. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof String ? new JsonPrimitive((String) v) : (JsonElement) v);
        }
        return o;
    }

    private static JsonObject latestDraws() {
        JsonObject lists = obj("list7", new JsonArray(), "list5", new JsonArray(), "list3", new JsonArray());
        for (JsonElement e : data.getAsJsonArray("lotteries")) {
            JsonObject lot = e.getAsJsonObject(), draw = lot.getAsJsonArray("draws").get(0).getAsJsonObject();
            JsonArray list = lists.getAsJsonArray("list" + lot.get("count").getAsInt());
            if (list != null) {
                list.add(obj("id", lot.get("id"), "pid", draw.get("pid"), "time", draw.get("time"),
                        "title", lot.get("name"), "code", draw.get("code")));
            }
        }
        return obj("data", lists);
    }

    private static JsonObject draws(JsonObject lot, int page) {
        if (lot == null || page < 1) return null;
        JsonArray all = lot.getAsJsonArray("draws"), list = new JsonArray();
        for (long i = (page - 1) * 15L; i < Math.min(all.size(), page * 15L); i++) {
            JsonObject draw = all.get((int) i).getAsJsonObject();
            list.add(obj("pid", draw.get("pid"), "atime", draw.get("time"), "acode", draw.get("code")));
        }
        return obj("data", obj("list", list));
    }

    private static JsonObject tiers(JsonObject lot, String pid) {
        JsonObject draw = lot == null ? null : find(lot.getAsJsonArray("draws"), "pid", pid);
        if (draw == null) return null;
        JsonArray list = new JsonArray();
        for (JsonElement t : draw.getAsJsonArray("tiers")) {
            list.add(obj("gpool", draw.get("pool"), "gsale", draw.get("sales"),
                    "ninfo", t.getAsJsonArray().get(0), "ginfo", t.getAsJsonArray().get(1)));
        }
        return obj("data", obj("list", list));
    }

    private static JsonObject rules(JsonObject lot) {
        return lot == null ? null : obj("title", lot.get("name").getAsString() + data.get("ruleSuffix").getAsString(),
                "createTime", data.get("ruleTime"), "content", lot.get("rule"), "photos", new JsonArray());
    }

    private static JsonObject article(JsonObject src) {
        if (src == null) return null;
        JsonArray photos = new JsonArray();
        for (JsonElement url : src.getAsJsonArray("photos")) photos.add(obj("src", url));
        return obj("title", src.get("title"), "createTime", src.get("createTime"), "content", src.get("content"),
                "photos", photos);
    }

    private static JsonObject newsList(int limit) {
        JsonArray news = data.getAsJsonArray("news"), list = new JsonArray();
        for (int i = 0; i < Math.min(limit, news.size()); i++) {
            JsonObject n = news.get(i).getAsJsonObject();
            list.add(obj("id", n.get("id"), "title", n.get("title"), "thumbs", n.get("thumbs")));
        }
        return obj("data", list);
    }

    private static JsonObject games(String date, String leagueId) {
        if (date == null || leagueId == null) return null;
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject().deepCopy(); // date and leagueId only select; the rest is output
            String mDate = m.remove("date").getAsString(), mLeague = m.remove("leagueId").getAsString();
            if (date.equals(mDate) && leagueId.equals(mLeague)) list.add(m);
        }
        return obj("data", list);
    }

    private static JsonObject videos(int page, int pageSize) {
        if (page < 1 || pageSize < 0) return null;
        JsonArray titles = data.getAsJsonArray("videos"), list = new JsonArray();
        for (long i = (page - 1L) * pageSize; i < Math.min(titles.size(), (long) page * pageSize); i++) {
            int n = (int) i + 1;
            list.add(obj("nId", n, "sTitle", titles.get(n - 1),
                    "sImgUrl", String.format(data.get("videoImg").getAsString(), n),
                    "sPlayUrl", String.format(data.get("videoPlay").getAsString(), n)));
        }
        return obj("error_code", 0, "data", list);
    }

    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xFFFFFF;
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
