/*
 * Concrete binding for activity_delete_account that locates the coordinator root, app bar, toolbar
 * and content frame, and keeps a dirty-flag word although it binds no values to views. The public
 * constructor collects the views into a four-slot array through mapBindings, and the private one
 * hands those slots to DeleteAccountBinding. invalidateAll then marks the binding dirty, so
 * hasPendingBindings reports true until executeBindings clears the flags.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class DeleteAccountBindingImpl extends DeleteAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers are indices into the array from mapBindings; slot 0 is the root, so ids start
    // at 1 and the array size passed below is 4.
    sViewsWithIds.put(R.id.user_profile_appbar, 1);
    sViewsWithIds.put(R.id.delet_account_toolbar, 2);
    sViewsWithIds.put(R.id.contentFrame, 3);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public DeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value with 0x1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flags; with no expressions there are no view updates to run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // all bits set so the first pass treats everything as dirty
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
