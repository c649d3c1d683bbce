package app.guide

import androidx.compose.runtime.Composer
import app.audio.AudioSetting
import app.bible.bean.ChapterShowBean
import app.bible.bean.VerseItem
import app.book.BookSetting
import app.startup.MainViewModel
import app.ui8.BibleViewModel
import app.ui8.selectedVerses as readerSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation
import picker.PickerItemInfo

/*
 * The names guide/VerseScreensKt.kt gives the app's own classes and members, mapped onto what the build holds.
 */

/** The chat's view model, which handlePurchaseState takes as the rewarded ad's tracker (SwitchCallback 25: AdHost kind 3). */
typealias PurchaseTracker = GuideViewModel

/** The reader's selected verses (app.ui8's selectedVerses, the selection the verse tap keeps). */
internal val BibleViewModel.selectedVerses: StateFlow<List<VerseItem>> get() = readerSelection

/** The reader's theme setting (bookSetting, which isDarkTheme reads). */
internal val BibleViewModel.themeSetting: StateFlow<BookSetting> get() = bookSetting

/** A verse's number (its zero-based verseIndex; the sheet only compares neighbours). */
internal val VerseItem.number: Int get() = verseIndex

/** The reward prompt's state (playerSettings: AudioSetting kind 1 the ask, 2 an ad ready, 3..5 its outcomes). */
internal val MainViewModel.purchaseState: StateFlow<AudioSetting> get() = playerSettings

/**
 * showPurchaseGate's effect, keyed on each prompt state. The first commit has its constructor call only and, with the
 * state alone, no view model or callback to act on: it does nothing (guess; the outcomes reach the chat through
 * StateDispatchCoroutine, which the chat keys on the same state).
 */
class PurchaseStateEffect(
    @Suppress("unused") private val state: androidx.compose.runtime.State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/**
 * The verse sheet's content, which showChapterSheet hands to the sheet as the block of a composable lambda of the
 * sheet's column: the verse actions (showVerseActions) for the same values, as the first commit's verseActionsContent
 * (ScreenContentLambda.kt) also draws them. That one is itself a composable lambda, which composableLambda cannot take
 * as its block (the runtime casts the block to the arity it calls, and a composable lambda counts as arity 2), so the
 * content is a lambda class of its own, as the first commit builds it.
 */
class VerseSheetContent(
    private val viewModel: BibleViewModel,
    private val chapterShowBean: ChapterShowBean,
    private val onShowNote: (Int) -> Unit,
    private val onHideVerseSetting: (Boolean, Boolean) -> Unit,
    private val onShowShare: () -> Unit
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        showVerseActions(viewModel, chapterShowBean, onShowNote, onHideVerseSetting, onShowShare, composer, 0)
}

/** The number picker's row styling as ui9/IndexedTextItem names it here: pickerItemAlpha and pickerItemTextStyle. */
fun computeSlideOffset(info: PickerItemInfo): Float = pickerItemAlpha(info)

fun slideTextStyle(info: PickerItemInfo) = pickerItemTextStyle(info)
