package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Binding with no variables and no observed fields. Code fills the exposed views directly.
 */
public class BottomSheetIAPBindingImpl extends BottomSheetIAPBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and these ids take slots 1 to 8, so mapBindings needs 8 + 1 = 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.balance, 1);
    sViewsWithIds.put(R.id.balance_txt, 2);
    sViewsWithIds.put(R.id.credit_txt, 3);
    sViewsWithIds.put(R.id.img_close, 4);
    sViewsWithIds.put(R.id.membershipRv, 5);
    sViewsWithIds.put(R.id.one_time_purchase_rv, 6);
    sViewsWithIds.put(R.id.this_episode, 7);
    sViewsWithIds.put(R.id.tokens_section, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BottomSheetIAPBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BottomSheetIAPBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must use the slot its id was given above, including the two RecyclerViews at slots
    // 5 and 6.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        );
    // initialize components
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding there for bind(view).
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag is enough, since nothing else can be invalidated.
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
    // Returns true for any id and stores nothing, because no variables exist.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all a rebind does here.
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
