/*
 * Binds a SuggestedTags value to the super-short card layout. setTags stores the value in mTags,
 * sets dirty flag 0x1 and requests a rebind, and executeBindings then copies the title into the
 * tag text view. Only that text is bound; the image and the banner description view are passed to
 * the base class by id and are not touched here.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.SuggestedTags;

public class BrowseAllSuperShortBindingImpl extends BrowseAllSuperShortBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.browse_all_super_short_img, 2);
    sViewsWithIds.put(R.id.browse_all_banner_description_txt, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BrowseAllSuperShortBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the ConstraintLayout root at 0, the tagged tag text at 1, and the image and
    // description, found by id, at 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BrowseAllSuperShortBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the description, the image and the tag text in that order, which
    // is why the slots are passed as 3, 2, 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.browseAllTagTxt.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 20 is the only variable id handled, and any other id returns false. A value that is not a
    // SuggestedTags throws ClassCastException on the cast.
    if (20 == variableId) {
      setTags((com.solvatro.domain.model.SuggestedTags) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTags(@Nullable SuggestedTags tags) {
    this.mTags = tags;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tagsTitle = null;
    com.solvatro.domain.model.SuggestedTags tags = mTags;

    // Either flag triggers the read: the constructor's invalidateAll sets 0x2 and setTags sets
    // 0x1, and both fall inside mask 0x3.
    if ((dirtyFlags & 0x3L) != 0) {



        if (tags != null) {
            // read tags.title
            tagsTitle = tags.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With null tags the title stays null, so the text view is cleared.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.browseAllTagTxt, tagsTitle);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tags
      flag 1 (0x2L): null
  flag mapping end*/
}
