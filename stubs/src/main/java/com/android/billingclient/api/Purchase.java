// Stand-in for Google Play Billing (com.android.billingclient:billing); see BillingClient.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A purchase of one product: pending until paid, then paid; a membership is acknowledged once. */
public final class Purchase {

    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String mProductId;
    final String mProductType;
    private final String mPurchaseToken;
    int mState;
    boolean mAcknowledged;

    Purchase(String productId, String productType, String purchaseToken, int state) {
        mProductId = productId;
        mProductType = productType;
        mPurchaseToken = purchaseToken;
        mState = state;
    }

    public int getPurchaseState() {
        return mState;
    }

    public List<String> getProducts() {
        return Collections.singletonList(mProductId);
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    public String getOrderId() {
        return mState == PurchaseState.PURCHASED ? "GPA." + mPurchaseToken : "";
    }

    public boolean isAcknowledged() {
        return mAcknowledged;
    }
}
