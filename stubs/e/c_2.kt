// activity-compose BackHandler's callback under its shrunk name e.c_2 (CONVENTIONS 2.2; the library's is an
// anonymous object): it calls the latest onBack the handler was composed with.
package e

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State

class c_2(private val onBack: State<() -> Unit>) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        onBack.value()
    }
}
