/*
 * Concrete binding for adapter_buzz_feed_header that looks up six child views and a
 * ConstraintLayout root, and binds no data. mapBindings fills seven slots using the static id
 * table, and the private constructor casts them into the parent's fields and keeps the root in
 * mboundView0. The rest only manages one dirty flag: all bits set at creation, 1 after
 * invalidateAll and 0 after executeBindings.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class BuzzFeedHeaderAdapterBindingImpl extends BuzzFeedHeaderAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 6; slot 0 is the root, for seven slots in all.
        sViewsWithIds.put(R.id.constraint_layout_guide_left, 1);
        sViewsWithIds.put(R.id.constraint_layout_guide_right, 2);
        sViewsWithIds.put(R.id.remove_buzz_feed_header, 3);
        sViewsWithIds.put(R.id.buzz_feed_header_title_txt, 4);
        sViewsWithIds.put(R.id.buzz_feed_header_description_txt, 5);
        sViewsWithIds.put(R.id.buzz_feed_following_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BuzzFeedHeaderAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BuzzFeedHeaderAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts in the parent's parameter order, which differs from slot order: the button is slot
        // 6, the description text 5, the title 4 and the image button 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only once every field is set.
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
            // Stays true from construction until executeBindings resets the flag.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
