// Stand-in for Google Play Billing (com.android.billingclient:billing); see BillingClient.
package com.android.billingclient.api;

/** Which kind of purchases (BillingClient.ProductType) to list. */
public final class QueryPurchasesParams {
    final String mProductType;

    private QueryPurchasesParams(String productType) {
        mProductType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String mProductType;

        public Builder setProductType(String productType) {
            mProductType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(mProductType);
        }
    }
}
