/*
 * Maps layout ids to data-binding objects for this module. A static SparseIntArray turns each of
 * 190 layout ids into an internal id from 1 to 190. getDataBinder then picks one of four switch
 * helpers by (id - 1) / 50, and the matching case builds the binding only if the root view's tag
 * equals that layout's "layout/<name>_0" string; otherwise it throws. getLayoutId reverses the
 * tag-to-layout step through a HashMap of the same 190 names, and convertBrIdToString reads a
 * 27-entry table of property names. All three tables are filled in static initializers, and the
 * shown methods only read them.
 */
package com.solvatro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.databinding.AboutSettingLayoutBindingImpl;
import com.solvatro.databinding.AccountSettingLayoutBindingImpl;
import com.solvatro.databinding.ActivityBadgesBindingImpl;
import com.solvatro.databinding.ActivityForgotPinBindingImpl;
import com.solvatro.databinding.ActivityPlaylistDetailsBindingImpl;
import com.solvatro.databinding.ActivityUpdatePinBindingImpl;
import com.solvatro.databinding.ActivityUserProfileLoadingBindingImpl;
import com.solvatro.databinding.AdapterUserBadgeEmptyViewImpl;
import com.solvatro.databinding.AdapterUserBadgesLoadingViewImpl;
import com.solvatro.databinding.AdapterUserBadgesViewImpl;
import com.solvatro.databinding.AppSettingLayoutBindingImpl;
import com.solvatro.databinding.BottomSheetDialogEnterCommentBindingImpl;
import com.solvatro.databinding.BrowseAllBindingImpl;
import com.solvatro.databinding.BrowseAllItemBindingImpl;
import com.solvatro.databinding.BrowseAllSuperShortBindingImpl;
import com.solvatro.databinding.BrowseCommunityBindingImpl;
import com.solvatro.databinding.BrowseFragmentBindingImpl;
import com.solvatro.databinding.BrowsePlaylistAdapterBindingImpl;
import com.solvatro.databinding.BrowsePlaylistBindingImpl;
import com.solvatro.databinding.BuzzPostDetailsActivityBindingImpl;
import com.solvatro.databinding.BuzzPostDetailsFragmentBindingImpl;
import com.solvatro.databinding.ChannelAdapterBindingImpl;
import com.solvatro.databinding.ChannelDetailsActivityBindingImpl;
import com.solvatro.databinding.ChannelDetailsEditionAdapterBindingImpl;
import com.solvatro.databinding.ChannelDetailsFragmentBindingImpl;
import com.solvatro.databinding.ChannelEditionDetailsActivityBindingImpl;
import com.solvatro.databinding.ChannelEditionDetailsFragmentBindingImpl;
import com.solvatro.databinding.ChannelEditionDetailsPlaylistAdapterBindingImpl;
import com.solvatro.databinding.ChannelEditionPlaylistActivityBindingImpl;
import com.solvatro.databinding.ChannelEditionPlaylistDetailsFragmentBindingImpl;
import com.solvatro.databinding.ChannelEditionPlaylistRVAdapterBindingImpl;
import com.solvatro.databinding.ChannelEditionPlaylistVideoAdapterBindingImpl;
import com.solvatro.databinding.ChannelEditionRVAdapterBindingImpl;
import com.solvatro.databinding.ChannelListEditionPlaylistVideoAdapterBindingImpl;
import com.solvatro.databinding.ChooseCreateNewPlaylistVBImpl;
import com.solvatro.databinding.ChooseExistingPlaylistDBImpl;
import com.solvatro.databinding.CollaboratorWithRoleAdapterBindingImpl;
import com.solvatro.databinding.CollectionFragmentBindingImpl;
import com.solvatro.databinding.CommentDialogFragmentBindingImpl;
import com.solvatro.databinding.CommentReplyAdapterBindingImpl;
import com.solvatro.databinding.CommentReplyDialogFragmentBindingImpl;
import com.solvatro.databinding.CommentReplyHeaderViewBindingImpl;
import com.solvatro.databinding.CommentV3AdapterBindingImpl;
import com.solvatro.databinding.CommentViewBindingImpl;
import com.solvatro.databinding.CommunityCollectionActivityBindingImpl;
import com.solvatro.databinding.CommunityDetailsActivityBindingImpl;
import com.solvatro.databinding.CommunityPostAdapterBindingImpl;
import com.solvatro.databinding.CommunityPostDetailsFragmentBindingImpl;
import com.solvatro.databinding.CommunityPostSuccessMsgDialogBindingImpl;
import com.solvatro.databinding.CommunityPostsFragmentBindingImpl;
import com.solvatro.databinding.DeleteAccountBindingImpl;
import com.solvatro.databinding.DeleteAccountFragmentBindingImpl;
import com.solvatro.databinding.DialogEnterPinBindingImpl;
import com.solvatro.databinding.DialogForgotPinInfoBindingImpl;
import com.solvatro.databinding.DownloadAdapterBindingImpl;
import com.solvatro.databinding.DownloadVideosBindingImpl;
import com.solvatro.databinding.EditUserProfileBindingImpl;
import com.solvatro.databinding.EditUserProfileFragmentBindingImpl;
import com.solvatro.databinding.EmailSettingLayoutBindingImpl;
import com.solvatro.databinding.EmptyCommentAdapterBindingImpl;
import com.solvatro.databinding.FilmReviewCheckBoxAdapterBindingImpl;
import com.solvatro.databinding.FilmReviewFeedbackThanksDialogBindingImpl;
import com.solvatro.databinding.FilmReviewTypeCheckBoxDialogBindingImpl;
import com.solvatro.databinding.FilmReviewTypeRadioButtonDialogBindingImpl;
import com.solvatro.databinding.FilmReviewTypeRangeDialogBindingImpl;
import com.solvatro.databinding.FilmReviewTypeTextBoxDialogBindingImpl;
import com.solvatro.databinding.FollowableItemsActivityBindingImpl;
import com.solvatro.databinding.FollowableItemsFragmentBindingImpl;
import com.solvatro.databinding.FragmentBadgesBindingImpl;
import com.solvatro.databinding.FragmentBrowseItemsBindingImpl;
import com.solvatro.databinding.FragmentEnterEmailBindingImpl;
import com.solvatro.databinding.FragmentForgotPinBindingImpl;
import com.solvatro.databinding.FragmentUpdatePinBindingImpl;
import com.solvatro.databinding.HelpFeedbackSettingsBindingImpl;
import com.solvatro.databinding.HomePageFragmentBindingImpl;
import com.solvatro.databinding.HomePageHeaderAndCarouselAdapterBindingImpl;
import com.solvatro.databinding.HomePageJumbotronCarouselAdapterBindingImpl;
import com.solvatro.databinding.HomePageRowCollectionCarouselAdapterBindingImpl;
import com.solvatro.databinding.HomePageRowGenericAdapterBindingImpl;
import com.solvatro.databinding.HomePageRowJumbotronCarouselAdapterBindingImpl;
import com.solvatro.databinding.HomePageRowVideoAdapterBindingImpl;
import com.solvatro.databinding.HomePageSocialMediaFooterBindingImpl;
import com.solvatro.databinding.HomePageUnidentifiedAdapterBindingImpl;
import com.solvatro.databinding.HomeScreenBindingImpl;
import com.solvatro.databinding.LayoutLoadingBindingImpl;
import com.solvatro.databinding.LayoutNoInternetBindingImpl;
import com.solvatro.databinding.LikedVideosFragmentBindingImpl;
import com.solvatro.databinding.LoadCommentNoInternetAdapterBindingImpl;
import com.solvatro.databinding.LoginOptionFragmentBindingImpl;
import com.solvatro.databinding.NavigationDrawerBindingImpl;
import com.solvatro.databinding.NewCommunityPostActivityBindingImpl;
import com.solvatro.databinding.NewCommunityPostFragmentBindingImpl;
import com.solvatro.databinding.NoInternetAdapterBindingImpl;
import com.solvatro.databinding.ParentCommentV3AdapterBindingImpl;
import com.solvatro.databinding.PlaylistDetailsBindingImpl;
import com.solvatro.databinding.ProgressLevelItemAdapterImpl;
import com.solvatro.databinding.RankTierListBindingImpl;
import com.solvatro.databinding.RankTierListFragmentBindingImpl;
import com.solvatro.databinding.RelatedV3VideosAdapterBindingImpl;
import com.solvatro.databinding.RemovableUnavailableVideoAdapterBindingImpl;
import com.solvatro.databinding.RequestEmailForgotPinBindingImpl;
import com.solvatro.databinding.SearchActivityBindingImpl;
import com.solvatro.databinding.SearchFragmentBindingImpl;
import com.solvatro.databinding.SearchQueryHighlighterBindingImpl;
import com.solvatro.databinding.SearchQueryItemBindingImpl;
import com.solvatro.databinding.SearchQueryTitleBindingImpl;
import com.solvatro.databinding.SearchResultActivityBindingImpl;
import com.solvatro.databinding.SearchResultFragmentBindingImpl;
import com.solvatro.databinding.SeasonDetailsActivityBindingImpl;
import com.solvatro.databinding.SeasonDetailsFragmentBindingImpl;
import com.solvatro.databinding.SeasonDetailsVideoAdapterBindingImpl;
import com.solvatro.databinding.SeriesDetailsActivityBindingImpl;
import com.solvatro.databinding.SeriesDetailsFragmentBindingImpl;
import com.solvatro.databinding.SeriesDetailsHeaderAdapterBindingImpl;
import com.solvatro.databinding.SeriesDetailsSeasonAdapterBindingImpl;
import com.solvatro.databinding.SeriesSeasonRVAdapterBindingImpl;
import com.solvatro.databinding.SeriesSeasonVideoAdapterBindingImpl;
import com.solvatro.databinding.SeriesAdapterBindingImpl;
import com.solvatro.databinding.SeriesV3AdapterBindingImpl;
import com.solvatro.databinding.SettingActivityBindingImpl;
import com.solvatro.databinding.SettingsAutoDownloadLayoutBindingImpl;
import com.solvatro.databinding.SettingsFragmentBindingImpl;
import com.solvatro.databinding.SplashScreenActivityBindingImpl;
import com.solvatro.databinding.SubCollectionsLoadMoreBindingImpl;
import com.solvatro.databinding.TagListActivityBindingImpl;
import com.solvatro.databinding.TagListFragmentBindingImpl;
import com.solvatro.databinding.UAFeedFragmentBindingImpl;
import com.solvatro.databinding.UPPlaylistAdapterBindingImpl;
import com.solvatro.databinding.UWhistoryTransactionBindingImpl;
import com.solvatro.databinding.UnavailableUserProfileVideoBindingImpl;
import com.solvatro.databinding.UserActivityFeedAdapterItemImpl;
import com.solvatro.databinding.UserActivityFeedBindingImpl;
import com.solvatro.databinding.UserBadgeDialogViewImpl;
import com.solvatro.databinding.UserFeedEnableNotificationImpl;
import com.solvatro.databinding.UserLabelsAdapterItemImpl;
import com.solvatro.databinding.UserLevelProgressBottomSheetBindingImpl;
import com.solvatro.databinding.UserMissionActivityBindingImpl;
import com.solvatro.databinding.UserMissionAdapterItemsImpl;
import com.solvatro.databinding.UserMissionFragmentBindingImpl;
import com.solvatro.databinding.UserMissionProgressBottomSheetBindingImpl;
import com.solvatro.databinding.UserPrivacySettingLayoutBindingImpl;
import com.solvatro.databinding.UserProfileBindingImpl;
import com.solvatro.databinding.UserProfileFragmentBindingImpl;
import com.solvatro.databinding.UserProfileLikedVideosBindingImpl;
import com.solvatro.databinding.UserProfilePlaylistBindingImpl;
import com.solvatro.databinding.UserProfileUserVideosBindingImpl;
import com.solvatro.databinding.UserProfileVideoBindingImpl;
import com.solvatro.databinding.UserProfileWatchLaterVideosBindingImpl;
import com.solvatro.databinding.UserTransactionItemListImpl;
import com.solvatro.databinding.UserTransactionProgressBottomSheetBindingImpl;
import com.solvatro.databinding.V3CommentReplyAdapterBindingImpl;
import com.solvatro.databinding.VideoDetailsActivityBindingImpl;
import com.solvatro.databinding.VideoDetailsFragmentBindingImpl;
import com.solvatro.databinding.VideoDrawerAdapterBindingImpl;
import com.solvatro.databinding.VideoInfoAdapterDataBindingImpl;
import com.solvatro.databinding.VideoInfoTagsAdapterBindingImpl;
import com.solvatro.databinding.VideoUnavailableAdapterBindingImpl;
import com.solvatro.databinding.VideoV3CommentReplyBSDFBindingImpl;
import com.solvatro.databinding.VideoWithTagAdapterBindingImpl;
import com.solvatro.databinding.WalletActivityBindingImpl;
import com.solvatro.databinding.WalletFragmentBindingImpl;
import com.solvatro.databinding.WatchLaterAdapterBindingImpl;
import com.solvatro.databinding.WatchLaterBindingImpl;
import com.solvatro.databinding.WebViewActivityBindingImpl;
import com.solvatro.databinding.BuzzPostCollectionActivityBindingImpl;
import com.solvatro.databinding.CollectionsActivityBindingImpl;
import com.solvatro.databinding.BuzzFeedAdapterBindingImpl;
import com.solvatro.databinding.BuzzFeedHeaderAdapterBindingImpl;
import com.solvatro.databinding.CarouselAdapterBindingImpl;
import com.solvatro.databinding.ChannelSubCollectionsLoadMoreBindingImpl;
import com.solvatro.databinding.FeedCarouselAdapterBindingImpl;
import com.solvatro.databinding.FollowingBindingImpl;
import com.solvatro.databinding.FollowingTitleBindingImpl;
import com.solvatro.databinding.ReelEpisodesAdapterBindingImpl;
import com.solvatro.databinding.SeriesHeaderAdapterBindingImpl;
import com.solvatro.databinding.WeeklyCurationAdapterBindingImpl;
import com.solvatro.databinding.WeeklyCurationFooterBindingImpl;
import com.solvatro.databinding.BuzzFeedFragmentBindingImpl;
import com.solvatro.databinding.FeedFragmentBindingImpl;
import com.solvatro.databinding.FilmActivityBindingImpl;
import com.solvatro.databinding.FilmDetailsFragmentBindingImpl;
import com.solvatro.databinding.FilmFragmentActivityBindingImpl;
import com.solvatro.databinding.FollowFragmentBindingImpl;
import com.solvatro.databinding.HomeFragmentBindingImpl;
import com.solvatro.databinding.ReelsPagerBindingImpl;
import com.solvatro.databinding.BottomSheetIAPBindingImpl;
import com.solvatro.databinding.BottomSheetUnlockEpisodeBindingImpl;
import com.solvatro.databinding.AdapterTokenTopUpBindingImpl;
import com.solvatro.databinding.BottomSheetReelsEpisodesBindingImpl;
import com.solvatro.databinding.ReelsPlayerBindingImpl;
import com.solvatro.databinding.WeeklyCurationFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers three kinds of lookup for the data-binding library: layout id to a new binding object,
 * tag string to layout id, and property id to property name. There are no instance fields. Every
 * lookup reads static tables that are filled when the class is initialized, so any two instances
 * give identical answers, and the cost of filling the tables is paid once, on first use of the
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 190 with no gaps. The dispatcher divides (id - 1) by 50 to
   * pick a helper method, so any id must land in the helper whose switch holds its case. Id 0 is
   * reserved to mean "not ours", because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ABOUTSETTINGLAYOUT = 1;

  /**
   * Each constant is used twice: as a switch label in one helper and as a value in the static
   * block. Its number, not its name, decides the helper. If the number changes, the layout moves
   * to whichever helper covers the new value, and its case has to move with it. Otherwise
   * getDataBinder would call a helper with no matching case and get null back.
   */
  private static final int LAYOUT_ACCOUNTSETTINGLAYOUT = 2;

  /**
   * Ids 3 to 32 are the activity_ layouts, and all of them are built in helper 0. Most have a
   * fragment_ counterpart with an id between 108 and 150 that is built in helper 2, so a change to
   * one screen often touches two switches.
   */
  private static final int LAYOUT_ACTIVITYBADGES = 3;

  private static final int LAYOUT_ACTIVITYBUZZPOSTDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCHANNELDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCHANNELEDITIONDETAILS = 6;

  private static final int LAYOUT_ACTIVITYCHANNELEDITIONPLAYLIST = 7;

  private static final int LAYOUT_ACTIVITYCOMMUNITYCOLLECTION = 8;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDETAILS = 9;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYEDITUSERPROFILE = 11;

  private static final int LAYOUT_ACTIVITYFOLLOWABLEITEMS = 12;

  private static final int LAYOUT_ACTIVITYFORGOTPIN = 13;

  private static final int LAYOUT_ACTIVITYHOMESCREEN = 14;

  private static final int LAYOUT_ACTIVITYNEWCOMMUNITYPOST = 15;

  private static final int LAYOUT_ACTIVITYPLAYLISTDETAILS = 16;

  private static final int LAYOUT_ACTIVITYRANKTIERLIST = 17;

  private static final int LAYOUT_ACTIVITYSEARCH = 18;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 19;

  private static final int LAYOUT_ACTIVITYSERIESDETAILS = 20;

  private static final int LAYOUT_ACTIVITYSERIESSEASONDETAILS = 21;

  private static final int LAYOUT_ACTIVITYSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 23;

  private static final int LAYOUT_ACTIVITYTAGLIST = 24;

  private static final int LAYOUT_ACTIVITYUPDATEPIN = 25;

  private static final int LAYOUT_ACTIVITYUSERFEED = 26;

  private static final int LAYOUT_ACTIVITYUSERMISSION = 27;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 28;

  private static final int LAYOUT_ACTIVITYUSERPROFILELOADING = 29;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 30;

  private static final int LAYOUT_ACTIVITYWALLET = 31;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 32;

  /**
   * Ids 33 to 92 are the adapter_ layouts, and they straddle the boundary at 50. The eighteen ids
   * from 33 to 50 are built in internalGetViewDataBinding0, and the forty-two from 51 to 92 in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADAPTERBROWSEALLITEM = 33;

  private static final int LAYOUT_ADAPTERBROWSEALLSUPERSHORT = 34;

  private static final int LAYOUT_ADAPTERBROWSEPLAYLIST = 35;

  private static final int LAYOUT_ADAPTERCHANNEL = 36;

  private static final int LAYOUT_ADAPTERCHANNELDETAILSEDITION = 37;

  private static final int LAYOUT_ADAPTERCHANNELEDITION = 38;

  private static final int LAYOUT_ADAPTERCHANNELEDITIONDETAILSPLAYLIST = 39;

  private static final int LAYOUT_ADAPTERCHANNELEDITIONPLAYLIST = 40;

  private static final int LAYOUT_ADAPTERCHANNELEDITIONPLAYLISTVIDEO = 41;

  private static final int LAYOUT_ADAPTERCHANNELLISTEDITIONPLAYLISTVIDEO = 42;

  private static final int LAYOUT_ADAPTERCHOOSEPLAYLIST = 43;

  private static final int LAYOUT_ADAPTERCOLLABORATORWITHROLE = 44;

  private static final int LAYOUT_ADAPTERCOMMENT = 45;

  private static final int LAYOUT_ADAPTERCOMMENTREPLY = 46;

  private static final int LAYOUT_ADAPTERCOMMENTREPLYHEADER = 47;

  private static final int LAYOUT_ADAPTERCOMMUNITYPOST = 48;

  private static final int LAYOUT_ADAPTERCREATENEWPLAYLIST = 49;

  /**
   * Id 50 is the last one for helper 0, because (50 - 1) / 50 truncates to 0. Without the
   * subtraction, 50 / 50 would give 1, and this layout would be sent to a helper that has no case
   * for it.
   */
  private static final int LAYOUT_ADAPTERDOWNLOADVIDEO = 50;

  /**
   * Id 51 opens helper 1, since (51 - 1) / 50 = 1. internalGetViewDataBinding1 covers 51 to 100,
   * and this is its first case.
   */
  private static final int LAYOUT_ADAPTEREMPTYCOMMENT = 51;

  private static final int LAYOUT_ADAPTERFILMREVIEWCHECKBOX = 52;

  private static final int LAYOUT_ADAPTERHOMEPAGEHEADERANDCAROUSEL = 53;

  private static final int LAYOUT_ADAPTERHOMEPAGEJUMBOTRONCAROUSEL = 54;

  private static final int LAYOUT_ADAPTERHOMEPAGEROWCOLLECTIONCAROUSEL = 55;

  private static final int LAYOUT_ADAPTERHOMEPAGEROWGENERIC = 56;

  private static final int LAYOUT_ADAPTERHOMEPAGEROWJUMBOTRONCAROUSEL = 57;

  private static final int LAYOUT_ADAPTERHOMEPAGEROWVIDEO = 58;

  private static final int LAYOUT_ADAPTERHOMEPAGESOCIALMEDIAFOOTER = 59;

  private static final int LAYOUT_ADAPTERHOMEPAGEUNIDENTIFIED = 60;

  private static final int LAYOUT_ADAPTERLOADCOMMENTNOINTERNET = 61;

  private static final int LAYOUT_ADAPTERNOINTERNETTOLOAD = 62;

  private static final int LAYOUT_ADAPTERRELATEDV3VIDEOS = 63;

  private static final int LAYOUT_ADAPTERREMOVABLEUNAVAILABLEVIDEO = 64;

  private static final int LAYOUT_ADAPTERSEARCHQUERYHIGHLIGHTER = 65;

  private static final int LAYOUT_ADAPTERSEARCHQUERYITEM = 66;

  private static final int LAYOUT_ADAPTERSEARCHQUERYTITLE = 67;

  private static final int LAYOUT_ADAPTERSEASONDETAILSVIDEO = 68;

  private static final int LAYOUT_ADAPTERSERIES = 69;

  private static final int LAYOUT_ADAPTERSERIESDETAILSHEADER = 70;

  private static final int LAYOUT_ADAPTERSERIESDETAILSSEASON = 71;

  private static final int LAYOUT_ADAPTERSERIESSEASON = 72;

  private static final int LAYOUT_ADAPTERSERIESSEASONVIDEO = 73;

  private static final int LAYOUT_ADAPTERSUBCOLLECTIONLOADMORE = 74;

  private static final int LAYOUT_ADAPTERUSERACTIVITYFEEDVIEW = 75;

  private static final int LAYOUT_ADAPTERUSERBADGESEMPTYVIEW = 76;

  private static final int LAYOUT_ADAPTERUSERBADGESLOADINGVIEW = 77;

  private static final int LAYOUT_ADAPTERUSERBADGESVIEW = 78;

  private static final int LAYOUT_ADAPTERUSERLABELSVIEW = 79;

  private static final int LAYOUT_ADAPTERUSERMISSIONITEMS = 80;

  private static final int LAYOUT_ADAPTERUSERPROFILEPLAYLIST = 81;

  private static final int LAYOUT_ADAPTERUSERPROFILEUNAVAILABLEVIDEO = 82;

  private static final int LAYOUT_ADAPTERUSERPROFILEVIDEO = 83;

  private static final int LAYOUT_ADAPTERV3COMMENT = 84;

  private static final int LAYOUT_ADAPTERV3COMMENTREPLY = 85;

  private static final int LAYOUT_ADAPTERV3PARENTCOMMENT = 86;

  private static final int LAYOUT_ADAPTERVIDEODETAILSINFO = 87;

  private static final int LAYOUT_ADAPTERVIDEODRAWER = 88;

  private static final int LAYOUT_ADAPTERVIDEOINFOTAGS = 89;

  private static final int LAYOUT_ADAPTERVIDEONOTAVAIALABLE = 90;

  private static final int LAYOUT_ADAPTERVIDEOWITHTAG = 91;

  private static final int LAYOUT_ADAPTERWATCHLATER = 92;

  /**
   * Ids 93 to 107 are the layouts that fall by name between the adapter_ and fragment_ groups. Ids
   * 93 to 100 go to helper 1 and ids 101 to 107 to helper 2.
   */
  private static final int LAYOUT_APPSETTINGLAYOUT = 93;

  private static final int LAYOUT_BOTTOMSHEETDIALOGENTERCOMMENT = 94;

  private static final int LAYOUT_BOTTOMSHEETDIALOGV3COMMENTREPLIES = 95;

  private static final int LAYOUT_COMMUNITYPOSTSUCCESSMSGDIALOG = 96;

  private static final int LAYOUT_DIALOGENTERPIN = 97;

  private static final int LAYOUT_DIALOGFILMREVIEWFEEDBACKTHANKS = 98;

  private static final int LAYOUT_DIALOGFILMREVIEWTEXTVIEW = 99;

  /**
   * (100 - 1) / 50 = 1, so id 100 is the last one internalGetViewDataBinding1 handles; 101 already
   * divides to 2.
   */
  private static final int LAYOUT_DIALOGFILMREVIEWTYPECHECKBOX = 100;

  /**
   * First id of helper 2, which takes 101 to 150: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DIALOGFILMREVIEWTYPERADIOBUTTON = 101;

  private static final int LAYOUT_DIALOGFILMREVIEWTYPERANGE = 102;

  private static final int LAYOUT_DIALOGFORGOTPININFO = 103;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMENT = 104;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMENTREPLY = 105;

  private static final int LAYOUT_EMAILSETTINGLAYOUT = 106;

  private static final int LAYOUT_ENABLENOTIFICATIONCONTAINER = 107;

  /**
   * Ids 108 to 150 are the fragment_ layouts. All of them go to helper 2, because 107 / 50 and 149
   * / 50 both truncate to 2.
   */
  private static final int LAYOUT_FRAGMENTBADGES = 108;

  private static final int LAYOUT_FRAGMENTBROWSE = 109;

  private static final int LAYOUT_FRAGMENTBROWSEALL = 110;

  private static final int LAYOUT_FRAGMENTBROWSECOMMUNITY = 111;

  private static final int LAYOUT_FRAGMENTBROWSEITEMS = 112;

  private static final int LAYOUT_FRAGMENTBROWSEPLAYLIST = 113;

  private static final int LAYOUT_FRAGMENTBUZZPOSTDETAILS = 114;

  private static final int LAYOUT_FRAGMENTCHANNELDETAILS = 115;

  private static final int LAYOUT_FRAGMENTCHANNELEDITIONDETAILS = 116;

  private static final int LAYOUT_FRAGMENTCHANNELEDITIONPLAYLISTDETAILS = 117;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 118;

  private static final int LAYOUT_FRAGMENTCOMMUNITYPOSTDETAILS = 119;

  private static final int LAYOUT_FRAGMENTCOMMUNITYPOSTS = 120;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 121;

  private static final int LAYOUT_FRAGMENTDOWNLOADVIDEOS = 122;

  private static final int LAYOUT_FRAGMENTEDITUSERPROFILE = 123;

  private static final int LAYOUT_FRAGMENTENTEREMAIL = 124;

  private static final int LAYOUT_FRAGMENTFOLLOWABLEITEMS = 125;

  private static final int LAYOUT_FRAGMENTFORGOTPIN = 126;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 127;

  private static final int LAYOUT_FRAGMENTLIKEDVIDEOS = 128;

  private static final int LAYOUT_FRAGMENTLOGINOPTION = 129;

  private static final int LAYOUT_FRAGMENTNEWCOMMUNITYPOST = 130;

  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILS = 131;

  private static final int LAYOUT_FRAGMENTRANKTIERLIST = 132;

  private static final int LAYOUT_FRAGMENTSEARCH = 133;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 134;

  private static final int LAYOUT_FRAGMENTSEASONDETAILS = 135;

  private static final int LAYOUT_FRAGMENTSERIESDETAILS = 136;

  private static final int LAYOUT_FRAGMENTSETTINGS = 137;

  private static final int LAYOUT_FRAGMENTTAGLIST = 138;

  /**
   * Declared ahead of the constant for 139. Only the numbers matter: declaration order changes
   * neither the lookup nor the dispatch, and 140 gives (140 - 1) / 50 = 2 like its neighbours.
   */
  private static final int LAYOUT_FRAGMENTUPDATEPIN = 140;

  private static final int LAYOUT_FRAGMENTUSERACTIVITYFEED = 141;

  private static final int LAYOUT_FRAGMENTUSERMISSION = 142;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 143;

  private static final int LAYOUT_FRAGMENTUSERPROFILELIKEDVIDEOS = 144;

  private static final int LAYOUT_FRAGMENTUSERPROFILEPLAYLIST = 145;

  private static final int LAYOUT_FRAGMENTUSERPROFILEUSERVIDEOS = 146;

  private static final int LAYOUT_FRAGMENTUSERPROFILEWATCHLATERVIDEOS = 147;

  /**
   * Fills the number between 138 and 140, so the range 1 to 190 has no gaps. (139 - 1) / 50 = 2,
   * and its case sits in internalGetViewDataBinding2 between the tag-list and update-pin cases.
   */
  private static final int LAYOUT_FRAGMENTUWHISTORYTRASACTION = 139;

  private static final int LAYOUT_FRAGMENTVIDEODETAILS = 148;

  private static final int LAYOUT_FRAGMENTWALLET = 149;

  /**
   * Last id of helper 2: (150 - 1) / 50 = 2, whereas 151 divides to 3.
   */
  private static final int LAYOUT_FRAGMENTWATCHLATER = 150;

  /**
   * (151 - 1) / 50 = 3, the first id sent to internalGetViewDataBinding3. That helper also
   * receives every id up to 190.
   */
  private static final int LAYOUT_HELPFEEDBACKSETTINGS = 151;

  private static final int LAYOUT_LAYOUTLOADING = 152;

  private static final int LAYOUT_LAYOUTNOINTERNET = 153;

  private static final int LAYOUT_NAVHEADER = 154;

  private static final int LAYOUT_RANKTIERLISTADAPTERITEM = 155;

  private static final int LAYOUT_REQUESTEMAILFORGOTPIN = 156;

  private static final int LAYOUT_SETTINGSAUTODOWNLOADLAYOUT = 157;

  private static final int LAYOUT_USERBADGEDIALOGVIEW = 158;

  private static final int LAYOUT_USERLEVELPROGRESSBOTTOMSHEETVIEW = 159;

  private static final int LAYOUT_USERMISSIONPROGRESSBOTTOMSHEETVIEW = 160;

  private static final int LAYOUT_USERPRIVACYSETTINGLAYOUT = 161;

  private static final int LAYOUT_USERTRANSACTIONITEMLIST = 162;

  /**
   * Last id of the first commit's table. Ids 164 to 190 below follow it, for the bindings of the
   * presentation screens that inflate their layouts through DataBindingUtil. Group 3 covers 151 to
   * 190. Adding a layout past 200 would need a fifth helper and a "case 4" in getDataBinder.
   */
  private static final int LAYOUT_USERTRANSACTIONPROGRESSBOTTOMSHEETVIEW = 163;

  /**
   * (164 - 1) / 50 = 3, so this id shares internalGetViewDataBinding3 with 151 to 163. No gap
   * separates it from 163, so the table stays dense.
   */
  private static final int LAYOUT_ACTIVITYBUZZPOSTCOLLECTION = 164;

  private static final int LAYOUT_ACTIVITYCOLLECTIONSDETAILS = 165;

  private static final int LAYOUT_ADAPTERBUZZFEED = 166;

  private static final int LAYOUT_ADAPTERBUZZFEEDHEADER = 167;

  private static final int LAYOUT_ADAPTERCAROUSEL = 168;

  private static final int LAYOUT_ADAPTERCHANNELSUBCOLLECTIONLOADMORE = 169;

  private static final int LAYOUT_ADAPTERFEEDCAROUSELS = 170;

  private static final int LAYOUT_ADAPTERFOLLOWING = 171;

  private static final int LAYOUT_ADAPTERFOLLOWINGTITLE = 172;

  private static final int LAYOUT_ADAPTERREELEPISODES = 173;


  private static final int LAYOUT_ADAPTERSERIESHEADER = 174;

  private static final int LAYOUT_ADAPTERWEEKLYCURATION = 175;

  private static final int LAYOUT_ADAPTERWEEKLYCURATIONFOOTER = 176;

  private static final int LAYOUT_FRAGMENTBUZZFEED = 177;

  private static final int LAYOUT_FRAGMENTFEED = 178;

  private static final int LAYOUT_FRAGMENTFOLLOW = 179;

  private static final int LAYOUT_FRAGMENTHOME = 180;

  private static final int LAYOUT_FRAGMENTREELSPLAYER = 181;

  private static final int LAYOUT_FRAGMENTWEEKLYCURATION = 182;

  private static final int LAYOUT_ACTIVITYFILMDETAILS = 183;

  private static final int LAYOUT_ACTIVITYSWAPPABLEFILMDETAILS = 184;

  private static final int LAYOUT_FRAGMENTFILMDETAILS = 185;

  private static final int LAYOUT_FRAGMENTREELSPAGER = 186;

  private static final int LAYOUT_BOTTOMSHEETIAP = 187;

  private static final int LAYOUT_BOTTOMSHEETUNLOCKEPISODE = 188;

  private static final int LAYOUT_ADAPTERTOKENTOPUP = 189;

  /**
   * Highest id in use: (190 - 1) / 50 = 3. Ids up to 200 would still divide to 3, so they could be
   * added to helper 3 without touching the dispatch.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGREELSEPISODES = 190;

  /**
   * The initial capacity of 190 equals the number of entries put below, so the array does not grow
   * during class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(190);

  static {
    // Keys are the layout ids that callers pass to getDataBinder, and values are the internal ids
    // above. A layout id with no put here makes get return 0, which getDataBinder treats as not
    // handled. SparseIntArray.put replaces the value of a key already present, so a duplicate key
    // would leave the earlier internal id unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_setting_layout, LAYOUT_ABOUTSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_setting_layout, LAYOUT_ACCOUNTSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badges, LAYOUT_ACTIVITYBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buzz_post_details, LAYOUT_ACTIVITYBUZZPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_details, LAYOUT_ACTIVITYCHANNELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_edition_details, LAYOUT_ACTIVITYCHANNELEDITIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_edition_playlist, LAYOUT_ACTIVITYCHANNELEDITIONPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_collection, LAYOUT_ACTIVITYCOMMUNITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_details, LAYOUT_ACTIVITYCOMMUNITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_profile, LAYOUT_ACTIVITYEDITUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_followable_items, LAYOUT_ACTIVITYFOLLOWABLEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pin, LAYOUT_ACTIVITYFORGOTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_screen, LAYOUT_ACTIVITYHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_community_post, LAYOUT_ACTIVITYNEWCOMMUNITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_details, LAYOUT_ACTIVITYPLAYLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_tier_list, LAYOUT_ACTIVITYRANKTIERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_details, LAYOUT_ACTIVITYSERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_season_details, LAYOUT_ACTIVITYSERIESSEASONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_list, LAYOUT_ACTIVITYTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pin, LAYOUT_ACTIVITYUPDATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_feed, LAYOUT_ACTIVITYUSERFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_mission, LAYOUT_ACTIVITYUSERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile_loading, LAYOUT_ACTIVITYUSERPROFILELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_browse_all_item, LAYOUT_ADAPTERBROWSEALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_browse_all_super_short, LAYOUT_ADAPTERBROWSEALLSUPERSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_browse_playlist, LAYOUT_ADAPTERBROWSEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_channel, LAYOUT_ADAPTERCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_channel_details_edition, LAYOUT_ADAPTERCHANNELDETAILSEDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_channel_edition, LAYOUT_ADAPTERCHANNELEDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_channel_edition_details_playlist, LAYOUT_ADAPTERCHANNELEDITIONDETAILSPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_channel_edition_playlist, LAYOUT_ADAPTERCHANNELEDITIONPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_channel_edition_playlist_video, LAYOUT_ADAPTERCHANNELEDITIONPLAYLISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_channel_list_edition_playlist_video, LAYOUT_ADAPTERCHANNELLISTEDITIONPLAYLISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_playlist, LAYOUT_ADAPTERCHOOSEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_collaborator_with_role, LAYOUT_ADAPTERCOLLABORATORWITHROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment, LAYOUT_ADAPTERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment_reply, LAYOUT_ADAPTERCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment_reply_header, LAYOUT_ADAPTERCOMMENTREPLYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_community_post, LAYOUT_ADAPTERCOMMUNITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_create_new_playlist, LAYOUT_ADAPTERCREATENEWPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_download_video, LAYOUT_ADAPTERDOWNLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_empty_comment, LAYOUT_ADAPTEREMPTYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_film_review_check_box, LAYOUT_ADAPTERFILMREVIEWCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_page_header_and_carousel, LAYOUT_ADAPTERHOMEPAGEHEADERANDCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_page_jumbotron_carousel, LAYOUT_ADAPTERHOMEPAGEJUMBOTRONCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_page_row_collection_carousel, LAYOUT_ADAPTERHOMEPAGEROWCOLLECTIONCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_page_row_generic, LAYOUT_ADAPTERHOMEPAGEROWGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_page_row_jumbotron_carousel, LAYOUT_ADAPTERHOMEPAGEROWJUMBOTRONCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_page_row_video, LAYOUT_ADAPTERHOMEPAGEROWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_page_social_media_footer, LAYOUT_ADAPTERHOMEPAGESOCIALMEDIAFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_page_unidentified, LAYOUT_ADAPTERHOMEPAGEUNIDENTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_load_comment_no_internet, LAYOUT_ADAPTERLOADCOMMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_no_internet_to_load, LAYOUT_ADAPTERNOINTERNETTOLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_related_v3_videos, LAYOUT_ADAPTERRELATEDV3VIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_removable_unavailable_video, LAYOUT_ADAPTERREMOVABLEUNAVAILABLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_query_highlighter, LAYOUT_ADAPTERSEARCHQUERYHIGHLIGHTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_query_item, LAYOUT_ADAPTERSEARCHQUERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_query_title, LAYOUT_ADAPTERSEARCHQUERYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_season_details_video, LAYOUT_ADAPTERSEASONDETAILSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_series, LAYOUT_ADAPTERSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_series_details_header, LAYOUT_ADAPTERSERIESDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_series_details_season, LAYOUT_ADAPTERSERIESDETAILSSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_series_season, LAYOUT_ADAPTERSERIESSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_series_season_video, LAYOUT_ADAPTERSERIESSEASONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sub_collection_load_more, LAYOUT_ADAPTERSUBCOLLECTIONLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_activity_feed_view, LAYOUT_ADAPTERUSERACTIVITYFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_badges_empty_view, LAYOUT_ADAPTERUSERBADGESEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_badges_loading_view, LAYOUT_ADAPTERUSERBADGESLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_badges_view, LAYOUT_ADAPTERUSERBADGESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_labels_view, LAYOUT_ADAPTERUSERLABELSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_mission_items, LAYOUT_ADAPTERUSERMISSIONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_profile_playlist, LAYOUT_ADAPTERUSERPROFILEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_profile_unavailable_video, LAYOUT_ADAPTERUSERPROFILEUNAVAILABLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_profile_video, LAYOUT_ADAPTERUSERPROFILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_v3_comment, LAYOUT_ADAPTERV3COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_v3_comment_reply, LAYOUT_ADAPTERV3COMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_v3_parent_comment, LAYOUT_ADAPTERV3PARENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_details_info, LAYOUT_ADAPTERVIDEODETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_drawer, LAYOUT_ADAPTERVIDEODRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_info_tags, LAYOUT_ADAPTERVIDEOINFOTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_not_avaialable, LAYOUT_ADAPTERVIDEONOTAVAIALABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_with_tag, LAYOUT_ADAPTERVIDEOWITHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_watch_later, LAYOUT_ADAPTERWATCHLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_setting_layout, LAYOUT_APPSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_enter_comment, LAYOUT_BOTTOMSHEETDIALOGENTERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_v3_comment_replies, LAYOUT_BOTTOMSHEETDIALOGV3COMMENTREPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_post_success_msg_dialog, LAYOUT_COMMUNITYPOSTSUCCESSMSGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_pin, LAYOUT_DIALOGENTERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_film_review_feedback_thanks, LAYOUT_DIALOGFILMREVIEWFEEDBACKTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_film_review_text_view, LAYOUT_DIALOGFILMREVIEWTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_film_review_type_check_box, LAYOUT_DIALOGFILMREVIEWTYPECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_film_review_type_radio_button, LAYOUT_DIALOGFILMREVIEWTYPERADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_film_review_type_range, LAYOUT_DIALOGFILMREVIEWTYPERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_pin_info, LAYOUT_DIALOGFORGOTPININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_comment, LAYOUT_DIALOGFRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_comment_reply, LAYOUT_DIALOGFRAGMENTCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_setting_layout, LAYOUT_EMAILSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enable_notification_container, LAYOUT_ENABLENOTIFICATIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_badges, LAYOUT_FRAGMENTBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_all, LAYOUT_FRAGMENTBROWSEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_community, LAYOUT_FRAGMENTBROWSECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_items, LAYOUT_FRAGMENTBROWSEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_playlist, LAYOUT_FRAGMENTBROWSEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buzz_post_details, LAYOUT_FRAGMENTBUZZPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_details, LAYOUT_FRAGMENTCHANNELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_edition_details, LAYOUT_FRAGMENTCHANNELEDITIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_edition_playlist_details, LAYOUT_FRAGMENTCHANNELEDITIONPLAYLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_post_details, LAYOUT_FRAGMENTCOMMUNITYPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_posts, LAYOUT_FRAGMENTCOMMUNITYPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_videos, LAYOUT_FRAGMENTDOWNLOADVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_profile, LAYOUT_FRAGMENTEDITUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_email, LAYOUT_FRAGMENTENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followable_items, LAYOUT_FRAGMENTFOLLOWABLEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_pin, LAYOUT_FRAGMENTFORGOTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liked_videos, LAYOUT_FRAGMENTLIKEDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_option, LAYOUT_FRAGMENTLOGINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_community_post, LAYOUT_FRAGMENTNEWCOMMUNITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_details, LAYOUT_FRAGMENTPLAYLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_tier_list, LAYOUT_FRAGMENTRANKTIERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_season_details, LAYOUT_FRAGMENTSEASONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_details, LAYOUT_FRAGMENTSERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_list, LAYOUT_FRAGMENTTAGLIST);
    // SparseIntArray keeps its keys sorted for binary search, so the sequence of these puts does
    // not affect what get returns. The values 139 and 140 here and on the next put could be stored
    // in either order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_u_w_history_trasaction, LAYOUT_FRAGMENTUWHISTORYTRASACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_pin, LAYOUT_FRAGMENTUPDATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_activity_feed, LAYOUT_FRAGMENTUSERACTIVITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_mission, LAYOUT_FRAGMENTUSERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_liked_videos, LAYOUT_FRAGMENTUSERPROFILELIKEDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_playlist, LAYOUT_FRAGMENTUSERPROFILEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_user_videos, LAYOUT_FRAGMENTUSERPROFILEUSERVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_watch_later_videos, LAYOUT_FRAGMENTUSERPROFILEWATCHLATERVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_details, LAYOUT_FRAGMENTVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_later, LAYOUT_FRAGMENTWATCHLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_feedback_settings, LAYOUT_HELPFEEDBACKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_tier_list_adapter_item, LAYOUT_RANKTIERLISTADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_email_forgot_pin, LAYOUT_REQUESTEMAILFORGOTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_auto_download_layout, LAYOUT_SETTINGSAUTODOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_badge_dialog_view, LAYOUT_USERBADGEDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_level_progress_bottomsheet_view, LAYOUT_USERLEVELPROGRESSBOTTOMSHEETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_mission_progress_bottomsheet_view, LAYOUT_USERMISSIONPROGRESSBOTTOMSHEETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_privacy_setting_layout, LAYOUT_USERPRIVACYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_transaction_item_list, LAYOUT_USERTRANSACTIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_transaction_progress_bottomsheet_view, LAYOUT_USERTRANSACTIONPROGRESSBOTTOMSHEETVIEW);
    // The last 27 puts add internal ids 164 to 190 in the same order as their constants. After
    // them, each of the 190 internal ids is stored exactly once, which is what makes every case in
    // the four helpers reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buzz_post_collection, LAYOUT_ACTIVITYBUZZPOSTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collections_details, LAYOUT_ACTIVITYCOLLECTIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_buzz_feed, LAYOUT_ADAPTERBUZZFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_buzz_feed_header, LAYOUT_ADAPTERBUZZFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_carousel, LAYOUT_ADAPTERCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_channel_sub_collection_load_more, LAYOUT_ADAPTERCHANNELSUBCOLLECTIONLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feed_carousels, LAYOUT_ADAPTERFEEDCAROUSELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_following, LAYOUT_ADAPTERFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_following_title, LAYOUT_ADAPTERFOLLOWINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reel_episodes, LAYOUT_ADAPTERREELEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_series_header, LAYOUT_ADAPTERSERIESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_weekly_curation, LAYOUT_ADAPTERWEEKLYCURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_weekly_curation_footer, LAYOUT_ADAPTERWEEKLYCURATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buzz_feed, LAYOUT_FRAGMENTBUZZFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reels_player, LAYOUT_FRAGMENTREELSPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_curation, LAYOUT_FRAGMENTWEEKLYCURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_film_details, LAYOUT_ACTIVITYFILMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swappable_film_details, LAYOUT_ACTIVITYSWAPPABLEFILMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_film_details, LAYOUT_FRAGMENTFILMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reels_pager, LAYOUT_FRAGMENTREELSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_iap, LAYOUT_BOTTOMSHEETIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_unlock_episode, LAYOUT_BOTTOMSHEETUNLOCKEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_token_top_up, LAYOUT_ADAPTERTOKENTOPUP);
    // Final put. A layout that has a binding case but no put here would never reach that case: get
    // would return 0, and getDataBinder would return null instead of building or throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_reels_episodes, LAYOUT_BOTTOMSHEETDIALOGREELSEPISODES);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder calls it only when (id - 1) / 50 is
   * 0 and the tag is non-null. When the tag matches its layout, each case returns a new binding
   * built from the component and root view. Otherwise it throws IllegalArgumentException naming
   * the layout and the tag received. No state is kept between calls, so every call yields a fresh
   * object.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only the internal id selects the case. The tag check inside each case then guards against a
    // root view whose tag belongs to another layout, or to another variant of the same layout.
    switch(internalId) {
      case  LAYOUT_ABOUTSETTINGLAYOUT: {
        // Calling equals on the literal keeps the test null-safe, because a null tag simply fails
        // it. getDataBinder has already rejected null, so in practice only a tag of another layout
        // or another variant reaches the throw below.
        if ("layout/about_setting_layout_0".equals(tag)) {
          return new AboutSettingLayoutBindingImpl(component, view);
        }
        // For example, a root tagged "layout/about_setting_layout_1" lands here, because only the
        // _0 form is accepted. The tag is appended through string concatenation, so a non-String
        // tag shows up via its toString.
        throw new IllegalArgumentException("The tag for about_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTSETTINGLAYOUT: {
        if ("layout/account_setting_layout_0".equals(tag)) {
          return new AccountSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBADGES: {
        if ("layout/activity_badges_0".equals(tag)) {
          return new ActivityBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badges is invalid. Received: " + tag);
      }
      // Id 4. The binding class puts Activity after the subject,
      // BuzzPostDetailsActivityBindingImpl, while the layout name starts with activity, so a
      // search by layout name will not turn up the class.
      case  LAYOUT_ACTIVITYBUZZPOSTDETAILS: {
        if ("layout/activity_buzz_post_details_0".equals(tag)) {
          return new BuzzPostDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buzz_post_details is invalid. Received: " + tag);
      }
      // Id 5, built in helper 0. Its fragment counterpart, fragment_channel_details at id 115, is
      // built by ChannelDetailsFragmentBindingImpl in helper 2.
      case  LAYOUT_ACTIVITYCHANNELDETAILS: {
        if ("layout/activity_channel_details_0".equals(tag)) {
          return new ChannelDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELEDITIONDETAILS: {
        if ("layout/activity_channel_edition_details_0".equals(tag)) {
          return new ChannelEditionDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_edition_details is invalid. Received: " + tag);
      }
      // Id 7. Its fragment counterpart is fragment_channel_edition_playlist_details at 117, which
      // adds details to the name and builds ChannelEditionPlaylistDetailsFragmentBindingImpl in
      // helper 2.
      case  LAYOUT_ACTIVITYCHANNELEDITIONPLAYLIST: {
        if ("layout/activity_channel_edition_playlist_0".equals(tag)) {
          return new ChannelEditionPlaylistActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_edition_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYCOLLECTION: {
        if ("layout/activity_community_collection_0".equals(tag)) {
          return new CommunityCollectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYDETAILS: {
        if ("layout/activity_community_details_0".equals(tag)) {
          return new CommunityDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_details is invalid. Received: " + tag);
      }
      // Id 10 builds DeleteAccountBindingImpl, while fragment_delete_account at id 121 builds
      // DeleteAccountFragmentBindingImpl in helper 2. The two class names differ by one word, so
      // edits need care to keep each paired with its own tag.
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new DeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      // Id 11 builds EditUserProfileBindingImpl; fragment_edit_user_profile at id 123 builds
      // EditUserProfileFragmentBindingImpl in helper 2.
      case  LAYOUT_ACTIVITYEDITUSERPROFILE: {
        if ("layout/activity_edit_user_profile_0".equals(tag)) {
          return new EditUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWABLEITEMS: {
        if ("layout/activity_followable_items_0".equals(tag)) {
          return new FollowableItemsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followable_items is invalid. Received: " + tag);
      }
      // Id 13. Four layouts share the forgot_pin part of their names: this one,
      // dialog_forgot_pin_info at 103, fragment_forgot_pin at 126 and request_email_forgot_pin at
      // 156. They are spread over helpers 0, 2, 2 and 3.
      case  LAYOUT_ACTIVITYFORGOTPIN: {
        if ("layout/activity_forgot_pin_0".equals(tag)) {
          return new ActivityForgotPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pin is invalid. Received: " + tag);
      }
      // Id 14 builds HomeScreenBindingImpl. Two other home layouts have different bindings:
      // fragment_home_page at 127 builds HomePageFragmentBindingImpl, and fragment_home at 180
      // builds HomeFragmentBindingImpl.
      case  LAYOUT_ACTIVITYHOMESCREEN: {
        if ("layout/activity_home_screen_0".equals(tag)) {
          return new HomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: " + tag);
      }
      // Id 15; fragment_new_community_post at 130 builds NewCommunityPostFragmentBindingImpl in
      // helper 2, keeping the same word order as this class.
      case  LAYOUT_ACTIVITYNEWCOMMUNITYPOST: {
        if ("layout/activity_new_community_post_0".equals(tag)) {
          return new NewCommunityPostActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_community_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYLISTDETAILS: {
        if ("layout/activity_playlist_details_0".equals(tag)) {
          return new ActivityPlaylistDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playlist_details is invalid. Received: " + tag);
      }
      // Id 17 builds RankTierListBindingImpl. fragment_rank_tier_list at 132 builds
      // RankTierListFragmentBindingImpl, and rank_tier_list_adapter_item at 155 builds
      // ProgressLevelItemAdapterImpl, a class whose name shares no words with its layout.
      case  LAYOUT_ACTIVITYRANKTIERLIST: {
        if ("layout/activity_rank_tier_list_0".equals(tag)) {
          return new RankTierListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_tier_list is invalid. Received: " + tag);
      }
      // Ids 18 and 19 build SearchActivityBindingImpl and SearchResultActivityBindingImpl. Their
      // fragment counterparts sit at 133 and 134 in helper 2, and the two tag literals differ only
      // by the _result part.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new SearchResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      // Id 20; fragment_series_details at 136 builds SeriesDetailsFragmentBindingImpl in helper 2.
      case  LAYOUT_ACTIVITYSERIESDETAILS: {
        if ("layout/activity_series_details_0".equals(tag)) {
          return new SeriesDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_series_details is invalid. Received: " + tag);
      }
      // Id 21. The layout name says series season, but the class is
      // SeasonDetailsActivityBindingImpl, pairing it with fragment_season_details at id 135, which
      // builds SeasonDetailsFragmentBindingImpl.
      case  LAYOUT_ACTIVITYSERIESSEASONDETAILS: {
        if ("layout/activity_series_season_details_0".equals(tag)) {
          return new SeasonDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_series_season_details is invalid. Received: " + tag);
      }
      // Id 22. The layout name is plural and the class name singular, SettingActivityBindingImpl.
      // fragment_settings at 137 builds SettingsFragmentBindingImpl, with the plural.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new SplashScreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      // Id 24; fragment_tag_list at 138 builds TagListFragmentBindingImpl, the last id before the
      // 139 slot in helper 2.
      case  LAYOUT_ACTIVITYTAGLIST: {
        if ("layout/activity_tag_list_0".equals(tag)) {
          return new TagListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_list is invalid. Received: " + tag);
      }
      // Id 25; fragment_update_pin, id 140, builds FragmentUpdatePinBindingImpl in helper 2.
      case  LAYOUT_ACTIVITYUPDATEPIN: {
        if ("layout/activity_update_pin_0".equals(tag)) {
          return new ActivityUpdatePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pin is invalid. Received: " + tag);
      }
      // Id 26 builds UserActivityFeedBindingImpl. Related layouts use other class names:
      // adapter_user_activity_feed_view at 75 builds UserActivityFeedAdapterItemImpl, and
      // fragment_user_activity_feed at 141 builds UAFeedFragmentBindingImpl.
      case  LAYOUT_ACTIVITYUSERFEED: {
        if ("layout/activity_user_feed_0".equals(tag)) {
          return new UserActivityFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_feed is invalid. Received: " + tag);
      }
      // Id 27. The user_mission layouts spread over all four helpers: this one at 27,
      // adapter_user_mission_items at 80, fragment_user_mission at 142 and
      // user_mission_progress_bottomsheet_view at 160.
      case  LAYOUT_ACTIVITYUSERMISSION: {
        if ("layout/activity_user_mission_0".equals(tag)) {
          return new UserMissionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_mission is invalid. Received: " + tag);
      }
      // Id 28 builds UserProfileBindingImpl. activity_user_profile_loading at 29 builds
      // ActivityUserProfileLoadingBindingImpl, and fragment_user_profile at 143 builds
      // UserProfileFragmentBindingImpl.
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILELOADING: {
        if ("layout/activity_user_profile_loading_0".equals(tag)) {
          return new ActivityUserProfileLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile_loading is invalid. Received: " + tag);
      }
      // Id 30; fragment_video_details at 148 builds VideoDetailsFragmentBindingImpl in helper 2.
      case  LAYOUT_ACTIVITYVIDEODETAILS: {
        if ("layout/activity_video_details_0".equals(tag)) {
          return new VideoDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
      }
      // Id 31; fragment_wallet at 149 builds WalletFragmentBindingImpl in helper 2, one id before
      // the last case of that helper.
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new WalletActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Id 32, the last activity_ layout; the next case begins the adapter_ layouts at 33.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Id 33 opens the adapter_ layouts. BrowseAllItemBindingImpl pairs by name with
      // fragment_browse_all at 110, which builds BrowseAllBindingImpl.
      case  LAYOUT_ADAPTERBROWSEALLITEM: {
        if ("layout/adapter_browse_all_item_0".equals(tag)) {
          return new BrowseAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_browse_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBROWSEALLSUPERSHORT: {
        if ("layout/adapter_browse_all_super_short_0".equals(tag)) {
          return new BrowseAllSuperShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_browse_all_super_short is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBROWSEPLAYLIST: {
        if ("layout/adapter_browse_playlist_0".equals(tag)) {
          return new BrowsePlaylistAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_browse_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHANNEL: {
        if ("layout/adapter_channel_0".equals(tag)) {
          return new ChannelAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHANNELDETAILSEDITION: {
        if ("layout/adapter_channel_details_edition_0".equals(tag)) {
          return new ChannelDetailsEditionAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_channel_details_edition is invalid. Received: " + tag);
      }
      // Id 38. The class adds RV to its name, ChannelEditionRVAdapterBindingImpl, as does the
      // class for adapter_channel_edition_playlist at 40.
      case  LAYOUT_ADAPTERCHANNELEDITION: {
        if ("layout/adapter_channel_edition_0".equals(tag)) {
          return new ChannelEditionRVAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_channel_edition is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHANNELEDITIONDETAILSPLAYLIST: {
        if ("layout/adapter_channel_edition_details_playlist_0".equals(tag)) {
          return new ChannelEditionDetailsPlaylistAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_channel_edition_details_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHANNELEDITIONPLAYLIST: {
        if ("layout/adapter_channel_edition_playlist_0".equals(tag)) {
          return new ChannelEditionPlaylistRVAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_channel_edition_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHANNELEDITIONPLAYLISTVIDEO: {
        if ("layout/adapter_channel_edition_playlist_video_0".equals(tag)) {
          return new ChannelEditionPlaylistVideoAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_channel_edition_playlist_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHANNELLISTEDITIONPLAYLISTVIDEO: {
        if ("layout/adapter_channel_list_edition_playlist_video_0".equals(tag)) {
          return new ChannelListEditionPlaylistVideoAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_channel_list_edition_playlist_video is invalid. Received: " + tag);
      }
      // Id 43 builds ChooseExistingPlaylistDBImpl, and id 49, adapter_create_new_playlist, builds
      // ChooseCreateNewPlaylistVBImpl. Neither class name follows the BindingImpl ending of the
      // others, so a search for BindingImpl misses both.
      case  LAYOUT_ADAPTERCHOOSEPLAYLIST: {
        if ("layout/adapter_choose_playlist_0".equals(tag)) {
          return new ChooseExistingPlaylistDBImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choose_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLLABORATORWITHROLE: {
        if ("layout/adapter_collaborator_with_role_0".equals(tag)) {
          return new CollaboratorWithRoleAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collaborator_with_role is invalid. Received: " + tag);
      }
      // Id 45 builds CommentViewBindingImpl. adapter_v3_comment at 84 builds
      // CommentV3AdapterBindingImpl, and adapter_v3_parent_comment at 86 builds
      // ParentCommentV3AdapterBindingImpl, both in helper 1.
      case  LAYOUT_ADAPTERCOMMENT: {
        if ("layout/adapter_comment_0".equals(tag)) {
          return new CommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comment is invalid. Received: " + tag);
      }
      // Id 46 builds CommentReplyAdapterBindingImpl; adapter_v3_comment_reply at 85 builds
      // V3CommentReplyAdapterBindingImpl, with the v3 at the front.
      case  LAYOUT_ADAPTERCOMMENTREPLY: {
        if ("layout/adapter_comment_reply_0".equals(tag)) {
          return new CommentReplyAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comment_reply is invalid. Received: " + tag);
      }
      // Id 47. The class CommentReplyHeaderViewBindingImpl drops the adapter prefix and adds View.
      case  LAYOUT_ADAPTERCOMMENTREPLYHEADER: {
        if ("layout/adapter_comment_reply_header_0".equals(tag)) {
          return new CommentReplyHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comment_reply_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOMMUNITYPOST: {
        if ("layout/adapter_community_post_0".equals(tag)) {
          return new CommunityPostAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_community_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCREATENEWPLAYLIST: {
        if ("layout/adapter_create_new_playlist_0".equals(tag)) {
          return new ChooseCreateNewPlaylistVBImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_create_new_playlist is invalid. Received: " + tag);
      }
      // Id 50, the last case in this helper. Its class DownloadAdapterBindingImpl is distinct from
      // DownloadVideosBindingImpl, which fragment_download_videos builds at id 122 in helper 2.
      case  LAYOUT_ADAPTERDOWNLOADVIDEO: {
        if ("layout/adapter_download_video_0".equals(tag)) {
          return new DownloadAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_download_video is invalid. Received: " + tag);
      }
    }
    // Every case above either returns or throws, so execution gets here only for an id with no
    // case in this helper. getDataBinder sends only 1 to 50 here, and each of those has a case.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100 in the same way as internalGetViewDataBinding0.
   * It matches the root tag against the layout's _0 string, then either returns a new binding or
   * throws IllegalArgumentException with the layout name and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // A case label outside 51 to 100 would still compile in this switch. However, getDataBinder
    // would never send that id here, so the case would never run and its layout would return null.
    switch(internalId) {
      // Id 51, the first with (id - 1) / 50 = 1.
      case  LAYOUT_ADAPTEREMPTYCOMMENT: {
        if ("layout/adapter_empty_comment_0".equals(tag)) {
          return new EmptyCommentAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_empty_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFILMREVIEWCHECKBOX: {
        if ("layout/adapter_film_review_check_box_0".equals(tag)) {
          return new FilmReviewCheckBoxAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_film_review_check_box is invalid. Received: " + tag);
      }
      // Ids 53 to 60 are the home-page row layouts, each with its own class. Their tag literals
      // differ only in the middle words, so each literal has to stay paired with its own case and
      // with the matching key in InnerLayoutIdLookup.
      case  LAYOUT_ADAPTERHOMEPAGEHEADERANDCAROUSEL: {
        if ("layout/adapter_home_page_header_and_carousel_0".equals(tag)) {
          return new HomePageHeaderAndCarouselAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_page_header_and_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEPAGEJUMBOTRONCAROUSEL: {
        if ("layout/adapter_home_page_jumbotron_carousel_0".equals(tag)) {
          return new HomePageJumbotronCarouselAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_page_jumbotron_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEPAGEROWCOLLECTIONCAROUSEL: {
        if ("layout/adapter_home_page_row_collection_carousel_0".equals(tag)) {
          return new HomePageRowCollectionCarouselAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_page_row_collection_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEPAGEROWGENERIC: {
        if ("layout/adapter_home_page_row_generic_0".equals(tag)) {
          return new HomePageRowGenericAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_page_row_generic is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEPAGEROWJUMBOTRONCAROUSEL: {
        if ("layout/adapter_home_page_row_jumbotron_carousel_0".equals(tag)) {
          return new HomePageRowJumbotronCarouselAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_page_row_jumbotron_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEPAGEROWVIDEO: {
        if ("layout/adapter_home_page_row_video_0".equals(tag)) {
          return new HomePageRowVideoAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_page_row_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEPAGESOCIALMEDIAFOOTER: {
        if ("layout/adapter_home_page_social_media_footer_0".equals(tag)) {
          return new HomePageSocialMediaFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_page_social_media_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEPAGEUNIDENTIFIED: {
        if ("layout/adapter_home_page_unidentified_0".equals(tag)) {
          return new HomePageUnidentifiedAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_page_unidentified is invalid. Received: " + tag);
      }
      // Id 61 builds LoadCommentNoInternetAdapterBindingImpl. The next case, id 62, builds
      // NoInternetAdapterBindingImpl, and layout_no_internet at 153 builds
      // LayoutNoInternetBindingImpl in helper 3.
      case  LAYOUT_ADAPTERLOADCOMMENTNOINTERNET: {
        if ("layout/adapter_load_comment_no_internet_0".equals(tag)) {
          return new LoadCommentNoInternetAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_load_comment_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNOINTERNETTOLOAD: {
        if ("layout/adapter_no_internet_to_load_0".equals(tag)) {
          return new NoInternetAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_no_internet_to_load is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRELATEDV3VIDEOS: {
        if ("layout/adapter_related_v3_videos_0".equals(tag)) {
          return new RelatedV3VideosAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_related_v3_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREMOVABLEUNAVAILABLEVIDEO: {
        if ("layout/adapter_removable_unavailable_video_0".equals(tag)) {
          return new RemovableUnavailableVideoAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_removable_unavailable_video is invalid. Received: " + tag);
      }
      // Ids 65 to 67, the search query rows, build classes that drop the adapter prefix:
      // SearchQueryHighlighterBindingImpl, SearchQueryItemBindingImpl and
      // SearchQueryTitleBindingImpl.
      case  LAYOUT_ADAPTERSEARCHQUERYHIGHLIGHTER: {
        if ("layout/adapter_search_query_highlighter_0".equals(tag)) {
          return new SearchQueryHighlighterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_query_highlighter is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHQUERYITEM: {
        if ("layout/adapter_search_query_item_0".equals(tag)) {
          return new SearchQueryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_query_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHQUERYTITLE: {
        if ("layout/adapter_search_query_title_0".equals(tag)) {
          return new SearchQueryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_query_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEASONDETAILSVIDEO: {
        if ("layout/adapter_season_details_video_0".equals(tag)) {
          return new SeasonDetailsVideoAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_season_details_video is invalid. Received: " + tag);
      }
      // Id 69 builds SeriesAdapterBindingImpl for the bare adapter_series layout; the
      // series-details and series-season adapters follow at 70 to 73.
      case  LAYOUT_ADAPTERSERIES: {
        if ("layout/adapter_series_0".equals(tag)) {
          return new SeriesAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_series is invalid. Received: " + tag);
      }
      // Id 70 builds SeriesDetailsHeaderAdapterBindingImpl; the similarly named
      // adapter_series_header at 174 builds SeriesHeaderAdapterBindingImpl in helper 3.
      case  LAYOUT_ADAPTERSERIESDETAILSHEADER: {
        if ("layout/adapter_series_details_header_0".equals(tag)) {
          return new SeriesDetailsHeaderAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_series_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSERIESDETAILSSEASON: {
        if ("layout/adapter_series_details_season_0".equals(tag)) {
          return new SeriesDetailsSeasonAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_series_details_season is invalid. Received: " + tag);
      }
      // Id 72. The class adds RV, SeriesSeasonRVAdapterBindingImpl, while the video row at 73
      // keeps the plain pattern.
      case  LAYOUT_ADAPTERSERIESSEASON: {
        if ("layout/adapter_series_season_0".equals(tag)) {
          return new SeriesSeasonRVAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_series_season is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSERIESSEASONVIDEO: {
        if ("layout/adapter_series_season_video_0".equals(tag)) {
          return new SeriesSeasonVideoAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_series_season_video is invalid. Received: " + tag);
      }
      // Id 74 builds SubCollectionsLoadMoreBindingImpl, with Collections in the plural;
      // adapter_channel_sub_collection_load_more at 169 builds
      // ChannelSubCollectionsLoadMoreBindingImpl.
      case  LAYOUT_ADAPTERSUBCOLLECTIONLOADMORE: {
        if ("layout/adapter_sub_collection_load_more_0".equals(tag)) {
          return new SubCollectionsLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sub_collection_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSERACTIVITYFEEDVIEW: {
        if ("layout/adapter_user_activity_feed_view_0".equals(tag)) {
          return new UserActivityFeedAdapterItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_activity_feed_view is invalid. Received: " + tag);
      }
      // Id 76. The layout says badges but the class says Badge, AdapterUserBadgeEmptyViewImpl,
      // while the loading and plain views at 77 and 78 keep Badges.
      case  LAYOUT_ADAPTERUSERBADGESEMPTYVIEW: {
        if ("layout/adapter_user_badges_empty_view_0".equals(tag)) {
          return new AdapterUserBadgeEmptyViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_badges_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSERBADGESLOADINGVIEW: {
        if ("layout/adapter_user_badges_loading_view_0".equals(tag)) {
          return new AdapterUserBadgesLoadingViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_badges_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSERBADGESVIEW: {
        if ("layout/adapter_user_badges_view_0".equals(tag)) {
          return new AdapterUserBadgesViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_badges_view is invalid. Received: " + tag);
      }
      // Id 79 builds UserLabelsAdapterItemImpl, which ends in Impl without Binding, like the
      // activity-feed row at 75.
      case  LAYOUT_ADAPTERUSERLABELSVIEW: {
        if ("layout/adapter_user_labels_view_0".equals(tag)) {
          return new UserLabelsAdapterItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_labels_view is invalid. Received: " + tag);
      }
      // Id 80 builds UserMissionAdapterItemsImpl, keeping the plural Items from the layout name.
      case  LAYOUT_ADAPTERUSERMISSIONITEMS: {
        if ("layout/adapter_user_mission_items_0".equals(tag)) {
          return new UserMissionAdapterItemsImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_mission_items is invalid. Received: " + tag);
      }
      // Id 81 builds UPPlaylistAdapterBindingImpl; fragment_user_profile_playlist at 145 builds
      // UserProfilePlaylistBindingImpl.
      case  LAYOUT_ADAPTERUSERPROFILEPLAYLIST: {
        if ("layout/adapter_user_profile_playlist_0".equals(tag)) {
          return new UPPlaylistAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_profile_playlist is invalid. Received: " + tag);
      }
      // Id 82. The class reorders the layout's words, UnavailableUserProfileVideoBindingImpl; the
      // plain video row at 83 builds UserProfileVideoBindingImpl.
      case  LAYOUT_ADAPTERUSERPROFILEUNAVAILABLEVIDEO: {
        if ("layout/adapter_user_profile_unavailable_video_0".equals(tag)) {
          return new UnavailableUserProfileVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_profile_unavailable_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSERPROFILEVIDEO: {
        if ("layout/adapter_user_profile_video_0".equals(tag)) {
          return new UserProfileVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_profile_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERV3COMMENT: {
        if ("layout/adapter_v3_comment_0".equals(tag)) {
          return new CommentV3AdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_v3_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERV3COMMENTREPLY: {
        if ("layout/adapter_v3_comment_reply_0".equals(tag)) {
          return new V3CommentReplyAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_v3_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERV3PARENTCOMMENT: {
        if ("layout/adapter_v3_parent_comment_0".equals(tag)) {
          return new ParentCommentV3AdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_v3_parent_comment is invalid. Received: " + tag);
      }
      // Id 87 builds VideoInfoAdapterDataBindingImpl, a class name ending in DataBindingImpl
      // rather than BindingImpl.
      case  LAYOUT_ADAPTERVIDEODETAILSINFO: {
        if ("layout/adapter_video_details_info_0".equals(tag)) {
          return new VideoInfoAdapterDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_details_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEODRAWER: {
        if ("layout/adapter_video_drawer_0".equals(tag)) {
          return new VideoDrawerAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOINFOTAGS: {
        if ("layout/adapter_video_info_tags_0".equals(tag)) {
          return new VideoInfoTagsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_info_tags is invalid. Received: " + tag);
      }
      // Id 90. The literal must match the layout file name character for character, and the same
      // string is this layout's key in InnerLayoutIdLookup. If one changed without the other,
      // getLayoutId and this check would disagree.
      case  LAYOUT_ADAPTERVIDEONOTAVAIALABLE: {
        if ("layout/adapter_video_not_avaialable_0".equals(tag)) {
          return new VideoUnavailableAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_not_avaialable is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOWITHTAG: {
        if ("layout/adapter_video_with_tag_0".equals(tag)) {
          return new VideoWithTagAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_with_tag is invalid. Received: " + tag);
      }
      // Id 92 builds WatchLaterAdapterBindingImpl; fragment_watch_later at 150 builds
      // WatchLaterBindingImpl, the shorter name.
      case  LAYOUT_ADAPTERWATCHLATER: {
        if ("layout/adapter_watch_later_0".equals(tag)) {
          return new WatchLaterAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_watch_later is invalid. Received: " + tag);
      }
      // Id 93, the first non-adapter layout handled by this helper.
      case  LAYOUT_APPSETTINGLAYOUT: {
        if ("layout/app_setting_layout_0".equals(tag)) {
          return new AppSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGENTERCOMMENT: {
        if ("layout/bottom_sheet_dialog_enter_comment_0".equals(tag)) {
          return new BottomSheetDialogEnterCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_enter_comment is invalid. Received: " + tag);
      }
      // Id 95 builds VideoV3CommentReplyBSDFBindingImpl. The class name shares little with the
      // layout name, so look it up here when tracing this bottom sheet.
      case  LAYOUT_BOTTOMSHEETDIALOGV3COMMENTREPLIES: {
        if ("layout/bottom_sheet_dialog_v3_comment_replies_0".equals(tag)) {
          return new VideoV3CommentReplyBSDFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_v3_comment_replies is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYPOSTSUCCESSMSGDIALOG: {
        if ("layout/community_post_success_msg_dialog_0".equals(tag)) {
          return new CommunityPostSuccessMsgDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_post_success_msg_dialog is invalid. Received: " + tag);
      }
      // Id 97 builds DialogEnterPinBindingImpl, one of the few classes here that keeps the
      // layout's words in the same order.
      case  LAYOUT_DIALOGENTERPIN: {
        if ("layout/dialog_enter_pin_0".equals(tag)) {
          return new DialogEnterPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILMREVIEWFEEDBACKTHANKS: {
        if ("layout/dialog_film_review_feedback_thanks_0".equals(tag)) {
          return new FilmReviewFeedbackThanksDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_film_review_feedback_thanks is invalid. Received: " + tag);
      }
      // Id 99. The layout says text view but the class says TextBox:
      // FilmReviewTypeTextBoxDialogBindingImpl.
      case  LAYOUT_DIALOGFILMREVIEWTEXTVIEW: {
        if ("layout/dialog_film_review_text_view_0".equals(tag)) {
          return new FilmReviewTypeTextBoxDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_film_review_text_view is invalid. Received: " + tag);
      }
      // Id 100, the last case here. The film review dialogs at 101 and 102 continue in
      // internalGetViewDataBinding2.
      case  LAYOUT_DIALOGFILMREVIEWTYPECHECKBOX: {
        if ("layout/dialog_film_review_type_check_box_0".equals(tag)) {
          return new FilmReviewTypeCheckBoxDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_film_review_type_check_box is invalid. Received: " + tag);
      }
    }
    // Execution gets here only for an id with no case in this switch. getDataBinder passes only 51
    // to 100 here, and each of those has a case.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, which are the remaining dialog layouts plus
   * the fragment_ layouts. It uses the same tag check and exception as the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case order here follows the layout names rather than the ids, so case 139 sits between 138
    // and 140 although its constant is declared after 147. A switch selects by value, so the order
    // has no effect.
    switch(internalId) {
      // Id 101, the first with (id - 1) / 50 = 2.
      case  LAYOUT_DIALOGFILMREVIEWTYPERADIOBUTTON: {
        if ("layout/dialog_film_review_type_radio_button_0".equals(tag)) {
          return new FilmReviewTypeRadioButtonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_film_review_type_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILMREVIEWTYPERANGE: {
        if ("layout/dialog_film_review_type_range_0".equals(tag)) {
          return new FilmReviewTypeRangeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_film_review_type_range is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORGOTPININFO: {
        if ("layout/dialog_forgot_pin_info_0".equals(tag)) {
          return new DialogForgotPinInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_pin_info is invalid. Received: " + tag);
      }
      // Ids 104 and 105 build CommentDialogFragmentBindingImpl and
      // CommentReplyDialogFragmentBindingImpl, putting Comment first where the layout names start
      // with dialog_fragment.
      case  LAYOUT_DIALOGFRAGMENTCOMMENT: {
        if ("layout/dialog_fragment_comment_0".equals(tag)) {
          return new CommentDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCOMMENTREPLY: {
        if ("layout/dialog_fragment_comment_reply_0".equals(tag)) {
          return new CommentReplyDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_EMAILSETTINGLAYOUT: {
        if ("layout/email_setting_layout_0".equals(tag)) {
          return new EmailSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_setting_layout is invalid. Received: " + tag);
      }
      // Id 107. The class UserFeedEnableNotificationImpl shares only a couple of words with
      // enable_notification_container.
      case  LAYOUT_ENABLENOTIFICATIONCONTAINER: {
        if ("layout/enable_notification_container_0".equals(tag)) {
          return new UserFeedEnableNotificationImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enable_notification_container is invalid. Received: " + tag);
      }
      // Id 108, the first fragment_ layout; activity_badges at 3 is its counterpart in helper 0.
      case  LAYOUT_FRAGMENTBADGES: {
        if ("layout/fragment_badges_0".equals(tag)) {
          return new FragmentBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badges is invalid. Received: " + tag);
      }
      // Id 109 builds BrowseFragmentBindingImpl. However, fragment_browse_all at 110 builds
      // BrowseAllBindingImpl without Fragment, as do fragment_browse_community at 111 and
      // fragment_browse_playlist at 113.
      case  LAYOUT_FRAGMENTBROWSE: {
        if ("layout/fragment_browse_0".equals(tag)) {
          return new BrowseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSEALL: {
        if ("layout/fragment_browse_all_0".equals(tag)) {
          return new BrowseAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSECOMMUNITY: {
        if ("layout/fragment_browse_community_0".equals(tag)) {
          return new BrowseCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSEITEMS: {
        if ("layout/fragment_browse_items_0".equals(tag)) {
          return new FragmentBrowseItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSEPLAYLIST: {
        if ("layout/fragment_browse_playlist_0".equals(tag)) {
          return new BrowsePlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUZZPOSTDETAILS: {
        if ("layout/fragment_buzz_post_details_0".equals(tag)) {
          return new BuzzPostDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buzz_post_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELDETAILS: {
        if ("layout/fragment_channel_details_0".equals(tag)) {
          return new ChannelDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELEDITIONDETAILS: {
        if ("layout/fragment_channel_edition_details_0".equals(tag)) {
          return new ChannelEditionDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_edition_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELEDITIONPLAYLISTDETAILS: {
        if ("layout/fragment_channel_edition_playlist_details_0".equals(tag)) {
          return new ChannelEditionPlaylistDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_edition_playlist_details is invalid. Received: " + tag);
      }
      // Id 118 builds CollectionFragmentBindingImpl. activity_collections_details at 165 builds
      // CollectionsActivityBindingImpl in helper 3, and activity_community_collection at 8 builds
      // CommunityCollectionActivityBindingImpl in helper 0.
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new CollectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYPOSTDETAILS: {
        if ("layout/fragment_community_post_details_0".equals(tag)) {
          return new CommunityPostDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_post_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYPOSTS: {
        if ("layout/fragment_community_posts_0".equals(tag)) {
          return new CommunityPostsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new DeleteAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      // Id 122 builds DownloadVideosBindingImpl, with no Fragment in the class name.
      case  LAYOUT_FRAGMENTDOWNLOADVIDEOS: {
        if ("layout/fragment_download_videos_0".equals(tag)) {
          return new DownloadVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSERPROFILE: {
        if ("layout/fragment_edit_user_profile_0".equals(tag)) {
          return new EditUserProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTEREMAIL: {
        if ("layout/fragment_enter_email_0".equals(tag)) {
          return new FragmentEnterEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_email is invalid. Received: " + tag);
      }
      // Id 125; activity_followable_items at 12 builds FollowableItemsActivityBindingImpl in
      // helper 0, matching this class's word order.
      case  LAYOUT_FRAGMENTFOLLOWABLEITEMS: {
        if ("layout/fragment_followable_items_0".equals(tag)) {
          return new FollowableItemsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followable_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPIN: {
        if ("layout/fragment_forgot_pin_0".equals(tag)) {
          return new FragmentForgotPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pin is invalid. Received: " + tag);
      }
      // Id 127 builds HomePageFragmentBindingImpl, which is distinct from HomeFragmentBindingImpl,
      // built by fragment_home at id 180.
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new HomePageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKEDVIDEOS: {
        if ("layout/fragment_liked_videos_0".equals(tag)) {
          return new LikedVideosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liked_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINOPTION: {
        if ("layout/fragment_login_option_0".equals(tag)) {
          return new LoginOptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCOMMUNITYPOST: {
        if ("layout/fragment_new_community_post_0".equals(tag)) {
          return new NewCommunityPostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_community_post is invalid. Received: " + tag);
      }
      // Id 131 builds PlaylistDetailsBindingImpl, while activity_playlist_details at 16 builds
      // ActivityPlaylistDetailsBindingImpl. Here the Activity prefix marks the activity class and
      // the bare name the fragment one.
      case  LAYOUT_FRAGMENTPLAYLISTDETAILS: {
        if ("layout/fragment_playlist_details_0".equals(tag)) {
          return new PlaylistDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKTIERLIST: {
        if ("layout/fragment_rank_tier_list_0".equals(tag)) {
          return new RankTierListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_tier_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new SearchResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEASONDETAILS: {
        if ("layout/fragment_season_details_0".equals(tag)) {
          return new SeasonDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_season_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERIESDETAILS: {
        if ("layout/fragment_series_details_0".equals(tag)) {
          return new SeriesDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_series_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGLIST: {
        if ("layout/fragment_tag_list_0".equals(tag)) {
          return new TagListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_list is invalid. Received: " + tag);
      }
      // Id 139, placed between the tag-list and update-pin cases. Its class
      // UWhistoryTransactionBindingImpl shares few letters with the layout name, and the literal
      // must stay character-identical to this layout's key in InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTUWHISTORYTRASACTION: {
        if ("layout/fragment_u_w_history_trasaction_0".equals(tag)) {
          return new UWhistoryTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_u_w_history_trasaction is invalid. Received: " + tag);
      }
      // Id 140 builds FragmentUpdatePinBindingImpl, a class with the Fragment prefix, like
      // FragmentForgotPinBindingImpl at 126 and FragmentEnterEmailBindingImpl at 124.
      case  LAYOUT_FRAGMENTUPDATEPIN: {
        if ("layout/fragment_update_pin_0".equals(tag)) {
          return new FragmentUpdatePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_pin is invalid. Received: " + tag);
      }
      // Id 141 builds UAFeedFragmentBindingImpl; the activity of the same name group,
      // activity_user_feed at 26, builds UserActivityFeedBindingImpl in helper 0.
      case  LAYOUT_FRAGMENTUSERACTIVITYFEED: {
        if ("layout/fragment_user_activity_feed_0".equals(tag)) {
          return new UAFeedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_activity_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMISSION: {
        if ("layout/fragment_user_mission_0".equals(tag)) {
          return new UserMissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_mission is invalid. Received: " + tag);
      }
      // Id 143. The four user-profile layouts that follow, ids 144 to 147, each build a
      // UserProfile class without Fragment in its name.
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new UserProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILELIKEDVIDEOS: {
        if ("layout/fragment_user_profile_liked_videos_0".equals(tag)) {
          return new UserProfileLikedVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_liked_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILEPLAYLIST: {
        if ("layout/fragment_user_profile_playlist_0".equals(tag)) {
          return new UserProfilePlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILEUSERVIDEOS: {
        if ("layout/fragment_user_profile_user_videos_0".equals(tag)) {
          return new UserProfileUserVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_user_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILEWATCHLATERVIDEOS: {
        if ("layout/fragment_user_profile_watch_later_videos_0".equals(tag)) {
          return new UserProfileWatchLaterVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_watch_later_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAILS: {
        if ("layout/fragment_video_details_0".equals(tag)) {
          return new VideoDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new WalletFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      // Id 150, the last case for helper 2, builds WatchLaterBindingImpl.
      case  LAYOUT_FRAGMENTWATCHLATER: {
        if ("layout/fragment_watch_later_0".equals(tag)) {
          return new WatchLaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_later is invalid. Received: " + tag);
      }
    }
    // Execution gets here only for an id without a case in this helper. getDataBinder passes only
    // 101 to 150, and each of those has a case.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 190, the final partial group.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Forty cases, ids 151 to 190. Ids 191 to 200 would still divide to 3, so up to ten more cases
    // fit in this switch without a change to getDataBinder.
    switch(internalId) {
      // Id 151, the first with (id - 1) / 50 = 3.
      case  LAYOUT_HELPFEEDBACKSETTINGS: {
        if ("layout/help_feedback_settings_0".equals(tag)) {
          return new HelpFeedbackSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_feedback_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new LayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOINTERNET: {
        if ("layout/layout_no_internet_0".equals(tag)) {
          return new LayoutNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
      }
      // Id 154 builds NavigationDrawerBindingImpl; the class name shares no word with nav_header.
      case  LAYOUT_NAVHEADER: {
        if ("layout/nav_header_0".equals(tag)) {
          return new NavigationDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKTIERLISTADAPTERITEM: {
        if ("layout/rank_tier_list_adapter_item_0".equals(tag)) {
          return new ProgressLevelItemAdapterImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_tier_list_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTEMAILFORGOTPIN: {
        if ("layout/request_email_forgot_pin_0".equals(tag)) {
          return new RequestEmailForgotPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_email_forgot_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSAUTODOWNLOADLAYOUT: {
        if ("layout/settings_auto_download_layout_0".equals(tag)) {
          return new SettingsAutoDownloadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_auto_download_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERBADGEDIALOGVIEW: {
        if ("layout/user_badge_dialog_view_0".equals(tag)) {
          return new UserBadgeDialogViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_badge_dialog_view is invalid. Received: " + tag);
      }
      // Ids 159, 160 and 163 are the three bottomsheet_view layouts, and each builds a class
      // ending in BottomSheetBindingImpl.
      case  LAYOUT_USERLEVELPROGRESSBOTTOMSHEETVIEW: {
        if ("layout/user_level_progress_bottomsheet_view_0".equals(tag)) {
          return new UserLevelProgressBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_level_progress_bottomsheet_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERMISSIONPROGRESSBOTTOMSHEETVIEW: {
        if ("layout/user_mission_progress_bottomsheet_view_0".equals(tag)) {
          return new UserMissionProgressBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_mission_progress_bottomsheet_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPRIVACYSETTINGLAYOUT: {
        if ("layout/user_privacy_setting_layout_0".equals(tag)) {
          return new UserPrivacySettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_privacy_setting_layout is invalid. Received: " + tag);
      }
      // Id 162 builds UserTransactionItemListImpl, without Binding in the name, while the next
      // case, 163, builds UserTransactionProgressBottomSheetBindingImpl.
      case  LAYOUT_USERTRANSACTIONITEMLIST: {
        if ("layout/user_transaction_item_list_0".equals(tag)) {
          return new UserTransactionItemListImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_transaction_item_list is invalid. Received: " + tag);
      }
      // Id 163. The cases continue straight on with 164, with no gap.
      case  LAYOUT_USERTRANSACTIONPROGRESSBOTTOMSHEETVIEW: {
        if ("layout/user_transaction_progress_bottomsheet_view_0".equals(tag)) {
          return new UserTransactionProgressBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_transaction_progress_bottomsheet_view is invalid. Received: " + tag);
      }
      // Id 164 builds BuzzPostCollectionActivityBindingImpl. Ids 164 to 190 sit in this helper
      // together with 151 to 163.
      case  LAYOUT_ACTIVITYBUZZPOSTCOLLECTION: {
        if ("layout/activity_buzz_post_collection_0".equals(tag)) {
          return new BuzzPostCollectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buzz_post_collection is invalid. Received: " + tag);
      }
      // Id 165. The layout and class both use the plural Collections,
      // CollectionsActivityBindingImpl, unlike CollectionFragmentBindingImpl at 118.
      case  LAYOUT_ACTIVITYCOLLECTIONSDETAILS: {
        if ("layout/activity_collections_details_0".equals(tag)) {
          return new CollectionsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collections_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBUZZFEED: {
        if ("layout/adapter_buzz_feed_0".equals(tag)) {
          return new BuzzFeedAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_buzz_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBUZZFEEDHEADER: {
        if ("layout/adapter_buzz_feed_header_0".equals(tag)) {
          return new BuzzFeedHeaderAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_buzz_feed_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCAROUSEL: {
        if ("layout/adapter_carousel_0".equals(tag)) {
          return new CarouselAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHANNELSUBCOLLECTIONLOADMORE: {
        if ("layout/adapter_channel_sub_collection_load_more_0".equals(tag)) {
          return new ChannelSubCollectionsLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_channel_sub_collection_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFEEDCAROUSELS: {
        if ("layout/adapter_feed_carousels_0".equals(tag)) {
          return new FeedCarouselAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feed_carousels is invalid. Received: " + tag);
      }
      // Ids 171 and 172 build FollowingBindingImpl and FollowingTitleBindingImpl, without Adapter
      // in the class names.
      case  LAYOUT_ADAPTERFOLLOWING: {
        if ("layout/adapter_following_0".equals(tag)) {
          return new FollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_following is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFOLLOWINGTITLE: {
        if ("layout/adapter_following_title_0".equals(tag)) {
          return new FollowingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_following_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREELEPISODES: {
        if ("layout/adapter_reel_episodes_0".equals(tag)) {
          return new ReelEpisodesAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reel_episodes is invalid. Received: " + tag);
      }
      // Id 174 builds SeriesHeaderAdapterBindingImpl, not to be confused with
      // SeriesDetailsHeaderAdapterBindingImpl at 70.
      case  LAYOUT_ADAPTERSERIESHEADER: {
        if ("layout/adapter_series_header_0".equals(tag)) {
          return new SeriesHeaderAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_series_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWEEKLYCURATION: {
        if ("layout/adapter_weekly_curation_0".equals(tag)) {
          return new WeeklyCurationAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_weekly_curation is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWEEKLYCURATIONFOOTER: {
        if ("layout/adapter_weekly_curation_footer_0".equals(tag)) {
          return new WeeklyCurationFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_weekly_curation_footer is invalid. Received: " + tag);
      }
      // Id 177 builds BuzzFeedFragmentBindingImpl; the row and header for the same feed are
      // adapter_buzz_feed at 166 and adapter_buzz_feed_header at 167.
      case  LAYOUT_FRAGMENTBUZZFEED: {
        if ("layout/fragment_buzz_feed_0".equals(tag)) {
          return new BuzzFeedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buzz_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FeedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FollowFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      // Id 180 builds HomeFragmentBindingImpl; fragment_home_page at 127 and activity_home_screen
      // at 14 build different classes.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 181 builds ReelsPlayerBindingImpl, and fragment_reels_pager at 186 builds
      // ReelsPagerBindingImpl. The two layout names differ by only a few letters, so a literal
      // copied into the wrong case is easy to miss.
      case  LAYOUT_FRAGMENTREELSPLAYER: {
        if ("layout/fragment_reels_player_0".equals(tag)) {
          return new ReelsPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reels_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKLYCURATION: {
        if ("layout/fragment_weekly_curation_0".equals(tag)) {
          return new WeeklyCurationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_curation is invalid. Received: " + tag);
      }
      // Id 183 builds FilmActivityBindingImpl. activity_swappable_film_details at 184 builds
      // FilmFragmentActivityBindingImpl, and fragment_film_details at 185 builds
      // FilmDetailsFragmentBindingImpl.
      case  LAYOUT_ACTIVITYFILMDETAILS: {
        if ("layout/activity_film_details_0".equals(tag)) {
          return new FilmActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_film_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWAPPABLEFILMDETAILS: {
        if ("layout/activity_swappable_film_details_0".equals(tag)) {
          return new FilmFragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swappable_film_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILMDETAILS: {
        if ("layout/fragment_film_details_0".equals(tag)) {
          return new FilmDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_film_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREELSPAGER: {
        if ("layout/fragment_reels_pager_0".equals(tag)) {
          return new ReelsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reels_pager is invalid. Received: " + tag);
      }
      // Ids 187 and 188 use bottomsheet_ as one word, unlike bottom_sheet_dialog_reels_episodes at
      // 190, so each literal must match its own form exactly.
      case  LAYOUT_BOTTOMSHEETIAP: {
        if ("layout/bottomsheet_iap_0".equals(tag)) {
          return new BottomSheetIAPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_iap is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUNLOCKEPISODE: {
        if ("layout/bottomsheet_unlock_episode_0".equals(tag)) {
          return new BottomSheetUnlockEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_unlock_episode is invalid. Received: " + tag);
      }
      // Id 189 builds AdapterTokenTopUpBindingImpl, keeping Adapter at the front as the user-badge
      // classes at 76 to 78 do.
      case  LAYOUT_ADAPTERTOKENTOPUP: {
        if ("layout/adapter_token_top_up_0".equals(tag)) {
          return new AdapterTokenTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_token_top_up is invalid. Received: " + tag);
      }
      // Id 190, the last case; its class BottomSheetReelsEpisodesBindingImpl drops the dialog
      // word.
      case  LAYOUT_BOTTOMSHEETDIALOGREELSEPISODES: {
        if ("layout/bottom_sheet_dialog_reels_episodes_0".equals(tag)) {
          return new BottomSheetReelsEpisodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_reels_episodes is invalid. Received: " + tag);
      }
    }
    // Execution gets here only for an id without a case in this helper. getDataBinder passes only
    // 151 to 190, and each of those has a case.
    return null;
  }

  /**
   * Single-root entry point. It returns null for a layout id this mapper does not know, and throws
   * RuntimeException for a known layout whose root has no tag. Otherwise it hands the internal id
   * and tag to one of four helpers, which either return a new binding or throw
   * IllegalArgumentException for a tag that belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the caller's layout id into the dense internal id. For example,
    // about_setting_layout yields 1, while a layout id with no put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored values run from 1 to 190, so a positive result means the layout is handled here. A
    // result of 0, which SparseIntArray.get returns for a missing key, skips straight to the null
    // return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same object is passed on, so the value compared in the
      // helper is the one checked for null here.
      final Object tag = view.getTag();
      // A view without a tag is rejected before any helper runs, with RuntimeException. A wrong
      // tag instead gets IllegalArgumentException from the helper, so callers see different
      // exception types for a missing tag and a mismatched one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per helper method
      switch((localizedLayoutId-1)/50) {
        // Worked example: id 50 gives 49 / 50 = 0 and lands here, while id 51 gives 50 / 50 = 1
        // and goes to case 1. Integer division truncates, and subtracting 1 first is what keeps
        // each multiple of 50 in the lower group.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100; for example, id 75 gives 74 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150. Id 139, declared out of sequence, gives 138 / 50 = 2 and is found in
        // this helper.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Group 3 holds ids 151 to 190. There is no case for a quotient of 4 or more, so such ids
        // would return null.
        case 3: {
          // Ids 151 to 190; for example, id 190 gives 189 / 50 = 3.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layout ids missing from the lookup table. It would also be returned if a
    // quotient had no case, but the ids 1 to 190 in use never produce one.
    return null;
  }

  /**
   * Multi-root entry point. Every path returns null, except the RuntimeException thrown for a
   * known layout whose first view has no tag; no helper is called, and no binding is built from
   * several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below cannot index past
    // the end.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; an unknown layout id skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also returned for a known layout whose first view is tagged, since nothing here builds a
    // binding from several views.
    return null;
  }

  /**
   * Reverse of the tag check. It turns a tag string such as "layout/about_setting_layout_0" into
   * its layout id through InnerLayoutIdLookup, and returns 0 when there is no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. The map lookup would also find nothing for null, since no null
    // key is put.
    if (tag == null) {
      return 0;
    }
    // The value is a boxed Integer. A tag with another suffix, such as _1, or any unknown string
    // gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a found entry, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id back into its name using InnerBrLookup, which covers ids 0 to 26.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry, so an id of 27 or higher, or a
    // negative id, yields null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers this one relies on. Each call builds a new list holding one new
   * base-adapters mapper, so the results of separate calls share no objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 fits the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the added class has the same simple name, DataBinderMapperImpl, as
    // this one; importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller receives this list directly, and nothing here keeps a reference to it.
    return result;
  }

  /**
   * Table behind convertBrIdToString, mapping each bindable property id to its name. It is public
   * and static, so it can be read without a mapper instance.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 27, the number of puts below for ids 0 through 26.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 maps to "_all", and ids 1 to 26 run in alphabetical order of their names, from
      // bodyText to videoV3.
      sKeys.put(0, "_all");
      sKeys.put(1, "bodyText");
      sKeys.put(2, "channel");
      sKeys.put(3, "channelEdition");
      sKeys.put(4, "channelEditionPlaylist");
      sKeys.put(5, "comment");
      sKeys.put(6, "commentV3");
      sKeys.put(7, "experiencePoints");
      sKeys.put(8, "isChecked");
      sKeys.put(9, "isForm");
      sKeys.put(10, "isPinEmpty");
      sKeys.put(11, "isShow");
      sKeys.put(12, "isShowLoading");
      sKeys.put(13, "isShowNoInternetLayout");
      sKeys.put(14, "listener");
      sKeys.put(15, "playlist");
      sKeys.put(16, "question");
      sKeys.put(17, "searchQueryItem");
      sKeys.put(18, "season");
      sKeys.put(19, "series");
      sKeys.put(20, "tags");
      sKeys.put(21, "unreadUserActivityFeedCount");
      sKeys.put(22, "userInformation");
      sKeys.put(23, "userLevelResponse");
      sKeys.put(24, "userPoints");
      sKeys.put(25, "video");
      // Last entry, id 26; convertBrIdToString returns null for 27 and above.
      sKeys.put(26, "videoV3");
    }

    /**
     * Private constructor: the class cannot be instantiated from outside, so callers read the
     * static sKeys table instead.
     */
    private InnerBrLookup() {}
  }

  /**
   * Backs getLayoutId. Each key is the tag a layout's root view carries and each value is the
   * layout id, the reverse of the tag check in the helper switches. Internal ids play no part in
   * this map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 190 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. With HashMap's default load factor
     * of 0.75 this capacity still leads to one resize during initialization, which does not change
     * the results.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(190);

    static {
      // Keys must equal, character for character, the literals compared in the helpers. If one
      // differed, getLayoutId would return 0 for that layout's tag while getDataBinder would still
      // accept it.
      sKeys.put("layout/about_setting_layout_0", com.solvatro.R.layout.about_setting_layout);
      // HashMap.put replaces the value of an equal key, so a repeated tag string would keep only
      // the later layout id.
      sKeys.put("layout/account_setting_layout_0", com.solvatro.R.layout.account_setting_layout);
      sKeys.put("layout/activity_badges_0", com.solvatro.R.layout.activity_badges);
      sKeys.put("layout/activity_buzz_post_details_0", com.solvatro.R.layout.activity_buzz_post_details);
      sKeys.put("layout/activity_channel_details_0", com.solvatro.R.layout.activity_channel_details);
      sKeys.put("layout/activity_channel_edition_details_0", com.solvatro.R.layout.activity_channel_edition_details);
      sKeys.put("layout/activity_channel_edition_playlist_0", com.solvatro.R.layout.activity_channel_edition_playlist);
      sKeys.put("layout/activity_community_collection_0", com.solvatro.R.layout.activity_community_collection);
      sKeys.put("layout/activity_community_details_0", com.solvatro.R.layout.activity_community_details);
      sKeys.put("layout/activity_delete_account_0", com.solvatro.R.layout.activity_delete_account);
      sKeys.put("layout/activity_edit_user_profile_0", com.solvatro.R.layout.activity_edit_user_profile);
      sKeys.put("layout/activity_followable_items_0", com.solvatro.R.layout.activity_followable_items);
      sKeys.put("layout/activity_forgot_pin_0", com.solvatro.R.layout.activity_forgot_pin);
      sKeys.put("layout/activity_home_screen_0", com.solvatro.R.layout.activity_home_screen);
      sKeys.put("layout/activity_new_community_post_0", com.solvatro.R.layout.activity_new_community_post);
      sKeys.put("layout/activity_playlist_details_0", com.solvatro.R.layout.activity_playlist_details);
      sKeys.put("layout/activity_rank_tier_list_0", com.solvatro.R.layout.activity_rank_tier_list);
      sKeys.put("layout/activity_search_0", com.solvatro.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.solvatro.R.layout.activity_search_result);
      sKeys.put("layout/activity_series_details_0", com.solvatro.R.layout.activity_series_details);
      sKeys.put("layout/activity_series_season_details_0", com.solvatro.R.layout.activity_series_season_details);
      sKeys.put("layout/activity_settings_0", com.solvatro.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_screen_0", com.solvatro.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_tag_list_0", com.solvatro.R.layout.activity_tag_list);
      sKeys.put("layout/activity_update_pin_0", com.solvatro.R.layout.activity_update_pin);
      sKeys.put("layout/activity_user_feed_0", com.solvatro.R.layout.activity_user_feed);
      sKeys.put("layout/activity_user_mission_0", com.solvatro.R.layout.activity_user_mission);
      sKeys.put("layout/activity_user_profile_0", com.solvatro.R.layout.activity_user_profile);
      sKeys.put("layout/activity_user_profile_loading_0", com.solvatro.R.layout.activity_user_profile_loading);
      sKeys.put("layout/activity_video_details_0", com.solvatro.R.layout.activity_video_details);
      sKeys.put("layout/activity_wallet_0", com.solvatro.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_view_0", com.solvatro.R.layout.activity_web_view);
      sKeys.put("layout/adapter_browse_all_item_0", com.solvatro.R.layout.adapter_browse_all_item);
      sKeys.put("layout/adapter_browse_all_super_short_0", com.solvatro.R.layout.adapter_browse_all_super_short);
      sKeys.put("layout/adapter_browse_playlist_0", com.solvatro.R.layout.adapter_browse_playlist);
      sKeys.put("layout/adapter_channel_0", com.solvatro.R.layout.adapter_channel);
      sKeys.put("layout/adapter_channel_details_edition_0", com.solvatro.R.layout.adapter_channel_details_edition);
      sKeys.put("layout/adapter_channel_edition_0", com.solvatro.R.layout.adapter_channel_edition);
      sKeys.put("layout/adapter_channel_edition_details_playlist_0", com.solvatro.R.layout.adapter_channel_edition_details_playlist);
      sKeys.put("layout/adapter_channel_edition_playlist_0", com.solvatro.R.layout.adapter_channel_edition_playlist);
      sKeys.put("layout/adapter_channel_edition_playlist_video_0", com.solvatro.R.layout.adapter_channel_edition_playlist_video);
      sKeys.put("layout/adapter_channel_list_edition_playlist_video_0", com.solvatro.R.layout.adapter_channel_list_edition_playlist_video);
      sKeys.put("layout/adapter_choose_playlist_0", com.solvatro.R.layout.adapter_choose_playlist);
      sKeys.put("layout/adapter_collaborator_with_role_0", com.solvatro.R.layout.adapter_collaborator_with_role);
      sKeys.put("layout/adapter_comment_0", com.solvatro.R.layout.adapter_comment);
      sKeys.put("layout/adapter_comment_reply_0", com.solvatro.R.layout.adapter_comment_reply);
      sKeys.put("layout/adapter_comment_reply_header_0", com.solvatro.R.layout.adapter_comment_reply_header);
      sKeys.put("layout/adapter_community_post_0", com.solvatro.R.layout.adapter_community_post);
      sKeys.put("layout/adapter_create_new_playlist_0", com.solvatro.R.layout.adapter_create_new_playlist);
      sKeys.put("layout/adapter_download_video_0", com.solvatro.R.layout.adapter_download_video);
      sKeys.put("layout/adapter_empty_comment_0", com.solvatro.R.layout.adapter_empty_comment);
      sKeys.put("layout/adapter_film_review_check_box_0", com.solvatro.R.layout.adapter_film_review_check_box);
      sKeys.put("layout/adapter_home_page_header_and_carousel_0", com.solvatro.R.layout.adapter_home_page_header_and_carousel);
      sKeys.put("layout/adapter_home_page_jumbotron_carousel_0", com.solvatro.R.layout.adapter_home_page_jumbotron_carousel);
      sKeys.put("layout/adapter_home_page_row_collection_carousel_0", com.solvatro.R.layout.adapter_home_page_row_collection_carousel);
      sKeys.put("layout/adapter_home_page_row_generic_0", com.solvatro.R.layout.adapter_home_page_row_generic);
      sKeys.put("layout/adapter_home_page_row_jumbotron_carousel_0", com.solvatro.R.layout.adapter_home_page_row_jumbotron_carousel);
      sKeys.put("layout/adapter_home_page_row_video_0", com.solvatro.R.layout.adapter_home_page_row_video);
      sKeys.put("layout/adapter_home_page_social_media_footer_0", com.solvatro.R.layout.adapter_home_page_social_media_footer);
      sKeys.put("layout/adapter_home_page_unidentified_0", com.solvatro.R.layout.adapter_home_page_unidentified);
      sKeys.put("layout/adapter_load_comment_no_internet_0", com.solvatro.R.layout.adapter_load_comment_no_internet);
      sKeys.put("layout/adapter_no_internet_to_load_0", com.solvatro.R.layout.adapter_no_internet_to_load);
      sKeys.put("layout/adapter_related_v3_videos_0", com.solvatro.R.layout.adapter_related_v3_videos);
      sKeys.put("layout/adapter_removable_unavailable_video_0", com.solvatro.R.layout.adapter_removable_unavailable_video);
      sKeys.put("layout/adapter_search_query_highlighter_0", com.solvatro.R.layout.adapter_search_query_highlighter);
      sKeys.put("layout/adapter_search_query_item_0", com.solvatro.R.layout.adapter_search_query_item);
      sKeys.put("layout/adapter_search_query_title_0", com.solvatro.R.layout.adapter_search_query_title);
      sKeys.put("layout/adapter_season_details_video_0", com.solvatro.R.layout.adapter_season_details_video);
      sKeys.put("layout/adapter_series_0", com.solvatro.R.layout.adapter_series);
      sKeys.put("layout/adapter_series_details_header_0", com.solvatro.R.layout.adapter_series_details_header);
      sKeys.put("layout/adapter_series_details_season_0", com.solvatro.R.layout.adapter_series_details_season);
      sKeys.put("layout/adapter_series_season_0", com.solvatro.R.layout.adapter_series_season);
      sKeys.put("layout/adapter_series_season_video_0", com.solvatro.R.layout.adapter_series_season_video);
      sKeys.put("layout/adapter_sub_collection_load_more_0", com.solvatro.R.layout.adapter_sub_collection_load_more);
      sKeys.put("layout/adapter_user_activity_feed_view_0", com.solvatro.R.layout.adapter_user_activity_feed_view);
      sKeys.put("layout/adapter_user_badges_empty_view_0", com.solvatro.R.layout.adapter_user_badges_empty_view);
      sKeys.put("layout/adapter_user_badges_loading_view_0", com.solvatro.R.layout.adapter_user_badges_loading_view);
      sKeys.put("layout/adapter_user_badges_view_0", com.solvatro.R.layout.adapter_user_badges_view);
      sKeys.put("layout/adapter_user_labels_view_0", com.solvatro.R.layout.adapter_user_labels_view);
      sKeys.put("layout/adapter_user_mission_items_0", com.solvatro.R.layout.adapter_user_mission_items);
      sKeys.put("layout/adapter_user_profile_playlist_0", com.solvatro.R.layout.adapter_user_profile_playlist);
      sKeys.put("layout/adapter_user_profile_unavailable_video_0", com.solvatro.R.layout.adapter_user_profile_unavailable_video);
      sKeys.put("layout/adapter_user_profile_video_0", com.solvatro.R.layout.adapter_user_profile_video);
      sKeys.put("layout/adapter_v3_comment_0", com.solvatro.R.layout.adapter_v3_comment);
      sKeys.put("layout/adapter_v3_comment_reply_0", com.solvatro.R.layout.adapter_v3_comment_reply);
      sKeys.put("layout/adapter_v3_parent_comment_0", com.solvatro.R.layout.adapter_v3_parent_comment);
      sKeys.put("layout/adapter_video_details_info_0", com.solvatro.R.layout.adapter_video_details_info);
      sKeys.put("layout/adapter_video_drawer_0", com.solvatro.R.layout.adapter_video_drawer);
      sKeys.put("layout/adapter_video_info_tags_0", com.solvatro.R.layout.adapter_video_info_tags);
      sKeys.put("layout/adapter_video_not_avaialable_0", com.solvatro.R.layout.adapter_video_not_avaialable);
      sKeys.put("layout/adapter_video_with_tag_0", com.solvatro.R.layout.adapter_video_with_tag);
      sKeys.put("layout/adapter_watch_later_0", com.solvatro.R.layout.adapter_watch_later);
      sKeys.put("layout/app_setting_layout_0", com.solvatro.R.layout.app_setting_layout);
      sKeys.put("layout/bottom_sheet_dialog_enter_comment_0", com.solvatro.R.layout.bottom_sheet_dialog_enter_comment);
      sKeys.put("layout/bottom_sheet_dialog_v3_comment_replies_0", com.solvatro.R.layout.bottom_sheet_dialog_v3_comment_replies);
      sKeys.put("layout/community_post_success_msg_dialog_0", com.solvatro.R.layout.community_post_success_msg_dialog);
      sKeys.put("layout/dialog_enter_pin_0", com.solvatro.R.layout.dialog_enter_pin);
      sKeys.put("layout/dialog_film_review_feedback_thanks_0", com.solvatro.R.layout.dialog_film_review_feedback_thanks);
      sKeys.put("layout/dialog_film_review_text_view_0", com.solvatro.R.layout.dialog_film_review_text_view);
      sKeys.put("layout/dialog_film_review_type_check_box_0", com.solvatro.R.layout.dialog_film_review_type_check_box);
      sKeys.put("layout/dialog_film_review_type_radio_button_0", com.solvatro.R.layout.dialog_film_review_type_radio_button);
      sKeys.put("layout/dialog_film_review_type_range_0", com.solvatro.R.layout.dialog_film_review_type_range);
      sKeys.put("layout/dialog_forgot_pin_info_0", com.solvatro.R.layout.dialog_forgot_pin_info);
      sKeys.put("layout/dialog_fragment_comment_0", com.solvatro.R.layout.dialog_fragment_comment);
      sKeys.put("layout/dialog_fragment_comment_reply_0", com.solvatro.R.layout.dialog_fragment_comment_reply);
      sKeys.put("layout/email_setting_layout_0", com.solvatro.R.layout.email_setting_layout);
      sKeys.put("layout/enable_notification_container_0", com.solvatro.R.layout.enable_notification_container);
      sKeys.put("layout/fragment_badges_0", com.solvatro.R.layout.fragment_badges);
      sKeys.put("layout/fragment_browse_0", com.solvatro.R.layout.fragment_browse);
      sKeys.put("layout/fragment_browse_all_0", com.solvatro.R.layout.fragment_browse_all);
      sKeys.put("layout/fragment_browse_community_0", com.solvatro.R.layout.fragment_browse_community);
      sKeys.put("layout/fragment_browse_items_0", com.solvatro.R.layout.fragment_browse_items);
      sKeys.put("layout/fragment_browse_playlist_0", com.solvatro.R.layout.fragment_browse_playlist);
      sKeys.put("layout/fragment_buzz_post_details_0", com.solvatro.R.layout.fragment_buzz_post_details);
      sKeys.put("layout/fragment_channel_details_0", com.solvatro.R.layout.fragment_channel_details);
      sKeys.put("layout/fragment_channel_edition_details_0", com.solvatro.R.layout.fragment_channel_edition_details);
      sKeys.put("layout/fragment_channel_edition_playlist_details_0", com.solvatro.R.layout.fragment_channel_edition_playlist_details);
      sKeys.put("layout/fragment_collection_0", com.solvatro.R.layout.fragment_collection);
      sKeys.put("layout/fragment_community_post_details_0", com.solvatro.R.layout.fragment_community_post_details);
      sKeys.put("layout/fragment_community_posts_0", com.solvatro.R.layout.fragment_community_posts);
      sKeys.put("layout/fragment_delete_account_0", com.solvatro.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_download_videos_0", com.solvatro.R.layout.fragment_download_videos);
      sKeys.put("layout/fragment_edit_user_profile_0", com.solvatro.R.layout.fragment_edit_user_profile);
      sKeys.put("layout/fragment_enter_email_0", com.solvatro.R.layout.fragment_enter_email);
      sKeys.put("layout/fragment_followable_items_0", com.solvatro.R.layout.fragment_followable_items);
      sKeys.put("layout/fragment_forgot_pin_0", com.solvatro.R.layout.fragment_forgot_pin);
      sKeys.put("layout/fragment_home_page_0", com.solvatro.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_liked_videos_0", com.solvatro.R.layout.fragment_liked_videos);
      sKeys.put("layout/fragment_login_option_0", com.solvatro.R.layout.fragment_login_option);
      sKeys.put("layout/fragment_new_community_post_0", com.solvatro.R.layout.fragment_new_community_post);
      sKeys.put("layout/fragment_playlist_details_0", com.solvatro.R.layout.fragment_playlist_details);
      sKeys.put("layout/fragment_rank_tier_list_0", com.solvatro.R.layout.fragment_rank_tier_list);
      sKeys.put("layout/fragment_search_0", com.solvatro.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", com.solvatro.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_season_details_0", com.solvatro.R.layout.fragment_season_details);
      sKeys.put("layout/fragment_series_details_0", com.solvatro.R.layout.fragment_series_details);
      sKeys.put("layout/fragment_settings_0", com.solvatro.R.layout.fragment_settings);
      sKeys.put("layout/fragment_tag_list_0", com.solvatro.R.layout.fragment_tag_list);
      // Listed between fragment_tag_list and fragment_update_pin, as in the static block and in
      // helper 2. Order is irrelevant to a HashMap; only the exact key matters.
      sKeys.put("layout/fragment_u_w_history_trasaction_0", com.solvatro.R.layout.fragment_u_w_history_trasaction);
      sKeys.put("layout/fragment_update_pin_0", com.solvatro.R.layout.fragment_update_pin);
      sKeys.put("layout/fragment_user_activity_feed_0", com.solvatro.R.layout.fragment_user_activity_feed);
      sKeys.put("layout/fragment_user_mission_0", com.solvatro.R.layout.fragment_user_mission);
      sKeys.put("layout/fragment_user_profile_0", com.solvatro.R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_user_profile_liked_videos_0", com.solvatro.R.layout.fragment_user_profile_liked_videos);
      sKeys.put("layout/fragment_user_profile_playlist_0", com.solvatro.R.layout.fragment_user_profile_playlist);
      sKeys.put("layout/fragment_user_profile_user_videos_0", com.solvatro.R.layout.fragment_user_profile_user_videos);
      sKeys.put("layout/fragment_user_profile_watch_later_videos_0", com.solvatro.R.layout.fragment_user_profile_watch_later_videos);
      sKeys.put("layout/fragment_video_details_0", com.solvatro.R.layout.fragment_video_details);
      sKeys.put("layout/fragment_wallet_0", com.solvatro.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_watch_later_0", com.solvatro.R.layout.fragment_watch_later);
      sKeys.put("layout/help_feedback_settings_0", com.solvatro.R.layout.help_feedback_settings);
      sKeys.put("layout/layout_loading_0", com.solvatro.R.layout.layout_loading);
      sKeys.put("layout/layout_no_internet_0", com.solvatro.R.layout.layout_no_internet);
      sKeys.put("layout/nav_header_0", com.solvatro.R.layout.nav_header);
      sKeys.put("layout/rank_tier_list_adapter_item_0", com.solvatro.R.layout.rank_tier_list_adapter_item);
      sKeys.put("layout/request_email_forgot_pin_0", com.solvatro.R.layout.request_email_forgot_pin);
      sKeys.put("layout/settings_auto_download_layout_0", com.solvatro.R.layout.settings_auto_download_layout);
      sKeys.put("layout/user_badge_dialog_view_0", com.solvatro.R.layout.user_badge_dialog_view);
      sKeys.put("layout/user_level_progress_bottomsheet_view_0", com.solvatro.R.layout.user_level_progress_bottomsheet_view);
      sKeys.put("layout/user_mission_progress_bottomsheet_view_0", com.solvatro.R.layout.user_mission_progress_bottomsheet_view);
      sKeys.put("layout/user_privacy_setting_layout_0", com.solvatro.R.layout.user_privacy_setting_layout);
      sKeys.put("layout/user_transaction_item_list_0", com.solvatro.R.layout.user_transaction_item_list);
      sKeys.put("layout/user_transaction_progress_bottomsheet_view_0", com.solvatro.R.layout.user_transaction_progress_bottomsheet_view);
      // The last 27 keys cover the layouts with internal ids 164 to 190. Because this map stores
      // no internal ids, renumbering those constants leaves it unchanged.
      sKeys.put("layout/activity_buzz_post_collection_0", com.solvatro.R.layout.activity_buzz_post_collection);
      sKeys.put("layout/activity_collections_details_0", com.solvatro.R.layout.activity_collections_details);
      sKeys.put("layout/adapter_buzz_feed_0", com.solvatro.R.layout.adapter_buzz_feed);
      sKeys.put("layout/adapter_buzz_feed_header_0", com.solvatro.R.layout.adapter_buzz_feed_header);
      sKeys.put("layout/adapter_carousel_0", com.solvatro.R.layout.adapter_carousel);
      sKeys.put("layout/adapter_channel_sub_collection_load_more_0", com.solvatro.R.layout.adapter_channel_sub_collection_load_more);
      sKeys.put("layout/adapter_feed_carousels_0", com.solvatro.R.layout.adapter_feed_carousels);
      sKeys.put("layout/adapter_following_0", com.solvatro.R.layout.adapter_following);
      sKeys.put("layout/adapter_following_title_0", com.solvatro.R.layout.adapter_following_title);
      sKeys.put("layout/adapter_reel_episodes_0", com.solvatro.R.layout.adapter_reel_episodes);
      sKeys.put("layout/adapter_series_header_0", com.solvatro.R.layout.adapter_series_header);
      sKeys.put("layout/adapter_weekly_curation_0", com.solvatro.R.layout.adapter_weekly_curation);
      sKeys.put("layout/adapter_weekly_curation_footer_0", com.solvatro.R.layout.adapter_weekly_curation_footer);
      sKeys.put("layout/fragment_buzz_feed_0", com.solvatro.R.layout.fragment_buzz_feed);
      sKeys.put("layout/fragment_feed_0", com.solvatro.R.layout.fragment_feed);
      sKeys.put("layout/fragment_follow_0", com.solvatro.R.layout.fragment_follow);
      sKeys.put("layout/fragment_home_0", com.solvatro.R.layout.fragment_home);
      sKeys.put("layout/fragment_reels_player_0", com.solvatro.R.layout.fragment_reels_player);
      sKeys.put("layout/fragment_weekly_curation_0", com.solvatro.R.layout.fragment_weekly_curation);
      sKeys.put("layout/activity_film_details_0", com.solvatro.R.layout.activity_film_details);
      sKeys.put("layout/activity_swappable_film_details_0", com.solvatro.R.layout.activity_swappable_film_details);
      sKeys.put("layout/fragment_film_details_0", com.solvatro.R.layout.fragment_film_details);
      sKeys.put("layout/fragment_reels_pager_0", com.solvatro.R.layout.fragment_reels_pager);
      sKeys.put("layout/bottomsheet_iap_0", com.solvatro.R.layout.bottomsheet_iap);
      sKeys.put("layout/bottomsheet_unlock_episode_0", com.solvatro.R.layout.bottomsheet_unlock_episode);
      sKeys.put("layout/adapter_token_top_up_0", com.solvatro.R.layout.adapter_token_top_up);
      // Last of 190 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one
      // table and not the other would work in one direction only.
      sKeys.put("layout/bottom_sheet_dialog_reels_episodes_0", com.solvatro.R.layout.bottom_sheet_dialog_reels_episodes);
    }

    /**
     * Private constructor: the class cannot be instantiated from outside, and all use goes through
     * the static sKeys map.
     */
    private InnerLayoutIdLookup() {}
  }
}
