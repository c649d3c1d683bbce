package iap.error

/**
 * Why a purchase did not start or finish: 1 no network, 2 product details not yet cached, 4 an
 * exception while starting billing.
 */
class PurchaseError(val code: Int, val message: String)
