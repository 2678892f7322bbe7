// Stand-in for the app's server: comments and replies with votes, likes, flags, edits and
// deletes, for videos (v3), buzz posts and community questions. All three share one comment list;
// a comment's "thread" says where it belongs ("video:{uid}", "buzz:{locale}:{id}", "question:{id}").
package com.solvatro.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CommentRoutes {

    private CommentRoutes() {
    }

    static void register(BackendStandIn.Router r, Store s) {
        // ---- video comments (v3) ----
        r.get("/v3/videos/{id}/comments", c -> {
            String thread = videoThread(s, c);
            List<JsonObject> roots = list(s, thread, 0, "desc", c.query("until"));
            int sample = c.queryInt("sample_replies", 0);
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject cm : roots) {
                JsonObject view = v3(s, cm, c.user());
                JsonArray replies = new JsonArray();
                for (JsonObject reply : Store.slice(list(s, thread, Store.num(cm, "id"), "asc", null), 1, Math.max(sample, 1))) {
                    if (sample > 0) replies.add(v3(s, reply, c.user()));
                }
                view.add("replies", replies);
                items.add(view);
            }
            JsonObject page = Store.v3PageFromZero(items, c.zeroBasedPage(), c.perPage(10));
            page.addProperty("comment_count", s.commentCount(thread));
            return page;
        });
        r.get("/v3/videos/{id}/comments/{cid}/replies", c -> {
            String thread = videoThread(s, c);
            JsonObject parent = comment(s, thread, c.intParam("cid"));
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject reply : list(s, thread, Store.num(parent, "id"), orderOr(c, "asc"), c.query("until"))) {
                items.add(v3(s, reply, c.user()));
            }
            JsonObject page = Store.v3PageFromZero(items, c.zeroBasedPage(), c.perPage(10));
            page.addProperty("comment_count", items.size());
            return page;
        });
        r.post("/v3/videos/{id}/comments", c -> {
            String thread = videoThread(s, c);
            JsonObject user = c.requireUser();
            String parent = c.bodyString("parent_id", "parent_comment_id", "reply_to", "comment_id");
            JsonObject cm = add(s, thread, user, c.bodyString("body", "comment", "text"),
                    parent == null ? 0 : Integer.parseInt(parent), "video_comment_reply");
            c.status(201);
            return v3(s, cm, user);
        });
        r.put("/v3/videos/{id}/comments/{cid}", c -> {
            JsonObject user = c.requireUser();
            JsonObject cm = own(s, comment(s, videoThread(s, c), c.intParam("cid")), user);
            cm.addProperty("body", text(c.bodyString("body", "comment", "text")));
            cm.addProperty("updated_at", Store.now());
            return v3(s, cm, user);
        });
        r.delete("/v3/videos/{id}/comments/{cid}", c -> {
            JsonObject user = c.requireUser();
            remove(s, own(s, comment(s, videoThread(s, c), c.intParam("cid")), user));
            c.status(204);
            return null;
        });
        r.post("/v3/videos/{id}/comments/{cid}/flag", c -> {
            flag(s, c, comment(s, videoThread(s, c), c.intParam("cid")));
            return Store.success("Thank you, the comment has been reported");
        });
        r.put("/v3/videos/{id}/comments/{cid}/like", c -> likeV3(s, c, true));
        r.delete("/v3/videos/{id}/comments/{cid}/like", c -> likeV3(s, c, false));

        // ---- buzz post, community question and older video comments (v1) ----
        r.get("/v1/mobile/comments/{cid}", c -> {
            for (JsonObject cm : s.comments) {
                if (Store.num(cm, "id") == c.intParam("cid") && !Store.bool(cm, "deleted")) {
                    return v1(s, cm, c.user(), true);
                }
            }
            throw new Call.Fail(404, "Comment not found");
        });
        for (String base : new String[]{"/v1/mobile/buzz/posts/{locale}/{post}", "/v1/mobile/community/questions/{question}",
                "/v1/mobile/videos/{video}"}) {
            r.get(base + "/comments", c -> {
                String thread = v1Thread(s, c);
                List<JsonElement> items = new ArrayList<>();
                for (JsonObject cm : list(s, thread, 0, "desc", null)) {
                    items.add(v1(s, cm, c.user(), true));
                }
                return v1Page(s, c, thread, items);
            });
            r.post(base + "/comments", c -> {
                String thread = v1Thread(s, c);
                JsonObject user = c.requireUser();
                String parent = c.bodyString("comment_id", "parent_id", "parent_comment_id");
                String body = c.bodyString("reply", "comment", "body", "text");
                String action = thread.startsWith("buzz") ? "article_comment_reply"
                        : thread.startsWith("video") ? "video_comment_reply" : "community_question_comment_reply";
                JsonObject cm = add(s, thread, user, body, parent == null ? 0 : Integer.parseInt(parent), action);
                return v1(s, cm, user, true);
            });
            r.get(base + "/comments/{cid}", c -> v1(s, comment(s, v1Thread(s, c), c.intParam("cid")), c.user(), true));
            r.get(base + "/comments/{cid}/upvote", c -> vote(s, c, 1));
            r.get(base + "/comments/{cid}/downvote", c -> vote(s, c, -1));
            r.delete(base + "/comments/{cid}", c -> {
                JsonObject user = c.requireUser();
                JsonObject cm = own(s, comment(s, v1Thread(s, c), c.intParam("cid")), user);
                remove(s, cm);
                JsonObject o = Store.success("Success");
                o.addProperty("comment_id", Store.num(cm, "id"));
                return o;
            });
            r.post(base + "/comments/{cid}/flag", c -> {
                JsonObject cm = comment(s, v1Thread(s, c), c.intParam("cid"));
                flag(s, c, cm);
                JsonObject o = Store.success("Thank you, the comment has been reported");
                o.addProperty("comment_id", Store.num(cm, "id"));
                return o;
            });
            r.get(base + "/comments/{cid}/replies", c -> {
                String thread = v1Thread(s, c);
                JsonObject parent = comment(s, thread, c.intParam("cid"));
                List<JsonElement> items = new ArrayList<>();
                for (JsonObject reply : list(s, thread, Store.num(parent, "id"), orderOr(c, "asc"), null)) {
                    items.add(v1(s, reply, c.user(), false));
                }
                return v1Page(s, c, thread, items);
            });
        }
    }

    // ---- threads ----

    private static String videoThread(Store s, Call c) {
        return "video:" + Store.str(s.requireVideo(c.param("id")), "uid");
    }

    private static String v1Thread(Store s, Call c) {
        if (c.param("video") != null) {
            return "video:" + Store.str(s.requireVideo(c.param("video")), "uid");
        }
        if (c.param("question") != null) {
            PostRoutes.question(s, c.intParam("question"));
            return "question:" + c.param("question");
        }
        PostRoutes.buzzPost(s, c.intParam("post"));
        return "buzz:" + c.param("locale") + ":" + c.param("post");
    }

    private static String orderOr(Call c, String fallback) {
        String order = c.query("order");
        return order == null ? fallback : order;
    }

    /** The live comments of a thread under one parent (0: the roots), newest first for "desc". */
    static List<JsonObject> list(Store s, String thread, int parentId, String order, String until) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cm : s.comments) {
            if (thread.equals(Store.str(cm, "thread")) && Store.num(cm, "parent_id") == parentId
                    && !Store.bool(cm, "deleted")
                    && (until == null || Store.str(cm, "created_at").compareTo(until) <= 0)) {
                out.add(cm);
            }
        }
        if (!"asc".equalsIgnoreCase(order)) {
            java.util.Collections.reverse(out);
        }
        return out;
    }

    static JsonObject comment(Store s, String thread, int id) {
        for (JsonObject cm : s.comments) {
            if (Store.num(cm, "id") == id && thread.equals(Store.str(cm, "thread")) && !Store.bool(cm, "deleted")) {
                return cm;
            }
        }
        throw new Call.Fail(404, "Comment not found");
    }

    private static String text(String body) {
        if (body == null || body.isBlank()) {
            throw new Call.Fail(422, "The comment is empty");
        }
        return body.trim();
    }

    private static JsonObject add(Store s, String thread, JsonObject user, String body, int parentId, String replyAction) {
        JsonObject parent = parentId == 0 ? null : comment(s, thread, parentId);
        JsonObject cm = new JsonObject();
        cm.addProperty("id", s.nextId());
        cm.addProperty("thread", thread);
        cm.addProperty("parent_id", parentId);
        cm.addProperty("user_id", s.userId(user));
        cm.addProperty("body", text(body));
        cm.addProperty("created_at", Store.now());
        cm.addProperty("updated_at", Store.now());
        s.comments.add(cm);
        if (parent != null && Store.num(parent, "user_id") != s.userId(user)) {
            JsonObject n = new JsonObject();
            String[] parts = thread.split(":");
            n.addProperty("alert", Store.str(user, "first_name") + " replied to your comment");
            n.addProperty("parent_comment_id", parentId);
            n.addProperty("comment_id", Store.num(cm, "id"));
            if (thread.startsWith("video:")) n.addProperty("video_uid", parts[1]);
            if (thread.startsWith("buzz:")) {
                n.addProperty("article_locale", parts[1]);
                n.addProperty("article_id", Integer.parseInt(parts[2]));
            }
            if (thread.startsWith("question:")) n.addProperty("question_id", Integer.parseInt(parts[1]));
            s.notify(Store.num(parent, "user_id"), replyAction, n);
        }
        return cm;
    }

    private static JsonObject own(Store s, JsonObject cm, JsonObject user) {
        if (Store.num(cm, "user_id") != s.userId(user)) {
            throw new Call.Fail(403, "This is not your comment");
        }
        return cm;
    }

    private static void remove(Store s, JsonObject cm) {
        cm.addProperty("deleted", true);
        for (JsonObject reply : s.comments) {
            if (Store.num(reply, "parent_id") == Store.num(cm, "id")) {
                reply.addProperty("deleted", true);
            }
        }
    }

    private static void flag(Store s, Call c, JsonObject cm) {
        JsonObject user = c.requireUser();
        JsonObject f = new JsonObject();
        f.addProperty("comment_id", Store.num(cm, "id"));
        f.addProperty("user_id", s.userId(user));
        f.addProperty("reason", c.bodyString("reason", "flag_reason", "message", "type"));
        f.addProperty("created_at", Store.now());
        s.flags.add(f);
        cm.addProperty("flag_count", Store.num(cm, "flag_count") + 1);
    }

    private static int score(Store s, JsonObject cm, int sign) {
        int n = 0;
        for (int v : s.votes.getOrDefault(Store.num(cm, "id"), Map.of()).values()) {
            n += v == sign ? 1 : 0;
        }
        return n + (sign > 0 ? Store.num(cm, "seed_likes") : 0);
    }

    private static int myVote(Store s, JsonObject cm, JsonObject user) {
        return user == null ? 0 : s.votes.getOrDefault(Store.num(cm, "id"), Map.of()).getOrDefault(s.userId(user), 0);
    }

    private static JsonObject author(Store s, JsonObject cm) {
        JsonObject u = s.users.get(Store.num(cm, "user_id"));
        return u == null ? null : s.publicUser(u);
    }

    private static JsonObject v3(Store s, JsonObject cm, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(cm, "id"));
        o.addProperty("parent_id", Store.num(cm, "parent_id"));
        o.addProperty("body", Store.str(cm, "body"));
        o.addProperty("created_at", Store.str(cm, "created_at"));
        o.addProperty("updated_at", Store.str(cm, "updated_at"));
        o.add("user", author(s, cm));
        o.addProperty("like_count", score(s, cm, 1));
        o.addProperty("has_liked", myVote(s, cm, viewer) == 1);
        o.addProperty("reply_count", list(s, Store.str(cm, "thread"), Store.num(cm, "id"), "asc", null).size());
        o.addProperty("is_owner", viewer != null && Store.num(cm, "user_id") == s.userId(viewer));
        return o;
    }

    private static JsonObject v1(Store s, JsonObject cm, JsonObject viewer, boolean withReplies) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(cm, "id"));
        o.addProperty("parent_id", Store.num(cm, "parent_id"));
        o.addProperty("body", Store.str(cm, "body"));
        o.addProperty("created_at", Store.str(cm, "created_at"));
        o.add("user", author(s, cm));
        int up = score(s, cm, 1);
        int down = score(s, cm, -1);
        o.addProperty("upvotes", up);
        o.addProperty("downvotes", down);
        o.addProperty("likes", up - down);
        JsonObject vote = new JsonObject();
        vote.addProperty("vote", myVote(s, cm, viewer));
        o.add("user_vote", vote);
        List<JsonObject> replies = list(s, Store.str(cm, "thread"), Store.num(cm, "id"), "desc", null);
        o.addProperty("comment_count", replies.size());
        if (withReplies) {
            JsonArray latest = new JsonArray();
            for (JsonObject reply : Store.slice(replies, 1, 1)) {
                latest.add(v1(s, reply, viewer, false));
            }
            o.add("comments", latest);
            if (!replies.isEmpty()) {
                JsonObject u = author(s, replies.get(0));
                o.add("highlighted_comment_user", u);
            }
        }
        return o;
    }

    private static JsonObject v1Page(Store s, Call c, String thread, List<JsonElement> items) {
        // the app counts comment and reply pages from 0 ("current_page=0" is the first)
        int from = Math.max(0, c.queryInt("current_page", 0));
        JsonObject page = Store.v1Page("comments", items, from + 1, c.perPage(10));
        page.addProperty("current_page", from);
        page.add("items", page.get("comments"));
        page.addProperty("total_comments", s.commentCount(thread));
        page.addProperty("total_root_comments", list(s, thread, 0, "asc", null).size());
        return page;
    }

    private static JsonObject vote(Store s, Call c, int sign) {
        JsonObject user = c.requireUser();
        JsonObject cm = comment(s, v1Thread(s, c), c.intParam("cid"));
        Map<Integer, Integer> votes = s.votes.computeIfAbsent(Store.num(cm, "id"), k -> new HashMap<>());
        // voting the same way again takes the vote back
        if (votes.getOrDefault(s.userId(user), 0) == sign) {
            votes.remove(s.userId(user));
        } else {
            votes.put(s.userId(user), sign);
        }
        return v1(s, cm, user, true);
    }

    private static JsonObject likeV3(Store s, Call c, boolean on) {
        JsonObject user = c.requireUser();
        JsonObject cm = comment(s, videoThread(s, c), c.intParam("cid"));
        Map<Integer, Integer> votes = s.votes.computeIfAbsent(Store.num(cm, "id"), k -> new HashMap<>());
        if (on) {
            votes.put(s.userId(user), 1);
        } else {
            votes.remove(s.userId(user));
        }
        JsonObject o = new JsonObject();
        o.addProperty("has_liked", on);
        o.addProperty("like_count", score(s, cm, 1));
        o.addProperty("success", "Success");
        return o;
    }
}
