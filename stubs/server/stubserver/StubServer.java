/*
 * Stand-in for the football app's own server (the host behind url/BaseUriHelper and
 * api/BaseUrls), which can't be had. It answers the endpoints the app calls, computing each answer
 * from a JSON data file by the request's parameters, and speaks the app's protocol:
 * - the base path is /football, with the /enc, /v2 and /v3 prefixes of the app's url classes;
 * - versioned (/v2, /v3) and /enc paths answer in the envelope {code, message, data, enc}
 *   (code 200 = success, 20013 = login expired); /enc answers carry data AES-encrypted;
 * - unversioned paths (ApiUrls / UriHelper) answer with the bare data, errors as HTTP 4xx;
 * - request params come from the query string, the form body and the 3DES "param" field.
 * Keys: system properties football.3des_key, football.3des_iv, football.aes_key, football.aes_iv
 * (see Ciphers). Listens on 127.0.0.1 only.
 *
 * Start: new StubServer(dataFile).start(port) (port 0 = any free port; getPort()), or
 * java stubserver.StubServer stubs/sample-data.json [port].
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    static final int SUCCESS = 200;
    static final int LOGIN_EXPIRED = 20013;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Handlers handlers;
    /** The folder of the data file, where the files that its "images" rows name lie. */
    private final Path dataDir;
    private HttpServer server;
    private ExecutorService executor;
    /** The path of every request answered so far, in order of arrival. */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    public StubServer(String dataFile) throws IOException {
        this(Paths.get(dataFile));
    }

    public StubServer(Path dataFile) throws IOException {
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        this.handlers = new Handlers(data);
        this.dataDir = dataFile.toAbsolutePath().getParent();
    }

    public synchronized StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/football/download/", ex -> ServiceHandlers.download(ex, handlers.list("app_versions")));
        // the pictures the data names ({base}/image/<file>) and the avatars users uploaded
        server.createContext("/football/image/", ex -> ServiceHandlers.image(ex, handlers.list("images"), dataDir));
        server.createContext("/football/upload/", ex -> ServiceHandlers.image(ex, handlers.list("images"), dataDir));
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value runs and tests give the app's football.base_url setting. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/football";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdown();
            server = null;
        }
    }

    /** The in-memory data, as changed by the requests so far. */
    public JsonObject getData() {
        return data;
    }

    /** The last verification code sent to a mobile number or e-mail address (null if none). */
    public String lastCode(String target) {
        return handlers.codes.get(target);
    }

    /** One parsed request. */
    static final class Req {
        String method;
        String path;
        boolean enc;
        boolean versioned;
        /** This server's base URL as the client reached it (http://host:port/football). */
        String base;
        String family = "";
        String action = "";
        List<String> middle = new ArrayList<>();
        List<String> args = new ArrayList<>();
        String host;
        Map<String, String> params = new LinkedHashMap<>();

        String param(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.isEmpty() && !"null".equals(v)) {
                    return v;
                }
            }
            return null;
        }

        String arg(int i) {
            return i < args.size() && !args.get(i).isEmpty() ? args.get(i) : null;
        }
    }

    /** An answer with a code other than success. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Req req;
        try {
            req = parse(ex);
            requests.add(req.path);
        } catch (Exception e) {
            send(ex, 400, "text/plain", "bad request: " + e.getMessage());
            return;
        }
        boolean envelope = req.enc || req.versioned;
        JsonElement result;
        try {
            synchronized (data) {
                result = handlers.answer(req);
            }
        } catch (ApiError e) {
            if (envelope) {
                JsonObject env = new JsonObject();
                env.addProperty("code", e.code);
                env.addProperty("message", e.getMessage());
                env.add("data", JsonNull.INSTANCE);
                env.addProperty("enc", false);
                send(ex, 200, "application/json", gson.toJson(env));
            } else {
                send(ex, e.code == 404 ? 404 : 400, "text/plain", e.getMessage());
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "server error: " + e);
            return;
        }
        if (!envelope) {
            send(ex, 200, "application/json", json(result, req));
            return;
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", SUCCESS);
        env.addProperty("message", "success");
        if (req.enc && result != null && !result.isJsonNull()) {
            try {
                env.addProperty("data", Ciphers.encryptAes(json(result, req)));
            } catch (Exception e) {
                send(ex, 500, "text/plain", "encrypt failed: " + e);
                return;
            }
            env.addProperty("enc", true);
        } else {
            env.add("data", result == null ? JsonNull.INSTANCE : result);
            env.addProperty("enc", false);
        }
        send(ex, 200, "application/json", json(env, req));
    }

    /** The answer as text, the data's "{base}" in picture URLs made this server's base URL. */
    private String json(JsonElement answer, Req req) {
        return gson.toJson(answer).replace("{base}", req.base);
    }

    private Req parse(HttpExchange ex) throws Exception {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.host = ex.getRequestHeaders().getFirst("Host");
        String rawPath = ex.getRequestURI().getRawPath();
        req.path = rawPath;
        req.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/football";
        List<String> segs = new ArrayList<>();
        for (String s : rawPath.split("/", -1)) {
            segs.add(URLDecoder.decode(s, "UTF-8"));
        }
        // "/football/..." splits into "", "football", ...
        if (!segs.isEmpty() && segs.get(0).isEmpty()) {
            segs.remove(0);
        }
        if (!segs.isEmpty() && "football".equals(segs.get(0))) {
            segs.remove(0);
        }
        while (!segs.isEmpty() && Set.of("enc", "v2", "v3").contains(segs.get(0))) {
            String p = segs.remove(0);
            if ("enc".equals(p)) {
                req.enc = true;
            } else {
                req.versioned = true;
            }
        }
        // a trailing "/" leaves one empty segment that names nothing
        if (segs.size() > 1 && segs.get(segs.size() - 1).isEmpty()) {
            segs.remove(segs.size() - 1);
        }
        if (!segs.isEmpty()) {
            req.family = segs.get(0);
            int actionAt = 0;
            for (int i = segs.size() - 1; i >= 1; i--) {
                if (segs.get(i).matches("[A-Za-z][A-Za-z0-9_]{2,}") && !segs.get(i).matches("[A-Z0-9_]+")) {
                    actionAt = i;
                    break;
                }
            }
            req.action = segs.get(actionAt);
            req.middle.addAll(segs.subList(Math.min(1, actionAt), actionAt));
            req.args.addAll(segs.subList(actionAt + 1, segs.size()));
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            putForm(req.params, query);
        }
        byte[] body = readAll(ex.getRequestBody());
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                AccountHandlers.putMultipart(req.params, type, text);
            } else if (text.trim().startsWith("{")) {
                putJson(req.params, text);
            } else {
                putForm(req.params, text);
            }
        }
        String param = req.params.remove("param");
        if (param != null && !param.isEmpty()) {
            // the app URL-encodes the Base64 text before the form encoding adds its own layer
            if (param.contains("%")) {
                param = URLDecoder.decode(param, "UTF-8");
            }
            putJson(req.params, Ciphers.decrypt3Des(param));
        }
        return req;
    }

    private static void putForm(Map<String, String> into, String form) throws Exception {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static void putJson(Map<String, String> into, String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            into.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: StubServer <data.json> [port]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8088;
        StubServer s = new StubServer(args[0]).start(port);
        System.out.println("football stub server on " + s.getBaseUrl() + " (today " + LocalDate.now() + ")");
    }
}
