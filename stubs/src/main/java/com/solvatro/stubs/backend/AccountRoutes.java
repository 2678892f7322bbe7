// Stand-in for the app's server: profiles, the user's own lists, notifications, activity sync and
// tracker log, follows, PIN, account deletion, missions, levels, badges, currencies, transactions.
package com.solvatro.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendStandIn.Router r, Store s) {
        // ---- profiles ----
        r.get("/v3/me/profile", c -> s.userInformation(c.requireUser()));
        r.get("/v1/mobile/me", c -> {
            // the app reads the session's token back from this reply
            JsonObject o = s.userInformation(c.requireUser());
            o.addProperty("access_token", c.accessToken());
            return o;
        });
        r.get("/v3/users/{vanity}", c -> s.publicUser(requireUser(s, c.param("vanity"))));

        r.post("/v1/profile", c -> {
            JsonObject user = c.requireUser();
            String email = c.bodyString("email");
            if (email != null && !email.equalsIgnoreCase(Store.str(user, "email"))) {
                JsonObject other = s.userByField("email", email);
                if (other != null && other != user) {
                    throw new Call.Fail(409, "This e-mail address is already taken");
                }
                user.addProperty("email", email);
                user.addProperty("is_email_verified", false);
            }
            copyProfileFields(c, user);
            return Store.success("Success");
        });
        // the v3 profile update (e.g. the auto-purchase switch of reels)
        r.put("/v3/me/profile", c -> {
            JsonObject user = c.requireUser();
            copyProfileFields(c, user);
            return Store.success("Success");
        });

        r.get("/v1/users/{vanity}/videos", c -> {
            JsonObject owner = requireUser(s, c.param("vanity"));
            List<String> uids = new ArrayList<>();
            for (JsonObject v : s.videos.values()) {
                if (Store.str(owner, "vanity").equals(Store.str(v, "owner"))) {
                    uids.add(Store.str(v, "uid"));
                }
            }
            return VideoRoutes.filmsPageFromZero(s, c, uids);
        });
        r.get("/v1/users/{vanity}/likes", c -> {
            JsonObject owner = requireUser(s, c.param("vanity"));
            JsonObject viewer = c.user();
            if (viewer != owner && !Store.showsLikes(owner)) {
                throw new Call.Fail(403, "This user keeps their liked videos private");
            }
            return VideoRoutes.filmsPageFromZero(s, c, reversed(s.likes.get(s.userId(owner))));
        });
        r.get("/v1/mobile/me/likes", c -> VideoRoutes.filmsPageFromZero(s, c, reversed(s.likes.get(s.userId(c.requireUser())))));
        r.get("/v1/mobile/me/queue/paged", c -> VideoRoutes.filmsPageFromZero(s, c, reversed(s.queue.get(s.userId(c.requireUser())))));

        // ---- notifications ----
        r.get("/v1/me/notifications", c -> {
            JsonObject user = c.requireUser();
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject n : s.notifications) {
                if (Store.num(n, "user_id") == s.userId(user)) {
                    mine.add(0, n.deepCopy());
                }
            }
            JsonObject page = Store.v1Page("notifications", mine, c.page(), c.perPage(20));
            page.add("items", page.get("notifications"));
            page.addProperty("item_count", mine.size());
            page.addProperty("vanity", Store.str(user, "vanity"));
            // an entry counts as read once the app sends read_notification for it (me/sync)
            return page;
        });
        r.get("/v1/me/notifications/unread", c -> {
            JsonObject user = c.requireUser();
            JsonObject o = new JsonObject();
            int unread = 0;
            for (String kind : new String[]{"video_comment_reply", "article_comment_reply", "community_question_comment_reply"}) {
                o.addProperty(kind, 0);
            }
            for (JsonObject n : s.notifications) {
                if (Store.num(n, "user_id") == s.userId(user) && !Store.bool(n, "is_read")) {
                    unread++;
                    if (o.has(Store.str(n, "action"))) {
                        o.addProperty(Store.str(n, "action"), Store.num(o, Store.str(n, "action")) + 1);
                    }
                }
            }
            o.addProperty("item_count", unread);
            o.addProperty("vanity", Store.str(user, "vanity"));
            return o;
        });

        // ---- activity sync and tracker ----
        r.post("/v1/mobile/me/sync", c -> {
            JsonObject user = c.requireUser();
            JsonArray done = new JsonArray();
            for (JsonObject activity : activities(c.body())) {
                applyActivity(s, user, activity);
                activity.addProperty("synced", true);
                s.syncedActivities.add(activity);
                done.add(activity);
            }
            return done;
        });
        r.post("/log", c -> {
            JsonObject event = c.body().deepCopy();
            event.addProperty("received_at", Store.now());
            s.trackerEvents.add(event);
            JsonObject o = new JsonObject();
            o.addProperty("status", "ok");
            return o;
        });
        r.post("/v3/me/signals", c -> {
            JsonObject user = c.requireUser();
            String day = LocalDate.now().toString();
            if (s.dailyLogins.add(s.userId(user) + "|" + day)) {
                user.addProperty("daily_logins", Store.num(user, "daily_logins") + 1);
            }
            return Store.success("Success");
        });

        // ---- follows ----
        r.get("/v1/suggested_content", c -> {
            JsonObject user = c.user();
            JsonArray items = new JsonArray();
            for (JsonObject t : s.tags) {
                items.add(followable(s, user, Store.str(t, "tag_type"), Store.str(t, "title"),
                        Store.str(t, "title"), Store.str(t, "photo_url")));
            }
            for (JsonObject se : s.series.values()) {
                items.add(followable(s, user, "series", Store.str(se, "slug"), Store.str(se, "title"),
                        Store.str(se, "photo_url")));
            }
            for (JsonObject ch : s.channels.values()) {
                items.add(followable(s, user, "channel", Store.str(ch, "slug"), Store.str(ch, "title"),
                        Store.str(ch, "photo_url")));
            }
            return items;
        });
        r.get("/v1/me/subscriptions", c -> followingState(s, c.requireUser()));
        // the follow_url / unfollow_url handed out with each followed item
        r.post("/v1/me/subscriptions/{type}/{id}/follow", c -> followByUrl(s, c, true));
        r.post("/v1/me/subscriptions/{type}/{id}/unfollow", c -> followByUrl(s, c, false));
        r.put("/v1/me/subscriptions", c -> {
            JsonObject user = c.requireUser();
            Set<String> follows = s.follows.computeIfAbsent(s.userId(user), k -> new LinkedHashSet<>());
            for (Map.Entry<String, String> e : SECTIONS.entrySet()) {
                JsonElement given = c.body().get(e.getKey());
                if (given == null || !given.isJsonArray()) {
                    continue;
                }
                follows.removeIf(f -> f.startsWith(e.getValue() + ":"));
                for (JsonElement item : given.getAsJsonArray()) {
                    String id = item.isJsonObject() ? Store.str(item.getAsJsonObject(), "content_id") : item.getAsString();
                    follows.add(e.getValue() + ":" + id);
                }
            }
            return Store.success("Success");
        });

        // ---- PIN ----
        r.post("/v3/me/pin", c -> {
            JsonObject user = c.requireUser();
            // a first PIN comes alone; a change sends the current PIN ("pin") and the new one
            String pin = c.bodyString("new_pin", "pin");
            if (Store.str(user, "pin") != null) {
                if (!Store.str(user, "pin").equals(c.bodyString("pin", "current_pin"))) {
                    throw new Call.Fail(422, "The current PIN is incorrect");
                }
                pin = c.bodyString("new_pin");
            }
            user.addProperty("pin", validPin(pin));
            return Store.success("Your PIN has been saved");
        });
        // The mailed link (solvatro://pin_reset?token={code}) carries the reset code.
        r.post("/v3/me/send_pin_reset", c -> {
            JsonObject user = c.requireUser();
            String code = String.format("%06d", (int) (Math.random() * 1_000_000));
            s.pinResetCodes.put(s.userId(user), code);
            return Store.success("We have sent a PIN reset link to " + Store.str(user, "email"));
        });
        r.post("/v3/me/pin_reset", c -> {
            JsonObject user = c.requireUser();
            String code = c.bodyString("code", "token", "reset_token", "reset_code");
            String expected = s.pinResetCodes.get(s.userId(user));
            if (expected == null || !expected.equals(code)) {
                throw new Call.Fail(422, "The reset code is incorrect or has expired");
            }
            user.addProperty("pin", validPin(c.bodyString("pin", "new_pin")));
            s.pinResetCodes.remove(s.userId(user));
            return Store.success("Your PIN has been reset");
        });

        // ---- account deletion ----
        r.get("/v3/me/deletable_status", c -> deletableStatus(s, c.requireUser()));
        r.delete("/v3/me", c -> {
            JsonObject user = c.requireUser();
            JsonObject status = deletableStatus(s, user);
            if (!Store.bool(status, "deletable")) {
                throw new Call.Fail(422, Store.str(status, "reason"));
            }
            int id = s.userId(user);
            s.users.remove(id);
            s.sessions.values().removeIf(session -> session.userId == id);
            s.likes.remove(id);
            s.queue.remove(id);
            s.follows.remove(id);
            s.playlists.values().removeIf(p -> Store.str(user, "vanity").equals(Store.str(p, "user_vanity")));
            c.status(204);
            return null;
        });

        // ---- missions, levels, badges, currencies, transactions ----
        r.get("/v3/me/missions", c -> {
            JsonObject user = c.requireUser();
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject m : Store.objects(s.seed, "missions")) {
                items.add(mission(s, user, m));
            }
            return offsetPage(c, items);
        });
        r.post("/v3/me/missions/{attempt_id}", c -> {
            JsonObject user = c.requireUser();
            int attemptId = c.intParam("attempt_id");
            for (JsonObject m : Store.objects(s.seed, "missions")) {
                JsonObject view = mission(s, user, m);
                if (Store.num(view, "id") != attemptId) {
                    continue;
                }
                if (!Store.bool(view, "is_achieved")) {
                    throw new Call.Fail(422, "This mission is not completed yet");
                }
                if (Store.bool(view, "is_claimed")) {
                    throw new Call.Fail(422, "This reward has already been claimed");
                }
                for (JsonObject reward : Store.objects(m, "rewards")) {
                    credit(s, user, Store.str(reward, "currency_type"), Store.num(reward, "amount"),
                            "Mission: " + Store.str(m, "title"));
                }
                s.missionAttempts.computeIfAbsent(s.userId(user), k -> new java.util.HashMap<>())
                        .put(Store.num(m, "id"), view);
                JsonObject claimed = mission(s, user, m);
                claimed.addProperty("success", "Success");
                return claimed;
            }
            throw new Call.Fail(404, "Mission not found");
        });
        r.get("/v3/me/levels", c -> levels(s, c.requireUser()));
        r.get("/v3/progress/levels", c -> {
            JsonObject o = new JsonObject();
            o.add("items", Store.array(Store.objects(s.seed, "levels")));
            o.add("levels", o.get("items"));
            return o;
        });
        r.get("/v3/me/badges", c -> badges(s, c, c.requireUser()));
        r.get("/v3/users/{vanity}/badges", c -> badges(s, c, requireUser(s, c.param("vanity"))));
        r.get("/v3/me/currencies", c -> currencies(c.requireUser()));
        r.get("/v3/me/transactions", c -> {
            JsonObject user = c.requireUser();
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject t : s.transactions) {
                if (Store.num(t, "user_id") == s.userId(user)) {
                    mine.add(0, t);
                }
            }
            return offsetPage(c, mine);
        });
    }

    static final Map<String, String> SECTIONS = Map.of("series", "series", "topics", "topic", "genres", "genre",
            "channels", "channel", "countries", "country");

    static JsonObject requireUser(Store s, String vanity) {
        JsonObject u = s.userByVanity(vanity);
        if (u == null) {
            throw new Call.Fail(404, "User not found");
        }
        return u;
    }

    static void copyProfileFields(Call c, JsonObject user) {
        for (String f : new String[]{"first_name", "last_name", "gender", "birthday", "bio", "profile_image_url"}) {
            String v = c.bodyString(f);
            if (v != null) {
                user.addProperty(f, v);
            }
        }
        for (String f : new String[]{"notification_comment_email", "show_likes", "subscribed",
                "will_auto_purchase_micro_films"}) {
            String v = c.bodyString(f);
            if (v != null) {
                user.addProperty(f, Boolean.parseBoolean(v) || "1".equals(v));
            }
        }
        String birthday = Store.str(user, "birthday");
        if (birthday != null && !birthday.isEmpty()) {
            try {
                LocalDate.parse(birthday.length() > 10 ? birthday.substring(0, 10) : birthday);
            } catch (RuntimeException e) {
                throw new Call.Fail(422, "The birthday must be given as yyyy-mm-dd");
            }
        }
    }

    static List<String> reversed(Set<String> set) {
        List<String> list = set == null ? new ArrayList<>() : new ArrayList<>(set);
        Collections.reverse(list);
        return list;
    }

    static JsonObject filmsPage(Store s, Call c, List<String> uids) {
        JsonObject page = Store.v1Page("videos", s.videosV1(uids, c.user()), c.page(), c.perPage(10));
        page.addProperty("total_videos", uids.size());
        return page;
    }

    static JsonObject offsetPage(Call c, List<JsonElement> items) {
        int offset = Math.max(0, c.queryInt("offset", 0));
        int limit = Math.max(1, c.queryInt("limit", 20));
        JsonObject o = new JsonObject();
        o.add("items", Store.array(items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + limit))));
        o.addProperty("offset", offset);
        o.addProperty("limit", limit);
        o.addProperty("item_count", items.size());
        return o;
    }

    private static void markRead(Store s, int id) {
        for (JsonObject n : s.notifications) {
            if (Store.num(n, "id") == id) {
                n.addProperty("is_read", true);
            }
        }
    }

    private static List<JsonObject> activities(JsonObject body) {
        JsonElement a = body.get("activities");
        List<JsonObject> out = new ArrayList<>();
        if (a != null && a.isJsonPrimitive()) {
            a = com.google.gson.JsonParser.parseString(a.getAsString());
        }
        if (a != null && a.isJsonArray()) {
            for (JsonElement e : a.getAsJsonArray()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static void applyActivity(Store s, JsonObject user, JsonObject activity) {
        JsonObject params = activity.has("params") && activity.get("params").isJsonObject()
                ? activity.getAsJsonObject("params") : new JsonObject();
        String action = Store.str(activity, "action_type");
        String videoId = Store.str(params, "video_id");
        if (videoId == null) {
            videoId = Store.str(params, "video_uid");
        }
        JsonObject video = videoId == null ? null : s.video(videoId);
        int id = s.userId(user);
        if (action == null) {
            return;
        }
        switch (action) {
            case "like":
                if (video != null) s.likes.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(Store.str(video, "uid"));
                break;
            case "unlike":
                if (video != null) s.likes.getOrDefault(id, new LinkedHashSet<>()).remove(Store.str(video, "uid"));
                break;
            case "add_queue":
                if (video != null) s.queue.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(Store.str(video, "uid"));
                break;
            case "remove_queue":
                if (video != null) s.queue.getOrDefault(id, new LinkedHashSet<>()).remove(Store.str(video, "uid"));
                break;
            case "watched":
                if (video != null) {
                    s.watched.computeIfAbsent(id, k -> new java.util.HashMap<>())
                            .put(Store.str(video, "uid"), Store.num(params, "last_playhead_position"));
                }
                break;
            case "read_push_notification":
            case "read_notification":
                String notification = Store.str(params, "notification_id");
                if (notification != null && notification.matches("\\d+")) {
                    markRead(s, Integer.parseInt(notification));
                }
                break;
            default:
                break;
        }
    }

    private static JsonObject followable(Store s, JsonObject user, String type, String id, String title, String image) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("content_id", id);
        o.addProperty("content_type", type);
        o.addProperty("image_url", image);
        o.addProperty("is_following", user != null
                && s.follows.getOrDefault(s.userId(user), Set.of()).contains(type + ":" + id));
        return o;
    }

    static JsonObject followingState(Store s, JsonObject user) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : SECTIONS.entrySet()) {
            o.add(e.getKey(), new JsonArray());
        }
        for (String f : s.follows.getOrDefault(s.userId(user), Set.of())) {
            String type = f.substring(0, f.indexOf(':'));
            String id = f.substring(f.indexOf(':') + 1);
            for (Map.Entry<String, String> e : SECTIONS.entrySet()) {
                if (e.getValue().equals(type)) {
                    JsonObject item = followable(s, user, type, id, title(s, type, id), null);
                    String url = "/v1/me/subscriptions/" + encode(type) + "/" + encode(id);
                    item.addProperty("follow_url", url + "/follow");
                    item.addProperty("unfollow_url", url + "/unfollow");
                    o.getAsJsonArray(e.getKey()).add(item);
                }
            }
        }
        return o;
    }

    private static String encode(String s) {
        return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static JsonObject followByUrl(Store s, Call c, boolean on) {
        JsonObject user = c.requireUser();
        if (!SECTIONS.containsValue(c.param("type"))) {
            throw new Call.Fail(404, "Nothing to follow here");
        }
        Set<String> follows = s.follows.computeIfAbsent(s.userId(user), k -> new LinkedHashSet<>());
        String key = c.param("type") + ":" + c.param("id");
        if (on) {
            follows.add(key);
        } else {
            follows.remove(key);
        }
        JsonObject o = new JsonObject();
        o.addProperty("subscribed", on);
        return o;
    }

    private static String title(Store s, String type, String id) {
        if ("series".equals(type) && s.series.containsKey(id)) {
            return Store.str(s.series.get(id), "title");
        }
        if ("channel".equals(type) && s.channels.containsKey(id)) {
            return Store.str(s.channels.get(id), "title");
        }
        return id;
    }

    private static String validPin(String pin) {
        if (pin == null || !pin.matches("\\d{4}")) {
            throw new Call.Fail(422, "The PIN must be 4 digits");
        }
        return pin;
    }

    static JsonObject deletableStatus(Store s, JsonObject user) {
        JsonObject o = new JsonObject();
        boolean ownsFilms = false;
        for (JsonObject v : s.videos.values()) {
            ownsFilms |= Store.str(user, "vanity").equals(Store.str(v, "owner"));
        }
        o.addProperty("deletable", !ownsFilms);
        o.addProperty("is_deletable", !ownsFilms);
        o.addProperty("reason", ownsFilms ? "Accounts with published films are removed by our support team" : null);
        o.addProperty("message", Store.str(o, "reason"));
        return o;
    }

    /** How often the user did what a mission or badge counts. */
    static int progress(Store s, JsonObject user, String action) {
        int id = s.userId(user);
        switch (action == null ? "" : action) {
            case "like":
                return s.likes.getOrDefault(id, Set.of()).size();
            case "watch":
                return s.watched.getOrDefault(id, Map.of()).size();
            case "watch_later":
                return s.queue.getOrDefault(id, Set.of()).size();
            case "comment": {
                int n = 0;
                for (JsonObject cm : s.comments) {
                    n += Store.num(cm, "user_id") == id ? 1 : 0;
                }
                return n;
            }
            case "daily_login":
                return Store.num(user, "daily_logins");
            case "unlock_episode":
                return s.unlocked.getOrDefault(id, Set.of()).size();
            default:
                return 0;
        }
    }

    private static JsonObject mission(Store s, JsonObject user, JsonObject m) {
        JsonObject o = new JsonObject();
        int required = Store.num(m, "required_task_count");
        int current = Math.min(required, progress(s, user, Store.str(m, "action")));
        o.addProperty("id", Store.num(m, "id") * 100000 + s.userId(user));
        o.addProperty("mission_id", Store.num(m, "id"));
        o.addProperty("title", Store.str(m, "title"));
        o.addProperty("description", Store.str(m, "description"));
        o.addProperty("current_task_count", current);
        o.addProperty("required_task_count", required);
        o.addProperty("is_achieved", current >= required);
        o.addProperty("is_claimed", s.missionAttempts.getOrDefault(s.userId(user), Map.of()).containsKey(Store.num(m, "id")));
        o.addProperty("expiry_date", LocalDate.now().plusDays(Math.max(1, Store.num(m, "days"))).toString());
        o.add("rewards", Store.array(Store.objects(m, "rewards")));
        return o;
    }

    static void credit(Store s, JsonObject user, String currency, int amount, String reason) {
        String field = "tokens".equals(currency) ? "tokens" : "points";
        user.addProperty(field, Store.num(user, field) + amount);
        if ("points".equals(field)) {
            user.addProperty("experience", Store.num(user, "experience") + amount);
        }
        s.addTransaction(user, field, amount, reason);
    }

    static JsonObject currencies(JsonObject user) {
        JsonObject tokens = new JsonObject();
        tokens.addProperty("amount", Store.num(user, "tokens"));
        JsonObject points = new JsonObject();
        points.addProperty("amount", Store.num(user, "points"));
        JsonObject all = new JsonObject();
        all.add("tokens", tokens);
        all.add("points", points);
        JsonObject o = new JsonObject();
        o.add("currencies", all);
        return o;
    }

    private static JsonObject levels(Store s, JsonObject user) {
        int xp = Store.num(user, "experience");
        JsonObject current = null;
        JsonObject next = null;
        for (JsonObject level : Store.objects(s.seed, "levels")) {
            if (xp >= Store.num(level, "min_points")) {
                current = level;
            } else if (next == null) {
                next = level;
            }
        }
        JsonObject experience = new JsonObject();
        experience.addProperty("current", xp);
        experience.addProperty("next_level", next == null ? null : Store.num(next, "min_points"));
        JsonObject o = new JsonObject();
        o.add("level", current);
        o.add("next_level", next);
        o.add("experience_points", experience);
        o.add("points", currencies(user).getAsJsonObject("currencies").get("points"));
        return o;
    }

    private static JsonObject badges(Store s, Call c, JsonObject user) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject b : Store.objects(s.seed, "badges")) {
            JsonObject o = b.deepCopy();
            boolean unlocked = progress(s, user, Store.str(b, "action")) >= Store.num(b, "required_count");
            o.addProperty("is_unlocked", unlocked);
            o.addProperty("unlocked_at", unlocked ? Store.now() : null);
            items.add(o);
        }
        return offsetPage(c, items);
    }
}
