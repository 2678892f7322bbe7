/*
 * Holds typed references to the image, root layout and text view of the
 * adapter_create_new_playlist layout, and declares no bound variables. Each static factory either
 * inflates that layout or binds an existing view. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent to the @Deprecated versions that take one.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class ChooseCreateNewPlaylistVB extends ViewDataBinding {

    public final AppCompatImageView chooseCreateNewPlaylistImg;
    public final ConstraintLayout chooseCreateNewPlaylistRootLayout;
    public final TextView chooseCreateNewPlaylistTxt;

    /**
     * Assigns each field once, from views the caller has already located, and forwards
     * _localFieldCount unchanged.
     */
    public ChooseCreateNewPlaylistVB(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView chooseCreateNewPlaylistImg,
        ConstraintLayout chooseCreateNewPlaylistRootLayout,
        TextView chooseCreateNewPlaylistTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseCreateNewPlaylistImg = chooseCreateNewPlaylistImg;
        this.chooseCreateNewPlaylistRootLayout = chooseCreateNewPlaylistRootLayout;
        this.chooseCreateNewPlaylistTxt = chooseCreateNewPlaylistTxt;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ChooseCreateNewPlaylistVB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseCreateNewPlaylistVB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ChooseCreateNewPlaylistVB>inflateInternal(inflater, R.layout.adapter_create_new_playlist, root, attachToRoot, bindingComponent);
    }
    public static ChooseCreateNewPlaylistVB inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseCreateNewPlaylistVB inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent means LayoutInflater does not apply the layout parameters declared on the
        // layout's root.
        return ViewDataBinding.<ChooseCreateNewPlaylistVB>inflateInternal(inflater, R.layout.adapter_create_new_playlist, null, false, bindingComponent);
    }
    public static ChooseCreateNewPlaylistVB bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseCreateNewPlaylistVB bind(View view, Object bindingComponent) {
        // The result is cast to this type, so view is expected to come from
        // adapter_create_new_playlist.
        return (ChooseCreateNewPlaylistVB)bind(bindingComponent, view, R.layout.adapter_create_new_playlist);
    }

}
