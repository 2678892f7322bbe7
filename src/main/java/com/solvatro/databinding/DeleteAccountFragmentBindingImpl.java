/*
 * Concrete binding for the delete-account fragment layout that turns three Boolean variables into
 * view state: isChecked enables the delete button, and the two show flags set the visibility of
 * the loading and no-internet containers. Each setter stores its value, sets one dirty bit,
 * notifies listeners and requests a rebind. executeBindings then snapshots and clears the flags
 * and updates only the views whose bits were set. The two included layouts are handled as
 * children, so invalidation, pending checks, the lifecycle owner and each binding pass reach them
 * too.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solvatro.R;

public class DeleteAccountFragmentBindingImpl extends DeleteAccountFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: 0 is the root, 1 to 3 are tagged views, 4 and 5 hold the included bindings,
    // and 6 to 13 are the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The include in slot 4 sits inside the view at slot 2, and the include in slot 5 sits inside
    // the view at slot 3.
    sIncludes.setIncludes(2, 
      new String[] {"layout_no_internet"},
      new int[] {4},
      new int[] {R.layout.layout_no_internet});
    sIncludes.setIncludes(3, 
      new String[] {"layout_loading"},
      new int[] {5},
      new int[] {R.layout.layout_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefresh, 6);
    sViewsWithIds.put(R.id.img_alert_delete_account, 7);
    sViewsWithIds.put(R.id.delete_account_header_txt, 8);
    sViewsWithIds.put(R.id.detail_header, 9);
    sViewsWithIds.put(R.id.delete_account_detail_list, 10);
    sViewsWithIds.put(R.id.delete_account_confirmation_cb, 11);
    sViewsWithIds.put(R.id.delete_account_confirmation_txt, 12);
    sViewsWithIds.put(R.id.cancel_txt, 13);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DeleteAccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DeleteAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives the two included bindings observer slots 0 and 1, matching
    // the two cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[13]
      , (android.widget.Button) bindings[1]
      , (android.widget.CheckBox) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.ListView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.RelativeLayout) bindings[3]
      , (com.solvatro.databinding.LayoutLoadingBinding) bindings[5]
      , (com.solvatro.databinding.LayoutNoInternetBinding) bindings[4]
      , (android.widget.RelativeLayout) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
      );
    // The tags on views captured by tag are cleared once they are held, and setContainedBinding
    // registers each include as a child of this binding.
    this.deleteAccountBtn.setTag(null);
    this.loadingContainer.setTag(null);
    setContainedBinding(this.loadingLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.noInternetConnectionLayout);
    this.noInternetContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit map used throughout: 0x1 loading include changed, 0x2 no-internet include changed,
        // 0x4 isChecked, 0x8 isShowNoInternetLayout, 0x10 isShowLoading, 0x20 full invalidation.
        // Setting only 0x20 makes every mask below match, because each mask includes that bit.
        mDirtyFlags = 0x20L;
    }
    // The included bindings are invalidated as well, so a full refresh redraws their views too.
    noInternetConnectionLayout.invalidateAll();
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (noInternetConnectionLayout.hasPendingBindings()) {
        return true;
    }
    if (loadingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids: 8 isChecked, 13 isShowNoInternetLayout, 12 isShowLoading
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable was not accepted; a non-Boolean
    // value for a known id throws ClassCastException at the cast.
    if (8 == variableId) {
      setIsChecked((Boolean) variable);
    }
    else if (13 == variableId) {
      setIsShowNoInternetLayout((Boolean) variable);
    }
    else if (12 == variableId) {
      setIsShowLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsChecked(@Nullable Boolean IsChecked) {
    // Example: setIsChecked(true) sets bit 0x4, so the next pass matches mask 0x24 and enables the
    // delete button; setIsChecked(null) later disables it, because safeUnbox turns null into
    // false.
    this.mIsChecked = IsChecked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setIsShowNoInternetLayout(@Nullable Boolean IsShowNoInternetLayout) {
    this.mIsShowNoInternetLayout = IsShowNoInternetLayout;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setIsShowLoading(@Nullable Boolean IsShowLoading) {
    this.mIsShowLoading = IsShowLoading;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the owner to both includes, so observation inside them follows the same lifecycle as
    // this binding.
    this.noInternetConnectionLayout.setLifecycleOwner(lifecycleOwner);
    this.loadingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingLayout((com.solvatro.databinding.LayoutLoadingBinding) object, fieldId);
      case 1 :
        return onChangeNoInternetConnectionLayout((com.solvatro.databinding.LayoutNoInternetBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole included binding changed
  private boolean onChangeLoadingLayout(com.solvatro.databinding.LayoutLoadingBinding LoadingLayout, int fieldId) {
    // Any other field id returns false and leaves the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNoInternetConnectionLayout(com.solvatro.databinding.LayoutNoInternetBinding NoInternetConnectionLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter running during this pass sets fresh
    // bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isChecked = mIsChecked;
    java.lang.Boolean isShowNoInternetLayout = mIsShowNoInternetLayout;
    java.lang.Boolean isShowLoading = mIsShowLoading;
    int isShowNoInternetLayoutViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsShowNoInternetLayout = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsShowLoading = false;
    int isShowLoadingViewVISIBLEViewGONE = 0;

    // Each value is read only when its own bit or the full-invalidation bit 0x20 is set; otherwise
    // the local defaults stay unused.
    if ((dirtyFlags & 0x24L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowNoInternetLayout)
        androidxDatabindingViewDataBindingSafeUnboxIsShowNoInternetLayout = androidx.databinding.ViewDataBinding.safeUnbox(isShowNoInternetLayout);
        if((dirtyFlags & 0x28L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsShowNoInternetLayout) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // Example: with isShowNoInternetLayout true and bit 0x8 set, mask 0x28 matches and the
        // container gets View.VISIBLE; false or null gives View.GONE.
        isShowNoInternetLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowNoInternetLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading)
        androidxDatabindingViewDataBindingSafeUnboxIsShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading);
        if((dirtyFlags & 0x30L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsShowLoading) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        isShowLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // View writes happen after all values are computed and are guarded by the same masks, so a
    // variable that has not changed never touches its view.
    if ((dirtyFlags & 0x24L) != 0) {
        this.deleteAccountBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsChecked);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.loadingContainer.setVisibility(isShowLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.noInternetContainer.setVisibility(isShowNoInternetLayoutViewVISIBLEViewGONE);
    }
    executeBindingsOn(noInternetConnectionLayout);
    executeBindingsOn(loadingLayout);
  }
  // all bits set so the first pass treats everything as dirty
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
