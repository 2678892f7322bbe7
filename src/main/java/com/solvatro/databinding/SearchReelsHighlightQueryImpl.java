/*
 * Concrete binding for the highlight query layout. mapBindings walks the root into a two-slot
 * array: slot 0 holds the root ConstraintLayout and slot 1 the suggestion text view. The private
 * constructor passes slot 1 to the base class and keeps slot 0 locally. No variables or
 * observables are bound, so rebinding only sets and clears one dirty bit.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class SearchReelsHighlightQueryImpl extends SearchReelsHighlightQuery  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 here is what bindings[1] reads below; slot 0 stays reserved for the root.
    sViewsWithIds.put(R.id.suggestion_txt, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public SearchReelsHighlightQueryImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array length 2 covers the root slot plus the single id in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SearchReelsHighlightQueryImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Drops the tag used while mapping, then records this binding on root and schedules the first
    // pass through invalidateAll.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use. hasPendingBindings reports true until executeBindings sets
        // the flags back to 0.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
