// Stand-in for the app's server: channels (editions, playlists), series (seasons, episodes), user
// playlists, and following channels, series and tags. Resource URIs it hands out:
// channels/{c}, channels/{c}/editions/{e}, channels/{c}/editions/{e}/playlists/{p},
// series/{s}, series/{s}/seasons/{n}.
package com.solvatro.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class CollectionRoutes {

    private CollectionRoutes() {
    }

    static void register(BackendStandIn.Router r, Store s) {
        // ---- channels ----
        r.get("/v3/channels", c -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject ch : s.channels.values()) {
                items.add(channelView(s, ch, c.user()));
            }
            // the browse tab counts pages from 0 and takes page 0 as the first one
            return Store.v3PageFromZero(items, c.zeroBasedPage(), c.perPage(10));
        });
        r.get("/v3/channels/{c}", c -> channelView(s, channel(s, c), c.user()));
        r.get("/v3/channels/{c}/editions", c -> {
            JsonObject ch = channel(s, c);
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject e : Store.objects(ch, "editions")) {
                items.add(editionView(ch, e));
            }
            return Store.v3PageFromZero(items, c.zeroBasedPage(), c.perPage(10));
        });
        r.get("/v3/channels/{c}/editions/{e}", c -> editionView(channel(s, c), edition(s, c)));
        r.get("/v3/channels/{c}/editions/{e}/videos", c -> {
            Set<String> uids = new LinkedHashSet<>();
            for (JsonObject p : Store.objects(edition(s, c), "playlists")) {
                uids.addAll(Store.strings(p, "videos"));
            }
            return Store.v3PageFromZero(s.videosV3(new ArrayList<>(uids), c.user()), c.zeroBasedPage(), c.perPage(10));
        });
        r.get("/v3/channels/{c}/editions/{e}/playlists", c -> {
            JsonObject ch = channel(s, c);
            JsonObject e = edition(s, c);
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject p : Store.objects(e, "playlists")) {
                items.add(editionPlaylistView(ch, e, p));
            }
            return Store.v3PageFromZero(items, c.zeroBasedPage(), c.perPage(10));
        });
        r.get("/v3/channels/{c}/editions/{e}/playlists/{p}", c ->
                editionPlaylistView(channel(s, c), edition(s, c), editionPlaylist(s, c)));
        r.get("/v3/channels/{c}/editions/{e}/playlists/{p}/videos", c ->
                Store.v3PageFromZero(s.videosV3(Store.strings(editionPlaylist(s, c), "videos"), c.user()), c.zeroBasedPage(), c.perPage(10)));
        r.get("/v3/channels/{c}/videos", c ->
                Store.v3PageFromZero(s.videosV3(channelVideos(channel(s, c)), c.user()), c.zeroBasedPage(), c.perPage(10)));
        r.get("/v2/mobile/channels/{c}/videos", c -> {
            List<String> uids = channelVideos(channel(s, c));
            if (!"asc".equals(c.query("order"))) {
                java.util.Collections.reverse(uids);
            }
            return AccountRoutes.filmsPage(s, c, uids);
        });
        r.get("/v3/channels/{c}/has_interacted", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("has_followed", following(s, c.requireUser(), "channel", Store.str(channel(s, c), "slug")));
            return o;
        });
        r.put("/v3/me/channels/{c}/follow", c -> follow(s, c.requireUser(), "channel", Store.str(channel(s, c), "slug"), true));
        r.delete("/v3/me/channels/{c}/follow", c -> follow(s, c.requireUser(), "channel", Store.str(channel(s, c), "slug"), false));

        // ---- series ----
        r.get("/v3/series", c -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject se : s.series.values()) {
                items.add(seriesView(s, se, c.user()));
            }
            // the browse tab counts pages from 0 and takes page 0 as the first one
            JsonObject page = Store.v3PageFromZero(items, c.zeroBasedPage(), c.perPage(10));
            page.add("series", page.get("items"));
            page.addProperty("current_page", c.zeroBasedPage());
            page.addProperty("total_pages", Store.num(page, "page_count"));
            return page;
        });
        r.get("/v3/series/{s}", c -> seriesView(s, series(s, c), c.user()));
        r.get("/v3/series/{s}/seasons", c -> {
            JsonObject se = series(s, c);
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject season : Store.objects(se, "seasons")) {
                items.add(seasonView(se, season));
            }
            return Store.v3PageFromZero(items, c.zeroBasedPage(), c.perPage(10));
        });
        r.get("/v3/series/{s}/seasons/{n}", c -> seasonView(series(s, c), season(s, c)));
        r.get("/v3/series/{s}/seasons/{n}/videos", c ->
                Store.v3PageFromZero(s.videosV3(Store.strings(season(s, c), "videos"), c.user()), c.zeroBasedPage(), c.perPage(10)));
        r.get("/v3/series/{s}/videos", c -> {
            List<String> uids = new ArrayList<>();
            for (JsonObject season : Store.objects(series(s, c), "seasons")) {
                uids.addAll(Store.strings(season, "videos"));
            }
            return Store.v3PageFromZero(s.videosV3(uids, c.user()), c.zeroBasedPage(), c.perPage(10));
        });
        r.get("/v3/series/{s}/has_subscribed", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("has_subscribed", following(s, c.requireUser(), "series", Store.str(series(s, c), "slug")));
            return o;
        });
        r.put("/v3/me/series/{s}/follow", c -> follow(s, c.requireUser(), "series", Store.str(series(s, c), "slug"), true));
        r.delete("/v3/me/series/{s}/follow", c -> follow(s, c.requireUser(), "series", Store.str(series(s, c), "slug"), false));

        // ---- tags ----
        r.put("/v3/me/tags/{tag}/follow", c -> follow(s, c.requireUser(), tagType(s, c), c.param("tag"), true));
        r.delete("/v3/me/tags/{tag}/follow", c -> follow(s, c.requireUser(), tagType(s, c), c.param("tag"), false));

        // ---- user playlists ----
        r.get("/v1/users/{vanity}/playlists", c -> {
            JsonObject owner = AccountRoutes.requireUser(s, c.param("vanity"));
            JsonObject viewer = c.user();
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject p : s.playlists.values()) {
                if (Store.str(owner, "vanity").equals(Store.str(p, "user_vanity"))
                        && (!Store.bool(p, "is_private") || viewer == owner)) {
                    items.add(playlistView(s, p));
                }
            }
            // the profile's playlists tab counts pages from 0 ("current_page=0" is the first)
            int page = Math.max(0, c.queryInt("current_page", 0));
            JsonObject o = Store.v1Page("playlists", items, page + 1, c.perPage(10));
            o.addProperty("current_page", page);
            return o;
        });
        r.post("/v1/me/playlists", c -> {
            JsonObject user = c.requireUser();
            String title = c.bodyString("title", "name");
            if (title == null || title.isBlank()) {
                throw new Call.Fail(422, "A playlist needs a title");
            }
            JsonObject p = new JsonObject();
            String uid = "pl" + s.nextId();
            p.addProperty("uid", uid);
            p.addProperty("user_vanity", Store.str(user, "vanity"));
            p.addProperty("title", title);
            p.addProperty("description", c.bodyString("description"));
            p.addProperty("is_private", Boolean.parseBoolean(c.bodyString("is_private")));
            p.add("videos", new JsonArray());
            String first = c.bodyString("video_uid", "video_id");
            if (first != null) {
                p.getAsJsonArray("videos").add(Store.str(s.requireVideo(first), "uid"));
            }
            s.playlists.put(uid, p);
            JsonObject o = playlistView(s, p);
            o.addProperty("success", "Success");
            return o;
        });
        r.get("/v1/playlists/{uid}", c -> playlistView(s, visiblePlaylist(s, c)));
        r.get("/v1/playlists/{uid}/videos", c ->
                AccountRoutes.filmsPage(s, c, Store.strings(visiblePlaylist(s, c), "videos")));
        r.post("/v1/me/playlists/{uid}/videos", c -> {
            JsonObject p = ownPlaylist(s, c);
            String uid = Store.str(s.requireVideo(c.bodyString("video_uid", "video_id", "uid")), "uid");
            if (!Store.strings(p, "videos").contains(uid)) {
                p.getAsJsonArray("videos").add(uid);
            }
            return playlistView(s, p);
        });
        r.delete("/v1/me/playlists/{uid}/videos/{video}", c -> {
            JsonObject p = ownPlaylist(s, c);
            String uid = Store.str(s.requireVideo(c.param("video")), "uid");
            List<String> kept = Store.strings(p, "videos");
            kept.remove(uid);
            p.add("videos", Store.stringArray(kept));
            return playlistView(s, p);
        });
        r.put("/v1/me/playlists/{uid}", c -> {
            JsonObject p = ownPlaylist(s, c);
            String title = c.bodyString("title", "name");
            if (title != null) {
                if (title.isBlank()) {
                    throw new Call.Fail(422, "A playlist needs a title");
                }
                p.addProperty("title", title);
            }
            if (c.bodyString("description") != null) {
                p.addProperty("description", c.bodyString("description"));
            }
            if (c.bodyString("is_private") != null) {
                p.addProperty("is_private", Boolean.parseBoolean(c.bodyString("is_private")));
            }
            return playlistView(s, p);
        });
        r.delete("/v1/me/playlists/{uid}", c -> {
            JsonObject p = ownPlaylist(s, c);
            s.playlists.remove(Store.str(p, "uid"));
            return Store.success("Success");
        });
    }

    // ---- lookups ----

    private static JsonObject channel(Store s, Call c) {
        JsonObject ch = s.channels.get(c.param("c"));
        if (ch == null) {
            throw new Call.Fail(404, "Channel not found");
        }
        return ch;
    }

    private static JsonObject edition(Store s, Call c) {
        for (JsonObject e : Store.objects(channel(s, c), "editions")) {
            if (c.param("e").equals(Store.str(e, "slug"))) {
                return e;
            }
        }
        throw new Call.Fail(404, "Edition not found");
    }

    private static JsonObject editionPlaylist(Store s, Call c) {
        for (JsonObject p : Store.objects(edition(s, c), "playlists")) {
            if (c.param("p").equals(Store.str(p, "slug"))) {
                return p;
            }
        }
        throw new Call.Fail(404, "Playlist not found");
    }

    private static JsonObject series(Store s, Call c) {
        JsonObject se = s.series.get(c.param("s"));
        if (se == null) {
            throw new Call.Fail(404, "Series not found");
        }
        return se;
    }

    private static JsonObject season(Store s, Call c) {
        for (JsonObject season : Store.objects(series(s, c), "seasons")) {
            if (c.param("n").equals(Store.str(season, "index"))) {
                return season;
            }
        }
        throw new Call.Fail(404, "Season not found");
    }

    private static JsonObject visiblePlaylist(Store s, Call c) {
        JsonObject p = s.playlists.get(c.param("uid"));
        JsonObject viewer = c.user();
        if (p == null || (Store.bool(p, "is_private")
                && (viewer == null || !Store.str(viewer, "vanity").equals(Store.str(p, "user_vanity"))))) {
            throw new Call.Fail(404, "Playlist not found");
        }
        return p;
    }

    private static JsonObject ownPlaylist(Store s, Call c) {
        JsonObject user = c.requireUser();
        JsonObject p = s.playlists.get(c.param("uid"));
        if (p == null) {
            throw new Call.Fail(404, "Playlist not found");
        }
        if (!Store.str(user, "vanity").equals(Store.str(p, "user_vanity"))) {
            throw new Call.Fail(403, "This is not your playlist");
        }
        return p;
    }

    static List<String> channelVideos(JsonObject ch) {
        Set<String> uids = new LinkedHashSet<>();
        for (JsonObject e : Store.objects(ch, "editions")) {
            for (JsonObject p : Store.objects(e, "playlists")) {
                uids.addAll(Store.strings(p, "videos"));
            }
        }
        return new ArrayList<>(uids);
    }

    // ---- follows ----

    /** The kind of a tag: the "type" asked, else the seed's tag_type, else "topic". */
    private static String tagType(Store s, Call c) {
        if (c.query("type") != null && !c.query("type").isEmpty()) {
            return c.query("type");
        }
        for (JsonObject t : s.tags) {
            if (c.param("tag").equalsIgnoreCase(Store.str(t, "title"))) {
                return Store.str(t, "tag_type");
            }
        }
        return "topic";
    }

    private static boolean following(Store s, JsonObject user, String type, String id) {
        return s.follows.getOrDefault(s.userId(user), Set.of()).contains(type + ":" + id);
    }

    private static JsonObject follow(Store s, JsonObject user, String type, String id, boolean on) {
        Set<String> set = s.follows.computeIfAbsent(s.userId(user), k -> new LinkedHashSet<>());
        if (on) {
            set.add(type + ":" + id);
        } else {
            set.remove(type + ":" + id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("has_followed", on);
        o.addProperty("has_subscribed", on);
        o.addProperty("subscribed", on);
        o.addProperty("success", "Success");
        return o;
    }

    // ---- views ----

    private static void photos(JsonObject from, JsonObject to) {
        String photo = Store.str(from, "photo_url");
        to.addProperty("photo_small_url", photo == null ? null : photo + "?w=320");
        to.addProperty("photo_medium_url", photo == null ? null : photo + "?w=640");
        to.addProperty("photo_large_url", photo == null ? null : photo + "?w=1280");
    }

    static JsonObject channelView(Store s, JsonObject ch, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(ch, "id"));
        o.addProperty("slug", Store.str(ch, "slug"));
        o.addProperty("uri", "channels/" + Store.str(ch, "slug"));
        o.addProperty("title", Store.str(ch, "title"));
        o.addProperty("description", Store.str(ch, "description"));
        photos(ch, o);
        o.addProperty("subcollection_count", Store.objects(ch, "editions").size());
        o.addProperty("video_count", channelVideos(ch).size());
        o.addProperty("has_subscribed", user != null && following(s, user, "channel", Store.str(ch, "slug")));
        return o;
    }

    private static JsonObject editionView(JsonObject ch, JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(e, "id"));
        o.addProperty("slug", Store.str(e, "slug"));
        o.addProperty("uri", "channels/" + Store.str(ch, "slug") + "/editions/" + Store.str(e, "slug"));
        o.addProperty("title", Store.str(e, "title"));
        o.addProperty("description", Store.str(e, "description"));
        photos(e.has("photo_url") ? e : ch, o);
        int count = 0;
        for (JsonObject p : Store.objects(e, "playlists")) {
            count += Store.strings(p, "videos").size();
        }
        o.addProperty("video_count", count);
        o.addProperty("created_at", Store.str(e, "created_at"));
        o.addProperty("updated_at", Store.str(e, "created_at"));
        return o;
    }

    private static JsonObject editionPlaylistView(JsonObject ch, JsonObject e, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(p, "id"));
        o.addProperty("slug", Store.str(p, "slug"));
        o.addProperty("uri", "channels/" + Store.str(ch, "slug") + "/editions/" + Store.str(e, "slug")
                + "/playlists/" + Store.str(p, "slug"));
        o.addProperty("title", Store.str(p, "title"));
        o.addProperty("video_count", Store.strings(p, "videos").size());
        return o;
    }

    static JsonObject seriesView(Store s, JsonObject se, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(se, "id"));
        o.addProperty("slug", Store.str(se, "slug"));
        o.addProperty("url", Store.str(se, "slug"));
        o.addProperty("uri", "series/" + Store.str(se, "slug"));
        o.addProperty("title", Store.str(se, "title"));
        o.addProperty("description", Store.str(se, "description"));
        o.addProperty("description_short", Store.str(se, "description"));
        o.addProperty("description_long", Store.str(se, "description"));
        photos(se, o);
        JsonArray seasons = new JsonArray();
        int videos = 0;
        for (JsonObject season : Store.objects(se, "seasons")) {
            JsonObject view = seasonView(se, season);
            JsonArray items = new JsonArray();
            List<String> uids = Store.strings(season, "videos");
            for (int i = 0; i < uids.size(); i++) {
                JsonObject v = s.videos.get(uids.get(i));
                if (v == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("id", Store.num(v, "id"));
                item.addProperty("season_id", Store.num(season, "id"));
                item.addProperty("video_uid", uids.get(i));
                item.addProperty("item_index", i + 1);
                item.addProperty("title", Store.str(v, "title"));
                item.addProperty("published", true);
                item.addProperty("published_date", Store.str(v, "published_at"));
                item.add("video", s.videoV1(v, user));
                items.add(item);
            }
            view.add("videos", items);
            seasons.add(view);
            videos += Store.strings(season, "videos").size();
        }
        o.add("seasons", seasons);
        o.addProperty("num_videos", videos);
        o.addProperty("content_followed", user != null && following(s, user, "series", Store.str(se, "slug")));
        return o;
    }

    private static JsonObject seasonView(JsonObject se, JsonObject season) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(season, "id"));
        o.addProperty("index", Store.num(season, "index"));
        o.addProperty("uri", "series/" + Store.str(se, "slug") + "/seasons/" + Store.num(season, "index"));
        o.addProperty("title", Store.str(season, "title"));
        o.addProperty("description", Store.str(season, "description"));
        o.addProperty("video_count", Store.strings(season, "videos").size());
        return o;
    }

    static JsonObject playlistView(Store s, JsonObject p) {
        JsonObject o = new JsonObject();
        List<String> uids = Store.strings(p, "videos");
        o.addProperty("uid", Store.str(p, "uid"));
        o.addProperty("user_vanity", Store.str(p, "user_vanity"));
        o.addProperty("title", Store.str(p, "title"));
        o.addProperty("description", Store.str(p, "description"));
        o.addProperty("is_private", Store.bool(p, "is_private"));
        o.addProperty("num_videos", uids.size());
        JsonObject first = uids.isEmpty() ? null : s.videos.get(uids.get(0));
        o.addProperty("cover_image_url", first == null ? null : Store.str(first, "photo_url") + "?w=640");
        return o;
    }
}
