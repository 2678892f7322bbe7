// Stand-in for Google Play Billing (com.android.billingclient:billing); see BillingClient.
package com.android.billingclient.api;

/** The answer to acknowledgePurchase. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
