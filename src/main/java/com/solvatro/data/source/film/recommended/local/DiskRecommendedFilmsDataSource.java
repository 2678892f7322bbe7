/*
 * Disk-backed side of the recommended-films source. It reads the current and advance weekly
 * curations from the app database, attaching each video's directors, and writes new curations by
 * clearing the curation table and then upserting videos, directors and director links. The three
 * remote methods only emit a freshly constructed WeeklyCuratedResponse. Week numbers, the next
 * update date and login state are kept in shared preferences. Every Rx chain subscribes and
 * observes on the executor passed to the constructor, so the database work never runs on the
 * caller's thread.
 */
package com.solvatro.data.source.film.recommended.local;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.database.entity.AdvanceWeekCurationEntity;
import com.solvatro.data.database.entity.DirectorEntity;
import com.solvatro.data.database.entity.DirectorVideosEntity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.WeeklyCurationEntity;
import com.solvatro.data.database.entity.mapper.DirectorEntityDataMapper;
import com.solvatro.data.database.entity.mapper.VideosEntityDataMapper;
import com.solvatro.data.source.film.recommended.RecommendedFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.Director;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class DiskRecommendedFilmsDataSource implements RecommendedFilmsDataSource {

    /**
     * Holds the saved week numbers, the next update date and the access token whose presence marks
     * a logged-in user.
     */
    private final SharedPreferencesHelper2 mSharedPreferencesHelper;
    private AppDatabase mAppDatabase;
    private VideosEntityDataMapper mVideosEntityDataMapper;
    private DirectorEntityDataMapper mDirectorEntityDataMapper;
    /**
     * Wrapped with Schedulers.from for both subscribeOn and observeOn in every chain below.
     */
    private ThreadExecutor mThreadExecutor;

    /**
     * The two mappers are created here rather than passed in, so each instance has its own.
     */
    public DiskRecommendedFilmsDataSource(ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper2, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mSharedPreferencesHelper = sharedPreferencesHelper2;
        this.mAppDatabase = appDatabase;
        mVideosEntityDataMapper = new VideosEntityDataMapper();
        mDirectorEntityDataMapper = new DirectorEntityDataMapper();
    }

    @Override
    public Observable<Boolean> clearRecommendedFilms() {
        // The delete sits inside flatMap so it runs at subscription on the executor thread;
        // without subscription nothing is deleted. Only curation rows are removed, and the stored
        // videos stay.
        return Observable.just(true).flatMap((Boolean t) -> {
            mAppDatabase.weeklyCurationDao().deleteAllWeeklyCuration();

            return Observable.just(true);
        }).subscribeOn(Schedulers.from(mThreadExecutor)).observeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<WeeklyCuratedResponse> getRemoteGuestUserCurrentWeeklyCuration(int lastFetchedCurrentWeek) {
        // The week argument is not used; the disk source has no remote data to fetch.
        return Observable.just(new WeeklyCuratedResponse())
                .subscribeOn(Schedulers.from(mThreadExecutor)).observeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<WeeklyCuratedResponse> getRemoteLoggedInUserCurrentWeeklyCuration() {
        return Observable.just(new WeeklyCuratedResponse())
                .subscribeOn(Schedulers.from(mThreadExecutor)).observeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<WeeklyCuratedResponse> getRemoteAdvanceWeeklyCuration(int lastUpdatedAdvanceWeek) {
        return Observable.just(new WeeklyCuratedResponse())
                .subscribeOn(Schedulers.from(mThreadExecutor)).observeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<WeeklyCuratedResponse> getLocalCurrentWeeklyCuration() {
        // If the query completes without a list, defaultIfEmpty supplies an empty one, so the map
        // below still runs and the subscriber gets a response instead of a bare completion.
        return mAppDatabase.weeklyCurationDao().getAllTheWeeklyCurationVideos(false).defaultIfEmpty(new ArrayList<>()).toObservable()
                .map((List<VideosEntity> videosEntities) -> {
                    // One director query per video, run on the executor thread. The resulting
                    // directors are set on the entity before mapping, so they travel into the
                    // Video objects.
                    for (int index = 0; index < videosEntities.size(); index++) {
                        DirectorEntity[] directorEntities = mAppDatabase.directorsDao().getAllDirectorsForTheVideo(videosEntities.get(index).getUid());
                        videosEntities.get(index).setDirectors(mDirectorEntityDataMapper.transForm(directorEntities));
                    }

                    WeeklyCuratedResponse response = new WeeklyCuratedResponse();

                    // With no videos, the response is returned without setRecommended ever being
                    // called.
                    if (videosEntities.size() > 0) {
                        // Rotation picks which stored video comes first on each weekday: Thursday
                        // keeps the stored order, and each later day shifts one more place, up to
                        // six on Wednesday. Rotating by minus k moves element k to the front. With
                        // seven videos on Monday, the order becomes v4, v5, v6, v0, v1, v2, v3.
                        // Collections.rotate takes the distance modulo the size, so with three
                        // videos on Monday minus four acts as minus one, giving v1, v2, v0.
                        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                Collections.rotate(videosEntities, -3);
                                break;
                            case Calendar.MONDAY:
                                Collections.rotate(videosEntities, -4);
                                break;
                            case Calendar.TUESDAY:
                                Collections.rotate(videosEntities, -5);
                                break;
                            case Calendar.WEDNESDAY:
                                Collections.rotate(videosEntities, -6);
                                break;
                            case Calendar.THURSDAY:
                                break;
                            case Calendar.FRIDAY:
                                Collections.rotate(videosEntities, -1);
                                break;
                            case Calendar.SATURDAY:
                                Collections.rotate(videosEntities, -2);
                                break;
                        }

                        // The rotated entities are mapped, and the array is sized to the entity
                        // count.
                        response.setRecommended(mVideosEntityDataMapper.transform(videosEntities).toArray(new Video[videosEntities.size()]));
                    }

                    return response;
                }).subscribeOn(Schedulers.from(mThreadExecutor)).observeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<WeeklyCuratedResponse> getLocalAdvanceWeeklyCuration() {
        // Unlike the current curation, there is no defaultIfEmpty and no weekday rotation.
        // setRecommended is called even when the list is empty.
        return mAppDatabase.advanceWeekCurationDao().getAllAdvanceWeekCurationVideos(false).toObservable()
                .map((List<VideosEntity> videos) -> {
                    for (int index = 0; index < videos.size(); index++) {
                        DirectorEntity[] directorEntities = mAppDatabase.directorsDao().getAllDirectorsForTheVideo(videos.get(index).getUid());
                        videos.get(index).setDirectors(mDirectorEntityDataMapper.transForm(directorEntities));
                    }

                    WeeklyCuratedResponse response = new WeeklyCuratedResponse();
                    response.setRecommended(mVideosEntityDataMapper.transform(videos).toArray(new Video[videos.size()]));
                    return response;
                }).subscribeOn(Schedulers.from(mThreadExecutor)).observeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void saveCurrentWeeklyCuration(WeeklyCuratedResponse weeklyCuratedResponse) {
        // Counts the existing curation rows first, so that old rows can be cleared before the new
        // ones are inserted. The work runs on the executor, so this method returns before anything
        // is written.
        mAppDatabase.weeklyCurationDao().countCurrentWeekluyCurationVideos().toSingle()
                .subscribeOn(Schedulers.from(mThreadExecutor)).observeOn(Schedulers.from(mThreadExecutor)).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Integer rowId) {
                // rowId is the row count from the query, not an id. Only the curation table is
                // cleared, and video rows stay for reuse below.
                if (rowId > 0) {
                    //Indicates data is already there and need to delete existing data first.
                    mAppDatabase.weeklyCurationDao().deleteAllWeeklyCuration();
                }

                insertCurrentWeeklyCuration(weeklyCuratedResponse);
            }

            @Override
            public void onError(Throwable e) {
                // If the count fails, the new curation is still inserted, without clearing the
                // existing rows first.
                insertCurrentWeeklyCuration(weeklyCuratedResponse);
                e.printStackTrace();
            }
        });
    }

    /**
     * Called from the observer callbacks on the executor thread, which is why the blockingGet
     * calls here do not block the caller. The week number is written before any video is
     * processed.
     */
    private void insertCurrentWeeklyCuration(WeeklyCuratedResponse weeklyCuratedResponse) {
        mSharedPreferencesHelper.setInt("weekly_curation_number", weeklyCuratedResponse.getWeek());
        for (Video recommended : weeklyCuratedResponse.getRecommended()) {

            // blockingGet(0) turns an empty result into 0, so a missing video takes the insert
            // branch.
            Integer idRowId = mAppDatabase.videosDao().checkWhetherVideoDetailsExistLocally(recommended.getUid()).blockingGet(0);
            if (idRowId < 1) {
                //Indicates video is not avilable in local storage so we are saving it for offline use
                mAppDatabase.videosDao().insertVideos(mVideosEntityDataMapper.transform(recommended));
            } else {
                // If the lookup yields nothing, the fallback is the incoming video mapped to an
                // entity. The state copied below then comes from the new data itself.
                VideosEntity videosEntity = mAppDatabase.videosDao().getVideoDetails(recommended.getUid()).blockingGet(mVideosEntityDataMapper.transform(recommended));

                // Download mode, flag and quality are copied from the stored row only when the
                // film is in the downloaded table. This way the row written below keeps the local
                // download state instead of the server's values.
                Integer rowId = mAppDatabase.downloadFilmDao().checkWhetherVideoIsAddedToDownloaded(videosEntity.getUid()).blockingGet(0);
                if (rowId > 0) {
                    recommended.setDownload_mode(videosEntity.getDownload_mode());
                    recommended.setDownloaded(videosEntity.getDownloaded());
                    recommended.setDownload_video_quality(videosEntity.getDownload_video_quality());
                }

                // The queued flag is only ever set to true here; a video that is not queued keeps
                // whatever the response carried.
                Integer queuedFilmRowID = mAppDatabase.queuedFilmsDao().checkWhetherVideoIsQueued(videosEntity.getUid()).blockingGet(0);
                if (queuedFilmRowID > 0) {
                    recommended.setQueued(true);
                }

                mAppDatabase.videosDao().insertVideos(mVideosEntityDataMapper.transform(recommended));
                // Only for videos already stored, the old director links are dropped so that the
                // links added next reflect just the incoming directors.
                mAppDatabase.directorVideosDao().deleteAllDirectorsBelongsToTheFilm(recommended.getUid());
            }

            // A null or empty director array leaves the video with no director rows or links.
            if (recommended.getDirectors() != null && recommended.getDirectors().length > 0) {
                mAppDatabase.directorsDao().insertDirectorsDetails(mDirectorEntityDataMapper.transform(recommended.getDirectors()));
                // Links are stored by director name together with the video uid.
                for (Director director : recommended.getDirectors()) {
                    mAppDatabase.directorVideosDao().insertDirectorsNameAlongWithVideoUID(new DirectorVideosEntity(recommended.getUid(), director.getName()));
                }
            }

            // Each video in the response adds one curation row keyed by its uid, in response
            // order.
            mAppDatabase.weeklyCurationDao().insertWeeklyCuration(new WeeklyCurationEntity(recommended.getUid()));
        }
    }

    @Override
    public void saveAdvanceWeeklyCuration(WeeklyCuratedResponse weeklyCuratedResponse) {
        mAppDatabase.advanceWeekCurationDao().countAdvanceWeekluyCurationVideos().toSingle()
                .subscribeOn(Schedulers.from(mThreadExecutor)).observeOn(Schedulers.from(mThreadExecutor)).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Integer rowId) {
                if (rowId > 0) {
                    //Indicates data is already there and need to delete existing data first.
                    mAppDatabase.advanceWeekCurationDao().deleteAllAdvanceWeeklyCuration();
                }

                insertAdvanceWeeklyCuration(weeklyCuratedResponse);
            }

            // The error path inserts without clearing, the same as for the current curation, but
            // no stack trace is printed here.
            @Override
            public void onError(Throwable e) {
                insertAdvanceWeeklyCuration(weeklyCuratedResponse);
            }

        });
    }

    /**
     * Same steps as insertCurrentWeeklyCuration, with the advance table and preference key. The
     * difference is that stored download and queue state is copied only when the fetched entity
     * and its id are non-null.
     */
    private void insertAdvanceWeeklyCuration(WeeklyCuratedResponse weeklyCuratedResponse) {
        mSharedPreferencesHelper.setInt("advance_weekly_curation_number", weeklyCuratedResponse.getWeek());
        for (Video recommended : weeklyCuratedResponse.getRecommended()) {

            Integer idRowId = mAppDatabase.videosDao().checkWhetherVideoDetailsExistLocally(recommended.getUid()).blockingGet(0);
            if (idRowId < 1) {
                //Indicates video is not avilable in local storage so we are saving it for offline use
                mAppDatabase.videosDao().insertVideos(mVideosEntityDataMapper.transform(recommended));
            } else {
                VideosEntity videosEntity = mAppDatabase.videosDao().getVideoDetails(recommended.getUid()).blockingGet(mVideosEntityDataMapper.transform(recommended));
                // When this check fails, the video is still re-inserted from the incoming data and
                // its director links are still cleared.
                if (videosEntity != null && videosEntity.getId() != null) {
                    Integer rowId = mAppDatabase.downloadFilmDao().checkWhetherVideoIsAddedToDownloaded(videosEntity.getUid()).blockingGet(0);
                    if (rowId > 0) {
                        recommended.setDownload_mode(videosEntity.getDownload_mode());
                        recommended.setDownloaded(videosEntity.getDownloaded());
                        recommended.setDownload_video_quality(videosEntity.getDownload_video_quality());
                    }

                    Integer queuedFilmRowID = mAppDatabase.queuedFilmsDao().checkWhetherVideoIsQueued(videosEntity.getUid()).blockingGet(0);
                    if (queuedFilmRowID > 0) {
                        recommended.setQueued(true);
                    }
                }

                mAppDatabase.videosDao().insertVideos(mVideosEntityDataMapper.transform(recommended));
                mAppDatabase.directorVideosDao().deleteAllDirectorsBelongsToTheFilm(recommended.getUid());
            }

            if (recommended.getDirectors() != null && recommended.getDirectors().length > 0) {
                mAppDatabase.directorsDao().insertDirectorsDetails(mDirectorEntityDataMapper.transform(recommended.getDirectors()));
                for (Director director : recommended.getDirectors()) {
                    mAppDatabase.directorVideosDao().insertDirectorsNameAlongWithVideoUID(new DirectorVideosEntity(recommended.getUid(), director.getName()));
                }
            }

            mAppDatabase.advanceWeekCurationDao().insertAdvanceWeekCuration(new AdvanceWeekCurationEntity(recommended.getUid()));
        }
    }

    @Override
    public boolean isLoggedInUser() {
        // Login is decided only by whether the token key exists, not by its value.
        return mSharedPreferencesHelper.contains("solvatro_access_token");
    }

    @Override
    public int getCurrentWeeklyCuration() {
        // Returns 0 when no current curation has been saved yet.
        return mSharedPreferencesHelper.getInt("weekly_curation_number", 0);
    }

    @Override
    public void saveNextWeekCurationUpdateDate(long datetime) {
        // Stored as a long under its own key; nothing in this class reads it back.
        mSharedPreferencesHelper.setLong("next_weekly_curation_number_update_date", datetime);
    }
}
