// Stand-in for Google Play Billing (com.android.billingclient:billing); see BillingClient.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** What the purchase flow sells: the product and, for a membership, the offer. */
public final class BillingFlowParams {
    final List<ProductDetailsParams> mProductDetailsParams;

    private BillingFlowParams(List<ProductDetailsParams> productDetailsParams) {
        mProductDetailsParams = productDetailsParams;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> mProductDetailsParams = new ArrayList<>();

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParams) {
            mProductDetailsParams = new ArrayList<>(productDetailsParams);
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(mProductDetailsParams);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails mProductDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            mProductDetails = productDetails;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails mProductDetails;

            public Builder setProductDetails(ProductDetails productDetails) {
                mProductDetails = productDetails;
                return this;
            }

            /**
             * The offer token is ignored here, while Play Billing keeps it to pick the
             * membership's offer.
             */
            public Builder setOfferToken(String offerToken) {
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(mProductDetails);
            }
        }
    }
}
