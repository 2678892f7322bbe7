package com.solvatro.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads remote images into views through Glide, with the application context. One instance is
 * shared by the application component.
 */
public class ImageLoadingHelper {
    /**
     * The application context ties Glide requests to the application, not to a screen. Loads are
     * therefore not cancelled when an activity stops.
     */
    private final Context mContext;

    public ImageLoadingHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public void load(String url, ImageView imageView) {
        Glide.with(mContext).load(url).into(imageView);
    }

    /**
     * Shows the image at thumbnailUrl (usually a smaller copy) until the one at url has loaded.
     */
    public void load(String url, String thumbnailUrl, ImageView imageView) {
        // Both requests go into the same view; the thumbnail is replaced once the full image
        // arrives.
        Glide.with(mContext).load(url)
                .thumbnail(Glide.with(mContext).load(thumbnailUrl))
                .into(imageView);
    }

    public void loadCircleImg(String url, ImageView imageView) {
        // Glide does the circle crop, so the view needs no rounding of its own.
        Glide.with(mContext).load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * A user's profile picture, cropped to a circle.
     */
    public void loadProfileImg(String url, ImageView imageView) {
        loadCircleImg(url, imageView);
    }
}
