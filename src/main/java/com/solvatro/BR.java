package com.solvatro;

/**
 * Ids of the bindable properties. Each must stay unique, because binding classes select properties
 * by these numbers.
 */
public class BR {
  /**
   * 0 stands for every property at once.
   */
  public static final int _all = 0;

  public static final int bodyText = 1;

  public static final int channel = 3;

  public static final int channelEdition = 2;

  public static final int channelEditionPlaylist = 4;

  public static final int comment = 5;

  public static final int commentV3 = 6;

  public static final int experiencePoints = 7;

  public static final int followingItem = 27;

  public static final int followingSection = 28;

  public static final int isChecked = 8;

  public static final int isForm = 9;

  public static final int isPinEmpty = 10;

  public static final int isShow = 17;

  public static final int isShowLoading = 12;

  public static final int isShowNoInternetLayout = 13;

  public static final int listener = 14;

  public static final int playlist = 15;

  public static final int question = 16;

  public static final int searchQueryItem = 11;

  public static final int season = 18;

  public static final int series = 19;

  public static final int tags = 20;

  public static final int unreadUserActivityFeedCount = 21;

  public static final int userInformation = 22;

  public static final int userLevelResponse = 23;

  public static final int userPoints = 24;

  public static final int video = 25;

  public static final int videoV3 = 26;
}
