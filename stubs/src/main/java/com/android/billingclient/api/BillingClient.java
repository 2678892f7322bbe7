// Stand-in for Google Play Billing (com.android.billingclient:billing): no machine here has Play's
// billing service, so the served library only reports it unavailable. This client connects at once,
// answers the product query from a small catalogue of its own (the token packs and membership the
// backend stand-in names: tokens_10, tokens_50, reels_monthly), and answers launchBillingFlow with a
// purchase that is NOT paid (PENDING), through the app's PurchasesUpdatedListener. Nothing here pays:
// only a test's own call to markPurchasePaid turns a pending purchase into a paid one. Only the
// members that BaseIAPFragment and the purchase sheet call are here.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** The app's connection to Play's billing service. */
public class BillingClient {

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    /** Play's catalogue: the products the app's server names, with their words and prices. */
    private static final ProductDetails[] CATALOGUE = {
            new ProductDetails("tokens_10", ProductType.INAPP, "10 tokens", "US$0.99", "USD"),
            new ProductDetails("tokens_50", ProductType.INAPP, "50 tokens", "US$3.99", "USD"),
            new ProductDetails("reels_monthly", ProductType.SUBS, "Monthly membership", "US$4.99", "USD"),
    };
    /** Every purchase started here and not yet paid, with the client that started it. */
    private static final List<BillingClient> sPendingClients = new ArrayList<>();
    private static final List<Purchase> sPending = new ArrayList<>();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener mListener;
    /** The purchases this user holds: paid and not consumed, or pending. */
    private final List<Purchase> mPurchases = new ArrayList<>();
    private boolean mReady;

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A null listener is accepted here, unlike Play Billing, whose build throws without one.
         */
        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }

    public boolean isReady() {
        return mReady;
    }

    /**
     * The client is ready at once and setup always answers OK, while Play Billing binds to Play's
     * service and may report failure.
     */
    public void startConnection(BillingClientStateListener listener) {
        mReady = true;
        mMainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        mReady = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.mProducts) {
            for (ProductDetails details : CATALOGUE) {
                if (details.getProductId().equals(product.mProductId) && details.getProductType().equals(product.mProductType)) {
                    found.add(details);
                }
            }
        }
        mMainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /**
     * Only purchases launched through this client object are held, so a new client finds none.
     * Play Billing answers from the account's purchases.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> held = new ArrayList<>();
        for (Purchase purchase : mPurchases) {
            if (purchase.mProductType.equals(params.mProductType)) held.add(purchase);
        }
        mMainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), held));
    }

    /** Play's purchase sheet: the user's purchase is left pending, unpaid, until a test pays it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails details = params.mProductDetailsParams.get(0).mProductDetails;
        BillingResult result = new BillingResult(!mReady ? BillingResponseCode.SERVICE_DISCONNECTED
                : holds(details.getProductId()) ? BillingResponseCode.ITEM_ALREADY_OWNED : BillingResponseCode.OK);
        if (result.getResponseCode() != BillingResponseCode.OK) {
            mMainHandler.post(() -> mListener.onPurchasesUpdated(result, null));
            return result;
        }
        Purchase purchase = new Purchase(details.getProductId(), details.getProductType(), "play-" + UUID.randomUUID(),
                Purchase.PurchaseState.PENDING);
        mPurchases.add(purchase);
        synchronized (sPending) {
            sPending.add(purchase);
            sPendingClients.add(this);
        }
        mMainHandler.post(() -> mListener.onPurchasesUpdated(result, Collections.singletonList(purchase)));
        return result;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Purchase purchase = paid(params.mPurchaseToken);
        if (purchase != null) mPurchases.remove(purchase);
        mMainHandler.post(() -> listener.onConsumeResponse(new BillingResult(purchase != null ? BillingResponseCode.OK
                : BillingResponseCode.ITEM_NOT_OWNED), params.mPurchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = paid(params.mPurchaseToken);
        if (purchase != null) purchase.mAcknowledged = true;
        mMainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(purchase != null ? BillingResponseCode.OK
                : BillingResponseCode.ITEM_NOT_OWNED)));
    }

    /** For a test: the purchases started and not yet paid, oldest first. */
    public static List<Purchase> pendingPurchases() {
        synchronized (sPending) {
            return new ArrayList<>(sPending);
        }
    }

    /**
     * For a test only: Play reports this pending purchase paid, to the listener of the app's client
     * that started it. (The app's server credits it only once the backend stand-in is told too.)
     */
    public static void markPurchasePaid(String purchaseToken) {
        synchronized (sPending) {
            for (int i = 0; i < sPending.size(); i++) {
                if (sPending.get(i).getPurchaseToken().equals(purchaseToken)) {
                    sPending.remove(i).mState = Purchase.PurchaseState.PURCHASED;
                    BillingClient client = sPendingClients.remove(i);
                    Purchase paid = client.paid(purchaseToken);
                    client.mMainHandler.post(() -> client.mListener.onPurchasesUpdated(
                            new BillingResult(BillingResponseCode.OK), Collections.singletonList(paid)));
                    return;
                }
            }
        }
        throw new IllegalArgumentException("No pending purchase " + purchaseToken);
    }

    private boolean holds(String productId) {
        for (Purchase purchase : mPurchases) {
            if (purchase.getProducts().contains(productId)) return true;
        }
        return false;
    }

    private Purchase paid(String purchaseToken) {
        for (Purchase purchase : mPurchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) return purchase;
        }
        return null;
    }
}
