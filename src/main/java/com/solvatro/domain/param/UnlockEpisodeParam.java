package com.solvatro.domain.param;

/**
 * The episode to unlock, and whether it was reached by auto play.
 */
public class UnlockEpisodeParam {
    private final String seriesSlug;
    private final String videoId;
    private final boolean autoPlay;
    private final boolean internetAvailable;

    /**
     * Copies the builder's current values, so later setter calls on the same builder do not change
     * a param already built.
     */
    private UnlockEpisodeParam(UnlockEpisodeBuilder builder) {
        this.seriesSlug = builder.seriesSlug;
        this.videoId = builder.videoId;
        this.autoPlay = builder.autoPlay;
        this.internetAvailable = builder.internetAvailable;
    }

    public String getSeriesSlug() {
        return seriesSlug;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    /**
     * Nothing is required. Calling build() with no setters gives a null slug, a null video id and
     * false for both flags.
     */
    public static class UnlockEpisodeBuilder {
        private String seriesSlug;
        private String videoId;
        private boolean autoPlay;
        private boolean internetAvailable;

        public UnlockEpisodeBuilder() {
        }

        public UnlockEpisodeBuilder setSeriesSLug(String seriesSlug) {
            this.seriesSlug = seriesSlug;
            return this;
        }

        public UnlockEpisodeBuilder setVideoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        /**
         * Sets the flag and returns the builder for chaining, like the other setters.
         */
        public UnlockEpisodeBuilder isAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public UnlockEpisodeBuilder isInternetAvailable(boolean internetAvailable) {
            this.internetAvailable = internetAvailable;
            return this;
        }

        public UnlockEpisodeParam build() {
            return new UnlockEpisodeParam(this);
        }
    }
}
