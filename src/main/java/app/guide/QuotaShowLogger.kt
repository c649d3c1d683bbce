package app.guide

import android.content.Context
import androidx.work.A_2

// Logs that the guide quota was shown.
class QuotaShowLogger(private val context: Context) {
    suspend operator fun invoke() {
        // Same call as the guide ad click, with a null third argument.
        A_2.k0(context, "guide_quota_show", null)
    }
}
