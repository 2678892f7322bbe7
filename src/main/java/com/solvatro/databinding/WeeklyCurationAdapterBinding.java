/*
 * Declares typed handles for the weekly curation card's duration, director, description, title,
 * image and root card, the Video it shows, and static factories that inflate or bind
 * adapter_weekly_curation. Overloads without a component delegate with DataBindingUtil's default
 * component, so every inflation goes through inflateInternal with the same layout id. setVideo is
 * abstract and supplied by the subclass, which also refreshes the views.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.Video;

public abstract class WeeklyCurationAdapterBinding extends ViewDataBinding {
    public final TextView durationTxt;
    public final TextView filmDirectorName;
    public final CardView rootWeeklyCuratedLayout;
    public final TextView videoDescriptionTxt;
    public final ImageView videoImg;
    public final TextView videoTitleTxt;
    /**
     * Assigning this field directly skips the dirty flags; use setVideo so the card is rebound.
     */
    public Video mVideo;

    public WeeklyCurationAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView durationTxt, TextView filmDirectorName, CardView rootWeeklyCuratedLayout, TextView videoDescriptionTxt, ImageView videoImg, TextView videoTitleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationTxt = durationTxt;
        this.filmDirectorName = filmDirectorName;
        this.rootWeeklyCuratedLayout = rootWeeklyCuratedLayout;
        this.videoDescriptionTxt = videoDescriptionTxt;
        this.videoImg = videoImg;
        this.videoTitleTxt = videoTitleTxt;
    }

    public abstract void setVideo(Video video);

    public Video getVideo() {
        return mVideo;
    }

    public static WeeklyCurationAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeeklyCurationAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root may be null only with attachToRoot false; when true, the card is added to root.
        return ViewDataBinding.<WeeklyCurationAdapterBinding>inflateInternal(inflater, R.layout.adapter_weekly_curation, root, attachToRoot, component);
    }

    public static WeeklyCurationAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeeklyCurationAdapterBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the card must be attached later, e.g. by the caller's
        // container.
        return ViewDataBinding.<WeeklyCurationAdapterBinding>inflateInternal(inflater, R.layout.adapter_weekly_curation, null, false, component);
    }

    public static WeeklyCurationAdapterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeeklyCurationAdapterBinding bind(View view, Object component) {
        // Binds a view that is already inflated from adapter_weekly_curation instead of inflating
        // a new one.
        return (WeeklyCurationAdapterBinding)bind(component, view, R.layout.adapter_weekly_curation);
    }
}
