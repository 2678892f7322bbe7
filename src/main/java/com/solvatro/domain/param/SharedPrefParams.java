package com.solvatro.domain.param;

/**
 * A shared preference key with the value to write.
 */
public class SharedPrefParams {
    /**
     * One instance carries a slot for every value type. Nothing records which one was set, so
     * unset slots read as false, 0, 0L or null, the same as those values written on purpose.
     */
    private final String key;
    private final boolean booleanValue;
    private final int intValue;
    private final long longValue;
    private final String stringValue;

    private SharedPrefParams(SharedPrefParamsBuilder builder) {
        this.key = builder.key;
        this.booleanValue = builder.booleanValue;
        this.intValue = builder.intValue;
        this.longValue = builder.longValue;
        this.stringValue = builder.stringValue;
    }

    public String getKey() {
        return key;
    }

    public boolean isBooleanValue() {
        return booleanValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public long getLongValue() {
        return longValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public static class SharedPrefParamsBuilder {
        private String key;
        private boolean booleanValue;
        private int intValue;
        private long longValue;
        private String stringValue;

        public SharedPrefParamsBuilder() {
        }

        public SharedPrefParamsBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public SharedPrefParamsBuilder setBooleanValue(boolean booleanValue) {
            this.booleanValue = booleanValue;
            return this;
        }

        public SharedPrefParamsBuilder setIntValue(int intValue) {
            this.intValue = intValue;
            return this;
        }

        public SharedPrefParamsBuilder setLongValue(long longValue) {
            this.longValue = longValue;
            return this;
        }

        public SharedPrefParamsBuilder setStringValue(String stringValue) {
            this.stringValue = stringValue;
            return this;
        }

        /**
         * This method is named builder(), as in PlaylistParams. A key that is never set stays
         * null.
         */
        public SharedPrefParams builder() {
            return new SharedPrefParams(this);
        }
    }
}
