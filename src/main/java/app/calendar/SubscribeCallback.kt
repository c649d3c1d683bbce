/*
 * Completion callbacks for the guide paywall, chosen by kind. Kinds 0 and 3 report a monthly
 * subscription, 1 and 5 a yearly one, and 2 and 4 a restore; each of these clears the loading flag
 * and then refreshes premium status.
 */
package app.calendar

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.work.A_2
import app.guide.GuideViewModel

class SubscribeCallback(
    private val context: Context,
    private val paywall: GuideViewModel,
    private val isLoading: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    /**
     * Each branch first passes a name and a label to A_2.k0.
     */
    override fun invoke() {
        when (this.kind) {
            0 -> {
                A_2.k0(this.context, "guide_subscribe_success", "monthly")
                this.isLoading.value = false
                this.paywall.refreshPremium()
            }
            1 -> {
                A_2.k0(this.context, "guide_subscribe_success", "yearly")
                this.isLoading.value = false
                this.paywall.refreshPremium()
            }
            2 -> {
                A_2.k0(this.context, "guide_restore_click", "success")
                this.isLoading.value = false
                this.paywall.refreshPremium()
            }
            3 -> {
                A_2.k0(this.context, "guide_subscribe_success", "monthly")
                this.isLoading.value = false
                this.paywall.refreshPremium()
            }
            4 -> {
                A_2.k0(this.context, "guide_restore_click", "success")
                this.isLoading.value = false
                this.paywall.refreshPremium()
            }
            5 -> {
                A_2.k0(this.context, "guide_subscribe_success", "yearly")
                this.isLoading.value = false
                this.paywall.refreshPremium()
            }
            else -> {
                A_2.k0(this.context, "guide_ad_complete", "success")
                this.paywall.removeLastExchange()
                this.isLoading.value = false
            }
        }
    }
}
