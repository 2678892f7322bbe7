// Stand-in for the app's server: the buzz article API (locales, posts, reactions) and community
// Q&A (topics, questions, new questions, flags). Their comments are in CommentRoutes.
package com.solvatro.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PostRoutes {

    private PostRoutes() {
    }

    static void register(BackendStandIn.Router r, Store s) {
        // ---- buzz ----
        r.get("/api/buzz/v1/locale", c -> Store.objects(s.seed, "buzz_locales").isEmpty()
                ? new JsonObject() : Store.objects(s.seed, "buzz_locales").get(0));
        r.get("/api/buzz/v1/posts", c -> posts(s, c, "en"));
        r.get("/{locale}/api/buzz/v1/posts", c -> posts(s, c, c.param("locale")));
        r.get("/api/buzz/v1/posts/{id}", c -> postView(s, c, buzzPost(s, c.intParam("id"))));
        r.get("/{locale}/api/buzz/v1/posts/{id}", c -> postView(s, c, buzzPost(s, c.intParam("id"))));
        r.get("/v1/mobile/buzz/posts/{locale}/{post}/reactions", c -> {
            buzzPost(s, c.intParam("post"));
            return reactions(s, c.param("locale") + "/" + c.param("post"), c.user());
        });
        r.post("/v1/mobile/buzz/posts/{locale}/{post}/reactions", c -> {
            buzzPost(s, c.intParam("post"));
            JsonObject user = c.requireUser();
            String key = c.param("locale") + "/" + c.param("post");
            String reaction = c.bodyString("reaction", "reaction_type", "type");
            Map<Integer, String> map = s.reactions.computeIfAbsent(key, k -> new HashMap<>());
            // the same reaction again takes it back
            if (reaction == null || reaction.equals(map.get(s.userId(user)))) {
                map.remove(s.userId(user));
            } else {
                map.put(s.userId(user), reaction);
            }
            return reactions(s, key, user);
        });

        // ---- community ----
        r.get("/v1/mobile/community/available_topics", c -> Store.array(Store.objects(s.seed, "community_topics")));
        r.get("/v1/mobile/community/questions", c -> questions(s, c, null));
        r.get("/v1/mobile/community/topics/{topic}", c -> questions(s, c, c.param("topic")));
        r.get("/v1/mobile/community/questions/{question}", c -> questionView(s, question(s, c.intParam("question"))));
        r.post("/v1/mobile/community/questions", c -> {
            JsonObject user = c.requireUser();
            String title = c.bodyString("title", "question", "body");
            if (title == null || title.isBlank()) {
                throw new Call.Fail(422, "Your question is empty");
            }
            String topic = c.bodyString("topic", "topic_title", "category");
            if (topic == null || topicByName(s, topic) == null) {
                throw new Call.Fail(422, "Please choose a topic");
            }
            JsonObject q = new JsonObject();
            q.addProperty("id", s.nextId());
            q.addProperty("title", title.trim());
            q.addProperty("body", c.bodyString("body", "description", "content"));
            q.addProperty("topic", Store.str(topicByName(s, topic), "name"));
            q.addProperty("link", c.bodyString("link", "url"));
            q.addProperty("user_id", s.userId(user));
            q.addProperty("created_at", Store.now());
            q.addProperty("updated_at", Store.now());
            s.questions.put(Store.num(q, "id"), q);
            return questionView(s, q);
        });
        r.post("/v1/mobile/community/questions/{question}/flag", c -> {
            JsonObject user = c.requireUser();
            JsonObject q = question(s, c.intParam("question"));
            JsonObject f = new JsonObject();
            f.addProperty("question_id", Store.num(q, "id"));
            f.addProperty("user_id", s.userId(user));
            f.addProperty("reason", c.bodyString("reason", "flag_reason", "message", "type"));
            s.flags.add(f);
            return Store.success("Thank you, the question has been reported");
        });
    }

    static JsonObject buzzPost(Store s, int id) {
        JsonObject p = s.buzzPosts.get(id);
        if (p == null) {
            throw new Call.Fail(404, "Post not found");
        }
        return p;
    }

    static JsonObject question(Store s, int id) {
        JsonObject q = s.questions.get(id);
        if (q == null) {
            throw new Call.Fail(404, "Question not found");
        }
        return q;
    }

    private static JsonObject posts(Store s, Call c, String locale) {
        String slug = c.query("name");
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject p : s.buzzPosts.values()) {
            if ((slug == null || slug.equals(Store.str(p, "post_name")))
                    && (slug != null || locale.equals(Store.str(p, "language")))) {
                items.add(postView(s, c, p));
            }
        }
        JsonObject page = Store.v1Page("posts", items, c.page(), c.perPage(10));
        page.addProperty("total_posts", items.size());
        String next = c.page() < Store.num(page, "total_pages")
                ? c.path() + "?page=" + (c.page() + 1) + "&per_page=" + c.perPage(10) : null;
        JsonObject paging = new JsonObject();
        paging.addProperty("next", next);
        page.add("paging", paging);
        page.addProperty("next", next);
        return page;
    }

    private static JsonObject postView(Store s, Call c, JsonObject p) {
        JsonObject o = p.deepCopy();
        if ("true".equals(c.query("lite"))) {
            o.remove("post_content");
        }
        JsonObject rx = reactions(s, Store.str(p, "language") + "/" + Store.num(p, "ID"), c.user());
        o.add("reaction_count", rx.get("reaction_count"));
        o.add("reactions", rx.get("reactions"));
        o.add("user_reaction", rx.get("user_reaction"));
        o.addProperty("comment_count", s.commentCount("buzz:" + Store.str(p, "language") + ":" + Store.num(p, "ID")));
        return o;
    }

    private static JsonObject reactions(Store s, String key, JsonObject user) {
        Map<Integer, String> map = s.reactions.getOrDefault(key, Map.of());
        Map<String, Integer> totals = new java.util.TreeMap<>();
        // the reader's grid has a cell for each of the six reactions, so each is listed
        for (String each : new String[]{"angry", "funny", "love", "sad", "scary", "shocked"}) {
            totals.put(each, 0);
        }
        for (String each : map.values()) {
            totals.merge(each, 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        totals.forEach((reaction, total) -> {
            JsonObject o = new JsonObject();
            o.addProperty("reaction", reaction);
            o.addProperty("total", total);
            list.add(o);
        });
        JsonObject o = new JsonObject();
        o.addProperty("reaction_count", map.size());
        o.add("reactions", list);
        o.addProperty("user_reaction", user == null ? null : map.get(s.userId(user)));
        return o;
    }

    private static JsonObject topicByName(Store s, String name) {
        for (JsonObject t : Store.objects(s.seed, "community_topics")) {
            if (name.equalsIgnoreCase(Store.str(t, "name")) || name.equalsIgnoreCase(Store.str(t, "shortcut"))) {
                return t;
            }
        }
        return null;
    }

    private static JsonObject questions(Store s, Call c, String topic) {
        JsonObject t = topic == null ? null : topicByName(s, topic);
        if (topic != null && t == null) {
            throw new Call.Fail(404, "Topic not found");
        }
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject q : s.questions.values()) {
            if (t == null || Store.str(t, "name").equals(Store.str(q, "topic"))) {
                items.add(0, questionView(s, q));
            }
        }
        // the app counts question pages from 0 ("current_page=0" is the first)
        int page = Math.max(0, c.queryInt("current_page", 0));
        JsonObject o = Store.v1Page("questions", items, page + 1, c.perPage(10));
        o.addProperty("current_page", page);
        return o;
    }

    private static JsonObject questionView(Store s, JsonObject q) {
        JsonObject o = q.deepCopy();
        o.remove("user_id");
        JsonObject u = s.users.get(Store.num(q, "user_id"));
        o.add("user", u == null ? null : s.publicUser(u));
        o.addProperty("comment_count", s.commentCount("question:" + Store.num(q, "id")));
        o.addProperty("locked", Store.bool(q, "locked"));
        return o;
    }
}
