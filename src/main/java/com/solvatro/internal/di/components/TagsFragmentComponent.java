package com.solvatro.internal.di.components;

import com.solvatro.features.filter.tag.tabs.tags.TagsFragment;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface TagsFragmentComponent extends ActivityComponent {
    /**
     * Injects the fragment; call before reading its injected fields.
     */
    void inject(TagsFragment tagsFragment);
}
