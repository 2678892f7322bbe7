/*
 * Binds one Question to a list row: setQuestion stores it in mQuestion, sets bit 0x1 and requests
 * a rebind, and executeBindings renders the question's titleForBinding, parsed as HTML, into
 * postTitleTextView. Bit 0x2 marks a full refresh set by invalidateAll, and either bit triggers
 * the same title update. The row's other views are only located here and receive no bound values.
 */
package com.solvatro.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solvatro.R;

public class CommunityPostAdapterBindingImpl extends CommunityPostAdapterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 come from view ids and must match the casts in the private constructor;
        // slots 0 and 1 have no id entry and are found through binding tags instead.
        sViewsWithIds.put(R.id.user_profile_circle_image_view, 2);
        sViewsWithIds.put(R.id.user_profile_text_drawable_image_view, 3);
        sViewsWithIds.put(R.id.user_name_text_view, 4);
        sViewsWithIds.put(R.id.no_of_comments_txt, 5);
        sViewsWithIds.put(R.id.updated_time_text_view, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
    }

    public CommunityPostAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CommunityPostAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags on the root and the title view are cleared once the views are located.
        this.mboundView0.setTag(null);
        this.postTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 guarantees the first pass writes the title even when no question has
            // been set yet.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the generated id of the question variable; other ids return false and change
        // nothing.
        if (16 == variableId) {
            setQuestion((com.solvatro.domain.model.community.Question) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuestion(@Nullable com.solvatro.domain.model.community.Question Question) {
        // Stored before the flag is set, so the pass requested below reads the new question.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

     @Override
     public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         switch (localFieldId) {
         }
         return false;
     }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one question even if the setter runs again
        // meanwhile.
        com.solvatro.domain.model.community.Question question = mQuestion;
        java.lang.String questionTitleForBindingQuestionGetTitleForBinding = null;
        java.lang.CharSequence htmlFromHtmlQuestionTitleForBinding = null;

        // Mask 0x3 covers both bits: the initial 0x2, or 0x1 from setQuestion, each leads to a
        // title update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null question the title string stays null and that null is what reaches
                // Html.fromHtml.
                if (question != null) {
                    // read question.titleForBinding
                    questionTitleForBindingQuestionGetTitleForBinding = question.getTitleForBinding();
                }


                // Html.fromHtml turns markup in the title into styled text, so tags render as
                // formatting instead of literal characters.
                htmlFromHtmlQuestionTitleForBinding = Html.fromHtml(questionTitleForBindingQuestionGetTitleForBinding);
        }
        // Same mask as above, so the text is set in exactly the passes that computed it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTitleTextView, htmlFromHtmlQuestionTitleForBinding);
        }
    }
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
