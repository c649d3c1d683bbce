package app.async

import app.storage.StorageMetadata
import app.storage.StorageUpload
import app.util.IntPair
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes SyncManager's waiting coroutine with the (flag, value) pair its caller reads. Kind 1
 * takes the cloud file's metadata: the file exists, so the flag is false and sync compares the
 * file's md5 with the last upload's before it uploads. Any other kind (2) takes the finished
 * upload: the flag is true and the value is the uploaded file's md5, which applySyncData keeps as
 * "sync_data_md5".
 */
class ContinuationCallback(val continuation: Continuation<IntPair>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> continuation.resume(IntPair(false, p1 as StorageMetadata))
            else -> continuation.resume(IntPair(true, (p1 as StorageUpload.Snapshot).metadata?.md5 ?: ""))
        }
        return Unit
    }
}
