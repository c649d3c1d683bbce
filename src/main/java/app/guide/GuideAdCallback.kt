/*
 * Runs one of three actions when invoked, chosen by mode. Mode 0 logs a failed completion and
 * launches failure handling. Mode 1 logs success and removes the last exchange. Any other mode
 * prepares a retry and resends a fixed message.
 */
package app.guide

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import kotlinx.coroutines.launch

class GuideAdCallback(
    private val viewModel: GuideViewModel,
    private val context: Context,
    private val mode: Int
) : () -> Unit {

    /**
     * Built this way, the callback takes the success branch.
     */
    constructor(context: Context, viewModel: GuideViewModel) : this(viewModel, context, 1)

    override fun invoke() {
        when (mode) {
            0 -> {
                // Any earlier pending job is cancelled first, so only the newest failure handling
                // stays tracked in pendingJob.
                viewModel.pendingJob?.cancel(null)
                viewModel.pendingJob = viewModel.viewModelScope.launch {
                    viewModel.handleAdFailure()
                }
                A_2.k0(context, "guide_ad_complete", "fail")
            }
            1 -> {
                A_2.k0(context, "guide_ad_complete", "success")
                viewModel.removeLastExchange()
            }
            else -> {
                viewModel.prepareRetry()
                val string = context.getString(2131952305)
                viewModel.sendMessage(string)
            }
        }
    }
}
