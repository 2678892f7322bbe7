/*
 * Sends named analytics events to the Flurry SDK through FlurryAgent.logEvent, with one static
 * method per user action or screen, so callers never build event names or parameter keys
 * themselves. Each method that sends parameters first replaces the shared static map mParams with
 * a new HashMap, puts one to three string entries into it, and then logs a fixed event name with
 * that map. The other methods log only the event name. The two video completion and watch methods
 * also check the app's internal files directory to choose between a downloaded and a streamed
 * variant of their event. No method returns a value.
 */
package com.solvatro;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Declared final with a private constructor, so it is used only through its static methods, and no
 * instance exists to carry state between calls.
 */
public final class FlurryEvents {

    /**
     * Holds the parameter map of the most recent parameterised call. Every method that fills it
     * assigns a new HashMap first, so keys from an earlier event never carry into the next one.
     * Only the method that just filled it reads it, by passing it straight to logEvent.
     */
    private static Map<String,String> mParams;

    /**
     * Empty and private, so no code outside the class can create an instance; every member is
     * static.
     */
    private FlurryEvents(){

    }


    /**
     * Logs that a video action completed, with its uid and title. The videoId is used only to
     * build the path filesDir/videoId.vid. For example, videoId 42 with files dir /data/files
     * gives /data/files/42.vid. If that file exists, the event is action-completed-downloaded;
     * otherwise it is action-completed-streamed. A null context throws before anything is logged.
     */
    public static void actionCompletedFlurryEvent(Context context, String videoId, String videoUid, String title) {
        mParams = new HashMap<>();
        mParams.put("uid", videoUid);
        mParams.put("title", title);
        // String concatenation turns a null videoId into the text null, so the lookup then checks
        // for null.vid instead of throwing.
        String file = context.getFilesDir().getAbsolutePath() + "/" +  videoId + ".vid";
        File f = new File(file);
        // Any existing file with that exact name counts as downloaded, even an empty one, because
        // the code checks only that the file exists and never its size or contents.
        if (f.exists()) {
            FlurryAgent.logEvent("action-completed-downloaded",mParams);
        }else {
            FlurryAgent.logEvent("action-completed-streamed",mParams);
        }
    }

    /**
     * Uses the same file lookup and the same uid and title keys as actionCompletedFlurryEvent, but
     * chooses between action-watched-downloaded and action-watched-streamed. Keep both path
     * builders identical, or the two events would disagree about whether the same video was
     * downloaded.
     */
    public static void actionWatchedFlurryEvent(Context context, String videoId, String videoUid, String title) {
        mParams = new HashMap<>();
        mParams.put("uid", videoUid);
        mParams.put("title", title);
        String file = context.getFilesDir().getAbsolutePath() + "/" +  videoId + ".vid";
        File f = new File(file);
        if (f.exists()) {
            FlurryAgent.logEvent("action-watched-downloaded",mParams);
        }else {
            FlurryAgent.logEvent("action-watched-streamed",mParams);
        }
    }

    /**
     * Sends the tapped tag under key tag, so the map always holds exactly one entry. A null tag is
     * stored as a null value, because HashMap accepts null values.
     */
    public static void actionTagTappedFlurryEvent(String tag){
        mParams = new HashMap<>();
        mParams.put("tag", tag);
        FlurryAgent.logEvent("event-tag", mParams);
    }

    /**
     * Logs action-download-user with uid and title. The auto-download, featured, queue, like and
     * share methods that follow build the same two-key payload. Only the event name tells them
     * apart, so a user-started download is separated from action-download-auto by name alone.
     */
    public static void actionVideoDownloadTappedFlurryEvent(String uid, String title){
        mParams = new HashMap<>();
        mParams.put("uid", uid);
        mParams.put("title", title);
        FlurryAgent.logEvent("action-download-user", mParams);
    }

    public static void actionVideoAutoDownloadFlurryEvent(String uid, String title){
        mParams = new HashMap<>();
        mParams.put("uid", uid);
        mParams.put("title", title);
        FlurryAgent.logEvent("action-download-auto", mParams);
    }

    public static void actionFeatureVideoTappedFlurryEvent(String uid, String title){
        mParams = new HashMap<>();
        mParams.put("uid", uid);
        mParams.put("title", title);
        FlurryAgent.logEvent("event-featured", mParams);
    }

    public static void actionQueueVideosFlurryEvent(String uid, String title){
        mParams = new HashMap<>();
        mParams.put("uid", uid);
        mParams.put("title", title);
        FlurryAgent.logEvent("event-queue",mParams);
    }

    public static void actionLikeVideoFlurryEvent(String uid, String title) {
        mParams = new HashMap<>();
        mParams.put("uid", uid);
        mParams.put("title", title);
        FlurryAgent.logEvent("event-like",mParams);
    }

    public static void actionShareVideoFlurryEvent(String uid, String title) {
        mParams = new HashMap<>();
        mParams.put("uid", uid);
        mParams.put("title", title);
        FlurryAgent.logEvent("event-share",mParams);
    }

    /**
     * Logs notification-local-tapped with the passed value under key drip. The
     * notification-local-open and notification-local-shown events further down are separate; they
     * use key notification-local-type instead.
     */
    public static void notificationLocalTappedFlurryEvent(String drip) {
        mParams = new HashMap<>();
        mParams.put("drip", drip);
        FlurryAgent.logEvent("notification-local-tapped", mParams);
    }

    /**
     * The same search value goes under both tag and title, so the event carries two equal entries.
     * For example, searching drama sends tag=drama and title=drama.
     */
    public static void searchResultFlurryEvent(String searchValue) {
        mParams = new HashMap<>();
        mParams.put("tag", searchValue);
        mParams.put("title", searchValue);
        FlurryAgent.logEvent("event-search", mParams);
    }

    /**
     * Unlike searchResultFlurryEvent, only the title key is set here, and the event name is
     * action-suggested-tag.
     */
    public static void actionSuggestedTagFlurryEvent(String searchValue) {
        mParams = new HashMap<>();
        mParams.put("title", searchValue);
        FlurryAgent.logEvent("action-suggested-tag",mParams);
    }

    /**
     * The label is stored under key title and logged as notification-remote-tapped.
     * actionNotificationRemoteTapped near the end logs a different event name,
     * action-notification-remote-tapped, under key action, so the two calls are counted as
     * separate events.
     */
    public static void actionPushNotificationFlurryEvent(String actionLabel) {
        mParams = new HashMap<>();
        mParams.put("title", actionLabel);
        FlurryAgent.logEvent("notification-remote-tapped",mParams);
    }

    /**
     * The campaign id goes under title and the drip id under event_label. The fre and heart login
     * variants below use the same two keys, while actionLoginSettingsFlurryEvent sends only the
     * campaign id under title.
     */
    public static void actionLoginLikesFlurryEvent(String campaign_id,String drip_id) {
        mParams = new HashMap<>();
        mParams.put("title", campaign_id);
        mParams.put("event_label", drip_id);
        FlurryAgent.logEvent("action-login-likes",mParams);
    }

    public static void actionLoginSettingsFlurryEvent(String campaign_id) {
        mParams = new HashMap<>();
        mParams.put("title", campaign_id);
        FlurryAgent.logEvent("action-login-settings",mParams);
    }

    /**
     * Same payload shape as actionLoginLikesFlurryEvent; only the event name action-login-fre
     * differs.
     */
    public static void actionLoginFirstRunExperienceFlurryEvent(String campaign_id,String drip_id) {
        mParams = new HashMap<>();
        mParams.put("title", campaign_id);
        mParams.put("event_label", drip_id);
        FlurryAgent.logEvent("action-login-fre",mParams);
    }

    public static void actionLoginHeartFlurryEvent(String campaign_id,String drip_id) {
        mParams = new HashMap<>();
        mParams.put("title", campaign_id);
        mParams.put("event_label", drip_id);
        FlurryAgent.logEvent("action-login-heart",mParams);
    }

    /**
     * Sends article_id, whereas the article detail screen event sends article_title. The share and
     * view events for one article are therefore keyed by different values.
     */
    public static void actionBuzzArticleShareFlurryEvent(String articleId) {
        mParams = new HashMap<>();
        mParams.put("article_id", articleId);
        FlurryAgent.logEvent("event-buzz-article-share",mParams);
    }

    /**
     * Parameterless screen events call the one-argument logEvent and leave mParams untouched, so
     * the field keeps whatever map the last parameterised call left there.
     */
    public static void actionBrowseScreenFlurryEvent() {
        FlurryAgent.logEvent("event-browse");
    }

    public static void actionThisWeekScreenFlurryEvent() {
        FlurryAgent.logEvent("event-this-week");
    }

    public static void actionWhatsNewScreenFlurryEvent() {
        FlurryAgent.logEvent("event-whats_new");
    }
    public static void actionPopularScreenFlurryEvent() {
        FlurryAgent.logEvent("event-popular");
    }
    /**
     * The event name contains spaces and is passed exactly as written; the code does no escaping
     * or normalisation of event names.
     */
    public static void actionLessThan5MinClickFlurryEvent() {
        FlurryAgent.logEvent("event-less than 5 min");
    }

    public static void actionSettingScreenFlurryEvent() {
        FlurryAgent.logEvent("event-settings");
    }
    /**
     * The film title goes under key video_title with an underscore. Later video events that use
     * video-title with a hyphen form a separate key.
     */
    public static void actionFilmPageFlurryEvent(String filmTitle) {
        mParams = new HashMap<>();
        mParams.put("video_title", filmTitle);
        FlurryAgent.logEvent("event-film-page",mParams);
    }
    /**
     * The channel title goes under channel_title, the one key this event uses.
     */
    public static void actionChannelScreenFlurryEvent(String ChannelTitle) {
        mParams = new HashMap<>();
        mParams.put("channel_title", ChannelTitle);
        FlurryAgent.logEvent("event-channel",mParams);

    }

    public static void actionChannelListScreenFlurryEvent() {
        FlurryAgent.logEvent("event-all-channels");
    }

    public static void actionSeriesListScreenFlurryEvent() {
        FlurryAgent.logEvent("event-all-series");
    }

    /**
     * Same one-entry pattern as the channel event, keyed series_title.
     */
    public static void actionSeriesScreenFlurryEvent(String seriesTitle) {
        mParams = new HashMap<>();
        mParams.put("series_title", seriesTitle);
        FlurryAgent.logEvent("event-series",mParams);
    }

    public static void actionBuzzScreenFlurryEvent() {
        FlurryAgent.logEvent("event-buzz");
    }

    /**
     * Article title under article_title; compare the buzz reaction and buzz comment events further
     * down, which use other key spellings.
     */
    public static void actionBuzzArticleDetailScreenFlurryEvent(String articleTitle) {
        mParams = new HashMap<>();
        mParams.put("article_title", articleTitle);
        FlurryAgent.logEvent("event-buzz-article",mParams);
    }

    /**
     * The argument, named videoTitle, is stored under key mVideoUid. The watch-later, comment and
     * download-fail methods below use the same key.
     */
    public static void actionBuzzArticleInsideNextArticleLinkClickEvent(String videoTitle) {
        mParams = new HashMap<>();
        mParams.put("mVideoUid", videoTitle);
        FlurryAgent.logEvent("event-buzz_article-next-film",mParams);
    }

    public static void actionBuzzArticleWatchLaterFlurryEvent(String videoTitle) {
        mParams = new HashMap<>();
        mParams.put("mVideoUid", videoTitle);
        FlurryAgent.logEvent("event-buzz_article-watch-later",mParams);
    }

    public static void actionFeedScreenFlurryEvent() {
        FlurryAgent.logEvent("event-feed");
    }

    /**
     * This event and the next four comment events, plus the two login-comment events, all send
     * mVideoUid and video_title and differ only in event name. Keep their keys in step when
     * changing any one of them.
     */
    public static void actionPostCommentFlurryEvent(String videoId, String videoTitle){
        mParams = new HashMap<>();
        mParams.put("mVideoUid", videoId);
        mParams.put("video_title", videoTitle);
        FlurryAgent.logEvent("event-post-comment", mParams);
    }

    public static void actionPostCommentReplyFlurryEvent(String videoId, String videoTitle){
        mParams = new HashMap<>();
        mParams.put("mVideoUid", videoId);
        mParams.put("video_title", videoTitle);
        FlurryAgent.logEvent("event-post-comment-reply", mParams);
    }

    public static void actionReplyCommentFlurryEvent(String videoId, String videoTitle){
        mParams = new HashMap<>();
        mParams.put("mVideoUid", videoId);
        mParams.put("video_title", videoTitle);
        FlurryAgent.logEvent("event-reply-comment", mParams);
    }

    public static void actionLikeCommentFlurryEvent(String videoId, String videoTitle){
        mParams = new HashMap<>();
        mParams.put("mVideoUid", videoId);
        mParams.put("video_title", videoTitle);
        FlurryAgent.logEvent("event-like-comment", mParams);
    }

    public static void actionDeleteCommentFlurryEvent(String videoId, String videoTitle){
        mParams = new HashMap<>();
        mParams.put("mVideoUid", videoId);
        mParams.put("video_title", videoTitle);
        FlurryAgent.logEvent("event-delete-comment", mParams);
    }

    /**
     * Same two keys as the comment events above, logged as event-login-like-comment; the
     * post-comment login variant follows with identical keys.
     */
    public static void actionLoginLikeCommentFlurryEvent(String videoId, String videoTitle){
        mParams = new HashMap<>();
        mParams.put("mVideoUid", videoId);
        mParams.put("video_title", videoTitle);
        FlurryAgent.logEvent("event-login-like-comment", mParams);
    }
    public static void actionLoginPostCommentFlurryEvent(String videoId, String videoTitle){
        mParams = new HashMap<>();
        mParams.put("mVideoUid", videoId);
        mParams.put("video_title", videoTitle);
        FlurryAgent.logEvent("event-login-post-comment", mParams);
    }

    /**
     * The local notification open and shown events share key notification-local-type, so the same
     * type string on both lets the two events be matched by type.
     */
    public static void actionNotificationLocalOpenFlurryEvent(String localNotificationType) {
        mParams = new HashMap<>();
        mParams.put("notification-local-type", localNotificationType);
        FlurryAgent.logEvent("notification-local-open",mParams);
    }

    public static void actionNotificationLocalShownFlurryEvent(String localNotificationType) {
        mParams = new HashMap<>();
        mParams.put("notification-local-type", localNotificationType);
        FlurryAgent.logEvent("notification-local-shown",mParams);
    }

    public static void actionBrowseTagClickFlurryEvent(String tagName) {
        mParams = new HashMap<>();
        mParams.put("tag-name", tagName);
        FlurryAgent.logEvent("event-browse-tag",mParams);
    }

    /**
     * The failure value goes under mVideoUid, so the payload holds one entry whatever string the
     * caller passes, including a null.
     */
    public static void actionVimeoDownloadFailFlurryEvent(String vimeoDownloadFail) {
        mParams = new HashMap<>();
        mParams.put("mVideoUid", vimeoDownloadFail);
        FlurryAgent.logEvent("event-vimeo-download-fail",mParams);
    }

    /**
     * Each email-login step from here on sends the fixed pair tag-name=email-login and takes no
     * arguments. The steps are told apart only by event name, so these calls carry no caller data.
     */
    public static void actionEmailLoginSendLinkFlurryEvent() {
        mParams = new HashMap<>();
        mParams.put("tag-name", "email-login");
        FlurryAgent.logEvent("action-email-login-send-link",mParams);
    }

    public static void actionEmailLoginSendLinkConfirmFlurryEvent() {
        mParams = new HashMap<>();
        mParams.put("tag-name", "email-login");
        FlurryAgent.logEvent("action-email-login-send-link-confirm",mParams);
    }

    public static void actionEmailLoginResendLinkFlurryEvent() {
        mParams = new HashMap<>();
        mParams.put("tag-name", "email-login");
        FlurryAgent.logEvent("action-email-login-resend-link",mParams);
    }

    public static void actionEmailLoginLinkVerificationFlurryEvent() {
        mParams = new HashMap<>();
        mParams.put("tag-name", "email-login");
        FlurryAgent.logEvent("action-email-login-link-verification",mParams);
    }

    public static void actionEmailLoginFillParticularsFlurryEvent() {
        mParams = new HashMap<>();
        mParams.put("tag-name", "email-login");
        FlurryAgent.logEvent("action-email-login-fill-particulars",mParams);
    }
    public static void actionEmailLoginFacebookConnect() {
        mParams = new HashMap<>();
        mParams.put("tag-name", "email-login");
        FlurryAgent.logEvent("action-email-login-facebook-connect",mParams);
    }

    public static void actionEmailLoginFacebookSkip() {
        mParams = new HashMap<>();
        mParams.put("tag-name", "email-login");
        FlurryAgent.logEvent("action-email-login-facebook-skip",mParams);
    }
    /**
     * Sends tag-name=facebook-login but logs the event name action-email-login-update-email. It
     * therefore groups with the email-login events by name and apart from them by parameter.
     */
    public static void actionFacebookLoginUpdateEmail() {
        mParams = new HashMap<>();
        mParams.put("tag-name", "facebook-login");
        FlurryAgent.logEvent("action-email-login-update-email",mParams);
    }

    /**
     * The remote shown and remote tapped events, and the activity feed item event below, each
     * store the caller's value under key action.
     */
    public static void actionNotificationRemoteShown(String actionValue) {
        mParams = new HashMap<>();
        mParams.put("action",actionValue);
        FlurryAgent.logEvent("action-notification-remote-shown",mParams);
    }

    public static void actionNotificationRemoteTapped(String actionValue) {
        mParams = new HashMap<>();
        mParams.put("action",actionValue);
        FlurryAgent.logEvent("action-notification-remote-tapped",mParams);
    }

    public static void actionActivityFeedItemTapped(String actionValue) {
        mParams = new HashMap<>();
        mParams.put("action",actionValue);
        FlurryAgent.logEvent("action-activity-feed-item-tapped",mParams);
    }

    /**
     * The feed title is sent under click_button_name, a key no other method here uses.
     */
    public static void actionShowActivityFeed(String feedTitle) {
        mParams = new HashMap<>();
        mParams.put("click_button_name",feedTitle);
        FlurryAgent.logEvent("action-show-activity-feed",mParams);
    }

    /**
     * Logs with no parameters. The publish event below attaches a fixed label=success entry
     * instead of caller data.
     */
    public static void actionAddNewDiscussion() {
        FlurryAgent.logEvent("community-topic-add-discussion");
    }

    public static void actionNewDiscussionPublished() {
        mParams = new HashMap<>();
        mParams.put("label","success");
        FlurryAgent.logEvent("new-discussion-published",mParams);
    }

    public static void actionNewDiscussionPublishedShare() {
        FlurryAgent.logEvent("new-discussion-published-share");
    }
    /**
     * The reaction title goes under label, the same key used by the discussion like,
     * comment-posted and reply-posted events.
     */
    public static void actionReactionTopic(String title) {
        mParams = new HashMap<>();
        mParams.put("label", title);
        FlurryAgent.logEvent("reaction-topic",mParams);
    }

    public static void actionCommunityDiscussionLinks() {
        FlurryAgent.logEvent("community-discussion-links");
    }

    public static void actionCommunityDiscussionAdd() {
        FlurryAgent.logEvent("community-discussion-add");
    }
    public static void actionCommunityDiscussionAddComment() {
        FlurryAgent.logEvent("community-discussion-add-comment");
    }

    public static void actionCommunityDiscussionAddReaction() {
        FlurryAgent.logEvent("community-discussion-add-reaction");
    }
    public static void actionCommunityDiscussionAddShare() {
        FlurryAgent.logEvent("community-discussion-add-share");
    }

    /**
     * Logs community-discussion-options with no parameters. Of the options events, only the like
     * variant below carries a label.
     */
    public static void actionCommunityDiscussionOptionsComment() {
        FlurryAgent.logEvent("community-discussion-options");
    }
    public static void actionCommunityDiscussionOptionsLike(String title) {
        mParams = new HashMap<>();
        mParams.put("label",title);
        FlurryAgent.logEvent("community-discussion-options-like",mParams);
    }

    public static void actionCommunityDiscussionOptionsReply() {
        FlurryAgent.logEvent("community-discussion-options-reply");
    }


    public static void actionCommunityDiscussionOptionsShare() {
        FlurryAgent.logEvent("community-discussion-options-share");
    }

    public static void actionCommunityDiscussionOptionsFlag() {
        FlurryAgent.logEvent("community-discussion-options-flag");
    }

    public static void actionCommunityDiscussionOptionsDelete() {
        FlurryAgent.logEvent("community-discussion-options-delete");
    }
    public static void actionCommunityDiscussionReply() {
        FlurryAgent.logEvent("community-discussion-reply");
    }
    /**
     * The comment-posted and reply-posted events both send the caller's title under label, with
     * one entry each.
     */
    public static void actionCommunityDiscussionCommentPosted(String title) {
        mParams = new HashMap<>();
        mParams.put("label", title);
        FlurryAgent.logEvent("community-discussion-comment-posted", mParams);
    }

    public static void actionCommunityDiscussionReplyPosted(String title) {
        mParams = new HashMap<>();
        mParams.put("label",title);
        FlurryAgent.logEvent("community-discussion-reply-posted", mParams);
    }
    /**
     * The three watch-next events send video_title and log watchnext-endcredit-shown, -tapped and
     * -closed. The method names differ in shape, but all three event names share that prefix.
     */
    public static void actionWatchNextEndCreditShown(String title) {
        mParams = new HashMap<>();
        mParams.put("video_title",title);
        FlurryAgent.logEvent("watchnext-endcredit-shown", mParams);
    }
    public static void actionWatchNextTapped(String title) {
        mParams = new HashMap<>();
        mParams.put("video_title",title);
        FlurryAgent.logEvent("watchnext-endcredit-tapped", mParams);
    }

    public static void actionWatchNextClosed(String title) {
        mParams = new HashMap<>();
        mParams.put("video_title",title);
        FlurryAgent.logEvent("watchnext-endcredit-closed", mParams);
    }
    /**
     * The share tapback shown, accepted and denied methods map to share-tapback-shown,
     * share-tapback-yes and share-tapback-no, each with video_title.
     */
    public static void actionShareTapBackShown(String title) {
        mParams = new HashMap<>();
        mParams.put("video_title",title);
        FlurryAgent.logEvent("share-tapback-shown",mParams);
    }

    public static void actionShareTapBackAccepted(String title) {
        mParams = new HashMap<>();
        mParams.put("video_title",title);
        FlurryAgent.logEvent("share-tapback-yes",mParams);
    }

    public static void actionShareTapBackDenied(String title) {
        mParams = new HashMap<>();
        mParams.put("video_title",title);
        FlurryAgent.logEvent("share-tapback-no",mParams);
    }

    /**
     * Uses key buzz_article_title with underscores, while the buzz comment events from here on use
     * buzz-article-title with hyphens. These are distinct strings, so the reaction event and the
     * comment events do not share a parameter key.
     */
    public static void actionBuzzArticleReactionClicked(String articleTitle) {
        mParams = new HashMap<>();
        mParams.put("buzz_article_title",articleTitle);
        FlurryAgent.logEvent("buzz-article-reaction",mParams);
    }

    /**
     * Every buzz comment event through actionBuzzFlagComment sends only buzz-article-title and
     * differs only in event name.
     */
    public static void actionBuzzPostComment(String articleTitle) {
        mParams = new HashMap<>();
        mParams.put("buzz-article-title",articleTitle);
        FlurryAgent.logEvent("buzz-post-comment",mParams);
    }

    public static void actionBuzzLikeComment(String articleTitle) {
        mParams = new HashMap<>();
        mParams.put("buzz-article-title",articleTitle);
        FlurryAgent.logEvent("buzz-like-comment",mParams);
    }
    public static void actionBuzzReplyComment(String articleTitle) {
        mParams = new HashMap<>();
        mParams.put("buzz-article-title",articleTitle);
        FlurryAgent.logEvent("buzz-reply-comment",mParams);
    }
    public static void actionBuzzPostCommentReply(String articleTitle) {
        mParams = new HashMap<>();
        mParams.put("buzz-article-title",articleTitle);
        FlurryAgent.logEvent("buzz-post-comment-reply",mParams);
    }

    public static void actionBuzzDeleteComment(String articleTitle) {
        mParams = new HashMap<>();
        mParams.put("buzz-article-title",articleTitle);
        FlurryAgent.logEvent("buzz-delete-comment",mParams);
    }
    public static void actionBuzzLoginComment(String articleTitle) {
        mParams = new HashMap<>();
        mParams.put("buzz-article-title",articleTitle);
        FlurryAgent.logEvent("buzz-login-comment",mParams);
    }
    public static void actionBuzzOptionsComment(String articleTitle) {
        mParams = new HashMap<>();
        mParams.put("buzz-article-title",articleTitle);
        FlurryAgent.logEvent("buzz-options-comment",mParams);
    }
    public static void actionBuzzLoginLikeComment(String articleTitle) {
        mParams = new HashMap<>();
        mParams.put("buzz-article-title",articleTitle);
        FlurryAgent.logEvent("buzz-login-like-comment",mParams);
    }
    public static void actionBuzzFlagComment(String articleTitle) {
        mParams = new HashMap<>();
        mParams.put("buzz-article-title",articleTitle);
        FlurryAgent.logEvent("buzz-flag-comment",mParams);
    }

    /**
     * The video flag and video options events use video-title with a hyphen, a different key from
     * video_title used by the comment and watch-next events.
     */
    public static void actionVideoFlagComment(String videoTitle) {
        mParams = new HashMap<>();
        mParams.put("video-title",videoTitle);
        FlurryAgent.logEvent("video-flag-comment",mParams);
    }

    public static void actionVideoOptionsComment(String videoTitle) {
        mParams = new HashMap<>();
        mParams.put("video-title",videoTitle);
        FlurryAgent.logEvent("video-options-comment",mParams);
    }

    /**
     * The follow, unfollow, dialog and following-list checkbox events all send the tag under
     * tag-name, one entry each.
     */
    public static void actionActionBarFollowClickEvent(String tagName) {
        mParams = new HashMap<>();
        mParams.put("tag-name", tagName);
        FlurryAgent.logEvent("follow",mParams);
    }
    public static void actionActionBarUnFollowClickEvent(String tagName) {
        mParams = new HashMap<>();
        mParams.put("tag-name", tagName);
        FlurryAgent.logEvent("unfollow",mParams);
    }

    public static void actionDialogBoxUnFollowCancelEvent(String tagName) {
        mParams = new HashMap<>();
        mParams.put("tag-name", tagName);
        FlurryAgent.logEvent("unfollow-cancel",mParams);
    }

    public static void actionDialogBoxUnFollowOkEvent(String tagName) {
        mParams = new HashMap<>();
        mParams.put("tag-name", tagName);
        FlurryAgent.logEvent("unfollow-ok",mParams);
    }

    public static void actionFollowingCheckBoxUnFollowEvent(String tagName) {
        mParams = new HashMap<>();
        mParams.put("tag-name", tagName);
        FlurryAgent.logEvent("following-unfollow",mParams);
    }

    public static void actionFollowingCheckBoxFollowEvent(String tagName) {
        mParams = new HashMap<>();
        mParams.put("tag-name", tagName);
        FlurryAgent.logEvent("following-follow",mParams);
    }

    /**
     * Following-list login and start button events carry no parameters.
     */
    public static void actionFollowingListLoginButtonClickEvent() {
        FlurryAgent.logEvent("following-login");
    }
    public static void actionFollowingListStartFollowButtonClickEvent() {
        FlurryAgent.logEvent("following-start");
    }
    /**
     * Grid taps send tag-name and log follow-fre-grid; actionActionBarFollowClickStartLoginEvent
     * below uses the same key with follow-login.
     */
    public static void actionFollowableGridViewItemsClickEvent(String tagName) {
        mParams = new HashMap<>();
        mParams.put("tag-name", tagName);
        FlurryAgent.logEvent("follow-fre-grid",mParams);
    }
    public static void actionActionBarFollowClickStartLoginEvent(String tagName) {
        mParams = new HashMap<>();
        mParams.put("tag-name", tagName);
        FlurryAgent.logEvent("follow-login",mParams);
    }

    /**
     * The follow-fre dialog and header events log bare names and leave mParams as it was.
     */
    public static void actionHomeScreenFollowableDialogPromptEvent() {
        FlurryAgent.logEvent("follow-fre-dialog");
    }

    public static void actionFollowableHeaderDisplayedEvent() {
        FlurryAgent.logEvent("follow-fre-header");
    }

    public static void actionFollowableHeaderClickedEvent() {
        FlurryAgent.logEvent("follow-fre-header-click");
    }
    public static void actionFollowableHeaderCloseButtonClickedEvent() {
        FlurryAgent.logEvent("follow-fre-header-close");
    }

    /**
     * Drawer click logs a bare event; the my-profile events that follow send video-title.
     */
    public static void actionMyProfileDrawerClickedEvents() {
        FlurryAgent.logEvent("my-profile-drawer-click");
    }
    public static void actionMyProfileUnLikeVideoEvents(String videoTitle) {
        mParams = new HashMap<>();
        mParams.put("video-title", videoTitle);
        FlurryAgent.logEvent("my-profile-unlike-video", mParams);
    }
    public static void actionMyProfileRemoveWatchLaterEvents(String videoTitle) {
        mParams = new HashMap<>();
        mParams.put("video-title", videoTitle);
        FlurryAgent.logEvent("my-profile-remove-watch-later", mParams);
    }

    /**
     * The argument, named me, is sent under key video-title. The watch-later click, videos click
     * and user-profile videos click below do the same and differ only in event name.
     */
    public static void actionMyProfileLikesClick(String me) {
        mParams = new HashMap<>();
        mParams.put("video-title",me);
        FlurryAgent.logEvent("my-profile-likes-click",mParams);
    }

    public static void actionMyProfileWatchLaterClick(String me) {
        mParams = new HashMap<>();
        mParams.put("video-title",me);
        FlurryAgent.logEvent("my-profile-watch-later-click",mParams);
    }

    public static void actionMyProfileVideosClick(String me) {
        mParams = new HashMap<>();
        mParams.put("video-title",me);
        FlurryAgent.logEvent("my-profile-videos-click",mParams);
    }

    public static void actionUserProfileVideosClick(String name) {
        mParams = new HashMap<>();
        mParams.put("video-title",name);
        FlurryAgent.logEvent("user-profile-videos-click",mParams);
    }
    /**
     * The filmmaker name goes under director_name, a key used only by this event.
     */
    public static void actionVideoFilmMakerClick(String name) {
        mParams = new HashMap<>();
        mParams.put("director_name",name);
        FlurryAgent.logEvent("video-filmmaker",mParams);
    }

    /**
     * Logs whatever event name the caller gives, with no parameters, and does not touch mParams.
     * The name is passed through unchanged, so it must match the exact spelling used elsewhere for
     * the same event to be counted together.
     */
    public static void logFlurryEvent(String eventName){
        FlurryAgent.logEvent(eventName);
    }
}
