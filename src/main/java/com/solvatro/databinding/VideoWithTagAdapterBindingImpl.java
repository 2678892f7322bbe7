/*
 * Binds one Video model to the text views of a card layout. setVideo stores the model and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings takes
 * and clears the bits under the object lock, reads the title, director name, like count,
 * description and duration from the model, and writes them to five views. The mDirtyFlags field,
 * guarded by synchronized(this), records what still needs binding, which is why the constructor
 * ends with invalidateAll so that the first pass fills every view.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class VideoWithTagAdapterBindingImpl extends VideoWithTagAdapterBinding {

    /**
     * There are no included layouts; the id map places views that are reachable only by id in
     * slots 6 to 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_img, 6);
        sViewsWithIds.put(R.id.featured_tag_txt, 7);
        sViewsWithIds.put(R.id.like_and_tag_layout, 8);
        sViewsWithIds.put(R.id.like_heart_img_btn, 9);
        sViewsWithIds.put(R.id.tags_container, 10);
    }

    public VideoWithTagAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 covers indexes 0 to 10, one more than the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoWithTagAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the six views in slots 0 to 5 once they have been mapped, so the
        // views no longer carry binding markers.
        this.durationTxt.setTag(null);
        this.filmDirectorName.setTag(null);
        this.numberOfLikesTxt.setTag(null);
        this.rootVideoWithTagLayout.setTag(null);
        this.videoDescriptionTxt.setTag(null);
        this.videoTitleTxt.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings writes every view even if setVideo is never
        // called; with no video, the texts come out null or empty and the duration is formatted as
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 already makes
                // every block in executeBindings run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the branch bits 0x4 to 0x20 exist only on
            // executeBindings' local copy, so they never keep this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 25 is the only variable this binding accepts; any other id returns false and
        // changes nothing.
        if (25 == variableId) {
            setVideo((com.solvatro.domain.model.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable com.solvatro.domain.model.Video Video) {
        // Only the flag update is locked; the model reference itself is written before the lock is
        // taken.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 25, then schedules executeBindings, which will see bit
        // 0x1.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setVideo that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDirectorNameVideoModelDirectorsName = null;
        int videoModelDuration = 0;
        java.lang.String androidTextHtmlFromHtmlVideoModelDescriptionVideoDescriptionTxtAndroidStringEmptyVideoDescriptionTxtAndroidStringEmpty = null;
        java.lang.String videoModelTitle = null;
        java.lang.String videoModelDescription = null;
        android.text.Spanned androidTextHtmlFromHtmlVideoModelDescriptionVideoDescriptionTxtAndroidStringEmpty = null;
        java.lang.String videoModelTotalNumberOfLikes = null;
        android.content.res.Resources videoDurationTxtResourcesVideoModelDuration = null;
        java.lang.String videoDurationTxtResourcesVideoModelDurationVideoModelDuration = null;
        com.solvatro.domain.model.Video videoModel = mVideo;
        boolean videoTotalNumberOfLikesVideoDescriptionTxtAndroidStringEmpty = false;
        java.lang.String true_ = null;
        boolean videoModelTotalNumberOfLikesVideoDescriptionTxtAndroidStringEmptyVideoModelTotalNumberOfLikes = false;

        // Mask 0x3 matches either a new video (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null video, every string stays null and the duration stays 0.
                if (videoModel != null) {
                    // read videoModel.directorsName
                    videoDirectorNameVideoModelDirectorsName = videoModel.getDirectorsName();
                    // read videoModel.title
                    videoModelTitle = videoModel.getTitle();
                    // read videoModel.totalNumberOfLikes
                    videoModelTotalNumberOfLikes = videoModel.getTotalNumberOfLikes();
                    // read videoModel.description
                    videoModelDescription = videoModel.getDescription();
                    // read videoModel.duration
                    videoModelDuration = videoModel.getDuration();
                }


                // read videoModel.totalNumberOfLikes != null
                videoModelTotalNumberOfLikesVideoDescriptionTxtAndroidStringEmptyVideoModelTotalNumberOfLikes = (videoModelTotalNumberOfLikes) != (null);
                // read videoModel.description != null
                videoTotalNumberOfLikesVideoDescriptionTxtAndroidStringEmpty = (videoModelDescription) != (null);
            // Records on the local copy which side of each null check was taken: 0x20 or 0x10 for
            // the like count, and 0x8 or 0x4 for the description.
            if((dirtyFlags & 0x3L) != 0) {
                if(videoModelTotalNumberOfLikesVideoDescriptionTxtAndroidStringEmptyVideoModelTotalNumberOfLikes) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(videoTotalNumberOfLikesVideoDescriptionTxtAndroidStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read the duration as a plural "minutes" text
                videoDurationTxtResourcesVideoModelDuration = durationTxt.getResources();
                // getQuantityString chooses the plural form by the duration and also formats the
                // duration into it; for example, 1 uses the locale's singular form and 45 the
                // plural form, each with the number inserted.
                videoDurationTxtResourcesVideoModelDurationVideoModelDuration = videoDurationTxtResourcesVideoModelDuration.getQuantityString(R.plurals.duration_in_min_txt, videoModelDuration, videoModelDuration);

                durationTxt.getResources().getQuantityString(R.plurals.duration_in_min_txt, videoModelDuration, videoModelDuration);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null like count becomes an empty string, so the view shows nothing rather than
            // null; for example, "12" passes through unchanged.
            true_ = videoModelTotalNumberOfLikesVideoDescriptionTxtAndroidStringEmptyVideoModelTotalNumberOfLikes ? videoModelTotalNumberOfLikes : ((""));
            androidTextHtmlFromHtmlVideoModelDescriptionVideoDescriptionTxtAndroidStringEmptyVideoDescriptionTxtAndroidStringEmpty = videoTotalNumberOfLikesVideoDescriptionTxtAndroidStringEmpty ? videoModelDescription : ((""));
            // Html.fromHtml turns the description markup into styled text; a null description is
            // swapped for an empty string first, so fromHtml always gets non-null input.
            androidTextHtmlFromHtmlVideoModelDescriptionVideoDescriptionTxtAndroidStringEmpty = android.text.Html.fromHtml(androidTextHtmlFromHtmlVideoModelDescriptionVideoDescriptionTxtAndroidStringEmptyVideoDescriptionTxtAndroidStringEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five texts are written together under the same 0x3 test that produced them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTxt, videoDurationTxtResourcesVideoModelDurationVideoModelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmDirectorName, videoDirectorNameVideoModelDirectorsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfLikesTxt, true_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDescriptionTxt, androidTextHtmlFromHtmlVideoModelDescriptionVideoDescriptionTxtAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleTxt, videoModelTitle);
        }
    }
    // dirty flags: 0x1L video changed, 0x2L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
