// Stand-in for Firebase Storage's StorageReference (com.google.firebase:firebase-storage), under the name the
// decompiled SyncManager uses, called members only: there is no cloud backup here, so reading the file's bytes or its
// metadata fails, and the failure listeners are told so.
package app.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class StorageRef(val uri: Uri, val storage: StorageInstance) {
    fun downloadBytesTask(): Task<ByteArray> = Tasks.forException(noBackup())

    fun getMetadataTask(): Task<StorageMetadata> = Tasks.forException(noBackup())

    companion object {
        @JvmStatic
        fun noBackup(): Exception = IllegalStateException("Firebase Storage is not configured here: there is no cloud backup")
    }
}
