package com.solvatro.data.source.shared_pref;

import io.reactivex.Observable;

/**
 * Preference reads and writes as Observables. Write and remove calls emit a Boolean once they
 * finish.
 */
public interface SharedPrefDataSource {

    Observable<Boolean> isContainSharedPrefValue(String key);

    Observable<Boolean> readBooleanSharedPref(String key, boolean defaultValue);

    Observable<String> readStringSharedPref(String key);

    Observable<Boolean> writeBooleanSharedPref(String key, boolean value);

    Observable<Boolean> writeStringSharedPref(String key, String value);

    Observable<Long> readLongSharedPref(String key);

    Observable<Boolean> writeIntegerSharedPref(String key, int value);

    Observable<Integer> readIntegerSharedPref(String key);

    Observable<Boolean> writeLongSharedPref(String key, long value);

    Observable<Boolean> removeSharedPrefValue(String key);
}
