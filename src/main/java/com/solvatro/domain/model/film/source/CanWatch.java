package com.solvatro.domain.model.film.source;

/**
 * Whether a PIN or age check lets the viewer watch a video: status, and the message to show.
 */
public class CanWatch {
    /**
     * The status is kept as the raw string. No values are defined here.
     */
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
