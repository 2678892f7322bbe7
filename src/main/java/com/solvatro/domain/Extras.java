/*
 * Gathers string key constants and one int constant in a single interface. Its fields are
 * implicitly public static final, so they are compile-time constants, and any class can read them
 * by name or by implementing the interface. Several literals differ from their constant names, so
 * code that stores or reads data must go by the literal string.
 */
package com.solvatro.domain;

public interface Extras {
    /**
     * Because lookups compare the literal, changing any string here leaves data already stored
     * under the old string unreachable through this constant.
     */
    String DOWNLOADED_VIDEO_SOURCE = "downloaded";
    /**
     * The *_RESPONSE_RECORDED_AT and *_RESPONSE keys come in pairs, here and further down;
     * renaming one key of a pair without the other breaks the link between them.
     */
    String SUGGESTED_TAGS_LIST_RESPONSE_RECORDED_AT = "suggested_tags_response_recorded_at";
    String SUGGESTED_TAGS_LIST_RESPONSE = "suggested_tags_response";

    String SOLVATRO_COMMUNITY_TOPIC_LIST_RESPONSE_RECORDED_AT = "solvatro_community_topic_list_response_recorded_at";
    String SOLVATRO_COMMUNITY_TOPIC_LIST_RESPONSE = "solvatro_community_topic_list_response";

    String SOLVATRO_USER_INFORMATION = "solvatro_user_information";
    String SOLVATRO_ACCESS_TOKEN = "solvatro_access_token";
    String SOLVATRO_USER_ID = "solvatro_user_id";
    String SOLVATRO_USER_POINTS = "solvatro_user_points";
    String SOLVATRO_ACCESS_TOKEN_EXPIRY_DATE = "solvatro_access_token_expiry_date";
    String SOLVATRO_DEVICE_ACCESS_TOKEN = "solvatro_device_access_token";
    String SOLVATRO_DEVICE_ACCESS_TOKEN_EXPIRY_DATE = "solvatro_device_access_token_expiry_date";

    String SOLVATRO_USER_MISSION_ACHIEVED_UPDATE_AVAILABLE = "solvatro_user_mission_achieved_update_available";
    String SOLVATRO_USER_ACTIVITY_FEED_COUNT_RESPONSE = "solvatro_user_activity_feed_count_response";
    String SOLVATRO_USER_LEVELS = "solvatro_user_levels";

    /**
     * As a constant int this value is copied into code that uses it, so classes built separately
     * must be recompiled to see a change.
     */
    int USER_ACTIVITY_FEED_VERSION = 3;

    String PREFERENCE_EMAIL_AUTHENTICATION = "extras_preference_email_authentication";
    String PREFERENCE_FACEBOOK_AUTHENTICATION = "extras_preference_facebook_authentication";
    String PREFERENCE_GUEST_AUTHENTICATION = "extras_preference_guest_authentication";

    String PREFERENCE_ONE_SIGNAL_USER_FEED_VERSION_UPDATE = "preference_one_signal_user_feed_version";
    /**
     * The literal ends in "_settings_new", which is not in the constant name.
     */
    String PREFERENCE_ONE_SIGNAL_DEFAULT_FIRST_TIME_SETTINGS = "preference_one_signal_default_settings_new";

    String LAST_UPDATED_ANDROID_APP_VERSION_CODE = "last_app_updated_version_code";

    String KEY_USER_NAME = "key_user_name";
    String KEY_USER_EMAIL = "key_user_email";
    String KEY_USER_DOB = "key_user_dob_millis";

    String FEATURED_VIDEOS_DETAIL_RESPONSE_RECORDED_AT = "featured_video_details_response_recorded_at";
    String FEATURED_VIDEOS_DETAIL_RESPONSE = "featured_video_details_response";
    String PREFERENCE_BUZZ_ARTICLE_LOCALISATION_RESPONSE_RECORDED_AT = "extras_buzz_article_localisation_response_recorded_at";
    String PREFERENCE_BUZZ_ARTICLE_LOCALISATION_RESPONSE = "extras_buzz_article_localisation_response";

    String PREFERENCE_FIRST_TIME_START_TO_USE_APP = "preference_first_time_start_to_use_app";
    /**
     * The name says "not first time" but the stored key is "first_time_solvatro_user". Go by the
     * literal value when reading it.
     */
    String IS_NOT_FIRST_TIME_SOLVATRO_USER = "first_time_solvatro_user";
    String PREFERENCE_LAST_TIME_USE_APP = "preference_last_time_use_app";
    String PREFERENCE_USER_LEARNED_DRAWER = "preference_user_learned_drawer";
    String PREFERENCE_IS_POINT_TUTORIAL_VIEWED = "preference_is_point_tutorial_viewed";
    String PREFERENCE_DEVICE_COMMENT_NOTIFICATION = "preference_user_comment_notification_enabled";
    String PREFERENCE_DAILY_RECOMMENDATION_NOTIFICATION = "preference_user_recommendation_notification_enabled";

    String HOME_PAGE_SHARED_PREFERENCE_LEGACY_CODE_REMOVAL = "home_page_shared_preference_legacy_code_removal";
    String NOTIFICATION_DAY_3_TAG = "notification_day_3_tag";
    String NOTIFICATION_DAY_2_TAG = "notification_day_2_tag";
    /**
     * The constant name says day 2, but the literal is "first_time_user_day_notification_video",
     * with no day number.
     */
    String FIRST_TIME_USER_DAY_2_NOTIFICATION_VIDEO = "first_time_user_day_notification_video";
    String PREFERENCE_TUTORIAL_BUZZ_ARTICLE_SWIPE_SHOWN = "preference_tutorial_buzz_article_swipe_shown";
    String PREFERENCE_AUTOMATIC_DOWNLOAD_WHILE_ON_WIFI = "preference_automatic_download_while_on_wifi";

    String PREFERENCE_DELETABLE_STATUS_CODE = "preference_deletable_status_code";
    /**
     * The prefix is "extra_" although the constant is named PREFERENCE_; the next two keys also
     * use "extra_".
     */
    String PREFERENCE_DOWNLOAD_VIDEO_QUALITY_FIXED = "extra_downloaded_video_quality_fixed";
    String PREFERENCE_SELECTED_DOWNLOAD_VIDEO_QUALITY = "extra_selected_download_video_quality";
    String PREFERENCE_SELECTED_PLAY_VIDEO_QUALITY = "extra_selected_play_video_quality";
    /**
     * These three literals carry no prefix at all, unlike the constant names.
     */
    String FIREBASE_REMOTE_CONFIG_APP_UPDATE_TITLE = "app_update_title";
    String FIREBASE_REMOTE_CONFIG_APP_UPDATE_DESCRIPTION = "app_update_description";
    String FIREBASE_REMOTE_CONFIG_APPLICATION_VERSION_CODE = "app_version_code";

    String PREFERENCE_INTERCOM_IO_USER_ID_REGISTERED = "preference_intercom_io_user_id_registered";

    String PREFERENCE_PHONE_LOCALE_WHILE_REGISTERED_ONE_SIGNAL = "preference_phone_locale_while_registered_one_signal";

    /**
     * The literal is "preference_value_of_app_rating_count", not the words in the constant name;
     * PREFERENCE_APP_RATING_POPPED_UP differs in the same way.
     */
    String PREFERENCE_WATCH_VIDEOS_COUNT_FOR_APP_RATING_PROMPT = "preference_value_of_app_rating_count";
    String PREFERENCE_APP_RATING_POPPED_UP = "preference_value_of_app_rating_popped_up";

    String PREFERENCE_POP_UP_QUEUE = "preference_pop_up_queue";
}
