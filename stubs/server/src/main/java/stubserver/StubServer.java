// Backend stand-in for the app's PHP server (and the payment provider's order API): see StubServer.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

/**
 * Backend stand-in for the app's PHP server: answers every endpoint of APIInterface on loopback,
 * with its own in-memory storage seeded from stubs/server/data.json (what the site's admin would
 * set up: categories, plans, the promo banner, settings, a few users and their ads). Uploaded
 * photos are kept and served back under /files/. The SMS gateway is not rebuilt: the one-time code
 * is written to the log. Razorpay's order API (POST /v1/orders) is answered here too.
 * Run alone with: java stubserver.StubServer [port]
 */
public final class StubServer {

    private static final Logger LOG = Logger.getLogger("stubserver");
    static final int PAGE_SIZE = 10;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, Function<Request, Object>> routes = new LinkedHashMap<>();

    public final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    public final Map<String, Map<String, String>> products = new ConcurrentHashMap<>();
    public final Map<String, String[]> wishes = new ConcurrentHashMap<>();
    public final Map<String, Map<String, String>> invoices = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    final Map<String, String> otps = new ConcurrentHashMap<>();
    public final List<String> tokens = new ArrayList<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000000100);

    /** One request: its multipart fields and files, or its JSON body. */
    static final class Request {
        final Multipart form;
        final String body;
        final String authorization;

        Request(Multipart form, String body, String authorization) {
            this.form = form;
            this.body = body;
            this.authorization = authorization;
        }

        String field(String name) {
            String value = form.fields.get(name);
            return value == null ? "" : value.trim();
        }
    }

    public StubServer(int port) throws IOException {
        this(port, Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json")));
    }

    public StubServer(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::handle);
        for (Map<String, String> user : list("users")) {
            users.put(user.get("user_id"), new ConcurrentHashMap<>(user));
        }
        for (Map<String, String> product : list("products")) {
            Map<String, String> p = new ConcurrentHashMap<>(product);
            p.put("date", LocalDate.now().minusDays(Long.parseLong(p.remove("age_days"))).format(DATE));
            p.put("viewers", "");
            products.put(p.get("id"), p);
        }
        Endpoints.register(this);
    }

    public StubServer start() {
        http.start();
        LOG.info("backend stand-in on " + baseUrl());
        return this;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The URL the app's setting gujjubuysell.api.url points at, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last one-time code sent to this number, as the SMS gateway would deliver it. */
    public String otpFor(String mobile) {
        return otps.get(mobile);
    }

    void route(String path, Function<Request, Object> handler) {
        routes.put(path, handler);
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String newOtp(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, code);
        LOG.info("SMS to " + mobile + ": your Gujju Buy Sell code is " + code);
        return code;
    }

    JsonObject seed(String key) {
        return seed.getAsJsonObject(key);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, String>> list(String key) {
        List<Map<String, String>> result = new ArrayList<>();
        if (seed.has(key)) {
            for (Object o : gson.fromJson(seed.get(key), List.class)) {
                Map<String, String> row = new LinkedHashMap<>();
                ((Map<String, Object>) o).forEach((k, v) -> row.put(k, v == null ? null
                        : v instanceof Double ? String.valueOf(((Double) v).longValue()) : art(String.valueOf(v))));
                result.add(row);
            }
        }
        return result;
    }

    /** Stores an uploaded photo and returns the URL it is served from, or null without one. */
    String store(Multipart.FilePart part) {
        if (part == null || part.data.length == 0) {
            return null;
        }
        String name = "upload-" + nextId() + "-" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, part.data);
        return baseUrl() + "files/" + name;
    }

    /** A seeded value "@name" stands for the URL of the generated picture of that name. */
    private String art(String value) {
        return value.startsWith("@") ? picture(value.substring(1)) : value;
    }

    /** URL of a plain generated picture (the admin's art), coloured from its name. */
    String picture(String name) {
        return baseUrl() + "files/art/" + name + ".png";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            if (path.startsWith("files/")) {
                serveFile(exchange, path.substring(6));
                return;
            }
            Function<Request, Object> handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = new Request(
                    Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body),
                    new String(body, StandardCharsets.UTF_8),
                    exchange.getRequestHeaders().getFirst("Authorization"));
            Object reply = handler.apply(request);
            LOG.info(path + " " + request.form.fields + " -> " + gson.toJson(reply));
            int code = reply instanceof Endpoints.HttpError ? ((Endpoints.HttpError) reply).code : 200;
            send(exchange, code, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            LOG.warning("request failed: " + e);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] data = files.get(name);
        if (data == null && name.startsWith("art/") && name.endsWith(".png")) {
            data = drawArt(name.substring(4, name.length() - 4));
        }
        if (data == null) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, name.endsWith(".html") ? "text/html; charset=utf-8" : "image/png", data);
        }
    }

    private static byte[] drawArt(String name) throws IOException {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f));
        g.fillRect(0, 0, 240, 160);
        g.setColor(Color.WHITE);
        g.fillOval(80, 40, 80, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    public static void main(String[] args) throws IOException {
        new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
    }
}
