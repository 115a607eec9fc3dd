// Stand-in for Google Play Billing, which no registry serves; only the members this project calls.
// It answers unpaid: the connection succeeds, every asked product comes back with a price, no
// purchase is owned, and a purchase flow ends as cancelled by the user. Only a test's own call to
// Testing.completeNextPurchase() lets the next purchase flow go through. Listeners are called
// before the call that starts them returns.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    /** For tests only: the one way to make a purchase go through. */
    public static final class Testing {
        private static boolean completeNextPurchase;

        private Testing() {
        }

        /** The next purchase flow (of any client) ends with the product bought. */
        public static synchronized void completeNextPurchase() {
            completeNextPurchase = true;
        }

        static synchronized boolean takeCompleteNextPurchase() {
            boolean complete = completeNextPurchase;
            completeNextPurchase = false;
            return complete;
        }
    }

    /** The price every product is offered at. */
    static final String kFormattedPrice = "$0.99";

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;
    // purchases bought through this client and not consumed
    private final List<Purchase> ownedPurchases = new ArrayList<>();

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This call is ignored here and no purchase is ever pending, whereas the real client uses
         * it to enable pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    /**
     * This call always succeeds and calls back before it returns, and ready never turns false
     * again. The real client connects asynchronously and can fail or later disconnect.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        BillingResult billingResult = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        responseListener.onProductDetailsResponse(billingResult, productDetailsFor(params));
    }

    List<ProductDetails> productDetailsFor(QueryProductDetailsParams params) {
        List<ProductDetails> productDetailsList = new ArrayList<>();
        if (!ready) return productDetailsList;
        for (QueryProductDetailsParams.Product product : params.productList) {
            productDetailsList.add(new ProductDetails(product.productId,
                    new ProductDetails.OneTimePurchaseOfferDetails(kFormattedPrice)));
        }
        return productDetailsList;
    }

    List<Purchase> ownedPurchasesFor(QueryPurchasesParams params) {
        return ready ? new ArrayList<>(ownedPurchases) : new ArrayList<>();
    }

    BillingResult consume(ConsumeParams params) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                ownedPurchases.remove(purchase);
                return result(BillingResponseCode.OK);
            }
        }
        return result(BillingResponseCode.ITEM_NOT_OWNED);
    }

    /**
     * The flow itself launches (OK is returned); its outcome goes to the PurchasesUpdatedListener:
     * cancelled by the user with no purchases, unless a test called Testing.completeNextPurchase().
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        if (Testing.takeCompleteNextPurchase()) {
            List<Purchase> purchases = new ArrayList<>();
            for (BillingFlowParams.ProductDetailsParams productParams : params.productDetailsParamsList) {
                purchases.add(newPurchase(productParams.productDetails.getProductId()));
            }
            ownedPurchases.addAll(purchases);
            listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
        } else {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        }
        return result(BillingResponseCode.OK);
    }

    private Purchase newPurchase(String productId) {
        String token = UUID.randomUUID().toString();
        JSONObject json = new JSONObject();
        try {
            json.put("packageName", context.getPackageName());
            json.put("productId", productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new Purchase(productId, token, json.toString(), "stand-in-signature");
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, responseCode == BillingResponseCode.OK ? "" : "stand-in billing: code " + responseCode);
    }
}
