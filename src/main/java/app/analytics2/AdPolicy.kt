package app.analytics2

/**
 * Whether ads are off for this user. Ad-free is the purchase answer BillingAds holds (either
 * subscription or the remove-ads product).
 */
class AdPolicy private constructor() {

    fun isAdFree(): Boolean = BillingAds.hasAdFreeAccess()

    companion object {
        @JvmField
        val instance = AdPolicy()
    }
}
