/*
 * Shows a swipeable pager of film detail pages. onCreate picks the backing list from intent
 * extras: search JSON, a channel, the weekly curated list, or one of the database-backed browse
 * and user lists. It hands that list to a VideoDetailsPagerAdapter. The footer's like and queue
 * buttons act on the page on screen: they toggle the button, write the flag into the in-memory
 * item, mirror it into the cached database lists, and send a user action to the server when online
 * or store it in the database when offline. Download progress arrives through a broadcast receiver
 * registered in onResume and through onReceiveResult; both update the download row on the visible
 * page and mark finished items in the list. isFromWeeklyCurated decides everywhere whether
 * recommendeds or videoses is the list being indexed.
 */
package com.solvatro.film;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.solvatro.FlurryEvents;
import com.solvatro.GoogleAnalyticsEvents;
import com.solvatro.R;
import com.solvatro.auth.LoginScreenActivity;
import com.solvatro.film.user.VideoDownloadReceiver;
import com.solvatro.model.Activities;
import com.solvatro.model.Channels;
import com.solvatro.model.Params;
import com.solvatro.model.Recommended;
import com.solvatro.model.SyncUserActions;
import com.solvatro.model.Videos;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.HttpClient;
import com.solvatro.utils.Preferences;
import com.solvatro.utils.SmartFragmentStatePagerAdapter;
import com.solvatro.utils.SwipeTutorial;
import com.solvatro.utils.Utils;
import com.solvatro.view.widget.DownloadProgressCircle;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements VideoDownloadReceiver.Receiver so a download result can also be delivered straight to
 * onReceiveResult, besides the broadcast path handled by downloadVideoFileProgressReceiver.
 */
public class VideoDetailsFragmentActivity extends AppCompatActivity implements VideoDownloadReceiver.Receiver {

    /**
     * Used both as the log tag and as the screen name passed to the share, like and queue
     * analytics events.
     */
    private static final String TAG = VideoDetailsFragmentActivity.class.getSimpleName();
    public static final int QUEUED_FILMS_FRAGMENT_REQUEST_CODE = 2108;

    /**
     * Intent extra keys read in onCreate. The list-source flags are tested in a fixed order there:
     * search results, channel search, weekly curated, browse new, popular, channel, queued, liked,
     * downloaded. If several are true, the first matching branch decides which list is loaded.
     */
    public static final String EXTRA_CHANNEL_ID = "extra_channel_id";
    public static final String CONTENT_ID_EXTRA = "content_id";
    public static final String CONTENT_TYPE_EXTRA = "content_type";
    public static final String EXTRAS_FROM_SEARCH_RESPONSE_LIST = "extras_from_search_response_list";
    public static final String EXTRAS_FROM_SEARCH_CHANNEL_RESPONSE = "extras_from_search_channel_response";
    public static final String EXTRAS_FROM_SEARCH_CHANNEL_RESPONSE_LIST = "from_search_channel_response_list";
    public static final String EXTRA_FROM_SEARCH_RESULT_LIST = "from_search_result_list";
    public static final String EXTRA_CLICKED_ITEM_POSITION = "clicked_item_position";
    public static final String EXTRAS_FROM_USER_QUEUED_VIDEOS_LIST = "from_user_queued_video_list";
    public static final String EXTRAS_FROM_USER_LIKED_VIDEOS_LIST = "from_user_liked_video_list";
    public static final String EXTRAS_FROM_USER_DOWNLOAD_VIDEOS_LIST = "from_user_download_video_list";
    public static final String EXTRA_FROM_WEEKLY_CURATED = "from_weekly_curated";
    public static final String EXTRA_FROM_BROWSE_NEW = "from_browse_new";
    public static final String EXTRA_FROM_BROWSE_POPULAR = "from_browse_popular";
    public static final String EXTRA_FROM_BROWSE_CHANNEL = "from_browse_channel";

    public static final String EXTRA_VIDEO_ID = "video_id";

    private ProgressBar progressVideoDetailsLayout;
    private TextView notFoundVideoDetailsTxt;

    /**
     * Scratch references to the download row of the visible page. Both download handlers overwrite
     * them on every message, so they only ever hold the row touched last.
     */
    private View convertView;
    private Button downloadButton;
    private DownloadProgressCircle progressCircle;

    private ImageButton videoQueueBtn;
    private ImageButton videoLikeBtn;
    private ImageButton videoShareBtn;
    private Button videoNextBtn;

    private RelativeLayout videoQueueLayout;
    private RelativeLayout videoLikeLayout;
    private RelativeLayout videoShareLayout;

    private LinearLayout footerButtons;
    // Should clicked the Like button when user not login yet
    private AtomicBoolean nonLoggedInUserLiked = new AtomicBoolean(false);
    /**
     * Pager position captured when a logged-out user tapped like. onResume replays the like at
     * this position once an access token exists.
     */
    private AtomicInteger nonLoggedInUserClickPosition = new AtomicInteger(0);

    /**
     * Source flags from the intent. Only isFromWeeklyCurated is read after onCreate, where it
     * selects recommendeds over videoses; the other flags only decide how videoses is loaded.
     */
    private boolean isFromChannel;
    private String channelID;
    private boolean isFromWeeklyCurated;
    private boolean isFromBrowseNew;
    private boolean isFromBrowsePopular;
    private boolean isFromQueued;
    private boolean isFromLiked;
    private boolean isFromDownloaded;
    private int currentPosition;
    private SmartFragmentStatePagerAdapter mPagerAdapter;

    private ViewPager mPager;
    /**
     * Static, so the lists are shared by every instance of this activity and keep their contents
     * after it finishes. A load branch that assigns nothing leaves the list from an earlier
     * instance in place.
     */
    private static List<Recommended> recommendeds;
    private static List<Videos> videoses;
    /**
     * Page to open first; it is 0 when the extra is missing.
     */
    private int clickedItemPosition;
    // Swipe screen tutorial
    private View swipeOverlayTutorial;
    private SwipeTutorial tutorial;
    /**
     * Number of loads in flight. displayNotFoundOrContent shows the progress bar while this is
     * above zero and the pager once it drops to zero.
     */
    final AtomicInteger loadingFromData = new AtomicInteger();
    /**
     * Search sources arrive as JSON strings in the intent and are parsed with Gson in onCreate,
     * not read from the database.
     */
    private boolean isSearchResultList;
    private String searchResponseListString;
    private boolean isSearchChannelResult;
    private String searchChannelResponseString;
    private Toolbar toolbar;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The footer is hidden in landscape, where the page is shown full screen, and shown again
        // in portrait. Any other orientation value leaves the footer as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            footerButtons.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            footerButtons.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultData != null) {
            // Only the page currently on screen is searched. A message for a video shown on
            // another page finds no tagged view and changes no view.
            Fragment fragment = (Fragment) mPagerAdapter.getRegisteredFragment(
                    mPager.getCurrentItem());

            LinearLayout mDownloadLayout = fragment.getView().
                    findViewById(R.id.like_and_duration_tag_layout);

            String video_id = resultData.getString("video_id");
            switch (resultCode) {
                case 0:
                    if (video_id != null) {
                        // The download row inside the page is tagged with its video id, so
                        // findViewWithTag returns null unless the visible page shows this video.
                        convertView = mDownloadLayout.findViewWithTag(video_id);
                        if (convertView != null) {
                            int percentage = resultData.getInt("video_download_progress");

                            downloadButton = convertView.findViewById(R.id.add_to_download_btn);
                            downloadButton.setBackgroundResource(R.drawable.ic_file_downloading);
                            // The button is disabled while the circle shows progress, so the
                            // download cannot be started a second time from this row.
                            downloadButton.setEnabled(false);

                            progressCircle = convertView.findViewById(R.id.downloadingProgress);
                            progressCircle.setVisibility(View.VISIBLE);
                            progressCircle.setPercentage(percentage);
                        }
                    }
                    break;

                case 1:

                    // On completion the circle is hidden and the button is locked in its
                    // downloaded look. The list item is updated even when the row is not on
                    // screen, so the page shows the finished state when it is rebuilt.
                    if (video_id != null) {
                        convertView = mDownloadLayout.findViewWithTag(video_id);
                        if (convertView != null) {
                            progressCircle = convertView.findViewById(R.id.downloadingProgress);
                            progressCircle.setVisibility(View.GONE);

                            downloadButton = convertView.findViewById(R.id.add_to_download_btn);
                            downloadButton.setBackgroundResource(R.drawable.ic_file_downloaded_black);
                            downloadButton.setClickable(false);
                            downloadButton.setEnabled(false);

                            Toast.makeText(VideoDetailsFragmentActivity.this,
                                    getResources().getString(R.string.video_file_downloaded_completed_toast_txt),
                                    Toast.LENGTH_LONG).show();
                        }
                        // need update the actual list set the download value to 100
                        if (isFromWeeklyCurated) {
                            // Linear search by id that stops at the first match. 100 is the
                            // downloaded value written for a completed file.
                            for (int i = 0; i < recommendeds.size(); i++) {
                                if (recommendeds.get(i).getId().equals(video_id)) {
                                    recommendeds.get(i).setDownloaded(100);
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < videoses.size(); i++) {
                                if (videoses.get(i).getId().equals(video_id)) {
                                    videoses.get(i).setDownloaded(100);
                                    break;
                                }
                            }
                        }
                    }
                    break;

                case 2:
                    // Code 2 carries its message in Intent.EXTRA_TEXT, which is shown as a long
                    // toast.
                    String error = resultData.getString(Intent.EXTRA_TEXT);
                    Toast.makeText(VideoDetailsFragmentActivity.this, error, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this and the flags come
        // before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the screen awake while this activity is in front, so it does not dim during
        // viewing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe_video_details);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Setting the app class loader lets the bundle unmarshal any app-defined parcelable
            // values it holds.
            extras.setClassLoader(getClass().getClassLoader());
            isFromWeeklyCurated = extras.getBoolean(EXTRA_FROM_WEEKLY_CURATED, false);
            isFromBrowseNew = extras.getBoolean(EXTRA_FROM_BROWSE_NEW, false);
            isFromBrowsePopular = extras.getBoolean(EXTRA_FROM_BROWSE_POPULAR, false);
            isFromChannel = extras.getBoolean(EXTRA_FROM_BROWSE_CHANNEL, false);
            clickedItemPosition = extras.getInt(EXTRA_CLICKED_ITEM_POSITION, 0);
            channelID = extras.getString(EXTRA_CHANNEL_ID);
            // Queued, Like and download video list
            isFromQueued = extras.getBoolean(EXTRAS_FROM_USER_QUEUED_VIDEOS_LIST, false);
            isFromLiked = extras.getBoolean(EXTRAS_FROM_USER_LIKED_VIDEOS_LIST, false);
            isFromDownloaded = extras.getBoolean(EXTRAS_FROM_USER_DOWNLOAD_VIDEOS_LIST, false);
            // Search by channel and result list
            isSearchChannelResult = extras.getBoolean(EXTRAS_FROM_SEARCH_CHANNEL_RESPONSE_LIST, false);
            searchChannelResponseString = extras.getString(EXTRAS_FROM_SEARCH_CHANNEL_RESPONSE);
            // getBoolean without a default returns false when the key is absent, the same result
            // as the explicit defaults above.
            isSearchResultList = extras.getBoolean(EXTRA_FROM_SEARCH_RESULT_LIST);
            searchResponseListString = extras.getString(EXTRAS_FROM_SEARCH_RESPONSE_LIST);
        }

        progressVideoDetailsLayout = findViewById(R.id.progressVideoDetailsLayout);
        notFoundVideoDetailsTxt = findViewById(R.id.video_details_not_found_msg);

        footerButtons = findViewById(R.id.video_detail_footer_btn_layout);
        // Footer buttons
        videoLikeBtn = findViewById(R.id.video_like_btn);
        videoQueueBtn = findViewById(R.id.video_queue_btn);
        videoShareBtn = findViewById(R.id.video_detail_share);
        videoNextBtn = findViewById(R.id.video_detail_next);

        videoLikeLayout = findViewById(R.id.video_like_layout);
        videoQueueLayout = findViewById(R.id.video_queue_layout);
        videoShareLayout = findViewById(R.id.video_share_layout);

        swipeOverlayTutorial = findViewById(R.id.swipe_tutorial_overlay);
        // toolbar
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // An empty title leaves the toolbar showing only the up arrow enabled on the next line.
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // check if in full screen mode or in portrait mode, if in fill screen mode hide the share,
        // next and like buttons
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            footerButtons.setVisibility(View.GONE);
        }

        mPager = findViewById(R.id.video_detail_pager_view);
        // Logic check, which list was selected
        if (isSearchResultList) {
            Gson gson = new Gson();
            // Arrays.asList returns a fixed-size list backed by the parsed array. Items can be
            // changed in place, but no items can be added or removed.
            videoses = Arrays.asList(gson.fromJson(searchResponseListString, Videos[].class));

        } else if (isSearchChannelResult) {
            Gson gson = new Gson();
            // A channel search response is parsed whole, and only its videos array becomes the
            // page list.
            Channels channels = gson.fromJson(searchChannelResponseString, Channels.class);
            videoses = Arrays.asList(channels.getVideos());
        } else if (isFromWeeklyCurated) {
            // load weekly curated list
            recommendeds = DataBaseClient.getInstance().getWeeklyCuratedItem();

        } else if (isFromBrowseNew) {
            // load browse new films list
            videoses = DataBaseClient.getInstance().getNewFilmsVideosList();

        } else if (isFromBrowsePopular) {
            // load browse popular films list
            videoses = DataBaseClient.getInstance().getPopularFilmsVideosList();
            // the featured video not Shown on the popular film list
            Videos featuredVideo = DataBaseClient.getInstance().getFeaturedVideosDetails();
            // The featured film is inserted at index 0. Page 0 is therefore the featured film, and
            // popular film n sits on page n + 1.
            videoses.add(0, featuredVideo);

        } else if (isFromChannel) {
            // load specific channel video item
            if (channelID != null && channelID.contains("series_")) {
                videoses = Arrays.asList(DataBaseClient.getInstance().getChannelDetailsFromSeries(channelID).getVideos());
            } else
                videoses = DataBaseClient.getInstance().getChannelVideosListByChannelID(channelID != null ? channelID : "");

        } else if (isFromQueued) {
            // load queued list
            videoses = DataBaseClient.getInstance().getQueuedFilmsVideosList();

        } else if (isFromLiked) {
            // load liked list
            videoses = DataBaseClient.getInstance().getLikedFilmsVideosList();

        } else if (isFromDownloaded) {
            // load successfully download list
            videoses = DataBaseClient.getInstance().getDownloadedFinishFilmsVideoList();
        }

        // Both lists are passed along with the weekly flag. Because the fields are static, the
        // list the flag does not select may still hold another instance's data.
        mPagerAdapter = new VideoDetailsPagerAdapter(getSupportFragmentManager(),
                VideoDetailsFragmentActivity.this, recommendeds, videoses, isFromWeeklyCurated);

        mPager.setAdapter(mPagerAdapter);
        mPager.setOffscreenPageLimit(0);
        // To load the selected video first
        mPager.setCurrentItem(clickedItemPosition);

        // The next button is hidden on the last page. Example: with 5 pages, opening position 4
        // hides it, while position 3 shows it.
        if (clickedItemPosition == (mPagerAdapter.getCount() - 1))
            videoNextBtn.setVisibility(View.GONE);
        else
            videoNextBtn.setVisibility(View.VISIBLE);

        mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // On every swipe the like and queue buttons are reset from the newly shown item's
                // stored flags, then the next button is hidden again if this is the last page.
                currentPosition = position;
                setDefaultLikeButtonValues();
                setQueuedDefaultValues();

                if (position == (mPagerAdapter.getCount() - 1))
                    videoNextBtn.setVisibility(View.GONE);
                else
                    videoNextBtn.setVisibility(View.VISIBLE);
            }
        });

        // Raises the loading count and lets a background thread drop it again, which shows the
        // progress bar briefly before the pager.
        loadVideoDetailsLayoutContents();
        setDefaultLikeButtonValues();
        setQueuedDefaultValues();

        videoNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves one page forward with animation. The button is hidden on the last page, so
                // the target index stays below the page count.
                mPager.setCurrentItem(mPager.getCurrentItem() + 1, true);
            }
        });

        videoLikeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the icon and its surrounding layout call the same handler, so a tap
                // anywhere in the footer cell works.
                likeButtonClick();
            }
        });

        videoLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeButtonClick();
            }
        });

        videoQueueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Queue acts on the page currently shown, read at tap time rather than from
                // currentPosition.
                queuedVideoHandler(mPager.getCurrentItem());
            }
        });

        videoQueueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queuedVideoHandler(mPager.getCurrentItem());
            }
        });

        videoShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareButtonClick();
            }
        });

        videoShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareButtonClick();
            }
        });

    }


    /**
     * Show the Swipe screen tutorial only for the first launch of Film detail
     */
    public void displaySwipeTutorial() {
        // The created SwipeTutorial is kept in a field so that onBackPressed can hide the overlay
        // while it is visible.
        tutorial = new SwipeTutorial(VideoDetailsFragmentActivity.this, swipeOverlayTutorial)
                .showFirstTime();
    }

    private void shareButtonClick() {

        // The share button stays activated while the chooser is open, and onResume clears it when
        // the user returns.
        videoShareBtn.setActivated(true);
        String url = "https://www.solvatro.com/video/";

        String shareBody;
        if (isFromWeeklyCurated) {
            // weekly curated film items
            shareBody = "#viddseetime with this " +
                    recommendeds.get(mPager.getCurrentItem()).getCountry() + " " +
                    recommendeds.get(mPager.getCurrentItem()).getGenres() + " " +
                    "short film " + recommendeds.get(mPager.getCurrentItem()).getTitle() +
                    "! Watch it @Solvatro ";

            url += recommendeds.get(mPager.getCurrentItem()).getFriendly_url() + "/"
                    + recommendeds.get(mPager.getCurrentItem()).getUid() +
                    "?utm_source=android";

            GoogleAnalyticsEvents.actionShareVideoGoogleEvent(TAG,
                    recommendeds.get(mPager.getCurrentItem()).getTitle());

            FlurryEvents.actionShareVideoFlurryEvent
                    (recommendeds.get(mPager.getCurrentItem()).getUid(),
                            recommendeds.get(mPager.getCurrentItem()).getTitle());

        } else {
            // other item list share buttons value
            shareBody = "#viddseetime with this " +
                    videoses.get(mPager.getCurrentItem()).getCountry() + " " +
                    videoses.get(mPager.getCurrentItem()).getGenres() + " " +
                    "short film " + videoses.get(mPager.getCurrentItem()).getTitle() +
                    "! Watch it @Solvatro ";

            url += videoses.get(mPager.getCurrentItem()).getFriendly_url() + "/"
                    + videoses.get(mPager.getCurrentItem()).getUid() +
                    "?utm_source=android";

            GoogleAnalyticsEvents.actionShareVideoGoogleEvent(TAG,
                    videoses.get(mPager.getCurrentItem()).getTitle());

            FlurryEvents.actionShareVideoFlurryEvent(videoses.get(mPager.getCurrentItem()).getUid(),
                    videoses.get(mPager.getCurrentItem()).getTitle());
        }

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Html.fromHtml turns any markup or entities in the text into a Spanned. String
        // concatenation then reduces it to plain text, and the URL follows it directly.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(shareBody) + url);

        // createChooser always shows the app picker with this title, even when a default app for
        // sharing text is set.
        startActivity(Intent.createChooser(sharingIntent, "Share this Film with ..."));
    }

    private void likeButtonClick() {
        // With no stored access token, the tap is remembered with its page position and the login
        // screen opens. onResume finishes the like after a successful login.
        if (Preferences.getString("solvatro_access_token") == null) {
            nonLoggedInUserLiked.set(true);
            nonLoggedInUserClickPosition.set(mPager.getCurrentItem());
            // Not Login yet
            Intent intent = new Intent(VideoDetailsFragmentActivity.this,
                    LoginScreenActivity.class);
            intent.putExtra(LoginScreenActivity.EXTRAS_LOGIN_FROM_INSIDE_THE_APP, true);
            intent.putExtra(LoginScreenActivity.EXTRAS_LOGIN_FROM_VIDEO_DETAILS, true);
            startActivity(intent);
        } else {
            // user has already login
            likeVideoHandler(mPager.getCurrentItem());
        }
    }

    @Override
    protected void onResume() {
        // The receiver is registered on every resume and unregistered only in onDestroy, so
        // download broadcasts are also handled while another activity covers this one.
        super.onResume();
        // Show the action bar
        getSupportActionBar().show();
        // Register Download File Progress status receivers
        registerReceiver(downloadVideoFileProgressReceiver,
                new IntentFilter(
                        "com.solvatro.broadcast.SHOW_VIDEO_DOWNLOAD_PROGRESS"));
        // Like clicked before login
        if (nonLoggedInUserLiked.get()) {
            // check if user has already login
            if (Preferences.get("solvatro_access_token") != null) {
                // The flag is cleared before the replay. A later resume therefore does not toggle
                // the like again, because likeVideoHandler flips the current button state.
                nonLoggedInUserLiked.set(false);
                likeVideoHandler(nonLoggedInUserClickPosition.get());
            }
        }

        // Clears the share highlight set in shareButtonClick, once the user returns from the
        // chooser.
        videoShareBtn.setActivated(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That exception is caught here, so it cannot abort the destroy.
        try {
            if (downloadVideoFileProgressReceiver != null) {
                unregisterReceiver(downloadVideoFileProgressReceiver);
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    // Receiver to get Download file status change values
    final BroadcastReceiver downloadVideoFileProgressReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Get current visible fragment item
                Fragment fragment = (Fragment) mPagerAdapter.getRegisteredFragment(
                        mPager.getCurrentItem());

                LinearLayout mDownloadLayout = fragment.getView().
                        findViewById(R.id.like_and_duration_tag_layout);
                // get the extra info from the broadcast receiver
                int resultCode = bundle.getInt("RESULT_CODE");
                String video_id = bundle.getString("video_id");
                switch (resultCode) {
                    case 0:
                        if (video_id != null) {
                            convertView = mDownloadLayout.findViewWithTag(video_id);
                            if (convertView != null) {
                                int percentage = bundle.getInt("video_download_progress");

                                downloadButton = convertView.findViewById(R.id.add_to_download_btn);
                                downloadButton.setBackgroundResource(R.drawable.ic_file_downloading);
                                downloadButton.setEnabled(false);

                                progressCircle = convertView.findViewById(R.id.downloadingProgress);
                                progressCircle.setVisibility(View.VISIBLE);
                                progressCircle.setPercentage(percentage);
                            }
                        }
                        break;

                    case 1:

                        if (video_id != null) {
                            convertView = mDownloadLayout.findViewWithTag(video_id);
                            if (convertView != null) {
                                progressCircle = convertView.findViewById(R.id.downloadingProgress);
                                progressCircle.setVisibility(View.GONE);

                                downloadButton = convertView.findViewById(R.id.add_to_download_btn);
                                downloadButton.setBackgroundResource(R.drawable.ic_file_downloaded_black);
                                downloadButton.setClickable(false);
                                downloadButton.setEnabled(false);

                                Toast.makeText(VideoDetailsFragmentActivity.this,
                                        getResources().getString(R.string.video_file_downloaded_completed_toast_txt),
                                        Toast.LENGTH_LONG).show();
                            }
                            // need update the actual list set the download value to 100
                            if (isFromWeeklyCurated) {
                                for (int i = 0; i < recommendeds.size(); i++) {
                                    if (recommendeds.get(i).getId().equals(video_id)) {
                                        recommendeds.get(i).setDownloaded(100);
                                        break;
                                    }
                                }
                            } else {
                                for (int i = 0; i < videoses.size(); i++) {
                                    if (videoses.get(i).getId().equals(video_id)) {
                                        videoses.get(i).setDownloaded(100);
                                        break;
                                    }
                                }
                            }

                        }
                        break;

                    case 2:
                        String error = bundle.getString(Intent.EXTRA_TEXT);
                        Toast.makeText(VideoDetailsFragmentActivity.this, error, Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }
    };

    /**
     * Boolean.valueOf(String) is true only for "true" in any letter case; null or any other text
     * gives false. The curated branch indexes without a size check, while an empty videoses leaves
     * the button state unchanged.
     */
    private void setQueuedDefaultValues() {

        if (isFromWeeklyCurated) {
            Recommended recommended = recommendeds.get(mPager.getCurrentItem());
            boolean isQueued = Boolean.valueOf(recommended.getQueued());
            if (isQueued) {
                videoQueueBtn.setActivated(true);
            } else {
                videoQueueBtn.setActivated(false);
            }
        } else if (videoses.size() > 0) {
            Videos videos = videoses.get(mPager.getCurrentItem());
            boolean isQueued = Boolean.valueOf(videos.getQueued());
            if (isQueued) {
                videoQueueBtn.setActivated(true);
            } else {
                videoQueueBtn.setActivated(false);
            }
        }
    }

    /**
     * Same rule as setQueuedDefaultValues, applied to the liked flag of the item on the current
     * page.
     */
    private void setDefaultLikeButtonValues() {

        if (isFromWeeklyCurated) {
            Recommended recommended = recommendeds.get(mPager.getCurrentItem());
            boolean like = Boolean.valueOf(recommended.getLiked());
            if (like) {
                videoLikeBtn.setActivated(true);
            } else {
                videoLikeBtn.setActivated(false);
            }
        } else {
            if (videoses.size() > 0) {
                Videos videos = videoses.get(mPager.getCurrentItem());
                boolean like = Boolean.valueOf(videos.getLiked());
                if (like) {
                    videoLikeBtn.setActivated(true);
                } else {
                    videoLikeBtn.setActivated(false);
                }
            }
        }
    }

    /**
     * Toggles the button first and then stores the new state as a string on the item. Example: an
     * item with queued "false" becomes "true", analytics record the add, and confirmAddToQueue
     * receives true.
     */
    private void queuedVideoHandler(int video_position) {

        if (videoQueueBtn.isActivated()) {
            videoQueueBtn.setActivated(false);
        } else {
            videoQueueBtn.setActivated(true);
        }

        String video_id = null;
        if (isFromWeeklyCurated) {
            Recommended recommended = recommendeds.get(video_position);
            video_id = recommended.getId();
            recommendeds.get(video_position).setQueued(String.valueOf(videoQueueBtn.isActivated()));
            // Track event on queue video from recommendation list
            if (videoQueueBtn.isActivated()) {
                GoogleAnalyticsEvents.actionQueueVideosGoogleEvent(TAG, recommended.getTitle());
                FlurryEvents.actionQueueVideosFlurryEvent(recommended.getUid(), recommended.getTitle());
            }
        } else {
            Videos videos = videoses.get(video_position);
            video_id = videos.getId();
            videoses.get(video_position).setQueued(String.valueOf(videoQueueBtn.isActivated()));
            // Track event on queue video
            if (videoQueueBtn.isActivated()) {
                GoogleAnalyticsEvents.actionQueueVideosGoogleEvent(TAG, videos.getTitle());
                FlurryEvents.actionQueueVideosFlurryEvent(videos.getUid(), videos.getTitle());
            }
        }
        confirmAddToQueue(videoQueueBtn.isActivated(), video_id, video_position);
    }

    /**
     * The confirmation toast appears only when adding. The server or offline sync runs only for a
     * logged-in user, while the local lists below are updated in every case.
     */
    private void confirmAddToQueue(boolean queue, String video_id, int video_position) {
        boolean isLiked;

        if (queue) Toast.makeText(VideoDetailsFragmentActivity.this,
                getResources().getString(R.string.added_to_queue_confirmation_toast_msg), Toast.LENGTH_LONG).show();

        if (Preferences.get("solvatro_access_token") != null) {
            // user already LOGIN
            Params params = new Params();
            params.setVideo_id(video_id);

            Activities activity = new Activities();
            activity.setAction_type((queue ? "add_queue" :
                    "remove_queue"));
            // Timestamp in whole seconds. Example: 1234567 ms becomes 1234 s after integer
            // division.
            activity.setCreated_at(System.currentTimeMillis() / 1000);
            activity.setParams(params);

            Activities[] activities = {activity};

            SyncUserActions syncUserActions = new SyncUserActions();
            syncUserActions.setActivities(activities);
            // check if there's internet connection
            if (Utils.isOnline()) {
                // status have internet connection
                HttpClient.get().setUserAction(VideoDetailsFragmentActivity.this,
                        syncUserActions);
            } else {
                DataBaseClient.getInstance().setUserAction(VideoDetailsFragmentActivity.this,
                        syncUserActions);
            }
        }

        // update the local storage value
        if (isFromWeeklyCurated) {
            Recommended recommend = recommendeds.get(video_position);
            recommend.setQueued(String.valueOf(queue));
            // The current like state is read here so the list updates below rewrite the queue flag
            // without resetting the like.
            isLiked = Boolean.valueOf(recommend.getLiked());
        } else {
            videoses.get(video_position).setQueued(String.valueOf(queue));
            Videos videos = videoses.get(video_position);
            isLiked = Boolean.valueOf(videos.getLiked());
        }

        // Every cached list except the queued one receives the new flags. The queued list itself
        // gains or loses the item through insertOrRemoveQueuedFilms at the end.
        DataBaseClient.getInstance().updateWeeklyCurateList(video_id, queue, isLiked);
        DataBaseClient.getInstance().updateBrowseNewFilms(video_id, queue, isLiked);
        DataBaseClient.getInstance().updateBrowsePopularFilms(video_id, queue, isLiked);
        DataBaseClient.getInstance().updateBrowseChannelsFilms(video_id, queue, isLiked);
        DataBaseClient.getInstance().updateDownloadedFilms(video_id, queue, isLiked);
        DataBaseClient.getInstance().updateLikedFilms(video_id, queue, isLiked);

        Videos videos;
        if (isFromWeeklyCurated) {
            Recommended recommended = recommendeds.get(video_position);
            // A curated item is converted to Videos by a Gson round trip. Fields whose JSON names
            // match are copied, and all others keep their Videos defaults.
            Gson gson = new Gson();
            String recommendedJson = gson.toJson(recommended);
            videos = gson.fromJson(recommendedJson, Videos.class);
        } else videos = videoses.get(video_position);
        DataBaseClient.getInstance().insertOrRemoveQueuedFilms(videos, queue);
    }

    /**
     * No login check is made here; both callers only reach this method once a token exists. The
     * new like state is the inverse of the button's current activated state.
     */
    private void likeVideoHandler(int video_position) {

        if (videoLikeBtn.isActivated()) {
            videoLikeBtn.setActivated(false);
        } else {
            videoLikeBtn.setActivated(true);
        }

        boolean like = videoLikeBtn.isActivated();

        String video_id = null;
        if (isFromWeeklyCurated) {
            Recommended recommended = recommendeds.get(video_position);
            video_id = recommended.getId();
            // track event on like video from recommendation list
            if (like) {
                GoogleAnalyticsEvents.actionLikeVideoGoogleEvent(TAG, recommended.getTitle());
                FlurryEvents.actionLikeVideoFlurryEvent(recommended.getUid(),
                        recommended.getTitle());
            }
        } else {
            Videos videos = videoses.get(video_position);
            video_id = videos.getId();
            // track event on like video
            if (like) {
                GoogleAnalyticsEvents.actionLikeVideoGoogleEvent(TAG, videos.getTitle());
                FlurryEvents.actionLikeVideoFlurryEvent(videos.getUid(),
                        videos.getTitle());
            }
        }

        // The toast and analytics fire only for a like, not an unlike.
        if (like)
            Toast.makeText(VideoDetailsFragmentActivity.this,
                    getResources().getString(R.string.liked_confirmation_toast_msg),
                    Toast.LENGTH_LONG).show();

        Params params = new Params();
        params.setVideo_id(video_id);

        Activities activity = new Activities();
        activity.setAction_type((like ? "like" : "unlike"));
        activity.setCreated_at(System.currentTimeMillis() / 1000);
        activity.setParams(params);

        Activities[] activities = {activity};

        SyncUserActions syncUserActions = new SyncUserActions();
        syncUserActions.setActivities(activities);

        boolean isQueued;
        if (isFromWeeklyCurated) {
            // The liked flag and the like counter are applied to the page on screen. The cast
            // requires the adapter to create a CuratedVideoDetailFragment for curated pages; any
            // other type throws ClassCastException.
            recommendeds.get(mPager.getCurrentItem()).setLiked(String.valueOf(like));
            CuratedVideoDetailFragment fragment = (CuratedVideoDetailFragment) mPagerAdapter
                    .getRegisteredFragment(mPager.getCurrentItem());

            fragment.setNoOfLikeText(like);

            Recommended recommend = recommendeds.get(video_position);
            isQueued = Boolean.valueOf(recommend.getQueued());
        } else {
            videoses.get(mPager.getCurrentItem()).setLiked(String.valueOf(like));
            // For non-curated lists the registered fragment must be a VideoDetailsFragment for the
            // cast to succeed.
            VideoDetailsFragment fragment = (VideoDetailsFragment) mPagerAdapter
                    .getRegisteredFragment(mPager.getCurrentItem());

            fragment.setNoOfLikeText(like);

            Videos videos = videoses.get(video_position);
            isQueued = Boolean.valueOf(videos.getQueued());
        }

        // Every cached list except the liked one receives the new flags. The liked list is changed
        // through insertOrRemoveLikedFilms below.
        DataBaseClient.getInstance().updateWeeklyCurateList(video_id, isQueued, like);
        DataBaseClient.getInstance().updateBrowseNewFilms(video_id, isQueued, like);
        DataBaseClient.getInstance().updateBrowsePopularFilms(video_id, isQueued, like);
        DataBaseClient.getInstance().updateBrowseChannelsFilms(video_id, isQueued, like);
        DataBaseClient.getInstance().updateDownloadedFilms(video_id, isQueued, like);
        DataBaseClient.getInstance().updateQueuedFilms(video_id, isQueued, like);

        // check if there's internet connection
        if (Utils.isOnline()) {
            // status have internet connection
            HttpClient.get().setUserAction(VideoDetailsFragmentActivity.this, syncUserActions);
        } else {
            DataBaseClient.getInstance().setUserAction(VideoDetailsFragmentActivity.this, syncUserActions);
        }

        Videos videos;
        if (isFromWeeklyCurated) {
            Recommended recommended = recommendeds.get(video_position);
            Gson gson = new Gson();
            String recommendedJson = gson.toJson(recommended);
            videos = gson.fromJson(recommendedJson, Videos.class);
        } else videos = videoses.get(video_position);

        // Receives a Videos object; curated items go through the same Gson conversion used in
        // confirmAddToQueue.
        DataBaseClient.getInstance().insertOrRemoveLikedFilms(videos);
    }

    private void activateOrientationSensor() {
        // After 2000 ms a timer thread switches back to sensor rotation. This gives the forced
        // portrait time to take effect first, so back from full screen does not spring straight
        // back to landscape.
        Timer mRestoreOrientation = new Timer();
        mRestoreOrientation.schedule(new TimerTask() {
            public void run() {
                // schedule code to disable landscape orientation lock
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }, 2000);
    }

    @Override
    public void onBackPressed() {

        // In landscape, back only forces portrait and leaves the activity open. In portrait it
        // first hides a visible swipe tutorial, and only a further back press finishes the
        // activity.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activateOrientationSensor();

        } else {
            // Portrait mode, finish activity
            if (swipeOverlayTutorial.getVisibility() == View.VISIBLE) {
                tutorial.hide();

            } else {
                Intent mIntent = getIntent();
                // The page the user ended on is returned to the caller under "LIST_ITEM_POSITION",
                // in the original intent with RESULT_OK.
                mIntent.putExtra("LIST_ITEM_POSITION", mPager.getCurrentItem());
                setResult(RESULT_OK, mIntent);
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar up arrow behaves exactly like the back key, including the
            // landscape-to-portrait step.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Displays an empty screen message or the table which was loaded, depending on its state
     */
    protected final void displayNotFoundOrContent() {
        // We need to make go onto the UI thread to have the views updated
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The count is read when the runnable runs, not when it was posted, so a late run
                // always reflects the latest state. The not-found text is hidden in both branches.
                int loadingFromData = VideoDetailsFragmentActivity.this.loadingFromData.get();
                Log.d(TAG, "@@displayEmptyOrContent state loadingFromData = " + loadingFromData);
                if (loadingFromData > 0) {
                    // Nothing to show yet, show progress bar
                    progressVideoDetailsLayout.setVisibility(View.VISIBLE);
                    notFoundVideoDetailsTxt.setVisibility(View.GONE);
                    mPager.setVisibility(View.GONE);
                    Log.d(TAG, "@@displayNotFoundOrContent showing progress bar");
                } else {
                    // Done loading, we have data show it and hide everything else
                    progressVideoDetailsLayout.setVisibility(View.GONE);
                    notFoundVideoDetailsTxt.setVisibility(View.GONE);
                    mPager.setVisibility(View.VISIBLE);
                    Log.d(TAG, "@@displayNotFoundOrContent showing content");
                }
            }
        });
    }

    /**
     * The logic to load Video Details Fragments layout contents
     */
    private void loadVideoDetailsLayoutContents() {
        // The count rises before the thread starts, so the first display sees a value above zero.
        // Example: the count goes 0 to 1 and the progress bar shows; the finally block drops it to
        // 0 and posts another display, which shows the pager.
        loadingFromData.incrementAndGet();
        // Update the loading state from a background thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The posted display may run before or after the decrement. The display call in
                // finally is posted after it, so the last state seen is always content.
                try {
                    VideoDetailsFragmentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            displayNotFoundOrContent();
                        }
                    });
                } finally {
                    loadingFromData.decrementAndGet();
                    // Just in case it wasn't done in the runOnUiThread() above
                    displayNotFoundOrContent();
                }
            }
        }).start();
    }

}
