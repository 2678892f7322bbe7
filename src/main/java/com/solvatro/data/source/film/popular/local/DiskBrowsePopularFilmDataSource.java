/*
 * Serves the browse-popular film list from the local database and writes fetched pages back into
 * it. getBrowsePopularFilms reads one page of stored video rows, attaches each video's directors,
 * and wraps them in a PaginatedFilms whose totals come from a separate count of the whole table.
 * saveBrowsePopularFilms runs in the background on the same thread executor: it clears the list
 * when page 0 arrives, then stores each video, its directors and its list entry. The read path
 * only sees what the save path has written into these shared tables.
 */
package com.solvatro.data.source.film.popular.local;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.BrowsePopularFilmEntity;
import com.solvatro.data.database.entity.DirectorEntity;
import com.solvatro.data.database.entity.DirectorVideosEntity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.mapper.DirectorEntityDataMapper;
import com.solvatro.data.database.entity.mapper.VideosEntityDataMapper;
import com.solvatro.data.source.film.popular.BrowsePopularFilmDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.Director;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class DiskBrowsePopularFilmDataSource implements BrowsePopularFilmDataSource {
    /**
     * Backs the scheduler for both the read stream and the background save, so database work runs
     * off the caller's thread.
     */
    private ThreadExecutor mThreadExecutor;
    private AppDatabase mAppDatabase;
    private VideosEntityDataMapper mVideosEntityDataMapper;
    private DirectorEntityDataMapper mDirectorEntityDataMapper;

    public DiskBrowsePopularFilmDataSource(final ThreadExecutor threadExecutor,
                                           final AppDatabase appDatabase) {
        mThreadExecutor = threadExecutor;
        mAppDatabase = appDatabase;
        mVideosEntityDataMapper = new VideosEntityDataMapper();
        mDirectorEntityDataMapper = new DirectorEntityDataMapper();
    }

    @Override
    public Observable<PaginatedFilms> getBrowsePopularFilms(final int page, final int perPage, boolean insertIntoBrowsePopular) {
        Flowable<VideosEntity[]> observable;
        // The two overloads differ only in the trailing false argument. Both get perPage and page
        // * perPage, so page 2 at 20 per page passes 20 and 40.
        if (insertIntoBrowsePopular) {
            observable = mAppDatabase.browsePopularFilmDao().getPaginatedBrowsePopularFilms(perPage, page * perPage);
        } else {
            observable = mAppDatabase.browsePopularFilmDao().getPaginatedBrowsePopularFilms(perPage, page * perPage, false);
        }

        // If the source completes without emitting, an empty array is sent instead, so map still
        // runs and the caller gets a page with totals but no videos.
        return observable.defaultIfEmpty(new VideosEntity[0])
                .toObservable()
                .map(new Function<VideosEntity[], PaginatedFilms>() {
                    @Override
                    public PaginatedFilms apply(VideosEntity[] videosEntities) throws Exception {
                        // Directors come from one extra lookup per video uid and are set on the
                        // entities in place before mapping, so a page of n videos costs n more
                        // queries.
                        if (videosEntities.length > 0) {
                            for (int i = 0; i < videosEntities.length; i++) {
                                DirectorEntity[] directorEntities = mAppDatabase.directorsDao()
                                        .getAllDirectorsForTheVideo(videosEntities[i].getUid());
                                videosEntities[i].setDirectors(mDirectorEntityDataMapper
                                        .transForm(directorEntities));
                            }
                        }
                        PaginatedFilms paginatedFilms = new PaginatedFilms();
                        paginatedFilms.setCurrent_page(page);
                        paginatedFilms.setPer_page(perPage);
                        // Totals count the whole table, not this page, and the count blocks on the
                        // executor thread inside map.
                        int total = countBrowsePopularFilmsLocally();
                        paginatedFilms.setTotal_videos(total);
                        // Rounds the page count up: total 45 at 20 per page gives 45 / 20 = 2,
                        // remainder 5, so 3 pages; 40 gives 2; 0 gives 0. perPage must be above
                        // zero, or / and % throw ArithmeticException, which map delivers as an
                        // error.
                        int k = total % perPage;
                        int totalPageNumber = total / perPage;
                        if (k > 0) {
                            paginatedFilms.setTotal_pages(totalPageNumber + 1);
                        } else {
                            paginatedFilms.setTotal_pages(totalPageNumber);
                        }
                        List<Video> videoList = mVideosEntityDataMapper.transform(Arrays.asList(videosEntities));
                        paginatedFilms.setVideos(
                                videoList.toArray(new Video[videoList.size()])
                        );
                        return paginatedFilms;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(mThreadExecutor))
                .observeOn(io.reactivex.schedulers.Schedulers.from(mThreadExecutor));
    }

    /**
     *
     * @return the total number of the films that in the browsePopularFilms table
     */
    private int countBrowsePopularFilmsLocally() {
        // Falls back to 0 when the count query yields no value.
        return mAppDatabase.browsePopularFilmDao().getTheNumberOfBrowsePopularFilms()
                .blockingGet(0);
    }

    @Override
    public void saveBrowsePopularFilms(PaginatedFilms paginatedFilms) {
        if (null != paginatedFilms && null != paginatedFilms.getVideos()
                && paginatedFilms.getVideos().length > 0) {
            // The write is only started here, so the method returns before any row is stored.
            Completable.fromAction(() -> {
                // Page 0 starts a fresh list: old entries are removed so the new first page
                // replaces them, while later pages are appended.
                if (paginatedFilms.getCurrent_page() == 0) {
                    // delete the old data
                    mAppDatabase.browsePopularFilmDao().deleteBrowsePopularFilms();
                }

                for (Video video : paginatedFilms.getVideos()) {
                    // A count below 1 means no stored row, so the video is written straight from
                    // the incoming data.
                    int existVideoRowNum = mAppDatabase.videosDao().checkWhetherVideoDetailsExistLocally(video.getUid())
                            .blockingGet(0);
                    if (existVideoRowNum < 1) {
                        mAppDatabase.videosDao().insertVideos(mVideosEntityDataMapper.transform(video));
                    } else {
                        // The stored row, or the incoming data mapped to an entity if none comes
                        // back, is read only to carry local state onto the incoming Video before
                        // it is rewritten.
                        VideosEntity originalVideosEntity = mAppDatabase.videosDao().getVideoDetails(video.getUid())
                                .blockingGet(mVideosEntityDataMapper.transform(video));
                        int videoInDownloaded = mAppDatabase.downloadFilmDao()
                                .checkWhetherVideoIsAddedToDownloaded(originalVideosEntity.getUid())
                                .blockingGet(0);
                        // These fields are copied onto the caller's own Video so the rewrite below
                        // keeps the local download state instead of the incoming values.
                        if (videoInDownloaded > 0) {
                            // Recover the download info if the film has already been downloaded locally
                            video.setDownload_mode(originalVideosEntity.getDownload_mode());
                            video.setDownloaded(originalVideosEntity.getDownloaded());
                            video.setDownload_video_quality(originalVideosEntity.getDownload_video_quality());
                        }
                        int queued = mAppDatabase.queuedFilmsDao().checkWhetherVideoIsQueued(originalVideosEntity.getUid())
                                .blockingGet(0);
                        if (queued > 0) {
                            video.setQueued(true);
                        }
                        mAppDatabase.videosDao().insertVideos(mVideosEntityDataMapper.transform(video));
                        // Clearing the links after the rewrite lets the loop below rebuild them
                        // from the incoming director list alone.
                        mAppDatabase.directorVideosDao().deleteAllDirectorsBelongsToTheFilm(video.getUid());
                    }

                    // Director details are stored first, then one link row per director pairs the
                    // video uid with the director's name.
                    if (null != video.getDirectors() && video.getDirectors().length > 0) {
                        mAppDatabase.directorsDao().insertDirectorsDetails(mDirectorEntityDataMapper
                                .transform(video.getDirectors()));

                        Director[] directors = video.getDirectors();
                        for (Director director : directors) {
                            mAppDatabase.directorVideosDao()
                                    .insertDirectorsNameAlongWithVideoUID(new DirectorVideosEntity(
                                            video.getUid(), director.getName()));
                        }
                    }
                    // insert video uid into table "Browse Popular"
                    mAppDatabase.browsePopularFilmDao().insertBrowsePopularFilms(
                             new BrowsePopularFilmEntity(video.getUid()));
                }
            }).subscribeOn(Schedulers.from(mThreadExecutor)).subscribe();
        }
    }
}
