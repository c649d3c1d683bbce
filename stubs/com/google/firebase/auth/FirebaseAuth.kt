// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth), called members only: no
// Firebase project is configured here, so nobody is ever signed in. currentUser is null, a sign-in fails and tells
// its failure listeners so. Only a test's own call sets a user (currentUser), to run the cloud backup with one;
// signing out clears it.
package com.google.firebase.auth

import android.os.Handler
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApiNotAvailableException

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseApiNotAvailableException("Firebase Authentication is not configured here"))

    fun signOut() {
        currentUser = null
    }

    /**
     * The library's token refresher, reached by the shrinker inside the library: AuthHelper's
     * sign-out cancels its pending refresh (a.c.removeCallbacks(a.d)). Nobody signs in here, so
     * none is ever scheduled.
     */
    val q: TokenRefresher?
        get() = null

    class TokenRefresher(val a: Schedule) {
        class Schedule(val c: Handler, val d: Runnable)
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }

    /** The library's reCAPTCHA helper (its config and token fetch). No project config here, so there is none. */
    val j: RecaptchaHelper?
        get() = null

    abstract class RecaptchaHelper {
        abstract val config: Any?
        abstract fun fetchToken(identifier: String?, forceRefresh: Boolean, action: com.google.android.recaptcha.RecaptchaAction): Task<String?>
    }
}
