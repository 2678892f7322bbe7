package com.solvatro.domain.param;

/**
 * A store purchase: its token and product id.
 */
public class UserPurchaseParams {
    private final String token;
    private final String productId;

    /**
     * Both values are taken from the builder once, at build time.
     */
    private UserPurchaseParams(UserPurchaseParamsBuilder builder) {
        this.token = builder.token;
        this.productId = builder.productId;
    }

    public String getToken() {
        return token;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * No field is required or checked. Calling build() with no setters gives a null token and a
     * null product id.
     */
    public static class UserPurchaseParamsBuilder {
        private String token;
        private String productId;

        public UserPurchaseParamsBuilder() {
        }

        public UserPurchaseParamsBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public UserPurchaseParamsBuilder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public UserPurchaseParams build() {
            return new UserPurchaseParams(this);
        }
    }
}
