/*
 * Fills a video row: it keeps one Video variable and copies its title, like count, HTML
 * description and a pluralised duration into four text views. setVideo and invalidateAll set bits
 * in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and
 * clears those bits and, when bit 0x1 or 0x2 is set, reads the video and writes all four texts in
 * one pass. A null video or null fields give empty text, and a null video gives a duration of 0.
 */
package com.solvatro.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvatro.R;
import com.solvatro.domain.model.Video;

public class UserProfileVideoBindingImpl extends UserProfileVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Lists only views without binding expressions, putting them at indexes 5 to 8; indexes 0 to 4
   * hold the root and the four text views that get values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_img, 5);
    sViewsWithIds.put(R.id.like_heart_img_btn, 6);
    sViewsWithIds.put(R.id.adapter_video_more_option_btn, 7);
    sViewsWithIds.put(R.id.bottom_line, 8);
  }

  /**
   * Text view at index 4 with no field in the base class; it receives the duration string.
   */
  @NonNull
  private final TextView mboundView4;

  public UserProfileVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, covering indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private UserProfileVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable fields are watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[7]
        , (View) bindings[8]
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[1]
        );
    this.mboundView4 = (TextView) bindings[4];
    // Bound views have their tags reset once mapped; setRootTag then ties the root to this
    // binding.
    this.mboundView4.setTag(null);
    this.numberOfLikesTxt.setTag(null);
    this.rootAdapterVideoLayout.setTag(null);
    this.videoDescriptionTxt.setTag(null);
    this.videoTitleTxt.setTag(null);
    setRootTag(root);
    // Forces a first binding pass even if no video is ever set, writing empty texts and the
    // duration plural for 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; a pending 0x1 is dropped, but executeBindings treats 0x1 and
        // 0x2 alike, so nothing is lost.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit is set; there are no child bindings to check.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 25 is the same id passed to notifyPropertyChanged in setVideo; any other id returns false
    // and changes nothing.
    if (25 == variableId) {
      setVideo((Video) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideo(@Nullable Video Video) {
    // The field is written before the bit is set, so the pass that sees the bit also reads the new
    // value.
    this.mVideo = Video;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told the video property changed before the rebind is
    // requested.
    notifyPropertyChanged(25);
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
      // Reading and clearing under the lock means a setVideo during a pass sets a fresh bit and
      // causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String videoTotalNumberOfLikes = null;
    String mVideoTitle = null;
    String mVideoGetTotalNumberOfLikesJavaLangString = null;
    Video mVideo = this.mVideo;
    String videoDescription = null;
    String durationInMinTxt = null;
    int mVideoDuration = 0;
    Spanned videoDescriptionHtml = null;
    boolean videoTotalNumberOfLikesNotNull = false;
    boolean videoDescriptionNotNull = false;

    // 0x3 covers both the video bit 0x1 and the invalidate-all bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {
        if (mVideo != null) {
            mVideoTitle = mVideo.getTitle();
            videoTotalNumberOfLikes = mVideo.getTotalNumberOfLikes();
            videoDescription = mVideo.getDescription();
            // When the video is null these stay null and the duration stays 0.
            mVideoDuration = mVideo.getDuration();
        }

        videoTotalNumberOfLikesNotNull = videoTotalNumberOfLikes != null;
        videoDescriptionNotNull = videoDescription != null;

        this.mboundView4.getResources().getQuantityString(R.plurals.duration_in_min_txt, mVideoDuration, mVideoDuration);
        // getQuantityString picks the plural form for mVideoDuration and formats the number into
        // it, e.g. 1 selects the one form in English and 5 selects other.
        durationInMinTxt = this.mboundView4.getResources().getQuantityString(R.plurals.duration_in_min_txt, mVideoDuration, mVideoDuration);

        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= videoTotalNumberOfLikesNotNull ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= videoDescriptionNotNull ? 0x8L : 0x4L;
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // null values are shown as empty text
        mVideoGetTotalNumberOfLikesJavaLangString = videoTotalNumberOfLikesNotNull ? videoTotalNumberOfLikes : "";
        // Html.fromHtml turns description markup into a styled Spanned; a null description becomes
        // "" first, so fromHtml never gets null.
        videoDescriptionHtml = Html.fromHtml(videoDescriptionNotNull ? videoDescription : "");
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // All four texts are written together, so a change to any part of the video refreshes
        // every text view.
        TextViewBindingAdapter.setText(this.mboundView4, durationInMinTxt);
        TextViewBindingAdapter.setText(this.numberOfLikesTxt, mVideoGetTotalNumberOfLikesJavaLangString);
        TextViewBindingAdapter.setText(this.videoDescriptionTxt, videoDescriptionHtml);
        TextViewBindingAdapter.setText(this.videoTitleTxt, mVideoTitle);
    }
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
