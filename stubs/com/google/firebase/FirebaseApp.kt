// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), called members only: no Firebase project
// is configured here, so the app is never deleted and data collection follows Firebase's default (enabled).
package com.google.firebase

import android.content.Context

class FirebaseApp(private val context: Context) {
    val applicationContext: Context
        get() = context.applicationContext ?: context

    fun isDataCollectionDefaultEnabled(): Boolean = true

    /** Throws once the app is deleted; this stand-in has no delete, so it always passes. */
    fun checkNotDeleted() {
    }
}
