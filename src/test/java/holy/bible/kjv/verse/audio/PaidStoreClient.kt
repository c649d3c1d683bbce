/*
 * Stands in for the store with a BillingClient whose calls answer OK at once. The one exception is
 * a purchase result, which is posted to the main looper. Product details are built from JSON
 * through ProductDetails' non-public String constructor. launchBillingFlow turns the requested
 * product ids into a Purchase, keeps it in owned and hands it to a new PurchasesListener. Calls
 * outside the app's path throw UnsupportedOperationException, so an unexpected call fails the test
 * loudly.
 */
package holy.bible.kjv.verse.audio

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.*
import listeners.PurchasesListener

/**
 * A store that sells, for the purchase tests only: the test puts it in as the app's billing client
 * (BillingManager.billingClient, the client the app's billing calls run on once connected). It knows the two
 * subscriptions; a purchase the app starts completes at once and is answered to the app's own purchase listener, and
 * the store remembers it for queryPurchasesAsync (restore). Nothing outside a test's own call makes this client, so
 * the app is unpaid everywhere else.
 */
class PaidStoreClient(private val context: Context) : BillingClient() {
    /**
     * Grows by one Purchase per launchBillingFlow and is never cleared here; each new client
     * starts empty.
     */
    val owned = mutableListOf<Purchase>()

    private fun ok() = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    /**
     * Builds one subscription with a single base plan and one pricing phase. The price is given in
     * micros, so $4.99 is 4 990 000.
     */
    private fun subscription(id: String, price: String, micros: Long): ProductDetails {
        val json = """{"productId":"$id","type":"subs","title":"$id","name":"$id","description":"",
            "subscriptionOfferDetails":[{"basePlanId":"base","offerIdToken":"token-$id","offerTags":[],
            "pricingPhases":[{"billingPeriod":"P1M","priceCurrencyCode":"USD","formattedPrice":"$price",
            "priceAmountMicros":$micros,"recurrenceMode":1,"billingCycleCount":0}]}]}"""
        // The String constructor is not public, so it is reached by reflection and made accessible
        // first.
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // The query params are ignored: every call returns both subscriptions.
        val products = listOf(subscription("bible_29.99_year", "$29.99", 29_990_000), subscription("bible_4.99_month", "$4.99", 4_990_000))
        listener.onProductDetailsResponse(ok(), QueryProductDetailsResult.create(products, emptyList()))
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // Collects the product id of each product in the flow params.
        val ids = params.zzk().map { (it as BillingFlowParams.ProductDetailsParams).zza().productId }
        // purchaseState 0 and acknowledged false, so the app's listener sees a new, unacknowledged
        // purchase.
        val purchase = Purchase(
            """{"orderId":"GPA.test","packageName":"${context.packageName}","productIds":${ids.joinToString(",", "[", "]") { "\"$it\"" }},
            "purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"token","acknowledged":false}""",
            "signature"
        )
        // Stored before the answer is posted, so a restore query made after the purchase finds it.
        owned += purchase
        // Posting makes the listener run only after launchBillingFlow has returned. A test must
        // run the main looper before the purchase is seen.
        Handler(Looper.getMainLooper()).post {
            PurchasesListener(app.billing2.BillingManager.getInstance(), context).onPurchasesUpdated(ok(), mutableListOf(purchase))
        }
        return ok()
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok(), owned.filter { params.zza() == "subs" })

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(ok())

    /**
     * Setup reports finished at once, so the app's connect step always succeeds.
     */
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok())
    override fun isReady() = true
    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun endConnection() {}
    override fun isFeatureSupported(feature: String) = ok()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = unsupported()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = unsupported()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = unsupported()
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener): Unit = unsupported()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener): Unit = unsupported()
    override fun createBillingProgramReportingDetailsAsync(p: BillingProgramReportingDetailsParams, l: BillingProgramReportingDetailsListener): Unit = unsupported()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener): Unit = unsupported()
    override fun getBillingChoiceInfoAsync(p: GetBillingChoiceInfoParams, l: BillingChoiceInfoResponseListener): Unit = unsupported()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener): Unit = unsupported()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener): Unit = unsupported()
    override fun isBillingProgramAvailableAsync(program: Int, l: BillingProgramAvailabilityListener): Unit = unsupported()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener): Unit = unsupported()
    override fun launchExternalLink(a: Activity, p: LaunchExternalLinkParams, l: LaunchExternalLinkResponseListener): Unit = unsupported()
    override fun showBillingProgramInformationDialog(a: Activity, p: BillingProgramInformationDialogParams, l: BillingProgramInformationDialogListener): Unit = unsupported()

    /**
     * Returning Nothing lets every unsupported override, Unit or otherwise, use this one call.
     */
    private fun unsupported(): Nothing = throw UnsupportedOperationException("not used by the app")
}
