package agent

import android.content.Context
import entitlement.EntitlementCheck
import kotlin.random.Random

/**
 * The second integrity check of WelcomeBackActivity: the same certificate text and the same
 * ending as EntitlementCheck, which it hands on to.
 */
object EntitlementAgent {

    val random: Random
        get() = EntitlementCheck.random

    fun readSignature(context: Context): String = EntitlementCheck.readSignature(context)

    fun fail() {
        EntitlementCheck.fail()
    }
}
