package com.solvatro.internal.di.components;

import com.solvatro.features.community.details.CommunityDetailsActivity;
import com.solvatro.internal.di.PerActivity;

/**
 * The activity's injected members are filled by inject; call it before using them.
 */
@PerActivity
public interface CommunityDetailsActivityComponent {
    /**
     * Fills the activity's injected members in place and returns nothing.
     */
    void inject(CommunityDetailsActivity communityDetailsActivity);
}
