/*
 * Binds the film details layout to a Video model and a FilmDetailsFragment listener through the
 * Android Data Binding library. The constructor locates 48 views under the root, hands most of
 * them to the superclass, and builds seven click callbacks with source ids 1 to 7 that all route
 * back into _internalCallbackOnClick. setListener and setVideo store their value, set a bit in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits, writes the video's title, director, counts, duration and HTML description into text
 * views, and attaches the click callbacks only when the full-invalidation bit 0x4 is set.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

public class FilmDetailsFragmentBindingImpl extends FilmDetailsFragmentBinding implements com.solvatro.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 47 of the bindings array. Slots 0 to 12 are the views whose
     * tags the constructor clears, which are located by tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_exo_player_layout, 13);
        sViewsWithIds.put(R.id.local_player_view, 14);
        sViewsWithIds.put(R.id.cast_control_view, 15);
        sViewsWithIds.put(R.id.controls_root, 16);
        sViewsWithIds.put(R.id.media_route_button, 17);
        sViewsWithIds.put(R.id.end_credit_watch_next_layout, 18);
        sViewsWithIds.put(R.id.watch_next_film_img, 19);
        sViewsWithIds.put(R.id.watch_next_film_name_txt, 20);
        sViewsWithIds.put(R.id.watch_next_close_login_btn, 21);
        sViewsWithIds.put(R.id.video_banner_layout, 22);
        sViewsWithIds.put(R.id.video_banner_img, 23);
        sViewsWithIds.put(R.id.gradient_effect_view, 24);
        sViewsWithIds.put(R.id.video_play_btn, 25);
        sViewsWithIds.put(R.id.next_video_banner_layout, 26);
        sViewsWithIds.put(R.id.next_video_banner_img, 27);
        sViewsWithIds.put(R.id.foreground_view, 28);
        sViewsWithIds.put(R.id.next_title_txt, 29);
        sViewsWithIds.put(R.id.next_video_title_txt, 30);
        sViewsWithIds.put(R.id.next_film_director_name, 31);
        sViewsWithIds.put(R.id.next_film_countdown_progress, 32);
        sViewsWithIds.put(R.id.next_film_middle_circle_img, 33);
        sViewsWithIds.put(R.id.skip_next_film_img, 34);
        sViewsWithIds.put(R.id.next_film_cancel_btn, 35);
        sViewsWithIds.put(R.id.footer_divider, 36);
        sViewsWithIds.put(R.id.root_nested_scroll_view, 37);
        sViewsWithIds.put(R.id.video_details_layout, 38);
        sViewsWithIds.put(R.id.user_action_layout, 39);
        sViewsWithIds.put(R.id.add_to_btn_layout, 40);
        sViewsWithIds.put(R.id.download_error_info_txt, 41);
        sViewsWithIds.put(R.id.download_video_layout, 42);
        sViewsWithIds.put(R.id.downloading_progress, 43);
        sViewsWithIds.put(R.id.directors_recycler_view, 44);
        sViewsWithIds.put(R.id.festival_container, 45);
        sViewsWithIds.put(R.id.tags_container, 46);
        // 47 is the highest slot, which is why mapBindings is asked for an array of 48 entries.
        sViewsWithIds.put(R.id.film_details_recycler_view, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view hierarchy and fills one array slot per view index from 0
     * to 47. The private constructor then casts each slot to its view type.
     */
    public FilmDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FilmDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments must follow the parameter order of the FilmDetailsFragmentBinding
        // constructor, because the casts are matched by position. The 0 is the local field count:
        // no observable fields are registered, which is consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.solvatro.view.widget.DownloadProgressCircle) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[17]
            , (android.widget.Button) bindings[35]
            , (com.solvatro.view.widget.DownloadProgressCircle) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.google.android.material.internal.FlowLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the layout tag that mapBindings used to find each tagged view, which leaves the
        // tag free once the view has been bound.
        this.addQueuePlaylistTxt.setTag(null);
        this.addToQueueOrPlaylistImg.setTag(null);
        this.commentsDownwardImg.setTag(null);
        this.downloadVideoBtn.setTag(null);
        this.durationTxt.setTag(null);
        this.filmDirectorName.setTag(null);
        this.likeHeartImg.setTag(null);
        this.longDescriptionTxt.setTag(null);
        // The root ConstraintLayout in slot 0 has no field in the superclass, so it is kept in
        // this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noOfCommentsTxt.setTag(null);
        this.noOfLikesTxt.setTag(null);
        this.shortDescriptionTxt.setTag(null);
        this.videoTitleTxt.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view can return the
        // same binding.
        setRootTag(root);
        // listeners
        mCallback39 = new com.solvatro.generated.callback.OnClickListener(this, 4);
        // Each callback carries the source id that _internalCallbackOnClick switches on. The
        // number in a field name does not equal its id: for example, mCallback42 has id 7
        // (download) and mCallback36 has id 1 (like heart).
        mCallback42 = new com.solvatro.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.solvatro.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.solvatro.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.solvatro.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.solvatro.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.solvatro.generated.callback.OnClickListener(this, 6);
        // Sets bit 0x4 and schedules the first bind, which both fills the text views and attaches
        // the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The variables are the listener and the video. Any other id, or a matching id whose
        // value has the wrong type, is handled as shown: false for unknown ids, ClassCastException
        // for a bad cast.
        if (com.solvatro.BR.listener == variableId) {
            setListener((com.solvatro.presentation.film.FilmDetailsFragment) variable);
        }
        else if (com.solvatro.BR.video == variableId) {
            setVideo((com.solvatro.domain.model.Video) variable);
        }
        else {
            variableSet = false;
        }
        // Returns true whenever the id matched, including when the value is null.
        return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings tests only the masks 0x6 and 0x4, so a listener change
     * does not rewrite any view. Clicks read mListener at the moment they happen, so a new
     * listener takes effect without reattaching callbacks.
     */
    public void setListener(@Nullable com.solvatro.presentation.film.FilmDetailsFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which lies inside mask 0x6. The next executeBindings therefore re-reads every
     * video field and rewrites the seven text views, but leaves the listeners alone because 0x4 is
     * not set. A null video is accepted.
     */
    public void setVideo(@Nullable com.solvatro.domain.model.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs during the bind
        // therefore sets fresh bits for the next pass instead of having its bits wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVideo is read once into a local, so every value in this pass comes from the same object
        // even if setVideo runs meanwhile.
        com.solvatro.domain.model.Video video = mVideo;
        java.lang.String videoTitle = null;
        int videoDuration = 0;
        boolean videoDescriptionHasData = false;
        boolean videoTotalNumberOfLikesHasData = false;
        java.lang.String videoTotalNumberOfLikes = null;
        java.lang.String videoDirectorsName = null;
        java.lang.String videoDescription = null;
        java.lang.String durationTxt1 = null;
        java.lang.String videoTotalComments = null;
        java.lang.String videoDescriptionHasDataShortDescriptionTxtAndroidStringEmptyLongDescriptionTxtAndroidStringEmpty = null;
        java.lang.String videoTotalNumberOfLikesHasDataNoOfLikesTxtAndroidStringEmpty = null;
        android.text.Spanned str = null;
        android.text.Spanned str1 = null;

        // Runs when the video changed (0x2) or on a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // When the video is null, every string stays null and the duration stays 0. The
                // duration text is then built with quantity 0, the likes text becomes "", both
                // descriptions parse "", and the title, director and comments text views receive
                // null.
                if (video != null) {
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.totalNumberOfLikes
                    videoTotalNumberOfLikes = video.getTotalNumberOfLikes();
                    // read video.directorsName
                    videoDirectorsName = video.getDirectorsName();
                    // read video.totalComments
                    videoTotalComments = video.getTotalComments();
                    // read video.description
                    videoDescription = video.getDescription();
                    // read video.duration
                    videoDuration = video.getDuration();
                }


                // read video.totalNumberOfLikes != null
                videoTotalNumberOfLikesHasData = videoTotalNumberOfLikes != null;
                // read video.description != null
                videoDescriptionHasData = videoDescription != null;
            // read video.duration in min txt
            durationTxt1 = durationTxt.getResources().getQuantityString(R.plurals.duration_in_min_txt, videoDuration, videoDuration);
            // read @plurals/duration_in_min_txt videoDuration video.duration
            durationTxt.getResources().getQuantityString(R.plurals.duration_in_min_txt, videoDuration, videoDuration);


            // Records in the local flag copy which side of the likes null check was taken: 0x40
            // when the likes value is non-null, 0x20 when it is null. These bits are not written
            // back to mDirtyFlags.
            if ((dirtyFlags & 0x6L) != 0) {
                if(videoTotalNumberOfLikesHasData) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Records in the local flag copy which side of the description null check was taken:
            // 0x10 when the description is non-null, 0x8 when it is null.
            if((dirtyFlags & 0x6L) != 0) {
                if(videoDescriptionHasData) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read video.totalNumberOfLikes != null ? video.totalNumberOfLikes : ""
            videoTotalNumberOfLikesHasDataNoOfLikesTxtAndroidStringEmpty = videoTotalNumberOfLikesHasData ? videoTotalNumberOfLikes : "";
            // read video.description != null ? video.description : ""
            videoDescriptionHasDataShortDescriptionTxtAndroidStringEmptyLongDescriptionTxtAndroidStringEmpty = videoDescriptionHasData ? videoDescription : "";

            // read Html.fromHtml(videoDescription != null ? video.description : "")
            str = android.text.Html.fromHtml(videoDescriptionHasDataShortDescriptionTxtAndroidStringEmptyLongDescriptionTxtAndroidStringEmpty);
            // read Html.fromHtml(videoDescription != null ? video.description : "")
            str1 = android.text.Html.fromHtml(videoDescriptionHasDataShortDescriptionTxtAndroidStringEmptyLongDescriptionTxtAndroidStringEmpty);
        }


        // Bit 0x4 is set only by invalidateAll, so the callbacks are attached on the first bind
        // and again after any later full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            // Pairs of views share a handler. The add-to text (id 6) and image (id 5) both add to
            // the queue or playlist. The comments arrow (id 3) and comments count (id 4) both open
            // the comments. The heart (id 1) and likes count (id 2) both trigger the like action.
            // The download button has id 7.
            this.addQueuePlaylistTxt.setOnClickListener(mCallback41);
            this.addToQueueOrPlaylistImg.setOnClickListener(mCallback40);
            this.commentsDownwardImg.setOnClickListener(mCallback38);
            this.downloadVideoBtn.setOnClickListener(mCallback42);
            this.likeHeartImg.setOnClickListener(mCallback36);
            this.noOfCommentsTxt.setOnClickListener(mCallback39);
            this.noOfLikesTxt.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The duration text comes from the duration_in_min_txt plurals resource, with the
            // duration passed both as the quantity and as the format argument; for example, a
            // duration of 1 selects the "one" form for the locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTxt, durationTxt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmDirectorName, videoDirectorsName);
            // The long and short descriptions both receive Html.fromHtml of the description, or of
            // "" when it is null, so markup such as bold tags is shown as styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longDescriptionTxt, str1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noOfCommentsTxt, videoTotalComments);
            // A null likes value is shown as "", while the comments count is passed as-is, so a
            // null comments value gives the text view null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noOfLikesTxt, videoTotalNumberOfLikesHasDataNoOfLikesTxtAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescriptionTxt, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleTxt, videoTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mListener to a local and drops the click when it is null. Ids 1 and 2
        // call onClickLikeButton, ids 3 and 4 call onClickNumberOfComments, ids 5 and 6 call
        // onClickAddToQueuePlaylist, and id 7 calls onClickDownloadButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.solvatro.presentation.film.FilmDetailsFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickLikeButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.solvatro.presentation.film.FilmDetailsFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickLikeButton();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.solvatro.presentation.film.FilmDetailsFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickNumberOfComments();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.solvatro.presentation.film.FilmDetailsFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickNumberOfComments();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                com.solvatro.presentation.film.FilmDetailsFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickAddToQueuePlaylist();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener
                com.solvatro.presentation.film.FilmDetailsFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickAddToQueuePlaylist();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // listener
                com.solvatro.presentation.film.FilmDetailsFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Download clicks, from source id 7, reach the fragment only while a listener
                    // is set.
                    listener.onClickDownloadButton();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * All seven callbacks are final and are created in the constructor before invalidateAll, so
     * they exist before the first executeBindings attaches them.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): video
        flag 2 (0x4L): null
        flag 3 (0x8L): video.description != null ? video.description : ""
        flag 4 (0x10L): video.description != null ? video.description : ""
        flag 5 (0x20L): video.totalNumberOfLikes != null ? video.totalNumberOfLikes : ""
        flag 6 (0x40L): video.totalNumberOfLikes != null ? video.totalNumberOfLikes : ""
    flag mapping end*/
}
