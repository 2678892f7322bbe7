// Stand-in for the app's server: videos (details, interactions, likes, watch later), the age/PIN
// gate (can_watch_with_pin), source tokens and sources, browse lists, tags, search, home page,
// related videos and film reviews.
package com.solvatro.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class VideoRoutes {

    private VideoRoutes() {
    }

    static void register(BackendStandIn.Router r, Store s) {
        r.get("/v1/mobile/video/featured", c -> {
            for (JsonObject v : s.videos.values()) {
                if (Store.bool(v, "featured")) {
                    return s.videoV1(v, c.user());
                }
            }
            throw new Call.Fail(404, "No featured video");
        });
        r.get("/v1/mobile/video/{uid}", c -> s.videoV1(s.requireVideo(c.param("uid")), c.user()));
        r.get("/v3/videos/{id}", c -> s.videoV3(s.requireVideo(c.param("id")), c.user()));
        r.get("/v3/videos/{id}/has_interacted", c -> {
            JsonObject v = s.requireVideo(c.param("id"));
            JsonObject user = c.requireUser();
            JsonObject view = s.videoV3(v, user);
            JsonObject o = new JsonObject();
            o.addProperty("has_liked", Store.bool(view, "has_liked"));
            o.addProperty("has_queued", Store.bool(view, "has_queued"));
            o.addProperty("has_watched", Store.bool(view, "has_watched"));
            o.addProperty("last_playhead_position", Store.num(view, "last_playhead_position"));
            boolean reviewed = false;
            for (JsonObject rv : s.reviews) {
                reviewed |= Store.num(rv, "user_id") == s.userId(user) && Store.str(v, "uid").equals(Store.str(rv, "video_uid"));
            }
            o.addProperty("has_reviewed", reviewed);
            o.addProperty("success", "Success");
            return o;
        });

        // ---- the gate, then token, then sources ----
        r.post("/v3/videos/{id}/can_watch_with_pin", c -> {
            JsonObject v = s.requireVideo(c.param("id"));
            JsonObject user = c.user();
            String status = canWatch(v, user, c.bodyString("pin"));
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            o.addProperty("message", message(status, v));
            if ("can_watch".equals(status)) {
                s.watchGrants.add(grantKey(user, v));
            }
            return o;
        });
        r.get("/v3/videos/{id}/token", c -> {
            JsonObject v = s.requireVideo(c.param("id"));
            JsonObject user = c.user();
            if (!s.watchGrants.contains(grantKey(user, v))) {
                throw new Call.Fail(403, "Ask can_watch_with_pin first");
            }
            String token = Store.randomToken();
            s.videoTokens.put(token, new Store.VideoToken(Store.str(v, "uid"), c.header("X-Device-Id"),
                    System.currentTimeMillis() + Store.VIDEO_TOKEN_MILLIS));
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            o.addProperty("expires_in", Store.VIDEO_TOKEN_MILLIS / 1000);
            return o;
        });
        r.get("/v3/videos/{id}/sources", c -> {
            JsonObject v = s.requireVideo(c.param("id"));
            Store.VideoToken token = s.videoTokens.get(String.valueOf(c.header("X-Vs-Source-Token")));
            if (token == null || token.expiresAt < System.currentTimeMillis()
                    || !token.videoId.equals(Store.str(v, "uid"))
                    || !String.valueOf(token.deviceId).equals(String.valueOf(c.header("X-Device-Id")))) {
                throw new Call.Fail(403, "The source token is missing, expired or for another video or device");
            }
            return sources(v, c.header("X-Vs-Source-Token"));
        });
        // the older source call: no PIN is asked, so an age-restricted video is refused here
        r.get("/v2/mobile/video/sources", c -> {
            JsonObject v = s.requireVideo(c.header("Video-Id"));
            if (Store.num(v, "min_age") > 0) {
                throw new Call.Fail(403, "This video can only be watched after an age and PIN check");
            }
            return sources(v, null);
        });

        // the old transport's source call (video/{uid}/sources, a bare array): no PIN either, so
        // the same refusal
        r.get("/v1/mobile/video/{uid}/sources", c -> {
            JsonObject v = s.requireVideo(c.param("uid"));
            if (Store.num(v, "min_age") > 0) {
                throw new Call.Fail(403, "This video can only be watched after an age and PIN check");
            }
            return sources(v, null).get("sources");
        });

        // ---- likes and watch later ----
        r.put("/v3/videos/{id}/like", c -> like(s, c, true));
        r.delete("/v3/videos/{id}/like", c -> like(s, c, false));
        r.put("/v3/me/watch_later/{id}", c -> queue(s, c, true));
        r.delete("/v3/me/watch_later/{id}", c -> queue(s, c, false));

        // ---- lists ----
        r.get("/v1/mobile/browse/whatsnew", c -> filmsPageFromZero(s, c, uids(newest(s))));
        r.get("/v1/mobile/browse/popular", c -> filmsPageFromZero(s, c, uids(popular(s))));
        r.get("/v1/mobile/videos/duration", c -> {
            int max = c.queryInt("value", 10);
            int maxSeconds = max < 60 ? max * 60 : max;
            List<JsonObject> list = "popular".equals(c.query("type")) ? popular(s) : newest(s);
            list.removeIf(v -> Store.num(v, "duration") > maxSeconds);
            if ("asc".equals(c.query("order"))) {
                java.util.Collections.reverse(list);
            }
            return filmsPageFromZero(s, c, uids(list));
        });
        r.get("/v1/mobile/tags/suggested", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : s.tags) {
                out.add(t.deepCopy());
            }
            return out;
        });
        r.get("/v1/mobile/tags/{tag}/videos", c -> {
            String tag = c.param("tag");
            List<JsonObject> list = "popular".equals(c.query("order")) ? popular(s) : newest(s);
            list.removeIf(v -> !hasTag(v, tag));
            JsonObject page = filmsPageFromZero(s, c, uids(list));
            JsonObject user = c.user();
            boolean followed = false;
            for (JsonObject t : s.tags) {
                followed |= user != null && lower(Store.str(t, "title")).equals(lower(tag))
                        && s.follows.getOrDefault(s.userId(user), Set.of()).contains(
                        (c.query("type") == null ? Store.str(t, "tag_type") : c.query("type")) + ":" + Store.str(t, "title"));
            }
            page.addProperty("content_followed", followed);
            return page;
        });
        r.get("/v3/videos/{id}/recommended", c -> {
            JsonObject v = s.requireVideo(c.param("id"));
            List<String> related = new ArrayList<>();
            for (JsonObject other : popular(s)) {
                if (other != v && shareTag(v, other)) {
                    related.add(Store.str(other, "uid"));
                }
            }
            return Store.v3Page(s.videosV3(related, c.user()), c.page(), c.perPage(10));
        });

        // ---- weekly curation: three films a week, the week turning on Thursdays (UTC) ----
        r.get("/v1/mobile/weekly_curation/{week}", c -> {
            int week = c.intParam("week");
            if (week < 1 || week > currentWeek()) {
                throw new Call.Fail(404, "No curation for week " + week);
            }
            return curation(s, week, c.user());
        });
        r.get("/v1/mobile/me/weekly_curation", c -> curation(s, currentWeek(), c.requireUser()));
        // the old transport services' names for the same curations, and the whole watch-later list
        r.get("/v1/mobile/recommended_week/{week}", c -> {
            int week = c.intParam("week");
            if (week < 1 || week > currentWeek()) {
                throw new Call.Fail(404, "No curation for week " + week);
            }
            return curation(s, week, c.user());
        });
        r.get("/v1/mobile/me/recommended", c -> curation(s, currentWeek(), c.requireUser()));
        r.get("/v1/mobile/me/queue", c -> Store.array(s.videosV1(
                AccountRoutes.reversed(s.queue.get(s.userId(c.requireUser()))), c.user())));

        // ---- search ----
        r.get("/v3/search/content_suggestions", c -> {
            String q = lower(c.query("search_string"));
            JsonArray films = new JsonArray();
            JsonArray series = new JsonArray();
            JsonArray channels = new JsonArray();
            JsonArray tagPages = new JsonArray();
            for (JsonObject v : s.videos.values()) {
                if (matches(q, v)) {
                    JsonObject o = suggestion(Store.str(v, "title"));
                    o.addProperty("uid", Store.str(v, "uid"));
                    films.add(o);
                }
            }
            for (JsonObject se : s.series.values()) {
                if (matches(q, se)) {
                    JsonObject o = suggestion(Store.str(se, "title"));
                    o.addProperty("url", Store.str(se, "slug"));
                    series.add(o);
                }
            }
            for (JsonObject ch : s.channels.values()) {
                if (matches(q, ch)) {
                    JsonObject o = suggestion(Store.str(ch, "title"));
                    o.addProperty("channel_url", Store.str(ch, "slug"));
                    channels.add(o);
                }
            }
            for (JsonObject t : s.tags) {
                if (lower(Store.str(t, "title")).contains(q)) {
                    JsonObject o = suggestion(Store.str(t, "title"));
                    o.addProperty("tag_type", Store.str(t, "tag_type"));
                    tagPages.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("films", films);
            o.add("series", series);
            o.add("channels", channels);
            o.add("tag_pages", tagPages);
            return o;
        });
        r.get("/v1/mobile/search", c -> {
            String q = lower(c.query("search_string"));
            List<String> found = new ArrayList<>();
            for (JsonObject v : s.videos.values()) {
                if (matches(q, v) || hasTag(v, q) || directedBy(v, q)) {
                    found.add(Store.str(v, "uid"));
                }
            }
            return filmsPageFromZero(s, c, found);
        });

        // ---- home page ----
        r.get("/v3/homepage", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject row : Store.objects(s.seed, "homepage_rows")) {
                String uri = "homepage/rows/" + Store.str(row, "key");
                String kind = Store.str(row, "kind");
                String template = "$/widget/row/header-and-carousel";
                JsonObject presenter = new JsonObject();
                presenter.addProperty("type", "series".equals(kind) || "channels".equals(kind)
                        ? "$/widget/card/collection" : "$/widget/card/video");
                presenter.addProperty("uri", uri);
                JsonObject collection = new JsonObject();
                collection.addProperty("uri", uri);
                collection.add("presenters", Store.array(java.util.List.of(presenter)));
                JsonObject info = new JsonObject();
                info.addProperty("$template", template);
                info.addProperty("title", Store.str(row, "title"));
                info.addProperty("uri", uri);
                info.addProperty("action_url", Store.str(row, "action_url"));
                JsonObject contents = new JsonObject();
                contents.add("collection", Store.array(java.util.List.of(collection)));
                contents.add("info", Store.array(java.util.List.of(info)));
                JsonObject o = new JsonObject();
                o.add("templates", Store.stringArray(java.util.List.of(template)));
                o.add("contents", contents);
                rows.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("items", rows);
            o.addProperty("page", 1);
            o.addProperty("page_count", 1);
            o.addProperty("item_count", rows.size());
            return o;
        });
        r.get("/v3/homepage/rows/{key}", c -> homeRow(s, c, c.param("key")));
        r.get("/v3/carousels", c -> {
            List<JsonObject> all = Store.objects(s.seed, "carousels");
            JsonArray out = new JsonArray();
            for (JsonObject each : Store.slice(all, c.page(), c.perPage(10))) {
                out.add(each.deepCopy());
            }
            return out;
        });

        // ---- film review ----
        r.get("/v3/film_review_questions", c -> {
            JsonObject o = new JsonObject();
            o.add("items", Store.array(Store.objects(s.seed, "film_review_questions")));
            return o;
        });
        r.post("/v3/videos/{id}/review", c -> {
            JsonObject v = s.requireVideo(c.param("id"));
            JsonObject user = c.requireUser();
            JsonObject review = c.body().deepCopy();
            review.addProperty("user_id", s.userId(user));
            review.addProperty("video_uid", Store.str(v, "uid"));
            s.reviews.add(review);
            JsonObject o = new JsonObject();
            o.addProperty("status", "ok");
            o.addProperty("success", "Success");
            o.addProperty("has_liked", s.isLiked(user, v));
            o.addProperty("is_queued", s.isQueued(user, v));
            o.addProperty("like_count", s.likeCount(v));
            return o;
        });
    }

    // ---- weekly curation ----

    /** Week 1 began on Thursday 2024-01-04. */
    private static final LocalDate FIRST_THURSDAY = LocalDate.of(2024, 1, 4);

    static int currentWeek() {
        return (int) (java.time.temporal.ChronoUnit.DAYS.between(FIRST_THURSDAY, LocalDate.now(java.time.ZoneOffset.UTC)) / 7) + 1;
    }

    private static JsonObject curation(Store s, int week, JsonObject user) {
        List<JsonObject> all = newest(s);
        List<String> picks = new ArrayList<>();
        for (int i = 0; i < Math.min(3, all.size()); i++) {
            picks.add(Store.str(all.get((week * 3 + i) % all.size()), "uid"));
        }
        LocalDate nextThursday = FIRST_THURSDAY.plusWeeks(week);
        JsonObject o = new JsonObject();
        o.add("recommended", Store.array(s.videosV1(picks, user)));
        o.addProperty("week", week);
        o.addProperty("next_update", nextThursday.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond());
        o.addProperty("nearest_thursday", nextThursday.toString());
        return o;
    }

    // ---- the gate ----

    /** The can_watch_with_pin answer for this video, user and PIN. */
    static String canWatch(JsonObject v, JsonObject user, String pin) {
        int minAge = Store.num(v, "min_age");
        if (user == null) {
            return minAge > 0 || Store.bool(v, "requires_login") ? "need_login" : "can_watch";
        }
        if (minAge == 0) {
            return "can_watch";
        }
        String birthday = Store.str(user, "birthday");
        if (birthday == null || birthday.isEmpty()) {
            return "need_birthday";
        }
        LocalDate born = LocalDate.parse(birthday.length() > 10 ? birthday.substring(0, 10) : birthday);
        if (Period.between(born, LocalDate.now()).getYears() < minAge) {
            return "under_age";
        }
        String userPin = Store.str(user, "pin");
        if (userPin == null) {
            return "need_set_pin";
        }
        if (pin == null || pin.isEmpty()) {
            return "need_pin";
        }
        return userPin.equals(pin) ? "can_watch" : "incorrect_pin";
    }

    private static String message(String status, JsonObject v) {
        switch (status) {
            case "can_watch": return "Enjoy the film";
            case "need_login": return "Please sign in to watch this film";
            case "need_birthday": return "Please tell us your date of birth to watch this film";
            case "need_set_pin": return "Please set a PIN to watch films for ages " + Store.num(v, "min_age") + "+";
            case "need_pin": return "Please enter your PIN";
            case "incorrect_pin": return "The PIN is incorrect";
            default: return "This film is only for viewers aged " + Store.num(v, "min_age") + " or over";
        }
    }

    private static String grantKey(JsonObject user, JsonObject v) {
        return (user == null ? "guest" : user.get("id").getAsString()) + "|" + Store.str(v, "uid");
    }

    private static JsonObject sources(JsonObject v, String token) {
        JsonArray sources = new JsonArray();
        for (JsonObject src : Store.objects(v, "sources")) {
            JsonObject o = src.deepCopy();
            if (token != null && "hosted_hls".equals(Store.str(src, "source_type"))) {
                o.addProperty("cloud_front_key_pair_id", "STANDIN");
                o.addProperty("cloud_front_policy", java.util.Base64.getEncoder().encodeToString(
                        ("{\"video\":\"" + Store.str(v, "uid") + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                o.addProperty("cloud_front_signature", token);
            }
            sources.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("sources", sources);
        o.add("subtitles", Store.array(Store.objects(v, "subtitles")));
        return o;
    }

    // ---- likes and queue ----

    private static JsonObject like(Store s, Call c, boolean on) {
        JsonObject v = s.requireVideo(c.param("id"));
        JsonObject user = c.requireUser();
        Set<String> set = s.likes.computeIfAbsent(s.userId(user), k -> new LinkedHashSet<>());
        if (on) {
            set.add(Store.str(v, "uid"));
        } else {
            set.remove(Store.str(v, "uid"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("has_liked", on);
        o.addProperty("like_count", s.likeCount(v));
        o.addProperty("success", "Success");
        return o;
    }

    private static JsonObject queue(Store s, Call c, boolean on) {
        JsonObject v = s.requireVideo(c.param("id"));
        JsonObject user = c.requireUser();
        Set<String> set = s.queue.computeIfAbsent(s.userId(user), k -> new LinkedHashSet<>());
        if (on) {
            set.add(Store.str(v, "uid"));
        } else {
            set.remove(Store.str(v, "uid"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_queued", on);
        o.addProperty("has_queued", on);
        o.addProperty("success", "Success");
        return o;
    }

    // ---- lists ----

    static List<JsonObject> newest(Store s) {
        List<JsonObject> list = new ArrayList<>(s.videos.values());
        list.sort(Comparator.comparing((JsonObject v) -> String.valueOf(Store.str(v, "published_at"))).reversed());
        return list;
    }

    static List<JsonObject> popular(Store s) {
        List<JsonObject> list = new ArrayList<>(s.videos.values());
        list.sort(Comparator.comparingInt((JsonObject v) -> Store.num(v, "views") + 10 * s.likeCount(v)).reversed());
        return list;
    }

    static List<String> uids(List<JsonObject> videos) {
        List<String> out = new ArrayList<>();
        for (JsonObject v : videos) {
            out.add(Store.str(v, "uid"));
        }
        return out;
    }

    private static boolean hasTag(JsonObject v, String tag) {
        String t = lower(tag);
        if (t.equals(lower(Store.str(v, "country")))) {
            return true;
        }
        for (String each : Store.strings(v, "genres")) {
            if (t.equals(lower(each))) return true;
        }
        for (String each : Store.strings(v, "topics")) {
            if (t.equals(lower(each))) return true;
        }
        return false;
    }

    private static boolean shareTag(JsonObject a, JsonObject b) {
        for (String g : Store.strings(a, "genres")) {
            if (hasTag(b, g)) return true;
        }
        for (String g : Store.strings(a, "topics")) {
            if (hasTag(b, g)) return true;
        }
        return false;
    }

    private static boolean directedBy(JsonObject v, String q) {
        for (JsonObject d : Store.objects(v, "directors")) {
            if (lower(Store.str(d, "name")).contains(q)) return true;
        }
        return false;
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT).trim();
    }

    private static boolean matches(String q, JsonObject o) {
        return !q.isEmpty() && (lower(Store.str(o, "title")).contains(q) || lower(Store.str(o, "description")).contains(q));
    }

    private static JsonObject suggestion(String title) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        return o;
    }

    /** One home page row's items: videos, series or channels as the row's kind says. */
    static JsonObject homeRow(Store s, Call c, String key) {
        for (JsonObject row : Store.objects(s.seed, "homepage_rows")) {
            if (!key.equals(Store.str(row, "key"))) {
                continue;
            }
            List<JsonElement> items = new ArrayList<>();
            String kind = Store.str(row, "kind");
            if ("series".equals(kind)) {
                for (JsonObject se : s.series.values()) items.add(CollectionRoutes.seriesView(s, se, c.user()));
            } else if ("channels".equals(kind)) {
                for (JsonObject ch : s.channels.values()) items.add(CollectionRoutes.channelView(s, ch, c.user()));
            } else if ("popular".equals(kind)) {
                items.addAll(s.videosV3(uids(popular(s)), c.user()));
            } else {
                items.addAll(s.videosV3(uids(newest(s)), c.user()));
            }
            return Store.v3Page(items, c.page(), c.perPage(10));
        }
        throw new Call.Fail(404, "No such home page row");
    }

    /** For the lists whose screens count current_page from 0 and take page 0 as the first one. */
    static JsonObject filmsPageFromZero(Store s, Call c, List<String> uids) {
        int page = Math.max(0, c.queryInt("current_page", 0));
        JsonObject o = Store.v1Page("videos", s.videosV1(uids, c.user()), page + 1, c.perPage(10));
        o.addProperty("current_page", page);
        o.addProperty("total_videos", uids.size());
        return o;
    }
}
