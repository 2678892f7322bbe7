/*
 * Declares the view references and the tags variable for R.layout.adapter_browse_all_super_short,
 * with static factories that inflate the layout or bind an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Writes to the variable go through the
 * abstract setTags, which in the implementation also flags and schedules a rebind. getTags only
 * returns the stored field.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.SuggestedTags;

public abstract class BrowseAllSuperShortBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseAllBannerDescriptionTxt;

  @NonNull
  public final ImageView browseAllSuperShortImg;

  @NonNull
  public final TextView browseAllTagTxt;

  /**
   * Holds the last value given to setTags. Assigning the field directly skips the dirty flag and
   * the rebind request, so the views would not update.
   */
  public SuggestedTags mTags;

  public BrowseAllSuperShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView browseAllBannerDescriptionTxt, ImageView browseAllSuperShortImg,
      TextView browseAllTagTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseAllBannerDescriptionTxt = browseAllBannerDescriptionTxt;
    this.browseAllSuperShortImg = browseAllSuperShortImg;
    this.browseAllTagTxt = browseAllTagTxt;
  }

  /**
   * BrowseAllSuperShortBindingImpl stores the value in mTags, marks it dirty and requests a
   * rebind. null is accepted.
   */
  public abstract void setTags(@Nullable SuggestedTags tags);

  @Nullable
  public SuggestedTags getTags() {
    return mTags;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With a null root nothing is
   * attached.
   */
  @NonNull
  public static BrowseAllSuperShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowseAllSuperShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowseAllSuperShortBinding>inflateInternal(inflater, R.layout.adapter_browse_all_super_short, root, attachToRoot, component);
  }

  @NonNull
  public static BrowseAllSuperShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowseAllSuperShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowseAllSuperShortBinding>inflateInternal(inflater, R.layout.adapter_browse_all_super_short, null, false, component);
  }

  /**
   * The view must be the root of adapter_browse_all_super_short for the cast to hold.
   */
  public static BrowseAllSuperShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseAllSuperShortBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrowseAllSuperShortBinding)bind(component, view, R.layout.adapter_browse_all_super_short);
  }
}
