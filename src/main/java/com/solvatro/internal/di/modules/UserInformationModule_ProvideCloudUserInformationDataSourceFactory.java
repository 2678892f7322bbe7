package com.solvatro.internal.di.modules;

import com.solvatro.data.source.profile.own.UserInformationDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInformationModule_ProvideCloudUserInformationDataSourceFactory implements Factory<UserInformationDataSource> {
  private final UserInformationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserInformationModule_ProvideCloudUserInformationDataSourceFactory(UserInformationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInformationDataSource get() {
    return provideCloudUserInformationDataSource(module, retrofitProvider.get());
  }

  public static UserInformationModule_ProvideCloudUserInformationDataSourceFactory create(UserInformationModule module, Provider<Retrofit> retrofitProvider) {
    return new UserInformationModule_ProvideCloudUserInformationDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Callers already holding a Retrofit can use this directly. A null from the module throws
   * NullPointerException with this message.
   */
  public static UserInformationDataSource provideCloudUserInformationDataSource(UserInformationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudUserInformationDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
