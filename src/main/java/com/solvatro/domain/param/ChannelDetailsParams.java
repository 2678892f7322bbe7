package com.solvatro.domain.param;

/**
 * The channel to load.
 */
public class ChannelDetailsParams {
    private final String channel_slug;
    private final boolean internetAvailable;

    /**
     * Instances come only from the builder. A built value does not change if the builder is
     * changed afterwards.
     */
    private ChannelDetailsParams(ChannelDetailsParamsBuilder builder) {
        this.channel_slug = builder.channel_slug;
        this.internetAvailable = builder.internetAvailable;
    }

    public String getChannel_slug() {
        return channel_slug;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public static class ChannelDetailsParamsBuilder {
        private String channel_slug;
        private boolean internetAvailable;

        public ChannelDetailsParamsBuilder() {
        }

        public ChannelDetailsParamsBuilder setChannel_slug(String channel_slug) {
            this.channel_slug = channel_slug;
            return this;
        }

        public ChannelDetailsParamsBuilder setInternetAvailable(boolean internetAvailable) {
            this.internetAvailable = internetAvailable;
            return this;
        }

        /**
         * If setChannel_slug was never called, the slug is null. internetAvailable defaults to
         * false.
         */
        public ChannelDetailsParams build() {
            return new ChannelDetailsParams(this);
        }
    }
}
