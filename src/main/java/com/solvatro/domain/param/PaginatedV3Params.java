package com.solvatro.domain.param;

/**
 * Page request for the v3 endpoints (page and per_page) with the collection it targets.
 */
public class PaginatedV3Params {
    /**
     * page and per_page are stored as given. There is no range check, so 0 or negative values pass
     * through.
     */
    private final int page;
    private final int per_page;
    private final boolean internetAvailable;
    private final String videoId;
    private final String channel_slug;
    private final String channel_edition_uri;
    private final String channel_edition_playlist_uri;
    private final String collectionUri;
    /**
     * The date is kept as a string, and its format is not checked here.
     */
    private final String untilDateString;

    private PaginatedV3Params(PaginatedV3ParamsBuilder builder) {
        this.page = builder.page;
        this.per_page = builder.per_page;
        this.internetAvailable = builder.internetAvailable;
        this.videoId = builder.videoId;
        this.channel_slug = builder.channel_slug;
        this.channel_edition_uri = builder.channel_edition_uri;
        this.channel_edition_playlist_uri = builder.channel_edition_playlist_uri;
        this.collectionUri = builder.collectionUri;
        this.untilDateString = builder.untilDateString;
    }

    public int getPage() {
        return page;
    }

    public int getPer_page() {
        return per_page;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getChannel_slug() {
        return channel_slug;
    }

    public String getChannel_edition_uri() {
        return channel_edition_uri;
    }

    public String getChannel_edition_playlist_uri() {
        return channel_edition_playlist_uri;
    }

    public String getCollectionUri() {
        return collectionUri;
    }

    public String getUntilDateString() {
        return untilDateString;
    }

    public static class PaginatedV3ParamsBuilder {
        private final int page;
        private final int per_page;
        private final boolean internetAvailable;
        /**
         * Each target (video, channel, edition, edition playlist, collection) is optional and null
         * when unset. Nothing enforces that only one of them is set.
         */
        private String videoId;
        private String channel_slug;
        private String channel_edition_uri;
        private String channel_edition_playlist_uri;
        private String collectionUri;
        private String untilDateString;

        /**
         * Only paging and connectivity are required.
         */
        public PaginatedV3ParamsBuilder(int page, int per_page, boolean internetAvailable) {
            this.page = page;
            this.per_page = per_page;
            this.internetAvailable = internetAvailable;
        }

        public PaginatedV3ParamsBuilder setVideoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public PaginatedV3ParamsBuilder setChannel_slug(String channel_slug) {
            this.channel_slug = channel_slug;
            return this;
        }

        public PaginatedV3ParamsBuilder setChannel_edition_uri(String channel_edition_uri) {
            this.channel_edition_uri = channel_edition_uri;
            return this;
        }

        public PaginatedV3ParamsBuilder setChannel_edition_playlist_uri(String channel_edition_playlist_uri) {
            this.channel_edition_playlist_uri = channel_edition_playlist_uri;
            return this;
        }

        public PaginatedV3ParamsBuilder setCollectionUri(String collectionUri) {
            this.collectionUri = collectionUri;
            return this;
        }

        public PaginatedV3ParamsBuilder setUntilDateString(String untilDateString) {
            this.untilDateString = untilDateString;
            return this;
        }

        /**
         * Each call returns a new instance with the values as they are at that moment.
         */
        public PaginatedV3Params build() {
            return new PaginatedV3Params(this);
        }
    }
}
