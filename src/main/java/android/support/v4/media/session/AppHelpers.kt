package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The app's helper R8 placed under this package; only the member its callers use. */
object AppHelpers {
    /** ParamLambda's default kind (no body in the first commit): its two actions as buttons, app.ui6.ActionPair (a guess from the call's parameters). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun actionPairContent(changed: Int, flags: Int, composer: Composer, first: () -> Unit, second: () -> Unit) {
        val content: @Composable () -> Unit = { app.ui6.ActionPair(Modifier, first, second) }
        bible.show(composer, content)
    }
}
