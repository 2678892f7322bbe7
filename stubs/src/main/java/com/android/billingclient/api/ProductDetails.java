// Stand-in for Google Play Billing (com.android.billingclient:billing); see BillingClient.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A product the store sells: a one-time token pack ("inapp") or a membership ("subs"), with its price. */
public final class ProductDetails {
    private final String mProductId;
    private final String mProductType;
    private final String mName;
    private final String mFormattedPrice;
    private final String mPriceCurrencyCode;

    ProductDetails(String productId, String productType, String name, String formattedPrice, String priceCurrencyCode) {
        mProductId = productId;
        mProductType = productType;
        mName = name;
        mFormattedPrice = formattedPrice;
        mPriceCurrencyCode = priceCurrencyCode;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getProductType() {
        return mProductType;
    }

    public String getName() {
        return mName;
    }

    /** The price of a token pack; null for a membership. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(mProductType) ? new OneTimePurchaseOfferDetails() : null;
    }

    /** A membership's one offer, a monthly price; null for a token pack. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(mProductType)
                ? Collections.singletonList(new SubscriptionOfferDetails()) : null;
    }

    @Override
    public String toString() {
        return "ProductDetails{" + mProductId + ", " + mName + ", " + mFormattedPrice + "}";
    }

    public final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return mFormattedPrice;
        }
    }

    public final class SubscriptionOfferDetails {
        public String getOfferToken() {
            return mProductId + "-monthly";
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public final class PricingPhase {
        public String getFormattedPrice() {
            return mFormattedPrice;
        }

        public String getPriceCurrencyCode() {
            return mPriceCurrencyCode;
        }
    }
}
