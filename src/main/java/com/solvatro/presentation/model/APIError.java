package com.solvatro.presentation.model;

/**
 * Error body the server sends with a failed request; read through
 * RetrofitException.getErrorBodyAs(APIError.class).
 */
public class APIError {
    private int status;
    /**
     * The watch-later presenter shows this text in a toast whenever the error body could be read.
     */
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
