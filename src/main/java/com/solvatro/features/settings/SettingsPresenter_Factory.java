package com.solvatro.features.settings;

import com.solvatro.domain.interactor.auth.FacebookConnectUseCase;
import com.solvatro.domain.interactor.auth.FacebookDisconnect;
import com.solvatro.domain.interactor.auth.SendEmailConfReqUseCase;
import com.solvatro.domain.interactor.auth.UserLogoutUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.RemoveSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SettingsPresenter from one provider per constructor argument; each call to get()
 * yields a new presenter, since nothing here caches the result.
 */
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * One provider per SettingsPresenter constructor argument, kept in that argument order
   * throughout this class.
   */
  private final Provider<SettingsContract.View> settingsViewProvider;

  /**
   * The six shared-preference interactors cover the presence check, reading, writing and removal
   * of boolean and string values.
   */
  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider;

  private final Provider<ReadStringSharedPref> readStringSharedPrefProvider;

  private final Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider;

  private final Provider<WriteStringSharedPref> writeStringSharedPrefProvider;

  private final Provider<RemoveSharedPrefValue> removeSharedPrefValueProvider;

  private final Provider<SendEmailConfReqUseCase> sendEmailConfReqUseCaseProvider;

  private final Provider<UpdateUserInformationUseCase> updateUserInformationUseCaseProvider;

  private final Provider<FacebookConnectUseCase> facebookConnectUseCaseProvider;

  private final Provider<FacebookDisconnect> facebookDisconnectProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<UserLogoutUseCase> userLogoutUseCaseProvider;

  private final Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider;

  /**
   * Only stores the providers. None is asked for a value until get(), so building the factory
   * creates no use cases.
   */
  public SettingsPresenter_Factory(
      Provider<SettingsContract.View> settingsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider,
      Provider<WriteStringSharedPref> writeStringSharedPrefProvider,
      Provider<RemoveSharedPrefValue> removeSharedPrefValueProvider,
      Provider<SendEmailConfReqUseCase> sendEmailConfReqUseCaseProvider,
      Provider<UpdateUserInformationUseCase> updateUserInformationUseCaseProvider,
      Provider<FacebookConnectUseCase> facebookConnectUseCaseProvider,
      Provider<FacebookDisconnect> facebookDisconnectProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<UserLogoutUseCase> userLogoutUseCaseProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider) {
    this.settingsViewProvider = settingsViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.readBooleanSharedPrefProvider = readBooleanSharedPrefProvider;
    this.readStringSharedPrefProvider = readStringSharedPrefProvider;
    this.writeBooleanSharedPrefProvider = writeBooleanSharedPrefProvider;
    this.writeStringSharedPrefProvider = writeStringSharedPrefProvider;
    this.removeSharedPrefValueProvider = removeSharedPrefValueProvider;
    this.sendEmailConfReqUseCaseProvider = sendEmailConfReqUseCaseProvider;
    this.updateUserInformationUseCaseProvider = updateUserInformationUseCaseProvider;
    this.facebookConnectUseCaseProvider = facebookConnectUseCaseProvider;
    this.facebookDisconnectProvider = facebookDisconnectProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.userLogoutUseCaseProvider = userLogoutUseCaseProvider;
    this.sendUserActivityUseCaseProvider = sendUserActivityUseCaseProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Every provider is asked once per call, so scoped bindings yield shared objects while
    // unscoped ones yield fresh use cases for this presenter alone.
    SettingsPresenter instance =
        newInstance(
            settingsViewProvider.get(),
            isContainSharedPrefValueProvider.get(),
            readBooleanSharedPrefProvider.get(),
            readStringSharedPrefProvider.get(),
            writeBooleanSharedPrefProvider.get(),
            writeStringSharedPrefProvider.get(),
            removeSharedPrefValueProvider.get(),
            sendEmailConfReqUseCaseProvider.get(),
            updateUserInformationUseCaseProvider.get(),
            facebookConnectUseCaseProvider.get(),
            facebookDisconnectProvider.get(),
            getUserInformationUseCaseProvider.get(),
            userLogoutUseCaseProvider.get(),
            sendUserActivityUseCaseProvider.get());
    // Runs only after the constructor returns, so setupListeners() always sees a fully built
    // presenter. Leaving it out skips the member step entirely.
    SettingsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * All fourteen parameter types differ, so a call with misordered providers fails to compile
   * rather than wiring the wrong use case.
   */
  public static SettingsPresenter_Factory create(
      Provider<SettingsContract.View> settingsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider,
      Provider<WriteStringSharedPref> writeStringSharedPrefProvider,
      Provider<RemoveSharedPrefValue> removeSharedPrefValueProvider,
      Provider<SendEmailConfReqUseCase> sendEmailConfReqUseCaseProvider,
      Provider<UpdateUserInformationUseCase> updateUserInformationUseCaseProvider,
      Provider<FacebookConnectUseCase> facebookConnectUseCaseProvider,
      Provider<FacebookDisconnect> facebookDisconnectProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<UserLogoutUseCase> userLogoutUseCaseProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider) {
    return new SettingsPresenter_Factory(
        settingsViewProvider,
        isContainSharedPrefValueProvider,
        readBooleanSharedPrefProvider,
        readStringSharedPrefProvider,
        writeBooleanSharedPrefProvider,
        writeStringSharedPrefProvider,
        removeSharedPrefValueProvider,
        sendEmailConfReqUseCaseProvider,
        updateUserInformationUseCaseProvider,
        facebookConnectUseCaseProvider,
        facebookDisconnectProvider,
        getUserInformationUseCaseProvider,
        userLogoutUseCaseProvider,
        sendUserActivityUseCaseProvider);
  }

  /**
   * Builds without the member step. A caller using this directly has to call injectSetupListeners
   * itself, as get() does.
   */
  public static SettingsPresenter newInstance(
      SettingsContract.View settingsView,
      IsContainSharedPrefValue isContainSharedPrefValue,
      ReadBooleanSharedPref readBooleanSharedPref,
      ReadStringSharedPref readStringSharedPref,
      WriteBooleanSharedPref writeBooleanSharedPref,
      WriteStringSharedPref writeStringSharedPref,
      RemoveSharedPrefValue removeSharedPrefValue,
      SendEmailConfReqUseCase sendEmailConfReqUseCase,
      UpdateUserInformationUseCase updateUserInformationUseCase,
      FacebookConnectUseCase facebookConnectUseCase,
      FacebookDisconnect facebookDisconnect,
      GetUserInformationUseCase getUserInformationUseCase,
      UserLogoutUseCase userLogoutUseCase,
      SendUserActivityUseCase sendUserActivityUseCase) {
    return new SettingsPresenter(
        settingsView,
        isContainSharedPrefValue,
        readBooleanSharedPref,
        readStringSharedPref,
        writeBooleanSharedPref,
        writeStringSharedPref,
        removeSharedPrefValue,
        sendEmailConfReqUseCase,
        updateUserInformationUseCase,
        facebookConnectUseCase,
        facebookDisconnect,
        getUserInformationUseCase,
        userLogoutUseCase,
        sendUserActivityUseCase);
  }
}
