/*
 * Produces FollowItemsRepositoryImpl objects for dependency injection from two providers of
 * FollowItemsDataSource, one disk-backed and one cloud-backed by name. get requests an instance
 * from each provider on every call and builds a new repository with them via newInstance. create
 * wraps the providers in a new factory; newInstance takes ready sources and constructs the
 * repository, disk source first, cloud source second.
 */
package com.solvatro.data.source.follow;

import javax.inject.Provider;

public final class FollowItemsRepositoryImpl_Factory implements Provider
{
    private final Provider<FollowItemsDataSource>   diskFollowItemsDataSourceProvider;
    private final Provider<FollowItemsDataSource>   cloudFollowItemsDataSourceProvider;

    public FollowItemsRepositoryImpl_Factory( Provider<FollowItemsDataSource> diskFollowItemsDataSourceProvider, Provider<FollowItemsDataSource> cloudFollowItemsDataSourceProvider )
    {
        this.diskFollowItemsDataSourceProvider = diskFollowItemsDataSourceProvider;
        this.cloudFollowItemsDataSourceProvider = cloudFollowItemsDataSourceProvider;
    }

    @Override
    public FollowItemsRepositoryImpl get()
    {
        return newInstance( diskFollowItemsDataSourceProvider.get( ), cloudFollowItemsDataSourceProvider.get( ) );
    }

    public static FollowItemsRepositoryImpl_Factory create( Provider<FollowItemsDataSource> diskFollowItemsDataSourceProvider, Provider<FollowItemsDataSource> cloudFollowItemsDataSourceProvider )
    {
        return new FollowItemsRepositoryImpl_Factory( diskFollowItemsDataSourceProvider, cloudFollowItemsDataSourceProvider );
    }

    public static FollowItemsRepositoryImpl newInstance( FollowItemsDataSource diskSource, FollowItemsDataSource cloudSource )
    {
        return new FollowItemsRepositoryImpl( diskSource, cloudSource );
    }
}
