package com.solvatro.domain.param;

/**
 * The channel edition playlist to load.
 */
public class ChannelEditionPlaylistParams {
    private final String channel_edition_playlist_uri;
    private final boolean internetAvailable;

    private ChannelEditionPlaylistParams(ChannelEditionPlaylistParamsBuilder builder) {
        this.channel_edition_playlist_uri = builder.channel_edition_playlist_uri;
        this.internetAvailable = builder.internetAvailable;
    }

    public String getChannel_edition_playlist_uri() {
        return channel_edition_playlist_uri;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public static class ChannelEditionPlaylistParamsBuilder {
        private String channel_edition_playlist_uri;
        private boolean internetAvailable;

        /**
         * No argument is required. A uri that is never set stays null, and internetAvailable stays
         * false.
         */
        public ChannelEditionPlaylistParamsBuilder() {
        }

        public ChannelEditionPlaylistParamsBuilder setChannel_edition_playlist_uri(String channel_edition_playlist_uri) {
            this.channel_edition_playlist_uri = channel_edition_playlist_uri;
            return this;
        }

        public ChannelEditionPlaylistParamsBuilder setInternetAvailable(boolean internetAvailable) {
            this.internetAvailable = internetAvailable;
            return this;
        }

        /**
         * Each call returns a new instance holding the builder's values at that moment. Later
         * setter calls do not affect instances already built.
         */
        public ChannelEditionPlaylistParams build() {
            return new ChannelEditionPlaylistParams(this);
        }
    }
}
