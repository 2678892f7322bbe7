/*
 * Concrete tag list activity binding with no variables. mapBindings fills a four-slot array, with
 * the root coordinator at slot 0 and, through sViewsWithIds, the app bar, toolbar and content
 * frame at slots 1 to 3; the constructor hands those views to the superclass. Its bind pass has
 * nothing to apply and only clears the dirty flag.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.R;

public class TagListActivityBindingImpl extends TagListActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slots must match the casts of bindings[1] to bindings[3] in the private constructor.
    sViewsWithIds.put(R.id.tag_list_appbar, 1);
    sViewsWithIds.put(R.id.tags_activity_toolbar, 2);
    sViewsWithIds.put(R.id.tags_content_frame, 3);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout mboundView0;

  public TagListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TagListActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (Toolbar) bindings[2]
        , (FrameLayout) bindings[3]
        );
    // The root is kept only to clear the marker tag that was left on it for mapping.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests the first bind.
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
      // Any id is reported as accepted, and nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
