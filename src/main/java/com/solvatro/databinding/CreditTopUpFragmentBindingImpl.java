/*
 * Concrete binding for fragment_credit_top_up whose constructor collects the root RelativeLayout
 * and three identified views into a four-slot array via mapBindings, then passes them to the
 * parent constructor. With no variables or observed fields, a binding pass only clears
 * mDirtyFlags: invalidateAll sets it to 1 and requestRebind schedules executeBindings, which
 * resets it to 0 so hasPendingBindings turns false.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

public class CreditTopUpFragmentBindingImpl extends CreditTopUpFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // index of each view with an id in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credit_top_up_rv, 1);
        sViewsWithIds.put(R.id.membershipRv, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    @NonNull
    private final RelativeLayout rootView;

    public CreditTopUpFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreditTopUpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects creditTopUpRv, loading, membershipRv, so the array is read 1, 3, 2:
        // the loading view at slot 3 becomes the second argument.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // synchronized guards mDirtyFlags, which invalidateAll, hasPendingBindings and
        // executeBindings may touch from different threads.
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initial all-ones value is replaced by 1 in the constructor through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
