/*
 * Holds one recommended item as a set of mostly String fields plus a nested Watched, a Rating, a
 * Directors array and a Channel array, and converts it between three forms: an Android Parcel, a
 * database row read through a Cursor, and a ContentValues map for writing a row. The Parcel path
 * pairs writeToParcel with the private Parcel constructor reached through CREATOR, and the two
 * must handle the same values in the same order. The database path reads and writes by the names
 * in Columns. Watched and Rating go through their own toDbString and fromDbString helpers, and the
 * two arrays go through Gson as JSON text. The int downloaded is the only primitive field and is
 * handled last on every path.
 */
package com.solvatro.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import java.util.Arrays;

import com.google.gson.Gson;

/**
 * Implements Parcelable, so an instance can be flattened into a Parcel and rebuilt, for example
 * inside a Bundle or an Intent. The same fields also map one to one onto the database columns
 * named in Columns.
 */
public class Recommended implements Parcelable
{
    /**
     * Every field except watched, rating, directors, channel and downloaded is a String kept
     * exactly as received. Values such as year or viewcount therefore stay as text here, and any
     * numeric use must parse them. Each field has a column of the same name in Columns.
     */
    private String uid;

    private String published_date;

    private String photo_large_url;

    /**
     * Holds the text "false" only for objects built with the no-arg constructor. The Cursor and
     * Parcel constructors overwrite it with the stored value, which can be null.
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

    /**
     * Nested Parcelable object. In the database it is stored as a single string made by
     * Watched.toDbString and read back with Watched.fromDbString, so those two helpers must stay
     * compatible with each other.
     */
    private Watched watched;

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
     * The field itself can be null even though getRating never returns null. writeToParcel and
     * toString use the field directly, while toContentValues goes through the getter, so a null
     * rating is handled differently on the parcel path and the database path.
     */
    private Rating rating;

    /**
     * In a parcel this is a Parcelable array, and in the database it is Gson JSON text. A null
     * array comes back as null on both paths: the parcel writes a null marker, and Gson writes the
     * text null, which it reads back as null.
     */
    private Directors[] directors;

    /**
     * Stored the same way as directors: as a Parcelable array in a parcel and as Gson JSON text in
     * the database.
     */
    private Channel[] channel;

    private String week;

    private String next_update;

    /**
     * As a primitive, it defaults to 0 rather than null. It is carried as an int in the parcel and
     * as an integer column in the database, unlike the text fields.
     */
    private int downloaded;

    /**
     * Leaves every field null except queued, which is "false", and downloaded, which is 0. Callers
     * fill the object through the setters.
     */
    public Recommended(){}

    /**
     * Reads the row the cursor is currently positioned on, so the caller must move the cursor to a
     * valid row first. Neither this constructor nor fromCursor moves or closes the cursor.
     */
    public Recommended(Cursor cursor){fromCursor(cursor);}

    public int getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    public String getUid ()
    {
        return uid;
    }

    public void setUid (String uid)
    {
        this.uid = uid;
    }

    public String getPublished_date ()
    {
        return published_date;
    }

    public void setPublished_date (String published_date)
    {
        this.published_date = published_date;
    }

    public String getPhoto_large_url ()
    {
        return photo_large_url;
    }

    public void setPhoto_large_url (String photo_large_url)
    {
        this.photo_large_url = photo_large_url;
    }

    public String getQueued ()
    {
        return queued;
    }

    public void setQueued (String queued)
    {
        this.queued = queued;
    }

    public String getFeatured ()
    {
        return featured;
    }

    public void setFeatured (String featured)
    {
        this.featured = featured;
    }

    public String getCredits_start ()
    {
        return credits_start;
    }

    public void setCredits_start (String credits_start)
    {
        this.credits_start = credits_start;
    }

    public String getCoverphoto_id ()
    {
        return coverphoto_id;
    }

    public void setCoverphoto_id (String coverphoto_id)
    {
        this.coverphoto_id = coverphoto_id;
    }

    public String getExcluded ()
    {
        return excluded;
    }

    public void setExcluded (String excluded)
    {
        this.excluded = excluded;
    }

    public String getFestivals ()
    {
        return festivals;
    }

    public void setFestivals (String festivals)
    {
        this.festivals = festivals;
    }

    public String getPhoto_medium_url ()
    {
        return photo_medium_url;
    }

    public void setPhoto_medium_url (String photo_medium_url)
    {
        this.photo_medium_url = photo_medium_url;
    }

    public String getTw_hashtag ()
    {
        return tw_hashtag;
    }

    public void setTw_hashtag (String tw_hashtag)
    {
        this.tw_hashtag = tw_hashtag;
    }

    public String getYear ()
    {
        return year;
    }

    public void setYear (String year)
    {
        this.year = year;
    }

    public String getDescription_long ()
    {
        return description_long;
    }

    public void setDescription_long (String description_long)
    {
        this.description_long = description_long;
    }

    public String getTw_handle ()
    {
        return tw_handle;
    }

    public void setTw_handle (String tw_handle)
    {
        this.tw_handle = tw_handle;
    }

    public String getLiked ()
    {
        return liked;
    }

    public void setLiked (String liked)
    {
        this.liked = liked;
    }

    public String getViewcount ()
    {
        return viewcount;
    }

    public void setViewcount (String viewcount)
    {
        this.viewcount = viewcount;
    }

    public String getPeriod ()
    {
        return period;
    }

    public void setPeriod (String period)
    {
        this.period = period;
    }

    public String getCountry ()
    {
        return country;
    }

    public void setCountry (String country)
    {
        this.country = country;
    }

    public String getUpdated_at ()
    {
        return updated_at;
    }

    public void setUpdated_at (String updated_at)
    {
        this.updated_at = updated_at;
    }

    public String getCast ()
    {
        return cast;
    }

    public void setCast (String cast)
    {
        this.cast = cast;
    }

    public String getAwards ()
    {
        return awards;
    }

    public void setAwards (String awards)
    {
        this.awards = awards;
    }

    public String getDo_not_show ()
    {
        return do_not_show;
    }

    public void setDo_not_show (String do_not_show)
    {
        this.do_not_show = do_not_show;
    }

    public String getLanguage ()
    {
        return language;
    }

    public void setLanguage (String language)
    {
        this.language = language;
    }

    public String getMeta_tags ()
    {
        return meta_tags;
    }

    public void setMeta_tags (String meta_tags)
    {
        this.meta_tags = meta_tags;
    }

    public String getFb_page_url ()
    {
        return fb_page_url;
    }

    public void setFb_page_url (String fb_page_url)
    {
        this.fb_page_url = fb_page_url;
    }

    public String getLegacy ()
    {
        return legacy;
    }

    public void setLegacy (String legacy)
    {
        this.legacy = legacy;
    }

    public String getGenres ()
    {
        return genres;
    }

    public void setGenres (String genres)
    {
        this.genres = genres;
    }

    public String getCrew ()
    {
        return crew;
    }

    public void setCrew (String crew)
    {
        this.crew = crew;
    }

    public String getAdvertising ()
    {
        return advertising;
    }

    public void setAdvertising (String advertising)
    {
        this.advertising = advertising;
    }

    public Watched getWatched ()
    {
        return watched;
    }

    public void setWatched (Watched watched)
    {
        this.watched = watched;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getTitle ()
    {
        return title;
    }

    public void setTitle (String title)
    {
        this.title = title;
    }

    public String getThumbnail_url ()
    {
        return thumbnail_url;
    }

    public void setThumbnail_url (String thumbnail_url)
    {
        this.thumbnail_url = thumbnail_url;
    }

    public String getDescription_short ()
    {
        return description_short;
    }

    public void setDescription_short (String description_short)
    {
        this.description_short = description_short;
    }

    public String getContent_rating ()
    {
        return content_rating;
    }

    public void setContent_rating (String content_rating)
    {
        this.content_rating = content_rating;
    }

    public String getCreated_at ()
    {
        return created_at;
    }

    public void setCreated_at (String created_at)
    {
        this.created_at = created_at;
    }

    public String getWebsite_url ()
    {
        return website_url;
    }

    public void setWebsite_url (String website_url)
    {
        this.website_url = website_url;
    }

    public String getPremiere ()
    {
        return premiere;
    }

    public void setPremiere (String premiere)
    {
        this.premiere = premiere;
    }

    public String getPublished ()
    {
        return published;
    }

    public void setPublished (String published)
    {
        this.published = published;
    }

    public String getVideo_file_url ()
    {
        return video_file_url;
    }

    public void setVideo_file_url (String video_file_url)
    {
        this.video_file_url = video_file_url;
    }

    public String getIs_embed ()
    {
        return is_embed;
    }

    public void setIs_embed (String is_embed)
    {
        this.is_embed = is_embed;
    }

    public String getLinks ()
    {
        return links;
    }

    public void setLinks (String links)
    {
        this.links = links;
    }

    public String getPid ()
    {
        return pid;
    }

    public void setPid (String pid)
    {
        this.pid = pid;
    }

    public String getVideo_submission_id ()
    {
        return video_submission_id;
    }

    public void setVideo_submission_id (String video_submission_id)
    {
        this.video_submission_id = video_submission_id;
    }

    public String getTopics ()
    {
        return topics;
    }

    public void setTopics (String topics)
    {
        this.topics = topics;
    }

    public String getDuration ()
    {
        return duration;
    }

    public void setDuration (String duration)
    {
        this.duration = duration;
    }

    public String getFriendly_url ()
    {
        return friendly_url;
    }

    public void setFriendly_url (String friendly_url)
    {
        this.friendly_url = friendly_url;
    }

    public String getEmbed_url ()
    {
        return embed_url;
    }

    public void setEmbed_url (String embed_url)
    {
        this.embed_url = embed_url;
    }

    public String getChannels_string ()
    {
        return channels_string;
    }

    public void setChannels_string (String channels_string)
    {
        this.channels_string = channels_string;
    }

    public String getPhoto_small_url ()
    {
        return photo_small_url;
    }

    public void setPhoto_small_url (String photo_small_url)
    {
        this.photo_small_url = photo_small_url;
    }

    public Rating getRating ()
    {
        // Returns a fresh default Rating when none is set, so callers need no null check. The
        // substitute is not stored, so each call on an unset rating makes a new object, and edits
        // to it are lost unless it is passed to setRating.
        return rating == null ? new Rating() : rating;
    }

    public void setRating (Rating rating)
    {
        this.rating = rating;
    }

    public Directors[] getDirectors ()
    {
        return directors;
    }

    public void setDirectors (Directors[] directors)
    {
        this.directors = directors;
    }

    public Channel[] getChannel ()
    {
        return channel;
    }

    public void setChannel (Channel[] channel)
    {
        this.channel = channel;
    }

    public String getWeek ()
    {
        return week;
    }

    public void setWeek (String week)
    {
        this.week = week;
    }

    public String getNext_update ()
    {
        return next_update;
    }

    public void setNext_update (String next_update)
    {
        this.next_update = next_update;
    }

    @Override
    public String toString()
    {
        // Lists the fields in declaration order as debug text, but leaves out downloaded.
        // directors and channel are concatenated as arrays, so they appear as the array type and
        // identity hash, not as their elements.
        return "ClassPojo [uid = "+uid+", published_date = "+published_date+", photo_large_url = "+photo_large_url+", queued = "+queued+", featured = "+featured+", credits_start = "+credits_start+", coverphoto_id = "+coverphoto_id+", excluded = "+excluded+", festivals = "+festivals+", photo_medium_url = "+photo_medium_url+", tw_hashtag = "+tw_hashtag+", year = "+year+", description_long = "+description_long+", tw_handle = "+tw_handle+", liked = "+liked+", viewcount = "+viewcount+", period = "+period+", country = "+country+", updated_at = "+updated_at+", cast = "+cast+", awards = "+awards+", do_not_show = "+do_not_show+", language = "+language+", meta_tags = "+meta_tags+", fb_page_url = "+fb_page_url+", legacy = "+legacy+", genres = "+genres+", crew = "+crew+", advertising = "+advertising+", watched = "+watched+", id = "+id+", title = "+title+", thumbnail_url = "+thumbnail_url+", description_short = "+description_short+", content_rating = "+content_rating+", created_at = "+created_at+", website_url = "+website_url+", premiere = "+premiere+", published = "+published+", video_file_url = "+video_file_url+", is_embed = "+is_embed+", links = "+links+", pid = "+pid+", video_submission_id = "+video_submission_id+", topics = "+topics+", duration = "+duration+", friendly_url = "+friendly_url+", embed_url = "+embed_url+", channels_string = "+channels_string+", photo_small_url = "+photo_small_url+", rating = "+rating+", directors = "+directors+", channel = "+channel+", week = "+week+", next_update = "+next_update+"]";
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild objects from a parcel.
     * createFromParcel delegates to the private Parcel constructor. newArray lets the framework
     * allocate a typed array of the requested size, with every slot null.
     */
    public static Parcelable.Creator<Recommended> CREATOR = new Parcelable.Creator<Recommended>()
    {
        @Override
        public Recommended createFromParcel(Parcel source) {
            return new Recommended(source);
        }

        @Override
        public Recommended[] newArray(int size) {
            return new Recommended[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel writes them. Each read consumes the next
     * slot, so adding, removing or reordering a field on one side only would shift every later
     * value into the wrong field, or fail on the nested reads. For example, dropping the featured
     * read would load credits_start's text into featured.
     */
    private Recommended(Parcel in)
    {
        uid = in.readString();
        published_date = in.readString();
        photo_large_url = in.readString();
        // Replaces the "false" default with whatever was written, null included.
        queued = in.readString();
        featured = in.readString();
        credits_start = in.readString();
        coverphoto_id = in.readString();
        excluded = in.readString();
        festivals = in.readString();
        photo_medium_url = in.readString();
        tw_hashtag = in.readString();
        year = in.readString();
        description_long = in.readString();
        tw_handle = in.readString();
        liked = in.readString();
        viewcount = in.readString();
        period = in.readString();
        country = in.readString();
        updated_at = in.readString();
        cast = in.readString();
        awards = in.readString();
        do_not_show = in.readString();
        language = in.readString();
        meta_tags = in.readString();
        fb_page_url = in.readString();
        legacy = in.readString();
        genres = in.readString();
        crew = in.readString();
        advertising = in.readString();
        // Passes Watched's class loader so the framework can instantiate the nested object. When
        // writeToParcel wrote a null watched, readParcelable returns null here.
        watched = in.readParcelable(Watched.class.getClassLoader());
        id = in.readString();
        title = in.readString();
        thumbnail_url = in.readString();
        description_short = in.readString();
        content_rating = in.readString();
        created_at = in.readString();
        website_url = in.readString();
        premiere = in.readString();
        published = in.readString();
        video_file_url = in.readString();
        is_embed = in.readString();
        links = in.readString();
        pid = in.readString();
        video_submission_id = in.readString();
        topics = in.readString();
        duration = in.readString();
        friendly_url = in.readString();
        embed_url = in.readString();
        channels_string = in.readString();
        photo_small_url = in.readString();
        // Read with Rating's class loader. A rating that was null when written comes back null;
        // only getRating masks this.
        rating = in.readParcelable(Rating.class.getClassLoader());
        // readParcelableArray returns a Parcelable[], which cannot be cast to Directors[].
        // copyArray builds a correctly typed copy. For example, a three-element array from the
        // parcel becomes a new Directors[3] holding the same three objects.
        directors = copyArray(in.readParcelableArray(Directors.class.getClassLoader()), Directors[].class);
        // Same typed copy as for directors, here producing Channel[]. A null array written by
        // writeParcelableArray comes back null.
        channel = copyArray(in.readParcelableArray(Channel.class.getClassLoader()), Channel[].class);
        week = in.readString();
        next_update = in.readString();
        // Read last and as an int, because writeToParcel writes it last with writeInt.
        downloaded = in.readInt();
    }

    /**
     * Returns null for a null source, which is how readParcelableArray reports an array that was
     * written as null. Otherwise, Arrays.copyOf creates an array of the requested component type
     * with the same length and elements. It throws ArrayStoreException if any element is not of
     * that type.
     */
    private static <T> T[] copyArray(Parcelable[] source, Class<T[]> type)
    {
        return source == null ? null : Arrays.copyOf(source, source.length, type);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors that would need special
        // handling.
        return 0;
    }

    /**
     * Writes the fields in the fixed order that the Parcel constructor mirrors, and passes flags
     * to the nested Parcelables unchanged. Null strings and null nested objects are written as
     * null markers and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(uid);
        dest.writeString(published_date);
        dest.writeString(photo_large_url);
        // Written as stored, so an explicit null queued does not revert to "false" on the other
        // side.
        dest.writeString(queued);
        dest.writeString(featured);
        dest.writeString(credits_start);
        dest.writeString(coverphoto_id);
        dest.writeString(excluded);
        dest.writeString(festivals);
        dest.writeString(photo_medium_url);
        dest.writeString(tw_hashtag);
        dest.writeString(year);
        dest.writeString(description_long);
        dest.writeString(tw_handle);
        dest.writeString(liked);
        dest.writeString(viewcount);
        dest.writeString(period);
        dest.writeString(country);
        dest.writeString(updated_at);
        dest.writeString(cast);
        dest.writeString(awards);
        dest.writeString(do_not_show);
        dest.writeString(language);
        dest.writeString(meta_tags);
        dest.writeString(fb_page_url);
        dest.writeString(legacy);
        dest.writeString(genres);
        dest.writeString(crew);
        dest.writeString(advertising);
        // writeParcelable records the concrete class with the object, which is what lets
        // readParcelable rebuild it with Watched's class loader.
        dest.writeParcelable(watched, flags);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(thumbnail_url);
        dest.writeString(description_short);
        dest.writeString(content_rating);
        dest.writeString(created_at);
        dest.writeString(website_url);
        dest.writeString(premiere);
        dest.writeString(published);
        dest.writeString(video_file_url);
        dest.writeString(is_embed);
        dest.writeString(links);
        dest.writeString(pid);
        dest.writeString(video_submission_id);
        dest.writeString(topics);
        dest.writeString(duration);
        dest.writeString(friendly_url);
        dest.writeString(embed_url);
        dest.writeString(channels_string);
        dest.writeString(photo_small_url);
        // Uses the raw field rather than getRating, so an unset rating travels as null instead of
        // as a default Rating.
        dest.writeParcelable(rating, flags);
        // writeParcelableArray writes the length and then each element. A null array is written as
        // a marker that readParcelableArray turns back into null, and copyArray passes that null
        // through.
        dest.writeParcelableArray(directors, flags);
        dest.writeParcelableArray(channel, flags);
        dest.writeString(week);
        dest.writeString(next_update);
        // Kept last to match the final readInt in the Parcel constructor. Anything appended here
        // must be appended there too.
        dest.writeInt(downloaded);
    }

    /**
     * Column names used by fromCursor and toContentValues, each equal to the name of the field it
     * maps. Renaming a constant changes the column the data goes to without changing the field.
     * Extending BaseColumns also brings in _ID and _COUNT, but neither is read or written in this
     * class.
     */
    public interface Columns extends BaseColumns {
        public static final String UID = "uid";
        public static final String PUBLISHED_DATE = "published_date";
        public static final String PHOTO_LARGE_URL = "photo_large_url";
        public static final String QUEUED = "queued";
        public static final String FEATURED = "featured";
        public static final String CREDITS_START = "credits_start";
        public static final String COVERPHOTO_ID = "coverphoto_id";
        public static final String EXCLUDED = "excluded";
        public static final String FESTIVALS = "festivals";
        public static final String PHOTO_MEDIUM_URL = "photo_medium_url";
        public static final String TW_HASHTAG = "tw_hashtag";
        public static final String YEAR = "year";
        public static final String DESCRIPTION_LONG = "description_long";
        public static final String TW_HANDLE = "tw_handle";
        public static final String LIKED = "liked";
        public static final String VIEWCOUNT = "viewcount";
        public static final String PERIOD = "period";
        public static final String COUNTRY = "country";
        public static final String UPDATED_AT = "updated_at";
        public static final String CAST = "cast";
        public static final String AWARDS = "awards";
        public static final String DO_NOT_SHOW = "do_not_show";
        public static final String LANGUAGE = "language";
        public static final String META_TAGS = "meta_tags";
        public static final String FB_PAGE_URL = "fb_page_url";
        public static final String LEGACY = "legacy";
        public static final String GENRES = "genres";
        public static final String CREW = "crew";
        public static final String ADVERTISING = "advertising";
        /**
         * The column holds the single string made by Watched.toDbString, not separate columns for
         * Watched's parts.
         */
        public static final String WATCHED = "watched";
        public static final String ID = "id";
        public static final String TITLE = "title";
        public static final String THUMBNAIL_URL = "thumbnail_url";
        public static final String DESCRIPTION_SHORT = "description_short";
        public static final String CONTENT_RATING = "content_rating";
        public static final String CREATED_AT = "created_at";
        public static final String WEBSITE_URL = "website_url";
        public static final String PREMIERE = "premiere";
        public static final String PUBLISHED = "published";
        public static final String VIDEO_FILE_URL = "video_file_url";
        public static final String IS_EMBED = "is_embed";
        public static final String LINKS = "links";
        public static final String PID = "pid";
        public static final String VIDEO_SUBMISSION_ID = "video_submission_id";
        public static final String TOPICS = "topics";
        public static final String DURATION = "duration";
        public static final String FRIENDLY_URL = "friendly_url";
        public static final String EMBED_URL = "embed_url";
        public static final String CHANNELS_STRING = "channels_string";
        public static final String PHOTO_SMALL_URL = "photo_small_url";
        /**
         * The column holds the string made by Rating.toDbString from the value getRating returns.
         */
        public static final String RATING = "rating";
        /**
         * The column holds the Gson JSON text for the whole Directors array; the same applies to
         * CHANNEL below.
         */
        public static final String DIRECTORS = "directors";
        public static final String CHANNEL = "channel";
        public static final String WEEK = "week";
        public static final String NEXT_UPDATE = "next_update";
        /**
         * The only column filled with an int, through getInt and an Integer put, rather than as
         * text.
         */
        public static final String DOWNLOADED = "downloaded";

    }

    public static final String RECOMMENDED_FILM_TABLE_NAME = "recommended_film";


    /**
     * Looks up each column by name rather than position, so the projection may list columns in any
     * order but must include every name in Columns. getColumnIndexOrThrow throws
     * IllegalArgumentException at the first missing column, leaving the fields set before it
     * already assigned. Plain text columns go straight into their setters, so an SQL NULL becomes
     * a null field.
     */
    private void fromCursor(Cursor cursor){
        // Reused for every lookup; each value is only needed for the read that follows it.
        int columnIndex;

        columnIndex = cursor.getColumnIndexOrThrow(Columns.UID);
        this.setUid(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.PUBLISHED_DATE);
        this.setPublished_date(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.PHOTO_LARGE_URL);
        this.setPhoto_large_url(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.QUEUED);
        // A NULL queued column leaves queued null here, replacing the "false" default.
        this.setQueued(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.FEATURED);
        this.setFeatured(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.CREDITS_START);
        this.setCredits_start(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.COVERPHOTO_ID);
        this.setCoverphoto_id(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.EXCLUDED);
        this.setExcluded(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.FESTIVALS);
        this.setFestivals(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.PHOTO_MEDIUM_URL);
        this.setPhoto_medium_url(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.TW_HASHTAG);
        this.setTw_hashtag(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.YEAR);
        this.setYear(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.DESCRIPTION_LONG);
        this.setDescription_long(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.TW_HANDLE);
        this.setTw_handle(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.LIKED);
        this.setLiked(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.VIEWCOUNT);
        this.setViewcount(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.PERIOD);
        this.setPeriod(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.COUNTRY);
        this.setCountry(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.UPDATED_AT);
        this.setUpdated_at(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.CAST);
        this.setCast(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.AWARDS);
        this.setAwards(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.DO_NOT_SHOW);
        this.setDo_not_show(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.LANGUAGE);
        this.setLanguage(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.META_TAGS);
        this.setMeta_tags(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.FB_PAGE_URL);
        this.setFb_page_url(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.LEGACY);
        this.setLegacy(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.GENRES);
        this.setGenres(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.CREW);
        this.setCrew(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.ADVERTISING);
        this.setAdvertising(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.WATCHED);
        // Hands the stored text, possibly null, to Watched.fromDbString, the reverse of the
        // Watched.toDbString call in toContentValues.
        this.setWatched(Watched.fromDbString(cursor.getString(columnIndex)));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.ID);
        this.setId(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.TITLE);
        this.setTitle(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.THUMBNAIL_URL);
        this.setThumbnail_url(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.DESCRIPTION_SHORT);
        this.setDescription_short(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.CONTENT_RATING);
        this.setContent_rating(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.CREATED_AT);
        this.setCreated_at(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.WEBSITE_URL);
        this.setWebsite_url(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.PREMIERE);
        this.setPremiere(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.PUBLISHED);
        this.setPublished(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.VIDEO_FILE_URL);
        this.setVideo_file_url(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.IS_EMBED);
        this.setIs_embed(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.LINKS);
        this.setLinks(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.PID);
        this.setPid(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.VIDEO_SUBMISSION_ID);
        this.setVideo_submission_id(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.TOPICS);
        this.setTopics(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.DURATION);
        this.setDuration(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.FRIENDLY_URL);
        this.setFriendly_url(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.EMBED_URL);
        this.setEmbed_url(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.CHANNELS_STRING);
        this.setChannels_string(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.PHOTO_SMALL_URL);
        this.setPhoto_small_url(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.RATING);
        // Rebuilds the rating from the text written in toContentValues. Because that method writes
        // through getRating, a row saved with no rating still holds a default Rating's string, and
        // this line restores that rather than null.
        this.setRating(Rating.fromDbString(cursor.getString(columnIndex)));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.DIRECTORS);
        // Parses the JSON array text written by toContentValues. A NULL column or the text null
        // gives a null array. Text that is not valid JSON for Directors[] makes Gson throw
        // JsonSyntaxException, aborting the read partway through.
        this.setDirectors(new Gson().fromJson(cursor.getString(columnIndex), Directors[].class));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.CHANNEL);
        // Same JSON read as directors, using a new Gson instance for Channel[].
        this.setChannel(new Gson().fromJson(cursor.getString(columnIndex), Channel[].class));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.WEEK);
        this.setWeek(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.NEXT_UPDATE);
        this.setNext_update(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndexOrThrow(Columns.DOWNLOADED);
        // Stored as an integer column, so it is read with getInt rather than as text.
        this.setDownloaded(cursor.getInt(columnIndex));
    }

    /**
     * Builds a new map keyed by the Columns names, one entry per field, for an insert or update.
     * Null fields are put as null values, which become SQL NULL when written. No _ID entry is
     * added, so any row key has to come from elsewhere.
     */
    public ContentValues toContentValues(){
        final ContentValues values = new ContentValues();
        values.put(Columns.UID, this.getUid());
        values.put(Columns.PUBLISHED_DATE, this.getPublished_date());
        values.put(Columns.PHOTO_LARGE_URL, this.getPhoto_large_url());
        // A queued value set to null is stored as NULL, and fromCursor then reads it back as null
        // rather than "false".
        values.put(Columns.QUEUED, this.getQueued());
        values.put(Columns.FEATURED, this.getFeatured());
        values.put(Columns.CREDITS_START, this.getCredits_start());
        values.put(Columns.COVERPHOTO_ID, this.getCoverphoto_id());
        values.put(Columns.EXCLUDED, this.getExcluded());
        values.put(Columns.FESTIVALS, this.getFestivals());
        values.put(Columns.PHOTO_MEDIUM_URL, this.getPhoto_medium_url());
        values.put(Columns.TW_HASHTAG, this.getTw_hashtag());
        values.put(Columns.YEAR, this.getYear());
        values.put(Columns.DESCRIPTION_LONG, this.getDescription_long());
        values.put(Columns.TW_HANDLE, this.getTw_handle());
        values.put(Columns.LIKED, this.getLiked());
        values.put(Columns.VIEWCOUNT, this.getViewcount());
        values.put(Columns.PERIOD, this.getPeriod());
        values.put(Columns.COUNTRY, this.getCountry());
        values.put(Columns.UPDATED_AT, this.getUpdated_at());
        values.put(Columns.CAST, this.getCast());
        values.put(Columns.AWARDS, this.getAwards());
        values.put(Columns.DO_NOT_SHOW, this.getDo_not_show());
        values.put(Columns.LANGUAGE, this.getLanguage());
        values.put(Columns.META_TAGS, this.getMeta_tags());
        values.put(Columns.FB_PAGE_URL, this.getFb_page_url());
        values.put(Columns.LEGACY, this.getLegacy());
        values.put(Columns.GENRES, this.getGenres());
        values.put(Columns.CREW, this.getCrew());
        values.put(Columns.ADVERTISING, this.getAdvertising());
        // Collapses the nested Watched into one text column. fromCursor reverses this with
        // Watched.fromDbString.
        values.put(Columns.WATCHED, Watched.toDbString(this.getWatched()));
        values.put(Columns.ID, this.getId());
        values.put(Columns.TITLE, this.getTitle());
        values.put(Columns.THUMBNAIL_URL, this.getThumbnail_url());
        values.put(Columns.DESCRIPTION_SHORT, this.getDescription_short());
        values.put(Columns.CONTENT_RATING, this.getContent_rating());
        values.put(Columns.CREATED_AT, this.getCreated_at());
        values.put(Columns.WEBSITE_URL, this.getWebsite_url());
        values.put(Columns.PREMIERE, this.getPremiere());
        values.put(Columns.PUBLISHED, this.getPublished());
        values.put(Columns.VIDEO_FILE_URL, this.getVideo_file_url());
        values.put(Columns.IS_EMBED, this.getIs_embed());
        values.put(Columns.LINKS, this.getLinks());
        values.put(Columns.PID, this.getPid());
        values.put(Columns.VIDEO_SUBMISSION_ID, this.getVideo_submission_id());
        values.put(Columns.TOPICS, this.getTopics());
        values.put(Columns.DURATION, this.getDuration());
        values.put(Columns.FRIENDLY_URL, this.getFriendly_url());
        values.put(Columns.EMBED_URL, this.getEmbed_url());
        values.put(Columns.CHANNELS_STRING, this.getChannels_string());
        values.put(Columns.PHOTO_SMALL_URL, this.getPhoto_small_url());
        // Goes through getRating, so an unset rating is stored as the string for a new default
        // Rating rather than as NULL. This differs from writeToParcel, which passes the raw null
        // field.
        values.put(Columns.RATING, Rating.toDbString(this.getRating()));
        // Gson writes a null array as the text null and an empty array as [], so for the two array
        // columns the map never holds a null value, only JSON text.
        values.put(Columns.DIRECTORS, new Gson().toJson(this.getDirectors()));
        // Same JSON encoding as directors, which fromCursor parses back into Channel[].
        values.put(Columns.CHANNEL, new Gson().toJson(this.getChannel()));
        values.put(Columns.WEEK, this.getWeek());
        values.put(Columns.NEXT_UPDATE, this.getNext_update());
        // Put as an Integer, keeping the column numeric for getInt in fromCursor.
        values.put(Columns.DOWNLOADED, this.getDownloaded());
        return values;
    }


}
