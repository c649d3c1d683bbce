package holy.bible.kjv.verse.audio

import android.app.Activity
import app.bible.support.GoogleSignInContract
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    @Test
    fun aCancelledGoogleSignInGivesNoAccount() {
        // The sign-in screen belongs to Play services, which is not here: a cancelled result
        // carries no account, and the contract answers "not signed in".
        assertNull(GoogleSignInContract().parseResult(Activity.RESULT_CANCELED, null))
    }
}
