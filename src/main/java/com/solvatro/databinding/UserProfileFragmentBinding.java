/*
 * Declares the views of the user profile fragment layout as final fields and provides the ways to
 * get a binding for it. The inflate overloads without a component fetch the default component and
 * pass it to the deprecated Object-typed overloads. Those inflate R.layout.fragment_user_profile
 * through ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated.
 * No variables or binding logic live here; a subclass supplies the views through the constructor.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvatro.R;

/**
 * Abstract, so callers obtain instances from the static inflate and bind methods below rather than
 * with new.
 */
public abstract class UserProfileFragmentBinding extends ViewDataBinding {

  public final Guideline constraintLayoutGuideLeft;

  public final Guideline constraintLayoutGuideRight;

  public final TextView emptyUserProfileDescriptionTxt;

  public final LinearLayout emptyUserProfileLayout;

  public final TextView emptyUserProfileTitleTxt;

  public final LinearLayout userProfileLoadingLayout;

  public final NestedScrollView userProfileNestedScrollMainFragmentLayout;

  public final TabLayout userProfileTabLayout;

  public final ViewPager userProfileViewpager;

  /**
   * The parameter order decides which mapped view lands in which field, so a subclass must pass
   * the views in exactly this order. _localFieldCount is passed straight to ViewDataBinding.
   */
  public UserProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline constraintLayoutGuideLeft, Guideline constraintLayoutGuideRight,
      TextView emptyUserProfileDescriptionTxt, LinearLayout emptyUserProfileLayout,
      TextView emptyUserProfileTitleTxt, LinearLayout userProfileLoadingLayout,
      NestedScrollView userProfileNestedScrollMainFragmentLayout, TabLayout userProfileTabLayout,
      ViewPager userProfileViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
    this.constraintLayoutGuideRight = constraintLayoutGuideRight;
    this.emptyUserProfileDescriptionTxt = emptyUserProfileDescriptionTxt;
    this.emptyUserProfileLayout = emptyUserProfileLayout;
    this.emptyUserProfileTitleTxt = emptyUserProfileTitleTxt;
    this.userProfileLoadingLayout = userProfileLoadingLayout;
    this.userProfileNestedScrollMainFragmentLayout = userProfileNestedScrollMainFragmentLayout;
    this.userProfileTabLayout = userProfileTabLayout;
    this.userProfileViewpager = userProfileViewpager;
  }

  public static UserProfileFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null when no default component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserProfileFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UserProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  public static UserProfileFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserProfileFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UserProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static UserProfileFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserProfileFragmentBinding bind(View view, Object component) {
    // The cast assumes view is the root of fragment_user_profile, and the layout id tells the
    // library which binding to create.
    return (UserProfileFragmentBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
