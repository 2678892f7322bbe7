// Stand-in for the app's server: micro-series (reels) with their episodes, the lock state of each
// episode, unlocking with tokens, episode sources (unlocked episodes only), in-app purchases (a
// purchase is credited only once the billing stand-in has reported it paid), the ads quota and
// watch records.
package com.solvatro.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class ReelsRoutes {

    private ReelsRoutes() {
    }

    static void register(BackendStandIn.Router r, Store s) {
        r.get("/v3/micro_series", c -> {
            String q = VideoRoutes.lower(c.query("search_string"));
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject m : s.microSeries.values()) {
                if (q.isEmpty() || VideoRoutes.lower(Store.str(m, "title")).contains(q)) {
                    items.add(seriesView(m));
                }
            }
            return Store.v3Page(items, c.page(), c.perPage(10));
        });
        r.get("/v3/micro_series/{slug}", c -> seriesView(microSeries(s, c.param("slug"))));
        r.get("/v3/micro_series/{slug}/videos", c -> {
            JsonObject m = microSeries(s, c.param("slug"));
            JsonObject user = c.user();
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject e : Store.objects(m, "episodes")) {
                items.add(episodeView(s, m, e, user));
            }
            return Store.v3Page(items, c.page(), c.perPage(10));
        });
        r.get("/v3/micro_series/{slug}/episodes", c -> {
            JsonObject m = microSeries(s, c.param("slug"));
            JsonObject user = c.user();
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject e : Store.objects(m, "episodes")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(e, "id"));
                // the map's index is the episode's place in the map, from 0 (the player reads map[index])
                o.addProperty("index", Store.num(e, "index") - 1);
                o.addProperty("is_unlocked", isUnlocked(s, m, e, user));
                o.addProperty("unlock_price", Store.num(m, "unlock_price"));
                items.add(o);
            }
            return Store.v3Page(items, c.page(), c.perPage(100));
        });
        r.get("/v3/micro_series/{slug}/videos/{id}", c -> {
            JsonObject[] me = episode(s, c.param("slug"), c.param("id"));
            return episodeView(s, me[0], me[1], c.user());
        });
        r.get("/v3/micro_series/{slug}/videos/{id}/sources", c -> {
            JsonObject[] me = episode(s, c.param("slug"), c.param("id"));
            if (!isUnlocked(s, me[0], me[1], c.user())) {
                throw new Call.Fail(403, "Unlock this episode to watch it");
            }
            JsonObject o = new JsonObject();
            o.add("sources", Store.array(Store.objects(me[1], "sources")));
            o.add("subtitles", Store.array(Store.objects(me[1], "subtitles")));
            return o;
        });
        r.post("/v3/micro_series/{slug}/videos/{id}/unlock", c -> {
            JsonObject user = c.requireUser();
            JsonObject[] me = episode(s, c.param("slug"), c.param("id"));
            if (isUnlocked(s, me[0], me[1], user)) {
                return unlockAnswer(s, me, user, "This episode is already unlocked");
            }
            int price = Store.num(me[0], "unlock_price");
            if (Store.num(user, "tokens") < price) {
                throw new Call.Fail(402, "Not enough tokens to unlock this episode");
            }
            user.addProperty("tokens", Store.num(user, "tokens") - price);
            s.addTransaction(user, "tokens", -price, "Unlocked " + Store.str(me[0], "title") + " episode "
                    + Store.num(me[1], "index"));
            s.unlocked.computeIfAbsent(s.userId(user), k -> new LinkedHashSet<>()).add(Store.str(me[1], "id"));
            return unlockAnswer(s, me, user, "Success");
        });

        // ---- purchases ----
        r.get("/v3/iap/products", c -> {
            JsonArray ids = new JsonArray();
            for (JsonObject p : Store.objects(s.seed, "products")) {
                ids.add(Store.str(p, "product_id"));
            }
            return ids;
        });
        r.post("/v3/me/purchases", c -> {
            JsonObject user = c.requireUser();
            String productId = c.bodyString("product_id", "sku");
            String token = c.bodyString("purchase_token", "token");
            JsonObject product = null;
            for (JsonObject p : Store.objects(s.seed, "products")) {
                if (Store.str(p, "product_id").equals(productId)) {
                    product = p;
                }
            }
            if (product == null) {
                throw new Call.Fail(404, "Unknown product");
            }
            if (token == null || !s.paidPurchases.contains(token)) {
                throw new Call.Fail(402, "The payment for this purchase has not been confirmed");
            }
            if (!s.creditedPurchases.add(token)) {
                throw new Call.Fail(409, "This purchase has already been credited");
            }
            if ("subs".equals(Store.str(product, "type"))) {
                user.addProperty("reels_subscription", productId);
                s.addTransaction(user, "subscription", 0, "Subscribed: " + productId);
            } else {
                AccountRoutes.credit(s, user, "tokens", Store.num(product, "tokens"), "Purchased " + productId);
            }
            JsonObject o = AccountRoutes.currencies(user);
            o.addProperty("success", "Success");
            return o;
        });

        // ---- ads quota and watch records ----
        r.get("/v3/me/ads_quota", c -> {
            JsonObject user = c.requireUser();
            int perDay = Store.num(Store.objects(s.seed, "ads").isEmpty() ? null : Store.objects(s.seed, "ads").get(0), "ads_per_day");
            JsonObject o = new JsonObject();
            o.addProperty("ads_per_day", perDay);
            o.addProperty("ads_remaining", Math.max(0, perDay - Store.num(user, "ads_watched_today")));
            return o;
        });
        r.post("/v3/videos/{id}/watch_record", c -> {
            JsonObject user = c.requireUser();
            String playhead = c.bodyString("last_playhead_position");
            s.watched.computeIfAbsent(s.userId(user), k -> new java.util.HashMap<>())
                    .put(c.param("id"), playhead == null ? 0 : (int) Double.parseDouble(playhead));
            return Store.success("Success");
        });
    }

    private static JsonObject microSeries(Store s, String slug) {
        JsonObject m = s.microSeries.get(slug);
        if (m == null) {
            for (JsonObject each : s.microSeries.values()) {
                if (String.valueOf(Store.num(each, "id")).equals(slug)) {
                    return each;
                }
            }
            throw new Call.Fail(404, "Series not found");
        }
        return m;
    }

    /** {micro-series, episode} for a series slug and an episode id or slug. */
    private static JsonObject[] episode(Store s, String seriesSlug, String id) {
        JsonObject m = microSeries(s, seriesSlug);
        for (JsonObject e : Store.objects(m, "episodes")) {
            if (id.equals(Store.str(e, "id")) || id.equals(Store.str(e, "slug"))) {
                return new JsonObject[]{m, e};
            }
        }
        throw new Call.Fail(404, "Episode not found");
    }

    static boolean isUnlocked(Store s, JsonObject m, JsonObject e, JsonObject user) {
        if (Store.num(e, "index") <= Store.num(m, "free_episodes")) {
            return true;
        }
        if (user == null) {
            return false;
        }
        Set<String> mine = s.unlocked.getOrDefault(s.userId(user), Set.of());
        return mine.contains(Store.str(e, "id")) || Store.str(user, "reels_subscription") != null;
    }

    private static String unlockReason(Store s, JsonObject m, JsonObject e, JsonObject user) {
        if (Store.num(e, "index") <= Store.num(m, "free_episodes")) {
            return "free";
        }
        if (user != null && s.unlocked.getOrDefault(s.userId(user), Set.of()).contains(Store.str(e, "id"))) {
            return "tokens";
        }
        return user != null && Store.str(user, "reels_subscription") != null ? "subscription" : null;
    }

    private static JsonObject seriesView(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(m, "id"));
        o.addProperty("slug", Store.str(m, "slug"));
        o.addProperty("title", Store.str(m, "title"));
        o.addProperty("description", Store.str(m, "description"));
        o.addProperty("partner_name", Store.str(m, "partner_name"));
        o.addProperty("photo_url", Store.str(m, "photo_url"));
        o.addProperty("episode_count", Store.objects(m, "episodes").size());
        o.addProperty("unlock_price", Store.num(m, "unlock_price"));
        return o;
    }

    private static JsonObject episodeView(Store s, JsonObject m, JsonObject e, JsonObject user) {
        JsonObject snippet = new JsonObject();
        snippet.addProperty("micro_series_id", Store.num(m, "id"));
        snippet.addProperty("micro_series_slug", Store.str(m, "slug"));
        snippet.addProperty("partner_name", Store.str(m, "partner_name"));
        snippet.addProperty("title", Store.str(m, "title"));
        snippet.addProperty("episode_index", Store.num(e, "index"));
        snippet.addProperty("unlock_price", Store.num(m, "unlock_price"));
        snippet.addProperty("is_unlocked", isUnlocked(s, m, e, user));
        snippet.addProperty("unlock_reason", unlockReason(s, m, e, user));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(e, "id"));
        o.addProperty("slug", Store.str(e, "slug"));
        o.addProperty("title", Store.str(e, "title"));
        o.addProperty("duration_seconds", Store.num(e, "duration"));
        o.addProperty("photo_url", Store.str(e, "photo_url"));
        o.add("micro_film_snippet", snippet);
        return o;
    }

    private static JsonObject unlockAnswer(Store s, JsonObject[] me, JsonObject user, String message) {
        JsonObject o = episodeView(s, me[0], me[1], user);
        o.addProperty("success", message);
        o.addProperty("tokens", Store.num(user, "tokens"));
        return o;
    }
}
