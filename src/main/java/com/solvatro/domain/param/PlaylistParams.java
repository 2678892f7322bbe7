package com.solvatro.domain.param;

/**
 * A playlist uid with the video to add or remove.
 */
public class PlaylistParams {
    private final String playlist_uid;
    private final String video_uid;
    private final boolean internetAvailable;

    private PlaylistParams(PlaylistParamsBuilder builder) {
        this.playlist_uid = builder.playlist_uid;
        this.video_uid = builder.video_uid;
        this.internetAvailable = builder.internetAvailable;
    }

    public String getPlaylist_uid() {
        return playlist_uid;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public static class PlaylistParamsBuilder {
        private final String playlist_uid;
        private String video_uid;
        private boolean internetAvailable;

        /**
         * The playlist uid is required. video_uid stays null and internetAvailable stays false
         * unless set.
         */
        public PlaylistParamsBuilder(String playlist_uid) {
            this.playlist_uid = playlist_uid;
        }

        public PlaylistParamsBuilder setVideo_uid(String video_uid) {
            this.video_uid = video_uid;
            return this;
        }

        public PlaylistParamsBuilder setInternetAvailable(boolean internetAvailable) {
            this.internetAvailable = internetAvailable;
            return this;
        }

        /**
         * This method is named builder(), not build(), so callers must use that name.
         */
        public PlaylistParams builder() {
            return new PlaylistParams(this);
        }
    }
}
