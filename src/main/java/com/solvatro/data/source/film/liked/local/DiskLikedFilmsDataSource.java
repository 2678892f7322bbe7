package com.solvatro.data.source.film.liked.local;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.DirectorVideosEntity;
import com.solvatro.data.database.entity.UserLikedFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.mapper.DirectorEntityDataMapper;
import com.solvatro.data.database.entity.mapper.VideosEntityDataMapper;
import com.solvatro.data.source.film.liked.LikedFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.Director;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * Stores liked films in tbl_videos and tbl_liked_film.
 */
public class DiskLikedFilmsDataSource implements LikedFilmsDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final VideosEntityDataMapper mVideosEntityDataMapper = new VideosEntityDataMapper();
    private final DirectorEntityDataMapper mDirectorEntityDataMapper = new DirectorEntityDataMapper();

    /**
     * The vanity under which the signed-in user's own likes are stored.
     */
    public static final String MY_VANITY = "me";

    public DiskLikedFilmsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<Video> getMostLikedFilm(String userVanity) {
        // Every liked film of the vanity is loaded and scanned in memory.
        return mAppDatabase.userLikedFilmDao().getAllTheUserLikedFilms(userVanity)
                .toObservable()
                .flatMap(videosEntities -> {
                    // the liked film with the most likes, the first one stored on a tie
                    Video mostLiked = null;
                    for (Video video : mVideosEntityDataMapper.transform(Arrays.asList(videosEntities))) {
                        if (mostLiked == null || likes(video) > likes(mostLiked)) {
                            mostLiked = video;
                        }
                    }
                    // When there are no liked films, the stream completes without an item.
                    return mostLiked == null ? Observable.<Video>empty() : Observable.just(mostLiked);
                })
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<PaginatedFilms> getUserLikedFilms(String userVanity, int currentPage, int perPage, boolean isInternetAvailable) {
        // Pages count from 0. Page 1 with 10 per page skips the first 10 liked films of this
        // vanity.
        return mAppDatabase.userLikedFilmDao().getPaginatedUserLikedFilms(userVanity, perPage, currentPage * perPage)
                .defaultIfEmpty(new VideosEntity[0])
                .toObservable()
                .map(videosEntities -> toPaginatedFilms(videosEntities, currentPage, perPage, mAppDatabase.userLikedFilmDao().getTheNumberOfUserLikedFilms(userVanity).blockingGet(0)))
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void saveUserLikedFilms(String userVanity, int currentPage, int perPage, PaginatedFilms response) {
        // Without a video array, the stored list of this vanity is left as it was.
        if (response.getVideos() == null) {
            return;
        }
        // Page 0 clears only this vanity's list, and the lists of other vanities are untouched.
        if (currentPage == 0) {
            mAppDatabase.userLikedFilmDao().deleteUserAllLikesFilms(userVanity);
        }
        for (Video video : response.getVideos()) {
            saveVideo(video);
            mAppDatabase.userLikedFilmDao().insertUserLikedFilms(new UserLikedFilmEntity(video.getUid(), userVanity));
        }
    }

    @Override
    public Observable<Boolean> removeLocallyLikedFilm(Video video) {
        return Observable.fromCallable(() -> {
            // Only the "me" link is removed. The film row stays with liked set to false, and lists
            // of other vanities keep the film.
            mAppDatabase.userLikedFilmDao().deleteUserLikedFilms(video.getUid(), MY_VANITY);
            mAppDatabase.videosDao().updateVideoLiked(false, video.getUid());
            // The result is always true, and a failing query arrives as an error instead.
            return true;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Boolean> addLikedVideoLocally(Video video) {
        return Observable.fromCallable(() -> {
            // This is set before saveVideo, so the stored row is already written as liked.
            video.setLiked(true);
            saveVideo(video);
            // Deleting first keeps a single "me" link when the film was already liked.
            mAppDatabase.userLikedFilmDao().deleteUserLikedFilms(video.getUid(), MY_VANITY);
            mAppDatabase.userLikedFilmDao().insertUserLikedFilms(new UserLikedFilmEntity(video.getUid(), MY_VANITY));
            mAppDatabase.videosDao().updateVideoLiked(true, video.getUid());
            return true;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<PaginatedFilms> getMyLikedFilms(int currentPage, int perPage, boolean isInternetAvailable) {
        // Paging works as in getUserLikedFilms, fixed to the "me" vanity.
        return mAppDatabase.userLikedFilmDao().getPaginatedUserLikedFilms(MY_VANITY, perPage, currentPage * perPage)
                .defaultIfEmpty(new VideosEntity[0])
                .toObservable()
                .map(videosEntities -> toPaginatedFilms(videosEntities, currentPage, perPage, mAppDatabase.userLikedFilmDao().getTheNumberOfUserLikedFilms(MY_VANITY).blockingGet(0)))
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void saveMyLikedFilms(int currentPage, int perPage, PaginatedFilms response) {
        if (response.getVideos() == null) {
            return;
        }
        if (currentPage == 0) {
            // Page 0 replaces the signed-in user's list, and later pages append to it.
            mAppDatabase.userLikedFilmDao().deleteUserAllLikesFilms(MY_VANITY);
        }
        for (Video video : response.getVideos()) {
            saveVideo(video);
            mAppDatabase.userLikedFilmDao().insertUserLikedFilms(new UserLikedFilmEntity(video.getUid(), MY_VANITY));
        }
    }

    /**
     * Stores a film in tbl_videos with its directors. A film already stored keeps its local
     * download state and queued flag, which the server copy does not carry.
     */
    private void saveVideo(Video video) {
        // Null here means the film is not stored yet, so no local state is carried over.
        VideosEntity stored = mAppDatabase.videosDao().getVideoDetails(video.getUid()).blockingGet();
        if (stored != null) {
            // Download fields come from the stored row only while the film is listed as
            // downloaded.
            if (mAppDatabase.downloadFilmDao().checkWhetherVideoIsAddedToDownloaded(video.getUid()).blockingGet(0) > 0) {
                video.setDownload_mode(stored.getDownload_mode());
                video.setDownloaded(stored.getDownloaded());
                video.setDownload_video_quality(stored.getDownload_video_quality());
            }
            // The queued flag can be raised here but never cleared.
            if (mAppDatabase.queuedFilmsDao().checkWhetherVideoIsQueued(video.getUid()).blockingGet(0) > 0) {
                video.setQueued(true);
            }
        }
        mAppDatabase.videosDao().insertVideos(mVideosEntityDataMapper.transform(video));
        // Old director links go first, so directors dropped from the new copy do not linger. A
        // film with no directors ends with none.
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

    private static int likes(Video video) {
        // A film without a rating counts as 0 likes.
        return video.getRating() != null ? video.getRating().getRating_like() : 0;
    }
}
