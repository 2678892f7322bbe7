/*
 * Builds SettingsPresenter objects for Dagger from sixteen providers: the settings view plus
 * fifteen use-case objects. create wraps the providers in a new factory. get pulls one value from
 * each provider in a fixed order and hands them to newInstance, which calls the presenter
 * constructor. SettingsPresenter_MembersInjector.injectSetupListeners then runs setupListeners on
 * the new object. The factory keeps no presenter itself, so every get call builds a fresh one, and
 * whether the dependencies are shared depends on each provider's own scope.
 */
package com.solvatro.presentation.settings;

import com.solvatro.domain.interactor.auth.FacebookConnectUseCase;
import com.solvatro.domain.interactor.auth.FacebookDisconnect;
import com.solvatro.domain.interactor.auth.SendEmailConfReqUseCase;
import com.solvatro.domain.interactor.auth.UserLogoutUseCase;
import com.solvatro.domain.interactor.film.recommended.ClearRecommendedFilms;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.RemoveSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.interactor.user.activity.RecommendedUserActivity;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so a component can hold this object as a
 * Provider<SettingsPresenter> and call get whenever a presenter is needed.
 */
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Each provider field is final and set once in the constructor. None is checked for null here,
   * so a null provider fails only when get dereferences it.
   */
  private final Provider<SettingsContract.View> settingsViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider;

  private final Provider<ReadStringSharedPref> readStringSharedPrefProvider;

  private final Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider;

  private final Provider<WriteStringSharedPref> writeStringSharedPrefProvider;

  private final Provider<RemoveSharedPrefValue> removeSharedPrefValueProvider;

  private final Provider<SendEmailConfReqUseCase> sendEmailConfirmationRequestProvider;

  private final Provider<UpdateUserInformationUseCase> updateUserInformationUseCaseProvider;

  private final Provider<FacebookConnectUseCase> facebookConnectUseCaseProvider;

  private final Provider<FacebookDisconnect> facebookDisconnectUseCaseProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<UserLogoutUseCase> userLogoutUseCaseProvider;

  private final Provider<RecommendedUserActivity> recommendedUserActivityProvider;

  private final Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider;

  private final Provider<ClearRecommendedFilms> clearRecommendedFilmsProvider;

  /**
   * The parameter order matches the field order and the argument order used by create, get and
   * newInstance, so adding a dependency means extending all four lists at the same position.
   */
  public SettingsPresenter_Factory(
      Provider<SettingsContract.View> settingsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider,
      Provider<WriteStringSharedPref> writeStringSharedPrefProvider,
      Provider<RemoveSharedPrefValue> removeSharedPrefValueProvider,
      Provider<SendEmailConfReqUseCase> sendEmailConfirmationRequestProvider,
      Provider<UpdateUserInformationUseCase> updateUserInformationUseCaseProvider,
      Provider<FacebookConnectUseCase> facebookConnectUseCaseProvider,
      Provider<FacebookDisconnect> facebookDisconnectUseCaseProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<UserLogoutUseCase> userLogoutUseCaseProvider,
      Provider<RecommendedUserActivity> recommendedUserActivityProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<ClearRecommendedFilms> clearRecommendedFilmsProvider) {

    this.settingsViewProvider = settingsViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.readBooleanSharedPrefProvider = readBooleanSharedPrefProvider;
    this.readStringSharedPrefProvider = readStringSharedPrefProvider;
    this.writeBooleanSharedPrefProvider = writeBooleanSharedPrefProvider;
    this.writeStringSharedPrefProvider = writeStringSharedPrefProvider;
    this.removeSharedPrefValueProvider = removeSharedPrefValueProvider;
    this.sendEmailConfirmationRequestProvider = sendEmailConfirmationRequestProvider;
    this.updateUserInformationUseCaseProvider = updateUserInformationUseCaseProvider;
    this.facebookConnectUseCaseProvider = facebookConnectUseCaseProvider;
    this.facebookDisconnectUseCaseProvider = facebookDisconnectUseCaseProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.userLogoutUseCaseProvider = userLogoutUseCaseProvider;
    this.recommendedUserActivityProvider = recommendedUserActivityProvider;
    this.sendUserActivityUseCaseProvider = sendUserActivityUseCaseProvider;
    this.clearRecommendedFilmsProvider = clearRecommendedFilmsProvider;
  }

  /**
   * Resolves all sixteen dependencies on every call, so two calls give two distinct presenters
   * that may or may not share dependencies.
   */
  @Override
  public SettingsPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order,
    // and each may create a new object or return a scoped one.
    SettingsPresenter instance =
        newInstance(
            settingsViewProvider.get(),
            isContainSharedPrefValueProvider.get(),
            readBooleanSharedPrefProvider.get(),
            readStringSharedPrefProvider.get(),
            writeBooleanSharedPrefProvider.get(),
            writeStringSharedPrefProvider.get(),
            removeSharedPrefValueProvider.get(),
            sendEmailConfirmationRequestProvider.get(),
            updateUserInformationUseCaseProvider.get(),
            facebookConnectUseCaseProvider.get(),
            facebookDisconnectUseCaseProvider.get(),
            getUserInformationUseCaseProvider.get(),
            userLogoutUseCaseProvider.get(),
            recommendedUserActivityProvider.get(),
            sendUserActivityUseCaseProvider.get(),
            clearRecommendedFilmsProvider.get());
    // Runs after construction, so setupListeners sees a fully built presenter with every
    // constructor dependency set; a presenter built through newInstance alone skips this step.
    SettingsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Static entry point for component code; it only stores the providers and queries none of them,
   * so building the factory instantiates no dependency.
   */
  public static SettingsPresenter_Factory create(
      Provider<SettingsContract.View> settingsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider,
      Provider<WriteStringSharedPref> writeStringSharedPrefProvider,
      Provider<RemoveSharedPrefValue> removeSharedPrefValueProvider,
      Provider<SendEmailConfReqUseCase> sendEmailConfirmationRequestProvider,
      Provider<UpdateUserInformationUseCase> updateUserInformationUseCaseProvider,
      Provider<FacebookConnectUseCase> facebookConnectUseCaseProvider,
      Provider<FacebookDisconnect> facebookDisconnectUseCaseProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<UserLogoutUseCase> userLogoutUseCaseProvider,
      Provider<RecommendedUserActivity> recommendedUserActivityProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<ClearRecommendedFilms> clearRecommendedFilmsProvider) {
    return new SettingsPresenter_Factory(
        settingsViewProvider,
        isContainSharedPrefValueProvider,
        readBooleanSharedPrefProvider,
        readStringSharedPrefProvider,
        writeBooleanSharedPrefProvider,
        writeStringSharedPrefProvider,
        removeSharedPrefValueProvider,
        sendEmailConfirmationRequestProvider,
        updateUserInformationUseCaseProvider,
        facebookConnectUseCaseProvider,
        facebookDisconnectUseCaseProvider,
        getUserInformationUseCaseProvider,
        userLogoutUseCaseProvider,
        recommendedUserActivityProvider,
        sendUserActivityUseCaseProvider,
        clearRecommendedFilmsProvider);
  }

  /**
   * Calls the constructor directly with already resolved objects and does no member injection,
   * which is why get calls injectSetupListeners afterwards.
   */
  public static SettingsPresenter newInstance(
      SettingsContract.View settingsView,
      IsContainSharedPrefValue isContainSharedPrefValue,
      ReadBooleanSharedPref readBooleanSharedPref,
      ReadStringSharedPref readStringSharedPref,
      WriteBooleanSharedPref writeBooleanSharedPref,
      WriteStringSharedPref writeStringSharedPref,
      RemoveSharedPrefValue removeSharedPrefValue,
      SendEmailConfReqUseCase sendEmailConfirmationRequest,
      UpdateUserInformationUseCase updateUserInformationUseCase,
      FacebookConnectUseCase facebookConnectUseCase,
      FacebookDisconnect facebookDisconnectUseCase,
      GetUserInformationUseCase getUserInformationUseCase,
      UserLogoutUseCase userLogoutUseCase,
      RecommendedUserActivity recommendedUserActivity,
      SendUserActivityUseCase sendUserActivityUseCase,
      ClearRecommendedFilms clearRecommendedFilms) {
    // Arguments go by position, so this list must follow the SettingsPresenter constructor's
    // parameter order; because all sixteen types differ, a mismatch fails to compile rather than
    // swapping values.
    return new SettingsPresenter(
        settingsView,
        isContainSharedPrefValue,
        readBooleanSharedPref,
        readStringSharedPref,
        writeBooleanSharedPref,
        writeStringSharedPref,
        removeSharedPrefValue,
        sendEmailConfirmationRequest,
        updateUserInformationUseCase,
        facebookConnectUseCase,
        facebookDisconnectUseCase,
        getUserInformationUseCase,
        userLogoutUseCase,
        recommendedUserActivity,
        sendUserActivityUseCase,
        clearRecommendedFilms);
  }
}
