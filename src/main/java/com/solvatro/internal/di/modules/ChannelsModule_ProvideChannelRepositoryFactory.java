package com.solvatro.internal.di.modules;

import com.solvatro.data.source.channel.ChannelRepositoryImpl;
import com.solvatro.domain.repository.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChannelRepository by passing the provided ChannelRepositoryImpl through the module.
 */
public final class ChannelsModule_ProvideChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final ChannelsModule module;

  private final Provider<ChannelRepositoryImpl> repositoryProvider;

  public ChannelsModule_ProvideChannelRepositoryFactory(ChannelsModule module, Provider<ChannelRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the impl provider on each call. This factory keeps no instance.
   */
  @Override
  public ChannelRepository get() {
    return provideChannelRepository(module, repositoryProvider.get());
  }

  public static ChannelsModule_ProvideChannelRepositoryFactory create(ChannelsModule module, Provider<ChannelRepositoryImpl> repositoryProvider) {
    return new ChannelsModule_ProvideChannelRepositoryFactory(module, repositoryProvider);
  }

  /**
   * A null from the module method throws NullPointerException with the message below.
   */
  public static ChannelRepository provideChannelRepository(ChannelsModule instance, ChannelRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideChannelRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
