/*
 * Exposes the views of the fragment_new_community_post layout as final typed fields. These are
 * title, description and image URL edit texts, three TextInputLayout containers and a
 * MaterialSpinner for the topic. No bindable variables are declared, so code reads and writes
 * these views directly. Instances come from the static inflate and bind overloads, all resolving
 * to ViewDataBinding calls on this one layout id, with DataBindingUtil.getDefaultComponent() where
 * no component is passed.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solvatro.R;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Abstract: a concrete subclass locates the views and passes them to the constructor.
 */
public abstract class NewCommunityPostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText addDescriptionEditText;

  @NonNull
  public final EditText imageUrlEditText;

  @NonNull
  public final TextInputLayout inputLayoutDescription;

  @NonNull
  public final TextInputLayout inputLayoutImageUrl;

  @NonNull
  public final TextInputLayout inputLayoutTitle;

  @NonNull
  public final EditText titleEditText;

  /**
   * A third-party spinner type, so this field depends on that library being present at runtime.
   */
  @NonNull
  public final MaterialSpinner topicSpinner;

  /**
   * Each view is stored in its same-named field, so a subclass passing them out of order would
   * leave fields pointing at the wrong widget.
   */
  public NewCommunityPostFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addDescriptionEditText, EditText imageUrlEditText,
      TextInputLayout inputLayoutDescription, TextInputLayout inputLayoutImageUrl,
      TextInputLayout inputLayoutTitle, EditText titleEditText, MaterialSpinner topicSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDescriptionEditText = addDescriptionEditText;
    this.imageUrlEditText = imageUrlEditText;
    this.inputLayoutDescription = inputLayoutDescription;
    this.inputLayoutImageUrl = inputLayoutImageUrl;
    this.inputLayoutTitle = inputLayoutTitle;
    this.titleEditText = titleEditText;
    this.topicSpinner = topicSpinner;
  }

  @NonNull
  public static NewCommunityPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root, false only takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewCommunityPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment layout and returns it typed as this binding.
    return ViewDataBinding.<NewCommunityPostFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_community_post, root, attachToRoot, component);
  }

  @NonNull
  public static NewCommunityPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewCommunityPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: inflated detached, with no parent layout parameters applied.
    return ViewDataBinding.<NewCommunityPostFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_community_post, null, false, component);
  }

  public static NewCommunityPostFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, such as an existing fragment view, rather
    // than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewCommunityPostFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this layout's binding class for
    // fragment_new_community_post.
    return (NewCommunityPostFragmentBinding)bind(component, view, R.layout.fragment_new_community_post);
  }
}
