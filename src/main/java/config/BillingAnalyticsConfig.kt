package config

/**
 * The process-wide switch for BillingManager's "Billing" analytics events: state -1 while the remote setting is
 * unread, then 0 (off) or 1 (on). BillingManager creates the one instance and reads the setting once.
 */
class BillingAnalyticsConfig(@JvmField val kind: Int) {
    @JvmField
    var state = 0

    companion object {
        @JvmField
        var instance: BillingAnalyticsConfig? = null
    }
}
