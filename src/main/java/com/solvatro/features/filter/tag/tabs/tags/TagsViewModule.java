package com.solvatro.features.filter.tag.tabs.tags;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view passed in at construction, so the graph hands out exactly that view object.
 */
@Module
public final class TagsViewModule {

    private final TagsContract.View mTagsView;

    /**
     * A null view is accepted here; it fails only when the graph first asks for the view.
     */
    public TagsViewModule(TagsContract.View view) {
        this.mTagsView = view;
    }

    @Provides
    @PerActivity
    public TagsContract.View provideTagsView() {
        // Must not be null: the generated factory rejects a null return.
        return mTagsView;
    }
}
