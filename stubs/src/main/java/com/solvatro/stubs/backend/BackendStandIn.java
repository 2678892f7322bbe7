// Stand-in for the app's server (the API behind ApiServiceInterface, the buzz article API and the
// tracker): a small HTTP server on this machine, with an in-memory store seeded from
// stubs/src/main/resources/backend/seed.json. Tests start it in-process; main() starts it alone.
package com.solvatro.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    public static final int DEFAULT_PORT = 18080;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Store store;
    private final Router router = new Router();

    private BackendStandIn(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        AuthRoutes.register(router, store);
        AccountRoutes.register(router, store);
        VideoRoutes.register(router, store);
        CommentRoutes.register(router, store);
        PostRoutes.register(router, store);
        ReelsRoutes.register(router, store);
        // the "/v3/{uri}" routes come last: they match what the routes above leave
        CollectionRoutes.register(router, store);
    }

    /** Starts the stand-in on localhost at the given port (0 picks a free one). */
    public static BackendStandIn start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendStandIn standIn = new BackendStandIn(server, Store.fromSeed());
            server.createContext("/", standIn::handle);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** The store behind the server, for a test to look at. */
    public Store store() {
        return store;
    }

    /** The login token that POST /v1/signin_email "mailed" to this address, or null. */
    public String pendingLoginToken(String email) {
        return store.pendingLoginToken(email);
    }

    /** The billing stand-in's word that this purchase token was paid: only then is it credited. */
    public void markPurchasePaid(String purchaseToken) {
        store.markPurchasePaid(purchaseToken);
    }

    /** Makes an access token expire now (the next call with it gets 401). */
    public void expireToken(String accessToken) {
        store.expireToken(accessToken);
    }

    /** The PIN reset code that POST /v3/me/send_pin_reset "mailed" to this user, or null. */
    public String pinResetCode(String email) {
        synchronized (store) {
            JsonObject user = store.userByField("email", email);
            return user == null ? null : store.pinResetCodes.get(store.userId(user));
        }
    }

    /** The link in the PIN reset mail that POST /v3/me/send_pin_reset "sent" to this user, or null. */
    public String pinResetLink(String email) {
        String code = pinResetCode(email);
        return code == null ? null : "solvatro://pin_reset?token=" + code;
    }

    /**
     * Lets the stand-in accept a Facebook ("facebook") or Google ("google") sign-in token, as the
     * provider would vouch for it: the account id, e-mail and names it stands for.
     */
    public void addSignInAccount(String provider, String token, String accountId, String email,
                                 String firstName, String lastName) {
        JsonObject account = new JsonObject();
        account.addProperty("token", token);
        account.addProperty("facebook".equals(provider) ? "fb_id" : "google_id", accountId);
        account.addProperty("email", email);
        account.addProperty("first_name", firstName);
        account.addProperty("last_name", lastName);
        synchronized (store) {
            String list = "facebook".equals(provider) ? "facebook_accounts" : "google_accounts";
            if (!store.seed.has(list)) {
                store.seed.add(list, new com.google.gson.JsonArray());
            }
            store.seed.getAsJsonArray(list).add(account);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        Object result;
        try {
            Call call = new Call(exchange, store);
            Route route = router.find(call);
            if (route == null) {
                throw new Call.Fail(404, "No route for " + call.method() + " " + call.path());
            }
            synchronized (store) {
                result = route.handler.handle(call);
            }
            status = call.status();
        } catch (Call.Fail fail) {
            status = fail.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", fail.getMessage());
            error.addProperty("message", fail.getMessage());
            error.addProperty("status", fail.status);
            result = error;
        } catch (RuntimeException e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e));
            result = error;
        }
        byte[] body = result == null ? new byte[0] : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (status == 204 || body.length == 0) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendStandIn standIn = start(port);
        System.out.println("backend stand-in listening on " + standIn.baseUrl());
        Thread.currentThread().join();
    }

    interface Handler {
        Object handle(Call call);
    }

    static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.substring(1).split("/");
            this.handler = handler;
        }

        /** Matches the path segments; "{name}" takes one segment, "{name*}" one or more. */
        boolean match(String[] segs, int si, int pi, Map<String, String> out) {
            if (pi == parts.length) {
                return si == segs.length;
            }
            if (si == segs.length) {
                return false;
            }
            String part = parts[pi];
            if (part.startsWith("{") && part.endsWith("*}")) {
                String name = part.substring(1, part.length() - 2);
                for (int end = segs.length; end > si; end--) {
                    if (match(segs, end, pi + 1, out)) {
                        out.put(name, String.join("/", java.util.Arrays.copyOfRange(segs, si, end)));
                        return true;
                    }
                }
                return false;
            }
            if (part.startsWith("{")) {
                if (!match(segs, si + 1, pi + 1, out)) {
                    return false;
                }
                out.put(part.substring(1, part.length() - 1), segs[si]);
                return true;
            }
            return part.equals(segs[si]) && match(segs, si + 1, pi + 1, out);
        }
    }

    static final class Router {
        private final List<Route> routes = new ArrayList<>();

        void get(String pattern, Handler h) { routes.add(new Route("GET", pattern, h)); }
        void post(String pattern, Handler h) { routes.add(new Route("POST", pattern, h)); }
        void put(String pattern, Handler h) { routes.add(new Route("PUT", pattern, h)); }
        void delete(String pattern, Handler h) { routes.add(new Route("DELETE", pattern, h)); }

        Route find(Call call) {
            String[] segs = call.segments();
            for (Route route : routes) {
                Map<String, String> params = new HashMap<>();
                if (route.method.equals(call.method()) && route.match(segs, 0, 0, params)) {
                    call.setPathParams(params);
                    return route;
                }
            }
            return null;
        }
    }
}
