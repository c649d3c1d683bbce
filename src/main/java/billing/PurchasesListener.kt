package billing

/** Told when the store's purchase list arrives (updated) and when it changes, so cached entitlement is dropped. */
interface PurchasesListener {
    fun onPurchasesUpdated(lisName: ArrayList<*>)

    fun onPurchasesChanged(lisName: ArrayList<*>)
}
