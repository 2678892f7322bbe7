package com.solvatro.domain.param;

/**
 * A page (offset, limit) of the user's missions.
 */
public class PaginatedV3MissionParams {
    private final boolean internetAvailable;
    /**
     * These are Integer, not int, so they may be null. Check them before unboxing.
     */
    private final Integer offset;
    private final Integer limit;

    private PaginatedV3MissionParams(PaginatedV3MissionParamsBuilder builder) {
        this.internetAvailable = builder.internetAvailable;
        this.offset = builder.offset;
        this.limit = builder.limit;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public Integer getOffset() {
        return offset;
    }

    public Integer getLimit() {
        return limit;
    }

    public static class PaginatedV3MissionParamsBuilder {
        private final boolean internetAvailable;
        private final Integer offset;
        private final Integer limit;

        /**
         * All three values are required arguments, yet null is accepted for offset and limit.
         */
        public PaginatedV3MissionParamsBuilder(boolean internetAvailable, Integer offset, Integer limit) {
            this.internetAvailable = internetAvailable;
            this.offset = offset;
            this.limit = limit;
        }

        public PaginatedV3MissionParams build() {
            return new PaginatedV3MissionParams(this);
        }
    }
}
