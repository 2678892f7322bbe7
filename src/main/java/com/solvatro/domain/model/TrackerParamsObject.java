package com.solvatro.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * The details of a tracker event (player timings, source, failover, errors).
 */
public class TrackerParamsObject {
    /**
     * Unannotated fields go out under their own snake_case names, so renaming one renames its key.
     */
    private String video_id;
    private String message;
    private String source;
    private String original_source;
    /**
     * Unset longs, ints and booleans still go out as 0 or false, so an unset timing cannot be told
     * from a measured 0. Unset strings are left out.
     */
    private long source_time;
    private long total_time;
    private long total_time_play;
    private long buffering_duration;
    private long vimeo_loaded_time;
    private long hosted_loaded_time;
    private int re_buffering_count;
    /**
     * The annotations keep the snake_case keys for these camelCase fields. The fields can be
     * renamed, but changing an annotation value changes the key sent.
     */
    @SerializedName("fail_over")
    private boolean failOver;
    @SerializedName("is_hosted_failover")
    private boolean isHostedFailover;
    @SerializedName("player_error")
    private boolean playerError;
    @SerializedName("player_pause")
    private boolean playerPause;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setOriginal_source(String original_source) {
        this.original_source = original_source;
    }

    public void setSource_time(long source_time) {
        this.source_time = source_time;
    }

    public void setTotal_time(long total_time) {
        this.total_time = total_time;
    }

    public void setTotal_time_play(long total_time_play) {
        this.total_time_play = total_time_play;
    }

    public void setBuffering_duration(long buffering_duration) {
        this.buffering_duration = buffering_duration;
    }

    public void setVimeo_loaded_time(long vimeo_loaded_time) {
        this.vimeo_loaded_time = vimeo_loaded_time;
    }

    public void setHosted_loaded_time(long hosted_loaded_time) {
        this.hosted_loaded_time = hosted_loaded_time;
    }

    public void setRe_buffering_count(int re_buffering_count) {
        this.re_buffering_count = re_buffering_count;
    }

    public void setFailOver(boolean failOver) {
        this.failOver = failOver;
    }

    public void setIsHostedFailover(boolean isHostedFailover) {
        this.isHostedFailover = isHostedFailover;
    }

    public void setPlayerError(boolean playerError) {
        this.playerError = playerError;
    }

    public void setPlayerPause(boolean playerPause) {
        this.playerPause = playerPause;
    }
}
