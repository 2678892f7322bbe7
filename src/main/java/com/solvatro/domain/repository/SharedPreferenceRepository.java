package com.solvatro.domain.repository;

import io.reactivex.Observable;

/**
 * Values kept in the app's shared preferences. Every write emits whether it was stored.
 */
public interface SharedPreferenceRepository {
    /**
     * Tells a missing key apart from one stored with the default value, which the reads cannot do.
     */
    Observable<Boolean> isContainSharedPrefValue(String key);

    /**
     * Only the boolean read takes a caller's default. The others fall back to fixed values.
     */
    Observable<Boolean> readBooleanSharedPref(String key, boolean defaultValue);

    /**
     * Emits an empty string when no value is stored.
     */
    Observable<String> readStringSharedPref(String key);

    Observable<Boolean> writeBooleanSharedPref(String key, boolean value);

    Observable<Boolean> writeStringSharedPref(String key, String value);

    /**
     * Emits 0 when no value is stored.
     */
    Observable<Long> readLongSharedPref(String key);

    /**
     * Keep each key to one type: write and read it through that type's pair.
     */
    Observable<Boolean> writeIntegerSharedPref(String key, int value);

    /**
     * Emits 0 when no value is stored.
     */
    Observable<Integer> readIntegerSharedPref(String key);

    Observable<Boolean> writeLongSharedPref(String key, long value);

    Observable<Boolean> removeSharedPrefValue(String key);
}
