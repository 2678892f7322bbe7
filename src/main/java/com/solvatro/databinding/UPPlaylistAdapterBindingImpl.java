/*
 * Fills a playlist row from a Playlist object. setPlaylist stores the value, sets a dirty bit and
 * schedules a rebind. executeBindings later takes the bits under the lock and reads the title, the
 * privacy flag, the video count and the more-than-one check from the playlist. It then writes two
 * count texts and their visibilities, the private icon's visibility and the HTML-rendered title.
 * The constructor maps nine views: slots 5 to 8 come from the ids listed below, and slots 0 to 4
 * are the root and the four views the expressions write to.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

public class UPPlaylistAdapterBindingImpl extends UPPlaylistAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are only looked up to fill the parent class's fields; executeBindings
        // never writes to them.
        sViewsWithIds.put(R.id.playlist_cover_img, 5);
        sViewsWithIds.put(R.id.playlist_details_layout, 6);
        sViewsWithIds.put(R.id.playlist_more_option_btn, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public UPPlaylistAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UPPlaylistAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mboundView1 shows the count with the plural string and mboundView2 with the singular
        // one. Neither has a public field, so only this class reaches them.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.playlistIsPrivateImg.setTag(null);
        this.playlistTitleTxt.setTag(null);
        this.rootUserProfilePlaylistLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, the full-rebind bit, so the first pass runs even if no
        // playlist is ever set.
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
        boolean variableSet = true;
        // The id 15 is the same one setPlaylist passes to notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (15 == variableId) {
            setPlaylist((com.solvatro.domain.model.Playlist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylist(@Nullable com.solvatro.domain.model.Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit. After the constructor's 0x2, a first
            // setPlaylist leaves 0x3, and either bit passes the 0x3 checks in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Copying and zeroing in one locked step means a setPlaylist arriving during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int playlistIsPrivateViewVISIBLEViewGONE = 0;
        int playlistNum_videos = 0;
        boolean numberOfVideosGreaterThanOne = false;
        java.lang.String videosTitleAndroidStringExpression = null;
        java.lang.String videoTitleAndroidStringExpression = null;
        android.text.Spanned videoTitleAndroidTextHtmlFromHtmlVideoTitle = null;
        boolean isPrivate = false;
        java.lang.String playlistTitle = null;
        boolean playlistTitleNotNull = false;
        int NumberOfVideosGreaterThanOneViewGONEViewVISIBLE = 0;
        int videosVideosVISIBLEVideoVISIBLE = 0;
        // Read once into a local, so the whole pass works from one playlist even if the field is
        // replaced meanwhile.
        com.solvatro.domain.model.Playlist playlist = mPlaylist;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null playlist every value keeps its default: no title, not private, count
                // 0 and not more than one. The row then shows the singular text with 0, hides the
                // private icon and shows an empty title.
                if (playlist != null) {
                    // read playlist.title
                    playlistTitle = playlist.getTitle();
                    // read playlist.is_private
                    isPrivate = playlist.isIs_private();
                    // read playlist.isNumberOfVideosGreaterThanOne
                    numberOfVideosGreaterThanOne = playlist.isNumberOfVideosGreaterThanOne();
                    // read playlist.num_videos
                    playlistNum_videos = playlist.getNum_videos();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPrivate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(numberOfVideosGreaterThanOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read playlist.title != null
                playlistTitleNotNull = playlistTitle != null;

                // plural text is shown only for more than one video, singular text otherwise
                videosVideosVISIBLEVideoVISIBLE = numberOfVideosGreaterThanOne ? View.VISIBLE : View.GONE;
                NumberOfVideosGreaterThanOneViewGONEViewVISIBLE = numberOfVideosGreaterThanOne ? View.GONE : View.VISIBLE;
                // read playlist.is_private ? View.VISIBLE : View.GONE
                playlistIsPrivateViewVISIBLEViewGONE = isPrivate ? View.VISIBLE : android.view.View.GONE;

                // Both count strings are formatted on every pass with the default locale, though
                // only one is visible. For example, a playlist with 3 videos yields both texts
                // with 3, and the more-than-one check then shows mboundView1 and hides
                // mboundView2.
                videosTitleAndroidStringExpression = java.lang.String.format(mboundView1.getResources().getString(R.string.user_profile_playlist_num_videos_txt), playlistNum_videos);
                videoTitleAndroidStringExpression = java.lang.String.format(mboundView2.getResources().getString(R.string.user_profile_playlist_num_video_txt), playlistNum_videos);
            if((dirtyFlags & 0x3L) != 0) {
                if(playlistTitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Html.fromHtml treats the title as markup, so tags inside a title style the text instead
        // of appearing literally.
        if ((dirtyFlags & 0x3L) != 0) {
                // a missing title is rendered as empty text
                videoTitleAndroidTextHtmlFromHtmlVideoTitle = android.text.Html.fromHtml(playlistTitleNotNull ? playlistTitle : "");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the two low bits gate these writes, so the views stay untouched when a pass
            // runs with neither bit set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videosTitleAndroidStringExpression);
            this.mboundView1.setVisibility(videosVideosVISIBLEVideoVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoTitleAndroidStringExpression);
            this.mboundView2.setVisibility(NumberOfVideosGreaterThanOneViewGONEViewVISIBLE);
            this.playlistIsPrivateImg.setVisibility(playlistIsPrivateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playlistTitleTxt, videoTitleAndroidTextHtmlFromHtmlVideoTitle);
        }
    }
    // dirty flag: 0x1L playlist changed, 0x2L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
