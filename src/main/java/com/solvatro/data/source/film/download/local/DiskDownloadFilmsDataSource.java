package com.solvatro.data.source.film.download.local;

import android.content.Context;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.DirectorVideosEntity;
import com.solvatro.data.database.entity.DownloadFilmEntity;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.mapper.DirectorEntityDataMapper;
import com.solvatro.data.database.entity.mapper.VideosEntityDataMapper;
import com.solvatro.data.source.film.download.DownloadFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.Director;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps downloaded films in tbl_videos and tbl_downloaded_film, and their tracker info and
sources as JSON in tbl_json_cache.
 */
public class DiskDownloadFilmsDataSource implements DownloadFilmsDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final Context mContext;
    private final Gson mGson;
    private final VideosEntityDataMapper mVideosEntityDataMapper = new VideosEntityDataMapper();
    private final DirectorEntityDataMapper mDirectorEntityDataMapper = new DirectorEntityDataMapper();

    private static final String TRACKER_INFO = "download_tracker_info_";
    private static final String VIDEO_SOURCE = "downloaded_video_source_";

    public DiskDownloadFilmsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, Context context, Gson gson) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
        this.mContext = context;
        this.mGson = gson;
    }

    @Override
    public Observable<Boolean> saveDownloadTrackerInfo(DownloadTrackerInfo downloadTrackerInfo) {
        return Observable.fromCallable(() -> {
            writeCache(TRACKER_INFO + downloadTrackerInfo.getVideo_uid(), downloadTrackerInfo);
            return true;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Boolean> updateDownloadVideoSource(DownloadedVideoSource downloadedVideoSource) {
        return Observable.fromCallable(() -> {
            writeCache(VIDEO_SOURCE + downloadedVideoSource.getVideo_uid(), downloadedVideoSource);
            return true;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<DownloadedVideoSource> getDownloadedVideoSource(String videoUid) {
        return readCache(VIDEO_SOURCE + videoUid, DownloadedVideoSource.class);
    }

    @Override
    public Observable<Boolean> addDownloadVideoLocally(Video video) {
        return Observable.fromCallable(() -> {
            // The new download fields are written first, so that saveVideo, which keeps the stored
            // ones of a film already listed, keeps these.
            mAppDatabase.videosDao().updateVideoDownloadInfo(video.getDownload_mode(), video.getDownload_video_quality(), video.getDownloaded(), video.getUid());
            saveVideo(video);
            if (mAppDatabase.downloadFilmDao().checkWhetherVideoIsAddedToDownloaded(video.getUid()).blockingGet(0) == 0) {
                mAppDatabase.downloadFilmDao().insertDownloadFilm(new DownloadFilmEntity(video.getUid()));
            }
            return true;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<PaginatedFilms> getDownloadVideos(int currentPage, int perPage) {
        return mAppDatabase.downloadFilmDao().getPaginatedDownloadedFilms(perPage, currentPage * perPage)
                .defaultIfEmpty(new VideosEntity[0])
                .toObservable()
                .map(videosEntities -> toPaginatedFilms(videosEntities, currentPage, perPage, mAppDatabase.downloadFilmDao().getTheNumberOfDownloadedFilms().blockingGet(0)))
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Boolean> deleteDownloadTrackerInfo(String videoUid) {
        return Observable.fromCallable(() -> {
            mAppDatabase.jsonCacheDao().deleteJsonCache(TRACKER_INFO + videoUid);
            return true;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<DownloadTrackerInfo> getDownloadTrackerInfo(String videoUid) {
        return readCache(TRACKER_INFO + videoUid, DownloadTrackerInfo.class);
    }

    @Override
    public Observable<Boolean> removeDownloadFilm(Video video) {
        return Observable.fromCallable(() -> {
            mAppDatabase.downloadFilmDao().deleteDownloadFilm(video.getUid());
            mAppDatabase.videosDao().updateVideoDownloadInfo(null, null, Video.DOWNLOAD_STATE.NOT_STARTED.getDownload(), video.getUid());
            mAppDatabase.jsonCacheDao().deleteJsonCache(VIDEO_SOURCE + video.getUid());
            mAppDatabase.jsonCacheDao().deleteJsonCache(TRACKER_INFO + video.getUid());
            return true;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Boolean> updateDownloadFailLocally(String videoUid) {
        return updateDownloadState(videoUid, Video.DOWNLOAD_STATE.FAILED);
    }

    @Override
    public Observable<Boolean> videoDownloadCompleted(String videoUid) {
        return updateDownloadState(videoUid, Video.DOWNLOAD_STATE.COMPLETED);
    }

    /**
     * Stores a film in tbl_videos with its directors. A film already stored keeps its local
     * download state and queued flag, which the server copy does not carry.
     */
    private void saveVideo(Video video) {
        VideosEntity stored = mAppDatabase.videosDao().getVideoDetails(video.getUid()).blockingGet();
        if (stored != null) {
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
        paginatedFilms.setTotal_pages(perPage > 0 ? (total + perPage - 1) / perPage : 0);
        List<Video> videos = mVideosEntityDataMapper.transform(Arrays.asList(videosEntities));
        paginatedFilms.setVideos(videos.toArray(new Video[videos.size()]));
        return paginatedFilms;
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        return Observable.defer(() -> {
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(key);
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
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }

    private Observable<Boolean> updateDownloadState(String videoUid, Video.DOWNLOAD_STATE state) {
        return Observable.fromCallable(() -> {
            VideosEntity stored = mAppDatabase.videosDao().getVideoDetails(videoUid).blockingGet();
            if (stored == null) {
                return false;
            }
            mAppDatabase.videosDao().updateVideoDownloadInfo(stored.getDownload_mode(), stored.getDownload_video_quality(), state.getDownload(), videoUid);
            return true;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }
}
