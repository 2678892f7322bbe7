/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method maps one
 * endpoint's verb, path, path segments, query keys, headers and request body, and Retrofit builds
 * the implementation at runtime, so this interface holds no state of its own. Every method returns
 * an RxJava Observable, so a request runs only when that Observable is subscribed. Methods that
 * return a bare model type report a non-2xx status through onError. Methods that return a
 * retrofit2 Response emit the status code and body as a normal item, which the caller must check.
 * Some flows take more than one call: the v3 playback token request comes before the sources
 * request, and the v3 film and edition routes are built from paths the server supplies.
 */
package com.solvatro.data.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvatro.data.model.request.AddVideoToPlaylistReqBody;
import com.solvatro.data.model.request.CanWatchPinRequestBody;
import com.solvatro.data.model.request.CreateUserPlayListReqBody;
import com.solvatro.data.model.request.DailyLoginReqBody;
import com.solvatro.data.model.request.DeleteAccountReqBody;
import com.solvatro.data.model.request.FBLoginRequestBody;
import com.solvatro.data.model.request.FacebookConnectReqBody;
import com.solvatro.data.model.request.FlagCommentRequestBody;
import com.solvatro.data.model.request.GoogleLoginRequestBody;
import com.solvatro.data.model.request.NewCommunityPostReq;
import com.solvatro.data.model.request.PostCommentReplyReqBody;
import com.solvatro.data.model.request.PostCommentReqBody;
import com.solvatro.data.model.request.PostReactionsReqBody;
import com.solvatro.data.model.request.RegisterDeviceReqBody;
import com.solvatro.data.model.request.ResetPinRequestBody;
import com.solvatro.data.model.request.SendEmailConfirmReqBody;
import com.solvatro.data.model.request.SendResetPinRequestBody;
import com.solvatro.data.model.request.UpdatePinRequestBody;
import com.solvatro.data.model.request.UpdatePlaylistDetailsReq;
import com.solvatro.data.model.request.UpdateUserInfoReqBody;
import com.solvatro.domain.model.Carousel;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.FollowableItem;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.UnreadUserActivityFeedCount;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.buzz.BuzzPostReactionResponse;
import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.CommunityTopic;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.community.Question;
import com.solvatro.domain.model.film.source.CanWatch;
import com.solvatro.domain.model.film.source.VideoSourceToken;
import com.solvatro.domain.model.following.FollowingUpdate;
import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.request.CommentV3FlagRequest;
import com.solvatro.domain.model.http.request.FilmReviewRequestBody;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.model.http.request.UpdateV3CommentRequest;
import com.solvatro.domain.model.http.response.AdsQuotaResponse;
import com.solvatro.domain.model.http.response.CommentV3FlagResponse;
import com.solvatro.domain.model.http.response.CreatePlaylistResponse;
import com.solvatro.domain.model.http.response.CurrenciesResponse;
import com.solvatro.domain.model.http.response.DeletableStatusResponse;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.model.http.response.EpisodeMapResponse;
import com.solvatro.domain.model.http.response.FacebookConnectResponse;
import com.solvatro.domain.model.http.response.FilmReviewQuestions;
import com.solvatro.domain.model.http.response.FilmReviewRequestResponse;
import com.solvatro.domain.model.http.response.FlagQuestionResponse;
import com.solvatro.domain.model.http.response.FollowingAPIResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.HasInteractedResponse;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.model.http.response.HasQueuedResponse;
import com.solvatro.domain.model.http.response.HasSubscribedResponse;
import com.solvatro.domain.model.http.response.LevelsResponse;
import com.solvatro.domain.model.http.response.LoginResponse;
import com.solvatro.domain.model.http.response.PaginatedChannelEditionPlaylists;
import com.solvatro.domain.model.http.response.PaginatedChannelEditions;
import com.solvatro.domain.model.http.response.PaginatedChannels;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.PaginatedHomePageFeedRows;
import com.solvatro.domain.model.http.response.PaginatedPlayList;
import com.solvatro.domain.model.http.response.PaginatedQuestions;
import com.solvatro.domain.model.http.response.PaginatedSeasons;
import com.solvatro.domain.model.http.response.PaginatedSeries;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.http.response.PaginatedVideoInfoV3MicroFilm;
import com.solvatro.domain.model.http.response.ProgressLevelsResponse;
import com.solvatro.domain.model.http.response.RegisterDeviceResponse;
import com.solvatro.domain.model.http.response.SearchResultResponse;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.model.http.response.TrackerEventResponse;
import com.solvatro.domain.model.http.response.UnlockableBadgeResponse;
import com.solvatro.domain.model.http.response.UserActivityFeedResponse;
import com.solvatro.domain.model.http.response.UserMissionResponse;
import com.solvatro.domain.model.http.response.UserTransactionResponse;
import com.solvatro.domain.model.http.response.UserVideoV3Interaction;
import com.solvatro.domain.model.http.response.VideoSourceMicroFilmResponse;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;
import com.solvatro.domain.model.search.SearchQueryResponse;
import com.solvatro.domain.model.series.Season;
import com.solvatro.domain.model.series.Series;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every path here starts with "/", so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. This is why "/log" and the "/api/buzz" routes resolve from
 * the same root as the versioned "/v1" and "/v3" routes.
 */
public interface ApiServiceInterface {

    /**
     * Endpoint registers device for current user.
     */
    @POST("/v1/mobile/device")
    Observable<RegisterDeviceResponse> registerDeviceRequest(@Body RegisterDeviceReqBody reqBody);

    /**
     * Takes no parameters and yields a single Video model, the same type as the v1 details lookup
     * by uid further down.
     */
    @GET("/v1/mobile/video/featured")
    Observable<Video> getFeaturedFilm();

    /**
     * v1 list endpoints page with "current_page" and "per_page". Both are primitive ints, so they
     * are sent on every request and cannot be left out.
     */
    @GET("/v1/users/{user_vanity}/videos")
    Observable<PaginatedFilms> getUserUserVideos(@Path("user_vanity") String userVanity, @Query("current_page") int currentPage, @Query("per_page") int perPage);

    @GET("/v1/users/{user_vanity}/likes")
    Observable<PaginatedFilms> getUserLikedVideos(@Path("user_vanity") String userVanity, @Query("current_page") int currentPage, @Query("per_page") int perPage);

    /**
     * The id is a plain path segment with encoding left on, so Retrofit percent-escapes any
     * reserved characters in it.
     */
    @GET("/v3/videos/{video_id}")
    Observable<VideoV3> getVideoV3DetailsById(@Path("video_id") String videoId);

    /**
     * Returns per-user interaction state as its own model, apart from the video details above. A
     * screen that needs both makes two separate requests.
     */
    @GET("/v3/videos/{video_id}/has_interacted")
    Observable<UserVideoV3Interaction> getUserVideoInteractions(@Path("video_id") String videoId);

    @GET("/v1/mobile/video/{video_uid}")
    Observable<Video> getVideoDetails(@Path("video_uid") String videoUid);

    /**
     * Sends the device id in the X-Device-Id header and yields a VideoSourceToken. The sources
     * request below carries a token value in its own header.
     */
    @GET("/v3/videos/{video_id}/token")
    Observable<VideoSourceToken> getV3VideoSourceToken(@Path("video_id") String videoId, @Header("X-Device-Id") String deviceUID);

    /**
     * Carries the same X-Device-Id header as the token request plus X-Vs-Source-Token. Retrofit
     * leaves out a header whose argument is null rather than sending it empty.
     */
    @GET("/v3/videos/{video_id}/sources")
    Observable<VideoSourceResponse> getV3VideoSourcesAndSubtitles(@Path("video_id") String videoId, @Header("X-Device-Id") String deviceUID, @Header("X-Vs-Source-Token") String sourceToken);

    /**
     * The int parameter named max goes out under the query key "value", followed by the "type" and
     * "order" strings and the v1 paging pair. For example, 600, "max", "desc", 1, 20 gives
     * ?value=600&type=max&order=desc&current_page=1&per_page=20.
     */
    @GET("/v1/mobile/videos/duration")
    Observable<PaginatedFilms> getFilmsFilterByDuration(@Query("value") int max, @Query("type") String type, @Query("order") String order, @Query("current_page") int currentPage, @Query("per_page") int perPage);

    /**
     * Posts the Facebook token body and receives the same LoginResponse type as the Google login
     * below. This lets callers share their session handling across both.
     */
    @POST("/v1/mobile/fb_token_login")
    Observable<LoginResponse> postFBUserLoginRequest(@Body FBLoginRequestBody body);

    @POST("/v3/auth/google")
    Observable<LoginResponse> postGoogleLoginRequest(@Body GoogleLoginRequestBody body);

    /**
     * GenericResponse here and in several calls below is a shared envelope type, used wherever the
     * call needs no model-specific result.
     */
    @POST("/v1/signin_email")
    Observable<GenericResponse> sendEmailConfirmationRequest(@Body SendEmailConfirmReqBody reqBody);

    /**
     * Unlike the v3 source routes, the video id goes in a "Video-Id" header, not the path. The URL
     * is therefore identical for every video.
     */
    @GET("/v2/mobile/video/sources")
    Observable<VideoSourceResponse> getVideoSource(@Header("Video-Id") String videoId);

    @GET("/v1/mobile/me/likes")
    Observable<PaginatedFilms> getOwnUserLikeVideos(@Query("current_page") int currentPage, @Query("per_page") int perPage);

    /**
     * Facebook connect returns its own response type. The disconnect call below sends no body and
     * gets back only the generic envelope.
     */
    @POST("/v1/facebook_connect")
    Observable<FacebookConnectResponse> facebookConnectRequest(@Body FacebookConnectReqBody reqBody);

    @POST("/v1/facebook_disconnect")
    Observable<GenericResponse> facebookDisconnectRequest();

    /**
     * The three PIN calls return Response<JsonElement>. A non-2xx status arrives as a normal item
     * rather than through onError, so callers must test isSuccessful() or code(), and the body is
     * untyped JSON to be read by hand.
     */
    @POST("/v3/me/send_pin_reset")
    Observable<Response<JsonElement>> sendResetPin(@Body SendResetPinRequestBody reqBody);

    @POST("/v3/me/pin_reset")
    Observable<Response<JsonElement>> resetPin(@Body ResetPinRequestBody reqBody);

    @POST("/v3/me/pin")
    Observable<Response<JsonElement>> updatePin(@Body UpdatePinRequestBody reqBody);

    /**
     * Posts a CanWatchPinRequestBody for one video. Because CanWatch is a bare model type, an HTTP
     * error status reaches the subscriber as an HttpException.
     */
    @POST("/v3/videos/{video_id}/can_watch_with_pin")
    Observable<CanWatch> requestCanWatchVideoAPI(@Path("video_id") String videoId, @Body CanWatchPinRequestBody reqBody);

    /**
     * Both browse lists below share the v1 paging keys and return PaginatedFilms.
     */
    @GET("/v1/mobile/browse/whatsnew")
    Observable<PaginatedFilms> getBrowseNewVideos(@Query("current_page") int currentPage, @Query("per_page") int perPage);

    @GET("/v1/mobile/browse/popular")
    Observable<PaginatedFilms> getBrowsePopularVideos(@Query("current_page") int currentPage, @Query("per_page") int perPage);

    /**
     * The caller receives the raw OkHttp ResponseBody inside a Response. It owns that body and
     * must read or close it, and it also gets the status code without an error being raised.
     */
    @GET("/api/buzz/v1/locale")
    Observable<Response<ResponseBody>> getBuzzPostLocalisations();

    /**
     * English buzz routes have no locale prefix. "lite" is sent as the text true or false, and
     * "cat" as the category number, both on every call.
     */
    @GET("/api/buzz/v1/posts/{post_id}")
    Observable<Post> getEnglishBuzzPostDetailsById(@Path("post_id") int postId, @Query("lite") boolean lite, @Query("cat") int category);

    /**
     * Looks a post up by its slug through the "name" query key on the list route. The result is
     * the paginated type, so a match comes back inside a page rather than as a single Post.
     */
    @GET("/api/buzz/v1/posts")
    Observable<PaginatedBuzzPosts> getEnglishBuzzPostDetailsBySlug(@Query("lite") boolean lite, @Query("name") String slug);

    /**
     * The non-English twin puts the locale first in the path. Encoding is left on, so a slash
     * inside the locale would be sent as %2F, not as an extra segment.
     */
    @GET("/{locale}/api/buzz/v1/posts/{post_id}")
    Observable<Post> getOtherLanguageBuzzPostDetailsById(@Path("locale") String languageLocale, @Path("post_id") int postId, @Query("lite") boolean lite, @Query("cat") int category);

    @GET("/{locale}/api/buzz/v1/posts")
    Observable<PaginatedBuzzPosts> getOtherLanguageBuzzPostDetailsBySlug(@Path("locale") String languageLocale, @Query("lite") boolean lite, @Query("name") String slug);

    /**
     * The v1 mobile buzz routes put "/buzz/posts/" before the locale, while the content routes
     * above put the locale first. Both forms need the same locale string and numeric post id.
     */
    @GET("/v1/mobile/buzz/posts/{locale}/{post_id}/reactions")
    Observable<BuzzPostReactionResponse> getBuzzPostReactions(@Path("locale") String languageLocale, @Path("post_id") int postId);

    @POST("/v1/mobile/buzz/posts/{locale}/{post_id}/reactions")
    Observable<BuzzPostReactionResponse> postBuzzPostReactionRequest(@Path("locale") String languageLocale, @Path("post_id") int postId, @Body PostReactionsReqBody postReq);

    /**
     * Top-level comments on a buzz post, paged with the v1 "current_page" and "per_page" keys.
     */
    @GET("/v1/mobile/buzz/posts/{locale}/{post_id}/comments")
    Observable<PaginatedComments> getBuzzPostPaginatedComments(@Path("locale") String languageLocale, @Path("post_id") int postId,
                                                               @Query("current_page") int currentPage, @Query("per_page") int perPage);

    @GET("/v1/mobile/buzz/posts/{locale}/{post_id}/comments/{comment_id}")
    Observable<Comments> getBuzzPostCommentDetailsById(@Path("locale") String languageLocale, @Path("post_id") int postId, @Path("comment_id") int commentId);

    /**
     * Up and down votes are sent as GET requests, and each returns the updated Comments model for
     * the voted comment.
     */
    @GET("/v1/mobile/buzz/posts/{locale}/{post_id}/comments/{comment_id}/upvote")
    Observable<Comments> upVoteBuzzPostComment(@Path("locale") String languageLocale, @Path("post_id") int postId, @Path("comment_id") int commentId);

    @GET("/v1/mobile/buzz/posts/{locale}/{post_id}/comments/{comment_id}/downvote")
    Observable<Comments> downVoteBuzzPostComment(@Path("locale") String languageLocale, @Path("post_id") int postId, @Path("comment_id") int commentId);

    @DELETE("/v1/mobile/buzz/posts/{locale}/{post_id}/comments/{comment_id}")
    Observable<DeleteCommentResponse> deleteBuzzPostComment(@Path("locale") String languageLocale, @Path("post_id") int postId, @Path("comment_id") int commentId);

    /**
     * A FlagCommentRequestBody is posted to the comment's flag route. The same body type flags
     * community questions and comments and v1 video comments further down.
     */
    @POST("/v1/mobile/buzz/posts/{locale}/{post_id}/comments/{comment_id}/flag")
    Observable<CommentFlagResponse> flagBuzzPostComment(@Path("locale") String languageLocale, @Path("post_id") int postId, @Path("comment_id") int commentId, @Body FlagCommentRequestBody body);

    /**
     * Uses the same verb and route as postNewBuzzPostComment below. Only the serialized body type,
     * PostCommentReplyReqBody versus PostCommentReqBody, differs.
     */
    @POST("/v1/mobile/buzz/posts/{locale}/{post_id}/comments")
    Observable<Comments> postBuzzPostCommentReply(@Path("locale") String languageLocale, @Path("post_id") int postId, @Body PostCommentReplyReqBody body);

    /**
     * A null order string is left out of the URL by Retrofit. The paging ints are always sent.
     */
    @GET("/v1/mobile/buzz/posts/{locale}/{post_id}/comments/{comment_id}/replies")
    Observable<PaginatedComments> getBuzzPostCommentReplies(@Path("locale") String languageLocale, @Path("post_id") int postId, @Path("comment_id") int commentId,
                                                            @Query("order") String order,
                                                            @Query("current_page") int current_page,
                                                            @Query("per_page") int per_page);

    @POST("/v1/mobile/buzz/posts/{locale}/{post_id}/comments")
    Observable<Comments> postNewBuzzPostComment(@Path("locale") String languageLocale, @Path("post_id") int postId, @Body PostCommentReqBody body);

    /**
     * End point for clients to sync user's activities.
     */
    @POST("/v1/mobile/me/sync")
    Observable<SyncUserActivity[]> syncUserActivityRequest(@Body SyncUserActivityReqBody reqBody);

    /**
     * This v1 profile update uses POST, and updateV3UserInformation sends the same body type with
     * PUT to "/v3/me/profile".
     */
    @POST("/v1/profile")
    Observable<GenericResponse> updateUserInformation(@Body UpdateUserInfoReqBody updateUserInfoReqBody);

    /**
     * Lists the watch-later queue with v1 paging, while entries are added and removed through the
     * v3 watch_later routes further down.
     */
    @GET("/v1/mobile/me/queue/paged")
    Observable<PaginatedFilms> getUserWatchLaterVideos(@Query("current_page") int currentPage, @Query("per_page") int perPage);

    /**
     * With encoded set to true, Retrofit inserts the slug exactly as given. Any reserved
     * characters must already be escaped, and a slash in the slug becomes an extra path segment.
     */
    @GET("/v3/channels/{channel_slug}")
    Observable<Channel> getChannelDetailsBySlug(@Path(value = "channel_slug", encoded = true) String channelSlug);

    /**
     * The fixed "?order=desc" in the template stays in place, and Retrofit appends the paging keys
     * after it. For example, slug "x", page 2 and 20 per page give
     * /v2/mobile/channels/x/videos?order=desc&current_page=2&per_page=20.
     */
    @GET("/v2/mobile/channels/{channel_url}/videos?order=desc")
    Observable<PaginatedFilms> getChannelPaginatedFilms(@Path(value = "channel_url", encoded = true) String channelUrl, @Query("current_page") int currentPage, @Query("per_page") int perPage);

    /**
     * v3 list routes page with "page" instead of the v1 "current_page". Mixing the two keys would
     * leave the server reading its own default page.
     */
    @GET("/v3/channels")
    Observable<PaginatedChannels> getPaginatedChannels(@Query("page") int currentPage, @Query("per_page") int perPage);

    @GET("/v3/channels/{channel_url}/editions")
    Observable<PaginatedChannelEditions> getPaginatedChannelEditions(@Path(value = "channel_url", encoded = true) String channelUrl, @Query("page") int currentPage, @Query("per_page") int perPage);

    /**
     * url_path is inserted unescaped and may span several segments. For example,
     * "channels/a/editions/b" gives "/v3/channels/a/editions/b/playlists".
     */
    @GET("/v3/{url_path}/playlists")
    Observable<PaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylists(@Path(value = "url_path", encoded = true) String currentEditionUrlPath, @Query("page") int currentPage, @Query("per_page") int perPage);

    /**
     * Uses the same template and parameters as getPaginatedDrawerVideos below. The two differ only
     * in name and produce identical requests for the same arguments.
     */
    @GET("/v3/{url_path}/videos")
    Observable<PaginatedV3Videos> getPaginatedChannelEditionPlaylistVideos(@Path(value = "url_path", encoded = true) String currentEditionUrlPath, @Query("page") int currentPage, @Query("per_page") int perPage);

    @GET("/v1/users/{user_vanity}/playlists")
    Observable<PaginatedPlayList> getUserPlaylists(@Path("user_vanity") String userVanity, @Query("current_page") int currentPage, @Query("per_page") int perPage);

    /**
     * Creating a playlist returns CreatePlaylistResponse, while adding or removing a video and
     * updating details return the full Playlist.
     */
    @POST("/v1/me/playlists")
    Observable<CreatePlaylistResponse> createNewPlaylist(@Body CreateUserPlayListReqBody body);

    @GET("/v1/playlists/{playlist_uid}/videos")
    Observable<PaginatedFilms> getPlaylistVideos(@Path("playlist_uid") String playListUid, @Query("current_page") int currentPage, @Query("per_page") int perPage);

    @POST("/v1/me/playlists/{playlist_uid}/videos")
    Observable<Playlist> addVideoToPlaylist(@Path("playlist_uid") String playListUid, @Body AddVideoToPlaylistReqBody body);

    /**
     * Both identifiers are plain, escaped path segments, so the video uid cannot carry slashes.
     */
    @DELETE("/v1/me/playlists/{playlist_uid}/videos/{video_uid}")
    Observable<Playlist> deleteVideoFromPlaylist(@Path("playlist_uid") String playListUid, @Path("video_uid") String videoUid);

    /**
     * The server answers with a top-level JSON array, which is read straight into an array, with
     * no paging data.
     */
    @GET("/v1/mobile/tags/suggested")
    Observable<SuggestedTags[]> getSuggestedTags();

    @GET("/v3/homepage")
    Observable<PaginatedHomePageFeedRows> getPersonalizeRows();

    /**
     * The row's item path comes from elsewhere and is inserted unescaped. The result is left as a
     * raw ResponseBody, which the caller must read and close itself.
     */
    @GET("/v3/{home_page_row_items_uri}")
    Observable<Response<ResponseBody>> getPaginatedHomePageRowItems(@Path(value = "home_page_row_items_uri", encoded = true) String rowItemsUri, @Query("per_page") int perPage, @Query("order") String s, @Query("order") String desc);

    @GET("/v1/playlists/{playlist_uid}")
    Observable<Playlist> getPlaylistDetails(@Path("playlist_uid") String playListUid);

    /**
     * Wrapping GenericResponse in Response gives the caller the status code, so a failed delete
     * does not end the stream with an error.
     */
    @DELETE("/v1/me/playlists/{playlist_uid}")
    Observable<Response<GenericResponse>> deleteUserPlaylist(@Path("playlist_uid") String playListUid);

    @PUT("/v1/me/playlists/{playlist_uid}")
    Observable<Playlist> updatePlaylistDetails(@Path("playlist_uid") String playListUid, @Body UpdatePlaylistDetailsReq updatePlaylistDetailsReq);

    /**
     * The season uri is inserted unescaped after "/v3/", so its own slashes form the path.
     */
    @GET("/v3/{season_uri}")
    Observable<Season> getSeriesSeasonDetailsByUri(@Path(value = "season_uri", encoded = true) String seasonUri);

    /**
     * Encoding is set to false here, so a slash in the slug is escaped as %2F. getPaginatedSeasons
     * below sends a slug unescaped instead, so the same string can produce different paths in the
     * two calls.
     */
    @GET("/v3/series/{series_slug}")
    Observable<Series> getSeriesDetails(@Path(value = "series_slug", encoded = false) String seriesSlug);

    @GET("/v3/series")
    Observable<PaginatedSeries> getPaginatedSeries(@Query("page") int currentPage, @Query("per_page") int perPage);

    @GET("/v3/series/{series_slug}/seasons")
    Observable<PaginatedSeasons> getPaginatedSeasons(@Path(value = "series_slug", encoded = true) String seriesSlug, @Query("page") int currentPage, @Query("per_page") int perPage);

    /**
     * Season videos come back as PaginatedV3Videos with v3 "page" paging, built on the same
     * unescaped season uri as the season details call.
     */
    @GET("/v3/{season_uri}/videos")
    Observable<PaginatedV3Videos> getPaginatedSeriesSeasonVideos(@Path(value = "season_uri", encoded = true) String seasonUri, @Query("page") int currentPage, @Query("per_page") int perPage);

    /**
     * Posts the review body to the video's review route. The question set it answers comes from
     * getFilmReviewQuestions below.
     */
    @POST("/v3/videos/{video_id}/review")
    Observable<FilmReviewRequestResponse> postFilmReviewUserResponse(@Path("video_id") String videoId, @Body FilmReviewRequestBody body);

    @GET("/v3/film_review_questions")
    Observable<FilmReviewQuestions> getFilmReviewQuestions();

    @POST("/v1/send_email_verification")
    Observable<GenericResponse> sendEmailVerification();

    /**
     * The "version" int is sent alongside the paging keys on every call, so it cannot be left out.
     */
    @GET("/v1/me/notifications")
    Observable<UserActivityFeedResponse> getUserActivityFeed(@Query("version") int version, @Query("current_page") int currentPage, @Query("per_page") int perPage);

    @GET("/v1/me/notifications/unread")
    Observable<UnreadUserActivityFeedCount> getUnReadUserActivityFeed();

    /**
     * "/log" resolves straight from the host root like every other route here. The TrackerEventLog
     * body is serialized by the registered converter.
     */
    @POST("/log")
    Observable<TrackerEventResponse> sendTrackerEvent(@Body TrackerEventLog trackerEventLog);

    /**
     * Topics arrive as a top-level JSON array.
     */
    @GET("/v1/mobile/community/available_topics")
    Observable<CommunityTopic[]> getCommunityTopics();

    @GET("/v1/mobile/community/questions")
    Observable<PaginatedQuestions> getNewCommunityQuestions(@Query("current_page") int currentPage, @Query("per_page") int perPage);

    @GET("/v1/mobile/community/questions/{question_id}")
    Observable<Question> getCommunityPostDetails(@Path("question_id") int questionId);

    /**
     * Flagging a question uses the same FlagCommentRequestBody as flagging comments, but returns
     * FlagQuestionResponse.
     */
    @POST("/v1/mobile/community/questions/{question_id}/flag")
    Observable<FlagQuestionResponse> flagCommunityPostRequest(@Path("question_id") int questionId, @Body FlagCommentRequestBody requestBody);

    @POST("/v1/mobile/community/questions")
    Observable<Question> postNewCommunityPostRequest(@Body NewCommunityPostReq requestBody);

    /**
     * The topic title is a normal escaped path segment, so spaces and other reserved characters
     * are percent-encoded.
     */
    @GET("/v1/mobile/community/topics/{topic_title}")
    Observable<PaginatedQuestions> getDynamicCommunityQuestions(@Path("topic_title") String topic, @Query("current_page") int currentPage, @Query("per_page") int perPage);

    @GET("/v1/mobile/community/questions/{question_id}/comments")
    Observable<PaginatedComments> getCommunityPostComments(@Path("question_id") int questionId, @Query("current_page") int currentPage, @Query("per_page") int perPage);

    /**
     * Shares the route with postNewCommunityComment. Which action the server takes follows only
     * from the body type.
     */
    @POST("/v1/mobile/community/questions/{question_id}/comments")
    Observable<Comments> postCommunityCommentReply(@Path("question_id") int questionId, @Body PostCommentReplyReqBody body);

    @POST("/v1/mobile/community/questions/{question_id}/comments")
    Observable<Comments> postNewCommunityComment(@Path("question_id") int questionId, @Body PostCommentReqBody body);

    /**
     * Same shape as the buzz and v1 video reply calls: order is a nullable string, and the paging
     * ints are always sent.
     */
    @GET("/v1/mobile/community/questions/{question_id}/comments/{comment_id}/replies")
    Observable<PaginatedComments> getCommunityCommentReplies(@Path("question_id") int questionId,
                                                             @Path("comment_id") int commentId,
                                                             @Query("order") String order,
                                                             @Query("current_page") int current_page,
                                                             @Query("per_page") int per_page);

    @GET("/v1/mobile/community/questions/{question_id}/comments/{comment_id}")
    Observable<Comments> getCommunityCommentDetails(@Path("question_id") int questionId, @Path("comment_id") int commentId);

    /**
     * Votes on community comments are also GET requests, and each returns the updated comment.
     */
    @GET("/v1/mobile/community/questions/{question_id}/comments/{comment_id}/upvote")
    Observable<Comments> upVoteCommunityComment(@Path("question_id") int questionId, @Path("comment_id") int commentId);

    @GET("/v1/mobile/community/questions/{question_id}/comments/{comment_id}/downvote")
    Observable<Comments> downVoteCommunityComment(@Path("question_id") int questionId, @Path("comment_id") int commentId);

    @DELETE("/v1/mobile/community/questions/{question_id}/comments/{comment_id}")
    Observable<DeleteCommentResponse> deleteCommunityComment(@Path("question_id") int questionId, @Path("comment_id") int commentId);

    @POST("/v1/mobile/community/questions/{question_id}/comments/{comment_id}/flag")
    Observable<CommentFlagResponse> flagCommunityComment(@Path("question_id") int questionId, @Path("comment_id") int commentId, @Body FlagCommentRequestBody body);

    /**
     * This call and the next share the "/v3/{uri}" template, so the path the caller passes alone
     * decides the resource. Each parses the response into a different model.
     */
    @GET("/v3/{channel_edition_uri}")
    Observable<ChannelEdition> getChannelEditionDetailsByUri(@Path(value = "channel_edition_uri", encoded = true) String currentChannelEditionUri);

    @GET("/v3/{channel_edition_playlist_uri}")
    Observable<ChannelEditionPlaylist> getChannelEditionPlaylistByUri(@Path(value = "channel_edition_playlist_uri", encoded = true) String channelEditionPlaylistUri);

    @GET("/v3/videos/{video_id}/recommended")
    Observable<PaginatedV3Videos> getPaginatedRelatedVideos(@Path(value = "video_id") String videoId, @Query("page") int currentPage, @Query("per_page") int perPage);

    @GET("/v3/{url_path}/videos")
    Observable<PaginatedV3Videos> getPaginatedDrawerVideos(@Path(value = "url_path", encoded = true) String mUrl, @Query("page") int currentPage, @Query("per_page") int perPage);

    /**
     * Uses the same template as getChannelEditionPlaylistByUri but parses a
     * PaginatedChannelEditionPlaylists. It sends only "per_page" and no page key, and it overloads
     * the other getPaginatedChannelEditionPlaylists by parameter list.
     */
    @GET("/v3/{channel_edition_playlist_uri}")
    Observable<PaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylists(@Path(value = "channel_edition_playlist_uri", encoded = true) String channelEditionPlaylistUri,
                                                                                     @Query("per_page") int perPage);

    @GET("/v3/me/profile")
    Observable<UserInformation> getUserInformation();

    /**
     * Sends the raw search string as one escaped query value for suggestions. The full paged
     * result comes from the v1 search call below, under the same key.
     */
    @GET("/v3/search/content_suggestions")
    Observable<SearchQueryResponse> getSearchQueryResponse(@Query("search_string") String query);

    @GET("/v1/mobile/search")
    Observable<SearchResultResponse> getPaginatedSearchResult(@Query("search_string") String query, @Query("current_page") int currentPage, @Query("per_page") int perPage);

    @GET("/v3/progress/levels")
    Observable<ProgressLevelsResponse> getProgressLevels();

    /**
     * The suggested items come back as a top-level JSON array, read into a List.
     */
    @GET("/v1/suggested_content")
    Observable<List<FollowableItem>> getFollowableItems();

    /**
     * PUT replaces or updates the followings with a FollowingUpdate body, apart from the
     * single-item follow routes further down.
     */
    @PUT("/v1/me/subscriptions")
    Observable<GenericResponse> updateFollowingsItemsRequest(@Body FollowingUpdate followingUpdate);

    /**
     * offset and limit are boxed Integers, so passing null makes Retrofit leave that key out. The
     * server then applies its own default.
     */
    @GET("/v3/me/badges")
    Observable<UnlockableBadgeResponse> getUnlockableBadges(@Query("offset") Integer offset, @Query("limit") Integer limit);

    @GET("/v3/users/{vanity}/badges")
    Observable<UnlockableBadgeResponse> getUserUnlockableBadges(@Path("vanity") String userVanity, @Query("offset") Integer offset, @Query("limit") Integer limit);

    @GET("/v3/me/transactions")
    Observable<UserTransactionResponse> getUserTransactions(@Query("offset") Integer offset, @Query("limit") Integer limit);

    @GET("/v3/me/missions")
    Observable<UserMissionResponse> getUserMissions(@Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * The int argument fills the "attempt_id" segment. The reply is untyped JSON for the caller to
     * read.
     */
    @POST("/v3/me/missions/{attempt_id}")
    Observable<JsonElement> claimMission(@Path("attempt_id") int userMissionId);

    @GET("/v3/me/levels")
    Observable<LevelsResponse> getUserLevels();

    @GET("/v3/me/currencies")
    Observable<CurrenciesResponse> getUserPoints();

    /**
     * Fetches another user's public profile by vanity as a User. The signed-in user's own profile
     * comes from getUserInformation.
     */
    @GET("/v3/users/{user_vanity}")
    Observable<User> getUserProfile(@Path("user_vanity") String userVanity);

    @POST("/v3/me/signals")
    Observable<GenericResponse> recordDailyLogin(@Body DailyLoginReqBody dailyLoginReqBody);

    /**
     * Adding and removing share one path and differ only by PUT versus DELETE, and both answer
     * with HasQueuedResponse.
     */
    @PUT("/v3/me/watch_later/{video_id}")
    Observable<HasQueuedResponse> addToQueueRequest(@Path("video_id") String videoId);

    @DELETE("/v3/me/watch_later/{video_id}")
    Observable<HasQueuedResponse> removeWatchLaterRequest(@Path("video_id") String videoId);

    @POST("/v3/videos/{video_id}/comments")
    Observable<CommentV3> addNewVideoV3Comment(@Path("video_id") String videoId, @Body AddV3CommentRequest reqBody);

    /**
     * The video id is a string and the comment id an int, the pattern all v3 comment routes below
     * follow.
     */
    @POST("/v3/videos/{video_id}/comments/{comment_id}/flag")
    Observable<CommentV3FlagResponse> flagVideoV3CommentRequest(@Path("video_id") String videoId, @Path("comment_id") int commentId, @Body CommentV3FlagRequest flagResponse);

    @PUT("/v3/videos/{video_id}/comments/{comment_id}")
    Observable<CommentV3> updateVideoV3CommentRequest(@Path("video_id") String videoId, @Path("comment_id") int commentId, @Body UpdateV3CommentRequest updateV3CommentRequest);

    /**
     * sample_replies is always sent. The "until" value is inserted without escaping, so the caller
     * must already have escaped it, and a null leaves the key out.
     */
    @GET("/v3/videos/{video_id}/comments")
    Observable<PaginatedV3Comments> getPaginatedVideoV3Comments(@Path("video_id") String videoId, @Query("page") int currentPage, @Query("per_page") int perPage, @Query("sample_replies") int sampleReplies, @Query(value = "until", encoded = true) String untilDate);

    @GET("/v3/videos/{video_id}/comments/{comment_id}/replies")
    Observable<PaginatedV3Comments> getPaginatedVideoV3CommentReplies(@Path("video_id") String videoId, @Path("comment_id") int commentId, @Query("page") int currentPage, @Query("per_page") int perPage, @Query("order") String order, @Query(value = "until", encoded = true) String untilDate);

    /**
     * The raw Response lets the caller judge success from the status code, and the ResponseBody
     * must be closed.
     */
    @DELETE("/v3/videos/{video_id}/comments/{comment_id}")
    Observable<Response<ResponseBody>> deleteVideoV3Comment(@Path("video_id") String videoId, @Path("comment_id") int commentId);

    /**
     * Liking a comment is a PUT and unliking the matching DELETE on the same path. Both return
     * HasLikedV3Response, as the video like pair below does.
     */
    @PUT("/v3/videos/{video_id}/comments/{comment_id}/like")
    Observable<HasLikedV3Response> requestVideoV3LikedCommentV3(@Path("video_id") String videoId, @Path("comment_id") int commentId);

    @DELETE("/v3/videos/{video_id}/comments/{comment_id}/like")
    Observable<HasLikedV3Response> removeVideoV3LikedCommentV3(@Path("video_id") String videoId, @Path("comment_id") int commentId);

    @PUT("/v3/videos/{video_id}/like")
    Observable<HasLikedV3Response> likeVideoV3Request(@Path("video_id") String videoId);

    @DELETE("/v3/videos/{video_id}/like")
    Observable<HasLikedV3Response> deleteLikeVideoV3Request(@Path("video_id") String videoId);

    @HTTP(method = "DELETE", path = "/v3/me", hasBody = true)
    Observable<Response<Void>> deleteAccount(@Body DeleteAccountReqBody deleteAccountReqBody);
    /**
     * Reports whether the account can be deleted as a separate GET with no parameters.
     */
    @GET("/v3/me/deletable_status")
    Observable<DeletableStatusResponse> getDeletableStatus();

    /**
     * The legacy v1 video comment routes key the video by a string uid and the comment by an int.
     */
    @GET("/v1/mobile/videos/{video_uid}/comments")
    Observable<PaginatedComments> getVideoComments(@Path("video_uid") String videoUid, @Query("current_page") int currentPage, @Query("per_page") int perPage);

    /**
     * Unlike the other v1 comment routes, this looks a comment up by its id alone, with no video
     * segment.
     */
    @GET("/v1/mobile/comments/{comment_id}")
    Observable<Comments> getVideoCommentDetailsById(@Path("comment_id") int commentId);

    /**
     * Voting is a GET here too, returning the updated Comments model.
     */
    @GET("/v1/mobile/videos/{video_uid}/comments/{comment_id}/upvote")
    Observable<Comments> upVoteVideoComment(@Path("video_uid") String videoUid, @Path("comment_id") int commentId);

    @GET("/v1/mobile/videos/{video_uid}/comments/{comment_id}/downvote")
    Observable<Comments> downVoteVideoComment(@Path("video_uid") String videoUid, @Path("comment_id") int commentId);

    @DELETE("/v1/mobile/videos/{video_uid}/comments/{comment_id}")
    Observable<DeleteCommentResponse> deleteVideoComment(@Path("video_uid") String videoUid, @Path("comment_id") int commentId);

    @POST("/v1/mobile/videos/{video_uid}/comments/{comment_id}/flag")
    Observable<CommentFlagResponse> flagVideoComment(@Path("video_uid") String videoUid, @Path("comment_id") int commentId, @Body FlagCommentRequestBody body);

    /**
     * Same pattern as the other reply lists: order may be null and is then left out, while the
     * paging ints are always sent.
     */
    @GET("/v1/mobile/videos/{video_uid}/comments/{comment_id}/replies")
    Observable<PaginatedComments> getVideoCommentReplies(@Path("video_uid") String videoUid, @Path("comment_id") int commentId,
                                                         @Query("order") String order,
                                                         @Query("current_page") int current_page,
                                                         @Query("per_page") int per_page);

    /**
     * This shares a route with postNewVideoComment. Only the body type tells a reply apart from a
     * new comment.
     */
    @POST("/v1/mobile/videos/{video_uid}/comments")
    Observable<Comments> postVideoCommentReply(@Path("video_uid") String videoUid, @Body PostCommentReplyReqBody body);

    /**
     * The body is PostCommentReqBody, and that type alone separates this from
     * postVideoCommentReply on the same route.
     */
    @POST("/v1/mobile/videos/{video_uid}/comments")
    Observable<Comments> postNewVideoComment(@Path("video_uid") String videoUid, @Body PostCommentReqBody body);

    /**
     * The curation of a given week, as guests (and the advance curation) read it.
     */
    @GET("/v1/mobile/weekly_curation/{week_number}")
    Observable<WeeklyCuratedResponse> getWeeklyCurationByWeekNumber(@Path("week_number") int weekNumber);

    /**
     * The signed-in user's current curation; the server picks the week.
     */
    @GET("/v1/mobile/me/weekly_curation")
    Observable<WeeklyCuratedResponse> getLoggedInUserWeeklyCuration();

    /**
     * Takes no parameters and returns the ad quota as its own model.
     */
    @GET("/v3/me/ads_quota")
    Observable<AdsQuotaResponse> getAdsQuota();

    /**
     * The store purchase token and product id are checked by the server, which credits the
     * user's currencies; the raw Response lets the caller check the status code.
     */
    @POST("/v3/me/purchases")
    Observable<Response<ResponseBody>> purchase(@Body JsonObject purchaseReqBody);

    /**
     * Wrapping the string array in Response lets the caller check the status before using the
     * product ids.
     */
    @GET("/v3/iap/products")
    Observable<Response<String[]>> getIAPProducts();

    /**
     * Although it sends v3 paging keys, the response is a bare JSON array. No page metadata comes
     * back, so the caller can only tell it has reached the end from a short or empty array.
     */
    @GET("/v3/carousels")
    Observable<Carousel[]> getPaginatedCarousels(@Query("page") int currentPage, @Query("per_page") int perPage);

    /**
     * The tag title is an escaped path segment, and "type" and "order" are nullable strings that
     * are left out when null.
     */
    @GET("/v1/mobile/tags/{tag_title}/videos")
    Observable<PaginatedFilms> getTagPaginatedFilms(@Path("tag_title") String tagTitle, @Query("type") String tagType, @Query("order") String order, @Query("current_page") int currentPage, @Query("per_page") int perPage);

    /**
     * Following a tag needs the same "type" query value the tag was listed with. Unfollowing is
     * the DELETE on the same path.
     */
    @PUT("/v3/me/tags/{tag_title}/follow")
    Observable<SubscriptionResponse> followTag(@Path("tag_title") String tagTitle, @Query("type") String tagType);

    @DELETE("/v3/me/tags/{tag_title}/follow")
    Observable<SubscriptionResponse> unfollowTag(@Path("tag_title") String tagTitle, @Query("type") String tagType);

    /**
     * Series follow and unfollow use a plain escaped slug and return SubscriptionResponse.
     */
    @PUT("/v3/me/series/{series_slug}/follow")
    Observable<SubscriptionResponse> followSeries(@Path("series_slug") String seriesSlug);

    @DELETE("/v3/me/series/{series_slug}/follow")
    Observable<SubscriptionResponse> unfollowSeries(@Path("series_slug") String seriesSlug);

    /**
     * The channel follow pair sends the slug unescaped, like the other channel routes, and answers
     * with HasSubscribedResponse instead.
     */
    @PUT("/v3/me/channels/{channel_slug}/follow")
    Observable<HasSubscribedResponse> followChannel(@Path(value = "channel_slug", encoded = true) String channelSlug);

    @DELETE("/v3/me/channels/{channel_slug}/follow")
    Observable<HasSubscribedResponse> unfollowChannel(@Path(value = "channel_slug", encoded = true) String channelSlug);

    /**
     * Interaction state for the channel, again keyed by the unescaped slug.
     */
    @GET("/v3/channels/{channel_slug}/has_interacted")
    Observable<HasInteractedResponse> getUserHasInteractedWithChannel(@Path(value = "channel_slug", encoded = true) String channelSlug);

    /**
     * The items the user follows, by kind (series, topics, genres, channels, countries).
     */
    @GET("/v1/me/subscriptions")
    Observable<FollowingAPIResponse> getFollowingItems();

    /**
     * Follows or unfollows an item through the follow_url or unfollow_url the server gave it.
     */
    @POST
    Observable<SubscriptionResponse> followUnFollowItem(@Url String followUrl);

    /**
     * The v3 profile update uses PUT with the same body type as the v1 POST above.
     */
    @PUT("/v3/me/profile")
    Observable<GenericResponse> updateV3UserInformation(@Body UpdateUserInfoReqBody updateUserInfoReqBody);

    /**
     * Shares the path of the slug lookup at getEnglishBuzzPostDetailsBySlug but sends "page" and
     * "per_page" instead of "name".
     */
    @GET("/api/buzz/v1/posts")
    Observable<PaginatedBuzzPosts> getEnglishPaginatedBuzzPosts(@Query("lite") boolean lite, @Query("page") int currentPage, @Query("per_page") int perPage);

    /**
     * Non-English page listing, with the locale as the first escaped path segment.
     */
    @GET("/{locale}/api/buzz/v1/posts")
    Observable<PaginatedBuzzPosts> getOtherLanguagePaginatedBuzzPosts(@Path("locale") String languageLocale, @Query("lite") boolean lite, @Query("page") int currentPage, @Query("per_page") int perPage);

    /**
     * The watch record is sent as a free-form JsonObject, and the raw Response leaves success to
     * be judged from the status code.
     */
    @POST("/v3/videos/{video_id}/watch_record")
    Observable<Response<ResponseBody>> postUserWatchRecord(@Path("video_id") String videoId, @Body JsonObject watchRecordReqBody);

    /**
     * Returns the mapping of episodes for a micro series, with the slug as an escaped path
     * segment.
     */
    @GET("/v3/micro_series/{series_slug}/episodes")
    Observable<EpisodeMapResponse> getMicroSeriesEpisodeMapping(@Path("series_slug") String seriesSlug);

    /**
     * Pages the micro series videos with the v3 "page" and "per_page" keys.
     */
    @GET("/v3/micro_series/{series_slug}/videos")
    Observable<PaginatedVideoInfoV3MicroFilm> getPaginatedMicroSeriesVideos(@Path("series_slug") String seriesSlug, @Query("page") int currentPage, @Query("per_page") int perPage);

    /**
     * Info for one episode, addressed by the series slug and the video id together.
     */
    @GET("/v3/micro_series/{series_slug}/videos/{video_id}")
    Observable<VideoInfoV3MicroFilm> getMicroSeriesVideoInfo(@Path("series_slug") String seriesSlug, @Path("video_id") String videoId);

    /**
     * The server answers only for an episode the user has unlocked.
     */
    @GET("/v3/micro_series/{series_slug}/videos/{video_id}/sources")
    Observable<VideoSourceMicroFilmResponse> getMicroSeriesVideoSource(@Path("series_slug") String seriesSlug, @Path("video_id") String videoId);

    /**
     * The server spends the user's currencies on the episode; the raw Response lets the caller
     * check the status code (for example when the balance is too low).
     */
    @POST("/v3/micro_series/{series_slug}/videos/{video_id}/unlock")
    Observable<Response<ResponseBody>> unlockMicroSeriesEpisode(@Path("series_slug") String seriesSlug, @Path("video_id") String videoId, @Body JsonObject unlockReqBody);
}
