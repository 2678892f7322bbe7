package com.solvatro.internal.di.modules;

import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.local.DiskSharedPrefDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Shared preferences have only a disk source; there is no cloud counterpart.
 */
@Module
public final class SharedPreferenceModule {

    @PerActivity
    @Local
    @Provides
    public SharedPrefDataSource provideDiskSharedPreferenceDataSource(ThreadExecutor threadExecutor,
            SharedPreferencesHelper2 sharedPreferencesHelper) {
        return new DiskSharedPrefDataSource(threadExecutor, sharedPreferencesHelper);
    }

    /**
     * Exposes SharedPreferenceRepositoryImpl under the domain interface, so the implementation
     * must itself be injectable.
     */
    @PerActivity
    @Provides
    public SharedPreferenceRepository provideSharedPreferenceRepository(SharedPreferenceRepositoryImpl repository) {
        return repository;
    }
}
