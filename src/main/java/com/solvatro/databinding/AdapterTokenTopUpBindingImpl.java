package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Row binding with no variables and no observed fields. The views are only exposed for code to
 * fill in directly.
 */
public class AdapterTokenTopUpBindingImpl extends AdapterTokenTopUpBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot in the bindings array, and slot 0 is the root. That gives 5 + 1 = 6,
    // the size passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_token, 1);
    sViewsWithIds.put(R.id.product_name_txt, 2);
    sViewsWithIds.put(R.id.product_section, 3);
    sViewsWithIds.put(R.id.token_discount_txt, 4);
    sViewsWithIds.put(R.id.token_price_txt, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterTokenTopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AdapterTokenTopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the slot numbers above, or a field gets the wrong view or the cast
    // fails.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // initialize components
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag so that setRootTag can mark the root with this binding for later
    // bind(view) lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nothing else is tracked, so any nonzero flag keeps hasPendingBindings true until
        // executeBindings clears it.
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
    // Returns true for every id while storing nothing, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, because no view depends on a variable.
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
