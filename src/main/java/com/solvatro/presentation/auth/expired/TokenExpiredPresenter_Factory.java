/*
 * Builds TokenExpiredPresenter objects for Dagger from eight providers, one per constructor
 * argument. Each get() asks every provider for a value, passes the values to newInstance, and then
 * runs the members injector's setupListeners step before returning the presenter. So each
 * presenter is constructed first and has its @Inject method called second. The static create wraps
 * a set of providers in a new factory. The static newInstance only calls the constructor and skips
 * the setupListeners step.
 */
package com.solvatro.presentation.auth.expired;

import com.solvatro.domain.interactor.auth.PostFBUserLogin;
import com.solvatro.domain.interactor.auth.RegisterDeviceUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.RemoveSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds a Provider for one presenter dependency, in the same order as the presenter's
 * constructor parameters.
 */
public final class TokenExpiredPresenter_Factory implements Factory<TokenExpiredPresenter> {
  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<ReadBooleanSharedPref> readSharedPreferenceBooleanProvider;

  private final Provider<RemoveSharedPrefValue> removeSharedPreferenceProvider;

  private final Provider<WriteStringSharedPref> writeSharedPreferenceStringProvider;

  private final Provider<WriteIntegerSharedPref> writeSharedPreferenceIntegerProvider;

  private final Provider<PostFBUserLogin> postFBUserLoginUseCaseProvider;

  private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

  private final Provider<TokenExpiredContract.View> mTokenExpiredViewProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get() runs, so building the
   * factory creates no use cases and no view.
   */
  public TokenExpiredPresenter_Factory(Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<ReadBooleanSharedPref> readSharedPreferenceBooleanProvider,
      Provider<RemoveSharedPrefValue> removeSharedPreferenceProvider,
      Provider<WriteStringSharedPref> writeSharedPreferenceStringProvider,
      Provider<WriteIntegerSharedPref> writeSharedPreferenceIntegerProvider,
      Provider<PostFBUserLogin> postFBUserLoginUseCaseProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<TokenExpiredContract.View> mTokenExpiredViewProvider) {
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.readSharedPreferenceBooleanProvider = readSharedPreferenceBooleanProvider;
    this.removeSharedPreferenceProvider = removeSharedPreferenceProvider;
    this.writeSharedPreferenceStringProvider = writeSharedPreferenceStringProvider;
    this.writeSharedPreferenceIntegerProvider = writeSharedPreferenceIntegerProvider;
    this.postFBUserLoginUseCaseProvider = postFBUserLoginUseCaseProvider;
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
    this.mTokenExpiredViewProvider = mTokenExpiredViewProvider;
  }

  @Override
  public TokenExpiredPresenter get() {
    TokenExpiredPresenter instance =
        newInstance(
            getUserInformationUseCaseProvider.get(),
            readSharedPreferenceBooleanProvider.get(),
            removeSharedPreferenceProvider.get(),
            writeSharedPreferenceStringProvider.get(),
            writeSharedPreferenceIntegerProvider.get(),
            postFBUserLoginUseCaseProvider.get(),
            registerDeviceUseCaseProvider.get(),
            mTokenExpiredViewProvider.get());
    // Method injection has to come after construction because setupListeners is an instance method
    // of the new presenter. If this step is left out, the presenter's @Inject method never runs.
    TokenExpiredPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a factory without resolving any of them.
   */
  public static TokenExpiredPresenter_Factory create(
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<ReadBooleanSharedPref> readSharedPreferenceBooleanProvider,
      Provider<RemoveSharedPrefValue> removeSharedPreferenceProvider,
      Provider<WriteStringSharedPref> writeSharedPreferenceStringProvider,
      Provider<WriteIntegerSharedPref> writeSharedPreferenceIntegerProvider,
      Provider<PostFBUserLogin> postFBUserLoginUseCaseProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<TokenExpiredContract.View> mTokenExpiredViewProvider) {
    return new TokenExpiredPresenter_Factory(
        getUserInformationUseCaseProvider,
        readSharedPreferenceBooleanProvider,
        removeSharedPreferenceProvider,
        writeSharedPreferenceStringProvider,
        writeSharedPreferenceIntegerProvider,
        postFBUserLoginUseCaseProvider,
        registerDeviceUseCaseProvider,
        mTokenExpiredViewProvider);
  }

  /**
   * Calls the constructor directly with values that have already been resolved. Unlike get(), it
   * does not call setupListeners, so any caller that uses it alone must run that step itself.
   */
  public static TokenExpiredPresenter newInstance(
      GetUserInformationUseCase getUserInformationUseCase,
      ReadBooleanSharedPref readSharedPreferenceBoolean,
      RemoveSharedPrefValue removeSharedPreference,
      WriteStringSharedPref writeSharedPreferenceString,
      WriteIntegerSharedPref writeSharedPreferenceInteger,
      PostFBUserLogin postFBUserLoginUseCase,
      RegisterDeviceUseCase registerDeviceUseCase,
      TokenExpiredContract.View mTokenExpiredView) {
    return new TokenExpiredPresenter(
        getUserInformationUseCase,
        readSharedPreferenceBoolean,
        removeSharedPreference,
        writeSharedPreferenceString,
        writeSharedPreferenceInteger,
        postFBUserLoginUseCase,
        registerDeviceUseCase,
        mTokenExpiredView);
  }
}
