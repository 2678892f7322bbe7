package com.solvatro.data.source.shared_pref.local;

import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads and writes the app's shared preferences on the thread executor.
 */
public class DiskSharedPrefDataSource implements SharedPrefDataSource {

    private final ThreadExecutor mThreadExecutor;
    /**
     * All storage access goes through this helper and runs on the executor below.
     */
    private final SharedPreferencesHelper2 mSharedPreferencesHelper;

    public DiskSharedPrefDataSource(ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper) {
        this.mThreadExecutor = threadExecutor;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
    }

    @Override
    public Observable<Boolean> isContainSharedPrefValue(String key) {
        // fromCallable delays the lookup until subscription, and subscribeOn moves it onto the
        // thread executor. Nothing touches storage when the Observable is built, and each new
        // subscription reads again.
        return Observable.fromCallable(() -> mSharedPreferencesHelper.contains(key))
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Boolean> readBooleanSharedPref(String key, boolean defaultValue) {
        return Observable.fromCallable(() -> mSharedPreferencesHelper.getBoolean(key, defaultValue))
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<String> readStringSharedPref(String key) {
        // A missing string reads as "" rather than null. In RxJava 2, a null from fromCallable
        // becomes a NullPointerException error instead of an item.
        return Observable.fromCallable(() -> mSharedPreferencesHelper.getString(key, ""))
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Boolean> writeBooleanSharedPref(String key, boolean value) {
        // Emits true only after the setter returns. If the setter throws, the subscriber gets the
        // error instead.
        return Observable.fromCallable(() -> {
            mSharedPreferencesHelper.setBoolean(key, value);
            return true;
        })
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Boolean> writeStringSharedPref(String key, String value) {
        return Observable.fromCallable(() -> {
            mSharedPreferencesHelper.setString(key, value);
            return true;
        })
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Long> readLongSharedPref(String key) {
        // A missing key reads as 0L, so a stored 0 and an absent key look the same. Use
        // isContainSharedPrefValue to tell them apart.
        return Observable.fromCallable(() -> mSharedPreferencesHelper.getLong(key, 0L))
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Boolean> writeIntegerSharedPref(String key, int value) {
        return Observable.fromCallable(() -> {
            mSharedPreferencesHelper.setInt(key, value);
            return true;
        })
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Integer> readIntegerSharedPref(String key) {
        // A missing integer reads as 0.
        return Observable.fromCallable(() -> mSharedPreferencesHelper.getInt(key, 0))
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Boolean> writeLongSharedPref(String key, long value) {
        return Observable.fromCallable(() -> {
            mSharedPreferencesHelper.setLong(key, value);
            return true;
        })
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<Boolean> removeSharedPrefValue(String key) {
        return Observable.fromCallable(() -> {
            mSharedPreferencesHelper.remove(key);
            return true;
        })
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }
}
