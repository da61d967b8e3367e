// Stand-in for the in-house (cross-promotion) ads' server, which can't be had: a small HTTP server on
// this machine. POST /login gives an app (package_name) an access token; GET /ads?ad_unit_id= answers
// the ad placed for that unit (200, {"html": ...}), 204 when it has none, 401 for a token it never gave.
// Ads are placed with place(); the app reaches it when the setting "inhouse.ads.url" holds url().
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class InHouseAdServer {
    private final HttpServer http;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> ads = new ConcurrentHashMap<>();

    public InHouseAdServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/login", this::login);
        http.createContext("/ads", this::ad);
        http.start();
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    /** Places an ad (its page) on a unit. */
    public void place(String adUnitId, String html) {
        ads.put(adUnitId, html);
    }

    public void stop() {
        http.stop(0);
    }

    private void login(HttpExchange exchange) throws IOException {
        JsonObject body = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        if (!"POST".equals(exchange.getRequestMethod()) || body == null || !body.has("package_name")
                || body.get("package_name").getAsString().isEmpty()) {
            answer(exchange, 400, null);
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer(exchange, 200, answer);
    }

    private void ad(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !tokens.contains(auth.replaceFirst("^Bearer ", ""))) {
            answer(exchange, 401, null);
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        String unit = query != null && query.startsWith("ad_unit_id=")
                ? URLDecoder.decode(query.substring("ad_unit_id=".length()), StandardCharsets.UTF_8) : "";
        String html = ads.get(unit);
        if (html == null) {
            answer(exchange, 204, null);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("html", html);
        answer(exchange, 200, answer);
    }

    private static void answer(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
