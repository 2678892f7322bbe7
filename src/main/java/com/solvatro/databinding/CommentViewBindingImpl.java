/*
 * Fills the comment row from a Comments object. setComment, or setVariable with id 5, stores the
 * comment, marks it dirty and requests a rebind; a later executeBindings reads the comment,
 * derives texts and visibilities, and writes them to seven views. A single long, mDirtyFlags,
 * guarded by synchronized(this), records what changed. executeBindings copies and clears that
 * long, then adds bits of its own to its local copy to decide which optional values to read. With
 * a null comment the names and body become empty, the likes count and the highlighted-reply block
 * hide, and noOfReplyTxt shows its text formatted with a count of 0.
 */
package com.solvatro.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

public class CommentViewBindingImpl extends CommentViewBinding  {

    /**
     * Null because this layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that only needs an id to its slot in the bindings array, covering slots 8
        // to 19. Slot 0 is the root, and slots 1 to 7 are the views that receive values in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar_layout, 8);
        sViewsWithIds.put(R.id.comment_user_profile_image, 9);
        sViewsWithIds.put(R.id.comment_user_profile_drawable, 10);
        sViewsWithIds.put(R.id.comment_attached_img, 11);
        sViewsWithIds.put(R.id.extended_comment_view, 12);
        sViewsWithIds.put(R.id.commented_time_txt, 13);
        sViewsWithIds.put(R.id.comment_thumbs_up_btn, 14);
        sViewsWithIds.put(R.id.comment_reply_btn, 15);
        sViewsWithIds.put(R.id.comment_of_comments_user_profile_image, 16);
        sViewsWithIds.put(R.id.comment_of_comment_user_profile_drawable, 17);
        sViewsWithIds.put(R.id.replied_txt, 18);
        sViewsWithIds.put(R.id.more_option_btn, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 20-slot array, one entry for each index 0 to 19
        // used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CommentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type that the base constructor expects at that parameter
        // position. The 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tag on each view that receives bound values, so the tag is free again once
        // mapping is done.
        this.commentUserNameTxt.setTag(null);
        this.commentsNoOfLikesTxt.setTag(null);
        this.commentsOfCommentUserNameTxt.setTag(null);
        this.commentsOfCommentsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noOfRepliesTxt.setTag(null);
        this.noOfReplyTxt.setTag(null);
        this.userCommentTxt.setTag(null);
        // Associates this binding with the root view so that the binding can later be found from
        // that view.
        setRootTag(root);
        // Starts the first full bind, so the views are filled even if no comment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The assignment replaces the all-ones starting
                // value, and because executeBindings tests the mask 0x3, this single bit forces
                // every value to be recomputed.
                mDirtyFlags = 0x2L;
        }
        // Schedules an executeBindings pass instead of writing to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 belongs to this layout. The object is cast to Comments, so another
        // type throws ClassCastException, while any other id returns false and changes nothing.
        if (5 == variableId) {
            setComment((com.solvatro.domain.model.comments.Comments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.solvatro.domain.model.comments.Comments Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // 0x1 marks a new comment. OR-ing keeps any pending 0x2 full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the Bindable comment property, id 5, before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setComment arriving after this point sets its
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvatro.domain.model.comments.Comments comment = mComment;
        java.lang.String commentBodyWithOutNewLineCharacter = null;
        java.lang.String commentsOfCommentUserFullName = null;
        int userNoOfCommentVisibility = 0;
        int replyFullNameVisibility = 0;
        java.lang.String fullName = null;
        Spanned fullNameSpanned = null;
        java.lang.String bodyLocale = null;
        Spanned bodySpanned = null;
        boolean commentBodyNotNull = false;
        boolean fullNameNotNull = false;
        boolean isHighlightedCommentAvailable = false;
        int noOfComments = 0;
        java.lang.String thumbsUpNoOfLikes = null;
        boolean hasUserLikes = false;
        int userNoOfLikesVisibility = 0;
        java.lang.String noOfRepliesLocale = null;
        java.lang.String noOfReplyLocale = null;
        com.solvatro.domain.model.comments.HighlightedCommentUser commentsOfCommentUser = null;
        com.solvatro.domain.model.User user = null;
        boolean isReplyMoreThanOne = false;
        int repliedTxtVisibility = 0;

        // The mask 0x3 covers both a new comment (0x1) and a full refresh (0x2); either one causes
        // every value to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // When comment is null, every local keeps its default: null strings, false flags
                // and a zero count.
                if (comment != null) {
                    // read comment.bodyWithOutNewLineCharacters
                    commentBodyWithOutNewLineCharacter = comment.getBodyWithOutNewLineCharacters();
                    // read comment.highlightedCommentAvailable
                    isHighlightedCommentAvailable = comment.isHighlightedCommentAvailable();
                    // read comment.comment_count
                    noOfComments = comment.getComment_count();
                    // read comment.likesTotalNumberConvertToString
                    thumbsUpNoOfLikes = comment.getLikesTotalNumberConvertToString();
                    // read comment.hasLike
                    hasUserLikes = comment.hasLike();
                    // read comment.user
                    user = comment.getUser();
                    // read comment.replyCommentsMoreThanOne
                    isReplyMoreThanOne = comment.isReplyCommentsMoreThanOne();
                }

                // Adds 0x8 to the local flags when a body exists, or 0x4 when it does not. The
                // later block that tests 0x8 reads the body only in the first case.
                commentBodyNotNull = commentBodyWithOutNewLineCharacter != null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(commentBodyNotNull) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // 0x80 is what later allows the highlighted reply user to be fetched. Without
                    // it, commentsOfCommentUserFullName stays null and is then replaced by an
                    // empty string.
                    if(isHighlightedCommentAvailable) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // hasLike decides whether commentsNoOfLikesTxt is shown at all. Its text is
                    // always set from getLikesTotalNumberConvertToString.
                    if(hasUserLikes) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // isReplyMoreThanOne picks one of two reply labels: when true, noOfRepliesTxt
                    // is visible and noOfReplyTxt is gone, and when false it is the reverse. Both
                    // are formatted with the same comment_count, for example 3 substituted into
                    // user_number_of_replies_txt and into user_reply_txt.
                    if(isReplyMoreThanOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // read highlightedCommentAvailable ? View.VISIBLE : View.GONE
                userNoOfCommentVisibility = ((isHighlightedCommentAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.format(noOfRepliesTxt.getResources().getString(R.string.user_number_of_replies_txt), noOfComments)
                noOfRepliesLocale = String.format(noOfRepliesTxt.getResources().getString(R.string.user_number_of_replies_txt), noOfComments);
                // read String.format(noOfReplyTxt.getResources().getString(R.string.user_reply_txt), noOfComments)
                noOfReplyLocale = String.format(noOfReplyTxt.getResources().getString(R.string.user_reply_txt), noOfComments);
                // read hasUserLikes ? View.VISIBLE : View.GONE
                userNoOfLikesVisibility = ((hasUserLikes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isReplyMoreThanOne ? View.VISIBLE : View.GONE
                replyFullNameVisibility = ((isReplyMoreThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isReplyMoreThanOne ? View.VISIBLE : View.GONE
                repliedTxtVisibility = ((!isReplyMoreThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read user.full_name
                if (user != null) {
                    // A null user leaves fullName null, exactly as a user without a full name
                    // does.
                    fullName = user.getFull_name();
                }
                // Adds 0x2000 when a full name exists and 0x1000 otherwise. The name used below
                // falls back to an empty string in the second case.
                fullNameNotNull = fullName != null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(fullNameNotNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        // Reads the body again only when 0x8 was set above, that is, when it was non-null. On
        // other passes bodyLocale stays null and becomes an empty string below.
        if ((dirtyFlags & 0x8L) != 0) {

                // read comment.getBodyWithOutNewLineCharacters()
                if (comment != null) {
                    bodyLocale = comment.getBodyWithOutNewLineCharacters();
                }
            }
        // Runs only for a comment with a highlighted reply. A null highlighted user yields a null
        // name.
        if ((dirtyFlags & 0x80L) != 0) {

                    // read comment.highlighted_comment_user
                    if (comment != null) {
                        // Guarded because 0x80 can only be set when comment was non-null, but the
                        // check keeps this read independent of that.
                        commentsOfCommentUser = comment.getHighlighted_comment_user();
                    }
                    // read comment.highlighted_comment_user.full_name
                    commentsOfCommentUserFullName = commentsOfCommentUser != null ? commentsOfCommentUser.getFull_name() : null;
            }
        // Html.fromHtml turns HTML markup in the name and the body into styled Spanned text. It
        // always receives a String here, since both inputs fall back to an empty string when
        // missing.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Html.fromHtml(fullNameNotNull ? fullName : "")
                fullNameSpanned = Html.fromHtml(fullNameNotNull ? fullName : "");
                // read (!commentBodyNotNull) ? "" : (bodyLocale)
                bodyLocale = (!commentBodyNotNull) ? ("") : (bodyLocale);
                // read highlightedCommentAvailable ? (commentsOfCommentUserFullName) : ""
                commentsOfCommentUserFullName = ((isHighlightedCommentAvailable) ? (commentsOfCommentUserFullName) : (""));
                // read Html.fromHtml(bodyLocale)
                bodySpanned = Html.fromHtml(bodyLocale);
        }
        // Writes every derived value in one pass, but only when the comment changed or a full
        // refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentUserNameTxt, fullNameSpanned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsNoOfLikesTxt, thumbsUpNoOfLikes);
            this.commentsNoOfLikesTxt.setVisibility(userNoOfLikesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsOfCommentUserNameTxt, commentsOfCommentUserFullName);
            // Shows the highlighted-reply layout only when one exists. In that case its user name
            // goes to commentsOfCommentUserNameTxt; otherwise that text is set to an empty string.
            this.commentsOfCommentsLayout.setVisibility(userNoOfCommentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noOfRepliesTxt, noOfRepliesLocale);
            this.noOfRepliesTxt.setVisibility(replyFullNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noOfReplyTxt, noOfReplyLocale);
            this.noOfReplyTxt.setVisibility(repliedTxtVisibility);
            // userCommentTxt receives the styled body, which is empty when the comment has no
            // body.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCommentTxt, bodySpanned);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag 2 (0x4L): comment.bodyWithOutNewLineCharacters == null
        flag 3 (0x8L): comment.bodyWithOutNewLineCharacters != null
        flag 4 (0x10L): !comment.replyCommentsMoreThanOne
        flag 5 (0x20L): comment.replyCommentsMoreThanOne
        flag 6 (0x40L): !comment.highlightedCommentAvailable
        flag 7 (0x80L): comment.highlightedCommentAvailable
        flag 8 (0x100L): !comment.hasLike
        flag 9 (0x200L): comment.hasLike
        flag 10 (0x400L): !comment.replyCommentsMoreThanOne
        flag 11 (0x800L): comment.replyCommentsMoreThanOne
        flag 12 (0x1000L): comment.user.full_name == null
        flag 13 (0x2000L): comment.user.full_name != null
        flag 14 (0x4000L): !comment.highlightedCommentAvailable
        flag 15 (0x8000L): comment.highlightedCommentAvailable
    flag mapping end*/
}
