/*
 * Implements the swappable film details binding with two click callbacks and one variable, the
 * FilmDetailsFragmentActivity listener. The constructor maps 12 views, passes ten to the
 * superclass, keeps two unexposed views privately, creates callbacks with ids 1 and 2, and calls
 * invalidateAll. executeBindings attaches both callbacks when bit 0x2 is set, and each click reads
 * the current listener and calls the share or like handler.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

public class FilmFragmentActivityBindingImpl extends FilmFragmentActivityBinding implements com.solvatro.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 11. Slots 0 to 3 are the tagged views whose tags the constructor
     * clears: the root, the two private views and the like button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_tutorial_overlay, 4);
        sViewsWithIds.put(R.id.video_details_not_found_layout, 5);
        sViewsWithIds.put(R.id.items_loading_layout, 6);
        sViewsWithIds.put(R.id.film_fragment_viewpager, 7);
        sViewsWithIds.put(R.id.setting_toolbar, 8);
        sViewsWithIds.put(R.id.footer_divider, 9);
        sViewsWithIds.put(R.id.footer_film_details_layout, 10);
        sViewsWithIds.put(R.id.enter_comments_txt, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;

    public FilmFragmentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, so an array of 12 is requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FilmFragmentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass's parameter order. The root CoordinatorLayout in
        // slot 0 becomes filmDetailsRoot, and the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.filmDetailsRoot.setTag(null);
        this.likeHeartImgBtn.setTag(null);
        // Slots 1 and 2 have no fields in the superclass and are kept here. mboundView2 receives
        // the share callback.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that a later lookup from the view returns it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.solvatro.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.solvatro.generated.callback.OnClickListener(this, 1);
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
        // Returns true whenever the id matched, including for a null listener. A value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        // Only the listener is accepted. Other ids return false.
        if (com.solvatro.BR.listener == variableId) {
            setListener((com.solvatro.presentation.film.collection.FilmDetailsFragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, so the callbacks are not reattached. They read mListener when clicked, so
     * the new listener is used at once.
     */
    public void setListener(@Nullable com.solvatro.presentation.film.collection.FilmDetailsFragmentActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
        // Takes and zeroes the flags in one locked step, so bits set during the bind survive for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after invalidateAll, which happens in the constructor, so the two callbacks
        // are attached on the first bind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.likeHeartImgBtn.setOnClickListener(mCallback21);
            this.mboundView2.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mListener to a local and ignores the click when it is null. Id 2 calls
        // onClickLikeButton, and id 1 calls onClickShareButton.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                com.solvatro.presentation.film.collection.FilmDetailsFragmentActivity listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickLikeButton();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.solvatro.presentation.film.collection.FilmDetailsFragmentActivity listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // The share action reaches the activity only while a listener is set.
                    listener.onClickShareButton();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Both callbacks are final and are created in the constructor before invalidateAll, so they
     * exist when executeBindings first attaches them.
     */
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
