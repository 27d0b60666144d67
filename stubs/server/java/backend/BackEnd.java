/*
 * Stand-in for the insurer's back-end servers, which can't be had here: a small HTTP server (JDK
 * com.sun.net.httpserver) on 127.0.0.1 that answers the app's calls from its seed data
 * (stubs/server/data, on the test class path under server/) and keeps the changes the jobs make.
 * Two layers, as the app calls them: the "services" layer (POST {entete, assertion, corps}, reply
 * {entete:{code,message}, corps}; paths holding /v3/ come as GET without body) and the Retrofit
 * layer (plain JSON, errors {code, message} with the HTTP status). Every member call checks the
 * bearer token that the login gave. The port is the one of the app's setting base_url_neys.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackEnd {
    public static final int DEFAULT_PORT = 18089;
    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").serializeNulls().create();

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A refused call: HTTP status, the error code the app reads, and the message shown. */
    public static class Fail extends RuntimeException {
        final int status;
        final String code;

        public Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        public Fail(String code, String message) {
            this(400, code, message);
        }
    }

    /** Raw bytes answered as they are (PDF, image, HTML page). */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static class Route {
        final String method;
        final Pattern path;
        final boolean services;
        final Handler handler;

        Route(String method, String path, boolean services, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.services = services;
            this.handler = handler;
        }
    }

    public final Store store;
    /** jwt -> member identifier (MUN), given at login. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** What the jobs sent that has no other home (mails, logs, requests), by kind. */
    public final Map<String, List<JsonElement>> records = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public BackEnd() {
        store = new Store();
        Auth.register(this);
        Home.register(this);
        Push.register(this);
        Contracts.register(this);
        Pec.register(this);
        Public.register(this);
        Rac.register(this);
        Payments.register(this);
        Cards.register(this);
        Profile.register(this);
        Directory.register(this);
        Messages.register(this);
        Demarches.register(this);
        Login.register(this);
        Signup.register(this);
    }

    public static int port() {
        return Integer.getInteger("backend.port", DEFAULT_PORT);
    }

    public BackEnd start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** A Retrofit-layer route: {@code path} is a regex over the path without its leading slash. */
    public void rest(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** A services-layer route: the reply goes into the {entete, corps} envelope. */
    public void service(String path, Handler handler) {
        routes.add(new Route(null, path, true, handler));
    }

    public void record(String kind, JsonElement what) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(what);
    }

    public List<JsonElement> recorded(String kind) {
        return records.getOrDefault(kind, new ArrayList<>());
    }

    String openSession(String muna) {
        String jwt = UUID.randomUUID().toString().replace("-", "");
        sessions.put(jwt, muna);
        return jwt;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        path = URLDecoder.decode(path, "UTF-8");
        Route route = null;
        Matcher m = null;
        for (Route r : routes) {
            m = r.path.matcher(path);
            if (m.matches() && (r.method == null || r.method.equals(ex.getRequestMethod()))) {
                route = r;
                break;
            }
        }
        if (route == null) {
            send(ex, 404, "application/json", error("404", "Service inconnu : " + path));
            return;
        }
        Call call = new Call(this, ex, m, readAll(ex.getRequestBody()));
        try {
            Object result = route.handler.handle(call);
            if (result instanceof Raw) {
                send(ex, 200, ((Raw) result).type, ((Raw) result).bytes);
            } else if (route.services) {
                JsonObject envelope = new JsonObject();
                envelope.add("entete", entete("0", call.message));
                envelope.add("corps", GSON.toJsonTree(result));
                send(ex, 200, "application/json", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Fail f) {
            if (route.services) {
                JsonObject envelope = new JsonObject();
                envelope.add("entete", entete(f.code, f.getMessage()));
                send(ex, 200, "application/json", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, f.status, "application/json", error(f.code, f.getMessage()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", error("500", "Erreur technique"));
        }
    }

    private static JsonObject entete(String code, String message) {
        JsonObject entete = new JsonObject();
        entete.addProperty("code", code);
        entete.addProperty("message", message);
        return entete;
    }

    private static byte[] error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** One request as a handler sees it. */
    public static class Call {
        final BackEnd backEnd;
        final HttpExchange exchange;
        final Matcher path;
        final byte[] body;
        /** The services layer's entete message of a success ("" unless the handler says more). */
        public String message = "";

        Call(BackEnd backEnd, HttpExchange exchange, Matcher path, byte[] body) {
            this.backEnd = backEnd;
            this.exchange = exchange;
            this.path = path;
            this.body = body;
        }

        /** The n-th group of the route's path pattern. */
        public String path(int n) {
            return path.group(n);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public Map<String, String> query() {
            Map<String, String> q = new LinkedHashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw == null) return q;
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            return q;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonObject json() {
            return body.length == 0 ? new JsonObject() : JsonParser.parseString(text()).getAsJsonObject();
        }

        /** The services layer's payload: the envelope's corps (or question), or the whole body. */
        public JsonObject corps() {
            JsonObject o = json();
            if (o.has("corps") && o.get("corps").isJsonObject()) return o.getAsJsonObject("corps");
            return o;
        }

        /** The member of the bearer token; 401 when it is missing or unknown. */
        public JsonObject member() {
            String auth = header("Authorization");
            String jwt = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            String muna = backEnd.sessions.get(jwt);
            if (muna == null) throw new Fail(401, "401", "Votre session a expiré, veuillez vous reconnecter.");
            return backEnd.store.member(muna);
        }

        /** The member of the bearer token, who must be the one the path names (its username). */
        public JsonObject own() {
            JsonObject member = member();
            if (!member.getAsJsonObject("user").get("username").getAsString().equals(path(1))) {
                throw new Fail(403, "403", "Accès refusé.");
            }
            return member;
        }
    }
}
