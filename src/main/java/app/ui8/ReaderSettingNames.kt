package app.ui8

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names LoadReaderSettings, ReaderSettingEmitter and SaveBookSettingJob give the reader's "book_setting"
 * preference and its flow, mapped onto what BibleViewModel holds.
 */

/** The application context the preference is read with (LoadReaderSettings) and written with (SaveBookSettingJob). */
fun BibleViewModel.getContext(): Context = getApplication<Application>()

fun BibleViewModel.appContext(): Context = getApplication<Application>()

/** The reader's setting flow (bookSetting, read by the reader's pages). */
val BibleViewModel.bookSelectSettings: MutableStateFlow<app.book.BookSetting> get() = bookSetting

/** SaveBookSettingJob's step once the preference is written: the saved values become the reader's setting. */
fun EmitTimeJob(font: Int, size: Int, color: Int, viewModel: BibleViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.bookSetting.emit(app.book.BookSetting(font, size, color))
}

/** The chapters loaded again after PrepareDatabaseContinuation stores a reading-history row (prepareChapters; guess by the name). */
suspend fun BibleViewModel.loadBookChapters() = prepareChapters()
