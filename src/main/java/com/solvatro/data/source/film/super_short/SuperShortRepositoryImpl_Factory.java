/*
 * Supplies SuperShortRepositoryImpl instances to dependency injection, holding one provider for
 * the disk SuperShortDataSource and one for the cloud one. get pulls a fresh instance from each
 * provider and passes them through newInstance, so each call constructs a separate repository.
 * create just stores the providers in a new factory; newInstance constructs the repository
 * straight from two sources, disk first, then cloud.
 */
package com.solvatro.data.source.film.super_short;

import javax.inject.Provider;

public final class SuperShortRepositoryImpl_Factory implements Provider
{
    private final Provider<SuperShortDataSource> mDiskSuperShortDataSourceProvider;
    private final Provider<SuperShortDataSource> mCloudSuperShortDataSourceProvider;

    public SuperShortRepositoryImpl_Factory(Provider<SuperShortDataSource> mDiskSuperShortDataSourceProvider, Provider<SuperShortDataSource> mCloudSuperShortDataSourceProvider)
    {
        this.mDiskSuperShortDataSourceProvider = mDiskSuperShortDataSourceProvider;
        this.mCloudSuperShortDataSourceProvider = mCloudSuperShortDataSourceProvider;
    }

    @Override
    public SuperShortRepositoryImpl get()
    {
        return newInstance(mDiskSuperShortDataSourceProvider.get(), mCloudSuperShortDataSourceProvider.get());
    }

    public static SuperShortRepositoryImpl_Factory create(Provider<SuperShortDataSource> diskSuperShortDataSource, Provider<SuperShortDataSource> cloudSuperShortDataSource)
    {
        return new SuperShortRepositoryImpl_Factory(diskSuperShortDataSource, cloudSuperShortDataSource);
    }

    public static SuperShortRepositoryImpl newInstance(SuperShortDataSource diskSuperShortLocal, SuperShortDataSource cloudSuperShortLocal)
    {
        return new SuperShortRepositoryImpl(diskSuperShortLocal, cloudSuperShortLocal);
    }
}
