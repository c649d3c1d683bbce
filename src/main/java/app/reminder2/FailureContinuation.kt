package app.reminder2

import app.util.IntPair
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A failed storage task resumes SyncManager's waiting coroutine with the same pair as a failed
 * setup in that function: kind 0 (the metadata fetch) with (false, null), so sync returns false,
 * and any other kind (1, the upload) with (false, "").
 */
class FailureContinuation(val continuation: Continuation<IntPair>, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> continuation.resume(IntPair(false, null))
            else -> continuation.resume(IntPair(false, ""))
        }
    }
}
