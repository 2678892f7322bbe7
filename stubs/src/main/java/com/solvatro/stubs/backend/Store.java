// Stand-in for the app's server: its in-memory store. The catalogue (videos, series, channels,
// tags, users, buzz posts, community questions, micro-series, missions, badges, levels, products)
// is read from backend/seed.json; what users do (sign-ins, likes, queue, playlists, comments,
// follows, PINs, tokens spent and bought) is kept here while the server runs.
package com.solvatro.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {

    /** How long an access token lasts. */
    static final long ACCESS_TOKEN_MILLIS = 30L * 24 * 3600 * 1000;
    /** How long a video source token lasts. */
    static final long VIDEO_TOKEN_MILLIS = 10L * 60 * 1000;

    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> videos = new LinkedHashMap<>();
    final Map<String, JsonObject> series = new LinkedHashMap<>();
    final Map<String, JsonObject> channels = new LinkedHashMap<>();
    final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    final Map<Integer, JsonObject> buzzPosts = new LinkedHashMap<>();
    final Map<Integer, JsonObject> questions = new LinkedHashMap<>();
    final Map<String, JsonObject> microSeries = new LinkedHashMap<>();
    final List<JsonObject> tags = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> transactions = new ArrayList<>();
    final List<JsonObject> flags = new ArrayList<>();
    final List<JsonObject> trackerEvents = new ArrayList<>();
    final List<JsonObject> syncedActivities = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();

    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> pendingLogins = new HashMap<>();      // login token -> email
    final Map<String, JsonObject> devices = new LinkedHashMap<>();  // udid -> device
    final Map<Integer, Set<String>> likes = new HashMap<>();        // user -> video uids
    final Map<Integer, Set<String>> queue = new HashMap<>();        // user -> video uids
    final Map<Integer, Map<String, Integer>> watched = new HashMap<>(); // user -> uid -> playhead
    final Map<Integer, Set<String>> follows = new HashMap<>();      // user -> "type:id"
    final Map<Integer, Map<Integer, Integer>> votes = new HashMap<>(); // comment -> user -> +1/-1
    final Map<String, Map<Integer, String>> reactions = new HashMap<>(); // "locale/post" -> user -> reaction
    final Set<String> watchGrants = new HashSet<>();                // "user|video" passed can_watch
    final Map<String, VideoToken> videoTokens = new HashMap<>();
    final Map<Integer, Set<String>> unlocked = new HashMap<>();     // user -> episode ids
    final Map<Integer, String> pinResetCodes = new HashMap<>();
    final Map<Integer, Map<Integer, JsonObject>> missionAttempts = new HashMap<>();
    final Set<String> paidPurchases = new HashSet<>();
    final Set<String> creditedPurchases = new HashSet<>();
    final Set<String> dailyLogins = new HashSet<>();

    private int nextId = 1000;

    static final class Session {
        final int userId;
        long expiresAt;

        Session(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    static final class VideoToken {
        final String videoId;
        final String deviceId;
        final long expiresAt;

        VideoToken(String videoId, String deviceId, long expiresAt) {
            this.videoId = videoId;
            this.deviceId = deviceId;
            this.expiresAt = expiresAt;
        }
    }

    private Store(JsonObject seed) {
        this.seed = seed;
        for (JsonObject u : objects(seed, "users")) {
            users.put(u.get("id").getAsInt(), u);
        }
        for (JsonObject v : objects(seed, "videos")) {
            videos.put(v.get("uid").getAsString(), v);
        }
        for (JsonObject s : objects(seed, "series")) {
            series.put(s.get("slug").getAsString(), s);
        }
        for (JsonObject c : objects(seed, "channels")) {
            channels.put(c.get("slug").getAsString(), c);
        }
        for (JsonObject p : objects(seed, "playlists")) {
            playlists.put(p.get("uid").getAsString(), p);
        }
        for (JsonObject p : objects(seed, "buzz_posts")) {
            buzzPosts.put(p.get("ID").getAsInt(), p);
        }
        for (JsonObject q : objects(seed, "questions")) {
            questions.put(q.get("id").getAsInt(), q);
        }
        for (JsonObject m : objects(seed, "micro_series")) {
            microSeries.put(m.get("slug").getAsString(), m);
        }
        tags.addAll(objects(seed, "tags"));
        for (JsonObject c : objects(seed, "comments")) {
            comments.add(c);
        }
        notifications.addAll(objects(seed, "notifications"));
        for (JsonObject u : users.values()) {
            for (String uid : strings(u, "likes")) {
                likes.computeIfAbsent(u.get("id").getAsInt(), k -> new LinkedHashSet<>()).add(uid);
            }
            for (String uid : strings(u, "watch_later")) {
                queue.computeIfAbsent(u.get("id").getAsInt(), k -> new LinkedHashSet<>()).add(uid);
            }
        }
    }

    static Store fromSeed() {
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("backend/seed.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- small JSON helpers ----

    static List<JsonObject> objects(JsonObject o, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(name) && o.get(name).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(name)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static List<String> strings(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(name) && o.get(name).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(name)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static JsonArray stringArray(Iterable<String> items) {
        JsonArray a = new JsonArray();
        for (String s : items) {
            a.add(s);
        }
        return a;
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); // whole seconds, as the app parses them
    }

    static String randomToken() {
        byte[] bytes = new byte[18];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    synchronized int nextId() {
        return ++nextId;
    }

    /** One page of a list. */
    static <T> List<T> slice(List<T> all, int page, int perPage) {
        int from = Math.min(all.size(), (page - 1) * perPage);
        int to = Math.min(all.size(), from + perPage);
        return new ArrayList<>(all.subList(from, to));
    }

    static int pageCount(int total, int perPage) {
        return Math.max(1, (total + perPage - 1) / perPage);
    }

    /** A v1 page: {videos|name: [...], current_page, per_page, total_pages, total}. */
    static JsonObject v1Page(String name, List<? extends JsonElement> all, int page, int perPage) {
        JsonObject o = new JsonObject();
        o.add(name, array(slice(all, page, perPage)));
        o.addProperty("current_page", page);
        o.addProperty("per_page", perPage);
        o.addProperty("total_pages", pageCount(all.size(), perPage));
        o.addProperty("total", all.size());
        return o;
    }

    /** A v3 page: {items: [...], page, per_page, page_count, item_count}. */
    static JsonObject v3Page(List<? extends JsonElement> all, int page, int perPage) {
        JsonObject o = new JsonObject();
        o.add("items", array(slice(all, page, perPage)));
        o.addProperty("page", page);
        o.addProperty("per_page", perPage);
        o.addProperty("page_count", pageCount(all.size(), perPage));
        o.addProperty("item_count", all.size());
        return o;
    }

    /**
     * A v3 page for the collection screens, whose presenters count pages from 0 and take page 0 as
     * the first one.
     */
    static JsonObject v3PageFromZero(List<? extends JsonElement> all, int page, int perPage) {
        JsonObject o = v3Page(all, page + 1, perPage);
        o.addProperty("page", page);
        return o;
    }

    static JsonObject success(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", message);
        o.addProperty("message", message);
        return o;
    }

    // ---- users and sessions ----

    int userId(JsonObject user) {
        return user.get("id").getAsInt();
    }

    JsonObject userByVanity(String vanity) {
        for (JsonObject u : users.values()) {
            if (vanity != null && vanity.equalsIgnoreCase(str(u, "vanity"))) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByField(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject u : users.values()) {
            if (value.equalsIgnoreCase(str(u, field))) {
                return u;
            }
        }
        return null;
    }

    JsonObject userForToken(String token) {
        Session s = sessions.get(token);
        if (s == null || s.expiresAt <= System.currentTimeMillis()) {
            return null;
        }
        return users.get(s.userId);
    }

    String issueAccessToken(JsonObject user) {
        String token = randomToken();
        long expiresAt = System.currentTimeMillis() + ACCESS_TOKEN_MILLIS;
        sessions.put(token, new Session(userId(user), expiresAt));
        user.addProperty("access_token_expiry", Instant.ofEpochMilli(expiresAt).truncatedTo(ChronoUnit.SECONDS).toString());
        return token;
    }

    /** A device's own token (from POST /v1/mobile/device) signs in nobody. */
    boolean isDeviceToken(String token) {
        for (JsonObject d : devices.values()) {
            if (token.equals(str(d, "token"))) {
                return true;
            }
        }
        return false;
    }

    synchronized void expireToken(String token) {
        Session s = sessions.get(token);
        if (s != null) {
            s.expiresAt = 0;
        }
    }

    JsonObject newUser(String email, String firstName, String lastName) {
        JsonObject u = new JsonObject();
        int id = nextId();
        u.addProperty("id", id);
        String base = email != null && email.contains("@") ? email.substring(0, email.indexOf('@'))
                : (firstName != null ? firstName : "user");
        String vanity = base.toLowerCase().replaceAll("[^a-z0-9]", "");
        if (vanity.isEmpty() || userByVanity(vanity) != null) {
            vanity = vanity + id;
        }
        u.addProperty("vanity", vanity);
        u.addProperty("first_name", firstName == null ? "" : firstName);
        u.addProperty("last_name", lastName == null ? "" : lastName);
        u.addProperty("email", email);
        u.addProperty("primary_email", email);
        u.addProperty("created_at", now());
        u.addProperty("tokens", 0);
        u.addProperty("points", 0);
        u.addProperty("experience", 0);
        users.put(id, u);
        return u;
    }

    synchronized String pendingLoginToken(String email) {
        for (Map.Entry<String, String> e : pendingLogins.entrySet()) {
            if (e.getValue().equalsIgnoreCase(email)) {
                return e.getKey();
            }
        }
        return null;
    }

    synchronized void markPurchasePaid(String purchaseToken) {
        paidPurchases.add(purchaseToken);
    }

    /** A user as others see them. */
    JsonObject publicUser(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(u, "id"));
        o.addProperty("vanity", str(u, "vanity"));
        o.addProperty("first_name", str(u, "first_name"));
        o.addProperty("last_name", str(u, "last_name"));
        o.addProperty("full_name", (str(u, "first_name") + " " + str(u, "last_name")).trim());
        o.addProperty("profile_image_url", str(u, "profile_image_url"));
        o.addProperty("bio", str(u, "bio"));
        JsonObject privacy = new JsonObject();
        privacy.addProperty("show_likes", showsLikes(u));
        o.add("privacy", privacy);
        o.addProperty("has_profile", true);
        boolean hasFilms = false;
        for (JsonObject v : videos.values()) {
            hasFilms |= str(u, "vanity").equals(str(v, "owner"));
        }
        o.addProperty("has_films", hasFilms);
        return o;
    }

    static boolean showsLikes(JsonObject u) {
        return !u.has("show_likes") || bool(u, "show_likes");
    }

    /** The signed-in user's own profile (UserInformation). */
    JsonObject userInformation(JsonObject u) {
        JsonObject o = publicUser(u);
        for (String f : new String[]{"email", "primary_email", "unconfirmed_email", "gender", "birthday", "fb_id", "created_at",
                "access_token_expiry"}) {
            o.addProperty(f, str(u, f));
        }
        o.addProperty("is_email_verified", bool(u, "is_email_verified"));
        o.addProperty("has_pin_set", str(u, "pin") != null);
        o.addProperty("has_started_following", !follows.getOrDefault(userId(u), Set.of()).isEmpty());
        o.addProperty("subscribed", bool(u, "subscribed"));
        o.addProperty("notification_comment_email", !u.has("notification_comment_email")
                || bool(u, "notification_comment_email"));
        o.addProperty("will_auto_purchase_micro_films", bool(u, "will_auto_purchase_micro_films"));
        JsonObject subs = new JsonObject();
        subs.addProperty("reels", str(u, "reels_subscription"));
        o.add("subscriptions", subs);
        o.addProperty("reels", str(u, "reels_subscription"));
        o.addProperty("show_likes", showsLikes(u));
        o.addProperty("tokens", num(u, "tokens"));
        return o;
    }

    // ---- videos ----

    JsonObject video(String uidOrId) {
        JsonObject v = videos.get(uidOrId);
        if (v == null) {
            for (JsonObject each : videos.values()) {
                if (uidOrId.equals(str(each, "slug")) || uidOrId.equals(str(each, "id"))) {
                    return each;
                }
            }
        }
        return v;
    }

    JsonObject requireVideo(String uidOrId) {
        JsonObject v = uidOrId == null ? null : video(uidOrId);
        if (v == null) {
            throw new Call.Fail(404, "Video not found");
        }
        return v;
    }

    int likeCount(JsonObject v) {
        int n = num(v, "like_count");
        for (Set<String> s : likes.values()) {
            if (s.contains(str(v, "uid"))) {
                n++;
            }
        }
        return n;
    }

    int commentCount(String thread) {
        int n = 0;
        for (JsonObject c : comments) {
            if (thread.equals(str(c, "thread")) && !bool(c, "deleted")) {
                n++;
            }
        }
        return n;
    }

    boolean isLiked(JsonObject user, JsonObject v) {
        return user != null && likes.getOrDefault(userId(user), Set.of()).contains(str(v, "uid"));
    }

    boolean isQueued(JsonObject user, JsonObject v) {
        return user != null && queue.getOrDefault(userId(user), Set.of()).contains(str(v, "uid"));
    }

    private void copyPhotos(JsonObject from, JsonObject to) {
        String photo = str(from, "photo_url");
        to.addProperty("photo_small_url", photo == null ? null : photo + "?w=320");
        to.addProperty("photo_medium_url", photo == null ? null : photo + "?w=640");
        to.addProperty("photo_large_url", photo == null ? null : photo + "?w=1280");
    }

    private JsonArray directors(JsonObject v) {
        JsonArray out = new JsonArray();
        for (JsonObject d : objects(v, "directors")) {
            JsonObject o = d.deepCopy();
            o.addProperty("collaborator_id", str(d, "id"));
            o.addProperty("has_profile", userByVanity(str(d, "vanity")) != null);
            out.add(o);
        }
        return out;
    }

    /** The v1 video (Video). */
    JsonObject videoV1(JsonObject v, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(v, "id"));
        o.addProperty("uid", str(v, "uid"));
        o.addProperty("title", str(v, "title"));
        o.addProperty("description", str(v, "description"));
        o.addProperty("description_short", str(v, "description"));
        o.addProperty("description_long", str(v, "description"));
        copyPhotos(v, o);
        o.addProperty("duration", Math.round(num(v, "duration") / 60f)); // minutes, as the app shows it
        o.addProperty("duration_seconds", num(v, "duration"));
        o.addProperty("country", str(v, "country"));
        o.addProperty("genres", String.join(", ", strings(v, "genres")));
        o.addProperty("topics", String.join(", ", strings(v, "topics")));
        o.addProperty("festivals", str(v, "festivals"));
        o.addProperty("friendly_url", str(v, "slug"));
        o.addProperty("featured", bool(v, "featured"));
        o.addProperty("published_date", str(v, "published_at"));
        o.addProperty("comment_count", commentCount("video:" + str(v, "uid")));
        o.addProperty("total_like", likeCount(v));
        o.addProperty("liked", isLiked(user, v));
        o.addProperty("queued", isQueued(user, v));
        o.addProperty("is_psc_content", num(v, "min_age") > 0);
        o.addProperty("is_unavailable", false);
        o.addProperty("credits_start", num(v, "credits_start"));
        o.add("directors", directors(v));
        return o;
    }

    /** The v3 video (VideoV3). */
    JsonObject videoV3(JsonObject v, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(v, "uid"));
        o.addProperty("slug", str(v, "slug"));
        o.addProperty("uri", "videos/" + str(v, "uid"));
        o.addProperty("title", str(v, "title"));
        o.addProperty("description", str(v, "description"));
        copyPhotos(v, o);
        o.addProperty("thumbnail_url", str(v, "photo_url"));
        o.addProperty("duration", Math.round(num(v, "duration") / 60f)); // minutes, as the app shows it
        o.addProperty("credits_start", num(v, "credits_start"));
        o.addProperty("created_at", str(v, "published_at"));
        o.addProperty("updated_at", str(v, "published_at"));
        o.addProperty("like_count", likeCount(v));
        o.addProperty("comment_count", commentCount("video:" + str(v, "uid")));
        o.addProperty("has_liked", isLiked(user, v));
        o.addProperty("has_queued", isQueued(user, v));
        Integer playhead = user == null ? null : watched.getOrDefault(userId(user), Map.of()).get(str(v, "uid"));
        o.addProperty("has_watched", playhead != null);
        o.addProperty("last_playhead_position", playhead == null ? 0 : playhead);
        o.addProperty("is_psct", num(v, "min_age") > 0);
        o.addProperty("min_age", num(v, "min_age"));
        o.add("genres", stringArray(strings(v, "genres")));
        o.add("countries", stringArray(List.of(str(v, "country"))));
        o.add("tags", stringArray(strings(v, "topics")));
        JsonArray roles = new JsonArray();
        JsonObject directorRole = new JsonObject();
        directorRole.addProperty("role", "Director");
        directorRole.add("items", directors(v));
        roles.add(directorRole);
        o.add("collaborator_roles", roles);
        JsonObject owner = userByVanity(str(v, "owner"));
        o.add("user", owner == null ? null : publicUser(owner));
        JsonObject s = seriesOfVideo(str(v, "uid"));
        if (s != null) {
            JsonObject snippet = new JsonObject();
            snippet.addProperty("id", num(s, "id"));
            snippet.addProperty("slug", str(s, "slug"));
            snippet.addProperty("title", str(s, "title"));
            snippet.addProperty("uri", "series/" + str(s, "slug"));
            for (JsonObject season : objects(s, "seasons")) {
                int index = strings(season, "videos").indexOf(str(v, "uid"));
                if (index >= 0) {
                    JsonObject episode = new JsonObject();
                    episode.addProperty("index", index + 1);
                    JsonObject seasonSnippet = new JsonObject();
                    seasonSnippet.addProperty("slug", String.valueOf(num(season, "index")));
                    seasonSnippet.addProperty("title", str(season, "title"));
                    seasonSnippet.addProperty("uri", "series/" + str(s, "slug") + "/seasons/" + num(season, "index"));
                    seasonSnippet.add("episode_snippet", episode);
                    snippet.add("season_snippet", seasonSnippet);
                }
            }
            o.add("series_snippet", snippet);
        }
        return o;
    }

    JsonObject seriesOfVideo(String uid) {
        for (JsonObject s : series.values()) {
            for (JsonObject season : objects(s, "seasons")) {
                if (strings(season, "videos").contains(uid)) {
                    return s;
                }
            }
        }
        return null;
    }

    List<JsonElement> videosV1(List<String> uids, JsonObject user) {
        List<JsonElement> out = new ArrayList<>();
        for (String uid : uids) {
            JsonObject v = videos.get(uid);
            if (v != null) {
                out.add(videoV1(v, user));
            }
        }
        return out;
    }

    List<JsonElement> videosV3(List<String> uids, JsonObject user) {
        List<JsonElement> out = new ArrayList<>();
        for (String uid : uids) {
            JsonObject v = videos.get(uid);
            if (v != null) {
                out.add(videoV3(v, user));
            }
        }
        return out;
    }

    // ---- notifications ----

    void notify(int userId, String action, JsonObject fields) {
        JsonObject n = fields == null ? new JsonObject() : fields;
        n.addProperty("id", nextId());
        n.addProperty("user_id", userId);
        n.addProperty("action", action);
        n.addProperty("is_read", false);
        n.addProperty("created_at", now());
        notifications.add(n);
    }

    // ---- currencies ----

    void addTransaction(JsonObject user, String currency, int amount, String reason) {
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId());
        t.addProperty("user_id", userId(user));
        t.addProperty("currency_type", currency);
        t.addProperty("amount", amount);
        t.addProperty("reason", reason);
        t.addProperty("created_at", now());
        transactions.add(t);
    }
}
