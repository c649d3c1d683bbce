package iap

/**
 * The product ids the store is asked about: one-time products and subscriptions. BillingAds.init
 * fills them before connecting; IapManager queries only the non-empty lists.
 */
object ProductLists {
    @JvmField
    val inappProducts = ArrayList<String>()

    @JvmField
    val subsProducts = ArrayList<String>()
}
