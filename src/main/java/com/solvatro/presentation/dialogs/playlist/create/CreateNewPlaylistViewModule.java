/*
 * Supplies the dialog passed to its constructor as the contract View. The provider method returns
 * that same object on every call, under the @PerActivity scope.
 */
package com.solvatro.presentation.dialogs.playlist.create;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class CreateNewPlaylistViewModule {

    private final CreateNewPlaylistContractor.View mCreateNewPlaylistView;

    public CreateNewPlaylistViewModule(CreateNewPlaylistContractor.View view) {
        mCreateNewPlaylistView = view;
    }

    @Provides
    @PerActivity
    public CreateNewPlaylistContractor.View provideCreateNewPlaylistView(){
        return mCreateNewPlaylistView;
    }

}
