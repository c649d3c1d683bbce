// Kotlin name for kotlin.jvm.functions.Function0 as BillingManager holds it (the onDismiss/onOwned/onFailure actions
// it hands to the purchase notice coroutines, which take a Function0); CONVENTIONS 2.3.
package actions

typealias BillingAction = () -> Unit
