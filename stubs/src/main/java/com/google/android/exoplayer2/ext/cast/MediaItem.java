// Stand-in for ExoPlayer's extension-cast (com.google.android.exoplayer:extension-cast), which no
// registry serves here: the media item description that the app builds and turns into a Cast
// MediaQueueItem (uri, title and MIME type, set through its Builder).
package com.google.android.exoplayer2.ext.cast;

import android.net.Uri;

import androidx.annotation.Nullable;

/** Representation of an item that can be played by a media player. */
public final class MediaItem {

    /** A builder for {@link MediaItem} instances. */
    public static final class Builder {

        @Nullable private Uri uri;
        @Nullable private String title;
        @Nullable private String mimeType;

        /** Sets the uri of the item. */
        public Builder setUri(String uri) {
            return setUri(Uri.parse(uri));
        }

        /** Sets the uri of the item. */
        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        /** Sets the title of the item. */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** Sets the MIME type of the item. */
        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        /** Returns a new {@link MediaItem}. The uri and the MIME type must be set. */
        public MediaItem build() {
            if (uri == null || mimeType == null) {
                throw new IllegalStateException("A media item needs a uri and a MIME type");
            }
            return new MediaItem(uri, title, mimeType);
        }
    }

    /** The media uri. */
    public final Uri uri;
    /** The title of the item, or null. */
    @Nullable public final String title;
    /** The MIME type of the media. */
    public final String mimeType;

    private MediaItem(Uri uri, @Nullable String title, String mimeType) {
        this.uri = uri;
        this.title = title;
        this.mimeType = mimeType;
    }
}
