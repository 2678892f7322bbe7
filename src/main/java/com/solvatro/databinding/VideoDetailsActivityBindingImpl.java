/*
 * Connects the video details screen's layout to its data: it locates every view the binding
 * exposes, then copies the title, director names and duration of the current VideoV3 into three
 * text views. Construction maps the root's views into a 54-slot array, hands them to the
 * superclass and marks everything dirty, so the first pass fills all the text. setVideoV3 sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits under the
 * object's lock and rewrites the text views whenever the video bit or the full-invalidation bit is
 * pending. The listener is stored but plays no part in that pass.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

public class VideoDetailsActivityBindingImpl extends VideoDetailsActivityBinding {

    /**
     * This layout has no included layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that the private constructor
        // unpacks. Slots 0 to 3 are absent here because mapBindings fills them from the views the
        // layout tags for binding; those are the four views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_exo_player_layout, 4);
        sViewsWithIds.put(R.id.local_player_view, 5);
        sViewsWithIds.put(R.id.cast_control_view, 6);
        sViewsWithIds.put(R.id.player_retry_button_layout, 7);
        sViewsWithIds.put(R.id.end_credit_watch_next_layout, 8);
        sViewsWithIds.put(R.id.watch_next_film_img, 9);
        sViewsWithIds.put(R.id.watch_next_film_name_txt, 10);
        sViewsWithIds.put(R.id.watch_next_close_login_btn, 11);
        sViewsWithIds.put(R.id.loading_and_failed_layout, 12);
        sViewsWithIds.put(R.id.loading_progress_bar, 13);
        sViewsWithIds.put(R.id.video_info_not_found_layout, 14);
        sViewsWithIds.put(R.id.video_info_not_found_text_view, 15);
        sViewsWithIds.put(R.id.video_source_not_found_layout, 16);
        sViewsWithIds.put(R.id.video_source_not_found_text_view, 17);
        sViewsWithIds.put(R.id.need_bod_to_watch_layout, 18);
        sViewsWithIds.put(R.id.need_bod_to_watch_title_text_view, 19);
        sViewsWithIds.put(R.id.enter_bod_to_watch_text_view, 20);
        sViewsWithIds.put(R.id.confirm_bod_to_watch_button, 21);
        sViewsWithIds.put(R.id.need_sign_in_to_watch_layout, 22);
        sViewsWithIds.put(R.id.need_sign_in_to_watch_text_view, 23);
        sViewsWithIds.put(R.id.need_sign_in_to_watch_button, 24);
        sViewsWithIds.put(R.id.video_geo_blocked_layout, 25);
        sViewsWithIds.put(R.id.video_geo_blocked_text_view, 26);
        sViewsWithIds.put(R.id.can_watch_unavailable_layout, 27);
        sViewsWithIds.put(R.id.can_watch_unavailable_text_view, 28);
        sViewsWithIds.put(R.id.enter_pin, 29);
        sViewsWithIds.put(R.id.create_pin, 30);
        sViewsWithIds.put(R.id.video_info_on_player_layout, 31);
        sViewsWithIds.put(R.id.video_banner_image_view, 32);
        sViewsWithIds.put(R.id.gradient_effect_view, 33);
        sViewsWithIds.put(R.id.video_play_image_button, 34);
        sViewsWithIds.put(R.id.next_video_banner_layout, 35);
        sViewsWithIds.put(R.id.next_video_banner_img, 36);
        sViewsWithIds.put(R.id.foreground_view, 37);
        sViewsWithIds.put(R.id.up_next_title_txt, 38);
        sViewsWithIds.put(R.id.next_video_title_txt, 39);
        sViewsWithIds.put(R.id.next_film_countdown_progress, 40);
        sViewsWithIds.put(R.id.next_film_middle_circle_img, 41);
        sViewsWithIds.put(R.id.skip_next_film_img, 42);
        sViewsWithIds.put(R.id.next_film_cancel_btn, 43);
        sViewsWithIds.put(R.id.content_frame_layout, 44);
        sViewsWithIds.put(R.id.footer_divider, 45);
        sViewsWithIds.put(R.id.video_details_footer_layout, 46);
        sViewsWithIds.put(R.id.empty_comment_icon_image_view, 47);
        sViewsWithIds.put(R.id.enter_comments_txt, 48);
        sViewsWithIds.put(R.id.send_image_button, 49);
        sViewsWithIds.put(R.id.video_details_app_bar_layout, 50);
        sViewsWithIds.put(R.id.video_details_toolbar, 51);
        sViewsWithIds.put(R.id.media_route_button, 52);
        sViewsWithIds.put(R.id.film_review_tool_tip_layout, 53);
    }

    /**
     * mapBindings walks the view tree under root and returns 54 entries, one for each view slot,
     * which the private constructor then casts and passes on.
     */
    public VideoDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects and passes them in a fixed order; if the
     * layout and this order disagree, a ClassCastException is thrown here. The 0 is the number of
     * tracked observable fields, which fits onFieldChange ignoring every change.
     */
    private VideoDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[53]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[5]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[52]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[43]
            , (com.solvatro.view.widget.DownloadProgressCircle) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (com.google.android.material.appbar.AppBarLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[51]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Once the views are captured, their binding tags are cleared so that the markers used by
        // mapBindings no longer remain on them.
        this.durationTxt.setTag(null);
        this.filmDirectorName.setTag(null);
        this.videoDetailsRootLayout.setTag(null);
        this.videoTitleTxt.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks all state dirty so the first executeBindings writes all three texts, even if no
        // video has been set.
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
        if (14 == variableId) {
            setListener((com.solvatro.features.video.VideoDetailsActivity) variable);
        }
        else if (26 == variableId) {
            setVideoV3((com.solvatro.domain.model.VideoV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, since
     * executeBindings reads nothing from the listener.
     */
    public void setListener(@Nullable com.solvatro.features.video.VideoDetailsActivity Listener) {
        this.mListener = Listener;
    }
    /**
     * ORs in bit 0x2, so a pending full invalidation at 0x4 is kept and the flags become 0x6. It
     * then notifies observers of property 26 and asks for a rebind, which leads to
     * executeBindings.
     */
    public void setVideoV3(@Nullable com.solvatro.domain.model.VideoV3 VideoV3) {
        this.mVideoV3 = VideoV3;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setVideoV3 that
        // arrives during this pass therefore sets fresh bits and gets its own rebind instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoVideoV3DirectorNames = null;
        java.lang.String videoVideoV3Title = null;
        java.lang.String videoVideoV3DurationResourcesGetQuantityStringInt0R1MediaPlayerDurationInMinTxtJavaLangIntegerVideoV3Duration = null;
        java.lang.String videoVideoV3DurationResourcesGetQuantityStringInt0R1MediaPlayerDurationInMinTxtJavaLangIntegerVideoV3Duration1 = null;
        // Read once into a local variable, so the whole pass works from one video object even if
        // mVideoV3 is replaced during the pass.
        com.solvatro.domain.model.VideoV3 videoV3 = mVideoV3;
        int videoV3Duration = 0;

        // True for the video bit 0x2, the invalidation bit 0x4, or both. For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the texts are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null video the duration stays 0 and the title and director names stay
                // null. getQuantityString then picks the plural form that the locale's rules give
                // for the duration and formats the number into it; for example, in English 1
                // selects the "one" form and 95 selects "other".
                if (videoV3 != null) {
                    // read videoV3.duration
                    videoV3Duration = videoV3.getDuration();
                    // read videoV3.directorNames
                    videoVideoV3DirectorNames = videoV3.getDirectorNames();
                    // read videoV3.title
                    videoVideoV3Title = videoV3.getTitle();
                }


                // read videoV3.duration
                videoVideoV3DurationResourcesGetQuantityStringInt0R1MediaPlayerDurationInMinTxtJavaLangIntegerVideoV3Duration = durationTxt.getResources().getQuantityString(R.plurals.duration_in_min_txt, videoV3Duration, videoV3Duration);
                // read videoV3.duration
                videoVideoV3DurationResourcesGetQuantityStringInt0R1MediaPlayerDurationInMinTxtJavaLangIntegerVideoV3Duration1 = durationTxt.getResources().getQuantityString(R.plurals.duration_in_min_txt, videoV3Duration, videoV3Duration);
        }
        // Uses the same mask as above, so the views are written exactly when their values were
        // recomputed. TextViewBindingAdapter.setText skips the write when the content is unchanged
        // and shows null as empty text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTxt, videoVideoV3DurationResourcesGetQuantityStringInt0R1MediaPlayerDurationInMinTxtJavaLangIntegerVideoV3Duration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmDirectorName, videoVideoV3DirectorNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleTxt, videoVideoV3Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
