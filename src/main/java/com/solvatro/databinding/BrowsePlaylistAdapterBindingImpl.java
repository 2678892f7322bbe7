/*
 * Fills one playlist card from a Playlist. The title and description are rendered as HTML, and the
 * video count goes into one of two text views, singular or plural, with only one of them visible.
 * setPlaylist, or setVariable with id 15, stores the playlist, raises flag 0x1 and schedules a
 * rebind, while invalidateAll raises 0x2. executeBindings takes and clears the flags under the
 * lock, recomputes every value when either bit is set, and writes them to the views. The cover
 * image is only located, never bound here.
 */
package com.solvatro.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvatro.R;

public class BrowsePlaylistAdapterBindingImpl extends BrowsePlaylistAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the cover image is found by ID, at slot 5; slots 0 to 4 hold the root card and the
        // four text views, which gives the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.playlist_cover_img, 5);
    }

    public BrowsePlaylistAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrowsePlaylistAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.numOfFilmTxt.setTag(null);
        this.numOfFilmsTxt.setTag(null);
        this.playlistDescriptionTxt.setTag(null);
        this.playlistTitleTxt.setTag(null);
        this.rootUserProfilePlaylistLayout.setTag(null);
        setRootTag(root);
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
        // 15 is the same id setPlaylist passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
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
            // Set under the lock that executeBindings also uses, so a change made during a bind
            // pass is kept for the next pass instead of being wiped by that pass's reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // notifyPropertyChanged lets observers of this binding hear about the new playlist;
        // requestRebind then defers the view update to executeBindings.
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
            // Snapshot then zero: flags raised after this point cause a new pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvatro.domain.model.Playlist playlist = mPlaylist;
        java.lang.String numOfFilmTxtPlaylistNumVideos = null;
        java.lang.String numOfFilmsTxtPlaylistNumVideos = null;
        int playlistIsNumberOfVideosGreaterThanOneViewGONEViewVISIBLE = 0;
        int playlistIsNumberOfVideosGreaterThanOneViewVISIBLEViewGONE = 0;
        Spanned playlistTitleHtml = null;
        Spanned playlistDescriptionHtml = null;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String playlistTitle = null;
                boolean playlistIsNumberOfVideosGreaterThanOne = false;
                java.lang.String playlistDescription = null;
                int playlistNumVideos = 0;

                // With a null playlist the defaults stand: count 0 and flag false. numOfFilmTxt
                // then shows the count 0, numOfFilmsTxt is hidden, and the title and description
                // become empty text.
                if (playlist != null) {
                    // read playlist.title
                    playlistTitle = playlist.getTitle();
                    // read playlist.numberOfVideosGreaterThanOne
                    playlistIsNumberOfVideosGreaterThanOne = playlist.isNumberOfVideosGreaterThanOne();
                    // read playlist.description
                    playlistDescription = playlist.getDescription();
                    // read playlist.num_videos
                    playlistNumVideos = playlist.getNum_videos();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(playlistIsNumberOfVideosGreaterThanOne) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read playlist.numberOfVideosGreaterThanOne ? View.GONE : View.VISIBLE
                playlistIsNumberOfVideosGreaterThanOneViewGONEViewVISIBLE = ((playlistIsNumberOfVideosGreaterThanOne) ? (View.GONE) : (View.VISIBLE));
                // read playlist.numberOfVideosGreaterThanOne ? View.VISIBLE : View.GONE
                playlistIsNumberOfVideosGreaterThanOneViewVISIBLEViewGONE = ((playlistIsNumberOfVideosGreaterThanOne) ? (View.VISIBLE) : (View.GONE));
                // Both count strings are always built, each from its own string resource with
                // playlistNumVideos as the single format argument; only the visibility decides
                // which one the user sees.
                numOfFilmTxtPlaylistNumVideos = java.lang.String.format(numOfFilmTxt.getResources().getString(R.string.user_profile_playlist_num_video_txt), playlistNumVideos);
                numOfFilmsTxtPlaylistNumVideos = java.lang.String.format(numOfFilmsTxt.getResources().getString(R.string.user_profile_playlist_num_videos_txt), playlistNumVideos);

                // a missing title or description is shown as empty text
                playlistTitleHtml = Html.fromHtml(playlistTitle != null ? playlistTitle : "");
                playlistDescriptionHtml = Html.fromHtml(playlistDescription != null ? playlistDescription : "");
        }
        // Values are applied only when the playlist changed or everything was invalidated, and
        // either way all four text views and both visibilities are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.numOfFilmTxt, numOfFilmTxtPlaylistNumVideos);
            // The two visibilities are opposite. When isNumberOfVideosGreaterThanOne returns true,
            // numOfFilmsTxt shows and numOfFilmTxt is hidden; false does the reverse, so exactly
            // one count label is visible.
            this.numOfFilmTxt.setVisibility(playlistIsNumberOfVideosGreaterThanOneViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.numOfFilmsTxt, numOfFilmsTxtPlaylistNumVideos);
            this.numOfFilmsTxt.setVisibility(playlistIsNumberOfVideosGreaterThanOneViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.playlistDescriptionTxt, playlistDescriptionHtml);
            TextViewBindingAdapter.setText(this.playlistTitleTxt, playlistTitleHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlist
        flag 1 (0x2L): null
    flag mapping end*/
}
