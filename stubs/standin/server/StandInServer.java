/*
 * Local stand-in for the app's backend, for the start command and the tests on this machine. It is
 * not the real service: it answers the app's API calls (the com.melmenex endpoints) and serves the
 * zipped content databases (app data, RTDATA_<resortId>, dynamic POIs) built at start from the
 * sample data kept beside this file (sample-content.json).
 *
 * It runs in the same JVM as the app (Robolectric), bound to 127.0.0.1 on a free port, and keeps
 * all its state in memory for one run. Point the app at it with the system property
 * `renbevex.server` = baseUrl():
 *
 *     StandInServer server = new StandInServer().start();
 *     System.setProperty("renbevex.server", server.baseUrl());
 *     ...
 *     server.stop();
 *
 * Every path the app builds from its default hosts is routed under that one base URL: the API paths
 * (`<tag>/v3/...`, with any leading path prefix ignored), `rtdata/RTDATA_<id>.db.zip`, the app data
 * and POI zips, and `user_data/upload.php`.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** The first path segment of every API family; anything before it in a path is a prefix. */
    static final Set<String> API_TAGS = new HashSet<>(Arrays.asList(
            "auth", "account", "customauth", "profile", "timeline", "inbox", "tracks", "photos",
            "challenges", "gvordino", "apps", "favoriteresorts", "metrics", "push", "trackstatistics",
            "rankings", "automatedtesting"));

    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;
    private ContentFiles content;
    private Backend backend;

    /** Builds the content databases, then listens on 127.0.0.1 on a free port. */
    public synchronized StandInServer start() throws IOException {
        if (http != null) return this;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        String host = loopback.getHostAddress();
        if (host.contains(":")) host = "[" + host + "]";
        baseUrl = "http://" + host + ":" + http.getAddress().getPort() + "/";
        try {
            content = ContentFiles.build(baseUrl);
        } catch (IOException | RuntimeException e) {
            http.stop(0);
            http = null;
            throw e;
        }
        backend = new Backend(baseUrl, content);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        content.delete();
        http = null;
        executor = null;
    }

    /** http://127.0.0.1:PORT/ (with the trailing slash Retrofit wants). */
    public String baseUrl() {
        return baseUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = Request.read(exchange);
            reply = route(request);
        } catch (com.google.gson.JsonParseException | IllegalStateException | NumberFormatException e) {
            reply = Reply.error(400, "Malformed request: " + e.getMessage());
        } catch (Throwable t) {
            reply = Reply.error(500, "Stand-in server error: " + t);
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            if (reply.body.length == 0) {
                exchange.sendResponseHeaders(reply.status, -1);
            } else {
                exchange.sendResponseHeaders(reply.status, reply.body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Reply route(Request r) {
        List<String> s = r.segments;
        // Content downloads and uploads, whatever prefix the default host's path had.
        for (int i = 0; i < s.size(); i++) {
            String seg = s.get(i);
            if (seg.equals("rtdata") && i + 1 < s.size()) {
                byte[] zip = content.rtdataZip(s.get(i + 1));
                return zip == null ? Reply.error(404, "No such file") : Reply.bytes(200, "application/zip", zip);
            }
            if (seg.equals(ContentFiles.APPDATA_DIR) && i + 1 < s.size()) {
                byte[] zip = content.appdataZip(s.get(i + 1));
                return zip == null ? Reply.error(404, "No such file") : Reply.bytes(200, "application/zip", zip);
            }
            if (seg.equals(ContentFiles.POIS_DIR) && i + 1 < s.size()) {
                byte[] zip = content.poisZip(s.get(i + 1));
                return zip == null ? Reply.error(404, "No such file") : Reply.bytes(200, "application/zip", zip);
            }
            if (seg.equals("user_data") && i + 1 < s.size() && s.get(i + 1).equals("upload.php")) {
                return backend.upload(r);
            }
            if (seg.equals("files") && i + 2 < s.size()) {
                return backend.file(s.get(i + 1), s.get(i + 2));
            }
        }
        // API: <tag>/v3/... after any prefix.
        for (int i = 0; i + 1 < s.size(); i++) {
            if (API_TAGS.contains(norm(s.get(i))) && s.get(i + 1).equals("v3")) {
                r.segments = s.subList(i, s.size());
                return backend.api(r);
            }
        }
        return Reply.error(404, "Not found: " + r.method + " " + r.path);
    }

    /** Segment comparison that ignores case, '-' and '_' (kebab-case, snake_case or camelCase). */
    static String norm(String segment) {
        return segment.replace("-", "").replace("_", "").toLowerCase(Locale.ROOT);
    }

    /** One parsed request. */
    static final class Request {
        String method;
        String path;
        List<String> segments;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body;
        String contentType = "";
        private JsonObject json;

        static Request read(HttpExchange exchange) throws IOException {
            Request r = new Request();
            r.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = exchange.getRequestURI().getRawPath();
            r.segments = new ArrayList<>();
            for (String seg : r.path.split("/")) {
                if (!seg.isEmpty()) r.segments.add(URLDecoder.decode(seg.replace("+", "%2B"), "UTF-8"));
            }
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    r.query.put(k, v);
                }
            }
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) r.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            String ct = r.headers.get("content-type");
            r.contentType = ct == null ? "" : ct;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                int n;
                while ((n = in.read(b)) != -1) buf.write(b, 0, n);
                r.body = buf.toByteArray();
            }
            return r;
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** A query parameter, looked up by its name in any of camelCase, snake_case or kebab-case. */
        String param(String... names) {
            for (String name : names) {
                for (Map.Entry<String, String> e : query.entrySet()) {
                    if (norm(e.getKey()).equals(norm(name))) return e.getValue();
                }
            }
            return null;
        }

        JsonObject json() {
            if (json == null) {
                json = new JsonObject();
                if (body.length > 0 && !contentType.startsWith("multipart/")) {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    if (text.startsWith("{")) {
                        json = Json.parse(text).getAsJsonObject();
                    } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
                        for (String pair : text.split("&")) {
                            int eq = pair.indexOf('=');
                            if (eq <= 0) continue;
                            try {
                                json.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }
            return json;
        }

        /** A body field, looked up by any of the names given (case, '-' and '_' ignored). */
        String field(String... names) {
            JsonObject o = json();
            for (String name : names) {
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (norm(e.getKey()).equals(norm(name)) && !e.getValue().isJsonNull()) {
                        JsonElement v = e.getValue();
                        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
                    }
                }
            }
            return null;
        }
    }

    /** One reply: status, content type and bytes. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8",
                    body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply bytes(int status, String contentType, byte[] body) {
            return new Reply(status, contentType, body);
        }

        /** {"code":200,"object":...} with HTTP 200. */
        static Reply ok(JsonElement object) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            if (object != null) o.add("object", object);
            return json(200, o);
        }

        static Reply ok() {
            return ok(null);
        }

        /** An error as the callers read it: {"code":status,"description":"message"}. */
        static Reply error(int status, String description) {
            JsonObject o = new JsonObject();
            o.addProperty("code", status);
            o.addProperty("description", description);
            return json(status, o);
        }
    }
}
