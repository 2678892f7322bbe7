/*
 * Concrete binding for dialog_enter_pin that maps the root and six id-bearing views into a
 * seven-slot array and passes them to DialogEnterPinBinding. Flags follow the usual cycle:
 * invalidateAll marks them, hasPendingBindings reports them and executeBindings clears them
 * without touching any view. setIsPinEmpty stores the value for getIsPinEmpty.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class DialogEnterPinBindingImpl extends DialogEnterPinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 6 are filled by view id, and slot 0 is kept for the root, which is why the array
    // size below is 7.
    sViewsWithIds.put(R.id.pin_title_txt, 1);
    sViewsWithIds.put(R.id.pin_edit_text, 2);
    sViewsWithIds.put(R.id.pin_container, 3);
    sViewsWithIds.put(R.id.forgot_pin_btn, 4);
    sViewsWithIds.put(R.id.cancel_btn, 5);
    sViewsWithIds.put(R.id.loading_container, 6);
  }

  public DialogEnterPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogEnterPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.Button) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.GridView) bindings[3]
      , (android.widget.EditText) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // The root is both slot 0 and enterPinParentLayout, so its tag is cleared here once it is
    // captured.
    this.enterPinParentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces the all-ones start value, so hasPendingBindings stays true until the next
        // executeBindings.
        mDirtyFlags = 0x2L;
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

  // variable id 10 is isPinEmpty
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false; for id 10, a value that is not a Boolean throws
    // ClassCastException.
    if (10 == variableId) {
      setIsPinEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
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
  @Override
  public void setIsPinEmpty(@Nullable Boolean isPinEmpty) {
    this.mIsPinEmpty = isPinEmpty;
  }
  // all bits set so the first pass treats everything as dirty
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
