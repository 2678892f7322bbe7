package com.solvatro.domain.model.film.review;

import com.google.gson.JsonElement;

/**
 * A question of the film review; next tells which question follows (null after the last).
 */
public class FilmReviewQuestion {
    private int id;
    private String type;
    private String title;
    /**
     * A JsonElement can be a JsonNull rather than Java null, so a test for the last question
     * should check both.
     */
    private JsonElement next;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public JsonElement getNext() {
        return next;
    }

    /**
     * The kinds of question, by their type value.
     */
    public enum Type {
        /**
         * Match a type string with getType. Type.valueOf("range") throws IllegalArgumentException,
         * because the constant names are upper case.
         */
        RANGE("range"),
        CHECKBOX("checkbox"),
        RADIO("radio"),
        TEXTBOX("textbox");

        private final String type;

        Type(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
