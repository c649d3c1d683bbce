package holy.bible.kjv.verse.audio.common.floatwindow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import floatwindow.runGuardedCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The float window's alarm (FloatWindowManager.createAlarmIntent: action ALARM_BROADCAST_ACTION,
 * request code 1201). Each delivery runs the guarded check, which re-arms the alarm and shows the
 * window when its limits allow; the broadcast stays open until it is done.
 */
class FloatWindowReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "holy.bible.kjv.verse.audio.ALARM_BROADCAST_ACTION") return
        val pendingResult = goAsync()
        scope.launch {
            try {
                runGuardedCheck()
            } finally {
                pendingResult.finish()
            }
        }
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
