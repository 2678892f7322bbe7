package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Binding with no variables and no observed fields. The views are exposed for code to fill in.
 */
public class BottomSheetReelsEpisodesBindingImpl extends BottomSheetReelsEpisodesBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These ids take slots 1 to 5 after the root in slot 0, so the bindings array size is 5 + 1 =
    // 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.content_container, 2);
    sViewsWithIds.put(R.id.episode_page_rv, 3);
    sViewsWithIds.put(R.id.pageNumberRV, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BottomSheetReelsEpisodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BottomSheetReelsEpisodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast types and slot numbers must stay in step with the id map above.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // initialize components
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag so that setRootTag can tag the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
    // Returns true for any id and stores nothing, since there are no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags under the lock completes a rebind, because no view reads a variable.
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
