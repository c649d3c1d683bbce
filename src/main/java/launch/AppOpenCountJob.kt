/*
 * Only when there is no saved state does it pass "app_open_count" to A_2.j0 and then run
 * BibleActivity.onFreshLaunch; a restored activity does neither.
 */
package launch

import android.os.Bundle
import androidx.work.A_2
import holy.bible.kjv.verse.audio.BibleActivity

suspend fun appOpenCountJob(savedInstanceState: Bundle?, activity: BibleActivity) {
    val bundle = savedInstanceState
    if (bundle == null) {
        try {
            // A failure here is printed and does not prevent onFreshLaunch from running.
            A_2.j0(activity, "app_open_count", null as Bundle?)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        BibleActivity.onFreshLaunch(activity)
    }


}
