/*
 * Copies the older store's userId, or "", into the holder, launches a background save, and returns
 * true to end first().
 */
package app.analytics

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class UserIdReader(private val userIdHolder: Ref.ObjectRef<String>) {
    suspend fun invoke(prefsData: Preferences): Boolean {
        val value = prefsData[CoreStoreHolder.KEY_USER_ID]
        userIdHolder.element = value ?: ""
        AppGlobals.scope.launch { UserIdSaver().save() }
        return true
    }
}
