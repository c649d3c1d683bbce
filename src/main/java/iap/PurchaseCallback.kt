package iap

import iap.error.PurchaseError

/** Told how a purchase started with IapManager.makePurchase ended. */
interface PurchaseCallback {
    /** The user cancelled the purchase. */
    fun onCancel()

    /** The purchase went through; items are the purchases (null when the item was already owned). */
    fun onItemsChanged(items: List<*>?)

    fun onPurchaseFailed(error: PurchaseError)
}
