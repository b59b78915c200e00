package com.tordera.brandserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A stand-in for the brand's server, for tests: serves the data files under brand-server/ on the
 * class path (stubs/brand-server/data) on 127.0.0.1.
 * <pre>
 * GET  /brand/version           {"data_version":N,"lowest_app_version":M} (M: lowest app versionCode)
 * GET  /brand/data              brand.json: series, product, product_video, story
 * GET  /photos/NAME             photos/NAME, 404 when unknown
 * GET  /videos                  videos.json
 * GET  /stock/information       information.json, the stock notice
 * POST /stock/login             form id, password: {"result":0} ok, 3 unknown id, 4 wrong password
 * GET  /stock/stores?dist_code= stores/CODE.json (D003: an error), or [] when it has none
 * GET  /stock/products?store_id= stock/ID.json, 404 when unknown
 * POST /push/click              form token, history_id: recorded, see getClicks; answered at once,
 *                               or held while holdClickAnswers says so
 * GET  /privacy.html, /download.html
 * </pre>
 */
public class BrandServer {
    private HttpServer server;
    private final Properties dists = new Properties();
    private final List<String> clicks = new ArrayList<>();
    private int dataVersion;
    private int lowestAppVersion;
    private boolean failNextDownload;
    private String videos;
    private String brandData;
    private final CountDownLatch clickAnswers = new CountDownLatch(1);
    private boolean holdClickAnswers;
    private int answeredClicks;
    private final ExecutorService threads = Executors.newCachedThreadPool();

    public BrandServer() throws IOException {
        Properties version = new Properties();
        version.load(open("version.properties"));
        dataVersion = Integer.parseInt(version.getProperty("data_version"));
        lowestAppVersion = Integer.parseInt(version.getProperty("lowest_app_version"));
        dists.load(open("dists.properties"));
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.setExecutor(threads);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        clickAnswers.countDown();
        server.stop(0);
        threads.shutdown();
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setLowestAppVersion(int lowestAppVersion) {
        this.lowestAppVersion = lowestAppVersion;
    }

    /** The next /brand/data answers 500. */
    public void failNextDownload() {
        failNextDownload = true;
    }

    /** /videos answers this JSON instead of videos.json. */
    public void setVideos(String json) {
        videos = json;
    }

    /** /brand/data answers this JSON instead of brand.json. */
    public void setBrandData(String json) {
        brandData = json;
    }

    /** Each /push/click is answered only when the server stops, or after 15 s. */
    public void holdClickAnswers() {
        holdClickAnswers = true;
    }

    public synchronized int getAnsweredClicks() {
        return answeredClicks;
    }

    /** Each notification click as "token,history_id". */
    public synchronized List<String> getClicks() {
        return new ArrayList<>(clicks);
    }

    private void handle(HttpExchange exchange) throws IOException, InterruptedException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        switch (path) {
            case "/brand/version":
                sendJson(exchange, "{\"data_version\":" + dataVersion + ",\"lowest_app_version\":" + lowestAppVersion + "}");
                return;
            case "/brand/data":
                if (failNextDownload) {
                    failNextDownload = false;
                    send(exchange, 500, "text/plain", "download failed".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                sendJsonOrFile(exchange, brandData, "brand.json");
                return;
            case "/videos":
                sendJsonOrFile(exchange, videos, "videos.json");
                return;
            case "/stock/information":
                sendFile(exchange, "information.json");
                return;
            case "/stock/login":
                String password = dists.getProperty(form.get("id"));
                int result = password == null ? 3 : password.equals(form.get("password")) ? 0 : 4;
                sendJson(exchange, "{\"result\":" + result + "}");
                return;
            case "/stock/stores":
                InputStream stores = open("stores/" + query.get("dist_code") + ".json");
                sendJson(exchange, stores == null ? "[]" : new String(stores.readAllBytes(), StandardCharsets.UTF_8));
                return;
            case "/stock/products":
                sendFile(exchange, "stock/" + query.get("store_id") + ".json");
                return;
            case "/push/click":
                synchronized (this) {
                    clicks.add(form.get("token") + "," + form.get("history_id"));
                }
                if (holdClickAnswers) {
                    clickAnswers.await(15, TimeUnit.SECONDS);
                }
                sendJson(exchange, "{\"result\":0}");
                synchronized (this) {
                    answeredClicks++;
                }
                return;
            default:
                sendFile(exchange, path.substring(1));
        }
    }

    private InputStream open(String name) {
        return BrandServer.class.getResourceAsStream("/brand-server/" + name);
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        InputStream in = open(name);
        if (in == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = name.endsWith(".html") ? "text/html; charset=utf-8"
                    : name.endsWith(".png") ? "image/png" : "application/json; charset=utf-8";
            send(exchange, 200, type, in.readAllBytes());
        }
    }

    /** Sends json as set by a test, or the data file name while none is set. */
    private void sendJsonOrFile(HttpExchange exchange, String json, String name) throws IOException {
        if (json == null) {
            sendFile(exchange, name);
        } else {
            sendJson(exchange, json);
        }
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            String[] parts = pair.split("=", 2);
            map.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }
}
