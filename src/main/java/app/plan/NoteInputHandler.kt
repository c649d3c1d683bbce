/*
 * Builds the input handler for a note. Each submitted string launches CreateNoteTask on the view
 * model's IO scope, with a ChapterCallback using factoryIndex 0 for the selected verse.
 */
package app.plan

import app.bible.bean.ChapterShowBean
import app.ui8.BibleViewModel
import app.ui8.CreateNoteTask
import app.util.launchIo
import androidx.lifecycle.viewModelScope

fun NoteInputHandler(viewModel: BibleViewModel, initChapter: ChapterShowBean, selectedVerse: Int): (String) -> Unit {
    return { input ->
        launchIo(viewModel.viewModelScope, CreateNoteTask(
            viewModel, initChapter, input, ChapterCallback(viewModel, selectedVerse, 0)))
    }
}
