package app.ui.tasks

import android.os.Handler

/**
 * The Android Handler a dispatcher posts its delayed tasks to. HandlerTaskCanceller and the
 * dispatcher's kind 7 take a task back off it with removeCallbacks.
 */
open class HandlerHolder(@JvmField val handler: Handler)
