/*
 * Builds UserLabelsAdapterItem from an inflated adapter_user_labels_view tree. mapBindings returns
 * two slots: the RelativeLayout root at 0 and user_label_txt at 1. The root becomes
 * userLabelsRootLayout, so no separate root field is needed. The dirty-flag methods keep the usual
 * bind cycle under synchronized(this).
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class UserLabelsAdapterItemImpl extends UserLabelsAdapterItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_label_txt, 1);
    }

    public UserLabelsAdapterItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserLabelsAdapterItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes userLabelTxt and slot 0, the root, becomes userLabelsRootLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's tag through userLabelsRootLayout, because that field is the root.
        this.userLabelsRootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1L in the constructor through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
