package com.solvatro.domain.param;

/**
 * A tag (title and type) with its follow state, order and page.
 */
public class TagParams {
    private final String tag_title;
    private final String tag_type;
    private final boolean following;
    /**
     * This popular flag is separate from PaginatedParams.isPopular. Nothing here keeps the two in
     * step, so they can disagree.
     */
    private final boolean popular;
    private final PaginatedParams paginatedParams;

    private TagParams(TagParamsBuilder builder) {
        this.tag_title = builder.tag_title;
        this.tag_type = builder.tag_type;
        this.following = builder.following;
        this.popular = builder.popular;
        this.paginatedParams = builder.paginatedParams;
    }

    public String getTag_title() {
        return tag_title;
    }

    public String getTag_type() {
        return tag_type;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isPopular() {
        return popular;
    }

    public PaginatedParams getPaginatedParams() {
        return paginatedParams;
    }

    public static class TagParamsBuilder {
        private final String tag_title;
        private final String tag_type;
        private boolean following;
        private boolean popular;
        private PaginatedParams paginatedParams;

        /**
         * Title and type are required. following and popular default to false and paginatedParams
         * to null, so check it for null before reading the page.
         */
        public TagParamsBuilder(String tag_title, String tag_type) {
            this.tag_title = tag_title;
            this.tag_type = tag_type;
        }

        public TagParamsBuilder setFollowing(boolean following) {
            this.following = following;
            return this;
        }

        public TagParamsBuilder setPopular(boolean popular) {
            this.popular = popular;
            return this;
        }

        public TagParamsBuilder setPaginatedParams(PaginatedParams paginatedParams) {
            this.paginatedParams = paginatedParams;
            return this;
        }

        public TagParams build() {
            return new TagParams(this);
        }
    }
}
