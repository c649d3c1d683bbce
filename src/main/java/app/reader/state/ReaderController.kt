package app.reader.state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The reader's shared state (one instance, from ComposeHelpers): the chapter and page it shows, and
 * whether it is in audio mode (the title bar then shows the chapter chip and the playing indicator).
 */
class ReaderController : ViewModel() {
    val currentChapter = MutableStateFlow(0)
    val currentPage = MutableStateFlow(0)
    val isAudioMode = MutableStateFlow(false)
}
