// Stand-in for Firebase Storage's UploadTask (com.google.firebase:firebase-storage), under the name the decompiled
// SyncManager uses, called members only: the upload is done at once into the in-memory storage (StorageRef.files),
// so it is never queued (hasPending false); a success listener gets the stored file's metadata as it is added.
package app.storage

import android.app.Activity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.Executor

class StorageUpload(val reference: StorageRef, val bytes: ByteArray) {
    private val snapshot: Snapshot

    init {
        StorageRef.files[reference.uri.toString()] = bytes.copyOf()
        snapshot = Snapshot(StorageRef.metadataOf(bytes))
    }

    /** Whether the upload could move to the given state; a finished upload moves nowhere. */
    fun hasPending(state: Int): Boolean = false

    @Suppress("UNCHECKED_CAST")
    val successListeners = ListenerQueue<OnSuccessListener<*>> { (it as OnSuccessListener<Any?>).onSuccess(snapshot) }

    val failureListeners = ListenerQueue<OnFailureListener> { }

    class ListenerQueue<L>(private val onAdded: (L) -> Unit) {
        fun addListener(activity: Activity?, executor: Executor?, listener: L) {
            onAdded(listener)
        }
    }

    /** A finished upload as its success listeners get it: the uploaded file's metadata. */
    class Snapshot(val metadata: StorageMetadata?)
}
