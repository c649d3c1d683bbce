// Stand-in for Firebase Storage's UploadTask (com.google.firebase:firebase-storage), under the name the decompiled
// SyncManager uses, called members only: there is no cloud backup here, so the upload has failed from the start. It
// is never queued, a success listener is never called, and a failure listener is told at once.
package app.storage

import android.app.Activity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.Executor

class StorageUpload(val reference: StorageRef, val bytes: ByteArray) {
    private val failure = StorageRef.noBackup()

    /** Whether the upload could move to the given state; a failed upload moves nowhere. */
    fun hasPending(state: Int): Boolean = false

    val successListeners = ListenerQueue<OnSuccessListener<*>> { }

    val failureListeners = ListenerQueue<OnFailureListener> { it.onFailure(failure) }

    class ListenerQueue<L>(private val onAdded: (L) -> Unit) {
        fun addListener(activity: Activity?, executor: Executor?, listener: L) {
            onAdded(listener)
        }
    }

    /** A finished upload as its success listeners get it (never here): the uploaded file's metadata. */
    class Snapshot(val metadata: StorageMetadata?)
}
