/*
 * Concrete binding for the rank tier list activity layout. mapBindings walks the view tree once
 * and fills an array, from which the constructor takes the root CoordinatorLayout and the three
 * views mapped by id. A dirty flag tells the base class whether executeBindings still has to run.
 * Since no view takes data, running it only clears the flag.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class RankTierListBindingImpl extends RankTierListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank_tier_list_appbar, 1);
    sViewsWithIds.put(R.id.rank_tier_list_toolbar, 2);
    // Slots 1 to 3 go to views found by id, and slot 0 is left for the root.
    sViewsWithIds.put(R.id.contentFrame, 3);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public RankTierListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 sizes the bindings array: one slot for each bound view, the root included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RankTierListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super call takes views in field order, so contentFrame comes from slot 3 and is passed
    // before the app bar in slot 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the base class; hasPendingBindings reports true until that
    // has run.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
