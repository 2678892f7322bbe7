package com.solvatro.domain.model;

import java.text.DecimalFormat;

/**
 * A film as the v1 endpoints send it, with the local state the app keeps beside it (liked,
 * queued, download mode, quality and progress).
 */
public class Video {
    private String id;
    private String uid;
    private boolean is_unavailable;
    private String title;
    private String photo_large_url;
    private String photo_medium_url;
    private String photo_small_url;
    private String friendly_url;
    private String description_long;
    private String description_short;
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
    private int total_like;
    private Rating rating;
    private boolean is_psc_content;
    private Director[] directors;
    private boolean liked;
    private boolean queued;
    private String download_mode;
    private String download_video_quality;
    private String user_vanity;
    private int downloaded = DOWNLOAD_STATE.NOT_STARTED.getDownload();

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

    public boolean is_unavailable() {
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

    public int getTotal_like() {
        return total_like;
    }

    public void setTotal_like(int total_like) {
        this.total_like = total_like;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public boolean isPsct() {
        return is_psc_content;
    }

    public void setPsct(boolean is_psc_content) {
        this.is_psc_content = is_psc_content;
    }

    public Director[] getDirectors() {
        return directors;
    }

    public void setDirectors(Director[] directors) {
        this.directors = directors;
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

    public void setDownload_quality_shared_pref_value(String download_quality_shared_pref_value) {
        this.download_video_quality = download_quality_shared_pref_value;
    }

    public String getUser_vanity() {
        return user_vanity;
    }

    public void setUser_vanity(String user_vanity) {
        this.user_vanity = user_vanity;
    }

    public int getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * The description to show: the short one, or the long one when there is no short one.
     */
    public String getDescription() {
        return description_short != null && description_short.length() > 0 ? description_short : description_long;
    }

    /**
     * The directors' names joined with commas, or an empty string when there are none.
     */
    public String getDirectorsName() {
        StringBuilder names = new StringBuilder();
        if (directors != null) {
            for (Director director : directors) {
                if (director == null || director.getName() == null) {
                    continue;
                }
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(director.getName());
            }
        }
        return names.toString();
    }

    /**
     * The number of likes shortened for display, e.g. 1530 gives "1.5k".
     */
    public String getTotalNumberOfLikes() {
        return shortNumber(total_like);
    }

    /**
     * The number of comments shortened for display, e.g. 2500 gives "2.5k".
     */
    public String getTotalComments() {
        return shortNumber(comment_count);
    }

    private static String shortNumber(double number) {
        String[] units = new String[]{"", "k", "m", "g"};
        int index = 0;
        while (number >= 1000 && index < units.length - 1) {
            number = number / 1000;
            index++;
        }
        return new DecimalFormat("####.#").format(number) + units[index];
    }

    /**
     * Download progress stored in downloaded: 0 to 100 is the percentage (100 is done), below 0 is
     * not started or failed.
     */
    public enum DOWNLOAD_STATE {
        NOT_STARTED(-1),
        STARTED(0),
        COMPLETED(100),
        FAILED(-2);

        private final int download;

        DOWNLOAD_STATE(int download) {
            this.download = download;
        }

        public int getDownload() {
            return download;
        }
    }

    /**
     * The film's like counts.
     */
    public static class Rating {
        private int rating_like;

        public int getRating_like() {
            return rating_like;
        }

        public void setRating_like(int rating_like) {
            this.rating_like = rating_like;
        }
    }
}
