/*
 * Describes a playlist row for a user profile. It has typed fields for the cover, title, private
 * marker, option button, details block, divider and root layout, plus one bindable Playlist
 * variable. Callers inflate or bind the adapter_user_profile_playlist layout through the static
 * factories, then hand a Playlist to setPlaylist. The subclass records it in mPlaylist and
 * refreshes the row's views from it. Every factory ends in ViewDataBinding, using the default
 * binding component unless one is passed.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.Playlist;

public abstract class UPPlaylistAdapterBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView playlistCoverImg;

  @NonNull
  public final LinearLayout playlistDetailsLayout;

  @NonNull
  public final ImageView playlistIsPrivateImg;

  @NonNull
  public final ImageButton playlistMoreOptionBtn;

  @NonNull
  public final TextView playlistTitleTxt;

  @NonNull
  public final ConstraintLayout rootUserProfilePlaylistLayout;

  /**
   * Holds the last Playlist given to setPlaylist and may be null. The bindable annotation gives it
   * a property id, so listeners on this binding can be told when it changes.
   */
  @Bindable
  public Playlist mPlaylist;

  public UPPlaylistAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView playlistCoverImg, LinearLayout playlistDetailsLayout,
      ImageView playlistIsPrivateImg, ImageButton playlistMoreOptionBtn, TextView playlistTitleTxt,
      ConstraintLayout rootUserProfilePlaylistLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.playlistCoverImg = playlistCoverImg;
    this.playlistDetailsLayout = playlistDetailsLayout;
    this.playlistIsPrivateImg = playlistIsPrivateImg;
    this.playlistMoreOptionBtn = playlistMoreOptionBtn;
    this.playlistTitleTxt = playlistTitleTxt;
    this.rootUserProfilePlaylistLayout = rootUserProfilePlaylistLayout;
  }

  /**
   * The implementation stores the value and schedules a rebind. Passing null clears what the row
   * shows rather than failing.
   */
  public abstract void setPlaylist(@Nullable Playlist playlist);

  @Nullable
  public Playlist getPlaylist() {
    // Returns the field as is, without reading anything back from the views.
    return mPlaylist;
  }

  @NonNull
  public static UPPlaylistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UPPlaylistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UPPlaylistAdapterBinding)ViewDataBinding.<UPPlaylistAdapterBinding>inflateInternal(inflater, R.layout.adapter_user_profile_playlist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UPPlaylistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UPPlaylistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached row built with no parent, so the root's XML layout params are not
    // applied. The three-argument overload keeps them by passing a parent.
    return (UPPlaylistAdapterBinding)ViewDataBinding.<UPPlaylistAdapterBinding>inflateInternal(inflater, R.layout.adapter_user_profile_playlist, null, false, bindingComponent);
  }

  public static UPPlaylistAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UPPlaylistAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (UPPlaylistAdapterBinding)bind(bindingComponent, view, R.layout.adapter_user_profile_playlist);
  }
}
