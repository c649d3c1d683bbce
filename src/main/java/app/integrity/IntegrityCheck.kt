package app.integrity

import android.content.Context
import entitlement.EntitlementCheck
import kotlin.random.Random

/**
 * The signature check under the names the home's start button (app.ui.ActionInvoker kind 0) calls: the app's
 * signing certificate text (EntitlementCheck's, as the share button's check reads it), the prefix picker, and the
 * end of the process when a slice differs. Under Robolectric there is no signature, so the check fails closed.
 */
object IntegrityCheck {
    val checksumMap: Random
        get() = EntitlementCheck.random

    fun readConfig(context: Context): String = EntitlementCheck.readSignature(context)

    fun reportTamper() {
        EntitlementCheck.fail()
    }
}
