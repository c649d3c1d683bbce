// Stand-in for Firebase Storage's FirebaseStorage (com.google.firebase:firebase-storage), under the name the decompiled
// SyncManager uses, called members only: no Firebase project is configured here, so a storage made without a bucket
// Uri has no bucket name, and SyncManager stops there ("FirebaseApp was not initialized with a bucket name").
package app.storage

import android.net.Uri
import app.ui.util.FirebaseContext

class StorageInstance private constructor(val bucket: String?) {
    companion object {
        @JvmStatic
        fun get(app: FirebaseContext, bucketUri: Uri?): StorageInstance = StorageInstance(bucketUri?.authority)
    }
}
