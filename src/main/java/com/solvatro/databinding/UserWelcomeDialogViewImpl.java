/*
 * Concrete binding for the welcome dialog. mapBindings fills a six-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 5 are the ids in the static table. The private constructor
 * passes those slots to the base class. The one variable, userInformation, reaches the stored
 * field either through setVariable or through its own setter. Bit 0x2 marks pending work after
 * invalidateAll, and executeBindings only clears the flags without writing to any view.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.UserInformation;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserWelcomeDialogViewImpl extends UserWelcomeDialogView  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow this order. The root is not listed and takes slot 0.
    sViewsWithIds.put(R.id.topBackground, 1);
    sViewsWithIds.put(R.id.userProfile, 2);
    sViewsWithIds.put(R.id.tvWelcome, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.buttonCancel, 5);
  }

  public UserWelcomeDialogViewImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root slot plus the five listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UserWelcomeDialogViewImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: buttonCancel was registered at 5, so bindings[5] is cast to Button and passed
    // second. The argument order follows the base constructor's parameters, not the slots.
    // badgeParentLayout takes slot 0, the root itself.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Button) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (CircleImageView) bindings[2]
        );
    // initialize components
    this.badgeParentLayout.setTag(null);
    // The root's mapping tag was just cleared. setRootTag records this binding on root, and
    // invalidateAll then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2 here instead of the 0x1 used by bindings without variables; any non-zero value
        // still counts as pending.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the userInformation id, so a caller setting variables by id can tell
    // whether this layout declares one. A value of another type for that id fails the cast with
    // ClassCastException.
    boolean variableSet = true;
    // variable id of userInformation
    if (com.solvatro.BR.userInformation == variableId) {
      setUserInformation((UserInformation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInformation(UserInformation userInformation) {
    // Only stores the value. It does not change mDirtyFlags or request a rebind.
    this.mUserInformation = userInformation;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets every bit, so hasPendingBindings returns false until invalidateAll runs again.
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
