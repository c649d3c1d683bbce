@file:Suppress("UNCHECKED_CAST")

package app.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import android.app.Activity
import androidx.compose.runtime.MutableState

/** Placeholder: the permission guide ActionDispatcher3 kind 12 draws (its shown state, the activity). No such screen is in the tree; it draws nothing. */
object PermissionScreens {
    fun PermissionGuide(showState: MutableState<Boolean>, activity: Activity, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { }
        bible.show(composer, content)
    }
}
