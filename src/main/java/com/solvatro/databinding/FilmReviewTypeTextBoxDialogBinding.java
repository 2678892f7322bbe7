/*
 * Holds typed references to the five views of the dialog_film_review_text_view layout: a title, a
 * text field inside its Material input layout, and two buttons. Callers use these fields instead
 * of looking views up by id. The static inflate and bind methods are the entry points. Each
 * overload without a component argument passes DataBindingUtil's default component on to its
 * @Deprecated twin, which hands the layout id to ViewDataBinding. The constructor sets every view
 * field once, and they are final.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvatro.R;

public abstract class FilmReviewTypeTextBoxDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText filmReviewEditText;

  @NonNull
  public final Button filmReviewNextButton;

  @NonNull
  public final Button filmReviewNotNowButton;

  @NonNull
  public final TextInputLayout filmReviewTextInputLayout;

  @NonNull
  public final TextView filmReviewTitleTextView;

  /**
   * Receives views already located in the inflated tree and stores each in its final field without
   * touching them. A subclass must pass them in this parameter order, because two are Buttons and
   * a swap would still compile.
   */
  public FilmReviewTypeTextBoxDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText filmReviewEditText, Button filmReviewNextButton,
      Button filmReviewNotNowButton, TextInputLayout filmReviewTextInputLayout,
      TextView filmReviewTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filmReviewEditText = filmReviewEditText;
    this.filmReviewNextButton = filmReviewNextButton;
    this.filmReviewNotNowButton = filmReviewNotNowButton;
    this.filmReviewTextInputLayout = filmReviewTextInputLayout;
    this.filmReviewTitleTextView = filmReviewTitleTextView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the tree stays detached.
   */
  @NonNull
  public static FilmReviewTypeTextBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmReviewTypeTextBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_film_review_text_view and returns the binding that the
    // data-binding library creates for that layout id. The explicit generic argument gives it this
    // type.
    return ViewDataBinding.<FilmReviewTypeTextBoxDialogBinding>inflateInternal(inflater, R.layout.dialog_film_review_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilmReviewTypeTextBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmReviewTypeTextBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FilmReviewTypeTextBoxDialogBinding>inflateInternal(inflater, R.layout.dialog_film_review_text_view, null, false, component);
  }

  public static FilmReviewTypeTextBoxDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilmReviewTypeTextBoxDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view came from
    // dialog_film_review_text_view.
    return (FilmReviewTypeTextBoxDialogBinding)bind(component, view, R.layout.dialog_film_review_text_view);
  }
}
