package com.solvatro.features.video.review;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvatro.domain.model.film.review.FilmReviewQuestion;
import com.solvatro.domain.model.film.review.FilmReviewUserResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for the film review survey. A question's {@code next} is either the id of the next
 * question, or an object that maps each answer to the id of the question that follows it (its
 * keys are then the answers offered by radio and checkbox questions).
 */
public final class FilmReviewQuestionsUtils {
    /**
     * Lowest and highest values of a range question.
     */
    public static final int RANGE_MIN = 1;
    /**
     * Also sets the number of stars and the maximum of the range dialog's rating bar.
     */
    public static final int RANGE_MAX = 5;

    private FilmReviewQuestionsUtils() {
    }

    /**
     * @return the id of the question to ask after {@code activeQuestion}, or -1 when there is none
     */
    public static int findNextFilmReviewQuestionId(FilmReviewQuestion activeQuestion,
                                                   HashMap<Integer, FilmReviewUserResponse> responses,
                                                   HashMap<Integer, FilmReviewQuestion> questions) {
        // Also returns -1 when next is an object with no usable answer entry and no "default" key.
        JsonElement next = activeQuestion.getNext();
        if (next == null || next.isJsonNull()) {
            return -1;
        }
        if (next.isJsonPrimitive()) {
            // A plain id is followed whatever the answer was.
            return next.getAsInt();
        }
        if (next.isJsonObject()) {
            FilmReviewUserResponse response = responses.get(activeQuestion.getId());
            JsonObject answers = next.getAsJsonObject();
            if (response != null && response.getAnswer() != null) {
                // A checkbox answer holds several choices; the first one that leads somewhere wins.
                for (String answer : response.getAnswer().split(",")) {
                    JsonElement id = answers.get(answer.trim());
                    // An answer is skipped when it has no entry or its target is not in questions.
                    // For example, with "Acting, Music" and only "Music" mapped to a known id,
                    // Music's id is returned.
                    if (id != null && !id.isJsonNull() && questions.containsKey(id.getAsInt())) {
                        return id.getAsInt();
                    }
                }
            }
            // Used only when no answer matched. This id is returned without looking it up in
            // questions.
            JsonElement fallback = answers.get("default");
            if (fallback != null && !fallback.isJsonNull()) {
                return fallback.getAsInt();
            }
        }
        return -1;
    }

    /**
     * @return the answers a radio or checkbox question offers
     */
    public static List<String> getAnswerOptions(FilmReviewQuestion question) {
        List<String> options = new ArrayList<>();
        JsonElement next = question.getNext();
        if (next != null && next.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : next.getAsJsonObject().entrySet()) {
                // "default" is the fallback route, not an option the user can pick. Options keep
                // the key order of next.
                if (!"default".equals(entry.getKey())) {
                    options.add(entry.getKey());
                }
            }
        }
        return options;
    }

    public static FilmReviewUserResponse buildUserResponse(int questionId, String answer) {
        JsonObject response = new JsonObject();
        response.addProperty("question_id", questionId);
        response.addProperty("answer", answer);
        // The keys "question_id" and "answer" must match the serialized names of
        // FilmReviewUserResponse, or those fields stay unset.
        return new Gson().fromJson(response, FilmReviewUserResponse.class);
    }
}
