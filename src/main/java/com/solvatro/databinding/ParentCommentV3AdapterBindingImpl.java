package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.BR;
import com.solvatro.R;

/**
 * Binds one CommentV3 to a comment row. Only the body text depends on it; every other view is a
 * plain reference.
 */
public class ParentCommentV3AdapterBindingImpl extends ParentCommentV3AdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 1 belongs to userCommentBodyTxt, which has an expression
        // and no entry here. Slot 0 is the root.
        sViewsWithIds.put(R.id.comment_actions_layout, 2);
        sViewsWithIds.put(R.id.comment_attached_img, 3);
        sViewsWithIds.put(R.id.comment_thumbs_up_btn, 4);
        sViewsWithIds.put(R.id.comment_user_name_txt, 5);
        sViewsWithIds.put(R.id.comment_user_profile_drawable, 6);
        sViewsWithIds.put(R.id.comment_user_profile_image, 7);
        sViewsWithIds.put(R.id.commented_time_txt, 8);
        sViewsWithIds.put(R.id.comments_no_of_likes_txt, 9);
        sViewsWithIds.put(R.id.user_avatar_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ParentCommentV3AdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the body text at 1, and the nine ids at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ParentCommentV3AdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order, which is why slot 1 comes
        // last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cleared like the root so the body view's tag is free for app use.
        this.userCommentBodyTxt.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the rebind-everything flag, and bit 0x1 belongs to commentV3.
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
        // Any other id is rejected with false, so callers can tell the variable does not exist
        // here.
        if (BR.commentV3 == variableId) {
            setCommentV3((com.solvatro.domain.model.comments.CommentV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentV3(@Nullable com.solvatro.domain.model.comments.CommentV3 CommentV3) {
        // Stored before the flag is set, so a rebind triggered by the flag reads the new value.
        this.mCommentV3 = CommentV3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the commentV3 property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.commentV3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvatro.domain.model.comments.CommentV3 commentV3 = mCommentV3;
        java.lang.String commentV3Body = null;

        // Mask 0x3 covers both bits, so a new comment or a full invalidate each refreshes the
        // body.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null comment leaves the body null, and that null is still passed on as the
                // text.
                if (commentV3 != null) {
                    // read commentV3.body
                    commentV3Body = commentV3.getBody();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCommentBodyTxt, commentV3Body);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentV3
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
