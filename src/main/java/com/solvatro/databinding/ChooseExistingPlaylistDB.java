/*
 * Declares the view references for the adapter_choose_playlist layout (an image, the root layout,
 * a text view and a divider) plus the Playlist being shown. All static inflate and bind overloads
 * route to ViewDataBinding.inflateInternal or bind with that layout id. The variants without a
 * component supply DataBindingUtil.getDefaultComponent. setPlaylist is abstract:
 * ChooseExistingPlaylistDBImpl stores the value in mPlaylist and schedules the rebind that pushes
 * it into the views.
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
import com.solvatro.domain.model.Playlist;

public abstract class ChooseExistingPlaylistDB extends ViewDataBinding {

    public final AppCompatImageView chooseExistingPlaylistImg;
    public final ConstraintLayout chooseExistingPlaylistRootLayout;
    public final TextView chooseExistingPlaylistTxt;
    public final View dividerLine;
    /**
     * Holds the last playlist given to setPlaylist; the binding pass reads it and getPlaylist
     * returns it. It is null until one is set.
     */
    public Playlist mPlaylist;

    /**
     * Keeps views that a subclass constructor has already located as final fields.
     */
    public ChooseExistingPlaylistDB(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView chooseExistingPlaylistImg,
        ConstraintLayout chooseExistingPlaylistRootLayout,
        TextView chooseExistingPlaylistTxt,
        View dividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseExistingPlaylistImg = chooseExistingPlaylistImg;
        this.chooseExistingPlaylistRootLayout = chooseExistingPlaylistRootLayout;
        this.chooseExistingPlaylistTxt = chooseExistingPlaylistTxt;
        this.dividerLine = dividerLine;
    }
    public abstract void setPlaylist(Playlist Playlist);
    public Playlist getPlaylist() {
        return mPlaylist;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ChooseExistingPlaylistDB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseExistingPlaylistDB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ChooseExistingPlaylistDB>inflateInternal(inflater, R.layout.adapter_choose_playlist, root, attachToRoot, bindingComponent);
    }
    public static ChooseExistingPlaylistDB inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseExistingPlaylistDB inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the layout parameters on the layout's root view are not applied at
        // inflation.
        return ViewDataBinding.<ChooseExistingPlaylistDB>inflateInternal(inflater, R.layout.adapter_choose_playlist, null, false, bindingComponent);
    }
    public static ChooseExistingPlaylistDB bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseExistingPlaylistDB bind(View view, Object bindingComponent) {
        // The cast requires that view was inflated from adapter_choose_playlist.
        return (ChooseExistingPlaylistDB)bind(bindingComponent, view, R.layout.adapter_choose_playlist);
    }

}
