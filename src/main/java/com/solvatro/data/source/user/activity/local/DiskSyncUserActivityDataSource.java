package com.solvatro.data.source.user.activity.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.database.entity.QueuedFilmEntity;
import com.solvatro.data.database.entity.SyncUserActivityEntity;
import com.solvatro.data.database.entity.mapper.VideosEntityDataMapper;
import com.solvatro.data.source.user.activity.SyncUserActivityDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps unsynced user activities as JSON in tbl_sync_user_activity, and the local watch-later
list in tbl_queued_film.
 */
public class DiskSyncUserActivityDataSource implements SyncUserActivityDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final SharedPreferencesHelper2 mSharedPreferencesHelper;
    private final Gson mGson;
    private final VideosEntityDataMapper mVideosEntityDataMapper = new VideosEntityDataMapper();

    public DiskSyncUserActivityDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
        this.mGson = gson;
    }

    @Override
    public Observable<SyncUserActivityReqBody> getRecommendedUserAction() {
        // Wraps every stored activity in a request body without removing any; an empty table gives
        // an empty array, not null.
        return Observable.fromCallable(() -> {
            SyncUserActivityReqBody syncUserActivityReqBody = new SyncUserActivityReqBody();
            syncUserActivityReqBody.setActivities(readActivities());
            return syncUserActivityReqBody;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<SyncUserActivity[]> getLocalSyncUserActivity() {
        // Read then clear: every stored activity is emitted once and the table is emptied, so a
        // second call yields an empty array.
        return Observable.fromCallable(() -> {
            SyncUserActivity[] syncUserActivities = readActivities();
            mAppDatabase.syncUserActivityDao().deleteAllSyncUserActivities();
            return syncUserActivities;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Boolean> hasAnySyncUserActivity() {
        // Emits false rather than nothing when the count query is empty.
        return mAppDatabase.syncUserActivityDao().getTheNumberOfSyncUserActivities()
                .defaultIfEmpty(0)
                .map(count -> count > 0)
                .toObservable()
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<SyncUserActivity[]> sendUserActivity(SyncUserActivityReqBody syncUserActivityReqBody) {
        return Observable.fromCallable(() -> {
            // A body without activities stores nothing and emits an empty array.
            SyncUserActivity[] syncUserActivities = syncUserActivityReqBody.getActivities() != null
                    ? syncUserActivityReqBody.getActivities() : new SyncUserActivity[0];
            for (SyncUserActivity syncUserActivity : syncUserActivities) {
                // One row per activity, each kept as its own JSON string.
                mAppDatabase.syncUserActivityDao().insertSyncUserActivity(new SyncUserActivityEntity(mGson.toJson(syncUserActivity)));
            }
            return syncUserActivities;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void saveWatchLaterAction(Video video) {
        // Fire and forget: the work is subscribed here on the executor, and the caller does not
        // wait for it.
        Completable.fromAction(() -> {
            if (video.isQueued()) {
                // The video row is written first so the queued flag update below has a row to
                // change.
                mAppDatabase.videosDao().insertVideos(mVideosEntityDataMapper.transform(video));
                // Blocks on the executor thread; a missing answer counts as 0, and the entry is
                // added only if the uid is not queued yet, so this path adds no duplicate.
                if (mAppDatabase.queuedFilmsDao().checkWhetherVideoIsQueued(video.getUid()).blockingGet(0) == 0) {
                    mAppDatabase.queuedFilmsDao().insertQueuedFilms(new QueuedFilmEntity(video.getUid()));
                }
            } else {
                mAppDatabase.queuedFilmsDao().deleteQueuedFilms(video.getUid());
            }
            mAppDatabase.videosDao().updateVideoQueued(video.isQueued(), video.getUid());
        }).subscribeOn(Schedulers.from(mThreadExecutor)).subscribe();
    }

    private SyncUserActivity[] readActivities() {
        // Blocks on the executor thread; an empty query result becomes an empty list, and the
        // array keeps the order the DAO returns.
        List<SyncUserActivityEntity> syncUserActivityEntities = mAppDatabase.syncUserActivityDao().getAllSyncUserActivities().blockingGet(new ArrayList<>());
        SyncUserActivity[] syncUserActivities = new SyncUserActivity[syncUserActivityEntities.size()];
        for (int i = 0; i < syncUserActivities.length; i++) {
            syncUserActivities[i] = mGson.fromJson(syncUserActivityEntities.get(i).getJson(), SyncUserActivity.class);
        }
        return syncUserActivities;
    }
}
