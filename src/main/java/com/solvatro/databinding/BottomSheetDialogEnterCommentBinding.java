/*
 * Declares the typed view fields for the comment-entry bottom sheet, plus static factories that
 * either inflate R.layout.bottom_sheet_dialog_enter_comment or bind a view that is already
 * inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent() on to
 * its component overload.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class BottomSheetDialogEnterCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout enterCommentBottomLayout;

  @NonNull
  public final EditText enterCommentEditTxt;

  @NonNull
  public final AppCompatImageButton sendImageButton;

  /**
   * The subclass constructor looks up and casts the views before passing them in. _localFieldCount
   * goes to ViewDataBinding as the number of observed fields; the subclass passes 0.
   */
  public BottomSheetDialogEnterCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout enterCommentBottomLayout, EditText enterCommentEditTxt,
      AppCompatImageButton sendImageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterCommentBottomLayout = enterCommentBottomLayout;
    this.enterCommentEditTxt = enterCommentEditTxt;
    this.sendImageButton = sendImageButton;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. root may be null, and then
   * nothing is attached.
   */
  @NonNull
  public static BottomSheetDialogEnterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogEnterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogEnterCommentBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_enter_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static BottomSheetDialogEnterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogEnterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogEnterCommentBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_enter_comment, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the component overload casts the result to
   * this type.
   */
  public static BottomSheetDialogEnterCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogEnterCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetDialogEnterCommentBinding)bind(component, view, R.layout.bottom_sheet_dialog_enter_comment);
  }
}
