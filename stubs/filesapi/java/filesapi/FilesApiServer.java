/*
 * Stand-in for the real "files API" that the app reaches through Retrofit
 * (com.tallabex.guns.api.ApiService), which can't be reached from here. It answers the two calls
 * ApiService makes, GET get/files and GET get/files/ids, from <dataDir>/items.json, and serves the
 * small files under <dataDir>/files/ at /files/<name>. Relative file_url / file_preview_img /
 * img_url values in the data are answered as absolute URLs on this server's own address.
 */
package filesapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public final class FilesApiServer {
    public static final String DEFAULT_DATA_DIR = "stubs/filesapi";
    private static final int PAGE_SIZE = 10;

    private final Gson gson = new Gson();
    private final Path filesDir;
    private final JsonArray items;
    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Reads dataDir/items.json and binds 127.0.0.1 on a free port; call start() to serve. */
    public FilesApiServer(String dataDir) throws IOException {
        Path dir = Paths.get(dataDir).toAbsolutePath().normalize();
        filesDir = dir.resolve("files");
        try (Reader r = Files.newBufferedReader(dir.resolve("items.json"), StandardCharsets.UTF_8)) {
            items = gson.fromJson(r, JsonArray.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public FilesApiServer() throws IOException { this(DEFAULT_DATA_DIR); }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    /** The Retrofit base URL, e.g. "http://127.0.0.1:41234/api/". */
    public String baseUrl() { return root() + "api/"; }

    private String root() { return "http://127.0.0.1:" + port() + "/"; }

    /** Every request received so far, in order, as path + "?" + query (URL-decoded). */
    public List<String> requests() { return new ArrayList<>(requests); }

    /** How many requests had exactly this path (query ignored), e.g. "/api/get/files". */
    public long count(String path) {
        return requests.stream().filter(u -> u.split("\\?", 2)[0].equals(path)).count();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            requests.add(path + (uri.getRawQuery() == null ? "" : "?" + uri.getQuery()));
            Map<String, String> q = query(uri.getRawQuery());
            boolean get = "GET".equals(ex.getRequestMethod());
            if (get && path.equals("/api/get/files")) {
                String app = q.get("application");
                int tab = intParam(q, "isForSecondTab", 0);
                page(ex, q, it -> it.get("application") != null && it.get("application").getAsString().equals(app)
                        && intField(it, "is_for_second_tab") == tab);
            } else if (get && path.equals("/api/get/files/ids")) {
                List<String> ids = List.of(q.getOrDefault("ids", "").replace(" ", "").split(","));
                page(ex, q, it -> ids.contains(String.valueOf(intField(it, "id"))));
            } else if (get && path.startsWith("/files/")) {
                Path file = filesDir.resolve(path.substring("/files/".length())).normalize();
                if (!file.startsWith(filesDir) || !Files.isRegularFile(file)) {
                    notFound(ex);
                } else {
                    send(ex, 200, contentType(file.toString()), Files.readAllBytes(file));
                }
            } else {
                notFound(ex);
            }
        } catch (NumberFormatException e) {
            send(ex, 400, "application/json", "{\"message\":\"Bad number\"}".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Filters the items, cuts out the requested page (from 1) and answers the paginated JSON. */
    private void page(HttpExchange ex, Map<String, String> q, Predicate<JsonObject> keep) throws IOException {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : items) {
            if (keep.test(e.getAsJsonObject())) matching.add(e.getAsJsonObject());
        }
        int page = Math.max(1, intParam(q, "page", 1));
        int from = (int) Math.min(matching.size(), (page - 1L) * PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (JsonObject it : matching.subList(from, Math.min(matching.size(), from + PAGE_SIZE))) {
            data.add(withAbsoluteUrls(it));
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("total", matching.size());
        body.addProperty("last_page", Math.max(1, (matching.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject withAbsoluteUrls(JsonObject item) {
        JsonObject copy = item.deepCopy();
        absolutize(copy, "file_url");
        absolutize(copy, "file_preview_img");
        if (copy.has("images")) {
            for (JsonElement img : copy.getAsJsonArray("images")) absolutize(img.getAsJsonObject(), "img_url");
        }
        return copy;
    }

    private void absolutize(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull()) return;
        String v = o.get(key).getAsString();
        if (!v.isEmpty() && !v.startsWith("http://") && !v.startsWith("https://")) {
            o.addProperty(key, root() + v.replaceFirst("^/+", ""));
        }
    }

    private static int intField(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static int intParam(Map<String, String> q, String key, int dflt) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? dflt : Integer.parseInt(v.trim());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static String contentType(String name) {
        if (name.endsWith(".zip")) return "application/zip";
        if (name.endsWith(".png")) return "image/png";
        return "application/octet-stream";
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "application/json", "{\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stub by hand: java filesapi.FilesApiServer [dataDir]. */
    public static void main(String[] args) throws IOException {
        FilesApiServer s = new FilesApiServer(args.length > 0 ? args[0] : DEFAULT_DATA_DIR);
        s.start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
    }
}
