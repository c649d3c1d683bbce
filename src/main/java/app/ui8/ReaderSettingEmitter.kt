/*
 * Turns the first three setting parts into integers and emits them as a BookSetting.
 */
package app.ui8

import app.bible.bean.BookSetting

suspend fun ReaderSettingEmitter(viewModel: BibleViewModel, parts: List<String>) {
    viewModel.bookSelectSettings.emit(
        BookSetting(
            backgroundColor = parts[0].toInt(),
            fontSize = parts[1].toInt(),
            lineHeight = parts[2].toInt()
        )
    )
}
