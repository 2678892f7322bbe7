package com.solvatro.data.source.shared_pref;

import com.solvatro.data.source.Local;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import io.reactivex.Observable;

/**
 * Preferences live on the device only. A missing string reads as "", a missing number as 0.
 */
public class SharedPreferenceRepositoryImpl implements SharedPreferenceRepository {

    private final SharedPrefDataSource mDiskSharedPreferenceDataSource;

    public SharedPreferenceRepositoryImpl(@Local SharedPrefDataSource diskSharedPreferenceDataSource) {
        this.mDiskSharedPreferenceDataSource = diskSharedPreferenceDataSource;
    }

    @Override
    public Observable<Boolean> isContainSharedPrefValue(String key) {
        return mDiskSharedPreferenceDataSource.isContainSharedPrefValue(key);
    }

    @Override
    public Observable<Boolean> readBooleanSharedPref(String key, boolean defaultValue) {
        return mDiskSharedPreferenceDataSource.readBooleanSharedPref(key, defaultValue);
    }

    @Override
    public Observable<String> readStringSharedPref(String key) {
        return mDiskSharedPreferenceDataSource.readStringSharedPref(key);
    }

    @Override
    public Observable<Boolean> writeBooleanSharedPref(String key, boolean value) {
        return mDiskSharedPreferenceDataSource.writeBooleanSharedPref(key, value);
    }

    @Override
    public Observable<Boolean> writeStringSharedPref(String key, String value) {
        return mDiskSharedPreferenceDataSource.writeStringSharedPref(key, value);
    }

    @Override
    public Observable<Long> readLongSharedPref(String key) {
        return mDiskSharedPreferenceDataSource.readLongSharedPref(key);
    }

    @Override
    public Observable<Boolean> writeIntegerSharedPref(String key, int value) {
        return mDiskSharedPreferenceDataSource.writeIntegerSharedPref(key, value);
    }

    @Override
    public Observable<Integer> readIntegerSharedPref(String key) {
        return mDiskSharedPreferenceDataSource.readIntegerSharedPref(key);
    }

    @Override
    public Observable<Boolean> writeLongSharedPref(String key, long value) {
        return mDiskSharedPreferenceDataSource.writeLongSharedPref(key, value);
    }

    @Override
    public Observable<Boolean> removeSharedPrefValue(String key) {
        return mDiskSharedPreferenceDataSource.removeSharedPrefValue(key);
    }
}
