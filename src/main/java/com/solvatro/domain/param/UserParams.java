package com.solvatro.domain.param;

/**
 * The user profile to load, and whether to read it from disk.
 */
public class UserParams {
    private final String user_vanity;
    private final boolean fromDiskDataSource;

    /**
     * Values are copied at build time, so a builder reused after build() does not affect this
     * param.
     */
    private UserParams(UserParamsBuilder builder) {
        this.user_vanity = builder.user_vanity;
        this.fromDiskDataSource = builder.fromDiskDataSource;
    }

    public String getUser_vanity() {
        return user_vanity;
    }

    public boolean isFromDiskDataSource() {
        return fromDiskDataSource;
    }

    /**
     * fromDiskDataSource stays false unless it is set, and user_vanity stays null.
     */
    public static class UserParamsBuilder {
        private String user_vanity;
        private boolean fromDiskDataSource;

        public UserParamsBuilder() {
        }

        public UserParamsBuilder setUser_vanity(String user_vanity) {
            this.user_vanity = user_vanity;
            return this;
        }

        public UserParamsBuilder setFromDiskDataSource(boolean fromDiskDataSource) {
            this.fromDiskDataSource = fromDiskDataSource;
            return this;
        }

        public UserParams build() {
            return new UserParams(this);
        }
    }
}
