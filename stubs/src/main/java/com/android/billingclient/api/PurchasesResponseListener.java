// Stand-in for Google Play Billing (com.android.billingclient:billing); see BillingClient.
package com.android.billingclient.api;

import java.util.List;

/** The answer to queryPurchasesAsync. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
