/*
 * Builds SolvatroAppPresenter instances for dependency injection. The constructor, or the static
 * create(), stores eight providers. Each get() pulls one value from every provider in a fixed
 * order and passes them to newInstance(), which calls the presenter constructor. The eight
 * shared-preference and user-information use cases pass through unchanged, since the factory adds
 * no logic of its own. Whether those use cases are new or shared instances is up to each provider.
 */
package com.solvatro;

import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;

import javax.inject.Provider;

/**
 * Dagger-style factory that builds a SolvatroAppPresenter from eight providers; it caches nothing,
 * so each get() returns a new presenter.
 */
public final class SolvatroAppPresenter_Factory implements Provider<SolvatroAppPresenter> {
  /**
   * Providers are stored instead of resolved values, so each use case is fetched only when get()
   * runs; all eight fields are final and set once in the constructor.
   */
  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider;

  private final Provider<ReadStringSharedPref> readStringSharedPrefProvider;

  private final Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider;

  private final Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider;

  private final Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider;

  private final Provider<WriteStringSharedPref> writeStringSharedPrefProvider;

  /**
   * Only stores the providers; it calls none of them, so a failing provider surfaces only when
   * get() runs, not when the factory is built.
   */
  public SolvatroAppPresenter_Factory(
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider,
      Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider,
      Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider,
      Provider<WriteStringSharedPref> writeStringSharedPrefProvider) {
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.readBooleanSharedPrefProvider = readBooleanSharedPrefProvider;
    this.readStringSharedPrefProvider = readStringSharedPrefProvider;
    this.readIntegerSharedPrefProvider = readIntegerSharedPrefProvider;
    this.writeIntegerSharedPrefProvider = writeIntegerSharedPrefProvider;
    this.writeBooleanSharedPrefProvider = writeBooleanSharedPrefProvider;
    this.writeStringSharedPrefProvider = writeStringSharedPrefProvider;
  }

  @Override
  public SolvatroAppPresenter get() {
    // Calls each provider's get() exactly once, in the presenter's constructor parameter order,
    // then hands the eight results to newInstance(); if any provider throws, no presenter is
    // built.
    return newInstance(isContainSharedPrefValueProvider.get(), getUserInformationUseCaseProvider.get(), readBooleanSharedPrefProvider.get(), readStringSharedPrefProvider.get(), readIntegerSharedPrefProvider.get(), writeIntegerSharedPrefProvider.get(), writeBooleanSharedPrefProvider.get(), writeStringSharedPrefProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new factory, and
   * factories share no state with each other.
   */
  public static SolvatroAppPresenter_Factory create(
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider,
      Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider,
      Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider,
      Provider<WriteStringSharedPref> writeStringSharedPrefProvider) {
    return new SolvatroAppPresenter_Factory(isContainSharedPrefValueProvider, getUserInformationUseCaseProvider, readBooleanSharedPrefProvider, readStringSharedPrefProvider, readIntegerSharedPrefProvider, writeIntegerSharedPrefProvider, writeBooleanSharedPrefProvider, writeStringSharedPrefProvider);
  }

  /**
   * Builds a presenter from ready instances, bypassing the providers. The argument order must
   * match the SolvatroAppPresenter constructor exactly, because several parameters sit next to each
   * other.
   */
  public static SolvatroAppPresenter newInstance(
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetUserInformationUseCase getUserInformationUseCase,
      ReadBooleanSharedPref readBooleanSharedPref, ReadStringSharedPref readStringSharedPref,
      ReadIntegerSharedPref readIntegerSharedPref,
      WriteIntegerSharedPref writeIntegerSharedPref,
      WriteBooleanSharedPref writeBooleanSharedPref,
      WriteStringSharedPref writeStringSharedPref) {
    // No provider is involved here, so the caller decides the lifetime of the instances passed in.
    return new SolvatroAppPresenter(isContainSharedPrefValue, getUserInformationUseCase, readBooleanSharedPref, readStringSharedPref, readIntegerSharedPref, writeIntegerSharedPref, writeBooleanSharedPref, writeStringSharedPref);
  }
}
