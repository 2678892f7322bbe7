/*
 * Builds WeeklyCurationPresenter objects for Dagger from thirteen injected Providers, one for each
 * constructor argument. Each call to get() takes one value from every provider and passes them to
 * newInstance in a fixed order. It then runs the presenter's member injection, which calls
 * setupListeners before the presenter is returned. create only wraps the providers into a factory,
 * while newInstance constructs a presenter without that follow-up step.
 */
package com.solvatro.presentation.main.home.tabs.curated;

import com.solvatro.domain.interactor.film.recommended.GetLocalAdvanceWeeklyCuration;
import com.solvatro.domain.interactor.film.recommended.GetLocalCurrentWeeklyCuration;
import com.solvatro.domain.interactor.film.recommended.GetRemoteAdvanceWeeklyCuration;
import com.solvatro.domain.interactor.film.recommended.GetRemoteGuestUserRecommended;
import com.solvatro.domain.interactor.film.recommended.GetRemoteLoggedInUserRecommended;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadLongSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteLongSharedPref;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeklyCurationPresenter_Factory implements Factory<WeeklyCurationPresenter> {
  /**
   * Supplies the screen the presenter drives; it is resolved inside get(), so the view must
   * already be bound in the component when a presenter is requested.
   */
  private final Provider<WeeklyCurationContract.View> mWeeklyCurationViewProvider;

  /**
   * The next six fields supply the shared-preference read, write and contains interactors the
   * presenter is built with; they are only read in get(), never replaced.
   */
  private final Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider;

  private final Provider<ReadLongSharedPref> readLongSharedPrefProvider;

  private final Provider<ReadStringSharedPref> readStringSharedPrefProvider;

  private final Provider<WriteLongSharedPref> writeLongSharedPrefProvider;

  /**
   * The next five fields supply the local and remote curation and recommendation interactors,
   * passed through in the same positions as the presenter constructor expects.
   */
  private final Provider<GetLocalCurrentWeeklyCuration> getLocalCurrentWeeklyCurationProvider;

  private final Provider<GetRemoteGuestUserRecommended> getRemoteGuestUserRecommendedProvider;

  private final Provider<GetLocalAdvanceWeeklyCuration> getLocalAdvanceWeeklyCurationProvider;

  private final Provider<GetRemoteLoggedInUserRecommended> getRemoteLoggedInUserRecommendedProvider;

  private final Provider<GetRemoteAdvanceWeeklyCuration> getRemoteAdvanceWeeklyCurationProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory is cheap and nothing
   * is resolved until get() runs.
   */
  public WeeklyCurationPresenter_Factory(Provider<WeeklyCurationContract.View> mWeeklyCurationViewProvider, Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider, Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider, Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider, Provider<ReadLongSharedPref> readLongSharedPrefProvider, Provider<ReadStringSharedPref> readStringSharedPrefProvider, Provider<WriteLongSharedPref> writeLongSharedPrefProvider, Provider<GetLocalCurrentWeeklyCuration> getLocalCurrentWeeklyCurationProvider, Provider<GetRemoteGuestUserRecommended> getRemoteGuestUserRecommendedProvider, Provider<GetLocalAdvanceWeeklyCuration> getLocalAdvanceWeeklyCurationProvider, Provider<GetRemoteLoggedInUserRecommended> getRemoteLoggedInUserRecommendedProvider, Provider<GetRemoteAdvanceWeeklyCuration> getRemoteAdvanceWeeklyCurationProvider, Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.mWeeklyCurationViewProvider = mWeeklyCurationViewProvider;
    this.writeIntegerSharedPrefProvider = writeIntegerSharedPrefProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.readIntegerSharedPrefProvider = readIntegerSharedPrefProvider;
    this.readLongSharedPrefProvider = readLongSharedPrefProvider;
    this.readStringSharedPrefProvider = readStringSharedPrefProvider;
    this.writeLongSharedPrefProvider = writeLongSharedPrefProvider;
    this.getLocalCurrentWeeklyCurationProvider = getLocalCurrentWeeklyCurationProvider;
    this.getRemoteGuestUserRecommendedProvider = getRemoteGuestUserRecommendedProvider;
    this.getLocalAdvanceWeeklyCurationProvider = getLocalAdvanceWeeklyCurationProvider;
    this.getRemoteLoggedInUserRecommendedProvider = getRemoteLoggedInUserRecommendedProvider;
    this.getRemoteAdvanceWeeklyCurationProvider = getRemoteAdvanceWeeklyCurationProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  /**
   * Each call asks every provider again, so unless a provider is scoped, two presenters get
   * separate dependency instances.
   */
  @Override
  public WeeklyCurationPresenter get() {
    // Arguments are positional and several share a type family, so their order here must match
    // WeeklyCurationPresenter's constructor exactly or values land in the wrong parameters.
    WeeklyCurationPresenter result = newInstance(mWeeklyCurationViewProvider.get(), writeIntegerSharedPrefProvider.get(), isContainSharedPrefValueProvider.get(), readIntegerSharedPrefProvider.get(), readLongSharedPrefProvider.get(), readStringSharedPrefProvider.get(), writeLongSharedPrefProvider.get(), getLocalCurrentWeeklyCurationProvider.get(), getRemoteGuestUserRecommendedProvider.get(), getLocalAdvanceWeeklyCurationProvider.get(), getRemoteLoggedInUserRecommendedProvider.get(), getRemoteAdvanceWeeklyCurationProvider.get(), imageLoadingHelperProvider.get());
    // Runs after the constructor, so setupListeners can use every field it set; a presenter
    // returned without this step would have no listeners set up.
    WeeklyCurationPresenter_MembersInjector.injectSetupListeners(result);
    return result;
  }

  /**
   * Static entry point used when wiring the graph; it copies the providers into a new factory
   * without resolving any of them.
   */
  public static WeeklyCurationPresenter_Factory create(Provider<WeeklyCurationContract.View> mWeeklyCurationViewProvider, Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider, Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider, Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider, Provider<ReadLongSharedPref> readLongSharedPrefProvider, Provider<ReadStringSharedPref> readStringSharedPrefProvider, Provider<WriteLongSharedPref> writeLongSharedPrefProvider, Provider<GetLocalCurrentWeeklyCuration> getLocalCurrentWeeklyCurationProvider, Provider<GetRemoteGuestUserRecommended> getRemoteGuestUserRecommendedProvider, Provider<GetLocalAdvanceWeeklyCuration> getLocalAdvanceWeeklyCurationProvider, Provider<GetRemoteLoggedInUserRecommended> getRemoteLoggedInUserRecommendedProvider, Provider<GetRemoteAdvanceWeeklyCuration> getRemoteAdvanceWeeklyCurationProvider, Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new WeeklyCurationPresenter_Factory(mWeeklyCurationViewProvider, writeIntegerSharedPrefProvider, isContainSharedPrefValueProvider, readIntegerSharedPrefProvider, readLongSharedPrefProvider, readStringSharedPrefProvider, writeLongSharedPrefProvider, getLocalCurrentWeeklyCurationProvider, getRemoteGuestUserRecommendedProvider, getLocalAdvanceWeeklyCurationProvider, getRemoteLoggedInUserRecommendedProvider, getRemoteAdvanceWeeklyCurationProvider, imageLoadingHelperProvider);
  }

  /**
   * Plain constructor call with no member injection, so a caller using it directly must still run
   * injectSetupListeners on the result.
   */
  public static WeeklyCurationPresenter newInstance(WeeklyCurationContract.View mWeeklyCurationView, WriteIntegerSharedPref writeIntegerSharedPref, IsContainSharedPrefValue isContainSharedPrefValue, ReadIntegerSharedPref readIntegerSharedPref, ReadLongSharedPref readLongSharedPref, ReadStringSharedPref readStringSharedPref, WriteLongSharedPref writeLongSharedPref, GetLocalCurrentWeeklyCuration getLocalCurrentWeeklyCuration, GetRemoteGuestUserRecommended getRemoteGuestUserRecommended, GetLocalAdvanceWeeklyCuration getLocalAdvanceWeeklyCuration, GetRemoteLoggedInUserRecommended getRemoteLoggedInUserRecommended, GetRemoteAdvanceWeeklyCuration getRemoteAdvanceWeeklyCuration, ImageLoadingHelper imageLoadingHelper) {
    return new WeeklyCurationPresenter(mWeeklyCurationView, writeIntegerSharedPref, isContainSharedPrefValue, readIntegerSharedPref, readLongSharedPref, readStringSharedPref, writeLongSharedPref, getLocalCurrentWeeklyCuration, getRemoteGuestUserRecommended, getLocalAdvanceWeeklyCuration, getRemoteLoggedInUserRecommended, getRemoteAdvanceWeeklyCuration, imageLoadingHelper);
  }
}
