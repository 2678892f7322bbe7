/*
 * Routes a tapped push notification to a screen. notificationOpened reads the notification's
 * additional data into a PushNotificationPayload with Gson. A group of several notifications opens
 * the user feed. A single notification is reported as read, logged to analytics and sent to a
 * details screen chosen by its action string. The open_url action passes the URL to
 * processURLBasePushNotification, which picks a screen from the host and path segments and falls
 * back to a web view or the main screen. Screens are started from the application context rather
 * than an activity, which is why the intents built here carry FLAG_ACTIVITY_NEW_TASK.
 */
package com.solvatro.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.solvatro.AnalyticsUtils;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.SyncUserActivityParams;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsActivity;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsActivity;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity;
import com.solvatro.features.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;
import com.solvatro.features.collection.series.season.SeasonDetailsActivity;
import com.solvatro.features.community.details.CommunityDetailsActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.user.feed.UserFeedActivity;
import com.solvatro.features.user.mission.UserMissionActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.features.web_view.WebViewActivity;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SharedPreferencesHelper;
import com.solvatro.utils.Utils;

import org.json.JSONObject;

/**
 * Implements OneSignal's opened-notification callback and keeps no fields, so each call works only
 * from the result passed in and the application context.
 */
public class OneSignalNotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        JSONObject data = result.getNotification().getAdditionalData();
        // A null grouped list means a single notification, counted as 1; a summary of three
        // grouped notifications gives 3 and takes the feed branch below.
        int groupedNotifications = 0;
        try {
            if(result.getNotification().getGroupedNotifications() != null) {
                groupedNotifications = result.getNotification().getGroupedNotifications().size();
            } else {
                groupedNotifications = 1;
            }
            Context context = SolvatroApplication.getContext();
            // Without additional data there is nothing to route on, so the main screen opens.
            if (data != null) {
                // Gson maps the data's JSON keys onto the payload's annotated fields; absent int
                // keys stay 0 and absent strings stay null.
                PushNotificationPayload pushNotificationPayload = new Gson().fromJson(result.getNotification().getAdditionalData().toString(), PushNotificationPayload.class);
                // Several notifications at once can't name one target, so the feed opens and
                // neither the read report nor the analytics event is sent.
                if(groupedNotifications>1) {
                    Intent intent = new Intent(context, UserFeedActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    sendOpenPushNotification(result.getNotification().getNotificationId());
                    // The analytics label prefers notification_action and falls back to action;
                    // with neither present, no event is sent.
                    if(pushNotificationPayload.getNotificationAction() != null) {
                        AnalyticsUtils.sendAnalyticsNonUIEvent("notification","open",
                                pushNotificationPayload.getNotificationAction(), null);
                    } else if(pushNotificationPayload.getAction() != null) {
                        AnalyticsUtils.sendAnalyticsNonUIEvent("notification","open",
                                pushNotificationPayload.getAction(), null);
                    }
                    // Actions are compared in order and the first match wins; with no action key
                    // at all, no screen is started for a single notification.
                    if (pushNotificationPayload.getAction() != null) {
                        if (pushNotificationPayload.getAction().equals("open_url")) {
                            processURLBasePushNotification(context,pushNotificationPayload.getUrl());
                        } else if (pushNotificationPayload.getAction().equals("video")) {
                            // Comment ids of zero open the video without pointing at a comment.
                            openVideoDetailLayout(context,pushNotificationPayload.getVideoUid(), 0, 0);
                        } else if (pushNotificationPayload.getAction().equals("article")) {
                            // The three article actions share one handler, which takes the article
                            // id, locale and parent comment from the payload.
                            openBuzzFeedDetailActivity(pushNotificationPayload);
                        } else if (pushNotificationPayload.getAction().equals("article_comments")) {
                            openBuzzFeedDetailActivity(pushNotificationPayload);
                        } else if (pushNotificationPayload.getAction().equals("article_comment_reply")) {
                            openBuzzFeedDetailActivity(pushNotificationPayload);
                        } else if (pushNotificationPayload.getAction().equals("video_comment_reply")) {
                            openVideoDetailLayout(context,pushNotificationPayload.getVideoUid(), pushNotificationPayload.getParentCommentId(),pushNotificationPayload.getCommentId());
                        } else if (pushNotificationPayload.getAction().equals("community_question")) {
                            // The three community actions share one handler, which decides between
                            // the question screen and the community tab.
                            handleCommunityPushNotification(pushNotificationPayload);
                        } else if (pushNotificationPayload.getAction().equals("community_question_comments")) {
                            handleCommunityPushNotification(pushNotificationPayload);
                        } else if (pushNotificationPayload.getAction().equals("community_question_comment_reply")) {
                            handleCommunityPushNotification(pushNotificationPayload);
                        } else if (pushNotificationPayload.getAction().equals("channel")) {
                            ChannelDetailsActivity.startNewTask(context,
                                    pushNotificationPayload.getChannelId(),null);
                        } else if (pushNotificationPayload.getAction().equals("video_in_channel")) {
                            VideoDetailsActivity.startFromPush(context,
                                    pushNotificationPayload.getVideoUid(),null);
                        } else if (pushNotificationPayload.getAction().equals("channel_edition")) {
                            // channel_edition_id is expected as two slash-separated segments, so
                            // "abc/7" becomes "channels/abc/editions/7"; fewer segments throw
                            // ArrayIndexOutOfBoundsException, which the outer catch prints.
                            String[] path = pushNotificationPayload.getChannelEditionId().split("/");
                            ChannelEditionDetailsActivity.startNewTask(context, "channels/" + path[0] +
                                    "/editions/" + path[1],null);
                        } else if (pushNotificationPayload.getAction().equals("channel_edition_playlist")) {
                            // Three segments are expected here: "abc/7/p1" becomes
                            // "channels/abc/editions/7/playlists/p1".
                            String[] path = pushNotificationPayload.getChannelEditionPlaylistId().split("/");
                            ChannelEditionPlaylistActivity.startNewTask(context,"channels/" + path[0] +
                                    "/editions/" + path[1] + "/playlists/" + path[2],null);
                        } else if (pushNotificationPayload.getAction().equals("series")) {
                            SeriesDetailsActivity.startNewTask(context,
                                    pushNotificationPayload.getSeriesId(),null);
                        } else if (pushNotificationPayload.getAction().equals("series_season")) {
                            SeasonDetailsActivity.startNewTask(context,
                                    pushNotificationPayload.getSeriesId(),
                                    pushNotificationPayload.getSeasonId(),null);
                        } else if (pushNotificationPayload.getAction().equals("video_in_series")) {
                            VideoDetailsActivity.startFromPush(context,
                                    pushNotificationPayload.getVideoUid(),null);
                        } else if ((pushNotificationPayload.getAction().equals("playlist") ||
                                pushNotificationPayload.getAction().equals("video_in_playlist")) &&
                                !TextUtils.isEmpty(pushNotificationPayload.getUserVanity())) {
                            // Reached only for playlist or video_in_playlist with a non-empty
                            // user_vanity; such a push without a vanity matches no later action
                            // and falls to the final else, opening the main screen.
                            PlaylistDetailsActivity.startFromPushNotification(context,
                                    pushNotificationPayload.getPlaylistUid(),
                                    pushNotificationPayload.getUserVanity(),
                                    pushNotificationPayload.getVideoUid());
                        } else if (pushNotificationPayload.getAction().equals("user_profile")) {
                            UserProfileActivity.startActivityNewTask(context,
                                    pushNotificationPayload.getUserVanity(),null);
                        } else if (pushNotificationPayload.getAction().equals("mission") ||
                                pushNotificationPayload.getAction().equals("level") ||
                                pushNotificationPayload.getAction().equals("transaction")) {
                            // Mission, level and transaction pushes all open the same missions
                            // screen.
                            UserMissionActivity.startFromPush(context);
                        } else {
                            // Any action string not listed above opens the main screen.
                            MainActivity.startFromPush(context);
                        }
                    }
                }
            } else {
                MainActivity.startFromPush(context);
            }

        } catch (Throwable t) {
            // Any exception or error thrown while routing, such as from a null id or a short
            // split, is only printed and no further screen is started.
            t.printStackTrace();
        }
    }


    private void processURLBasePushNotification(Context context,String urlString) {
        try {
            Uri uri;
            if(!urlString.startsWith("http")) {
                uri = Uri.parse("http://" + urlString);
            } else {
                uri = Uri.parse(urlString);
            }
            String host = uri.getHost();
            // The raw encoded query is forwarded unchanged to the screens that accept one.
            String queryString = uri.getEncodedQuery();
            if(!TextUtils.isEmpty(host)) {
                if (host.equals("buzz.solvatro.com")) {
                    openBuzzArticleActivity(context,uri);
                } else if (host.equals("solvatro.com") || host.equals("www.solvatro.com")) {
                    String path = uri.getPath();
                    if(!TextUtils.isEmpty(path)) {
                        // The leading slash makes pathParts[0] empty, so the first real segment is
                        // pathParts[1]: "/channels/abc" splits to ["", "channels", "abc"]. A path
                        // of just "/" leaves pathParts[1] out of range, which lands in the catch
                        // and opens the main screen.
                        String[] pathParts = path.split("/");
                        // A single-segment path naming a listing section opens the main screen on
                        // a tab. contains() matches substrings, so "/channels" and "/new-releases"
                        // both qualify, while longer paths with these words skip this branch.
                        if(pathParts.length<3 && (pathParts[1].contains("channel") || pathParts[1].contains("series") || pathParts[1].contains("new") || pathParts[1].contains("popular") || pathParts[1].contains("community"))) {
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if(pathParts[1].contains("community")){
                                // Community paths select the community tab; every other listing
                                // section selects the browse tab.
                                intent.putExtra("navigation_drawer_menu_item_id",R.id.bottom_nav_community);
                            } else {
                                intent.putExtra("navigation_drawer_menu_item_id",R.id.bottom_nav_browse);
                            }
                            intent.putExtra("extras_url_query_string",queryString);
                            context.startActivity(intent);
                        } else if(pathParts[1].contains("channel")) {
                            // Re-splitting gives the same segments as pathParts.
                            // "/channels/abc/7/p1" (length 5) opens playlist
                            // "channels/abc/editions/7/playlists/p1", "/channels/abc/7" (length 4)
                            // opens edition "channels/abc/editions/7", and "/channels/abc" opens
                            // channel "abc".
                            String[] deepLinkPath = path.split("/");
                            if(deepLinkPath.length > 4) {
                                String channelEditionPlaylistUid = "channels/" + deepLinkPath[2] + "/editions/" + deepLinkPath[3] + "/playlists/" + deepLinkPath[4];
                                ChannelEditionPlaylistActivity.startNewTask(context, channelEditionPlaylistUid,uri.getEncodedQuery());
                            } else if(deepLinkPath.length > 3) {
                                String channelEditionUid = "channels/" + deepLinkPath[2] + "/editions/" + deepLinkPath[3];
                                ChannelEditionDetailsActivity.startNewTask(context, channelEditionUid,uri.getEncodedQuery());
                            } else {
                                ChannelDetailsActivity.startNewTask(context,deepLinkPath[2],uri.getEncodedQuery());
                            }
                        } else if(pathParts[1].contains("series")) {
                            String[] deepLinkPath = path.split("/");
                            // "/series/s1/2" (length 4) opens season 2 of series s1, while
                            // "/series/s1" opens the series itself.
                            if(deepLinkPath.length > 3) {
                                SeasonDetailsActivity.startNewTask(context,pathParts[2], pathParts[3],uri.getEncodedQuery());
                            } else {
                                SeriesDetailsActivity.startNewTask(context,pathParts[2],uri.getEncodedQuery());
                            }
                        } else if(pathParts[1].contains("video")) {
                            // The video uid is pathParts[3]. "/video/x/V1/comment/12/reply/34"
                            // (length 8, "reply" at index 6) parses 12 and 34, and
                            // "/video/x/V1/comment/12" (length 6) parses only 12. Anything else
                            // opens the video with the query, and a non-numeric id throws
                            // NumberFormatException into the catch.
                            if(pathParts.length > 7 && pathParts[6].contains("reply")) {
                                openVideoDetailLayout(context, pathParts[3],
                                        Integer.parseInt(pathParts[5]), Integer.parseInt(pathParts[7]));
                            } else if(pathParts.length > 5 && pathParts[4].contains("comment")) {
                                openVideoDetailLayout(context, pathParts[3],
                                        Integer.parseInt(pathParts[5]), 0);
                            } else {
                                VideoDetailsActivity.startFromPush(context,
                                        pathParts[3],uri.getEncodedQuery());
                            }
                        } else if(pathParts[1].contains("topic") || pathParts[1].contains("country") || pathParts[1].contains("genre")) {
                            // The tag comes from pathParts[2] and its kind from the first segment
                            // itself, so "/genre/drama" passes "drama" and "genre".
                            TagListActivity.start(context, pathParts[2], pathParts[1]);
                        } else if(pathParts[1].equals("u")) {
                            // "/u/vanity/playlists/p1" opens playlist p1 of that user; a shorter
                            // path such as "/u/vanity" opens the profile with the query string.
                            if(pathParts.length>4 && pathParts[3].contains("playlists")) {
                                PlaylistDetailsActivity.startFromPushNotification(context, pathParts[4],pathParts[2],null);
                            } else {
                                UserProfileActivity.startActivityNewTask(context,pathParts[2],queryString);
                            }
                        } else if(pathParts[1].equals("community")) {
                            // Reached only with at least two segments after /community, since
                            // shorter paths took the tab branch above. answerId starts at 1 and
                            // commentId at 0 when the URL lacks those parts.
                            int questionId;
                            int answerId = 1;
                            int commentId = 0;
                            // "/community/question/42/comment/7" gives question 42 and comment 7.
                            // "/community/some-title-42/comment/7/reply/9" takes question 42 from
                            // the text after the last hyphen, comment 7 and answerId 9.
                            if(pathParts[2].equals("question")) {
                                if(pathParts.length>4 && pathParts[4].equals("comment")) {
                                    commentId = Integer.parseInt(pathParts[5]);
                                }
                                questionId = Integer.parseInt(pathParts[3]);
                            } else {
                                if(pathParts.length > 6 && pathParts[5].contains("reply")) {
                                    answerId = Integer.parseInt(pathParts[6]);
                                }
                                if (pathParts.length > 4 && pathParts[3].contains("comment")) {
                                    commentId = Integer.parseInt(pathParts[4]);
                                }
                                questionId = Integer.parseInt(pathParts[2].substring(pathParts[2].lastIndexOf("-")+1));
                            }
                            CommunityDetailsActivity.startFromPush(context,questionId,commentId,answerId);
                        } else {
                            // Any other first segment on the main site is shown in the web view
                            // with the full URL.
                            WebViewActivity.startFromPush(context, uri.toString());
                        }
                    } else {
                        MainActivity.startFromPush(context);
                    }
                } else {
                    WebViewActivity.startFromPush(context, uri.toString());
                }
            } else {
                MainActivity.startFromPush(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures and out-of-range segments all end here on the main screen.
            MainActivity.startFromPush(context);
        }
    }

    /**
     * Reads locale, post name and an optional comment id from an article path; locale stays "en"
     * when only a post segment is present. "/en/my-post/comment/15" gives locale en, post my-post
     * and comment 15. For "/my-post/comment/15/reply/20" the id three segments from the end, 15,
     * is used.
     */
    private void openBuzzArticleActivity(Context context, Uri uri) {
        String path = uri.getPath();
        String postName;
        String locale = "en";
        int commentId = 0;
        if(!TextUtils.isEmpty(path)) {
            String [] pathParts = path.split("/");
            if(path.contains("/comment")) {
                if(path.contains("reply")) {
                    commentId = Integer.parseInt(pathParts[pathParts.length-3]);
                } else {
                    commentId = Integer.parseInt(pathParts[pathParts.length-1]);
                }
                // Only the part before "/comment" names the article, so comment and reply segments
                // are never read as locale or post name.
                String[] placeParts = path.split("/comment")[0].split("/");
                if (placeParts.length > 2) {
                    locale = placeParts[1];
                    postName = placeParts[2];
                } else {
                    postName = placeParts[1];
                }
            } else if(pathParts.length>2) {
                locale = pathParts[1];
                postName = pathParts[2];
            } else {
                postName = pathParts[1];
            }
            BuzzPostDetailsActivity.start(context,postName,locale,commentId);
        } else {
            MainActivity.startFromPush(context);
        }
    }

    /**
     * A question_id missing from the payload leaves it 0, so only a positive id opens the
     * question; otherwise the main screen opens on the community tab.
     */
    private void handleCommunityPushNotification(PushNotificationPayload pushNotificationPayload) {
        Context context = SolvatroApplication.getContext();
        if(pushNotificationPayload.getQuestionId()>0) {
            CommunityDetailsActivity.start(context, pushNotificationPayload);
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("navigation_drawer_menu_item_id",R.id.bottom_nav_community);
            context.startActivity(intent);
        }
    }

    /**
     * Records a read_push_notification activity with the notification id and a Unix time in
     * seconds (millis / 1000). Nothing is sent without a stored access token. When online the body
     * goes to HttpClient, otherwise the same body is handed to DataBaseClient.
     */
    private void sendOpenPushNotification(String notificationID) {
        Context context = SolvatroApplication.getContext();
        SyncUserActivityParams params = new SyncUserActivityParams();
        params.setNotification_id(notificationID);
        SyncUserActivity activity = new SyncUserActivity();
        activity.setAction_type("read_push_notification");
        activity.setCreated_at(System.currentTimeMillis() / 1000);
        activity.setParams(params);
        SyncUserActivity [] arrSyncUser = new SyncUserActivity[]{activity};
        SyncUserActivityReqBody syncUserActivityReqBody = new SyncUserActivityReqBody();
        syncUserActivityReqBody.setActivities(arrSyncUser);
        String accessToken =  SharedPreferencesHelper.get("solvatro_access_token");
        if (accessToken == null) {
            return;
        }
        if (Utils.isOnline()) {
            HttpClient.get().setUserAction(context, syncUserActivityReqBody);
        } else {
            DataBaseClient.getInstance().setUserAction(context, syncUserActivityReqBody);
        }
    }

    private void openBuzzFeedDetailActivity(PushNotificationPayload pushNotificationPayload) {
        try {
            // article_id arrives as a string; a missing or non-numeric value throws
            // NumberFormatException, which is printed and no article opens.
            int articleId = Integer.parseInt(pushNotificationPayload.getArticleId());
            BuzzPostDetailsActivity.startFromPush(SolvatroApplication.getContext(), articleId,
                    pushNotificationPayload.getArticleLocale(),
                    pushNotificationPayload.getAlert(), pushNotificationPayload.getParentCommentId());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the video by uid with no query string.
     */
    private void openVideoDetailLayout(Context context,String videoUid, int commendId, int replyId){
        VideoDetailsActivity.startFromPush(context, videoUid,null);
    }
}
