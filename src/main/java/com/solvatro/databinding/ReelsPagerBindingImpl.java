package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Concrete binding for fragment_reels_pager with a ConstraintLayout root. It has no variables or
 * expressions.
 */
public class ReelsPagerBindingImpl extends ReelsPagerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view id gets a slot, and slot 0 is taken by the root.
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.loading, 2);
    sViewsWithIds.put(R.id.loading_ad_button, 3);
    sViewsWithIds.put(R.id.player_view, 4);
    sViewsWithIds.put(R.id.unlock_btn, 5);
    sViewsWithIds.put(R.id.unlock_view, 6);
    sViewsWithIds.put(R.id.video_not_available_layout, 7);
    sViewsWithIds.put(R.id.watch_to_unlock_card, 8);
    sViewsWithIds.put(R.id.watched_ad_view, 9);
    sViewsWithIds.put(R.id.watched_today_txt, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ReelsPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ReelsPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows ReelsPagerBinding's constructor parameters, which here match the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // initialize components
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass. Until that pass runs, hasPendingBindings returns true.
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

  /**
   * Only clears the flags; nothing depends on variables, so there is nothing to apply.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * No observable fields are tracked (count 0), so no field change ever asks for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
