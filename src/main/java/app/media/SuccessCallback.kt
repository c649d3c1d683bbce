package app.media

import com.google.android.gms.tasks.OnSuccessListener

/**
 * A task's success listener that hands the result on to target, a Function1. kind is the
 * constructor's int, kept as the callers give it; SyncManager passes 2 for the download, metadata
 * and upload listeners alike, and no other kind is used.
 */
class SuccessCallback(val target: Any, val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(result)
    }
}
