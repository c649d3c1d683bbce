// Stand-in: the prompt the reader shows over an Activity when a plan chapter is marked read and
// the plan's date check fails (onMarkAsReadClick). Its body is not in this tree and nothing names
// what it shows (an interstitial ad or a rating prompt); like an ad that never fills, it shows nothing.
package prompt

import android.app.Activity

object PromptManager {
    @JvmStatic
    fun show(activity: Activity) {
    }
}
