package com.solvatro.domain.model.http.response;

/**
 * A plain reply: success or error, with a message.
 */
public class GenericResponse {
    /**
     * success and error are text, not booleans; test them for null or content.
     */
    private String success;
    private String message;
    private String error;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }
}
