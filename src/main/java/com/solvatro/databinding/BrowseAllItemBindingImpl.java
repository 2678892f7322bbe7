/*
 * Shows the title of a SuggestedTags item in the tag text view. setTags stores the object, marks
 * flag 0x1 and requests a rebind. The rebind pass then reads the title and writes it to the text.
 * The first pass runs on flag 0x2 from invalidateAll, so the text is set even before any tags
 * arrive.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class BrowseAllItemBindingImpl extends BrowseAllItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.browse_all_tag_img, 2);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public BrowseAllItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, the tagged text view at 1, and the image found by id at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BrowseAllItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.browseAllTagTxt.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    // Id 20 is the only variable handled, and any other id returns false.
    if (20 == variableId) {
      setTags((com.solvatro.domain.model.SuggestedTags) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTags(@Nullable com.solvatro.domain.model.SuggestedTags tags) {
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

    // Mask 0x3 covers both flags, so either a new tags value or a full invalidation refreshes the
    // text. For example, after setTags the flags are 0x1; 0x1 & 0x3 is nonzero, so the title is
    // read.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null tags value leaves tagsTitle null. The text is then set to null rather than
        // keeping the previous title.
        if (tags != null) {
            // read tags.title
            tagsTitle = tags.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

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
