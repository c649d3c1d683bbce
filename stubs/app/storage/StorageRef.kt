// Stand-in for Firebase Storage's StorageReference (com.google.firebase:firebase-storage), under the name the
// decompiled SyncManager uses, called members only. There is no cloud here: the storage keeps its files in memory
// for the process (StorageRef.files, by gs:// address), so an upload can be read back. A file that is not there
// fails as the library's "object not found" does.
package app.storage

import android.net.Uri
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

class StorageRef(val uri: Uri, val storage: StorageInstance) {
    fun downloadBytesTask(): Task<ByteArray> =
        files[uri.toString()]?.let { Tasks.forResult(it) } ?: Tasks.forException(notFound())

    fun getMetadataTask(): Task<StorageMetadata> =
        files[uri.toString()]?.let { Tasks.forResult(metadataOf(it)) } ?: Tasks.forException(notFound())

    companion object {
        /** The stored files by address (gs://bucket/path); a test may put a file here or read one. */
        @JvmField
        val files = ConcurrentHashMap<String, ByteArray>()

        @JvmStatic
        fun metadataOf(bytes: ByteArray): StorageMetadata =
            StorageMetadata(Base64.encodeToString(MessageDigest.getInstance("MD5").digest(bytes), Base64.NO_WRAP))

        @JvmStatic
        fun notFound(): Exception = IllegalStateException("Object does not exist at location.")
    }
}
