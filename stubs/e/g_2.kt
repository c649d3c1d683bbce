// activity-compose's ManagedActivityResultLauncher under its shrunk name e.g_2 (CONVENTIONS 2.2; the library's is
// final): an ActivityResultLauncher handing every call on to the launcher it wraps, with the shrunk a(input) =
// launch(input) its Java callers make (PermissionRequester, ResultCoroutine, NotificationPermissionCoroutine).
package e

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class g_2<I>(private val launcher: ActivityResultLauncher<I>) : ActivityResultLauncher<I>() {
    fun a(input: I) = launcher.launch(input)

    override fun launch(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()

    override val contract: ActivityResultContract<I, *>
        get() = launcher.contract
}
