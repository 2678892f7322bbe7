package com.solvatro.domain.model.buzz;

/**
 * A buzz article.
 */
public class Post {
    private int ID;
    private String language;
    private String post_name;
    private String post_title;
    private String post_content;
    private String post_excerpt;
    private String post_image;
    private String post_featured_category;
    private int reaction_count;
    private Reactions[] reactions;
    private String user_reaction;

    public int getID() {
        return ID;
    }

    public String getLanguage() {
        return language;
    }

    public String getPost_name() {
        return post_name;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getPost_content() {
        return post_content;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public String getPost_image() {
        return post_image;
    }

    public String getPost_featured_category() {
        return post_featured_category;
    }

    public int getReaction_count() {
        return reaction_count;
    }

    /**
     * The reaction fields are the only ones with setters, so reactions can change in place while
     * the rest of the post stays as loaded.
     */
    public void setReaction_count(int reaction_count) {
        this.reaction_count = reaction_count;
    }

    public Reactions[] getReactions() {
        return reactions;
    }

    public void setReactions(Reactions[] reactions) {
        this.reactions = reactions;
    }

    public String getUser_reaction() {
        return user_reaction;
    }

    public void setUser_reaction(String user_reaction) {
        this.user_reaction = user_reaction;
    }

    /**
     * The language part of the post's url: none for English, else the language.
     */
    public String getPostURLLanguage() {
        // A null language and any code starting with "en", such as "en-US", both give "en". Every
        // other value is returned unchanged.
        return language == null || language.startsWith("en") ? "en" : language;
    }

    /**
     * The post's uri for analytics: buzz/posts/{language}/{id}.
     */
    public String getPostURIString() {
        // ID 42 with language "fr" gives "buzz/posts/fr/42". With language null or "en-GB" it
        // gives "buzz/posts/en/42".
        return "buzz/posts/" + getPostURLLanguage() + "/" + ID;
    }
}
