package com.solvatro.features.credit;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the screens that sell tokens and memberships through Google Play Billing. It loads the
 * products the server names, runs the purchase flow and hands each completed Play purchase to the
 * subclass, which sends it to the server; the server credits the tokens only once it has verified
 * the purchase.
 */
public abstract class BaseIAPFragment extends Fragment implements PurchasesUpdatedListener {

    private BillingClient mBillingClient;
    /**
     * Every subclass callback is posted through this handler, so it runs on the main thread
     * whatever thread the billing callback came on.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copied in initBilling, so later changes to the caller's list do not change the query.
     */
    private List<String> mProductIds = new ArrayList<>();
    /**
     * Type of the last launched flow. handlePurchase uses it to choose acknowledge or consume for
     * every purchase that arrives.
     */
    private String mSelectedProductType = BillingClient.ProductType.INAPP;
    @Nullable private ProductDetails mSelectedProductDetails;

    /**
     * The one-time (token) products the store offers.
     */
    public abstract void setConsumableProductDetails(List<ProductDetails> products);

    /**
     * The memberships the store offers, and the one the user holds ("" if none).
     */
    public abstract void setSubscribeProductDetails(List<ProductDetails> products, String activeSubscribe);

    /**
     * A token purchase was consumed, or a membership acknowledged, on the store.
     */
    public abstract void onConsumeProductSuccess(Purchase purchase);

    /**
     * A membership the user holds, to be checked by the server for the tokens of its period.
     */
    public abstract void checkSubsWithIntervalResult(String purchaseToken, String productId);

    /**
     * The store has answered which membership the user holds (one, or none): the screen can load.
     */
    public abstract void onUserSubscribedAlreadyOrEmpty();

    public abstract boolean isLogin();

    public abstract void checkLoginUser();

    public abstract void setIsPendingPurchase(boolean isPendingPurchase);

    /**
     * Connects to the store and loads the given products as one-time products and as memberships.
     */
    public void initBilling(Activity activity, List<String> productIds) {
        // A null list is treated as empty, and the store then offers nothing.
        mProductIds = productIds != null ? new ArrayList<>(productIds) : new ArrayList<>();
        // One client per fragment; a later call reuses it and only reloads the products.
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(activity.getApplicationContext())
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }
        // A connected client queries at once instead of connecting again.
        if (mBillingClient.isReady()) {
            queryProducts();
            return;
        }
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProducts();
                } else {
                    // A failed setup reports an empty store, so the screen still loads.
                    onNoProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect also reports an empty store; a later initBilling call connects
                // again.
                onNoProducts();
            }
        });
    }

    /**
     * The store cannot be reached: it offers nothing, and nothing can be bought.
     */
    private void onNoProducts() {
        // All three run together on the main thread: no tokens, no memberships and an active
        // membership of "".
        mMainHandler.post(() -> {
            setConsumableProductDetails(Collections.emptyList());
            setSubscribeProductDetails(Collections.emptyList(), "");
            onUserSubscribedAlreadyOrEmpty();
        });
    }

    private void queryProducts() {
        // An empty id list builds no query and is treated as a store offering nothing.
        if (mProductIds.isEmpty()) {
            onNoProducts();
            return;
        }
        // Every id is queried both as a one-time product and as a membership; each query returns
        // the ones of its type.
        queryProductDetails(BillingClient.ProductType.INAPP, products ->
                mMainHandler.post(() -> setConsumableProductDetails(products)));
        // Memberships are delivered only after the held purchases are read, so
        // onUserSubscribedAlreadyOrEmpty follows setSubscribeProductDetails with the active one
        // known.
        queryProductDetails(BillingClient.ProductType.SUBS, products ->
                mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS).build(), (billingResult, purchases) -> {
                    // With several purchased memberships the last one wins; only the first product
                    // of each purchase is read.
                    String activeSubscribe = "";
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.getProducts().isEmpty()) {
                            activeSubscribe = purchase.getProducts().get(0);
                        }
                    }
                    // Copied into an effectively final local so the posted lambda can capture it.
                    String active = activeSubscribe;
                    mMainHandler.post(() -> {
                        setSubscribeProductDetails(products, active);
                        onUserSubscribedAlreadyOrEmpty();
                    });
                }));
    }

    private interface ProductsListener {
        void onProducts(List<ProductDetails> products);
    }

    private void queryProductDetails(String productType, ProductsListener listener) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : mProductIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build());
        }
        mBillingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (billingResult, productDetailsList) -> {
                    // A failure or a null list arrives as an empty list, so the listener runs once
                    // for every query.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                        listener.onProducts(productDetailsList);
                    } else {
                        listener.onProducts(Collections.emptyList());
                    }
                });
    }

    /**
     * Opens the store's purchase sheet for the product; productType is "inapp" or "subs".
     */
    public void launchPurchaseFlow(String productType, ProductDetails productDetails) {
        // Stored before the readiness check, so retryPurchaseFlow can reuse them even when this
        // launch opens nothing.
        mSelectedProductType = productType;
        mSelectedProductDetails = productDetails;
        // A client that is not connected, or a detached fragment, opens no sheet and reports
        // nothing.
        if (mBillingClient == null || !mBillingClient.isReady() || getActivity() == null) return;
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails);
        // A membership takes an offer token, and the first offer is used; one-time products set
        // none.
        if (BillingClient.ProductType.SUBS.equals(productType)
                && productDetails.getSubscriptionOfferDetails() != null
                && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
            params.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        mBillingClient.launchBillingFlow(getActivity(), BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build()))
                .build());
    }

    /**
     * Runs the last purchase flow again, after a purchase that was left pending.
     */
    public void retryPurchaseFlow() {
        if (mSelectedProductDetails != null) {
            launchPurchaseFlow(mSelectedProductType, mSelectedProductDetails);
        }
    }

    public String getSelectedProductType() {
        return mSelectedProductType;
    }

    /**
     * Hands each membership the user holds to the server, which grants its period's tokens.
     */
    public void checkSubscriptionWithInterval() {
        if (mBillingClient == null || !mBillingClient.isReady()) return;
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build(), (billingResult, purchases) -> {
            // Each held membership goes to the server separately, and each posted lambda captures
            // its own purchase.
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.getProducts().isEmpty()) {
                    mMainHandler.post(() -> checkSubsWithIntervalResult(purchase.getPurchaseToken(), purchase.getProducts().get(0)));
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An owned item makes the screen reload as if the store had answered the membership
            // query.
            mMainHandler.post(this::onUserSubscribedAlreadyOrEmpty);
        }
    }

    private void handlePurchase(Purchase purchase) {
        // A pending purchase is neither consumed nor acknowledged; the subclass is told so it can
        // show it as pending.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            mMainHandler.post(() -> setIsPendingPurchase(true));
            return;
        }
        // Any other state is ignored.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) return;
        mMainHandler.post(() -> setIsPendingPurchase(false));
        // The type comes from the last launched flow, not from the purchase itself.
        if (BillingClient.ProductType.SUBS.equals(mSelectedProductType)) {
            // Already acknowledged: reported at once without asking the store again.
            if (purchase.isAcknowledged()) {
                mMainHandler.post(() -> onConsumeProductSuccess(purchase));
                return;
            }
            mBillingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                // A failed acknowledge reports nothing to the subclass.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mMainHandler.post(() -> onConsumeProductSuccess(purchase));
                }
            });
        } else {
            // A token product is consumed so that it can be bought again.
            mBillingClient.consumeAsync(ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), (billingResult, purchaseToken) -> {
                // A failed consume reports nothing, and the purchase stays unconsumed.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mMainHandler.post(() -> onConsumeProductSuccess(purchase));
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Ends the connection and drops the client, so a later initBilling builds a new one.
        if (mBillingClient != null) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
        super.onDestroy();
    }
}
