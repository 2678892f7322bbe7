package com.solvatro.data.source.shared_pref;

import com.solvatro.data.source.Local;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import io.reactivex.Observable;

/**
 * Preferences live on the device only. A missing string reads as "", a missing number as 0.
 */
public class SharedPreferenceRepositoryImpl implements SharedPreferenceRepository {

    private final SharedPrefDataSource mDiskSharedPrefDataSource;

    public SharedPreferenceRepositoryImpl(@Local SharedPrefDataSource diskSharedPrefDataSource) {
        this.mDiskSharedPrefDataSource = diskSharedPrefDataSource;
    }

    /**
     * Every method passes its arguments straight to the disk source. Defaults for missing keys,
     * threading and errors all come from that source.
     */
    @Override
    public Observable<Boolean> isContainSharedPrefValue(String key) {
        return mDiskSharedPrefDataSource.isContainSharedPrefValue(key);
    }

    @Override
    public Observable<Boolean> readBooleanSharedPref(String key, boolean defaultValue) {
        return mDiskSharedPrefDataSource.readBooleanSharedPref(key, defaultValue);
    }

    @Override
    public Observable<String> readStringSharedPref(String key) {
        return mDiskSharedPrefDataSource.readStringSharedPref(key);
    }

    @Override
    public Observable<Boolean> writeBooleanSharedPref(String key, boolean value) {
        return mDiskSharedPrefDataSource.writeBooleanSharedPref(key, value);
    }

    @Override
    public Observable<Boolean> writeStringSharedPref(String key, String value) {
        return mDiskSharedPrefDataSource.writeStringSharedPref(key, value);
    }

    @Override
    public Observable<Long> readLongSharedPref(String key) {
        return mDiskSharedPrefDataSource.readLongSharedPref(key);
    }

    /**
     * Integers and longs have separate write and read pairs. Use the read that matches the type
     * the key was written with.
     */
    @Override
    public Observable<Boolean> writeIntegerSharedPref(String key, int value) {
        return mDiskSharedPrefDataSource.writeIntegerSharedPref(key, value);
    }

    @Override
    public Observable<Integer> readIntegerSharedPref(String key) {
        return mDiskSharedPrefDataSource.readIntegerSharedPref(key);
    }

    @Override
    public Observable<Boolean> writeLongSharedPref(String key, long value) {
        return mDiskSharedPrefDataSource.writeLongSharedPref(key, value);
    }

    @Override
    public Observable<Boolean> removeSharedPrefValue(String key) {
        return mDiskSharedPrefDataSource.removeSharedPrefValue(key);
    }
}
