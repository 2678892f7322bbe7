/*
 * Holds one video entry of a series as strings and converts it to and from rows of the
 * series_videos table. The Cursor constructor fills the eleven column fields through fromCursor,
 * and toContentValues turns the object back into a row for writing. Both directions use the names
 * in Columns, so the two stay in step. The nested video is used only on the way out. fromCursor
 * never sets it, so objects loaded from a cursor fall back to video_id.
 */
package com.solvatro.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

public class SeriesVideos {
    /**
     * Name of the table whose columns are listed in Columns.
     */
    public static final String TABLE_NAME = "series_videos";

    private String published_date;

    private String video_index;

    private String id;

    private String title;

    private String updated_at;

    private String collection_id;

    private String created_at;

    private String custom_params;

    private String published;

    /**
     * Filled from the cursor, but toContentValues writes it only when no nested video is set.
     */
    private String video_id;

    /**
     * Read by fromCursor, but toContentValues writes its season_id argument instead of this field.
     */
    private String season_id;

    /**
     * Nested video object with no column of its own. When it is set, its id is what
     * toContentValues stores under video_id.
     */
    private Videos video;

    public String getSeason_id() {
        return season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getPublished_date ()
    {
        return published_date;
    }

    public void setPublished_date (String published_date)
    {
        this.published_date = published_date;
    }

    public String getVideo_index ()
    {
        return video_index;
    }

    public void setVideo_index (String video_index)
    {
        this.video_index = video_index;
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

    public String getUpdated_at ()
    {
        return updated_at;
    }

    public void setUpdated_at (String updated_at)
    {
        this.updated_at = updated_at;
    }

    public String getCollection_id ()
    {
        return collection_id;
    }

    public void setCollection_id (String collection_id)
    {
        this.collection_id = collection_id;
    }

    public String getCreated_at ()
    {
        return created_at;
    }

    public void setCreated_at (String created_at)
    {
        this.created_at = created_at;
    }

    public String getCustom_params ()
    {
        return custom_params;
    }

    public void setCustom_params (String custom_params)
    {
        this.custom_params = custom_params;
    }

    public String getPublished ()
    {
        return published;
    }

    public void setPublished (String published)
    {
        this.published = published;
    }

    public Videos getVideo ()
    {
        return video;
    }

    public void setVideo (Videos video)
    {
        this.video = video;
    }

    @Override
    public String toString()
    {
        // Leaves out video_id and season_id, and prints the nested video through its own toString,
        // or "null".
        return "ClassPojo [published_date = "+published_date+", video_index = "+video_index+", id = "+id+", title = "+title+", updated_at = "+updated_at+", collection_id = "+collection_id+", created_at = "+created_at+", custom_params = "+custom_params+", published = "+published+", video = "+video+"]";
    }

    /**
     * Extending BaseColumns also brings in _ID and _COUNT. ID is the separate "id" column, and
     * neither fromCursor nor toContentValues touches _ID.
     */
    public interface Columns extends BaseColumns {
        String PUBLISHED_DATE = "published_date";
        String VIDEO_INDEX = "video_index";
        String ID = "id";
        String TITLE = "title";
        String UPDATED_AT = "updated_at";
        String COLLECTION_ID = "collection_id";
        String CREATED_AT = "created_at";
        String CUSTOM_PARAMS = "custom_params";
        String PUBLISHED = "published";
        String VIDEO_ID = "video_id";
        String SEASON_ID = "season_id";
    }

    /**
     * Leaves every field null. The fields are then filled through the setters before calling
     * toContentValues.
     */
    public SeriesVideos() {

    }

    /**
     * Reads only the row the cursor currently points at. It neither moves nor closes the cursor,
     * so the caller must position it first.
     */
    public SeriesVideos(Cursor cursor) {
        fromCursor(cursor);
    }

    private void fromCursor(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent. The query's
        // projection must therefore include all eleven columns, or the constructor fails.
        int columnIndex = cursor.getColumnIndexOrThrow(Columns.PUBLISHED_DATE);
        setPublished_date(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.VIDEO_INDEX);
        setVideo_index(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.ID);
        setId(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.TITLE);
        setTitle(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.UPDATED_AT);
        setUpdated_at(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.COLLECTION_ID);
        setCollection_id(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.CREATED_AT);
        setCreated_at(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.CUSTOM_PARAMS);
        setCustom_params(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.PUBLISHED);
        setPublished(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.VIDEO_ID);
        setVideo_id(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.SEASON_ID);
        setSeason_id(cursor.getString(columnIndex));
    }

    /**
     * The season_id argument, not the field, decides the stored season. For example, an object
     * loaded with season "3" and saved through toContentValues("5") is written with season "5".
     * Neither _ID nor the nested video itself is written.
     */
    public ContentValues toContentValues(String season_id) {
        ContentValues values = new ContentValues();
        values.put(Columns.PUBLISHED_DATE, getPublished_date());
        values.put(Columns.VIDEO_INDEX, getVideo_index());
        values.put(Columns.ID, getId());
        values.put(Columns.TITLE, getTitle());
        values.put(Columns.UPDATED_AT, getUpdated_at());
        values.put(Columns.COLLECTION_ID, getCollection_id());
        values.put(Columns.CREATED_AT, getCreated_at());
        values.put(Columns.CUSTOM_PARAMS, getCustom_params());
        values.put(Columns.PUBLISHED, getPublished());
        // Reads the id from the nested video when one is set, else the video_id field, as with
        // objects built from a cursor.
        values.put(Columns.VIDEO_ID, getVideo() != null ? getVideo().getId() : getVideo_id());
        values.put(Columns.SEASON_ID, season_id);
        return values;
    }
}
