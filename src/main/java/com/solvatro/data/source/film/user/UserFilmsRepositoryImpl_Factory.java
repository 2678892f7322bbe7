/*
 * Creates UserFilmsRepositoryImpl for dependency injection from a disk and a cloud provider of
 * UserFilmsDataSource. On every get call it takes one instance from each provider and builds a new
 * repository through newInstance. create returns a factory wrapping the same two providers, and
 * newInstance can build the repository directly, with the disk source as the first argument and
 * the cloud source as the second.
 */
package com.solvatro.data.source.film.user;

import javax.inject.Provider;

public final class UserFilmsRepositoryImpl_Factory implements Provider
{
	private final Provider<UserFilmsDataSource> diskUserFilmsDataSourceProvider;
	private final Provider<UserFilmsDataSource> cloudUserFilmsDataSourceProvider;

	public UserFilmsRepositoryImpl_Factory(Provider<UserFilmsDataSource> diskUserFilmsDataSourceProvider, Provider<UserFilmsDataSource> cloudUserFilmsDataSourceProvider)
	{
		this.diskUserFilmsDataSourceProvider = diskUserFilmsDataSourceProvider;
		this.cloudUserFilmsDataSourceProvider = cloudUserFilmsDataSourceProvider;
	}

	@Override
	public UserFilmsRepositoryImpl get()
	{
		return newInstance(diskUserFilmsDataSourceProvider.get(), cloudUserFilmsDataSourceProvider.get());
	}

	public static UserFilmsRepositoryImpl_Factory create(Provider<UserFilmsDataSource> diskUserFilmsDataSourceProvider, Provider<UserFilmsDataSource> cloudUserFilmsDataSourceProvider)
	{
		return new UserFilmsRepositoryImpl_Factory(diskUserFilmsDataSourceProvider, cloudUserFilmsDataSourceProvider);
	}

	public static UserFilmsRepositoryImpl newInstance(UserFilmsDataSource diskUserFilmsDataSource, UserFilmsDataSource cloudUserFilmsDataSource)
	{
		return new UserFilmsRepositoryImpl(diskUserFilmsDataSource, cloudUserFilmsDataSource);
	}
}
