package com.solvatro.data.source.film.queued.local;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.DirectorVideosEntity;
import com.solvatro.data.database.entity.QueuedFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.mapper.DirectorEntityDataMapper;
import com.solvatro.data.database.entity.mapper.VideosEntityDataMapper;
import com.solvatro.data.source.film.queued.QueuedFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.Director;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * Stores the watch-later list in tbl_videos and tbl_queued_film.
 */
public class DiskQueuedFilmsDataSource implements QueuedFilmsDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final VideosEntityDataMapper mVideosEntityDataMapper = new VideosEntityDataMapper();
    private final DirectorEntityDataMapper mDirectorEntityDataMapper = new DirectorEntityDataMapper();

    public DiskQueuedFilmsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<Boolean> addQueuedFilmLocally(Video video) {
        return Observable.fromCallable(() -> {
            // This is set before saveVideo, so the stored row is written as queued.
            video.setQueued(true);
            saveVideo(video);
            // A link is inserted only when none exists, so adding twice leaves one entry.
            if (mAppDatabase.queuedFilmsDao().checkWhetherVideoIsQueued(video.getUid()).blockingGet(0) == 0) {
                mAppDatabase.queuedFilmsDao().insertQueuedFilms(new QueuedFilmEntity(video.getUid()));
            }
            mAppDatabase.videosDao().updateVideoQueued(true, video.getUid());
            return true;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<PaginatedFilms> getQueuedFilms(int currentPage, int perPage, boolean isInternetAvailable) {
        // Pages count from 0. Page 3 with 10 per page skips the first 30 queued films.
        return mAppDatabase.queuedFilmsDao().getPaginatedQueuedFilms(perPage, currentPage * perPage)
                .defaultIfEmpty(new VideosEntity[0])
                .toObservable()
                .map(videosEntities -> toPaginatedFilms(videosEntities, currentPage, perPage, mAppDatabase.queuedFilmsDao().getTheNumberOfQueuedFilms().blockingGet(0)))
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void saveQueuedFilms(int currentPage, int perPage, PaginatedFilms response) {
        // Without a video array, the stored list is kept as it was.
        if (response.getVideos() == null) {
            return;
        }
        if (currentPage == 0) {
            // Page 0 replaces the whole list, and later pages append. Because the clear runs
            // before saveVideo, page-0 films find no queued row and keep the queued flag as sent.
            mAppDatabase.queuedFilmsDao().deleteAllQueuedFilms();
        }
        for (Video video : response.getVideos()) {
            saveVideo(video);
            mAppDatabase.queuedFilmsDao().insertQueuedFilms(new QueuedFilmEntity(video.getUid()));
        }
    }

    @Override
    public Observable<Boolean> removeLocallyQueuedFilm(Video video) {
        return Observable.fromCallable(() -> {
            // The film row stays, with its queued flag cleared.
            mAppDatabase.queuedFilmsDao().deleteQueuedFilms(video.getUid());
            mAppDatabase.videosDao().updateVideoQueued(false, video.getUid());
            return true;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores a film in tbl_videos with its directors. A film already stored keeps its local
     * download state and queued flag, which the server copy does not carry.
     */
    private void saveVideo(Video video) {
        // Null means the film is not stored yet, so no local state is carried over.
        VideosEntity stored = mAppDatabase.videosDao().getVideoDetails(video.getUid()).blockingGet();
        if (stored != null) {
            // Download fields are taken from the stored row only while the film is listed as
            // downloaded.
            if (mAppDatabase.downloadFilmDao().checkWhetherVideoIsAddedToDownloaded(video.getUid()).blockingGet(0) > 0) {
                video.setDownload_mode(stored.getDownload_mode());
                video.setDownloaded(stored.getDownloaded());
                video.setDownload_video_quality(stored.getDownload_video_quality());
            }
            // The queued flag can only be raised here, never cleared.
            if (mAppDatabase.queuedFilmsDao().checkWhetherVideoIsQueued(video.getUid()).blockingGet(0) > 0) {
                video.setQueued(true);
            }
        }
        mAppDatabase.videosDao().insertVideos(mVideosEntityDataMapper.transform(video));
        // Old director links go first, so a film sent without directors ends with none.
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
        // Directors are loaded one query per film before mapping, so the videos carry them.
        for (VideosEntity videosEntity : videosEntities) {
            videosEntity.setDirectors(mDirectorEntityDataMapper.transForm(
                    mAppDatabase.directorsDao().getAllDirectorsForTheVideo(videosEntity.getUid())));
        }
        PaginatedFilms paginatedFilms = new PaginatedFilms();
        paginatedFilms.setCurrent_page(page);
        paginatedFilms.setPer_page(perPage);
        paginatedFilms.setTotal_videos(total);
        // 45 films at 20 per page give (45 + 19) / 20 = 3 pages. A perPage of 0 gives 0 instead of
        // dividing by zero.
        paginatedFilms.setTotal_pages(perPage > 0 ? (total + perPage - 1) / perPage : 0);
        List<Video> videos = mVideosEntityDataMapper.transform(Arrays.asList(videosEntities));
        paginatedFilms.setVideos(videos.toArray(new Video[videos.size()]));
        return paginatedFilms;
    }
}
