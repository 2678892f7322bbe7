/*
 * Binds a Playlist to a row showing its title and, for private playlists, an image. setPlaylist,
 * or setVariable with id 15, stores the playlist, sets bit 0x1 in mDirtyFlags and requests a
 * rebind; invalidateAll sets the flags to 0x2. executeBindings takes and clears the flags under
 * the lock, derives the image visibility from isIs_private and the text from getTitle, and applies
 * both when bit 0x1 or 0x2 is set. The setters and the binding pass share the flags, so each
 * access is synchronized.
 */
package com.solvatro.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvatro.R;
import com.solvatro.domain.model.Playlist;

public class ChooseExistingPlaylistDBImpl extends ChooseExistingPlaylistDB  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the divider has an entry here, in slot 3. Slots 0 to 2 are the root layout, the title
     * text and the image.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 3);
    }

    /**
     * Starts with every bit set, so a binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;


    public ChooseExistingPlaylistDBImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChooseExistingPlaylistDBImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // Clears the tags through which mapBindings located these three views.
        this.chooseExistingPlaylistImg.setTag(null);
        this.chooseExistingPlaylistRootLayout.setTag(null);
        this.chooseExistingPlaylistTxt.setTag(null);
        setRootTag(root);
        // Makes the first pass set visibility and text even when no playlist is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them; 0x2 alone still satisfies each
                // 0x3 check in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15 is handled; other ids return false without changing anything.
        if (15 == variableId) {
            setPlaylist((Playlist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylist(Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 for the local field count, so no observed fields exist and this
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setPlaylist during this pass sets a
            // new bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        Playlist playlist = mPlaylist;
        boolean playlistIsPrivate = false;
        int playlistIsPrivateVisibility = 0;
        boolean playlistTitleNotNull = false;
        java.lang.String playlistTitle = null;
        Spanned playlistTitleHtml = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null playlist leaves isPrivate false and the title null, which below become an
                // invisible image and empty text.
                if (playlist != null) {
                    // read playlist.isIs_private()
                    playlistIsPrivate = playlist.isIs_private();
                    // read playlist.title
                    playlistTitle = playlist.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(playlistIsPrivate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read playlist.isIs_private() ? View.VISIBLE : View.INVISIBLE
                playlistIsPrivateVisibility = ((playlistIsPrivate) ? (View.VISIBLE) : (View.INVISIBLE));


                // read playlist.title != null
                playlistTitleNotNull = (playlistTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(playlistTitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null title becomes an empty string before HTML parsing, so the text view is
            // cleared. Markup in a non-null title is interpreted.
            playlistTitleHtml = Html.fromHtml(playlistTitleNotNull ? playlistTitle : "");
        }
        // A public playlist gets INVISIBLE rather than GONE, so the image keeps its space in the
        // layout. For example, isIs_private true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read playlist.isIs_private() ? View.VISIBLE : View.INVISIBLE
                chooseExistingPlaylistImg.setVisibility(playlistIsPrivateVisibility);
            TextViewBindingAdapter.setText(this.chooseExistingPlaylistTxt, playlistTitleHtml);
        }
    }
}
