package app.handlers

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarViewModel
import app.calendar.ImageUriLoader
import kotlinx.coroutines.launch

/**
 * A ringtone row's tap (QuizComposeLambda kind 8, the only builder, with kind 5): the tapped code becomes the
 * dialog's selection and the view model emits its sound for the preview (ImageUriLoader), as the dialog's rows do.
 */
class SelectAction(private val kind: Int, private val selection: MutableState<Any?>, private val controller: CalendarViewModel?) : (Any?) -> Unit {
    override fun invoke(code: Any?) {
        selection.value = code
        controller?.let { viewModel -> viewModel.viewModelScope.launch { ImageUriLoader.run(code as Int, viewModel) } }
    }
}
