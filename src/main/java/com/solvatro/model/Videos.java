/*
 * Represents one video record that moves between three forms: a Parcel for passing between Android
 * components, a database row read from a Cursor, and ContentValues for writing a row back. The
 * Parcel constructor and writeToParcel must keep the same field order. fromCursor and
 * toContentValues are keyed by the names in Columns, and they store the rating, directors and
 * channel fields as single text columns. Download quality is the one field with extra logic: -1
 * marks it unset, and its getter then derives a value from the stored preference and keeps it. The
 * download-quality column is read and written only when the caller's flag says the row belongs to
 * the download path.
 */
package com.solvatro.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import java.util.Arrays;

import com.google.gson.Gson;
import com.solvatro.utils.Preferences;

/**
 * Implements Parcelable so an instance can travel inside a Parcel. All state is held as strings
 * except one Rating object, two arrays and two ints.
 */
public class Videos implements Parcelable {
    /**
     * Table names exposed as constants. Nothing in this class picks a table, so callers choose
     * which table receives the values built by toContentValues.
     */
    public static final String LIKED_FILM_TABLE_NAME = "liked_film";
    public static final String QUEUED_FILM_TABLE_NAME = "queued_film";
    public static final String DOWNLOADED_FILM_TABLE_NAME = "downloaded_film";

    public static final String BROWSE_POPULAR_FILM_TABLE_NAME = "browse_popular_film";
    public static final String BROWSE_NEW_FILM_TABLE_NAME = "browse_new_film";
    public static final String BROWSE_CHANNEL_FILM_TABLE_NAME = "browse_channel_film";
    public static final String BROWSE_SERIES_FILM_TABLE_NAME = "browse_series_film";

    private String uid;

    private String published_date;

    private String photo_large_url;

    /**
     * Defaults to the string "false" rather than null, so a freshly built object parcels and
     * stores an explicit value. fromCursor overwrites it with whatever the column holds, including
     * null.
     */
    private String queued = "false";

    private String featured;

    private String credits_start;

    private String coverphoto_id;

    private String excluded;

    private String festivals;

    private String photo_medium_url;

    private String tw_hashtag;

    private String year;

    private String description_long;

    private String tw_handle;

    /**
     * Left null by default. getLiked maps null to "false", so stored rows get "false", while
     * writeToParcel sends the raw null.
     */
    private String liked;

    private String viewcount;

    private String period;

    private String country;

    private String updated_at;

    private String cast;

    private String awards;

    private String do_not_show;

    private String language;

    private String meta_tags;

    private String fb_page_url;

    private String legacy;

    private String genres;

    private String crew;

    private String advertising;

    private String id;

    private String title;

    private String thumbnail_url;

    private String description_short;

    private String content_rating;

    private String created_at;

    private String website_url;

    private String premiere;

    private String published;

    private String video_file_url;

    private String is_embed;

    private String links;

    private String pid;

    private String video_submission_id;

    private String topics;

    private String duration;

    private String friendly_url;

    private String embed_url;

    private String channels_string;

    private String photo_small_url;

    /**
     * May be null. getRating hides that by returning a fresh Rating, but writeToParcel and
     * toString use the raw field.
     */
    private Rating rating;

    /**
     * Stored in the database as Gson JSON text and in a parcel as a parcelable array. A null array
     * survives both paths as null.
     */
    private Directors[] directors;

    private Channel[] channel;

    /**
     * Filled from the cursor, but toContentValues writes the caller's channelId argument instead
     * of this field, so the stored value is whatever the caller passes.
     */
    private String channel_id;

    private int downloaded;

    private String download_mode;

    /**
     * -1 is the sentinel for "not yet chosen". getDownload_quality replaces it with 0, 1 or 2
     * derived from the preference and keeps that value.
     */
    private int download_quality = -1;

    /**
     * Empty instance holding only the field defaults: queued is "false" and download_quality is
     * -1.
     */
    public Videos() {}

    /**
     * Reads the cursor's current row without the download-quality column. download_quality
     * therefore stays -1 and later resolves from the preference.
     */
    public Videos(Cursor cursor) {
        fromCursor(cursor, false);
    }

    /**
     * Passing true also requires and reads the download_quality column. Passing false behaves like
     * the single-argument constructor.
     */
    public Videos(Cursor cursor, boolean isDownloaded) {
        fromCursor(cursor, isDownloaded);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values are positional,
     * so adding, removing or reordering a field on only one side shifts every later read onto the
     * wrong value.
     */
    private Videos(Parcel in) {
        this.uid = in.readString();
        this.published_date = in.readString();
        this.photo_large_url = in.readString();
        this.queued = in.readString();
        this.featured = in.readString();
        this.credits_start = in.readString();
        this.coverphoto_id = in.readString();
        this.excluded = in.readString();
        this.festivals = in.readString();
        this.photo_medium_url = in.readString();
        this.tw_hashtag = in.readString();
        this.year = in.readString();
        this.description_long = in.readString();
        this.tw_handle = in.readString();
        this.liked = in.readString();
        this.viewcount = in.readString();
        this.period = in.readString();
        this.country = in.readString();
        this.updated_at = in.readString();
        this.cast = in.readString();
        this.awards = in.readString();
        this.do_not_show = in.readString();
        this.language = in.readString();
        this.meta_tags = in.readString();
        this.fb_page_url = in.readString();
        this.legacy = in.readString();
        this.genres = in.readString();
        this.crew = in.readString();
        this.advertising = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.thumbnail_url = in.readString();
        this.description_short = in.readString();
        this.content_rating = in.readString();
        this.created_at = in.readString();
        this.website_url = in.readString();
        this.premiere = in.readString();
        this.published = in.readString();
        this.video_file_url = in.readString();
        this.is_embed = in.readString();
        this.links = in.readString();
        this.pid = in.readString();
        this.video_submission_id = in.readString();
        this.topics = in.readString();
        this.duration = in.readString();
        this.friendly_url = in.readString();
        this.embed_url = in.readString();
        this.channels_string = in.readString();
        this.photo_small_url = in.readString();
        // The element class loaders are passed so the framework can instantiate Rating, Directors
        // and Channel while unparcelling.
        this.rating = in.readParcelable(Rating.class.getClassLoader());
        // readParcelableArray returns a Parcelable[] whose runtime type cannot be cast to
        // Directors[] or Channel[], so copyArray rebuilds each array with the right element type.
        this.directors = copyArray(in.readParcelableArray(Directors.class.getClassLoader()), Directors[].class);
        this.channel = copyArray(in.readParcelableArray(Channel.class.getClassLoader()), Channel[].class);
        // download_mode comes before the two ints here, matching the write order.
        this.download_mode = in.readString();
        this.downloaded = in.readInt();
        // download_quality arrives unchanged, so an unresolved -1 from the sender is resolved
        // later by the receiver's own getter.
        this.download_quality = in.readInt();
    }

    /**
     * Arrays.copyOf with an explicit array class creates a new array of that runtime type and
     * copies the element references into it. A null source stays null, and an element that is not
     * of the target type would make the copy throw ArrayStoreException.
     */
    private static <T> T[] copyArray(Parcelable[] source, Class<? extends T[]> type) {
        return source == null ? null : Arrays.copyOf(source, source.length, type);
    }

    /**
     * Hook Android uses to rebuild instances from a parcel. createFromParcel delegates to the
     * private Parcel constructor, and newArray only allocates an empty array of the requested
     * size.
     */
    public static Parcelable.Creator<Videos> CREATOR = new Parcelable.Creator<Videos>() {
        public Videos createFromParcel(Parcel source) {
            return new Videos(source);
        }

        public Videos[] newArray(int size) {
            return new Videos[size];
        }
    };

    @Override
    public int describeContents() {
        // No content flags are reported for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout and must mirror the Parcel constructor field
        // for field.
        dest.writeString(this.uid);
        dest.writeString(this.published_date);
        dest.writeString(this.photo_large_url);
        dest.writeString(this.queued);
        dest.writeString(this.featured);
        dest.writeString(this.credits_start);
        dest.writeString(this.coverphoto_id);
        dest.writeString(this.excluded);
        dest.writeString(this.festivals);
        dest.writeString(this.photo_medium_url);
        dest.writeString(this.tw_hashtag);
        dest.writeString(this.year);
        dest.writeString(this.description_long);
        dest.writeString(this.tw_handle);
        dest.writeString(this.liked);
        dest.writeString(this.viewcount);
        dest.writeString(this.period);
        dest.writeString(this.country);
        dest.writeString(this.updated_at);
        dest.writeString(this.cast);
        dest.writeString(this.awards);
        dest.writeString(this.do_not_show);
        dest.writeString(this.language);
        dest.writeString(this.meta_tags);
        dest.writeString(this.fb_page_url);
        dest.writeString(this.legacy);
        dest.writeString(this.genres);
        dest.writeString(this.crew);
        dest.writeString(this.advertising);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.thumbnail_url);
        dest.writeString(this.description_short);
        dest.writeString(this.content_rating);
        dest.writeString(this.created_at);
        dest.writeString(this.website_url);
        dest.writeString(this.premiere);
        dest.writeString(this.published);
        dest.writeString(this.video_file_url);
        dest.writeString(this.is_embed);
        dest.writeString(this.links);
        dest.writeString(this.pid);
        dest.writeString(this.video_submission_id);
        dest.writeString(this.topics);
        dest.writeString(this.duration);
        dest.writeString(this.friendly_url);
        dest.writeString(this.embed_url);
        dest.writeString(this.channels_string);
        dest.writeString(this.photo_small_url);
        // flags is forwarded so the nested Rating, Directors and Channel objects are written with
        // the same write flags.
        dest.writeParcelable(this.rating, flags);
        dest.writeParcelableArray(this.directors, flags);
        dest.writeParcelableArray(this.channel, flags);
        dest.writeString(this.download_mode);
        dest.writeInt(this.downloaded);
        // Writes the raw field, not getDownload_quality, so a -1 is passed on unresolved.
        dest.writeInt(this.download_quality);
    }

    public int getDownload_quality() {
        // Resolves lazily. The preference is consulted only while the field still holds -1, and
        // the result is stored back. Once a value is set, later preference changes no longer
        // affect this object.
        if (download_quality == -1) {
            // fall back to the globally selected download quality
            String videoQuality = Preferences.getString("extra_selected_download_video_quality");
            // A missing preference is treated as 360p, which ends as quality 1.
            if (videoQuality == null) {
                videoQuality = "360p";
            }

            // The first switch strips the p suffix from the three known labels; any other label
            // becomes empty.
            switch (videoQuality) {
                case "240p": {
                    videoQuality = "240";
                    break;
                }

                case "360p": {
                    videoQuality = "360";
                    break;
                }

                case "720p": {
                    videoQuality = "720";
                    break;
                }

                // An unrecognised label, for example 1080p, becomes empty and matches no case in
                // the next switch. download_quality then stays -1, so the method returns -1 and
                // repeats the lookup on its next call.
                default: {
                    videoQuality = "";
                    break;
                }
            }

            // Maps the numeric label to an index in ascending quality: 240 to 0, 360 to 1, 720 to
            // 2. Example: the preference 720p becomes 720, which sets download_quality to 2, and
            // later calls return 2 without reading the preference.
            switch (videoQuality) {
                case "720": {
                    download_quality = 2;
                    break;
                }
                case "360": {
                    download_quality = 1;
                    break;
                }
                case "240": {
                    download_quality = 0;
                    break;
                }
            }
        }
        // Returns -1 only when the preference held an unrecognised label.
        return download_quality;
    }

    /**
     * The getter returns any value other than -1 as is. Setting -1 makes the next get derive the
     * quality from the preference again.
     */
    public void setDownload_quality(int download_quality) {
        this.download_quality = download_quality;
    }

    public String getDownload_mode() {
        return download_mode;
    }

    public void setDownload_mode(String download_mode) {
        this.download_mode = download_mode;
    }

    public int getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPublished_date() {
        return published_date;
    }

    public void setPublished_date(String published_date) {
        this.published_date = published_date;
    }

    public String getPhoto_large_url() {
        return photo_large_url;
    }

    public void setPhoto_large_url(String photo_large_url) {
        this.photo_large_url = photo_large_url;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getQueued() {
        return queued;
    }

    public void setQueued(String queued) {
        this.queued = queued;
    }

    public String getFeatured() {
        return featured;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    public String getCredits_start() {
        return credits_start;
    }

    public void setCredits_start(String credits_start) {
        this.credits_start = credits_start;
    }

    public String getCoverphoto_id() {
        return coverphoto_id;
    }

    public void setCoverphoto_id(String coverphoto_id) {
        this.coverphoto_id = coverphoto_id;
    }

    public String getExcluded() {
        return excluded;
    }

    public void setExcluded(String excluded) {
        this.excluded = excluded;
    }

    public String getFestivals() {
        return festivals;
    }

    public void setFestivals(String festivals) {
        this.festivals = festivals;
    }

    public String getPhoto_medium_url() {
        return photo_medium_url;
    }

    public void setPhoto_medium_url(String photo_medium_url) {
        this.photo_medium_url = photo_medium_url;
    }

    public String getTw_hashtag() {
        return tw_hashtag;
    }

    public void setTw_hashtag(String tw_hashtag) {
        this.tw_hashtag = tw_hashtag;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDescription_long() {
        return description_long;
    }

    public void setDescription_long(String description_long) {
        this.description_long = description_long;
    }

    public String getTw_handle() {
        return tw_handle;
    }

    public void setTw_handle(String tw_handle) {
        this.tw_handle = tw_handle;
    }

    /**
     * Null is reported as "false". That is also what toContentValues stores for a video whose
     * liked value was never set.
     */
    public String getLiked() {
        return liked == null ? "false" : liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public String getViewcount() {
        return viewcount;
    }

    public void setViewcount(String viewcount) {
        this.viewcount = viewcount;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getAwards() {
        return awards;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    public String getDo_not_show() {
        return do_not_show;
    }

    public void setDo_not_show(String do_not_show) {
        this.do_not_show = do_not_show;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getMeta_tags() {
        return meta_tags;
    }

    public void setMeta_tags(String meta_tags) {
        this.meta_tags = meta_tags;
    }

    public String getFb_page_url() {
        return fb_page_url;
    }

    public void setFb_page_url(String fb_page_url) {
        this.fb_page_url = fb_page_url;
    }

    public String getLegacy() {
        return legacy;
    }

    public void setLegacy(String legacy) {
        this.legacy = legacy;
    }

    public String getGenres() {
        return genres;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public String getCrew() {
        return crew;
    }

    public void setCrew(String crew) {
        this.crew = crew;
    }

    public String getAdvertising() {
        return advertising;
    }

    public void setAdvertising(String advertising) {
        this.advertising = advertising;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public String getDescription_short() {
        return description_short;
    }

    public void setDescription_short(String description_short) {
        this.description_short = description_short;
    }

    public String getContent_rating() {
        return content_rating;
    }

    public void setContent_rating(String content_rating) {
        this.content_rating = content_rating;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getWebsite_url() {
        return website_url;
    }

    public void setWebsite_url(String website_url) {
        this.website_url = website_url;
    }

    public String getPremiere() {
        return premiere;
    }

    public void setPremiere(String premiere) {
        this.premiere = premiere;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getVideo_file_url() {
        return video_file_url;
    }

    public void setVideo_file_url(String video_file_url) {
        this.video_file_url = video_file_url;
    }

    public String getIs_embed() {
        return is_embed;
    }

    public void setIs_embed(String is_embed) {
        this.is_embed = is_embed;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getVideo_submission_id() {
        return video_submission_id;
    }

    public void setVideo_submission_id(String video_submission_id) {
        this.video_submission_id = video_submission_id;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFriendly_url() {
        return friendly_url;
    }

    public void setFriendly_url(String friendly_url) {
        this.friendly_url = friendly_url;
    }

    public String getEmbed_url() {
        return embed_url;
    }

    public void setEmbed_url(String embed_url) {
        this.embed_url = embed_url;
    }

    public String getChannels_string() {
        return channels_string;
    }

    public void setChannels_string(String channels_string) {
        this.channels_string = channels_string;
    }

    public String getPhoto_small_url() {
        return photo_small_url;
    }

    public void setPhoto_small_url(String photo_small_url) {
        this.photo_small_url = photo_small_url;
    }

    /**
     * Never returns null. A missing rating yields a new Rating on each call, and that object is
     * not stored, so changes made to it do not stick.
     */
    public Rating getRating() {
        return rating != null ? rating : new Rating();
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    /**
     * Returns the held array itself, so a caller that modifies elements changes this object.
     */
    public Directors[] getDirectors() {
        return directors;
    }

    public void setDirectors(Directors[] directors) {
        this.directors = directors;
    }

    public Channel[] getChannel() {
        return channel;
    }

    public void setChannel(Channel[] channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        // Builds a debug string of most fields. channel_id, downloaded, download_mode and
        // download_quality are not included, and the two arrays are concatenated directly, which
        // gives Java's default array text rather than their elements.
        return "ClassPojo [uid = " + uid + ", published_date = " + published_date + ", photo_large_url = " + photo_large_url + ", queued = " + queued + ", featured = " + featured + ", credits_start = " + credits_start + ", coverphoto_id = " + coverphoto_id + ", excluded = " + excluded + ", festivals = " + festivals + ", photo_medium_url = " + photo_medium_url + ", tw_hashtag = " + tw_hashtag + ", year = " + year + ", description_long = " + description_long + ", tw_handle = " + tw_handle + ", liked = " + liked + ", viewcount = " + viewcount + ", period = " + period + ", country = " + country + ", updated_at = " + updated_at + ", cast = " + cast + ", awards = " + awards + ", do_not_show = " + do_not_show + ", language = " + language + ", meta_tags = " + meta_tags + ", fb_page_url = " + fb_page_url + ", legacy = " + legacy + ", genres = " + genres + ", crew = " + crew + ", advertising = " + advertising + ", id = " + id + ", title = " + title + ", thumbnail_url = " + thumbnail_url + ", description_short = " + description_short + ", content_rating = " + content_rating + ", created_at = " + created_at + ", website_url = " + website_url + ", premiere = " + premiere + ", published = " + published + ", video_file_url = " + video_file_url + ", is_embed = " + is_embed + ", links = " + links + ", pid = " + pid + ", video_submission_id = " + video_submission_id + ", topics = " + topics + ", duration = " + duration + ", friendly_url = " + friendly_url + ", embed_url = " + embed_url + ", channels_string = " + channels_string + ", photo_small_url = " + photo_small_url + ", rating = " + rating + ", directors = " + directors + ", channel = " + channel + "]";
    }

    /**
     * Copies the cursor's current row into this object. The cursor must already be positioned on a
     * row, since no move is made here. getColumnIndexOrThrow throws IllegalArgumentException for a
     * missing column, so the query must project every column this method reads; _id and _count
     * from BaseColumns are not needed.
     */
    private void fromCursor(Cursor cursor, boolean isDownloaded) {
        // Each field follows the same pattern: look up the column by name, then pass its text to
        // the setter. A null column value becomes a null field and overwrites defaults such as
        // queued.
        int columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.UID);
        setUid(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.PUBLISHED_DATE);
        setPublished_date(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.PHOTO_LARGE_URL);
        setPhoto_large_url(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.QUEUED);
        setQueued(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.FEATURED);
        setFeatured(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.CREDITS_START);
        setCredits_start(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.COVERPHOTO_ID);
        setCoverphoto_id(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.EXCLUDED);
        setExcluded(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.FESTIVALS);
        setFestivals(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.PHOTO_MEDIUM_URL);
        setPhoto_medium_url(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.TW_HASHTAG);
        setTw_hashtag(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.YEAR);
        setYear(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.DESCRIPTION_LONG);
        setDescription_long(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.TW_HANDLE);
        setTw_handle(cursor.getString(columnIndex));

        // A null liked column stays null in the field, but getLiked still reports "false".
        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.LIKED);
        setLiked(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.VIEWCOUNT);
        setViewcount(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.PERIOD);
        setPeriod(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.COUNTRY);
        setCountry(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.UPDATED_AT);
        setUpdated_at(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.CAST);
        setCast(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.AWARDS);
        setAwards(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.DO_NOT_SHOW);
        setDo_not_show(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.LANGUAGE);
        setLanguage(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.META_TAGS);
        setMeta_tags(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.FB_PAGE_URL);
        setFb_page_url(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.LEGACY);
        setLegacy(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.GENRES);
        setGenres(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.CREW);
        setCrew(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.ADVERTISING);
        setAdvertising(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.ID);
        setId(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.TITLE);
        setTitle(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.THUMBNAIL_URL);
        setThumbnail_url(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.DESCRIPTION_SHORT);
        setDescription_short(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.CONTENT_RATING);
        setContent_rating(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.CREATED_AT);
        setCreated_at(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.WEBSITE_URL);
        setWebsite_url(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.PREMIERE);
        setPremiere(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.PUBLISHED);
        setPublished(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.VIDEO_FILE_URL);
        setVideo_file_url(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.IS_EMBED);
        setIs_embed(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.LINKS);
        setLinks(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.PID);
        setPid(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.VIDEO_SUBMISSION_ID);
        setVideo_submission_id(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.TOPICS);
        setTopics(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.DURATION);
        setDuration(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.FRIENDLY_URL);
        setFriendly_url(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.EMBED_URL);
        setEmbed_url(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.CHANNELS_STRING);
        setChannels_string(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.PHOTO_SMALL_URL);
        setPhoto_small_url(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.RATING);
        // The rating is held as a single text column converted by Rating.fromDbString, paired with
        // the Rating.toDbString call in toContentValues.
        setRating(Rating.fromDbString(cursor.getString(columnIndex)));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.DIRECTORS);
        // Directors and channels are stored as JSON arrays that Gson parses back into typed
        // arrays. A null column, or the text null, yields a null array.
        setDirectors(new Gson().fromJson(cursor.getString(columnIndex), Directors[].class));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.CHANNEL);
        setChannel(new Gson().fromJson(cursor.getString(columnIndex), Channel[].class));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.CHANNEL_ID);
        // Read from the row, although toContentValues stores its channelId argument rather than
        // this field.
        setChannel_id(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.DOWNLOADED);
        // Integer column, read with getInt unlike the text columns above.
        setDownloaded(cursor.getInt(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.DOWNLOAD_MODE);
        setDownload_mode(cursor.getString(columnIndex));

        // The download_quality column is looked up only for downloaded rows. Without the flag the
        // field keeps -1, and a cursor lacking that column still works.
        if (isDownloaded) {
            columnIndex = cursor.getColumnIndexOrThrow(Videos.Columns.DOWNLOAD_QUALITY);
            setDownload_quality(cursor.getInt(columnIndex));
        }
    }

    /**
     * Column names shared by fromCursor and toContentValues; each constant equals its lowercase
     * field name. Extending BaseColumns adds _ID and _COUNT, which neither method here reads or
     * writes.
     */
    public interface Columns extends BaseColumns {
        String UID = "uid";
        String PUBLISHED_DATE = "published_date";
        String PHOTO_LARGE_URL = "photo_large_url";
        String QUEUED = "queued";
        String FEATURED = "featured";
        String CREDITS_START = "credits_start";
        String COVERPHOTO_ID = "coverphoto_id";
        String EXCLUDED = "excluded";
        String FESTIVALS = "festivals";
        String PHOTO_MEDIUM_URL = "photo_medium_url";
        String TW_HASHTAG = "tw_hashtag";
        String YEAR = "year";
        String DESCRIPTION_LONG = "description_long";
        String TW_HANDLE = "tw_handle";
        String LIKED = "liked";
        String VIEWCOUNT = "viewcount";
        String PERIOD = "period";
        String COUNTRY = "country";
        String UPDATED_AT = "updated_at";
        String CAST = "cast";
        String AWARDS = "awards";
        String DO_NOT_SHOW = "do_not_show";
        String LANGUAGE = "language";
        String META_TAGS = "meta_tags";
        String FB_PAGE_URL = "fb_page_url";
        String LEGACY = "legacy";
        String GENRES = "genres";
        String CREW = "crew";
        String ADVERTISING = "advertising";
        /**
         * Distinct from BaseColumns._ID, whose value is "_id".
         */
        String ID = "id";
        String TITLE = "title";
        String THUMBNAIL_URL = "thumbnail_url";
        String DESCRIPTION_SHORT = "description_short";
        String CONTENT_RATING = "content_rating";
        String CREATED_AT = "created_at";
        String WEBSITE_URL = "website_url";
        String PREMIERE = "premiere";
        String PUBLISHED = "published";
        String VIDEO_FILE_URL = "video_file_url";
        String IS_EMBED = "is_embed";
        String LINKS = "links";
        String PID = "pid";
        String VIDEO_SUBMISSION_ID = "video_submission_id";
        String TOPICS = "topics";
        String DURATION = "duration";
        String FRIENDLY_URL = "friendly_url";
        String EMBED_URL = "embed_url";
        String CHANNELS_STRING = "channels_string";
        String PHOTO_SMALL_URL = "photo_small_url";
        String RATING = "rating";
        String DIRECTORS = "directors";
        String CHANNEL = "channel";
        String CHANNEL_ID = "channel_id";
        String DOWNLOADED = "downloaded";
        /**
         * Read by fromCursor only when isDownloaded is true, and written by toContentValues only
         * when isFromDownload is true.
         */
        String DOWNLOAD_QUALITY = "download_quality";
        String DOWNLOAD_MODE = "download_mode";
    }

    /**
     * Builds the column values for one row. channelId is stored in channel_id in place of this
     * object's own field, and isFromDownload adds download_quality. Values pass through the
     * getters: liked becomes "false" when null, rating is never null, and download_quality is
     * resolved and kept on this object before it is stored.
     */
    public ContentValues toContentValues(String channelId, boolean isFromDownload) {
        ContentValues values = new ContentValues();
        values.put(Columns.UID, getUid());
        values.put(Columns.PUBLISHED_DATE, getPublished_date());
        values.put(Columns.PHOTO_LARGE_URL, getPhoto_large_url());
        // queued defaults to "false", so a new instance stores "false" unless something sets it.
        values.put(Columns.QUEUED, getQueued());
        values.put(Columns.FEATURED, getFeatured());
        values.put(Columns.CREDITS_START, getCredits_start());
        values.put(Columns.COVERPHOTO_ID, getCoverphoto_id());
        values.put(Columns.EXCLUDED, getExcluded());
        values.put(Columns.FESTIVALS, getFestivals());
        values.put(Columns.PHOTO_MEDIUM_URL, getPhoto_medium_url());
        values.put(Columns.TW_HASHTAG, getTw_hashtag());
        values.put(Columns.YEAR, getYear());
        values.put(Columns.DESCRIPTION_LONG, getDescription_long());
        values.put(Columns.TW_HANDLE, getTw_handle());
        values.put(Columns.LIKED, getLiked());
        values.put(Columns.VIEWCOUNT, getViewcount());
        values.put(Columns.PERIOD, getPeriod());
        values.put(Columns.COUNTRY, getCountry());
        values.put(Columns.UPDATED_AT, getUpdated_at());
        values.put(Columns.CAST, getCast());
        values.put(Columns.AWARDS, getAwards());
        values.put(Columns.DO_NOT_SHOW, getDo_not_show());
        values.put(Columns.LANGUAGE, getLanguage());
        values.put(Columns.META_TAGS, getMeta_tags());
        values.put(Columns.FB_PAGE_URL, getFb_page_url());
        values.put(Columns.LEGACY, getLegacy());
        values.put(Columns.GENRES, getGenres());
        values.put(Columns.CREW, getCrew());
        values.put(Columns.ADVERTISING, getAdvertising());
        values.put(Columns.ID, getId());
        values.put(Columns.TITLE, getTitle());
        values.put(Columns.THUMBNAIL_URL, getThumbnail_url());
        values.put(Columns.DESCRIPTION_SHORT, getDescription_short());
        values.put(Columns.CONTENT_RATING, getContent_rating());
        values.put(Columns.CREATED_AT, getCreated_at());
        values.put(Columns.WEBSITE_URL, getWebsite_url());
        values.put(Columns.PREMIERE, getPremiere());
        values.put(Columns.PUBLISHED, getPublished());
        values.put(Columns.VIDEO_FILE_URL, getVideo_file_url());
        values.put(Columns.IS_EMBED, getIs_embed());
        values.put(Columns.LINKS, getLinks());
        values.put(Columns.PID, getPid());
        values.put(Columns.VIDEO_SUBMISSION_ID, getVideo_submission_id());
        values.put(Columns.TOPICS, getTopics());
        values.put(Columns.DURATION, getDuration());
        values.put(Columns.FRIENDLY_URL, getFriendly_url());
        values.put(Columns.EMBED_URL, getEmbed_url());
        values.put(Columns.CHANNELS_STRING, getChannels_string());
        values.put(Columns.PHOTO_SMALL_URL, getPhoto_small_url());
        // getRating supplies an empty Rating when none is set, so toDbString always receives an
        // object.
        values.put(Columns.RATING, Rating.toDbString(getRating()));
        // Gson writes each array as JSON text. A null array becomes the text null, which
        // fromCursor turns back into null.
        values.put(Columns.DIRECTORS, new Gson().toJson(getDirectors()));
        values.put(Columns.CHANNEL, new Gson().toJson(getChannel()));
        // The argument, not getChannel_id, decides this column; passing null stores null.
        values.put(Columns.CHANNEL_ID, channelId);
        values.put(Columns.DOWNLOADED, getDownloaded());
        values.put(Columns.DOWNLOAD_MODE, getDownload_mode());
        // Calls the getter, so an unset -1 is replaced by the preference-derived 0, 1 or 2 and
        // kept on this object. An unrecognised preference label stores -1.
        if (isFromDownload) values.put(Columns.DOWNLOAD_QUALITY, getDownload_quality());
        // The returned values are not tied to a table; the caller chooses where and how they are
        // written.
        return values;
    }
}
