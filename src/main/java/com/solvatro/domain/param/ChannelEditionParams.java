package com.solvatro.domain.param;

/**
 * The channel edition to load.
 */
public class ChannelEditionParams {
    private final String channel_edition_uri;
    private final boolean internetAvailable;

    private ChannelEditionParams(ChannelEditionParamsBuilder builder) {
        this.channel_edition_uri = builder.channel_edition_uri;
        this.internetAvailable = builder.internetAvailable;
    }

    public String getChannel_edition_uri() {
        return channel_edition_uri;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public static class ChannelEditionParamsBuilder {
        private final String channel_edition_uri;
        private boolean internetAvailable;

        /**
         * The uri is required up front and cannot be changed afterwards. ChannelDetailsParams
         * instead takes its slug through a setter.
         */
        public ChannelEditionParamsBuilder(String channel_edition_uri) {
            this.channel_edition_uri = channel_edition_uri;
        }

        public ChannelEditionParamsBuilder setInternetAvailable(boolean internetAvailable) {
            this.internetAvailable = internetAvailable;
            return this;
        }

        /**
         * internetAvailable stays false unless set. Each call returns a new instance with the
         * builder's current values.
         */
        public ChannelEditionParams build() {
            return new ChannelEditionParams(this);
        }
    }
}
