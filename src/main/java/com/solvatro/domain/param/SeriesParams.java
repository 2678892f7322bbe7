package com.solvatro.domain.param;

/**
 * A series slug or url, with the follow state asked for.
 */
public class SeriesParams {
    /**
     * Slug and url are separate optional fields. Both may be null, and nothing here prefers one
     * over the other.
     */
    private final String series_slug;
    private final String series_url;
    /**
     * follow is the state asked for. It defaults to false when setFollow is not called.
     */
    private final boolean follow;
    private final boolean internetAvailable;

    private SeriesParams(SeriesParamBuilder builder) {
        this.series_slug = builder.series_slug;
        this.series_url = builder.series_url;
        this.follow = builder.follow;
        this.internetAvailable = builder.internetAvailable;
    }

    public String getSeries_slug() {
        return series_slug;
    }

    public String getSeries_url() {
        return series_url;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    /**
     * The builder is named SeriesParamBuilder, without the s of the outer class. No field is
     * required.
     */
    public static class SeriesParamBuilder {
        private String series_slug;
        private String series_url;
        private boolean follow;
        private boolean internetAvailable;

        public SeriesParamBuilder() {
        }

        public SeriesParamBuilder setSeries_slug(String series_slug) {
            this.series_slug = series_slug;
            return this;
        }

        public SeriesParamBuilder setSeries_url(String series_url) {
            this.series_url = series_url;
            return this;
        }

        public SeriesParamBuilder setFollow(boolean follow) {
            this.follow = follow;
            return this;
        }

        public SeriesParamBuilder setInternetAvailable(boolean internetAvailable) {
            this.internetAvailable = internetAvailable;
            return this;
        }

        public SeriesParams build() {
            return new SeriesParams(this);
        }
    }
}
