package com.solvatro.data.source.film.super_short.local;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.DirectorVideosEntity;
import com.solvatro.data.database.entity.SuperShortNewFilmEntity;
import com.solvatro.data.database.entity.SuperShortPopularFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.mapper.DirectorEntityDataMapper;
import com.solvatro.data.database.entity.mapper.VideosEntityDataMapper;
import com.solvatro.data.source.film.super_short.SuperShortDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.Director;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Stores super shorts in tbl_videos and tbl_super_short_popular / tbl_super_short_new.
 */
public class DiskSuperShortDataSource implements SuperShortDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final VideosEntityDataMapper mVideosEntityDataMapper = new VideosEntityDataMapper();
    private final DirectorEntityDataMapper mDirectorEntityDataMapper = new DirectorEntityDataMapper();

    public DiskSuperShortDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<PaginatedFilms> getSuperShortFilms(boolean isPopular, int currentPage, int perPage, boolean isInternetAvailable) {
        if (isPopular) {
            // The offset is currentPage * perPage, so pages count from 0; page 2 with 20 per page
            // skips 40 rows. defaultIfEmpty turns a missing result into an empty page. The total
            // is read by blockingGet inside map, on the executor set by subscribeOn.
            return mAppDatabase.superShortPopularFilmDao().getPaginatedSuperShortPopularFilms(perPage, currentPage * perPage)
                    .defaultIfEmpty(new VideosEntity[0])
                    .toObservable()
                    .map(videosEntities -> toPaginatedFilms(videosEntities, currentPage, perPage, mAppDatabase.superShortPopularFilmDao().getTheNumberOfSuperShortPopularFilms().blockingGet(0)))
                    .subscribeOn(Schedulers.from(mThreadExecutor));
        }
        return mAppDatabase.superShortNewFilmDao().getPaginatedSuperShortNewFilms(perPage, currentPage * perPage)
                .defaultIfEmpty(new VideosEntity[0])
                .toObservable()
                .map(videosEntities -> toPaginatedFilms(videosEntities, currentPage, perPage, mAppDatabase.superShortNewFilmDao().getTheNumberOfSuperShortNewFilms().blockingGet(0)))
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void saveSuperShortFilms(boolean isPopular, int currentPage, int perPage, PaginatedFilms response) {
        // A response without a video array changes nothing, not even on page 0.
        if (response.getVideos() == null) {
            return;
        }
        // Page 0 clears the list and later pages append to it, so pages must be saved from 0
        // onward to rebuild the list in order.
        if (currentPage == 0) {
            if (isPopular) {
                mAppDatabase.superShortPopularFilmDao().deleteSuperShortPopularFilms();
            } else {
                mAppDatabase.superShortNewFilmDao().deleteSuperShortNewFilms();
            }
        }
        for (Video video : response.getVideos()) {
            // Each film is stored in tbl_videos first, then linked into the chosen list.
            saveVideo(video);
            if (isPopular) {
                mAppDatabase.superShortPopularFilmDao().insertSuperShortPopularFilm(new SuperShortPopularFilmEntity(video.getUid()));
            } else {
                mAppDatabase.superShortNewFilmDao().insertSuperShortNewFilm(new SuperShortNewFilmEntity(video.getUid()));
            }
        }
    }

    @Override
    public Observable<Integer> countSuperShortFilms(boolean isPopular) {
        // defaultIfEmpty(0) makes sure subscribers always get one value, even when the count query
        // yields none.
        return (isPopular ? mAppDatabase.superShortPopularFilmDao().getTheNumberOfSuperShortPopularFilms() : mAppDatabase.superShortNewFilmDao().getTheNumberOfSuperShortNewFilms())
                .defaultIfEmpty(0)
                .toObservable()
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Video> getRandomSuperShortFilm() {
        // Picks a random offset in [0, count) of the newest list and reads the one row there; with
        // a count of 7 the offset is 0 to 6. It completes without a value when nothing is stored
        // or the row is gone.
        return mAppDatabase.superShortNewFilmDao().getTheNumberOfSuperShortNewFilms()
                .defaultIfEmpty(0)
                .toObservable()
                .flatMap(count -> count == 0 ? Observable.<VideosEntity[]>empty()
                        : mAppDatabase.superShortNewFilmDao().getPaginatedSuperShortNewFilms(1, new Random().nextInt(count)).toObservable())
                .filter(videosEntities -> videosEntities.length > 0)
                .map(videosEntities -> toPaginatedFilms(videosEntities, 0, 1, 1).getVideos()[0])
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores a film in tbl_videos with its directors. A film already stored keeps its local
     * download state and queued flag, which the server copy does not carry.
     */
    private void saveVideo(Video video) {
        // A null here means no row is stored for this uid yet.
        VideosEntity stored = mAppDatabase.videosDao().getVideoDetails(video.getUid()).blockingGet();
        if (stored != null) {
            // Download fields carry over only while the film is still in the downloads table;
            // otherwise the server values are stored.
            if (mAppDatabase.downloadFilmDao().checkWhetherVideoIsAddedToDownloaded(video.getUid()).blockingGet(0) > 0) {
                video.setDownload_mode(stored.getDownload_mode());
                video.setDownloaded(stored.getDownloaded());
                video.setDownload_video_quality(stored.getDownload_video_quality());
            }
            // This only sets the flag; when the film is not queued, the server copy's value is
            // stored.
            if (mAppDatabase.queuedFilmsDao().checkWhetherVideoIsQueued(video.getUid()).blockingGet(0) > 0) {
                video.setQueued(true);
            }
        }
        mAppDatabase.videosDao().insertVideos(mVideosEntityDataMapper.transform(video));
        // Director links are dropped and rebuilt on each save, so a film whose directors changed
        // or became empty keeps no old links.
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
        // Directors are attached before mapping, with one query per row.
        for (VideosEntity videosEntity : videosEntities) {
            videosEntity.setDirectors(mDirectorEntityDataMapper.transForm(
                    mAppDatabase.directorsDao().getAllDirectorsForTheVideo(videosEntity.getUid())));
        }
        PaginatedFilms paginatedFilms = new PaginatedFilms();
        paginatedFilms.setCurrent_page(page);
        paginatedFilms.setPer_page(perPage);
        paginatedFilms.setTotal_videos(total);
        // Rounds up: a total of 45 with 20 per page gives (45 + 19) / 20 = 3 pages. A perPage of 0
        // gives 0 and avoids dividing by zero.
        paginatedFilms.setTotal_pages(perPage > 0 ? (total + perPage - 1) / perPage : 0);
        List<Video> videos = mVideosEntityDataMapper.transform(Arrays.asList(videosEntities));
        paginatedFilms.setVideos(videos.toArray(new Video[videos.size()]));
        return paginatedFilms;
    }
}
