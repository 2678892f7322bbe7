/*
 * Gson model of a push notification's additional data, used by both the opened handler and the
 * receive service. Each field is filled from the JSON key in its @SerializedName, while alert and
 * badge use their own field names. The action string decides routing and the other fields supply
 * ids for the chosen screen. Absent int keys leave 0 and absent string or object keys leave null,
 * and callers rely on this, for example a zero question id opening the community tab instead of a
 * question.
 */
package com.solvatro.notification;

import com.google.gson.annotations.SerializedName;
import com.solvatro.domain.model.point_reward.Level;

/**
 * Holds plain fields with accessors only; Gson sets the fields by reflection, so fields without
 * setters are still filled.
 */
public final class PushNotificationPayload {

    @SerializedName("amount")
    private int amount;
    @SerializedName("currency_code")
    private String currencyCode;
    @SerializedName("level")
    private Level level;
    @SerializedName("message")
    private Message message;
    @SerializedName("channel_id")
    private String channelId;
    /**
     * Two ids joined by a slash, channel then edition, such as "abc/7"; the opened handler splits
     * it into a channel edition path.
     */
    @SerializedName("channel_edition_id")
    private String channelEditionId;
    /**
     * Three slash-joined ids, channel, edition and playlist, such as "abc/7/p1".
     */
    @SerializedName("channel_edition_playlist_id")
    private String channelEditionPlaylistId;
    @SerializedName("series_id")
    private String seriesId;
    @SerializedName("season_id")
    private String seasonId;
    /**
     * Stays 0 when absent; the opened handler opens the question only when it is positive.
     */
    @SerializedName("question_id")
    private int questionId;
    /**
     * Preferred over action as the analytics label for shown and opened events.
     */
    @SerializedName("notification_action")
    private String notificationAction;
    @SerializedName("comment_id")
    private int commentId;
    /**
     * Passed to the article screen for article pushes and as the comment id for video reply
     * routing.
     */
    @SerializedName("parent_comment_id")
    private int parentCommentId;
    /**
     * Routing key compared against fixed strings such as "video", "open_url" and "mission"; the
     * receive service also uses it to decide what to queue.
     */
    @SerializedName("action")
    private String action;
    /**
     * The opened handler routes videos by video_uid, not by this field.
     */
    @SerializedName("video_id")
    private String videoId;
    @SerializedName("user_vanity")
    private String userVanity;
    @SerializedName("article_post_name")
    private String articlePostName;
    @SerializedName("push_hash")
    private String pushHash;
    /**
     * Kept as a string and parsed to an int before the article opens.
     */
    @SerializedName("article_id")
    private String articleId;
    @SerializedName("article_locale")
    private String articleLocale;
    /**
     * Without an annotation Gson reads the key "alert"; the value is passed to the article screen.
     */
    private String alert;
    private String badge;
    /**
     * Used together with user_vanity, which must be non-empty for playlist routing to happen.
     */
    @SerializedName("playlist_uid")
    private String playlistUid;
    @SerializedName("video_uid")
    private String videoUid;
    @SerializedName("url")
    private String url;


    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelEditionId() {
        return channelEditionId;
    }

    public void setChannelEditionId(String channelEditionId) {
        this.channelEditionId = channelEditionId;
    }

    public String getChannelEditionPlaylistId() {
        return channelEditionPlaylistId;
    }

    public void setChannelEditionPlaylistId(String channelEditionPlaylistId) {
        this.channelEditionPlaylistId = channelEditionPlaylistId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getNotificationAction() { return notificationAction; }

    public void setNotificationAction(String notificationAction) { this.notificationAction = notificationAction; }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(int parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setVideoId(String videoId){
        this.videoId = videoId ;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getArticlePostName() {
        return articlePostName;
    }

    public void setArticlePostName(String articlePostName) {
        this.articlePostName = articlePostName;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleLocale() {
        return articleLocale;
    }

    public void setArticleLocale(String articleLocale) {
        this.articleLocale = articleLocale;
    }

    public String getPushHash() {
        return pushHash;
    }

    public void setPushHash(String pushHash) {
        this.pushHash = pushHash;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }


    public String getVideoUid() {
        return videoUid;
    }

    public void setVideoUid(String videoUid) { this.videoUid = videoUid; }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getPlaylistUid() { return playlistUid; }

    public void setPlaylistUid(String playlistUid) {
        this.playlistUid = playlistUid;
    }

    public String getUserVanity() {
        return userVanity;
    }

    public void setUserVanity(String userVanity) {
        this.userVanity = userVanity;
    }

    /**
     * The URL has no setter, so only Gson fills it.
     */
    public String getUrl() {
        return url;
    }
}
