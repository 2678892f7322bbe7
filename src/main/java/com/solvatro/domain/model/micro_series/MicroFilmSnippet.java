package com.solvatro.domain.model.micro_series;

/**
 * The series an episode belongs to, and whether the viewer has unlocked the episode.
 */
public class MicroFilmSnippet {
    private String micro_series_id;
    private String title;
    private String partner_name;
    /**
     * Price and lock state are per episode here, as in Episode.
     */
    private int unlock_price;
    private String unlock_reason;
    private boolean is_unlocked;

    public String getMicro_series_id() {
        return micro_series_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPartner_name() {
        return partner_name;
    }

    public int getUnlock_price() {
        return unlock_price;
    }

    public String getUnlock_reason() {
        return unlock_reason;
    }

    public boolean isIs_unlocked() {
        return is_unlocked;
    }
}
