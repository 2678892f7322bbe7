package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Binding with no variables and no observed fields. Code updates the exposed views directly.
 */
public class BottomSheetUnlockEpisodeBindingImpl extends BottomSheetUnlockEpisodeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Eleven ids take slots 1 to 11 after the root in slot 0, so mapBindings gets 11 + 1 = 12
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auto_play_txt, 1);
    sViewsWithIds.put(R.id.autoplay_checkbox, 2);
    sViewsWithIds.put(R.id.balance, 3);
    sViewsWithIds.put(R.id.balance_txt, 4);
    sViewsWithIds.put(R.id.checkbox_container, 5);
    sViewsWithIds.put(R.id.credit_txt, 6);
    sViewsWithIds.put(R.id.img_close, 7);
    sViewsWithIds.put(R.id.loading, 8);
    sViewsWithIds.put(R.id.this_episode, 9);
    sViewsWithIds.put(R.id.tokens_section, 10);
    sViewsWithIds.put(R.id.transaction_btn, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BottomSheetUnlockEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private BottomSheetUnlockEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match its slot above. For example, slot 2 is the CheckBox and slot 11 is the
    // Button.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.Button) bindings[11]
        );
    // initialize components
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root for bind(view).
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nothing else is tracked, so this single flag decides what hasPendingBindings reports.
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
    // Returns true for any id while storing nothing, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the entire rebind.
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
