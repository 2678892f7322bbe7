/*
 * Concrete binding for the badges fragment layout. It includes a no-internet layout and a loading
 * layout as child bindings, next to a swipe-refresh container and a RecyclerView. Two nullable
 * Boolean variables, set through setVariable or their setters, each record a dirty bit and request
 * a rebind. executeBindings then converts each value to a primitive, with null becoming false, and
 * pushes it only into the child binding it drives. Invalidation, pending checks and the lifecycle
 * owner are forwarded to both children, and executeBindings always runs the children's bindings
 * after its own.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBadgesBindingImpl extends FragmentBadgesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The two include entries sit inside the view at slot 1 and land in
        // slots 2 and 3, matched by position with their tags and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_internet", "layout_loading"},
            new int[] {2, 3},
            new int[] {com.solvatro.R.layout.layout_no_internet,
                com.solvatro.R.layout.layout_loading});
        // Slots 4 and 5 hold views found by id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvatro.R.id.swipeRefresh, 4);
        sViewsWithIds.put(com.solvatro.R.id.badges_recyclerview, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentBadgesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBadgesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings, which onFieldChange observes as
        // local field 0 (loading) and field 1 (no internet).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.solvatro.databinding.LayoutLoadingBinding) bindings[3]
            , (com.solvatro.databinding.LayoutNoInternetBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noInternetConnectionLayout);
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Bit 0x10 alone falls inside both variable masks, 0x14
                // and 0x18, so both values are recomputed on the next pass.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in either include counts, even when this binding's own flags are clear.
        if (noInternetConnectionLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 selects the no-internet value and id 12 selects the loading value; any other id
        // returns false. A non-Boolean value throws ClassCastException at the cast.
        if (13 == variableId) {
            setIsShowNoInternetLayout((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setIsShowLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowNoInternetLayout(@Nullable java.lang.Boolean IsShowNoInternetLayout) {
        this.mIsShowNoInternetLayout = IsShowNoInternetLayout;
        synchronized(this) {
            // Bit 0x4 marks this value. executeBindings tests it through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsShowLoading(@Nullable java.lang.Boolean IsShowLoading) {
        this.mIsShowLoading = IsShowLoading;
        synchronized(this) {
            // Bit 0x8 marks this value. It is tested through mask 0x18, so only the loading
            // include is updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noInternetConnectionLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeLoadingLayout(LayoutLoadingBinding LoadingLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. That bit matches neither variable
        // mask, so the next executeBindings only reruns the includes.
        if (fieldId == com.solvatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternetConnectionLayout(LayoutNoInternetBinding NoInternetConnectionLayout, int fieldId) {
        if (fieldId == com.solvatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs meanwhile sets its
        // bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowNoInternetLayout = mIsShowNoInternetLayout;
        java.lang.Boolean isShowLoading = mIsShowLoading;
        boolean isShowNoInternetLayoutJavaLangObjectNull = false;
        boolean isShowLoadingJavaLangObjectNull = false;
        boolean isShowNoInternetLayoutBoolean = false;
        boolean isShowLoadingBoolean = false;

        // Example: after setIsShowNoInternetLayout(null) the flags are 0x4. Since 0x4 & 0x14 is
        // nonzero and the value is null, false is pushed to the no-internet include. Since 0x4 &
        // 0x18 is zero, the loading include is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isShowNoInternetLayout != null
            isShowNoInternetLayoutJavaLangObjectNull = (isShowNoInternetLayout) != (null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (isShowNoInternetLayoutJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (isShowNoInternetLayoutJavaLangObjectNull) {
                    // Unboxing happens only after the null check, so a null variable stays false
                    // instead of throwing NullPointerException.
                    isShowNoInternetLayoutBoolean = isShowNoInternetLayout;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read isShowLoading != null
            isShowLoadingJavaLangObjectNull = (isShowLoading) != (null);
            if ((dirtyFlags & 0x18L) != 0) {
                if (isShowLoadingJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (isShowLoadingJavaLangObjectNull) {
                    isShowLoadingBoolean = isShowLoading;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.loadingLayout.setIsShowLoading(isShowLoadingBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.noInternetConnectionLayout.setIsShow(isShowNoInternetLayoutBoolean);
        }
        // Runs the includes' own pending bindings after their values were set above, so the new
        // values take effect in this same pass.
        executeBindingsOn(noInternetConnectionLayout);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
