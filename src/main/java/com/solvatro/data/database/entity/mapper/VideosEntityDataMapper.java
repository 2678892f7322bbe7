package com.solvatro.data.database.entity.mapper;

import com.google.gson.Gson;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.domain.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps between Video and its table row. The rating object is kept in the rating column as JSON;
 * directors are carried over as they are (the disk sources store them in their own table).
 */
public class VideosEntityDataMapper {

    /**
     * Used only for the rating; every other field is copied by hand.
     */
    private final Gson mGson = new Gson();

    /**
     * Returns null for a null entity.
     */
    public Video transform(VideosEntity videosEntity) {
        Video video = null;
        if (videosEntity != null) {
            video = new Video();
            video.setId(videosEntity.getId());
            video.setUid(videosEntity.getUid());
            // is_unavailable goes through the field-named getter on this side and
            // Video.is_unavailable() on the other.
            video.setIs_unavailable(videosEntity.isIs_unavailable());
            video.setTitle(videosEntity.getTitle());
            video.setPhoto_large_url(videosEntity.getPhoto_large_url());
            video.setPhoto_medium_url(videosEntity.getPhoto_medium_url());
            video.setPhoto_small_url(videosEntity.getPhoto_small_url());
            video.setFriendly_url(videosEntity.getFriendly_url());
            video.setDescription_long(videosEntity.getDescription_long());
            video.setDescription_short(videosEntity.getDescription_short());
            video.setDuration(videosEntity.getDuration());
            video.setCountry(videosEntity.getCountry());
            video.setGenres(videosEntity.getGenres());
            video.setTopics(videosEntity.getTopics());
            video.setFestivals(videosEntity.getFestivals());
            video.setCredits_start(videosEntity.getCredits_start());
            video.setDo_not_show(videosEntity.getDo_not_show());
            video.setFeatured(videosEntity.isFeatured());
            video.setComment_count(videosEntity.getComment_count());
            video.setDuration_seconds(videosEntity.getDuration_seconds());
            // A null column leaves the rating unset instead of being parsed.
            if (videosEntity.getRating_str() != null) {
                video.setRating(mGson.fromJson(videosEntity.getRating_str(), Video.Rating.class));
            }
            video.setPsct(videosEntity.isPsct());
            // The same array is passed on, not a copy. It is null when no disk source has filled
            // it.
            video.setDirectors(videosEntity.getDirectors());
            video.setLiked(videosEntity.isLiked());
            video.setQueued(videosEntity.isQueued());
            video.setDownload_mode(videosEntity.getDownload_mode());
            video.setDownload_video_quality(videosEntity.getDownload_video_quality());
            video.setDownloaded(videosEntity.getDownloaded());
        }
        return video;
    }

    /**
     * Returns null for a null video. based_id stays 0, so inserting the row replaces the stored
     * copy with the same uid.
     */
    public VideosEntity transform(Video video) {
        VideosEntity videosEntity = null;
        if (video != null) {
            videosEntity = new VideosEntity();
            videosEntity.setId(video.getId());
            videosEntity.setUid(video.getUid());
            videosEntity.setIs_unavailable(video.is_unavailable());
            videosEntity.setTitle(video.getTitle());
            videosEntity.setPhoto_large_url(video.getPhoto_large_url());
            videosEntity.setPhoto_medium_url(video.getPhoto_medium_url());
            videosEntity.setPhoto_small_url(video.getPhoto_small_url());
            videosEntity.setFriendly_url(video.getFriendly_url());
            videosEntity.setDescription_long(video.getDescription_long());
            videosEntity.setDescription_short(video.getDescription_short());
            videosEntity.setDuration(video.getDuration());
            videosEntity.setCountry(video.getCountry());
            videosEntity.setGenres(video.getGenres());
            videosEntity.setTopics(video.getTopics());
            videosEntity.setFestivals(video.getFestivals());
            videosEntity.setCredits_start(video.getCredits_start());
            videosEntity.setDo_not_show(video.getDo_not_show());
            videosEntity.setFeatured(video.isFeatured());
            videosEntity.setComment_count(video.getComment_count());
            videosEntity.setDuration_seconds(video.getDuration_seconds());
            // With no rating the column stays null, which reading turns back into an unset rating.
            if (video.getRating() != null) {
                videosEntity.setRating_str(mGson.toJson(video.getRating()));
            }
            videosEntity.setPsct(video.isPsct());
            videosEntity.setDirectors(video.getDirectors());
            videosEntity.setLiked(video.isLiked());
            videosEntity.setQueued(video.isQueued());
            videosEntity.setDownload_mode(video.getDownload_mode());
            videosEntity.setDownload_video_quality(video.getDownload_video_quality());
            videosEntity.setDownloaded(video.getDownloaded());
        }
        return videosEntity;
    }

    /**
     * Null entities are skipped, so the result can be shorter than the input.
     */
    public List<Video> transform(List<VideosEntity> videosEntities) {
        List<Video> videos = new ArrayList<>();
        for (VideosEntity videosEntity : videosEntities) {
            Video video = transform(videosEntity);
            if (video != null) {
                videos.add(video);
            }
        }
        return videos;
    }
}
