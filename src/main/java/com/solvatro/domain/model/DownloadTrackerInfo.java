package com.solvatro.domain.model;

/**
 * What a download is timed with: the film, the time its source took and where it came from.
 */
public class DownloadTrackerInfo {
    private String video_title;
    private String video_uid;
    private long source_time;
    private String source_origin;

    public String getVideo_title() {
        return video_title;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public long getSource_time() {
        return source_time;
    }

    public String getSource_origin() {
        return source_origin;
    }

    /**
     * The only way to set the fields. There are no setters, so a changed value needs a new object.
     * Arguments are stored as given, nulls included.
     */
    public DownloadTrackerInfo(String video_title, String video_uid, long source_time, String source_origin) {
        this.video_title = video_title;
        this.video_uid = video_uid;
        this.source_time = source_time;
        this.source_origin = source_origin;
    }
}
