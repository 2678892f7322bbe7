/*
 * Shows one film's details and plays it inline with an ExoPlayer-based player, and also handles
 * like, queue, share and download actions for that film. onCreate resolves the Videos object from
 * intent extras, fills the layout and wires the listeners. Tapping play uses a downloaded file on
 * disk, or fetches a list of stream sources that setVideoSourceList turns into the static
 * videoQualityToggle before preparePlayer builds a player from it. releasePlayer saves the
 * playback position, and the next preparePlayer seeks back to it, so pause, resume, quality
 * switches and audio changes continue where playback stopped. Download progress arrives through
 * both a broadcast receiver and onReceiveResult, and each updates the download button it finds by
 * the video id tag.
 */
package com.solvatro.film;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.CaptioningManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.VideoSurfaceView;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer.drm.UnsupportedDrmException;
import com.google.android.exoplayer.metadata.TxxxMetadata;
import com.google.android.exoplayer.text.CaptionStyleCompat;
import com.google.android.exoplayer.text.Cue;
import com.google.android.exoplayer.text.SubtitleLayout;
import com.google.android.exoplayer.util.DebugTextViewHelper;
import com.google.android.exoplayer.util.MimeTypes;
import com.google.android.exoplayer.util.Util;
import com.google.android.exoplayer.util.VerboseLogUtil;
import com.google.android.exoplayer.view.widget.VideoControllerView;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.solvatro.FlurryEvents;
import com.solvatro.GoogleAnalyticsEvents;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.auth.LoginScreenActivity;
import com.solvatro.film.search.SearchResultFilmActivity;
import com.solvatro.film.user.VideoDownloadReceiver;
import com.solvatro.model.Activities;
import com.solvatro.model.Directors;
import com.solvatro.model.Params;
import com.solvatro.model.ParamsObject;
import com.solvatro.model.Recommended;
import com.solvatro.model.SyncUserActions;
import com.solvatro.model.TrackerEventLog;
import com.solvatro.model.UserInformation;
import com.solvatro.model.VideoQualityToggle;
import com.solvatro.model.VideoSource;
import com.solvatro.model.VideoUrlBuilder;
import com.solvatro.model.Videos;
import com.solvatro.player.EventLogger;
import com.solvatro.player.ExoPlayerUtil;
import com.solvatro.player.ExtractorRendererBuilder;
import com.solvatro.player.HlsRendererBuilder;
import com.solvatro.player.SolvatroExoPlayer;
import com.solvatro.settings.SettingsActivity;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.HttpClient;
import com.solvatro.transport.task.GetOneTimeUsableVideoDetailsTask;
import com.solvatro.transport.task.PostTrackerEventLogTask;
import com.solvatro.utils.AlertAppRatingUtils;
import com.solvatro.utils.DownloadUtils;
import com.solvatro.utils.Preferences;
import com.solvatro.utils.Utils;
import com.solvatro.utils.SolvatroImageLoader;
import com.solvatro.view.widget.DownloadProgressCircle;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Implements SurfaceHolder.Callback so the player gets or drops its render surface as the
 * SurfaceView's surface is created and destroyed. Implements the player, caption and ID3 listener
 * interfaces so playback state, subtitles and metadata come back to this activity. Implements
 * VideoDownloadReceiver.Receiver so download results reach onReceiveResult.
 */
public class VideoDetailsActivity extends AppCompatActivity implements SurfaceHolder.Callback,
        OnClickListener, AudioCapabilitiesReceiver.Listener,
        VideoDownloadReceiver.Receiver,
        SolvatroExoPlayer.CaptionListener,
        SolvatroExoPlayer.Id3MetadataListener,
        SolvatroExoPlayer.Listener{

    private static final String TAG = VideoDetailsActivity.class.getSimpleName();

    /**
     * Static, so it outlives a single activity instance. It holds the current content URI, its
     * content type and id, the URI kind ("downloaded", "hosted" and so on) and the playing stream
     * name. getRendererBuilder reads it to choose a renderer, the quality dialog reads its stream,
     * and the tracker event takes its label from it. Replace it only before calling preparePlayer.
     */
    private static VideoQualityToggle videoQualityToggle = new VideoQualityToggle();

    /**
     * Row index of the checked entry in the online quality dialog, with the Auto row at position 0
     * when Auto is offered. It stays at -1 until createHDToggleSingleChoiceAlertDialog first sets
     * it. toggleVideoQuality passes it to Utils to choose the new stream.
     */
    static int selected_stream = -1;
    /**
     * When true, onPause only backgrounds the player and does not release it, so audio keeps
     * playing. It is flipped from the audio track popup.
     */
    private boolean enableBackgroundAudio;
    private EventLogger eventLogger;
    private SolvatroExoPlayer player;
    private SubtitleLayout subtitleLayout;
    private AudioCapabilitiesReceiver audioCapabilitiesReceiver;
    /**
     * Set whenever a new player is built or an error is reported. preparePlayer calls prepare only
     * while it is set and then clears it. updateButtonVisibilities shows the retry button only
     * while it is set.
     */
    private boolean playerNeedsPrepare;
    private DebugTextViewHelper debugViewHelper;
    private View debugRootView;

    private View contentView;
    private ViewGroup scrollView;
    private View convertView;

    /**
     * Position in milliseconds that releasePlayer reads before releasing. preparePlayer seeks a
     * newly built player to it, and sendWatchedUserAction reports it as the last playhead
     * position.
     */
    private long playerPosition;

    /**
     * The film this screen shows, resolved once in onCreate. When none of the extras yields a film
     * it stays null, setVideosLayoutValues skips all its work and the not-found message is shown.
     */
    private Videos videos;

    private Button downloadButton;
    /**
     * Download button found inside whichever view carries the reported video id tag. It can differ
     * from downloadButton when the tag lookup returns another view.
     */
    private Button downloadButtonReceiver;
    private ImageButton videoLikeBtn;
    private ImageButton videoQueueBtn;
    private ImageButton videoShareBtn;
    private RelativeLayout videoLikeLayout;
    private RelativeLayout videoQueueLayout;
    private RelativeLayout videoShareLayout;

    private ImageButton videoPlayButton;
    private ImageButton hdToggleButton;
    private DownloadProgressCircle progressCircle;
    private ProgressBar loadingVideoProgressBar;
    private TextView filmTitle;
    private TextView filmTitleMediaController;
    private TextView directorsNameMediaController;
    private ImageView filmBanner;
    private TextView directorsNameTxt;
    private TextView shortDescription;
    private FlowLayout tagsContainer;
    private TextView noOfLikeTxt;
    private TextView durationTxt;
    private TextView longDescriptionTxt;
    private LinearLayout festivalContainer;
    private ViewGroup playBannerLayout;
    private RelativeLayout playerParentLayout;

    /**
     * Cached portrait height of the player area. It is computed once as 9/16 of the screen width,
     * and 0 means it has not been computed yet.
     */
    private int playerHeight = 0;

    /**
     * Container searched by tag for the download button and progress circle. Both progress paths
     * look it up again on every update.
     */
    private LinearLayout mDownloadLayout;

    private Toolbar toolbar;

    private static final String EXTRA_VIDEOS_OBJECT = "key_video_object";
    /**
     * Extra keys read by onCreate in a fixed order: the search result JSON first, then the day-2
     * notification flag, then a positive curation position, then the weekly-curation flag. The
     * first match decides which film is shown.
     */
    public static final String EXTRAS_NEW_WEEKLY_CURATION_START = "new_weekly_curation_start";
    public static final String EXTRAS_SEARCH_RESULT_FILM_VIDEO_OBJ = "search_result_film_video_obj";
    public static final String EXTRAS_FIRST_TIME_USER_DAY_2_NOTIFICATION = "first_time_user_day_2_notification";
    public static final String EXTRAS_INACTIVE_USER_VIDEOS_NUMBER_IN_CURATION = "inactive_user_videos_number_in_curation";


    private SolvatroImageLoader solvatroImageLoader;

    private AspectRatioFrameLayout videoFrame;
    /**
     * Opaque view over the video surface. onPause shows it, and onVideoSizeChanged hides it when
     * the next video size is reported, so stale frames stay covered.
     */
    private View shutterView;

    private ProgressBar progressVideoDetailsLayout;
    private TextView notFoundVideoDetailsTxt;

    /**
     * Controller overlay anchored to the video frame. Its back, quality, replay, pause, title and
     * director views are looked up through it and not through the activity layout.
     */
    private VideoControllerView mediaController;

    private Button backPressButton;

    private Button retryButton;
    private Button videoButton;
    private Button audioButton;
    private Button textButton;

    /**
     * Shows the last state text built in onStateChanged, such as "playWhenReady=true,
     * playbackState=ready".
     */
    private TextView playerStateTextView;

    private TextView debugTextView;

    private LinearLayout footerButtons;

    /**
     * Holds the dialog shown last, so the quality list's item listener can dismiss it from inside
     * the anonymous class.
     */
    private AlertDialog alertDialog;

    /**
     * Track popup items are added in this group, and onTrackItemClick ignores items outside it.
     * Menu ids are the track index plus ID_OFFSET, so the off entry (track -1) gets id 1 and track
     * i gets id i+2.
     */
    private static final int MENU_GROUP_TRACKS = 1;
    private static final int ID_OFFSET = 2;

    /**
     * True while the landscape layout shows the player full screen, and false in portrait.
     */
    private AtomicBoolean mFullScreen = new AtomicBoolean(false);
    /**
     * True until the play button has started a first load. While it is true, play resolves the
     * source: a local file or a network fetch. Once it is false, play and onResume only call
     * preparePlayer on the existing toggle. setUserVisibleHint sets it back to true.
     */
    private AtomicBoolean firstTimePlay = new AtomicBoolean(true);


    /**
     * Remembers that a signed-out user tapped like. onResume completes the like once an access
     * token has been stored by the login screen.
     */
    private AtomicBoolean nonLoggedInUserLiked = new AtomicBoolean(false);

    private VideoSurfaceView surfaceView;

    /**
     * Shows the action bar again and registers the download-progress receiver, which onDestroy
     * unregisters. A like held back while signed out is applied once a token exists; the flag is
     * cleared first so the like is applied only once. If playback had already started, the player
     * released by onPause is rebuilt and seeks to the saved position, or a backgrounded player is
     * brought back to the foreground.
     */
    @Override
    public void onResume(){
        super.onResume();


        getSupportActionBar().show();

        registerReceiver(downloadVideoFileProgressReceiver, new IntentFilter(
                "com.solvatro.broadcast.SHOW_VIDEO_DOWNLOAD_PROGRESS"));

        if(nonLoggedInUserLiked.get() && Preferences.get("solvatro_access_token")!=null){
            nonLoggedInUserLiked.set(false);
            likeVideoHandler();
         }


        if(!firstTimePlay.get()){
            if (player == null) {
                preparePlayer(true);
            } else {
                player.setBackgrounded(false);
            }
        }
    }

    /**
     * Switches layouts when the orientation changes. Landscape hides the footer and the details
     * scroll view and stretches the player to fill its parent. Portrait restores both and gives
     * the player a 16:9 height.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        toggleControlsVisibility();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            footerButtons.setVisibility(View.GONE);
            mFullScreen.set(true);
            findViewById(R.id.video_details_scroll_view).setVisibility(View.GONE);
            findViewById(R.id.player_parent_layout).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            footerButtons.setVisibility(View.VISIBLE);
            mFullScreen.set(false);
            findViewById(R.id.video_details_scroll_view).setVisibility(View.VISIBLE);
            // Example: a 1080 px wide screen gives (int)(1080 × 0.5625) = 607 px, the height of a
            // 16:9 area at full width.
            if(playerHeight == 0){
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                playerHeight  = (int) (dm.widthPixels * 0.5625);
            }
            findViewById(R.id.player_parent_layout).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, playerHeight));
        }
    }

    /**
     * Called after back forces portrait while the screen is in landscape. After 2000 ms a Timer
     * thread sets the requested orientation back to SCREEN_ORIENTATION_SENSOR. Without this the
     * activity would stay locked in portrait and the user could not rotate into full screen again.
     */
    private void activateOrientationSensor(){
        Timer mRestoreOrientation = new Timer();
        mRestoreOrientation.schedule(new TimerTask() {
            @Override
            public void run() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }, 2000);
    }


    /**
     * In landscape, back first leaves full screen by forcing portrait and later hands orientation
     * back to the sensor. Only in portrait does back finish the activity.
     */
    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activateOrientationSensor();
        } else {
            finish();
        }
    }

    /**
     * Without background audio the player is released, which also saves its position; with it, the
     * player is only marked backgrounded. The shutter is then shown, so when the activity returns
     * the old surface stays hidden until a new video size arrives.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!enableBackgroundAudio) {
            releasePlayer();
        } else if (player != null) {
            player.setBackgrounded(true);
        }
        try {
            shutterView.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Deep link and web URL reported in the app-indexing view action. onStart and onStop build the
     * same action, so the start and end calls match.
     */
    static final Uri APP_URI = Uri.parse("android-app://com.solvatro/solvatro/video");
    static final Uri WEB_URL = Uri.parse("https://solvatro.com/video/");

    private GoogleApiClient mClient;

    /**
     * Connects the app-indexing client before starting the view action, because the action needs a
     * connected client. onStop ends the action before it disconnects.
     */
    @Override
    public void onStart() {
        super.onStart();

        mClient.connect();

        final String appTitle = "Solvatro Video Details";
        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                appTitle,
                WEB_URL,
                APP_URI
        );

        AppIndex.AppIndexApi.start(mClient, viewAction);
    }

    @Override
    public void onStop() {
        final String appTitle = "Solvatro Video Details";
        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                appTitle,
                WEB_URL,
                APP_URI
        );

        AppIndex.AppIndexApi.end(mClient, viewAction);
        mClient.disconnect();

        super.onStop();
    }


    /**
     * Content type codes. getRendererBuilder tells only TYPE_HLS apart from the rest, and
     * downloaded files and the default source builder use TYPE_OTHER.
     */
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    /**
     * Set when the user picks the adaptive Auto row in the quality dialog.
     * createHDToggleSingleChoiceAlertDialog then marks row 0 as checked.
     */
    private AtomicBoolean playingHLS = new AtomicBoolean(false);
    /**
     * Whether the Auto row is offered. When it is false, every row index in the online dialog
     * moves down by one.
     */
    private AtomicBoolean isVimeoEnable = new AtomicBoolean(true);

    /**
     * Source URLs parsed from the last fetched video details. toggleVideoQuality uses them to pick
     * a new stream, and state -2 uses the hosted mobile URL as a fallback.
     */
    private static VideoUrlBuilder sample;

    /**
     * Keeps the player_play tracker event to one per playback. STATE_READY sets it after sending,
     * and the replay button clears it.
     */
    private AtomicBoolean isTrackerEventSend = new AtomicBoolean(false);

    /**
     * Maps the stream now playing to its row in the online dialog: "mo" is 1, "sd" is 2 and "hd"
     * is 3. HLS playback selects row 0. A stream name outside these leaves selected_stream as it
     * was. For example, playing "sd" over a progressive stream checks row 2, the SD entry.
     */
    private void createHDToggleSingleChoiceAlertDialog(){

        if(!playingHLS.get() && !videoQualityToggle.getPlaying_stream().equals("hls")) {
            // position 0 of the online list is "Auto"
            switch (videoQualityToggle.getPlaying_stream()) {
                case "mo":
                    selected_stream = 1;
                    break;
                case "sd":
                    selected_stream = 2;
                    break;
                case "hd":
                    selected_stream = 3;
                    break;
            }
        }
        else{
            selected_stream = 0;
        }

        // A downloaded file plays at the single quality it was downloaded in, so this branch shows
        // a notice that leads to settings and offers no stream choice.
        if(videoQualityToggle.getContentUritype().equals("downloaded")){
            offlineStreamingVideoQualityToggleAlert();
        }
        else{
            onlineStreamingVideoQualityToggleAlert();
        }
    }

    /**
     * The positive button opens SettingsActivity and the negative one closes the dialog. Neither
     * changes the stream that is playing.
     */
    void offlineStreamingVideoQualityToggleAlert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.streaming_video_quality_toggle_title));
        builder.setMessage(getResources().getString(R.string.offline_streaming_video_quality_toggle_description));
        builder.setPositiveButton(getResources().getString(R.string.okay), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(VideoDetailsActivity.this, SettingsActivity.class));
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds the rows Auto, 3G, SD and HD, and drops Auto when it is disabled. In that case every
     * index shifts down, so selected_stream is decremented to stay on the same quality; for
     * example, SD moves from row 2 to row 1.
     */
    void onlineStreamingVideoQualityToggleAlert(){
        final List<String> listItems=new ArrayList<String>();
        if(isVimeoEnable.get()) {
            listItems.add("Auto");
        }else{
            selected_stream--;
        }
        listItems.add("3G");
        listItems.add("SD");
        listItems.add("HD");
        String[] video_quality_radio =listItems.toArray(new String[listItems.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();
        View convertView = inflater.inflate(R.layout.video_quality_list, null);
        ListView listView = (ListView) convertView.findViewById(R.id.video_quality_list_view);

        // Each row's radio button is checked only when its position equals selected_stream.
        // getView sets it every time, so recycled row views never keep a stale check.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.video_quality_list_item, R.id.videoQualityTxt, video_quality_radio) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                RadioButton radioButton = (RadioButton) view.findViewById(R.id.videoQualityRB);
                if (selected_stream == position) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }

                return view;
            }
        };
        // Row 0 with Auto enabled switches to HLS, and any other row plays a progressive stream.
        // Picking the row that is already checked dismisses the dialog and still runs the switch
        // below, which rebuilds the player on the same quality.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view,
                                    int position, long arg3) {
                if(selected_stream==position)
                    alertDialog.dismiss();

                if(isVimeoEnable.get() && position==0){
                    playingHLS.set(true);
                }else{
                    playingHLS.set(false);
                }

                    selected_stream = position;
                    toggleVideoQuality();

                alertDialog.dismiss();
            }

        });
        listView.setAdapter(adapter);

        builder.setView(convertView);
        builder.setTitle(getResources().getString(R.string.streaming_video_quality_toggle_title));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Utils turns the row index, the parsed sources and the two flags into a new toggle. The old
     * player is then released, which saves its position, and a new one is prepared on the new URI.
     * Playback therefore continues from the same point. The pause control stays hidden and the
     * spinner shows until STATE_READY swaps them back.
     */
    void toggleVideoQuality(){
        videoQualityToggle = Utils.setToggleVideoQualityAlertSelection(selected_stream, sample, videoQualityToggle, isVimeoEnable, playingHLS, videos.getTitle());
        surfaceView.setVisibility(View.VISIBLE);
        videoFrame.setVisibility(View.VISIBLE);
        mediaController.findViewById(R.id.pause).setVisibility(View.GONE);
        loadingVideoProgressBar.setVisibility(View.VISIBLE);
        releasePlayer();
        preparePlayer(true);
    }

    /**
     * Result callback from the download receiver. Code 0 carries a percentage and shows it on the
     * progress circle. Code 1 marks the download complete, hides the circle and disables the
     * button. Code 2 shows the error text. When the bundle has no video_id, the current film's id
     * is used as the lookup tag. If no view carries that tag, nothing changes.
     */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if(resultData!=null) {
            mDownloadLayout = (LinearLayout) findViewById(R.id.like_and_duration_tag_layout);
            String video_id = resultData.getString("video_id");

            switch (resultCode) {
                case 0:
                    if(video_id!=null) {
                        convertView = mDownloadLayout.findViewWithTag(video_id);
                    }
                    else{
                        convertView = mDownloadLayout.findViewWithTag(videos.getId());
                    }
                    if (convertView != null) {
                        int percentage = resultData.getInt("video_download_progress");
                        downloadButtonReceiver = (Button) convertView.findViewById(R.id.add_to_download_btn);
                        downloadButtonReceiver.setBackgroundResource(R.drawable.ic_file_downloading);
                        downloadButtonReceiver.setEnabled(false);
                        progressCircle = (DownloadProgressCircle) convertView.findViewById(R.id.downloadingProgress);
                        progressCircle.setVisibility(View.VISIBLE);
                        progressCircle.setPercentage(percentage);
                    }
                    break;
                case 1:
                    if(video_id!=null) {
                        convertView = mDownloadLayout.findViewWithTag(video_id);
                    }
                    else{
                        convertView = mDownloadLayout.findViewWithTag(videos.getId());
                    }
                    if (convertView != null) {
                        downloadButtonReceiver = (Button) convertView.findViewById(R.id.add_to_download_btn);
                        downloadButtonReceiver.setBackgroundResource(R.drawable.ic_file_downloaded_black);
                        progressCircle = (DownloadProgressCircle) convertView.findViewById(R.id.downloadingProgress);
                        progressCircle.setVisibility(View.GONE);
                        downloadButtonReceiver.setClickable(false);
                        downloadButtonReceiver.setEnabled(false);
                        Toast.makeText(VideoDetailsActivity.this, getResources().getString(R.string.video_file_downloaded_completed_toast_txt), Toast.LENGTH_LONG).show();
                    }
                    break;
                case 2:
                    String error = resultData.getString(Intent.EXTRA_TEXT);
                    Toast.makeText(VideoDetailsActivity.this, error, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }

    /**
     * requestWindowFeature has to run before any content is added, so the window flags are set
     * before setContentView. The screen is kept on and shown full screen while this activity is
     * visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);

        solvatroImageLoader = SolvatroImageLoader.getInstance();

        // Client for the App Indexing API. It is connected in onStart and disconnected in onStop.
        mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        progressVideoDetailsLayout = (ProgressBar) findViewById(R.id.progressVideoDetailsLayout);
        notFoundVideoDetailsTxt = (TextView) findViewById(R.id.video_details_not_found_msg);
        footerButtons = (LinearLayout) findViewById(R.id.video_detail_footer_btn_layout);
        contentView = findViewById(R.id.video_detail_main_layout);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        filmTitle = (TextView) findViewById(R.id.film_name_txt);
        filmBanner = (ImageView) findViewById(R.id.film_banner);
        directorsNameTxt = (TextView) findViewById(R.id.film_directors_name);
        shortDescription = (TextView) findViewById(R.id.short_description_txt);
        tagsContainer = (FlowLayout) findViewById(R.id.tags_container);
        noOfLikeTxt = (TextView) findViewById(R.id.no_of_likes);
        durationTxt = (TextView) findViewById(R.id.duration_txt);
        longDescriptionTxt = (TextView) findViewById(R.id.long_description_txt);
        festivalContainer = (LinearLayout) findViewById(R.id.festival_container);
        videoPlayButton = (ImageButton) findViewById(R.id.video_play_btn);
        playBannerLayout = (ViewGroup) findViewById(R.id.play_btn_layout);

        scrollView = (ViewGroup) findViewById(R.id.video_details_scroll_view);
        playerParentLayout = (RelativeLayout) findViewById(R.id.player_parent_layout);

        videoLikeBtn = (ImageButton) findViewById(R.id.video_like_btn);
        videoQueueBtn = (ImageButton) findViewById(R.id.video_queue_btn);
        videoShareBtn = (ImageButton) findViewById(R.id.video_detail_share);
        videoLikeLayout = (RelativeLayout) findViewById(R.id.video_like_layout);
        videoQueueLayout = (RelativeLayout) findViewById(R.id.video_queue_layout);
        videoShareLayout = (RelativeLayout) findViewById(R.id.video_share_layout);

        loadingVideoProgressBar = (ProgressBar) findViewById(R.id.video_loading_progressbar);

        videoFrame = (AspectRatioFrameLayout) findViewById(R.id.video_frame);
        // A touch down toggles the controller. The matching up is forwarded as a click so
        // accessibility click handling still works. Returning true consumes every event of the
        // gesture.
        videoFrame.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            toggleControlsVisibility();
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            view.performClick();
                        }
                        return true;
                    }
                });

        shutterView = findViewById(R.id.shutter);
        debugRootView = findViewById(R.id.controls_root);
        surfaceView = (VideoSurfaceView) findViewById(R.id.videoSurface);
        // Registers this activity for surface callbacks, so the player gets the surface once it
        // exists and releases it before it is destroyed.
        surfaceView.getHolder().addCallback(this);

        debugTextView = (TextView) findViewById(R.id.debug_text_view);

        playerStateTextView = (TextView) findViewById(R.id.player_state_view);

        subtitleLayout = (SubtitleLayout) findViewById(R.id.subtitles);

        mediaController = new VideoControllerView(this);
        mediaController.setAnchorView((FrameLayout) findViewById(R.id.video_frame));

        backPressButton = (Button) mediaController.findViewById(R.id.player_back_button);
        hdToggleButton = (ImageButton) mediaController.findViewById(R.id.toggleVideoQuality);
        filmTitleMediaController = (TextView) mediaController.findViewById(R.id.film_name_txt);
        directorsNameMediaController = (TextView) mediaController.findViewById(R.id.film_directors_name);

        mediaController.findViewById(R.id.media_player_control_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleControlsVisibility();
            }
        });

        // Replay seeks to 0 before releasing, so the position releasePlayer saves is the start. It
        // also clears the tracker flag so the next ready state logs again. It then plays the local
        // file when the file exists and the database marks the film downloaded; otherwise it
        // fetches the sources again.
        mediaController.findViewById(R.id.replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player != null){
                    player.seekTo(0);
                }

                isTrackerEventSend.set(false);
                releasePlayer();

                // Downloaded films are stored as "<id>.vid" in the app's files directory. The same
                // path is built in the play button handler.
                String path = getApplicationContext().getFilesDir().getAbsolutePath() + "/" + videos.getId() + ".vid";
                File file = new File(path);

                if (file.exists() && DataBaseClient.getInstance().isFilmDownloaded(videos.getUid())) {
                    VideoUrlBuilder sample = new VideoUrlBuilder(videos.getTitle(), TYPE_OTHER);
                    videoQualityToggle.setContentUri(Uri.parse(file.getPath()));
                    videoQualityToggle.setContentType(sample.type);
                    videoQualityToggle.setContentId(sample.contentId);
                    videoQualityToggle.setContentUritype("downloaded");
                    surfaceView.setVisibility(View.VISIBLE);
                    videoFrame.setVisibility(View.VISIBLE);
                    preparePlayer(true);
                } else {
                    getVideoDetails(videoFrame, videos.getTitle(), videos.getId());
                }
            }
        });
        // The controller's back button mirrors onBackPressed: in landscape it forces portrait, and
        // otherwise it finishes. Unlike onBackPressed, it does not schedule the return to sensor
        // orientation.
        backPressButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                toggleControlsVisibility();

                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    finish();

                }
            }
        });

        hdToggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                createHDToggleSingleChoiceAlertDialog();
            }
        });

        retryButton = (Button) findViewById(R.id.retry_button);
        retryButton.setOnClickListener(this);
        videoButton = (Button) findViewById(R.id.video_controls);
        audioButton = (Button) findViewById(R.id.audio_controls);
        textButton = (Button) findViewById(R.id.text_controls);
        downloadButton = (Button) findViewById(R.id.add_to_download_btn);

        // The cookie manager is set before any player makes a request. The audio capabilities
        // receiver calls onAudioCapabilitiesChanged, which rebuilds the player when the audio
        // output changes.
        ExoPlayerUtil.setDefaultCookieManager();
        audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(this, this);
        audioCapabilitiesReceiver.register();

        // Applies the same layout choice as onConfigurationChanged for the orientation the
        // activity starts in.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mFullScreen.set(true);
            scrollView.setVisibility(View.GONE);
            playerParentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getSupportActionBar().show();
            mFullScreen.set(false);
            scrollView.setVisibility(View.VISIBLE);
            if(playerHeight == 0){
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                playerHeight  = (int) (dm.widthPixels * 0.5625);
            }
            playerParentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, playerHeight));
        }

        final Bundle extras = getIntent().getExtras();
        int recommendedVideoPosition =  0;

        if (extras != null) {
            // getInt returns 0 when the extra is absent, so only a positive value selects a
            // curated video by position.
            recommendedVideoPosition = extras.getInt(EXTRAS_INACTIVE_USER_VIDEOS_NUMBER_IN_CURATION);

            String searchVideo = extras.getString(EXTRAS_SEARCH_RESULT_FILM_VIDEO_OBJ);

            // Only malformed JSON is caught here; videos then stays null and the not-found message
            // is shown. A curation entry is converted by writing it to JSON and reading it back as
            // Videos. When there are no extras at all, neither layout call below runs.
            try {
                if (searchVideo != null) {
                    Gson gson = new Gson();
                    videos = gson.fromJson(searchVideo, Videos.class);
                } else if(extras.getBoolean(EXTRAS_FIRST_TIME_USER_DAY_2_NOTIFICATION)){
                    videos = DataBaseClient.getInstance().getFirstTimeUserDay2VideoDetail();
                } else if(recommendedVideoPosition > 0) {
                        Recommended recommended = DataBaseClient.getInstance().getAdvanceWeeklyCuratedVideoBasedOnPosition(recommendedVideoPosition);
                        Gson gson = new Gson();
                        String recommendedString = gson.toJson(recommended).toString();
                        videos = gson.fromJson(recommendedString, Videos.class);
                } else if(extras.getBoolean(EXTRAS_NEW_WEEKLY_CURATION_START,false)){
                    Gson gson = new Gson();
                    videos = gson.fromJson(Preferences.getString("new_weekly_curation_recommended_object"), Videos.class);
                }

                LinearLayout downloadLayout = (LinearLayout) findViewById(R.id.video_details_download_layout);
            /* assigning the video_id to the layout as a tag, so the download progress views can be found by it */
                if (videos != null) {
                    // The video id is set as the tag of the download layout, so the progress
                    // handlers can find the matching button with findViewWithTag.
                    downloadLayout.setTag(videos.getId());
                }

                setVideosLayoutValues(videoFrame);
                loadVideoDetailsLayoutContents();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

        }

        // Like, queue and share each respond to both the icon and its surrounding layout, and both
        // views call the same handler.
        videoLikeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                likeButtonClick();


            }
        });
        videoLikeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                likeButtonClick();
            }
        });

        videoQueueBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                queuedVideoHandler();
            }
        });
        videoQueueLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                queuedVideoHandler();
            }
        });
        videoShareBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareButtonClick();

            }
        });
        videoShareLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareButtonClick();
            }
        });

        downloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Once the user has saved a default, the stored label is mapped to a quality index
                // (240p→0, 360p→1, 720p→2) and the download starts without a dialog. A stored
                // label outside these three starts nothing.
                if(!Preferences.getBoolean("extra_downloaded_video_quality_popup",false)) {
                    downloadFilmQualityToggle();
                }
                else{
                    String selectedQuality = Preferences.getString("extra_selected_download_video_quality");
                    switch (selectedQuality) {
                        case "240p":
                            startDownloadProgress(0);
                            break;
                        case "360p":
                            startDownloadProgress(1);
                            break;
                        case "720p":
                            startDownloadProgress(2);
                            break;
                    }
                }
            }
        });

    }

    /**
     * The saved default quality is checked first, and row 0 is used when none is saved. Tapping a
     * row only moves the check. OK saves the choice as the default when the checkbox is ticked,
     * then starts the download. Cancel does nothing.
     */
    private void downloadFilmQualityToggle(){


        // A final mutable holder, so the anonymous adapter and listeners can read and change the
        // selected index.
        final AtomicInteger preDefineSelection = new AtomicInteger();
        if(Preferences.contains("extra_selected_download_video_quality")) {
            String selectedQuality = Preferences.getString("extra_selected_download_video_quality");
            switch (selectedQuality) {
                case "240p":
                    preDefineSelection.set(0);
                    break;
                case "360p":
                    preDefineSelection.set(1);
                    break;
                case "720p":
                    preDefineSelection.set(2);
                    break;
            }
        }

        final List<String> listItems=new ArrayList<String>();

        listItems.add("3G");
        listItems.add("SD");
        listItems.add("HD");

        String[] video_quality_radio =listItems.toArray(new String[listItems.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View convertView = inflater.inflate(R.layout.video_download_quality_toggle, null);
        ListView listView = (ListView) convertView.findViewById(R.id.download_video_quality_list_view);

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.video_download_quality_list_item, R.id.videoQualityTxt, video_quality_radio) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                RadioButton radioButton = (RadioButton) view.findViewById(R.id.videoQualityRB);
                if (preDefineSelection.get()==position) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }
                return view;
            }
        };

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view,
                                    int position, long arg3) {

                preDefineSelection.set(position);
                RadioButton radioButton = (RadioButton) view.findViewById(R.id.videoQualityRB);
                radioButton.setChecked(true);

                // Redraws the rows so getView unchecks the previously selected radio button.
                adapter.notifyDataSetChanged();
            }

        });
        listView.setAdapter(adapter);

        builder.setView(convertView);
        builder.setTitle(getResources().getString(R.string.download_video_quality_toggle_title));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.okay), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox_meat);
                if(checkBox.isChecked()){
                    Preferences.setBoolean("extra_downloaded_video_quality_popup", true);
                    switch (preDefineSelection.get()) {
                        case 0:
                            Preferences.setString("extra_selected_download_video_quality", "240p");
                            break;
                        case 1:
                            Preferences.setString("extra_selected_download_video_quality", "360p");
                            break;
                        case 2:
                            Preferences.setString("extra_selected_download_video_quality", "720p");
                            break;
                    }
                }
                startDownloadProgress(preDefineSelection.get());
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Stores the current network type and the quality index (0 to 2) on the film, then inserts its
     * download row into the database. The row is inserted even when offline; in that case only the
     * no-internet alert follows. When online, analytics events are sent and one-time video details
     * are fetched to start the actual download.
     */
    private void startDownloadProgress(int downloadQuality){

        Toast.makeText(VideoDetailsActivity.this, getResources().getString(R.string.video_file_start_downloading_toast_txt), Toast.LENGTH_LONG).show();

        if(Utils.isConnectedToWiFi()) {
            videos.setDownload_mode("wifi");
        }
        else{
            videos.setDownload_mode("3G");
        }

        videos.setDownload_quality(downloadQuality);

        DataBaseClient.getInstance().insertDownloadFilmDetails(videos);
        if(!Utils.isOnline()) {
            Utils.noInternetAlertBox(VideoDetailsActivity.this);
        } else{
            GoogleAnalyticsEvents.actionVideoDownloadTappedGoogleEvent(TAG, videos.getTitle());
            FlurryEvents.actionVideoDownloadTappedFlurryEvent(videos.getUid(), videos.getTitle());
            getVideoDetails(videos.getTitle(), videos.getId(), downloadQuality);
        }
    }

    /**
     * Builds share text from the country, genres and title. Html.fromHtml turns that text into
     * plain text, and then the link is appended: the site video path, the friendly URL, the uid
     * and an android source parameter. A chooser opens with any app that accepts text/plain.
     */
    private void shareButtonClick(){

        videoShareBtn.setActivated(true);
        final String youtubeVideoUrl = "https://www.solvatro.com/video/";
        final String shareBody = "#viddseetime with this " + videos.getCountry() + " " + videos.getGenres() + " short film "
                + videos.getTitle() + "! Watch it @Solvatro ";

        final String shareURI = youtubeVideoUrl+videos.getFriendly_url()+"/"+videos.getUid()+"?utm_source=android";

        GoogleAnalyticsEvents.actionShareVideoGoogleEvent(TAG, videos.getTitle());
        FlurryEvents.actionShareVideoFlurryEvent(videos.getUid(), videos.getTitle());

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(shareBody)+ shareURI);
        startActivity(Intent.createChooser(sharingIntent, "Share this Film with ..."));

    }

    /**
     * A signed-out user is sent to the login screen, and the flag makes onResume apply the like
     * after a token is stored. A signed-in user's like is toggled at once.
     */
    private void likeButtonClick(){

        if(Preferences.getString("solvatro_access_token")==null){
            nonLoggedInUserLiked.set(true);
            Intent i = new Intent(VideoDetailsActivity.this, LoginScreenActivity.class);
            i.putExtra(LoginScreenActivity.EXTRAS_LOGIN_FROM_INSIDE_THE_APP,true);
            startActivity(i);
        }
        else{
            likeVideoHandler();
        }
    }

    /**
     * Flips the queue button's activated state and uses the new state as the queue flag. Analytics
     * are sent only when a film is added, not when it is removed.
     */
    private void queuedVideoHandler(){
        if (videoQueueBtn.isActivated()) {
            videoQueueBtn.setActivated(false);
        }
        else {
            videoQueueBtn.setActivated(true);
        }

        boolean queue = videoQueueBtn.isActivated();

        if (videoQueueBtn.isActivated()) {
            GoogleAnalyticsEvents.actionQueueVideosGoogleEvent(TAG, videos.getTitle());
            FlurryEvents.actionQueueVideosFlurryEvent(videos.getUid(), videos.getTitle());
        }

        confirmAddToQueue(queue,videos.getId());
    }

    /**
     * The server sync runs only for signed-in users. It is sent now when online and stored in the
     * database otherwise, with created_at in epoch seconds. The local lists are updated in every
     * case. videosQueued is the same object as videos, so setQueued also changes the film this
     * screen holds.
     */
    private void confirmAddToQueue(boolean queued, String video_id) {


        if(queued){
            Toast.makeText(VideoDetailsActivity.this, getResources().getString(R.string.added_to_queue_confirmation_toast_msg), Toast.LENGTH_LONG).show();
        }

        if (Preferences.get("solvatro_access_token") != null) {
            Params params = new Params();
            params.setVideo_id(video_id);

            Activities activity = new Activities();
            activity.setAction_type(queued ? "add_queue" : "remove_queue");
            activity.setCreated_at(System.currentTimeMillis()/1000);
            activity.setParams(params);

            Activities[] activities = {activity};

            SyncUserActions syncUserActions = new SyncUserActions();
            syncUserActions.setActivities(activities);

            if(Utils.isOnline()) {
                HttpClient.get().setUserAction(VideoDetailsActivity.this, syncUserActions);
            }
            else{
                DataBaseClient.getInstance().setUserAction(VideoDetailsActivity.this, syncUserActions);
            }
        }

        Videos videosQueued = videos;
        videosQueued.setQueued(String.valueOf(queued));
        boolean liked = Boolean.valueOf(videosQueued.getLiked());

        DataBaseClient.getInstance().updateWeeklyCurateList(videosQueued.getId(),queued, liked);
        DataBaseClient.getInstance().updateBrowseNewFilms(videosQueued.getId(),queued, liked);
        DataBaseClient.getInstance().updateBrowsePopularFilms(videosQueued.getId(),queued, liked);
        DataBaseClient.getInstance().updateBrowseChannelsFilms(videosQueued.getId(),queued, liked);
        DataBaseClient.getInstance().updateLikedFilms(videosQueued.getId(),queued, liked);
        DataBaseClient.getInstance().updateDownloadedFilms(videosQueued.getId(), queued, liked);
        DataBaseClient.getInstance().insertOrRemoveQueuedFilms(videosQueued,queued);
    }

    /**
     * Toggles the like button and sends a "like" or "unlike" action. Both callers reach this only
     * when an access token exists. The action is posted when online and stored in the database
     * when offline. Then every local list is updated with the film's current queued flag and the
     * new liked flag.
     */
    private void likeVideoHandler(){

        if(videoLikeBtn.isActivated())
            videoLikeBtn.setActivated(false);
        else
            videoLikeBtn.setActivated(true);

        boolean like = videoLikeBtn.isActivated();

        final String video_id = videos.getId();

        if (videoLikeBtn.isActivated()) {
            GoogleAnalyticsEvents.actionLikeVideoGoogleEvent(TAG, videos.getTitle());
            FlurryEvents.actionLikeVideoFlurryEvent(videos.getUid(), videos.getTitle());
        }

        if(like)
            Toast.makeText(VideoDetailsActivity.this, getResources().getString(R.string.liked_confirmation_toast_msg), Toast.LENGTH_LONG).show();

        Params params = new Params();
        params.setVideo_id(video_id);

        Activities activity = new Activities();
        activity.setAction_type(like ? "like" : "unlike");
        activity.setCreated_at(System.currentTimeMillis()/1000);
        activity.setParams(params);

        Activities[] activities = {activity};

        SyncUserActions syncUserActions = new SyncUserActions();
        syncUserActions.setActivities(activities);

        if(Utils.isOnline()) {
            HttpClient.get().setUserAction(VideoDetailsActivity.this, syncUserActions);
        }
        else{
            DataBaseClient.getInstance().setUserAction(VideoDetailsActivity.this, syncUserActions);
        }


        Videos videosLiked = videos;
        videosLiked.setLiked(String.valueOf(like));
        boolean queued = Boolean.valueOf(videosLiked.getQueued());

        DataBaseClient.getInstance().updateWeeklyCurateList(videosLiked.getId(), queued, like);
        DataBaseClient.getInstance().updateBrowseNewFilms(videosLiked.getId(), queued, like);
        DataBaseClient.getInstance().updateBrowsePopularFilms(videosLiked.getId(), queued, like);
        DataBaseClient.getInstance().updateBrowseChannelsFilms(videosLiked.getId(), queued, like);
        DataBaseClient.getInstance().updateDownloadedFilms(videosLiked.getId(), queued, like);
        DataBaseClient.getInstance().updateQueuedFilms(videosLiked.getId(), queued, like);
        // The film passed here already has its liked field set, and that field decides whether it
        // is inserted into or removed from the liked list.
        DataBaseClient.getInstance().insertOrRemoveLikedFilms(videosLiked);

    }

    /**
     * The toolbar's up arrow runs the same logic as the back key, including the
     * landscape-to-portrait step.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {

            case android.R.id.home:

                onBackPressed();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Posts to the UI thread so callers on any thread can use it. It hides the loading bar and
     * shows either the not-found message or the content, depending only on whether videos is null.
     */
    final protected void displayNotFoundOrContent() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (videos == null) {
                    progressVideoDetailsLayout.setVisibility(View.GONE);
                    notFoundVideoDetailsTxt.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                    Log.d(TAG, "@@displayNotFoundOrContent showing not found message");
                } else {
                    progressVideoDetailsLayout.setVisibility(View.GONE);
                    notFoundVideoDetailsTxt.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    Log.d(TAG, "@@displayNotFoundOrContent showing content");
                }
            }
        });
    }

    /**
     * Starts a thread that posts displayNotFoundOrContent to the UI thread, and the finally block
     * calls it once more. Since displayNotFoundOrContent itself posts to the UI thread, both runs
     * touch views only on that thread and produce the same result.
     */
    private void loadVideoDetailsLayoutContents() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            displayNotFoundOrContent();
                        }
                    });
                } finally {

                    displayNotFoundOrContent();
                }
            }
        });
        thread.start();
    }

    /**
     * Does nothing when videos is null. Otherwise it sets the download, queue and like button
     * states from the database and installs the play handler. It then fills the title, directors,
     * descriptions, tags, like count, duration and festivals. Finally setUserVisibleHint resets
     * the player area.
     */
    private void setVideosLayoutValues(final AspectRatioFrameLayout videoFrame) {
        if (videos != null) {

            setDownloadedButton(DataBaseClient.getInstance().isFilmDownloaded(videos.getUid()));

            if(DataBaseClient.getInstance().isQueuedFilm(videos.getId())) {
                videoQueueBtn.setActivated(true);
            }

            if(DataBaseClient.getInstance().isLikedFilm(videos.getId())){
                videoLikeBtn.setActivated(true);
            }

            // Tags the player container with the video id, so the player area can be found by the
            // same tag the download views use.
            playerParentLayout.setTag(videos.getId());

            // Play hides the action bar, counts a view for the rating prompt and sends the watched
            // events. It then swaps the banner for the loading spinner before the source is
            // resolved.
            videoPlayButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSupportActionBar().hide();

                    AlertAppRatingUtils.setNumberOfTimesWatchVideo();
                    GoogleAnalyticsEvents.actionWatchedGoogleEvent(TAG, VideoDetailsActivity.this, videos.getId(), videos.getTitle());
                    FlurryEvents.actionWatchedFlurryEvent(VideoDetailsActivity.this, videos.getId(), videos.getUid(), videos.getTitle());

                    playBannerLayout.setVisibility(View.GONE);
                    loadingVideoProgressBar.setVisibility(View.VISIBLE);
                    mediaController.findViewById(R.id.pause).setVisibility(View.GONE);

                    // The first play resolves the source: a local file when it exists and the
                    // database marks the film downloaded, otherwise a network fetch whose callback
                    // prepares the player. Later plays reuse the toggle already set. firstTimePlay
                    // is cleared right away, even when the network fetch has not yet returned.
                    if (firstTimePlay.get()) {
                        String path = getApplicationContext().getFilesDir().getAbsolutePath() + "/" + videos.getId() + ".vid";
                        File file = new File(path);

                        if (file.exists() && DataBaseClient.getInstance().isFilmDownloaded(videos.getUid())) {
                            VideoUrlBuilder sample = new VideoUrlBuilder(videos.getTitle(), TYPE_OTHER);
                            videoQualityToggle.setContentUri(Uri.parse(file.getPath()));
                            videoQualityToggle.setContentType(sample.type);
                            videoQualityToggle.setContentId(sample.contentId);
                            videoQualityToggle.setContentUritype("downloaded");
                            surfaceView.setVisibility(View.VISIBLE);
                            videoFrame.setVisibility(View.VISIBLE);
                            preparePlayer(true);
                        } else {
                            getVideoDetails(videoFrame, videos.getTitle(), videos.getId());
                        }

                        firstTimePlay.set(false);
                    } else {
                        preparePlayer(true);
                    }
                }
            });

            filmTitle.setText(videos.getTitle());
            filmTitleMediaController.setText(videos.getTitle());

            List<Directors> directors = new ArrayList<>();
            if(videos.getDirectors() != null){
                directors = new ArrayList<>(Arrays.asList(videos.getDirectors()));
            }

            // Joins the director names with a comma and no space. For example, ["A", "B"] gives
            // "A,B", and no directors give an empty string.
            String directorsName = "";
            for (int i = 0; i < directors.size(); i++) {
                if (i == 0) {
                    directorsName = directors.get(i).getName();
                } else {
                    directorsName += "," + directors.get(i).getName();
                }
            }

            directorsNameTxt.setText(directorsName);
            directorsNameMediaController.setText(directorsName);

            if (videos.getPhoto_small_url() != null) {
                solvatroImageLoader.display(videos.getPhoto_small_url(), filmBanner);
            }

            // Without a short description, show the long one cut to 3 lines
            if (videos.getDescription_short() != null && videos.getDescription_short().length() > 0) {
                // When there is no short description, the long text is limited to three lines and
                // ends in an ellipsis.
                shortDescription.setText(Html.fromHtml(videos.getDescription_short()));
            } else {
                shortDescription.setMaxLines(3);
                shortDescription.setEllipsize(TextUtils.TruncateAt.END);
                shortDescription.setText(Html.fromHtml(videos.getDescription_long()));
            }

            tagsContainer.removeAllViews();
            // Each tag becomes a row. Tapping it opens the search results screen with the tag as
            // the category title and sends tag analytics.
            for (final String tag : Utils.getTags(videos)) {
                final View rowTag = LayoutInflater.from(this).inflate(R.layout.tags_view, tagsContainer, false);

                rowTag.setTag(R.id.video_country_tag_row, false);

                final TextView tagTxt = (TextView) rowTag.findViewById(R.id.tags_txt);

                tagTxt.setText(tag);
                tagTxt.setTag(R.id.video_details_tag_item, tag);

                tagTxt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoogleAnalyticsEvents.actionTagTappedGoogleEvent(TAG, tag);
                        FlurryEvents.actionTagTappedFlurryEvent(tag);

                        final Intent intent = new Intent(SolvatroApplication.getContext(), SearchResultFilmActivity.class);
                        intent.putExtra("search_film_activity_category_title", tag);
                        startActivity(intent);
                    }
                });
                tagsContainer.addView(rowTag);
            }

            // Adds six like counters, each stored as a string, so each must parse as an integer or
            // parseInt throws. Example: 10 + 5 + 0 + 0 + 2 + 0 gives 17.0, which the Utils
            // formatter turns into the displayed count.
            double total_like = Integer.parseInt(videos.getRating().getChannel_likes()) +
                    Integer.parseInt(videos.getRating().getRating_like()) +
                    Integer.parseInt(videos.getRating().getSeries_likes()) +
                    Integer.parseInt(videos.getRating().getExt_likes()) +
                    Integer.parseInt(videos.getRating().getLegacy_likes()) +
                    Integer.parseInt(videos.getRating().getLost_likes());

            noOfLikeTxt.setText(Utils.getTotalNumberOfLikes(total_like));

            durationTxt.setText(videos.getDuration() + getResources().getString(R.string.duration_txt_in_min));
            longDescriptionTxt.setText(Html.fromHtml(videos.getDescription_long()));

            festivalContainer.removeAllViews();
            if (videos.getFestivals() != null && videos.getFestivals().length() > 0) {
                // The festivals field is an HTML list. The ul tags are removed and the text is
                // split on closing li tags, so each item becomes one row. Example:
                // "<ul><li>A</li><li>B</li></ul>" splits into "<li>A" and "<li>B"; the trailing
                // empty piece is dropped by split, and Html.fromHtml renders the leftover li
                // start.
                for (final String festival : videos.getFestivals().replaceAll("</ul>", "").replaceAll("<ul>", "").split("</li>")) {
                    final View rowFestival = LayoutInflater.from(this).inflate(R.layout.festival_detail_row, festivalContainer, false);
                    rowFestival.setTag(R.id.festival_container_row, false);
                    final TextView festivalTxt = (TextView) rowFestival.findViewById(R.id.festival_description_txt);
                    festivalTxt.setText(Html.fromHtml(festival));
                    festivalContainer.addView(rowFestival);
                }
            }

            setUserVisibleHint();
        }
    }

    /**
     * Only switches the button to the downloaded, disabled state. Passing false leaves the button
     * as the layout defines it.
     */
    public void setDownloadedButton(boolean isActive){
        if(isActive) {
            downloadButton.setBackgroundResource(R.drawable.ic_file_downloaded_black);
            downloadButton.setClickable(false);
            downloadButton.setEnabled(false);
        }
    }

    /**
     * Resets the player area to its pre-play state. The player is released, which saves its
     * position, and the controller is hidden. If a play had started, the video frame is hidden and
     * the play banner shown again. firstTimePlay is then set so the next play resolves the source
     * again.
     */
    public void setUserVisibleHint() {
        releasePlayer();
        if (mediaController != null && mediaController.isShowing()) {
            mediaController.hide();
        }

        try {
            if (!firstTimePlay.get()) {
                if(videoFrame != null) {
                    videoFrame.setVisibility(View.GONE);
                }
                if(playBannerLayout != null) {
                    playBannerLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

        firstTimePlay.set(true);
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * and that case is caught. The audio receiver is unregistered and the player released so
     * neither outlives the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if(downloadVideoFileProgressReceiver != null) {
                unregisterReceiver(downloadVideoFileProgressReceiver);
            }
        }
        catch(IllegalArgumentException e){
            e.printStackTrace();
        }
        if (audioCapabilitiesReceiver != null) {
            audioCapabilitiesReceiver.unregister();
        }
        releasePlayer();
    }
    /**
     * Handles the progress broadcast registered in onResume, with the same result codes as
     * onReceiveResult, read from the RESULT_CODE extra. On completion it also sets the film's
     * downloaded value to 100, even when no tagged view is found.
     */
    final BroadcastReceiver downloadVideoFileProgressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mDownloadLayout = (LinearLayout) findViewById(R.id.like_and_duration_tag_layout);
                final int resultCode = bundle.getInt("RESULT_CODE");
                String video_id = bundle.getString("video_id");

                switch (resultCode) {
                    case 0:

                        int percentage = bundle.getInt("video_download_progress");

                        if(video_id!=null) {
                            convertView = mDownloadLayout.findViewWithTag(video_id);
                        }
                        else{
                            convertView = mDownloadLayout.findViewWithTag(videos.getId());
                        }

                        if (convertView != null) {
                            downloadButtonReceiver = (Button) convertView.findViewById(R.id.add_to_download_btn);
                            downloadButtonReceiver.setBackgroundResource(R.drawable.ic_file_downloading);
                            downloadButtonReceiver.setEnabled(false);
                            progressCircle = (DownloadProgressCircle) convertView.findViewById(R.id.downloadingProgress);
                            progressCircle.setVisibility(View.VISIBLE);
                            progressCircle.setPercentage(percentage);
                        }
                        break;
                    case 1:
                        if(video_id!=null) {
                            convertView = mDownloadLayout.findViewWithTag(video_id);
                        }
                        else{
                            convertView = mDownloadLayout.findViewWithTag(videos.getId());
                        }
                        videos.setDownloaded(100);

                        if (convertView != null) {
                            progressCircle = (DownloadProgressCircle) convertView.findViewById(R.id.downloadingProgress);
                            progressCircle.setVisibility(View.GONE);
                            downloadButtonReceiver = (Button) convertView.findViewById(R.id.add_to_download_btn);
                            downloadButtonReceiver.setBackgroundResource(R.drawable.ic_file_downloaded_black);
                            downloadButtonReceiver.setClickable(false);
                            downloadButtonReceiver.setEnabled(false);
                            Toast.makeText(VideoDetailsActivity.this, getResources().getString(R.string.video_file_downloaded_completed_toast_txt), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 2:
                        String error = bundle.getString(Intent.EXTRA_TEXT);
                        Toast.makeText(VideoDetailsActivity.this, error, Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }
    };


    /**
     * Only the retry button registers this activity as its click listener. Retry calls
     * preparePlayer, which runs prepare again because onError set playerNeedsPrepare.
     */
    @Override
    public void onClick(View view) {
        if (view == retryButton) {
            preparePlayer(true);
        }
    }

    /**
     * Rebuilds the player so the new audio capabilities take effect. It keeps the play/pause state
     * and the background flag, and releasePlayer saves the position the new player seeks to.
     * Without a player there is nothing to rebuild.
     */
    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        if (player == null) {
            return;
        }
        boolean backgrounded = player.getBackgrounded();
        boolean playWhenReady = player.getPlayWhenReady();
        releasePlayer();
        preparePlayer(playWhenReady);
        player.setBackgrounded(backgrounded);
    }

    /**
     * HLS content gets an HlsRendererBuilder with the URI as a string. Every other type, including
     * local files, goes through ExtractorRendererBuilder. The user agent is built from the app
     * context and the player name.
     */
    private SolvatroExoPlayer.RendererBuilder getRendererBuilder() {
        String userAgent = Util.getUserAgent(this, "SolvatroExoPlayer");
        SolvatroExoPlayer.RendererBuilder rendererBuilder = null;
        switch (videoQualityToggle.getContentType()) {
            case TYPE_HLS:
                rendererBuilder = new HlsRendererBuilder(this, userAgent, videoQualityToggle.getContentUri().toString());
                break;
            default:
                rendererBuilder = new ExtractorRendererBuilder(this, userAgent, videoQualityToggle.getContentUri());
                break;

        }

        return rendererBuilder;
    }


    /**
     * Builds a player only when none exists. The new player is seeked to the saved position and
     * given the controller, event logger and debug helper, and a watched action is sent, so each
     * rebuild after a resume, quality switch or replay sends one. prepare runs only when needed.
     * The surface and play-when-ready are applied on every call.
     */
    private void preparePlayer(boolean playWhenReady) {
        if (player == null) {
            player = new SolvatroExoPlayer(getRendererBuilder());
            player.addListener(this);
            player.setCaptionListener(this);
            player.setMetadataListener(this);
            player.seekTo(playerPosition);
            playerNeedsPrepare = true;
            mediaController.setMediaPlayer(player.getPlayerControl());
            mediaController.setEnabled(true);
            eventLogger = new EventLogger();
            eventLogger.startSession();
            player.addListener(eventLogger);
            player.setInfoListener(eventLogger);
            player.setInternalErrorListener(eventLogger);

            debugViewHelper = new DebugTextViewHelper(player, debugTextView);
            debugViewHelper.start();
            sendWatchedUserAction();

        }
        if (playerNeedsPrepare) {
            player.prepare();
            playerNeedsPrepare = false;
            updateButtonVisibilities();
        }
        // If the surface does not exist yet, surfaceCreated sets it later when it is created.
        player.setSurface(surfaceView.getHolder().getSurface());
        player.setPlayWhenReady(playWhenReady);
    }

    /**
     * The position must be read before release, because the next preparePlayer seeks to it. The
     * debug helper and event logger are ended along with the player, so preparePlayer creates
     * fresh ones.
     */
    private void releasePlayer() {
        if (player != null) {
            debugViewHelper.stop();
            debugViewHelper = null;
            playerPosition = player.getCurrentPosition();
            player.release();
            player = null;
            eventLogger.endSession();
            eventLogger = null;
        }
    }

    // SolvatroExoPlayer.Listener implementation

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        // The controller is shown when playback ends. The text built below is shown in
        // playerStateTextView.
        if (playbackState == ExoPlayer.STATE_ENDED) {
            showControls();
        }
        String text = "playWhenReady=" + playWhenReady + ", playbackState=";
        switch(playbackState) {
            case -2:
                // This non-standard state value releases the player. It rebuilds on the hosted
                // mobile URL only when the last parsed sources include one, and then marks the
                // stream as "mo" and the URI kind as "hosted".
                releasePlayer();
                try {
                    // fall back to the hosted mobile stream
                    if (sample != null && sample.hosted_mo_uri != null) {
                        videoQualityToggle.setContentUri(Uri.parse(sample.hosted_mo_uri));
                        videoQualityToggle.setContentUritype("hosted");
                        videoQualityToggle.setPlaying_stream("mo");
                        videoQualityToggle.setContentType(sample.type);
                        videoQualityToggle.setContentId(sample.contentId);
                        preparePlayer(true);
                    }
                }
                catch(Exception e){
                    e.printStackTrace();
                }
                break;
            case ExoPlayer.STATE_IDLE:
                mediaController.findViewById(R.id.replay).setVisibility(View.GONE);
                text += "idle";
                break;
            case ExoPlayer.STATE_PREPARING:
                mediaController.findViewById(R.id.replay).setVisibility(View.GONE);
                text += "preparing";
                break;
            case ExoPlayer.STATE_BUFFERING:
                mediaController.findViewById(R.id.pause).setVisibility(View.GONE);
                loadingVideoProgressBar.setVisibility(View.VISIBLE);
                mediaController.findViewById(R.id.replay).setVisibility(View.GONE);
                text += "buffering";
                break;
            case ExoPlayer.STATE_READY:

                // The tracker source label is "downloaded" for local files and otherwise the URI
                // kind and stream joined by an underscore, such as "hosted_mo". The flag keeps it
                // to one event until replay clears it.
                if(!isTrackerEventSend.get()) {
                    if(videoQualityToggle.getContentUritype().equals("downloaded")){
                        sendTrackerEventLog(videoQualityToggle.getContentUritype());
                    }
                    else{
                        sendTrackerEventLog(videoQualityToggle.getContentUritype() + "_" + videoQualityToggle.getPlaying_stream());
                    }
                    isTrackerEventSend.set(true);
                }

                loadingVideoProgressBar.setVisibility(View.GONE);
                toggleControlsVisibility();
                mediaController.findViewById(R.id.replay).setVisibility(View.GONE);
                mediaController.findViewById(R.id.pause).setVisibility(View.VISIBLE);
                text += "ready";
                break;
            // At the end of playback the pause control is swapped for replay, and completion
            // analytics are sent.
            case ExoPlayer.STATE_ENDED:
                mediaController.findViewById(R.id.pause).setVisibility(View.GONE);
                loadingVideoProgressBar.setVisibility(View.GONE);
                mediaController.findViewById(R.id.replay).setVisibility(View.VISIBLE);
                GoogleAnalyticsEvents.actionCompletedGoogleEvent(TAG, VideoDetailsActivity.this, videos.getUid(), videos.getTitle());
                FlurryEvents.actionCompletedFlurryEvent(VideoDetailsActivity.this, videos.getId(), videos.getUid(), videos.getTitle());
                text += "ended";
                break;
            default:
                text += "unknown";
                break;
        }
        playerStateTextView.setText(text);
        // Runs after every state change, so the retry button and the track buttons follow the
        // player's current state.
        updateButtonVisibilities();
    }

    /**
     * DRM failures also show a message. Below SDK 18 it is always the not-supported text;
     * otherwise the reason decides between unsupported scheme and unknown. Every error marks the
     * player as needing prepare, which shows the retry button, and shows the controls.
     */
    @Override
    public void onError(Exception e) {
        if (e instanceof UnsupportedDrmException) {
            // Special case DRM failures.
            UnsupportedDrmException unsupportedDrmException = (UnsupportedDrmException) e;
            int stringId = Util.SDK_INT < 18 ? R.string.drm_error_not_supported
                    : unsupportedDrmException.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME
                    ? R.string.drm_error_unsupported_scheme : R.string.drm_error_unknown;
            Toast.makeText(getApplicationContext(), stringId, Toast.LENGTH_LONG).show();
        }
        playerNeedsPrepare = true;
        updateButtonVisibilities();
        showControls();
    }

    /**
     * The first reported size hides the shutter. The frame is given a 16:9 ratio, while the
     * surface keeps the video's own ratio, so the picture is letterboxed inside the frame. A
     * height of 0 gives ratio 1 for both.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthAspectRatio) {
        shutterView.setVisibility(View.GONE);
        double ratio = (double) width / height;
        int newHeight = height;
        int newWidth = width;
        // the frame is always fitted to 16:9
        if(ratio > 1.77){
            // Example: 1920×800 (ratio 2.4) keeps the width and gets height round(1920 × 0.5625) =
            // 1080, so the frame ratio is 1920/1080 ≈ 1.78.
            newHeight = (int) (Math.round((width) * 0.5625));
        }
        else if(ratio < 1.77){
            // Example: 640×480 (ratio 1.33) keeps the height and gets width round(480 ×
            // 1.777777777) = 853, so the frame ratio is 853/480 ≈ 1.78.
            newWidth = (int) (Math.round((height) * 1.777777777));
        }

        videoFrame.setAspectRatio(
                height == 0 ? 1 : (newWidth * pixelWidthAspectRatio) / newHeight);
        surfaceView.setVideoWidthHeightRatio(height == 0 ? 1 : (width * pixelWidthAspectRatio) / height);
    }

    // User controls

    private void updateButtonVisibilities() {
        // Track types 0, 1 and 2 are video, audio and text, the same indices the three popups
        // pass. Each button is shown only when the player has at least one track of that type.
        retryButton.setVisibility(playerNeedsPrepare ? View.VISIBLE : View.GONE);
        videoButton.setVisibility(haveTracks(0) ? View.VISIBLE : View.GONE);
        audioButton.setVisibility(haveTracks(1) ? View.VISIBLE : View.GONE);
        textButton.setVisibility(haveTracks(2) ? View.VISIBLE : View.GONE);
    }

    /**
     * False when there is no player, so the buttons are hidden between release and the next build.
     */
    private boolean haveTracks(int type) {
        return player != null && player.getTrackCount(type) > 0;
    }

    public void showVideoPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        configurePopupWithTracks(popup, null, 0);
        popup.show();
    }

    /**
     * Adds a checkable background-audio item with id 0 outside the track group. The combined
     * listener tries this item before the track handler. configurePopupWithTracks returns early
     * when there is no player or no audio track, and then no click listener is attached to the
     * popup.
     */
    public void showAudioPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);

        Menu menu = popup.getMenu();
        menu.add(Menu.NONE, 0, Menu.NONE, R.string.enable_background_audio);
        final MenuItem backgroundAudioItem = menu.findItem(0);
        backgroundAudioItem.setCheckable(true);
        backgroundAudioItem.setChecked(enableBackgroundAudio);

        PopupMenu.OnMenuItemClickListener clickListener = new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item == backgroundAudioItem) {
                    // Saves the opposite of the item's current check. onPause reads this flag to
                    // decide between releasing and backgrounding the player.
                    enableBackgroundAudio = !item.isChecked();
                    return true;
                }
                return false;
            }
        };

        configurePopupWithTracks(popup, clickListener, 1);
        popup.show();
    }

    public void showTextPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        configurePopupWithTracks(popup, null, 2);
        popup.show();
    }

    /**
     * Offers normal and verbose logging as one single-choice group. The checked item reflects
     * whether all verbose log tags are enabled now.
     */
    public void showVerboseLogPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        Menu menu = popup.getMenu();
        menu.add(Menu.NONE, 0, Menu.NONE, R.string.logging_normal);
        menu.add(Menu.NONE, 1, Menu.NONE, R.string.logging_verbose);
        menu.setGroupCheckable(Menu.NONE, true, true);
        menu.findItem(VerboseLogUtil.areAllTagsEnabled() ? 1 : 0).setChecked(true);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == 0) {
                    VerboseLogUtil.setEnableAllTags(false);
                } else {
                    VerboseLogUtil.setEnableAllTags(true);
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Adds the off item, then one item per track, all in a single-choice group, and checks the
     * item for the selected track. Example: selected track 0 checks id 2, and a selected track of
     * -1 (off) checks id 1. Without a player or without tracks of this type the popup stays empty.
     */
    private void configurePopupWithTracks(PopupMenu popup, final PopupMenu.OnMenuItemClickListener customActionClickListener, final int trackType) {
        if (player == null) {
            return;
        }

        int trackCount = player.getTrackCount(trackType);
        if (trackCount == 0) {
            return;
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return (customActionClickListener != null && customActionClickListener.onMenuItemClick(item)) ||
                        onTrackItemClick(item, trackType);
            }
        });

        Menu menu = popup.getMenu();
        // the "off" item maps to track index -1
        menu.add(MENU_GROUP_TRACKS, ID_OFFSET - 1, Menu.NONE, R.string.off);
        for (int i = 0; i < trackCount; i++) {
            menu.add(MENU_GROUP_TRACKS, i + ID_OFFSET, Menu.NONE, buildTrackName(player.getTrackFormat(trackType, i)));
        }
        menu.setGroupCheckable(MENU_GROUP_TRACKS, true, true);
        menu.findItem(player.getSelectedTrack(trackType) + ID_OFFSET).setChecked(true);
    }

    /**
     * Adaptive formats are shown as "auto". Otherwise non-empty parts are joined with ", ".
     * Example: a 1280×720 video at 2500000 bit/s with track id 3 becomes "1280x720, 2.50Mbit,
     * (3)", with two spaces because the id part starts with one. If every part is empty the name
     * is "unknown".
     */
    private static String buildTrackName(MediaFormat format) {
        String trackName;
        if (format.adaptive) {
            trackName = "auto";
        } else {
            if (MimeTypes.isVideo(format.mimeType)) {
                trackName = joinWithSeparator(joinWithSeparator(buildResolutionString(format),
                        buildBitrateString(format)), buildTrackIdString(format));
            } else if (MimeTypes.isAudio(format.mimeType)) {
                trackName = joinWithSeparator(joinWithSeparator(joinWithSeparator(buildLanguageString(format),
                        buildAudioPropertyString(format)), buildBitrateString(format)),
                        buildTrackIdString(format));
            } else {
                trackName = joinWithSeparator(joinWithSeparator(buildLanguageString(format),
                        buildBitrateString(format)), buildTrackIdString(format));
            }
            if (trackName.length() == 0) {
                trackName = "unknown";
            }
        }
        return trackName;
    }

    /**
     * Empty when either dimension is MediaFormat.NO_VALUE, so joinWithSeparator skips the part.
     */
    private static String buildResolutionString(MediaFormat format) {
        return format.width == MediaFormat.NO_VALUE || format.height == MediaFormat.NO_VALUE
                ? "" : format.width + "x" + format.height;
    }

    /**
     * Example: 2 channels at 44100 gives "2ch, 44100Hz". It is empty when either value is missing.
     */
    private static String buildAudioPropertyString(MediaFormat format) {
        return format.channelCount == MediaFormat.NO_VALUE || format.sampleRate == MediaFormat.NO_VALUE
                ? "" : format.channelCount + "ch, " + format.sampleRate + "Hz";
    }

    /**
     * "und" is the ISO 639 code for an undetermined language, so it is treated the same as no
     * language.
     */
    private static String buildLanguageString(MediaFormat format) {
        return TextUtils.isEmpty(format.language) || "und".equals(format.language) ? ""
                : format.language;
    }

    /**
     * Locale.US keeps a dot as the decimal mark. Example: 1500000 bit/s becomes "1.50Mbit".
     */
    private static String buildBitrateString(MediaFormat format) {
        return format.bitrate == MediaFormat.NO_VALUE ? ""
                : String.format(Locale.US, "%.2fMbit", format.bitrate / 1000000f);
    }

    /**
     * An empty side returns the other side as it is. Example: ("", "x") gives "x", and ("a", "b")
     * gives "a, b".
     */
    private static String joinWithSeparator(String first, String second) {
        return first.length() == 0 ? second : (second.length() == 0 ? first : first + ", " + second);
    }

    private static String buildTrackIdString(MediaFormat format) {
        return format.trackId == MediaFormat.NO_VALUE ? ""
                : String.format(Locale.US, " (%d)", format.trackId);
    }

    /**
     * Subtracting the offset turns the menu id back into a track index, so the off item selects
     * -1. Items outside the track group return false and are left to other handlers.
     */
    private boolean onTrackItemClick(MenuItem item, int type) {
        if (player == null || item.getGroupId() != MENU_GROUP_TRACKS) {
            return false;
        }
        player.setSelectedTrack(type, item.getItemId() - ID_OFFSET);
        return true;
    }

    /**
     * Hides the controller and the debug controls together, or shows both through showControls.
     * Exceptions are caught and printed, so a controller that is not yet attached does not crash
     * touch handling.
     */
    private void toggleControlsVisibility()  {
        try {
            if(mediaController == null){
                mediaController.setAnchorView((FrameLayout) findViewById(R.id.video_frame));
            }
            if (mediaController.isShowing()) {
                mediaController.hide();
                debugRootView.setVisibility(View.GONE);
            } else {
                showControls();
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The controller hides itself after 3000 ms. The debug controls stay visible until
     * toggleControlsVisibility hides them.
     */
    private void showControls() {
        try {
            mediaController.show(3000);
            debugRootView.setVisibility(View.VISIBLE);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    // SolvatroExoPlayer.CaptionListener implementation

    @Override
    public void onCues(List<Cue> cues) {
        // Passes the player's current subtitle cues to the subtitle layout. An empty list clears
        // what is shown.
        subtitleLayout.setCues(cues);
    }

    // SolvatroExoPlayer.Id3MetadataListener implementation

    @Override
    public void onId3Metadata(Map<String, Object> metadata) {
        // Logs the description and value of the TXXX frame when the map holds one. Other frames
        // are not read.
        for (int i = 0; i < metadata.size(); i++) {
            if (metadata.containsKey("TXXX")) {
                TxxxMetadata txxxMetadata = (TxxxMetadata) metadata.get("TXXX");
                Log.i(TAG, String.format("ID3 TimedMetadata: description=%s, value=%s",
                        txxxMetadata.description, txxxMetadata.value));
            }
        }
    }

    // SurfaceHolder.Callback implementation

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // If the player was built before the surface existed, this is where it finally gets its
        // surface.
        if (player != null) {
            player.setSurface(holder.getSurface());
        }
    }

    /**
     * The player only needs the Surface object, so size and format changes need no action.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Do nothing.
    }

    /**
     * blockingClearSurface waits until the player has stopped using the surface, which must happen
     * before the surface is destroyed.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            player.blockingClearSurface();
        }
    }

    /**
     * On SDK 19 and later it uses the system caption style and font scale, and otherwise the
     * default style at scale 1.0. The text size is a fraction of the view height; for example,
     * scale 1.5 gives 0.0533 × 1.5 ≈ 0.08.
     */
    @Deprecated
    private void configureSubtitleView() {
        CaptionStyleCompat captionStyle;
        float captionFontScale;
        if (Util.SDK_INT >= 19) {
            captionStyle = getUserCaptionStyleV19();
            captionFontScale = getUserCaptionFontScaleV19();
        } else {
            captionStyle = CaptionStyleCompat.DEFAULT;
            captionFontScale = 1.0f;
        }
        subtitleLayout.setStyle(captionStyle);
        subtitleLayout.setFractionalTextSize(CAPTION_LINE_HEIGHT_RATIO * captionFontScale);
    }

    /**
     * Caption line height as a fraction of the view height, multiplied by the user's caption font
     * scale.
     */
    private static final float CAPTION_LINE_HEIGHT_RATIO = 0.0533f;

    /**
     * Returns the larger of the minimum dimension resource and 0.0533 times the shorter screen
     * side. Example: a 1080×1920 display gives 0.0533 × 1080 ≈ 57.6 px unless the minimum is
     * larger.
     */
    private float getCaptionFontSize() {
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point displaySize = new Point();
        display.getSize(displaySize);
        return Math.max(getResources().getDimension(R.dimen.subtitle_minimum_font_size),
                CAPTION_LINE_HEIGHT_RATIO * Math.min(displaySize.x, displaySize.y));
    }

    /**
     * CaptioningManager was added in API 19, so call this only after the SDK check in
     * configureSubtitleView.
     */
    @TargetApi(19)
    private float getUserCaptionFontScaleV19() {
        CaptioningManager captioningManager =
                (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
        return captioningManager.getFontScale();
    }

    @TargetApi(19)
    private CaptionStyleCompat getUserCaptionStyleV19() {
        CaptioningManager captioningManager =
                (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
        return CaptionStyleCompat.createFromCaptionStyle(captioningManager.getUserStyle());
    }

    /**
     * Parses the response as a JSON array of sources. Each known source type fills one URL field
     * of a new builder, unknown types are ignored, and a repeated type keeps the last URL. Utils
     * then picks the starting stream, the content id falls back to the title, and the player is
     * prepared. When the response does not parse, the previous sources and toggle stay and nothing
     * plays.
     */
    private void setVideoSourceList(AspectRatioFrameLayout videoFrame, final String title, String response) {

        Gson gson = new Gson();
        Type type = new TypeToken<List<VideoSource>>() {
        }.getType();
        List<VideoSource> videoSourceList = null;

        try {
            videoSourceList = gson.fromJson(response, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }


        if (videoSourceList != null) {
            sample = new VideoUrlBuilder(title, TYPE_OTHER);

            for (VideoSource videoSource : videoSourceList) {
                if (videoSource.getSource_type().equals("vimeo_mo")) {
                    sample.vimeo_mo_uri = videoSource.getUrl();
                } else if (videoSource.getSource_type().equals("vimeo_sd")) {
                    sample.vimeo_sd_uri = videoSource.getUrl();
                } else if (videoSource.getSource_type().equals("vimeo_hd")) {
                    sample.vimeo_hd_uri = videoSource.getUrl();
                } else if(videoSource.getSource_type().equals("vimeo_hls")) {
                    sample.vimeo_hls_uri = videoSource.getUrl();
                } else if(videoSource.getSource_type().equals("hosted_mo")) {
                    sample.hosted_mo_uri = videoSource.getUrl();
                } else if(videoSource.getSource_type().equals("hosted_sd")) {
                    sample.hosted_sd_uri = videoSource.getUrl();
                } else if(videoSource.getSource_type().equals("hosted_hd")) {
                    sample.hosted_hd_uri = videoSource.getUrl();
                }
            }

            videoQualityToggle = Utils.setStreamingQualityValues(sample);

            videoQualityToggle.setContentId(sample.contentId!=null?sample.contentId:videos.getTitle());
            surfaceView.setVisibility(View.VISIBLE);
            videoFrame.setVisibility(View.VISIBLE);
            preparePlayer(true);
        }
    }

    /**
     * Sent only for signed-in users. It reports the film's uid and the saved position in
     * milliseconds, with created_at in epoch seconds. It is posted when online and stored in the
     * database for a later sync otherwise.
     */
    private void sendWatchedUserAction() {
        if (Preferences.get("solvatro_access_token") != null) {
            Params params = new Params();
            params.setVideo_id(videos.getUid());
            params.setLast_playhead_position(playerPosition);

            Activities activity = new Activities();
            activity.setAction_type("watched");
            activity.setCreated_at(System.currentTimeMillis() / 1000);
            activity.setParams(params);

            Activities[] activities = {activity};

            SyncUserActions syncUserActions = new SyncUserActions();
            syncUserActions.setActivities(activities);

            if (Utils.isOnline()) {
                HttpClient.get().setUserAction(this, syncUserActions);
            } else {
                DataBaseClient.getInstance().setUserAction(this, syncUserActions);
            }
        }
    }

    /**
     * Builds a player_play event with the stored user id, or an empty id when no user is stored.
     * It adds the SIM country code, the app version, the source label and the video id. Offline
     * events go to the database, and online ones are posted by a task that logs the server reply.
     */
    private void sendTrackerEventLog(String video_source) {
        UserInformation userInformation = DataBaseClient.getInstance().getUserInformation();

        TrackerEventLog eventLog = new TrackerEventLog();
        eventLog.setUser_id((userInformation == null ? "" : userInformation.getId()));
        eventLog.setActivity_type("player_play");

        TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        eventLog.setCountry(tm.getSimCountryIso());
        eventLog.setCreated_at(System.currentTimeMillis()/1000);

        ParamsObject params = eventLog.getParams();
        params.setApp_version(getResources().getString(R.string.solvatro_version));
        params.setCountry_code(tm.getSimCountryIso());
        params.setProduct("android");
        params.setSource(video_source);
        params.setVideo_id(videos.getId());
        eventLog.setParams(params);

        if(!Utils.isOnline()) {
            DataBaseClient.getInstance().setTrackerEvent(eventLog);
        }else{
            new PostTrackerEventLogTask(this, eventLog) {
                @Override
                protected void onReady(String result) {
                    Log.d(TAG, "Tracker Event Log Result :: "+result);
                }
            }.execute();
        }
    }

    /**
     * Download overload: fetches the one-time video details for the id and hands the raw result,
     * title and quality index to DownloadUtils to start the file download.
     */
    private void getVideoDetails(final String title, final String video_id, final int downloadQuality) {
        new GetOneTimeUsableVideoDetailsTask(this){
            @Override
            protected void onReady(String result) {
                DownloadUtils.startVideoDownload(title,result,video_id,downloadQuality);
            }
        }.execute(video_id);


    }

    /**
     * Playback overload: the fetched result goes to setVideoSourceList, which parses the sources
     * and prepares the player. Playback starts only after this task returns.
     */
    private void getVideoDetails(final AspectRatioFrameLayout videoFrame, final String title, final String video_id) {

        new GetOneTimeUsableVideoDetailsTask(this){
            @Override
            protected void onReady(String result) {
                setVideoSourceList(videoFrame, title, result);
            }
        }.execute(video_id);

    }

}
