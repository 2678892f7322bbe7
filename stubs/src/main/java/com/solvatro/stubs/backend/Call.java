// Stand-in for the app's server: one request to it (path, query, headers, body, signed-in user).
package com.solvatro.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Call {

    /** Ends a request with an HTTP error status and message. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpExchange exchange;
    private final Store store;
    private final String path;
    private final String[] segments;
    private final Map<String, List<String>> query = new HashMap<>();
    private Map<String, String> pathParams = new HashMap<>();
    private JsonObject body;
    private int status = 200;

    Call(HttpExchange exchange, Store store) {
        this.exchange = exchange;
        this.store = store;
        String raw = exchange.getRequestURI().getRawPath();
        this.path = raw;
        String trimmed = raw.replaceAll("^/+|/+$", "");
        String[] parts = trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = decode(parts[i]);
        }
        this.segments = parts;
        parseForm(exchange.getRequestURI().getRawQuery(), query);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    String method() { return exchange.getRequestMethod().toUpperCase(); }

    String path() { return path; }

    String[] segments() { return segments; }

    void setPathParams(Map<String, String> params) { this.pathParams = params; }

    String param(String name) { return pathParams.get(name); }

    int intParam(String name) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            throw new Fail(404, "Not found: " + param(name));
        }
    }

    String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    List<String> queries(String name) {
        List<String> values = query.get(name);
        return values == null ? new ArrayList<>() : values;
    }

    int queryInt(String name, int fallback) {
        String v = query(name);
        if (v == null || v.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The v3 "page" counted from 0, 0 if absent. */
    int zeroBasedPage() {
        return Math.max(0, queryInt("page", 0));
    }

    /** The page asked for: "page" on v3 routes, "current_page" on v1 ones, 1 if neither. */
    int page() {
        return Math.max(1, queryInt("page", queryInt("current_page", 1)));
    }

    int perPage(int fallback) {
        return Math.max(1, queryInt("per_page", queryInt("limit", fallback)));
    }

    String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

    /** The request body as a JSON object: JSON bodies as they are, form bodies as string fields. */
    JsonObject body() {
        if (body != null) {
            return body;
        }
        body = new JsonObject();
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            } else if (!text.isEmpty()) {
                Map<String, List<String>> form = new HashMap<>();
                parseForm(text, form);
                form.forEach((k, v) -> body.addProperty(k, v.get(0)));
            }
        } catch (IOException | RuntimeException e) {
            throw new Fail(400, "Unreadable body: " + e.getMessage());
        }
        return body;
    }

    /** The first of these body fields that is present and not null, as a string. */
    String bodyString(String... names) {
        JsonObject b = body();
        for (String name : names) {
            JsonElement e = b.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return null;
    }

    /** The access token sent as `Token token="x"`, `Bearer x`, a bare token or X-Access-Token. */
    String accessToken() {
        String auth = header("Authorization");
        if (auth == null || auth.isBlank()) {
            auth = header("X-Access-Token");
        }
        if (auth == null || auth.isBlank()) {
            return query("access_token");
        }
        auth = auth.trim();
        if (auth.startsWith("Token token=")) {
            auth = auth.substring("Token token=".length());
        } else if (auth.startsWith("Bearer ") || auth.startsWith("Token ")) {
            auth = auth.substring(auth.indexOf(' ') + 1);
        }
        return auth.replace("\"", "").trim();
    }

    /** The signed-in user, or null for a guest; an expired or unknown token is a 401. */
    JsonObject user() {
        String token = accessToken();
        if (token == null || token.isEmpty() || store.isDeviceToken(token)) {
            return null;
        }
        JsonObject user = store.userForToken(token);
        if (user == null) {
            throw new Fail(401, "Your session has expired, please log in again");
        }
        return user;
    }

    /** The signed-in user; a guest gets 401. */
    JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) {
            throw new Fail(401, "You need to log in first");
        }
        return user;
    }

    int status() { return status; }

    void status(int status) { this.status = status; }
}
