/*
 * Connects the film details activity layout to its binding: fourteen views are mapped into slots,
 * two of them get click callbacks, and clicks are routed to the FilmDetailsActivity listener. Bit
 * 0x2 means the click listeners must be attached, and bit 0x1 marks a new listener;
 * executeBindings acts only on 0x2. Each callback reads mListener at the moment of the click, so
 * swapping or clearing the listener takes effect without reattaching anything.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.generated.callback.OnClickListener;
import com.solvatro.presentation.film.details.FilmDetailsActivity;

public class FilmActivityBindingImpl extends FilmActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (the root, mboundView1 and the like button) are absent from this id table;
        // mapBindings finds those through the binding tags the layout gives them.
        sViewsWithIds.put(R.id.guideline_left, 3);
        sViewsWithIds.put(R.id.guideline_right, 4);
        sViewsWithIds.put(R.id.no_internet_layout, 5);
        sViewsWithIds.put(R.id.try_again_btn, 6);
        sViewsWithIds.put(R.id.video_details_not_found_layout, 7);
        sViewsWithIds.put(R.id.items_loading_layout, 8);
        sViewsWithIds.put(R.id.contentFrame, 9);
        sViewsWithIds.put(R.id.setting_toolbar, 10);
        sViewsWithIds.put(R.id.footer_divider, 11);
        sViewsWithIds.put(R.id.footer_film_details_layout, 12);
        sViewsWithIds.put(R.id.enter_comments_txt, 13);
    }
    // views
    @NonNull
    private final AppCompatImageButton mboundView1;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback17;

    public FilmActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 is one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FilmActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (TextView) bindings[13]
            , (CoordinatorLayout) bindings[0]
            , (View) bindings[11]
            , (LinearLayout) bindings[12]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (LinearLayout) bindings[8]
            , (AppCompatImageButton) bindings[2]
            , (LinearLayout) bindings[5]
            , (Toolbar) bindings[10]
            , (AppCompatButton) bindings[6]
            , (LinearLayout) bindings[7]
            );
        // The binding tags are cleared once mapping is done, and setRootTag then records this
        // binding on the root.
        this.filmDetailsRoot.setTag(null);
        this.likeHeartImgBtn.setTag(null);
        this.mboundView1 = (AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit, which no pass reads.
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
        // Only the listener variable is taken; any other id is rejected with false.
        if (com.solvatro.BR.listener == variableId) {
            setListener((FilmDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable FilmDetailsActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings ignores it; the new listener still takes
            // effect because each click reads mListener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while bindings run is kept for
            // the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x2, and a setListener call makes them
        // 0x3. The next pass attaches both listeners once and leaves 0, and a later setListener
        // alone gives 0x1 and attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.likeHeartImgBtn.setOnClickListener(mCallback18);
            this.mboundView1.setOnClickListener(mCallback17);
        }
    }

    // source 1 is the share button, source 2 the like button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The field is read once into a local so the null check and the call see the same
                // listener; with no listener set, the click does nothing.
                FilmDetailsActivity listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickShareButton();
                }
                break;
            }
            case 2: {
                FilmDetailsActivity listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickLikeButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
