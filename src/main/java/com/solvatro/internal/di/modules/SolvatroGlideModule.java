package com.solvatro.internal.di.modules;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The application's Glide module; GlideApp is generated from it.
 */
@GlideModule
public final class SolvatroGlideModule extends AppGlideModule {

    /**
     * No library declares a Glide module in its manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for additional module
        // declarations.
        return false;
    }
}
