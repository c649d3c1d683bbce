/*
 * Activity result contract for Google sign-in. The input string is passed to requestIdToken, and
 * profile, id and email are requested too. createIntent builds a Google sign-in client with these
 * options and returns its sign-in intent. parseResult reads the signed-in account from the
 * returned intent and gives null when that fails.
 */
package app.bible.support

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

class GoogleSignInContract : ActivityResultContract<String, GoogleSignInAccount?>() {
    override fun createIntent(context: Context, input: String): Intent {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(input)
            .requestProfile()
            .requestId()
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(context, gso)
        return googleSignInClient.getSignInIntent()
    }

    /**
     * resultCode is not checked; success or failure depends only on the intent's contents.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): GoogleSignInAccount? {
        var account: GoogleSignInAccount? = null
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
            // getResult throws ApiException when sign-in failed or was cancelled, leaving account
            // null.
            account = task.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            e.getLocalizedMessage()
            e.getStatusCode()
        } catch (e: Exception) {
            e.getLocalizedMessage()
            e.printStackTrace()
        }
        return account
    }
}
