/*
 * Dagger module that hands the fragment passed to its constructor to anything needing the
 * contract's View, scoped per activity so one component reuses it.
 */
package com.solvatro.presentation.user.profile.tabs.user;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class UPUserVideosModule {

	private final UPUserVideosContract.View mView;

	public UPUserVideosModule(UPUserVideosContract.View mView) {
		this.mView = mView;
	}

	@PerActivity
	@Provides
	public UPUserVideosContract.View provideUPUserVideosContractView() {
		return mView;
	}
}
