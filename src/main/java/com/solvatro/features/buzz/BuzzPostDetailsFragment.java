package com.solvatro.features.buzz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.BuzzPostDetailsFragmentBinding;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.buzz.BuzzPostReactionResponse;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.domain.model.buzz.Reactions;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.comments.UserVote;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.features.adapter.CommentRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.buzz.comment.BuzzCommentsDialogFragment;
import com.solvatro.features.buzz.comment_reply.BuzzCommentReplyDialogFrag;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.features.dialogs.CommentMoreOptionDialog;
import com.solvatro.presentation.dialogs.FlagUserCommentDialog;
import com.solvatro.presentation.dialogs.NoInternetConnectionDialog;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.internal.di.components.DaggerBuzzPostDetailsFragmentComponent;
import com.solvatro.internal.di.modules.BuzzArticleModule;
import com.solvatro.internal.di.modules.BuzzInteractionModule;
import com.solvatro.presentation.buzz.BuzzPostDetailsContract;
import com.solvatro.presentation.buzz.BuzzPostDetailsPresenter;
import com.solvatro.presentation.buzz.BuzzPostDetailsViewModule;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;
import com.solvatro.utils.chrome.custom.tab.CustomTabActivityHelper;
import com.solvatro.widget.ExpandableHeightGridView;
import com.solvatro.widget.UserReactionCircleView;
import com.solvatro.widget.VideoEnabledWebChromeClient;
import com.solvatro.widget.VideoEnabledWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for Buzz Post Details . Displays Buzz Post contents in Webview.
 */

public final class BuzzPostDetailsFragment extends Fragment implements BuzzPostDetailsContract.View,
    CommentRVAdapter.CommentAdapterCallback {
  /**
   * Front-end labels for the reactions. sortedReactionArray maps each backend name to one of these
   * labels by exact string.
   */
  private static final String[] REACTIONS = {"Wow", "Like", "Haha", "Sob", "*Gulp*", "URGH"};

  private boolean mIsVisibleToUser, isWebViewLoaded;

  @Inject
  public BuzzPostDetailsPresenter mPresenter;

  /**
   * Post to display the Post details.
   */
  private Post mPost;

  /**
   * String to set the right locale for buzz post url.
   */
  private String mBuzzPostLocale = "en";

  private ImageLoadingHelper mImageLoadingHelper;

  private BaseActivity mBaseActivity;
  //======================================
  // UI components
  //======================================

  private SwipeRefreshLayout mSwipeRefreshLayout;
  private View buzzPostCommentsLayout;
  private TextView countCommentsTxt;

  private View buzzDetailsNotFoundLayout;

  private VideoEnabledWebView buzzPostDetailsWebView;

  /**
   * Layout for Buzz post reaction view.
   */
  private View
      fullScreenNonVideoLayout,
      buzzPostReactionLayout;

  private ViewGroup fullScreenVideoLayout;

  /**
   * ProgressBar for loading Reactions.
   * */
  private ProgressBar webViewLoadingProgressBar,loadingReactionProgressBar;

  /**
   * Title TextView for showing reaction TextView.
   * */
  private TextView reactionGridTitleTxt;

  /**
   * GridView to show all the reactions of Buzz Post.
   * */
  private ExpandableHeightGridView reactionExpandableGridView;


  //recycler view for comments
  private RecyclerView mRecyclerView;
  private CommentRVAdapter mRecyclerViewAdapter;

  //======================================
  //Buzz Post reaction variables
  //======================================
  private String selectedBackendReaction,selectedBackFrontendReaction;

  private boolean reactionLoading;

  /**
   * Use the {@link BuzzPostDetailsFragment#getInstance(BaseActivity,Post,ImageLoadingHelper)} method to
   * create an instance of this fragment.
   * */
  public static BuzzPostDetailsFragment getInstance(BaseActivity baseActivity, Post buzzPost, ImageLoadingHelper imageLoadingHelper) {

    final BuzzPostDetailsFragment fragment = new BuzzPostDetailsFragment();

    fragment.mBaseActivity = baseActivity;

    fragment.mPost = buzzPost;

    fragment.mImageLoadingHelper = imageLoadingHelper;

    return fragment;
  }

  //==========================================
  //CommentAdapterCallback implements methods
  //==========================================

  /**
   * Function to display more option dialog for comments.Below are the options that user can
   * select from the more option dialog fragment
   * 1. Delete - if the comment is posted by current user
   * 2. Flag - to flag the comment
   *
   * @param comments contains the instance of user comments which was clicked.
   * @param position contains the position of user comment which clicked.
   */
  @Override
  public void displayMoreOptionDialog(Comments comments, int position) {
    AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comments",getCommentBaseUri()+"/comments/"+comments.getId(),"comment-item", "more-options",-1, -1, isLoggedInUser()?null:"login-required",null);
    if (isLoggedInUser()) {
      CommentMoreOptionDialog
          .getInstance(getBaseActivity(), new CommentMoreOptionDialog.CommentMoreOptionCallback() {
            @Override
            public UserInformation getUserInformation() {
              return getOwnUserInformation();
            }

            @Override
            public int getCommentPosition() {
              return position;
            }

            @Override
            public void deleteComment(Comments comments, int position) {
              AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",getCommentBaseUri()+"/comments/"+comments.getId(),
                      "comment-item", "delete", -1, -1, null,null);
              deleteCommentClick(comments, position);
            }

            @Override
            public void flagComment(Comments comments) {
              AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",getCommentBaseUri()+"/comments/"+comments.getId(),
                      "comment-item", "flag", -1, -1, null,null);
              flagCommentClick(comments);
            }
          }, comments).show(getChildFragmentManager(), CommentMoreOptionDialog.TAG);
    } else {
      launchLoginActivity();
    }
  }

  /**
   * call back method from {@link CommentRVAdapter.CommentAdapterCallback}
   * Function will be called when user click on reply button from comment adapter item.
   * param -> {@param comments} instance of user comments which was clicked.
   */
  @Override
  public void onClickCommentReply(Comments comments, int position) {
    openCommentReplyDialogFragment(comments, position, false);
  }

  /**
   * call back method from {@link CommentRVAdapter.CommentAdapterCallback}
   * Function will be called when user click on like button from comment adapter item.
   * param -> {@param comments} instance of user comments which was clicked.
   */
  @Override
  public void onClickLikeComment(Comments comments, int position) {

    if (isInternetAvailable()) {
      if (isLoggedInUser() & mPresenter != null) {
        UserVote userVote = comments.getUser_vote();

        // A vote of 1 means the user already liked the comment, so the click removes the like.
        if (userVote != null && userVote.getVote() == 1) {
          AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments", getCommentBaseUri() + "/comments/" + comments.getId(),
                  "comment-item", "unlike", -1, -1, null, null);
          mPresenter.sendDownVoteUserComment(comments, position);
        } else {
          AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",  getCommentBaseUri() + "/comments/" + comments.getId(),
                  "comment-item", "like", -1, -1, null, null);
          mPresenter.sendUpVoteUserComment(comments, position);
        }
      } else {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",  getCommentBaseUri() + "/comments/" + comments.getId(),
                "comment-item", "like", -1, -1, "login-required", null);
        LoginScreenActivity.startCommunityComments(getBaseActivity(), true, true);
      }
    } else {
      showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
    }
  }

  /**
   * Function for opening up the profile of a particular user from comment adapter item.
   * Function will be called when user is clicking on comment users thumb nail.
   * param -> {@param User} user instance of commented user.
   */
  @Override
  public void onClickCommentUserProfile(User user, Comments comments) {
    if (user.isHas_profile()) {
      AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/comment-section/comment-item/profile", "users/"+user.getVanity(),
              "comment-item", "profile", -1, 0, null,getCommentBaseUri()+"/comments/"+comments.getId());
      UserProfileActivity.start(getBaseActivity(), user.getVanity());
    } else {
      showToastMessage(getBaseActivity().getResources().getString(R.string.profile_is_not_found_txt));
    }
  }

  @Override
  public String getCommentBaseUri(){
    // This prefix identifies the post in the analytics paths for comments, followed by
    // "/comments/<id>".
    return "buzz/posts/" + mPost.getPostURLLanguage()+"/"+mPost.getID() ;
  }

  /**
   * Falls back to the host activity when no activity was passed to getInstance.
   */
  private BaseActivity getBaseActivity() {
    if (mBaseActivity != null)
      return mBaseActivity;
    else
      return (BaseActivity) getActivity();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    buzzPostDetailsWebView.saveState(outState);
  }

  /**
   * Navigates the web view back when it has history.
   * Will return a boolean value .
   * */
  public boolean canGoBack() {
    // This both checks and navigates. A true result means the back press was used for in-page
    // history.
    boolean isCanGoBack = buzzPostDetailsWebView != null && buzzPostDetailsWebView.canGoBack();

    if (isCanGoBack)
      buzzPostDetailsWebView.goBack();

    return isCanGoBack;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // Any pending comment timer is cancelled first, so a quick hide and show never leaves two
    // timers running.
    mIsVisibleToUser = isVisibleToUser;

    //for loading comments when screen view was to visible to user.
    if (mStartDownloadingComments != null) {
      mStartDownloadingComments.cancel();
      mStartDownloadingComments = null;
    }

    if (isVisibleToUser) {
      startTimerToLoadComments();

        // Reactions are fetched here only once the page has finished loading and the post has no
        // reactions yet. This covers a page that finished loading while the fragment was hidden,
        // since onPageFinished skips the fetch in that case.
        if (isWebViewLoaded) {
          if (mPost.getReactions() == null)
            getBuzzPostReactions();
        }
    }

    // Reloading the page when it becomes hidden stops any embedded video that is still playing in
    // the background.
    if (!isVisibleToUser && buzzPostDetailsWebView != null) {
      //to pause current video playing on web view
      buzzPostDetailsWebView.reload();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (buzzPostDetailsWebView != null)
      buzzPostDetailsWebView.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (buzzPostDetailsWebView != null)
      buzzPostDetailsWebView.onResume();
  }

  @Override
  public void onActivityCreated(Bundle inState) {
    // Injection happens here, before super, so mPresenter is null until the activity is created.
    // This is why presenter calls elsewhere are null-checked.
    DaggerBuzzPostDetailsFragmentComponent.builder()
        .applicationComponent(getBaseActivity().getApplicationComponent())
        .buzzPostDetailsViewModule(new BuzzPostDetailsViewModule(this))
        .buzzInteractionModule(new BuzzInteractionModule())
        .buzzArticleModule(new BuzzArticleModule())
        .build()
        .inject(this);

    super.onActivityCreated(inState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    BuzzPostDetailsFragmentBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_buzz_post_details, container, false);

    NestedScrollView rootNestedScrollView = binding.rootNestedScrollView;


    mSwipeRefreshLayout = binding.itemsSwipeRefreshLayout;

    buzzDetailsNotFoundLayout = binding.buzzDetailsNotFoundLayout;
    webViewLoadingProgressBar = binding.webViewLoadingProgressBar;
    buzzPostDetailsWebView = binding.buzzPostDetailsWebView;
    buzzPostReactionLayout = binding.buzzPostReactionLayout;
    loadingReactionProgressBar = binding.loadingReactionProgressBar;
    reactionGridTitleTxt = binding.reactionGridTitleTxt;
    reactionExpandableGridView = binding.reactionExpandableGridView;

    //comments
    mRecyclerView = binding.buzzPostCommentRecyclerView;
    countCommentsTxt = binding.commentCountTitleTxt;
    buzzPostCommentsLayout = binding.buzzPostCommentsLayout;

    //view for full screen video
    fullScreenNonVideoLayout = binding.fullScreenNonVideoLayout;
    fullScreenVideoLayout = binding.fullScreenVideoLayout;

    //create layout manager
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    mRecyclerView.setLayoutManager(mLayoutManager);

    //load more comments on scrolling comments to last
    rootNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
      // The last child is the scrolled content. It counts as reaching the bottom when scrollY is
      // at least its height minus the viewport height. For example, with 3000 px of content and a
      // 1200 px viewport, loading starts once scrollY reaches 1800, and only while scrolling
      // downward.
      View view = (v.getChildAt(v.getChildCount() - 1));

      if (view != null
          && scrollY >= (view.getMeasuredHeight() - v.getMeasuredHeight())
          && scrollY > oldScrollY) {

        // startDownloading stays true from the request until the adapter reports the new items.
        // This keeps repeated scroll events at the bottom from firing overlapping page requests.
        if (!startDownloading) {
          onLoadMore();
        }
      }
    });


    // The refresh indicator is cleared immediately. The page is rebuilt only if the web view is
    // hidden, which happens after an earlier no-internet state.
    mSwipeRefreshLayout.setOnRefreshListener(() -> {
      mSwipeRefreshLayout.setRefreshing(false);
      boolean buzzPostDetailsNotLoaded = buzzPostDetailsWebView.getVisibility() != View.VISIBLE;

      if (isInternetAvailable() && mPost != null) {

        if (buzzPostDetailsNotLoaded) {
          displayNoLoadingLayout();
          setBuzzPostDetailsView(inflater);
        }
      } else {
        displayNoInternetLayout();
      }
    });

    //initial webview settings
    if (isInternetAvailable() && mPost != null) {
      setBuzzPostDetailsView(inflater);
    } else {
      displayNoInternetLayout();
    }
    
    //load comments
    if (mIsVisibleToUser || getBaseActivity() instanceof BuzzPostDetailsActivity)
      startTimerToLoadComments();

    return binding.getRoot();
  }

  /**
   * Function which will be called when the list is needed to load more items
   */
  private void onLoadMore() {
    if (!isInternetAvailable())
      return;

    int totalItems = mPresenter.getTotalItems();

    // When the total is known and the adapter already holds that many items or more, every comment
    // is loaded. A total of 0 is treated as not yet known, so loading is not stopped by this
    // check.
    if (totalItems > 0 && totalItems <= getTotalNumberOfItemsInAdapter())
      //if total items count is greater than zero and it is less than or equal to current total number of items in adapter
      //return
      return;

    // A page smaller than perPage means the last page has arrived. For example, with perPage 20
    // and 12 items in the adapter, no further request is made.
    if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter())
      //if per page count greater than the total number of items in adapter .
      return;

    //add null object in adapter to display load more progress in UI
    mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();

    startDownloading = true;
    //load more comments from presenter
    mPresenter.getPaginatedComments();
  }

  //==========================================
  //BuzzPostDetailsContract implements methods
  //==========================================

  /**
   * Gives the current total items inside the user comment adapter,
   * or 0 when no adapter is set.
   */
  @Override
  public int getTotalNumberOfItemsInAdapter() {
    if (mRecyclerViewAdapter != null)
      return mRecyclerViewAdapter.getItemCount();

    return 0;
  }

  /**
   * Checks whether user is a logged in user.
   * If the user is logged in will return true else false.
   */
  private boolean isLoggedInUser() {
    // The host must be a BuzzPostDetailsActivity, or this cast throws ClassCastException.
    return ((BuzzPostDetailsActivity) getBaseActivity()).isLoggedInUser();
  }

  /**
   * Function will be called when user deletes the comment.if the comment is posted
   * by current user click on more option and delete .
   *
   * @param comments contains the instance of user comments which was clicked.
   * @param position position of user comment which clicked.
   */
  private void deleteCommentClick(Comments comments, int position) {
    if (!isInternetAvailable()) {
      showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
    } else {
      AnalyticsUtils.sendAnalyticsNonUIEvent("comment","delete", getCommentBaseUri()+"/comments/"+comments.getId(),null);

      if (mPresenter != null)
        mPresenter.deleteTheComment(comments, position);
    }
  }

  /**
   * Function will be called when user flags the comment.if the comment is not
   * by current user click on more option and flag .
   *
   * @param comments contains the instance of user comments which was clicked.
   */
  private void flagCommentClick(Comments comments) {
        FlagUserCommentDialog.getInstance(getBaseActivity(), comments, (comments1, chipText) -> {
          if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
          } else {
            if (mPresenter != null) {
              AnalyticsUtils.sendAnalyticsNonUIEvent("comment","flag", getCommentBaseUri()+"/comments/"+comments.getId(),null);
              mPresenter.flagUserComment(comments,chipText);
            }
          }
        }).show(getChildFragmentManager(), FlagUserCommentDialog.TAG);
  }

  private UserInformation getOwnUserInformation() {
    return ((BuzzPostDetailsActivity) getBaseActivity()).getUserInformation();
  }

  private void setBuzzPostDetailsView(LayoutInflater inflater) {

    // Inflated without a parent. This view is shown while a full-screen video is loading.
    View loadingVideo = inflater.inflate(R.layout.video_loading_progress, null);

    final VideoEnabledWebChromeClient webChromeClient;

      webChromeClient = new VideoEnabledWebChromeClient(fullScreenNonVideoLayout,
          fullScreenVideoLayout, loadingVideo, buzzPostDetailsWebView) {

      /**
       * Getting video loading view
       * */
      @Override
      public View getVideoLoadingProgressView() {
        return super.getVideoLoadingProgressView();
      }

      @Override
      public void onProgressChanged(WebView view, int progress) {
        // WebView reports progress from 0 to 100, and the bar receives it scaled by 100. For
        // example, 45 becomes 4500.
        webViewLoadingProgressBar.setProgress(progress * 100);
      }

    };

    // Full screen adds FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON so the screen does not sleep during
    // playback. Leaving full screen clears both flags. The changed attributes only take effect
    // once they are passed back through setAttributes.
    webChromeClient.setOnToggledFullscreen(fullscreen -> {
      // Toggle the activity views and the window flags for the full-screen change.
      ((BuzzPostDetailsActivity) getBaseActivity()).toggleFullScreenViews(fullscreen);
      WindowManager.LayoutParams attrs = getBaseActivity().getWindow().getAttributes();

      if (fullscreen) {
        fullScreenVideoLayout.setBackgroundColor(getBaseActivity().getResources().getColor(android.R.color.black));
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        getBaseActivity().getWindow().setAttributes(attrs);
        getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
      } else {

        fullScreenVideoLayout.setBackgroundColor(getBaseActivity().getResources().getColor(android.R.color.transparent));
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        getBaseActivity().getWindow().setAttributes(attrs);
        getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
      }
    });

    buzzPostDetailsWebView.setWebChromeClient(webChromeClient);
    setWebViewSettings();
  }

  /**
   * Function for making a webview with certain required settings.
   */
  @SuppressLint("SetJavaScriptEnabled")
  private void setWebViewSettings() {

    buzzPostDetailsWebView.getSettings().setJavaScriptEnabled(true);
    buzzPostDetailsWebView.setWebViewClient(new WebViewClient() {


      @Override
      public boolean shouldOverrideUrlLoading(WebView web, String url) {
        // Returning true here and at the end means the WebView never navigates away from the
        // article itself. Every link is routed to an activity, a Custom Tab or a browser.
        if (!isInternetAvailable()){
          NoInternetConnectionDialog.getInstance().show(getChildFragmentManager(), NoInternetConnectionDialog.TAG);
          return true;
        }

        if (url.startsWith("https://www.solvatro.com/video/") || url.startsWith("https://solvatro.com/video/")) {
          Uri uriLink = Uri.parse(url);
          String uriLinkPath = uriLink.getPath();
          String uriLinkQuery = uriLink.getQuery();
          // The last path segment is used as the video name. String.split drops trailing empty
          // strings, so both "/video/abc" and "/video/abc/" yield "abc".
          String videoDetailsPathArray[] = uriLinkPath.split("/");
          String videoDetailsName = videoDetailsPathArray[videoDetailsPathArray.length - 1];
          AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/article-content", "videos/"+videoDetailsName,
              "article-link", null, -1, -1,null,null);

          VideoDetailsActivity.start(getBaseActivity(), uriLink);
        } else if (url.startsWith("intent://queue/")) {
          String id = url.substring(url.lastIndexOf('/') + 1, url.indexOf('#') >= 0 ? url.indexOf('#') : url.length());
          AnalyticsUtils.sendAnalyticsNonUIEvent("buzz","save-to-watch-later", id,null);
          MainActivity.startToAddWatchLater(getBaseActivity(), id, null);
        } else if (url.startsWith("intent://video/")) {
          String id = url.substring(url.lastIndexOf('/') + 1, url.indexOf('#') >= 0 ? url.indexOf('#') : url.length());
          AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/article-content", "videos/"+id,
                  "embedded-play", null, -1, -1,null,null);
          VideoDetailsActivity.start(getBaseActivity(), id);
        } else {
          CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
          CustomTabActivityHelper.openCustomTab(getBaseActivity(), customTabsIntent, Uri.parse(url),
              (activity, uri) -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
              });
        }
        return true;
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        webViewLoadingProgressBar.setProgress(0);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        webViewLoadingProgressBar.setVisibility(View.GONE);
        //Getting the reaction zone into visible zone of article read .
        if (buzzPostDetailsWebView != null) {
          // The reaction block is updated from the web view's message queue, so it runs after this
          // callback has returned.
          buzzPostDetailsWebView.post(() -> {

            if (!isInternetAvailable()) {
              buzzPostReactionLayout.setVisibility(View.GONE);
            } else {

              buzzPostReactionLayout.setVisibility(View.VISIBLE);
              if (mPost.getReactions() != null) {
                //reactions was calling from service . just set it
                setBuzzPostReactionsGridView();
              } else {
                //do not set visible by using loader , becuase reaction layout is already infalated
                //also calling for BuzzPostDetailsActivity ,because BuzzPostDetailsActivity does not have multiple fragments to be loaded at the same time.
                if (getBaseActivity()instanceof BuzzPostDetailsActivity || mIsVisibleToUser) {
                  if (mPresenter != null)
                    mPresenter.getBuzzPostReactions();
                }
              }
            }
          });
        }
        // This is set after the post above is queued, so it is already true when the queued block
        // runs.
        isWebViewLoaded = true;
      }
    });

    try {
      String initialBuzzPostContent = "<html>" + ""
              +"<head>"+   "<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\" />"
              +" "
              +   "<div class=\"entry-content row\">"
              +     "<div class=\"col-md-12\">"
              +           "<br>"
              +           "<h1>"+mPost.getPost_title()+"</h1>"
              +           mPost.getPost_content()
              +     "</div>"
              +   "</div> "
              + "</html>";

      buzzPostDetailsWebView.loadDataWithBaseURL("file:///android_asset/", initialBuzzPostContent, "text/html", "utf-8", null);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void getBuzzPostReactions() {
    if (!isInternetAvailable() || mPost == null) {
      buzzPostReactionLayout.setVisibility(View.GONE);
    } else {
      buzzPostReactionLayout.setVisibility(View.VISIBLE);
      if (mPresenter != null && !reactionLoading) {
        mPresenter.getBuzzPostReactions();
      }
    }
  }

  /**
   * Function which will be called when user clicks a particular reaction.
   * If Internet connection is available presenter will send request to API.
   */
  private void sendBuzzPostReactionRequest() {
    if (!isInternetAvailable()) {
      showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
    } else {
      // Both values are set together by a grid click. Until a reaction has been clicked, nothing
      // is sent.
      if (selectedBackendReaction != null
          && selectedBackFrontendReaction != null) {
        if (mPresenter != null)
          mPresenter.sendBuzzPostReactionRequest(selectedBackendReaction);
      }
    }
  }

  private void displayNoInternetLayout() {
    mSwipeRefreshLayout.setRefreshing(false);

    webViewLoadingProgressBar.setVisibility(View.GONE);
    buzzPostDetailsWebView.setVisibility(View.GONE);
    buzzPostReactionLayout.setVisibility(View.GONE);

    //Buzz post comment variables
    buzzPostCommentsLayout.setVisibility(View.GONE);
    buzzDetailsNotFoundLayout.setVisibility(View.VISIBLE);
  }

  private void displayNoLoadingLayout() {
    mSwipeRefreshLayout.setRefreshing(false);

    webViewLoadingProgressBar.setVisibility(View.VISIBLE);
    buzzPostDetailsWebView.setVisibility(View.VISIBLE);
    buzzPostReactionLayout.setVisibility(View.VISIBLE);

    buzzPostCommentsLayout.setVisibility(View.VISIBLE);
    buzzDetailsNotFoundLayout.setVisibility(View.GONE);
  }
  
  @Override
  public void setPresenter(BuzzPostDetailsContract.Presenter presenter) {

    // The passed presenter is used only for this request. The injected mPresenter serves every
    // other call.
    if (mPost != null && mPost.getLanguage() != null) {
      presenter.getGetBuzzPostLocalisations();
    }
  }

  /**
   * Sets the locale for the buzz post url from the localisation response.
   */
  @Override
  public void setBuzzPostLocale(String result) {
    // The first JSON key found inside the post language wins, matched by substring. For example,
    // the language "en_US" matches the key "en". When keys overlap, the result depends on the
    // iteration order of the keys. On a parse error the previous locale, "en" by default, is kept.
    JSONObject jsonObject;
    try {
      jsonObject = new JSONObject(result);

      Iterator<String> iter = jsonObject.keys();

      loop:
      while (iter.hasNext()) {
        String key = iter.next();

        if (mPost != null && mPost.getLanguage() != null && mPost.getLanguage().contains(key)) {

          mBuzzPostLocale = jsonObject.getString(key);
          break loop;
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setBuzzPostReactions(BuzzPostReactionResponse buzzPostReactionResponse) {
    // The response is copied into the post before the grid is rebuilt, because the grid reads the
    // reactions from mPost.
    mPost.setReaction_count(buzzPostReactionResponse.getReaction_count());
    mPost.setReactions(buzzPostReactionResponse.getReactions());
    mPost.setUser_reaction(buzzPostReactionResponse.getUser_reaction());

    setBuzzPostReactionsGridView();

    reactionLoading = false;
  }

  @Override
  public String getBuzzPostLocale() {
    return mBuzzPostLocale;
  }

  @Override
  public int getBuzzPostId() {
    // Returns 0 when there is no post.
    int id = 0;
    if (mPost != null)
      id = mPost.getID();

    return id;
  }

  @Override
  public void launchLoginActivity() {
    LoginScreenActivity.start(getBaseActivity(), true, true);
  }

  @Override
  public void showToastMessage(String msg) {
    getBaseActivity().displayToastMessage(msg);
  }

  @Override
  public boolean isInternetAvailable() {
    return getBaseActivity().isInternetAvailable();
  }

  /**
   * Function will be called when token was expired
   */
  @Override
  public void launchTokenExpiredActivity() {
    getBaseActivity().startExpiredTokenActivity();
  }

  /**
   * Shows the total number of comments, or hides the comments section when there are none.
   *
   * @param count contains total number of comments
   */
  @Override
  public void setTotalNumberOfComments(int count) {

    // When the count is zero, the whole comments section is hidden rather than showing a zero
    // count.
    if (count == 0)
      buzzPostCommentsLayout.setVisibility(View.GONE);
    else {
      buzzPostCommentsLayout.setVisibility(View.VISIBLE);

      countCommentsTxt.setText(getBaseActivity().getResources().getQuantityString(R.plurals.user_comment_count_txt,
          count, Utils.getTotalNumberConvertToString(count)));
    }
  }

  /**
   * Function which will be called after getting new set of user comments from API.
   *
   * @param paginatedComments contains current set of comments
   */
  @Override
  public void onLoadCommentsCompleted(PaginatedComments paginatedComments) {
    // The placeholder is removed before the new page is appended. startDownloading is cleared only
    // in the completion callback, after the items are in the list.
    mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
    mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(Arrays.asList(paginatedComments.getComments()), () -> startDownloading = false);
  }

  /**
   * Updates a voted comment inside the adapter.
   *
   * @param comments user comment object to be updated inside adapter
   * @param position represents position of the comment to be updated
   */
  @Override
  public void updateCommentVoteAction(Comments comments, int position) {
    //update the comment details and notify the item change to the adapter
    if (mRecyclerViewAdapter != null)
      mRecyclerViewAdapter.updateCommentDetails(comments, position);
  }

  /**
   * Function which will be called when user comment list was found empty.
   */
  @Override
  public void setEmptyCommentsView() {
    // startDownloading is not cleared here, so later scrolling does not start another load.
    mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
  }

  /**
   * Function which will be called after successfully flagged the user comment.
   * Will display a toast message with information text regarding flagging .
   */
  @Override
  public void displayCommentFlaggedMessage() {
    showToastMessage(getBaseActivity().getResources().getString(R.string.user_comment_flag_success_msg));
  }

  /**
   * Marks a deleted comment inside the adapter.
   *
   * @param comments video comments object to be updated inside adapter
   * @param position represents position of the comment to be updated
   */
  @Override
  public void updateDeletedComment(Comments comments, int position) {
    if (mRecyclerViewAdapter != null)
      mRecyclerViewAdapter.updateDeletedComment(position, getBaseActivity().getResources().getString(R.string.deleted_comment_body_txt));
  }

  /**
   * Function which will be launcing the general share option of mobile.
   * ex: Whatsapp,Tweeter,Facebook .
   */
  public void shareBuzzPost() {
    if (mPost == null) {
      return;
    }

    String url;
    // A locale containing "en" gets no locale segment in the URL. Any other locale, for example
    // "de", produces base + "de/" + post name.
    if (mBuzzPostLocale.contains("en"))
      url = getResources().getString(R.string.buzz_article_full_version_base_url)
          + mPost.getPost_name();
    else
      url = getResources().getString(R.string.buzz_article_full_version_base_url)
          + mBuzzPostLocale
          + "/"
          + mPost.getPost_name();


    String message = mPost.getPost_title();

    url = url
        + "?utm_source=android&utm_medium=buzz";
    try {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");

      // When the title is empty, the share intent carries no text. Html.fromHtml turns any markup
      // in the title into plain text.
      if (!TextUtils.isEmpty(message)) {

        String shareMessage =
            Html.fromHtml(message)
                + " " +
                url;
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
      }
      startActivity(Intent.createChooser(shareIntent, getBaseActivity().getResources().getString(R.string.buzz_share_message_title_txt) + "..."));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //==========================================
  // Reaction ExpandableGridView
  //==========================================

  /**
   * Method to set the reactions gridview
   */
  private void setBuzzPostReactionsGridView() {
    String[] sortedReactionArray = sortedReactionArray();

    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getBaseActivity(), R.layout.user_reaction_item, R.id.reaction_option_txt, sortedReactionArray) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ImageView selectedReactionTickImg = view.findViewById(R.id.selected_reaction_tick_img);
        UserReactionCircleView mUserReactionCircleView = view.findViewById(R.id.reaction_option_circle_view);
        AppCompatImageView reactionImg = view.findViewById(R.id.reaction_img);
        LinearLayout reactionPercentageLayout = view.findViewById(R.id.reaction_percentage_layout);
        TextView reactionPercentageTxt = view.findViewById(R.id.reaction_percentage_txt);
        // The position indexes both the post's reactions and the label array, which are built in
        // the same order.
        Reactions reactions = mPost.getReactions()[position];

        switch (reactions.getReaction()) {
          case "love":
            reactionImg.setBackgroundResource(R.drawable.ic_reaction_love);
            break;

          case "angry":
            reactionImg.setBackgroundResource(R.drawable.ic_reaction_angry);
            break;

          case "shocked":
            reactionImg.setBackgroundResource(R.drawable.ic_reaction_shocked);
            break;

          case "funny":
            reactionImg.setBackgroundResource(R.drawable.ic_reaction_funny);
            break;

          case "sad":
            reactionImg.setBackgroundResource(R.drawable.ic_reaction_sad);
            break;

          case "scary":
            reactionImg.setBackgroundResource(R.drawable.ic_reaction_scary);
            break;
        }

        // The divisor is at least 1, so a post with no reactions shows 0% rather than dividing by
        // zero. Integer division truncates. For example, 7 of 30 gives 700 / 30 = 23.
        int reactionCount = mPost.getReaction_count() > 0 ? mPost.getReaction_count() : 1;

        int reactionPercentage = ((reactions.getTotal() * 100) / reactionCount);

        reactionPercentageTxt.setText(String.format("%s%%", String.valueOf(reactionPercentage)));

        // White text is used at 50% and above, where the fill shades are darker.
        if (reactionPercentage >= 50) {
          reactionPercentageTxt.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
          reactionPercentageTxt.setTextColor(Color.parseColor("#000000"));
        }

        // Shades step in 10-point bands. Anything outside 0 to 100 that is not matched by a band,
        // including values above 100, gets the lightest shade in the final else.
        if (reactionPercentage == 0) {
          mUserReactionCircleView.setFillColour(0xffebf1f1);
          reactionPercentageLayout.setBackgroundColor(Color.parseColor("#FFEBF1F1"));
        } else if (reactionPercentage >= 90 && reactionPercentage <= 100) {
          mUserReactionCircleView.setFillColour(0xff004d40);
          reactionPercentageLayout.setBackgroundColor(Color.parseColor("#FF004D40"));
        } else if (reactionPercentage >= 80 && reactionPercentage < 90) {
          mUserReactionCircleView.setFillColour(0xff00695c);
          reactionPercentageLayout.setBackgroundColor(Color.parseColor("#FF00695C"));
        } else if (reactionPercentage >= 70 && reactionPercentage < 80) {
          mUserReactionCircleView.setFillColour(0xff00796b);
          reactionPercentageLayout.setBackgroundColor(Color.parseColor("#FF00796B"));
        } else if (reactionPercentage >= 60 && reactionPercentage < 70) {
          mUserReactionCircleView.setFillColour(0xff00897b);
          reactionPercentageLayout.setBackgroundColor(Color.parseColor("#FF00897B"));
        } else if (reactionPercentage >= 50 && reactionPercentage < 60) {
          mUserReactionCircleView.setFillColour(0xff009688);
          reactionPercentageLayout.setBackgroundColor(Color.parseColor("#FF009688"));
        } else if (reactionPercentage >= 40 && reactionPercentage < 50) {
          mUserReactionCircleView.setFillColour(0xff26a69a);
          reactionPercentageLayout.setBackgroundColor(Color.parseColor("#FF26A69A"));
        } else if (reactionPercentage >= 30 && reactionPercentage < 40) {
          mUserReactionCircleView.setFillColour(0xff4db6ac);
          reactionPercentageLayout.setBackgroundColor(Color.parseColor("#FF4DB6AC"));
        } else if (reactionPercentage >= 20 && reactionPercentage < 30) {
          mUserReactionCircleView.setFillColour(0xff80cbc4);
          reactionPercentageLayout.setBackgroundColor(Color.parseColor("#FF80CBC4"));
        } else if (reactionPercentage >= 10 && reactionPercentage < 20) {
          mUserReactionCircleView.setFillColour(0xffb2dfdb);
          reactionPercentageLayout.setBackgroundColor(Color.parseColor("#FFB2DFDB"));
        } else {
          mUserReactionCircleView.setFillColour(0xffe0f2f1);
          reactionPercentageLayout.setBackgroundColor(Color.parseColor("#FFE0F2F1"));
        }

        // The user's own reaction overrides the band colour with dark grey and white text,
        // whatever its percentage.
        if (mPost.getUser_reaction() == null) {
          selectedReactionTickImg.setVisibility(View.GONE);
        } else if (mPost.getUser_reaction().equals(reactions.getReaction())) {
          selectedReactionTickImg.setVisibility(View.VISIBLE);
          mUserReactionCircleView.setFillColour(0xff454546);
          selectedReactionTickImg.setVisibility(View.VISIBLE);
          reactionPercentageLayout.setBackgroundColor(Color.parseColor("#FF454546"));
          reactionPercentageTxt.setTextColor(Color.parseColor("#FFFFFF"));

        } else {
          selectedReactionTickImg.setVisibility(View.GONE);
        }

        mUserReactionCircleView.setupPaint();

        view.setOnClickListener(v -> {
          if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
          } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/reactions", mPost.getPostURIString(),
                    "reaction-item", reactions.getReaction(), -1, -1, isLoggedInUser()?null:"login-required",null);

            // The selection is stored in fields so that it can be resent after login through
            // onActivityResult.
            selectedBackendReaction = reactions.getReaction();
            selectedBackFrontendReaction = sortedReactionArray[position];

            if (!isLoggedInUser()) {
              // Request code 607 must match the case in onActivityResult, or the reaction is not
              // sent after login.
              LoginScreenActivity.start(getBaseActivity(), 607);
            } else {

              sendBuzzPostReactionRequest();
            }
          }
        });
        view.setTag(reactions);

        return view;
      }
    };

    loadingReactionProgressBar.setVisibility(View.GONE);
    reactionExpandableGridView.setVisibility(View.VISIBLE);
    reactionGridTitleTxt.setVisibility(View.VISIBLE);
    reactionExpandableGridView.setAdapter(arrayAdapter);

    reactionExpandableGridView.setExpanded(true);

  }

  /**
   * Maps each reaction of the post to its front-end label, keeping the post's reaction order.
   */
  private String[] sortedReactionArray() {
    // The labels follow the order of the post's reactions, not the order of REACTIONS. A reaction
    // name with no mapping leaves null at its index.
    String[] sortedReactionArray = new String[mPost.getReactions().length];

    int x = 0;
    for (Reactions reactions : mPost.getReactions()) {

      for (String reactionFrontend : REACTIONS) {

        if (reactions.getReaction().equals("shocked") && reactionFrontend.equals("Wow")) {
          sortedReactionArray[x] = reactionFrontend;
        } else if (reactions.getReaction().equals("love") && reactionFrontend.equals("Like")) {
          sortedReactionArray[x] = reactionFrontend;
        } else if (reactions.getReaction().equals("funny") && reactionFrontend.equals("Haha")) {
          sortedReactionArray[x] = reactionFrontend;
        } else if (reactions.getReaction().equals("sad") && reactionFrontend.equals("Sob")) {
          sortedReactionArray[x] = reactionFrontend;
        } else if (reactions.getReaction().equals("scary") && reactionFrontend.equals("*Gulp*")) {
          sortedReactionArray[x] = reactionFrontend;
        } else if (reactions.getReaction().equals("angry") && reactionFrontend.equals("URGH")) {
          sortedReactionArray[x] = reactionFrontend;
        }
      }

      x++;
    }

    return sortedReactionArray;
  }

  public void openCommentDialogFragment(boolean isFragmentPop) {

    List<Comments> commentsList;
    if (mRecyclerViewAdapter != null)
      commentsList = mRecyclerViewAdapter.getItemList();
    else
      commentsList = new ArrayList<>();

    // The trailing null loading placeholder is not passed to the dialog. A list holding only the
    // placeholder becomes empty.
    if (commentsList.size() == 1 && commentsList.get(0) == null) {
      commentsList = new ArrayList<>();
    } else if (commentsList.size() > 1 && commentsList.get(commentsList.size() - 1) == null) {
      commentsList.remove(commentsList.size() - 1);
    }

    BuzzCommentsDialogFragment.getInstance(getBaseActivity(),mBuzzPostLocale,mPost,
        commentsList, mImageLoadingHelper,new BuzzCommentsDialogFragment.CommentDialogFragmentCallback() {
          @Override
          public void onLoadMoreItemsAdded(PaginatedComments comments) {
            // The page is skipped when its first comment is already in the adapter, so the same
            // page arriving from the dialog is not appended twice.
            if (comments.getComments().length > 0 && !mRecyclerViewAdapter.getItemList().contains(comments.getComments()[0])) {
              onLoadCommentsCompleted(comments);
            }
          }

          @Override
          public void onCommentAdapterItemUpdated(Comments comments, int position) {
            updateCommentVoteAction(comments, position);
          }

          @Override
          public void onUserCommentDeleted(Comments comments, int position) {
            updateDeletedComment(comments, position);
          }

          @Override
          public void onUserCommentInserted(Comments comments) {
            if (mRecyclerViewAdapter != null) {
              mRecyclerViewAdapter.insertNewlyAddedComment(comments, () -> {
                // New comments are inserted at the top, so the list scrolls back to the start to
                // show them.
                mRecyclerView.scrollToPosition(0);
              });
            }
          }

          @Override
          public void onClickCommentReply(Comments comments, int position) {
            // true marks the reply dialog as opened from inside the comments dialog.
            openCommentReplyDialogFragment(comments, position, true);
          }

          @Override
          public void onScreenViewDismissed() {
            ((BuzzPostDetailsActivity) getBaseActivity()).sendFirebaseScreenView();
          }
        }, isFragmentPop).show(getChildFragmentManager(), BuzzCommentsDialogFragment.TAG);
  }

  /**
   * Sends the selected reaction once the user has logged in.
   * */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 607 is the request code used to start login from a reaction click.
    switch (requestCode) {
      case 607: {
        if (resultCode == Activity.RESULT_OK) {
          sendBuzzPostReactionRequest();
        }
        break;
      }
    }
  }

  public void openCommentReplyDialogFragment(Comments commentItem, int commentPosition, boolean isFragmentPop) {

    BuzzCommentReplyDialogFrag.getInstance(getBaseActivity(),mBuzzPostLocale, mPost,commentItem, commentPosition, mImageLoadingHelper,new BuzzCommentReplyDialogFrag.CommentReplyDialogCallback() {
      @Override
      public void onCommentAdapterItemUpdated(Comments comments, int position) {
        // A position of -1 means the comment has no slot in this adapter, so there is nothing to
        // update.
        if (position != -1)
          updateCommentVoteAction(comments, position);
      }

      @Override
      public void openCommentsFromCommentReply() {
        openCommentDialogFragment(true);
      }

      @Override
      public void onScreenViewDismissed() {
        ((BuzzPostDetailsActivity) getBaseActivity()).sendFirebaseScreenView();
      }
    }, isFragmentPop).show(getChildFragmentManager(), BuzzCommentReplyDialogFrag.TAG);
  }

  @Override
  public void onDestroy() {
    if (mPresenter != null)
      mPresenter.onDestroy();
    //destroy any running timer thread
    if (mStartDownloadingComments != null) {
      mStartDownloadingComments.cancel();
      mStartDownloadingComments = null;
    }
    // The null checks on the web view elsewhere rely on it being cleared here.
    buzzPostDetailsWebView = null;
    super.onDestroy();
  }

  //==========================================
  //implements methods for loading comments on comment section scrolling
  //==========================================

  /**
   * boolean value to check whether user comments downloading done or not
   */
  private boolean startDownloading;

  /**
   * Instance of CountDownTimer class for loading downloading comments in background after fragment creation
   */
  private StartDownloadingComments mStartDownloadingComments;

  /**
   * Sets up the comments adapter and starts the timer to download comments.
   */
  private void startTimerToLoadComments() {
    // The adapter is kept when it already holds real comments, meaning any count other than one or
    // a first item that is not null. A count of zero also returns here, so an empty adapter is
    // never rebuilt. Only an adapter whose single item is the null loading placeholder is torn
    // down and recreated.
    if (!startDownloading && isInternetAvailable() && mRecyclerView != null && mPost != null) {

      //check if the adapter is already populated then dont create new adapter
      if (mRecyclerViewAdapter != null
          && (mRecyclerViewAdapter.getItemCount() != 1
          || mRecyclerViewAdapter.getItemList().get(0) != null
      )
          ) {
        return;
      } else if (mRecyclerViewAdapter != null) {
        //adapter only holds the loading placeholder, remove it
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
      }

      //set the animator to default
      mRecyclerView.setItemAnimator(new DefaultItemAnimator());
      mRecyclerViewAdapter = new CommentRVAdapter(mImageLoadingHelper, this);
      mRecyclerView.setAdapter(mRecyclerViewAdapter);

      mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
      //start loading parent threads after 1 sec.
      mStartDownloadingComments = new StartDownloadingComments(1000, 1000);
      mStartDownloadingComments.start();
    }
  }

  /**
   * CountDownTimer class which will start loading parent comments in background
   */
  public final class StartDownloadingComments extends CountDownTimer {
    private StartDownloadingComments(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
      //start loading parent comments, when screen view was visible to the to user
      if ((mIsVisibleToUser || getBaseActivity() instanceof BuzzPostDetailsActivity) && mPresenter != null) {
        startDownloading = true;
        mPresenter.getPaginatedComments();
      }
    }
  }
}
