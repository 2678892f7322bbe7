// Stand-in for Google Play Billing (com.android.billingclient:billing); see BillingClient.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** The products (id and type) whose details are asked for. */
public final class QueryProductDetailsParams {
    final List<Product> mProducts;

    private QueryProductDetailsParams(List<Product> products) {
        mProducts = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> mProducts = new ArrayList<>();

        public Builder setProductList(List<Product> products) {
            mProducts = new ArrayList<>(products);
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(mProducts);
        }
    }

    public static final class Product {
        final String mProductId;
        final String mProductType;

        private Product(String productId, String productType) {
            mProductId = productId;
            mProductType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String mProductId;
            private String mProductType;

            public Builder setProductId(String productId) {
                mProductId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                mProductType = productType;
                return this;
            }

            public Product build() {
                return new Product(mProductId, mProductType);
            }
        }
    }
}
