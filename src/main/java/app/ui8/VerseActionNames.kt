package app.ui8

import android.content.Context
import app.bible.bean.ChapterShowBean
import app.bible.bean.VerseItem
import app.callbacks.LambdaDispatcher
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * The names the verse actions (VerseActionHandler, the action sheet app.guide.showVerseActions, AddBookmarkTask,
 * CreateNoteTask) give the reader's selection and their missing classes, mapped onto what BibleViewModel holds.
 */

/**
 * The verse sheet's buttons, one per type in this order (VerseActionHandler's branches; the sheet dims ordinal 2, the
 * note, unless the selection is an unbroken run, and ordinal 3, the share, unless one verse is selected). The icons
 * are placeholders and the labels guesses: the code names neither.
 */
enum class ActionType(val iconRes: Int, val labelRes: Int) {
    COPY(R.drawable.ic_verse_copy, R.string.verse_action_copy),
    BOOKMARK(R.drawable.ic_verse_bookmark, R.string.verse_action_bookmark),
    NOTE(R.drawable.ic_verse_note, R.string.verse_action_note),
    SHARE(R.drawable.ic_verse_share, R.string.verse_action_share),
    AI_ASSIST(R.drawable.ic_verse_ask_ai, R.string.verse_action_ask_ai);

    companion object {
        /** The ask-AI (guide) action under the name the sheet (guide/VerseScreensKt.showVerseActions) gives it. */
        @JvmField val ASK_GUIDE = AI_ASSIST
    }
}

/** The selected verses (the selection the verse tap keeps, currentVerseState). */
val BibleViewModel.selectedVerses: StateFlow<List<VerseItem>> get() = currentVerseState

/** The same selection under AddBookmarkTask's and CreateNoteTask's name. */
val BibleViewModel.verseCache: StateFlow<List<VerseItem>> get() = currentVerseState

/** The selected verses' text, one a line (getSelectedText). */
fun BibleViewModel.selectedVersesText(): String = getSelectedText()

/** The copy action's toast. */
fun BibleViewModel.copyToastText(context: Context): String = context.getString(R.string.copy_success)

/** A verse's chapter (zero-based) under the name the ask-AI title reads. */
val VerseItem.chapterIndex: Int get() = chapter

/** The bookmark task under VerseActionHandler's name: AddBookmarkTask with the callback as its result (BooleanForwarder kind 0 hands the result on). */
fun SaveBookmarkJob(viewModel: BibleViewModel, chapter: ChapterShowBean, callback: (Boolean) -> Unit): suspend (CoroutineScope) -> Unit =
    AddBookmarkTask(viewModel, chapter, BooleanForwarder({ result: Any?, _: Any? -> callback(result as Boolean) }, 0))

/** joinToString with one of the merged lambda classes (kinds 26/27 give the text) as the transform. */
fun <T> Iterable<T>.joinToString(separator: CharSequence, transform: LambdaDispatcher): String =
    joinToString(separator) { transform(it) as CharSequence }

/** createRecords over the selection as loadHighlightsJob reads it (a list of verses, untyped). */
fun BibleViewModel.createRecords(chapter: ChapterShowBean, items: List<*>, type: app.bible.bean.HighlightType, title: String): ArrayList<app.bible.bean.VerseSettingBean> =
    createRecords(chapter, items.filterIsInstance<VerseItem>(), type, title)

/** updateHighlights with a BooleanForwarder (a Java Function1) as its result callback. */
suspend fun BibleViewModel.updateHighlights(list: ArrayList<app.bible.bean.VerseSettingBean>, onDone: BooleanForwarder) =
    updateHighlights(list) { onDone.invoke(it) }

/** HighlightContinuation's records for the verses whose colour is taken off: createRecords of that type and value. */
fun BibleViewModel.buildMarkedVerses(chapter: ChapterShowBean, items: List<VerseItem>, type: app.bible.bean.HighlightType, value: String): ArrayList<app.bible.bean.VerseSettingBean> =
    createRecords(chapter, items, type, value)

/** Takes the marks off (HighlightContinuation, on IO): each one's row (its verse and setting type) leaves verse_setting. */
fun BibleViewModel.saveMarks(marks: List<app.bible.bean.VerseSettingBean>) {
    val dao = app.reminder2.BibleRepository.getSettingDao(getApplication())
    marks.forEach { mark -> androidx.room.util.performBlocking(dao.database, false, true) { dao.tertiary.handle(it, mark) } }
}
