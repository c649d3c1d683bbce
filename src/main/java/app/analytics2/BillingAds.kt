/*
 * Keeps purchase state and the billing entry points in one singleton. init registers the known
 * SKUs in ProductLists, starts the purchase and subscription-detail queries, and loads gaId and
 * adId in the background. The purchase starters then pass those ids to IapManager.makePurchase,
 * and showAdIfReady does nothing while either id is empty. hasSubscription and hasAdFreeAccess
 * read the cached purchase list once and memoize the answer in cachedSubscribed and cachedAdFree,
 * which ResetAndNotifyCoroutine resets and sets after a purchase.
 */
package app.analytics2

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ads.ChocoBuilder
import iap.IapManager
import iap.ProductLists
import iap.cache.SkuDetailsCache
import app.billing.client.BillingClientHelper
import app.billing2.BillingManager
import iap.error.PurchaseError
import app.choco.Choco
import app.events.EventReporter
import app.plan.RatingCacheStore
import app.purchase.PurchaseResultHandler
import app.tips.ChocoTitleSetup
import app.tracking.ConversionTracker
import app.ui.LambdaDispatcher
import app.ui.SwitchFunction0
import app.ui6.ThemeHelpers
import app.startup.emitTrueContinuation
import app.startup.MainViewModel
import app.startup.ThemeStateViewModel
import com.android.billing.data.SkuDetail
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.zcy.pudding.Pudding
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object BillingAds {
    /**
     * Null means not computed yet. hasAdFreeAccess fills it, ResetAndNotifyCoroutine clears it,
     * and refreshPurchaseState forces it to true; it is volatile so writes are visible across
     * threads.
     */
    @JvmField
    @Volatile
    var cachedAdFree: Boolean? = null

    /**
     * Memoized result of hasSubscription, null until the first call; ResetAndNotifyCoroutine
     * clears it and then sets it to true.
     */
    @JvmField
    @Volatile
    var cachedSubscribed: Boolean? = null

    @JvmField
    val scope: CoroutineScope = MainScope()

    @JvmField
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Firebase app instance id. It stays empty until LoadIdsCoroutine finishes, and stays empty
     * when the lookup fails, because TaskResultCallback then resumes with an empty string.
     */
    @JvmField
    var gaId = ""

    @JvmField
    var adId = ""

    /**
     * Fetched once, when BillingAds is first used; ChocoSetupAction passes it to applyChocoColors
     * to read the dark-mode setting.
     */
    @JvmField
    val globalViewModel: MainViewModel = ComposeHelpers.getViewModel(MainViewModel::class.java)

    /**
     * Result code 1 selects one title resource and every other code selects the other; nothing is
     * shown once the activity is finishing.
     */
    @JvmStatic
    fun showPurchaseTip(activity: Activity, promoActive: Boolean, result: PurchaseError) {
        if (!activity.isFinishing) {
            val title = if (result.code == 1) 2131952404 else 2131952272
            Pudding.a(ChocoBuilder.create(activity, ChocoTitleSetup(promoActive, title, 1)))
        }
    }

    /**
     * Resolves dark mode from the view model setting and the system flag, then picks background
     * and title colors as a pair. Setter exceptions are printed and swallowed, so a failed styling
     * step does not stop the banner from being shown.
     */
    @JvmStatic
    fun applyChocoColors(choco: Choco, systemDark: Boolean, globalViewModel: MainViewModel) {
        val dark = ThemeHelpers.isDarkMode(globalViewModel.isDarkMode.value, systemDark)
        val background = if (dark) -12895426 else -1
        val titleColor = if (dark) -395016 else -12566464
        try {
            choco.setChocoBackgroundColor(background)
            choco.setTitleTextColor(titleColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * TaskResultCallback kind 0 resumes with the id or with an empty string, never with an
     * exception. Using the application context keeps the activity out of the pending listener.
     */
    @JvmStatic
    suspend fun awaitAppInstanceId(context: Context): String = suspendCoroutine { continuation ->
        FirebaseAnalytics.getInstance(context.applicationContext).appInstanceId
            .addOnCompleteListener(TaskResultCallback(continuation, 0))
    }

    // Formatted price of the first paid pricing phase, or the given default.
    @JvmStatic
    fun getPrice(productId: String, defaultPrice: String): String {
        // An unknown product gives the default. Example: phases of 0 and 4,990,000 micros return
        // the second phase's price, and an all-free list also returns the default.
        val detail = SkuDetailsCache.skuDetailMap[productId] as SkuDetail?
        return detail?.productDetails?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros != 0L }
            ?.formattedPrice ?: defaultPrice
    }

    // True when the first offer has a pricing phase that costs nothing.
    @JvmStatic
    fun hasFreeTrial(productId: String): Boolean {
        // A missing product, no offers or no phases all give false; adding a 0-micros phase to a
        // paid one gives true.
        val detail = SkuDetailsCache.skuDetailMap[productId] as SkuDetail?
        return detail?.productDetails?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList
            ?.any { it.priceAmountMicros == 0L } ?: false
    }

    @JvmStatic
    fun init(context: Context) {
        // Each SKU is added only when absent, so a repeated init does not duplicate entries; the
        // lists are filled before querySkuDetails reads subsProducts.
        val removeAds = "holy.bible.kjv.verse.audio.removeads"
        val inAppSkus = ProductLists.inappProducts
        if (!inAppSkus.contains(removeAds)) {
            inAppSkus.add(removeAds)
        }
        for (skuId in arrayOf("bible_29.99_year", "bible_4.99_month")) {
            val subsSkus = ProductLists.subsProducts
            if (!subsSkus.contains(skuId)) {
                subsSkus.add(skuId)
            }
        }
        IapManager.getInstance()
        IapManager.queryAllPurchases(context, LocaleHelper(1))
        BillingManager.getInstance().querySkuDetails(context, ProductLists.subsProducts, "subs", LocaleHelper(2))
        ioScope.launch {
            LoadIdsCoroutine(context).run()
        }
    }

    /**
     * Starts a purchase of productId and does not show an ad; RatingCacheStore wraps both
     * callbacks. A null activity does nothing, and the id defaults read the fields at call time.
     */
    @JvmStatic
    fun showInterstitial(
        activity: Activity?,
        productId: String,
        showAfter: Boolean,
        gaId: String = this.gaId,
        adId: String = this.adId,
        onProgress: () -> Unit,
        onResult: ((Any) -> Unit)? = null
    ) {
        if (activity != null) {
            val helper = RatingCacheStore(activity, productId, onProgress, showAfter, onResult)
            IapManager.makePurchase(IapManager.getInstance(), activity, productId, gaId, adId, helper)
        }
    }

    /**
     * showInterstitial as PurchaseCallback calls it from Java, with the shrunk default mask: bits 3 and 4 give
     * gaId and adId their defaults.
     */
    @JvmStatic
    fun showInterstitial(
        activity: Activity?,
        productId: String,
        showAfter: Boolean,
        gaId: String?,
        adId: String?,
        onProgress: () -> Unit,
        onResult: Function1<Any, *>?,
        mask: Int
    ) = showInterstitial(
        activity, productId, showAfter,
        if (mask and 8 != 0 || gaId == null) this.gaId else gaId,
        if (mask and 16 != 0 || adId == null) this.adId else adId,
        onProgress, onResult?.let { result -> { error: Any -> result(error); Unit } }
    )

    /** restorePurchases under the name PurchaseCallback calls it by (the same arguments). */
    @JvmStatic
    fun showAdWithCallbacks(activity: Activity?, showTip: Boolean, onSuccess: () -> Unit, onFailure: Function0<*>) =
        restorePurchases(activity, showTip, onSuccess) { onFailure() }

    @JvmStatic
    fun showAdIfReady(activity: Activity, callback: SwitchFunction0) {
        val gaId = BillingAds.gaId
        val adId = BillingAds.adId
        // A status of 0 is ConnectionResult.SUCCESS; any other status shows the LambdaDispatcher
        // banner and no purchase starts.
        val isReady = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(activity) == 0
        if (!isReady) {
            Pudding.a(ChocoBuilder.create(activity, LambdaDispatcher(20)))
        }
        // While either id is empty the call silently does nothing. Checkout events are logged
        // before the purchase of the first in-app SKU, and an empty SKU list means no purchase.
        if (isReady && gaId.isNotEmpty() && adId.isNotEmpty()) {
            ConversionTracker.onCheckout(activity)
            EventReporter.onCheckout(activity)
            val productId = ProductLists.inappProducts.getOrNull(0) as String?
            if (productId != null) {
                IapManager.makePurchase(
                    IapManager.getInstance(),
                    activity,
                    productId,
                    gaId,
                    adId,
                    PurchaseResultHandler(5, callback, activity)
                )
            }
        }
    }

    @JvmStatic
    fun restorePurchases(activity: Activity?, showTip: Boolean, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // A null activity returns without calling either callback.
        if (activity == null) {
            return
        }
        IapManager.getInstance()
        val listener = BillingClientHelper()
        listener.onSuccess = onSuccess
        listener.activity = activity
        listener.onFailure = onFailure
        listener.showTip = showTip
        IapManager.queryAllPurchases(activity, listener)
    }

    /**
     * Synchronized on BillingAds so concurrent first calls compute the value once. Only the two
     * subscription SKUs count here; remove-ads does not.
     */
    @Synchronized
    fun hasSubscription(): Boolean {
        var h = cachedSubscribed
        if (h != null) {
            return h
        }
        val z = SkuDetailsCache.getInstance().purchaseList.contains("bible_29.99_year")
        val z2 = SkuDetailsCache.getInstance().purchaseList.contains("bible_4.99_month")
        h = z || z2
        cachedSubscribed = h
        return h
    }

    /** UiActionCallback kind 5's check: an ad-free user (remove-ads or a subscription) gets no ad inflated. */
    @JvmStatic
    fun isPremium(): Boolean = hasAdFreeAccess()

    /**
     * True if either subscription or the remove-ads SKU is in the purchase list; it is memoized in
     * the same way as hasSubscription.
     */
    @Synchronized
    fun hasAdFreeAccess(): Boolean {
        var g = cachedAdFree
        if (g != null) {
            return g
        }
        val z = SkuDetailsCache.getInstance().purchaseList.contains("bible_29.99_year")
        val z2 = SkuDetailsCache.getInstance().purchaseList.contains("bible_4.99_month")
        val z3 = SkuDetailsCache.getInstance().purchaseList.contains("holy.bible.kjv.verse.audio.removeads")
        g = z3 || z2 || z
        cachedAdFree = g
        return g
    }

    @Synchronized
    fun refreshPurchaseState() {
        // Sets ad-free without reading the purchase list, then launches emitTrueContinuation in
        // ThemeStateViewModel's scope.
        cachedAdFree = true
        val viewModel = ComposeHelpers.getViewModel(ThemeStateViewModel::class.java)
        viewModel.viewModelScope.launch { viewModel.emitTrueContinuation() }
    }
}
