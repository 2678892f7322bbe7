/*
 * Pushes a FollowingItem into the adapter_following views: its title goes into the TextView at
 * slot 1 and the inverse of isNotFollowing goes into the checkbox. setFollowingItem stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings later snapshots and clears the
 * flags under the lock, then writes both views when either bit of 0x3 is set. Only the image has
 * an id entry; mapBindings fills the root, title and checkbox slots without one.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class FollowingBindingImpl extends FollowingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is the only view mapped by id, and executeBindings never writes to it. Slots 0
        // to 2 are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.following_item_image, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FollowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the title TextView at 1, the checkbox at 2 and
        // the image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FollowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        this.followingItemCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes both views even before any item is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Any other variable id is ignored and reported as false.
        if (com.solvatro.BR.followingItem == variableId) {
            setFollowingItem((com.solvatro.domain.model.following.FollowingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowingItem(@Nullable com.solvatro.domain.model.following.FollowingItem followingItem) {
        this.mFollowingItem = followingItem;
        synchronized(this) {
            // Uses the same lock that executeBindings uses to take its snapshot, so a set that
            // races with a rebind is never lost. The bit either lands in the snapshot or stays set
            // for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means hasPendingBindings turns false only for changes
            // that this pass will apply.
            mDirtyFlags = 0;
        }
        java.lang.String followingItemTitleText = null;
        com.solvatro.domain.model.following.FollowingItem followingItem = mFollowingItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxFollowingItemIsNotFollowing = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFollowingItemIsNotFollowing1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // read followingItem != null
                boolean followingItemJavaLangObjectNull = false;
                // read followingItem.title
                java.lang.String followingItemTitle = null;
                // read followingItem.isNotFollowing
                boolean followingItemIsNotFollowing = false;

                followingItemJavaLangObjectNull = (followingItem) != (null);
                // With a null item, the title stays null and isNotFollowing stays false, so the
                // checkbox ends up checked. An item with isNotFollowing true gives an unchecked
                // box.
                if (followingItemJavaLangObjectNull) {
                    followingItemTitle = followingItem.getTitle();
                    followingItemIsNotFollowing = followingItem.isNotFollowing();
                }

                followingItemTitleText = followingItemTitle;
            androidxDatabindingViewDataBindingSafeUnboxFollowingItemIsNotFollowing1 = androidx.databinding.ViewDataBinding.safeUnbox(followingItemIsNotFollowing);
            // the checkbox is checked while the item is followed
            androidxDatabindingViewDataBindingSafeUnboxFollowingItemIsNotFollowing = !androidxDatabindingViewDataBindingSafeUnboxFollowingItemIsNotFollowing1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followingItemCheckbox, androidxDatabindingViewDataBindingSafeUnboxFollowingItemIsNotFollowing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, followingItemTitleText);
        }
    }
    // bit 0x1: followingItem changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
