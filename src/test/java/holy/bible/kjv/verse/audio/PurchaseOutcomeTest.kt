/*
 * Checks how CueHolder routes a raw billing failure string to PurchaseCallback. The string "1 #
 * User canceled" reaches onCancel. Any other failure reaches onPurchaseFailed.
 */
package holy.bible.kjv.verse.audio

import app.core.CueHolder
import iap.PurchaseCallback
import iap.error.PurchaseError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseOutcomeTest {
    @Test
    fun aCancelledPurchaseIsToldApartFromAFailedOne() {
        // The list records which callback ran and in what order.
        val told = mutableListOf<String>()
        val callback = object : PurchaseCallback {
            override fun onCancel() {
                told += "cancel"
            }

            override fun onItemsChanged(items: List<*>?) {
                told += "items"
            }

            override fun onPurchaseFailed(error: PurchaseError) {
                told += "failed ${error.code} ${error.message}"
            }
        }
        // IapManager.makePurchase's holder: the product, then the callback.
        val holder = CueHolder(2, null, callback)

        holder.onPurchaseFailed("1 # User canceled")
        holder.onPurchaseFailed("6 # Error")

        // The failure arrives with code 5 and the whole raw string as its message.
        assertEquals(listOf("cancel", "failed 5 6 # Error"), told)
    }
}
