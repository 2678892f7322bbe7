/*
 * Connects the community collection screen's layout to a CommunityCollectionActivity that is set
 * as the listener variable, id 14, and receives share-button clicks. The button in bindings slot 1
 * gets mCallback30 during a full-refresh pass. Clicks return through _internalCallbackOnClick,
 * which reads mListener at that moment and calls onClickShareButton on it. Because the listener is
 * looked up on each click, setListener only stores the new value, and its 0x1 bit triggers no view
 * work in executeBindings. The dirty state lives in mDirtyFlags and is guarded by
 * synchronized(this).
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

public class CommunityCollectionActivityBindingImpl extends CommunityCollectionActivityBinding implements com.solvatro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 18 hold views reached by id. Slot 0 is the root and slot 1 is the button
        // bound in executeBindings; neither has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 2);
        sViewsWithIds.put(R.id.community_post_appbar, 3);
        sViewsWithIds.put(R.id.community_post_collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.profile_circle_image_view, 5);
        sViewsWithIds.put(R.id.text_drawable_image_view, 6);
        sViewsWithIds.put(R.id.community_question_user_name_txt, 7);
        sViewsWithIds.put(R.id.community_topic_txt, 8);
        sViewsWithIds.put(R.id.community_question_created_time_txt, 9);
        sViewsWithIds.put(R.id.community_collection_toolbar, 10);
        sViewsWithIds.put(R.id.hidden_text_calculation, 11);
        sViewsWithIds.put(R.id.community_collection_root, 12);
        sViewsWithIds.put(R.id.community_collection_not_found_layout, 13);
        sViewsWithIds.put(R.id.items_loading_layout, 14);
        sViewsWithIds.put(R.id.community_collection_viewpager, 15);
        sViewsWithIds.put(R.id.footer_divider, 16);
        sViewsWithIds.put(R.id.footer_community_collection_layout, 17);
        sViewsWithIds.put(R.id.enter_comments_txt, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback30;

    public CommunityCollectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots match indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CommunityCollectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags on the root and on the bound button, so the tags are free again after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.solvatro.generated.callback.OnClickListener(this, 1);
        // Requests the first pass, which is the one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, which is the bit executeBindings checks
                // before attaching the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted. The value must be a CommunityCollectionActivity or the cast
        // throws, while other ids return false.
        if (14 == variableId) {
            setListener((com.solvatro.features.community.collection.CommunityCollectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.solvatro.features.community.collection.CommunityCollectionActivity Listener) {
        // Stores the activity so later clicks can reach it. Null is allowed and makes clicks do
        // nothing.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 14 before the rebind is requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned every time.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit that is set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaching happens only on a full refresh, such as the first pass after construction. A
        // pass caused only by setListener (0x1) leaves the existing click listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback30);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onClickShareButton()
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.solvatro.features.community.collection.CommunityCollectionActivity listener = mListener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // A click that arrives before any listener is set, or after it has been set to null, is
        // ignored.
        if (listenerJavaLangObjectNull) {


            listener.onClickShareButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
