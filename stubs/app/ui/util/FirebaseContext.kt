// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), under the name the decompiled callers use
// (app.ui.util.FirebaseContext), called members only: no Firebase project is configured here, so the app is always
// there and its options name no storage bucket (the cloud backup then has nowhere to go). A run or test that points the
// backup at the in-memory storage stand-in (app.storage) sets options to name a bucket.
package app.ui.util

import android.content.Context

class FirebaseContext private constructor() {
    /** The Firebase options; only the storage bucket is read. */
    class Options(val storageBucket: String?)

    var options = Options(null)

    /** The stand-in app is never deleted. */
    fun checkNotDeleted() {
    }

    companion object {
        private val instance = FirebaseContext()

        @JvmStatic
        fun getInstance(): FirebaseContext = instance

        @JvmStatic
        fun initialize(context: Context): FirebaseContext = instance
    }
}
