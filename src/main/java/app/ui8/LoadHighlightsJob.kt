/*
 * Turns the current verse selection into HIGHLIGHT records that carry the setting's color as a
 * string, then passes them with collector to updateHighlights.
 */
package app.ui8

import app.bible.bean.ChapterShowBean
import app.bible.bean.HighlightType
import app.setting.HighlightSetting

suspend fun loadHighlightsJob(viewModel: BibleViewModel, translation: ChapterShowBean, book: HighlightSetting, collector: BooleanForwarder) {
    val verses = viewModel.currentVerseState.value as List<*>
    val records = viewModel.createRecords(translation, verses, HighlightType.HIGHLIGHT, book.color.value.toString())
    viewModel.updateHighlights(records, collector)
}
