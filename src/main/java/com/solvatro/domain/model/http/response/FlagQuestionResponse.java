package com.solvatro.domain.model.http.response;

/**
 * The reply to flagging a community question.
 */
public class FlagQuestionResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
