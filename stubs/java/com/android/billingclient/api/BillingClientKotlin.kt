// Stand-in for Google Play Billing, which no registry serves; only the members this project calls.
// The coroutine forms (billing-ktx) of the BillingClient queries.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

/**
 * This returns without suspending, whereas the real function suspends until Play answers.
 */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val code = if (isReady) BillingClient.BillingResponseCode.OK else BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
    return ProductDetailsResult(BillingResult(code, ""), productDetailsFor(params))
}

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val code = if (isReady) BillingClient.BillingResponseCode.OK else BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
    return PurchasesResult(BillingResult(code, ""), ownedPurchasesFor(params))
}

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    return ConsumeResult(consume(params), params.purchaseToken)
}
