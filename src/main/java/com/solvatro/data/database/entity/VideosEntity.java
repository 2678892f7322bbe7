package com.solvatro.data.database.entity;

import com.solvatro.domain.model.Director;

/**
 * Data-layer copy of a Video (table tbl_videos). directors is not a column: the disk sources
 * fill it from tbl_directors before mapping.
 */
public class VideosEntity {

    /**
     * Public and without accessors, unlike every other field. VideosEntityDataMapper never sets
     * it, so an entity built from a Video always carries 0 here.
     */
    public int based_id;

    private String id;

    private String uid;

    /**
     * Its getter is isIs_unavailable, named after the field. VideosEntityDataMapper calls that
     * name, so renaming the field means renaming the accessor and its callers too.
     */
    private boolean is_unavailable;

    private String title;

    private String photo_large_url;

    private String photo_medium_url;

    private String photo_small_url;

    private String friendly_url;

    private String description_long;

    private String description_short;

    /**
     * duration and duration_seconds are separate values. Nothing here derives one from the other,
     * and the mapper copies each on its own.
     */
    private int duration;

    private String country;

    private String genres;

    private String topics;

    private String festivals;

    private long credits_start;

    private String do_not_show;

    private boolean featured;

    private int comment_count;

    private int duration_seconds;

    /**
     * The Video's rating object as JSON. It is null when the video had no rating, and reading a
     * null leaves the Video's rating unset.
     */
    private String rating_str;

    private boolean psct;

    /**
     * Per-device state. The mapper copies it both ways, along with the download fields below.
     */
    private boolean liked;

    private boolean queued;

    private String download_mode;

    private String download_video_quality;

    private int downloaded;

    /**
     * Filled from tbl_directors, not read from this row. It stays null until a disk source sets
     * it, and the mapper passes a null on unchanged.
     */
    private Director[] directors;

    /**
     * Every field starts at its Java default: null for strings, false for booleans, 0 for numbers.
     */
    public VideosEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isIs_unavailable() {
        return is_unavailable;
    }

    public void setIs_unavailable(boolean is_unavailable) {
        this.is_unavailable = is_unavailable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto_large_url() {
        return photo_large_url;
    }

    public void setPhoto_large_url(String photo_large_url) {
        this.photo_large_url = photo_large_url;
    }

    public String getPhoto_medium_url() {
        return photo_medium_url;
    }

    public void setPhoto_medium_url(String photo_medium_url) {
        this.photo_medium_url = photo_medium_url;
    }

    public String getPhoto_small_url() {
        return photo_small_url;
    }

    public void setPhoto_small_url(String photo_small_url) {
        this.photo_small_url = photo_small_url;
    }

    public String getFriendly_url() {
        return friendly_url;
    }

    public void setFriendly_url(String friendly_url) {
        this.friendly_url = friendly_url;
    }

    public String getDescription_long() {
        return description_long;
    }

    public void setDescription_long(String description_long) {
        this.description_long = description_long;
    }

    public String getDescription_short() {
        return description_short;
    }

    public void setDescription_short(String description_short) {
        this.description_short = description_short;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getGenres() {
        return genres;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getFestivals() {
        return festivals;
    }

    public void setFestivals(String festivals) {
        this.festivals = festivals;
    }

    public long getCredits_start() {
        return credits_start;
    }

    public void setCredits_start(long credits_start) {
        this.credits_start = credits_start;
    }

    public String getDo_not_show() {
        return do_not_show;
    }

    public void setDo_not_show(String do_not_show) {
        this.do_not_show = do_not_show;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getDuration_seconds() {
        return duration_seconds;
    }

    public void setDuration_seconds(int duration_seconds) {
        this.duration_seconds = duration_seconds;
    }

    public String getRating_str() {
        return rating_str;
    }

    public void setRating_str(String rating_str) {
        this.rating_str = rating_str;
    }

    public boolean isPsct() {
        return psct;
    }

    public void setPsct(boolean psct) {
        this.psct = psct;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isQueued() {
        return queued;
    }

    public void setQueued(boolean queued) {
        this.queued = queued;
    }

    public String getDownload_mode() {
        return download_mode;
    }

    public void setDownload_mode(String download_mode) {
        this.download_mode = download_mode;
    }

    public String getDownload_video_quality() {
        return download_video_quality;
    }

    public void setDownload_video_quality(String download_video_quality) {
        this.download_video_quality = download_video_quality;
    }

    public int getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    public Director[] getDirectors() {
        return directors;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes to that array show through
     * here.
     */
    public void setDirectors(Director[] directors) {
        this.directors = directors;
    }
}
