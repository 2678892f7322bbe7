package com.solvatro.features.auth.email;

import com.solvatro.domain.interactor.auth.PostGoogleUserLogin;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.RemoveSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoginScreenPresenter; each get builds a new presenter.
 */
public final class LoginScreenPresenter_Factory implements Factory<LoginScreenPresenter> {
  /**
   * Providers are held rather than instances, so nothing is resolved until get() is called.
   */
  private final Provider<PostGoogleUserLogin> postGoogleUserLoginProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<WriteStringSharedPref> writeSharedPreferenceStringProvider;

  private final Provider<WriteIntegerSharedPref> writeSharedPreferenceIntegerProvider;

  private final Provider<WriteBooleanSharedPref> writeSharedPreferenceBooleanProvider;

  private final Provider<RemoveSharedPrefValue> removeSharedPreferenceProvider;

  private final Provider<LoginScreenContract.View> loginScreenViewProvider;

  public LoginScreenPresenter_Factory(Provider<PostGoogleUserLogin> postGoogleUserLoginProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<WriteStringSharedPref> writeSharedPreferenceStringProvider,
      Provider<WriteIntegerSharedPref> writeSharedPreferenceIntegerProvider,
      Provider<WriteBooleanSharedPref> writeSharedPreferenceBooleanProvider,
      Provider<RemoveSharedPrefValue> removeSharedPreferenceProvider,
      Provider<LoginScreenContract.View> loginScreenViewProvider) {
    this.postGoogleUserLoginProvider = postGoogleUserLoginProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.writeSharedPreferenceStringProvider = writeSharedPreferenceStringProvider;
    this.writeSharedPreferenceIntegerProvider = writeSharedPreferenceIntegerProvider;
    this.writeSharedPreferenceBooleanProvider = writeSharedPreferenceBooleanProvider;
    this.removeSharedPreferenceProvider = removeSharedPreferenceProvider;
    this.loginScreenViewProvider = loginScreenViewProvider;
  }

  /**
   * Each call asks every provider once, in the order of the presenter's constructor, and passes
   * the results to newInstance. No members are injected afterwards.
   */
  @Override
  public LoginScreenPresenter get() {
    return newInstance(postGoogleUserLoginProvider.get(), getUserInformationUseCaseProvider.get(),
        writeSharedPreferenceStringProvider.get(), writeSharedPreferenceIntegerProvider.get(),
        writeSharedPreferenceBooleanProvider.get(), removeSharedPreferenceProvider.get(),
        loginScreenViewProvider.get());
  }

  /**
   * Only stores the providers. Nothing is requested from them here.
   */
  public static LoginScreenPresenter_Factory create(
      Provider<PostGoogleUserLogin> postGoogleUserLoginProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<WriteStringSharedPref> writeSharedPreferenceStringProvider,
      Provider<WriteIntegerSharedPref> writeSharedPreferenceIntegerProvider,
      Provider<WriteBooleanSharedPref> writeSharedPreferenceBooleanProvider,
      Provider<RemoveSharedPrefValue> removeSharedPreferenceProvider,
      Provider<LoginScreenContract.View> loginScreenViewProvider) {
    return new LoginScreenPresenter_Factory(postGoogleUserLoginProvider,
        getUserInformationUseCaseProvider, writeSharedPreferenceStringProvider,
        writeSharedPreferenceIntegerProvider, writeSharedPreferenceBooleanProvider,
        removeSharedPreferenceProvider, loginScreenViewProvider);
  }

  /**
   * Builds a presenter from instances that are already resolved, with no provider involved. The
   * argument order follows the LoginScreenPresenter constructor.
   */
  public static LoginScreenPresenter newInstance(PostGoogleUserLogin postGoogleUserLogin,
      GetUserInformationUseCase getUserInformationUseCase,
      WriteStringSharedPref writeSharedPreferenceString,
      WriteIntegerSharedPref writeSharedPreferenceInteger,
      WriteBooleanSharedPref writeSharedPreferenceBoolean,
      RemoveSharedPrefValue removeSharedPreference, LoginScreenContract.View loginScreenView) {
    return new LoginScreenPresenter(postGoogleUserLogin, getUserInformationUseCase,
        writeSharedPreferenceString, writeSharedPreferenceInteger, writeSharedPreferenceBoolean,
        removeSharedPreference, loginScreenView);
  }
}
