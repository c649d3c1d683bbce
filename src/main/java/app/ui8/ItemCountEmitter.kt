/*
 * Emits the CountUtils count of source to the chapter count flow, or 0 when source is null.
 */
package app.ui8

import app.bible.bean.BookReadBean
import app.util.CountUtils

class ItemCountEmitter(
	private val viewModel: BibleViewModel,
	private val source: BookReadBean?,
) {

	suspend fun invoke() {
		val count = this.source?.let { CountUtils.countOf(it) } ?: 0
		viewModel.getChapterCountFlow().emit(count)
	}
}
