/*
 * Connects Google sign-in to Firebase authentication. It signs in to Firebase with a Google
 * account's ID token, reads the current Firebase user, and signs out of both Firebase and the
 * Google client. Each method catches its own failures and reports them as false or null instead of
 * throwing.
 */
package app.bible.support

import android.content.Context
import app.calendar.ActionHandler
import app.ui.util.FirebaseContext
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth

object AuthHelper {

    /**
     * The callback gets true only when the Firebase sign-in task succeeds; a null account, any
     * thrown exception or a failed task all give false, the first two synchronously.
     */
    fun firebaseAuthWithGoogle(account: GoogleSignInAccount?, callback: ActionHandler) {
        try {
            if (account != null) {
                val credential = x7.m_2(account.idToken, null)
                FirebaseAuth.getInstance().signInWithCredential(credential)
                    .addOnSuccessListener { callback.invoke(true) }
                    .addOnFailureListener { callback.invoke(false) }
            } else {
                callback.invoke(false)
            }
        } catch (e: Exception) {
            callback.invoke(false)
        }
    }

    /**
     * Returns null on any failure, never throws.
     */
    fun getCurrentUser(context: Context?): x7.j_2? {
        return try {
            FirebaseAuth.getInstance().currentUser
        } catch (e: IllegalStateException) {
            // Firebase was not initialized yet: initialize it and retry once.
            try {
                // A null context makes this throw, and the inner catch then returns null.
                FirebaseContext.initialize(context!!)
                FirebaseAuth.getInstance().currentUser
            } catch (e2: Exception) {
                e2.printStackTrace()
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun signOutGoogle(context: Context, callback: (Boolean) -> Unit) {
        try {
            val firebaseAuth = FirebaseAuth.getInstance()
            // Firebase is signed out first, so it stays signed out even if the Google sign-out
            // below fails.
            firebaseAuth.signOut()
            firebaseAuth.q?.let { tokenRefreshManager ->
                tokenRefreshManager.a.c.removeCallbacks(tokenRefreshManager.a.d)
            }
            // The callback reports only whether the Google client's sign-out task succeeded.
            GoogleSignIn.getClient(
                context,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(context.getString(2131952559))
                    .requestProfile()
                    .requestId()
                    .requestEmail()
                    .build()
            )
                .signOut()
                .addOnCompleteListener { task -> callback.invoke(task.isSuccessful) }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.invoke(false)
        }
    }
}
