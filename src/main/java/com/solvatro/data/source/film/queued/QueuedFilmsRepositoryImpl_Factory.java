/*
 * Builds QueuedFilmsRepositoryImpl for dependency injection from two providers of
 * QueuedFilmsDataSource, one for the disk source and one for the cloud source. Each get call asks
 * both providers for an instance and hands them to newInstance, so every call yields a new
 * repository. create only wraps the two providers, and newInstance builds a repository directly,
 * passing the disk source first and the cloud source second.
 */
package com.solvatro.data.source.film.queued;

import javax.inject.Provider;

public final class QueuedFilmsRepositoryImpl_Factory implements Provider {
    private final Provider<QueuedFilmsDataSource> mDiskQueuedFilmsDataSourceProvider;
    private final Provider<QueuedFilmsDataSource> mCloudQueuedFilmsDataSourceProvider;

    public QueuedFilmsRepositoryImpl_Factory(Provider<QueuedFilmsDataSource> mDiskQueuedFilmsDataSourceProvider, Provider<QueuedFilmsDataSource> mCloudQueuedFilmsDataSourceProvider) {
        this.mDiskQueuedFilmsDataSourceProvider = mDiskQueuedFilmsDataSourceProvider;
        this.mCloudQueuedFilmsDataSourceProvider = mCloudQueuedFilmsDataSourceProvider;
    }

    @Override
    public QueuedFilmsRepositoryImpl get() {
        return newInstance(mDiskQueuedFilmsDataSourceProvider.get(), mCloudQueuedFilmsDataSourceProvider.get());
    }

    public static QueuedFilmsRepositoryImpl_Factory create(Provider<QueuedFilmsDataSource> mDiskQueuedFilmsDataSourceProvider, Provider<QueuedFilmsDataSource> mCloudQueuedFilmsDataSourceProvider) {
        return new QueuedFilmsRepositoryImpl_Factory(mDiskQueuedFilmsDataSourceProvider, mCloudQueuedFilmsDataSourceProvider);
    }

    public static QueuedFilmsRepositoryImpl newInstance(QueuedFilmsDataSource mDiskQueuedFilmsDataSource, QueuedFilmsDataSource mCloudQueuedFilmsDataSource) {
        return new QueuedFilmsRepositoryImpl(mDiskQueuedFilmsDataSource, mCloudQueuedFilmsDataSource);
    }
}
