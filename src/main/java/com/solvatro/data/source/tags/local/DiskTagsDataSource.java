package com.solvatro.data.source.tags.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.DirectorVideosEntity;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.database.entity.TagNewFilmEntity;
import com.solvatro.data.database.entity.TagPopularFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.mapper.DirectorEntityDataMapper;
import com.solvatro.data.database.entity.mapper.VideosEntityDataMapper;
import com.solvatro.data.source.tags.TagsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.Director;
import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.SubscriptionResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * Stores tag films in tbl_videos and tbl_tag_film_popular / tbl_tag_film_new (keyed by tag
title), and the suggested tags in tbl_json_cache.
 */
public class DiskTagsDataSource implements TagsDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final Gson mGson = new Gson();
    private final VideosEntityDataMapper mVideosEntityDataMapper = new VideosEntityDataMapper();
    private final DirectorEntityDataMapper mDirectorEntityDataMapper = new DirectorEntityDataMapper();

    public DiskTagsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<SubscriptionResponse> subscriptionRequest(String tagTitle, String tagType, boolean isFollowing) {
        // Following needs the server, so this completes with no item.
        return Observable.empty();
    }

    @Override
    public Observable<SuggestedTags[]> getSuggestedTags(boolean isInternetAvailable) {
        // The key must match the one in saveSuggestedTags. Changing only one of them leaves the
        // read always empty.
        return readCache("suggested_tags", SuggestedTags[].class);
    }

    @Override
    public void saveSuggestedTags(SuggestedTags[] response) {
        writeCache("suggested_tags", response);
    }

    @Override
    public Observable<PaginatedFilms> getTagPaginatedFilms(String tagTitle, String tagType, boolean isPopular, int currentPage, int perPage, boolean isInternetAvailable) {
        if (isPopular) {
            // The second argument is currentPage * perPage. For example, page 2 with 20 per page
            // gives 40, so pages count from 0.
            return mAppDatabase.tagPopularFilmDao().getPaginatedPopularFilmsForTheTagTitle(tagTitle, perPage, currentPage * perPage)
                    .defaultIfEmpty(new VideosEntity[0])
                    .toObservable()
                    .map(videosEntities -> toPaginatedFilms(videosEntities, currentPage, perPage, mAppDatabase.tagPopularFilmDao().getTheNumberOfFilmsForTagTitle(tagTitle).blockingGet(0)))
                    .subscribeOn(Schedulers.from(mThreadExecutor));
        }
        return mAppDatabase.tagNewFilmDao().getPaginatedNewFilmsForTheTagTitle(tagTitle, perPage, currentPage * perPage)
                .defaultIfEmpty(new VideosEntity[0])
                .toObservable()
                .map(videosEntities -> toPaginatedFilms(videosEntities, currentPage, perPage, mAppDatabase.tagNewFilmDao().getTheNumberOfFilmsForTagTitle(tagTitle).blockingGet(0)))
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void saveTagPaginatedFilms(String tagTitle, String tagType, boolean isPopular, int currentPage, int perPage, PaginatedFilms response) {
        // A reply with no video list leaves the stored list untouched.
        if (response.getVideos() == null) {
            return;
        }
        // Only page 0 clears the tag's list first, so films the server no longer returns drop out.
        // Later pages add their rows to the same list.
        if (currentPage == 0) {
            if (isPopular) {
                mAppDatabase.tagPopularFilmDao().deleteTagPopularFilms(tagTitle);
            } else {
                mAppDatabase.tagNewFilmDao().deleteTagNewFilms(tagTitle);
            }
        }
        for (Video video : response.getVideos()) {
            // The film row is written before its link row for this tag.
            saveVideo(video);
            if (isPopular) {
                mAppDatabase.tagPopularFilmDao().insertTagPopularFilmEntity(new TagPopularFilmEntity(video.getUid(), tagTitle));
            } else {
                mAppDatabase.tagNewFilmDao().insertTagNewFilmEntity(new TagNewFilmEntity(video.getUid(), tagTitle));
            }
        }
    }

    /**
     * Stores a film in tbl_videos with its directors. A film already stored keeps its local
     * download state and queued flag, which the server copy does not carry.
     */
    private void saveVideo(Video video) {
        // On a Maybe, blockingGet() returns null when there is no row, which marks a film not
        // stored before.
        VideosEntity stored = mAppDatabase.videosDao().getVideoDetails(video.getUid()).blockingGet();
        if (stored != null) {
            // Download fields are copied only for films found in the downloads table. Otherwise
            // the server copy's values are kept.
            if (mAppDatabase.downloadFilmDao().checkWhetherVideoIsAddedToDownloaded(video.getUid()).blockingGet(0) > 0) {
                video.setDownload_mode(stored.getDownload_mode());
                video.setDownloaded(stored.getDownloaded());
                video.setDownload_video_quality(stored.getDownload_video_quality());
            }
            if (mAppDatabase.queuedFilmsDao().checkWhetherVideoIsQueued(video.getUid()).blockingGet(0) > 0) {
                video.setQueued(true);
            }
        }
        mAppDatabase.videosDao().insertVideos(mVideosEntityDataMapper.transform(video));
        // Old director links are removed before the new ones are inserted, so directors the server
        // no longer lists do not linger.
        mAppDatabase.directorVideosDao().deleteAllDirectorsBelongsToTheFilm(video.getUid());
        if (video.getDirectors() != null && video.getDirectors().length > 0) {
            mAppDatabase.directorsDao().insertDirectorsDetails(mDirectorEntityDataMapper.transform(video.getDirectors()));
            for (Director director : video.getDirectors()) {
                mAppDatabase.directorVideosDao().insertDirectorsNameAlongWithVideoUID(new DirectorVideosEntity(video.getUid(), director.getName()));
            }
        }
    }

    /**
     * Builds a page of films from stored rows; pages count from 0 and the page count rounds up.
     */
    private PaginatedFilms toPaginatedFilms(VideosEntity[] videosEntities, int page, int perPage, int total) {
        for (VideosEntity videosEntity : videosEntities) {
            videosEntity.setDirectors(mDirectorEntityDataMapper.transForm(
                    mAppDatabase.directorsDao().getAllDirectorsForTheVideo(videosEntity.getUid())));
        }
        PaginatedFilms paginatedFilms = new PaginatedFilms();
        paginatedFilms.setCurrent_page(page);
        paginatedFilms.setPer_page(perPage);
        paginatedFilms.setTotal_videos(total);
        // Rounds up: 45 films at 20 per page gives (45 + 19) / 20 = 3 pages. If perPage is 0 the
        // result is 0 pages and no division happens.
        paginatedFilms.setTotal_pages(perPage > 0 ? (total + perPage - 1) / perPage : 0);
        List<Video> videos = mVideosEntityDataMapper.transform(Arrays.asList(videosEntities));
        paginatedFilms.setVideos(videos.toArray(new Video[videos.size()]));
        return paginatedFilms;
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // defer runs the DAO query at subscription time, on the executor, not when the Observable
        // is built.
        return Observable.defer(() -> {
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(key);
            // A missing row or missing JSON completes empty, so offline callers get no item and no
            // error.
            if (jsonCacheEntity == null || jsonCacheEntity.getJson() == null) {
                return Observable.<T>empty();
            }
            return Observable.just(mGson.fromJson(jsonCacheEntity.getJson(), type));
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores the reply under the key, replacing the one stored before.
     */
    private void writeCache(String key, Object value) {
        // A null reply is not stored, and the earlier entry under the key stays.
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }
}
