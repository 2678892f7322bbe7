package com.solvatro.data.database.entity.mapper;

import com.google.gson.Gson;
import com.solvatro.data.database.entity.VideoV3Entity;
import com.solvatro.domain.model.VideoV3;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps between VideoV3 and its row: the video is kept as JSON, while the per-device state (liked,
 * queued, download) lives in its own columns and wins over the JSON copy when read back.
 */
public class VideoV3EntityDataMapper {

    private final Gson mGson = new Gson();

    /**
     * Returns null for a null entity.
     */
    public VideoV3 transForm(VideoV3Entity videoV3Entity) {
        VideoV3 videoV3 = null;
        // A row without JSON also gives null, which the list version drops.
        if (videoV3Entity != null && videoV3Entity.getJson() != null) {
            videoV3 = mGson.fromJson(videoV3Entity.getJson(), VideoV3.class);
            // Set after parsing, so the column values override the same fields in the JSON.
            videoV3.setHas_liked(videoV3Entity.has_liked());
            videoV3.setHas_queued(videoV3Entity.has_queued());
            videoV3.setDownload_mode(videoV3Entity.getDownload_mode());
            videoV3.setDownload_video_quality(videoV3Entity.getDownload_video_quality());
            videoV3.setDownloaded_percentage(videoV3Entity.getDownloaded_percentage());
        }
        return videoV3;
    }

    /**
     * Returns null for a null video.
     */
    public VideoV3Entity transForm(VideoV3 videoV3) {
        VideoV3Entity videoV3Entity = null;
        if (videoV3 != null) {
            videoV3Entity = new VideoV3Entity();
            // id is the only other value kept in its own column.
            videoV3Entity.setId(videoV3.getId());
            videoV3Entity.setHas_liked(videoV3.has_liked());
            videoV3Entity.setHas_queued(videoV3.has_queued());
            videoV3Entity.setDownload_mode(videoV3.getDownload_mode());
            videoV3Entity.setDownload_video_quality(videoV3.getDownload_video_quality());
            videoV3Entity.setDownloaded_percentage(videoV3.getDownloaded_percentage());
            // Serialized last. The JSON holds the per-device state as of this write, but reading
            // back takes that state from the columns.
            videoV3Entity.setJson(mGson.toJson(videoV3));
        }
        return videoV3Entity;
    }

    /**
     * Null entities are skipped.
     */
    public List<VideoV3> transForm(List<VideoV3Entity> videoV3Entities) {
        List<VideoV3> videoV3List = new ArrayList<>();
        for (VideoV3Entity videoV3Entity : videoV3Entities) {
            VideoV3 videoV3 = transForm(videoV3Entity);
            if (videoV3 != null) {
                videoV3List.add(videoV3);
            }
        }
        return videoV3List;
    }
}
