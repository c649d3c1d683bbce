// Stand-in for navigation-compose's internal BackStackEntryIdViewModel under its shrunk name h3.a_2, merged into
// app.ui.util.ViewUtilsBase.SaveableStateProvider: e = the entry's id, kept in its SavedStateHandle; f = the
// holder whose state under that id is removed when the entry's view model is cleared.
package h3

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.UUID

class a_2(handle: SavedStateHandle) : ViewModel() {
    val e: UUID = handle.get<UUID>("SaveableStateHolder_BackStackEntryKey") ?: UUID.randomUUID().also {
        handle["SaveableStateHolder_BackStackEntryKey"] = it
    }

    lateinit var f: WeakReference<SaveableStateHolder>

    override fun onCleared() {
        super.onCleared()
        f.get()?.removeState(e)
        f.clear()
    }
}
