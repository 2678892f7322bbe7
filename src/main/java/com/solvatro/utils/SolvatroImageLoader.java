package com.solvatro.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.solvatro.SolvatroApplication;
import com.solvatro.internal.di.modules.GlideApp;

/**
 * Handy class to simplify rendering remote images on this application through Glide.
 * <p>
 * Callers obtain the shared instance and display the image.
 */
public final class SolvatroImageLoader {

    /**
     * Application context used for the Glide requests.
     */
    private Context mContext;


    /**
     * Constructor. Will initialize needed attributes.
     */
    private SolvatroImageLoader() {
        // Uses the application context, so Glide requests are tied to the application lifecycle
        // and not to any activity.
        mContext = SolvatroApplication.getContext();
    }

    /**
     * Singleton interface.
     *
     * @return The only instance available for this class.
     */
    public static SolvatroImageLoader getInstance() {
        // The enum holder creates the single instance when the enum class is initialized, which
        // the JVM performs lazily and thread-safely.
        return INSTANCE.INSTANCE.getInstance();
    }

    /**
     * Loads the image at the given URL into the view.
     *
     * @param url      URL of the image which will be downloaded.
     * @param imageRef A reference to the {@link ImageView} where it will be displayed.
     */
    public void display(String url, ImageView imageRef) {
        // An IllegalArgumentException from Glide is caught and logged together with the view's
        // tag, and no image is set.
        try {
            GlideApp.with(mContext).load(url).into(imageRef);
        } catch (IllegalArgumentException e) {
            Log.d("Glide", "ImageView Tag: " + imageRef.getTag());
        }
    }

    /**
     * Renders a fallback image when the image cannot be loaded.
     *
     * @param url                URL of the image which will be downloaded.
     * @param imageRef           A reference to the {@link ImageView} where it will be displayed.
     * @param placeHolderDrawRef Reference to the drawable shown when loading fails.
     */
    public void display(String url, ImageView imageRef, int placeHolderDrawRef) {
        // The drawable resource is shown only on failure, with no placeholder while loading.
        // Exceptions are not caught here.
        GlideApp.with(mContext).load(url).error(placeHolderDrawRef).into(imageRef);
    }

    /**
     * The same drawable is used both while loading and when loading fails.
     */
    public void display(String url, ImageView imageRef, Drawable placeHolderDrawable) {
        GlideApp.with(mContext).load(url).placeholder(placeHolderDrawable).error(placeHolderDrawable).into(imageRef);
    }

    /**
     * Enum singleton holder. Its single constant builds the loader once.
     */
    public enum INSTANCE {
        INSTANCE;

        private final SolvatroImageLoader instance;

        INSTANCE() {
            instance = new SolvatroImageLoader();
        }

        public SolvatroImageLoader getInstance() {
            return instance;
        }
    }
}
