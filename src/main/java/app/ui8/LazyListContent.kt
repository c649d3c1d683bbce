/*
 * Builds a reader's chapter list by adding items to a LazyListScope in a fixed order: one header
 * item, one item per verse, one item after the verses, then two spacer items of 200 dp and 20 dp.
 * The class holds the chapter, book settings, view model and callbacks, and as a function of
 * LazyListScope it hands each group to its own renderer. The top-level extension function maps its
 * caller-side names onto the class constructor and invokes it on the scope it extends. List
 * position follows call order, so index 0 is the header and the verses start at index 1.
 */
package app.ui8

// 懒加载列内容：章节头、逐条经文项、经文之后的内容及两个附加项
class LazyListContent(
    private val items: app.bible.bean.ChapterShowBean,
    private val pageSource: app.book.BookSetting,
    private val viewModel: BibleViewModel,
    private val headerContent: (Int) -> Unit,
    private val footerContent: (Int) -> Unit,
    private val emptyContent: (Int) -> Unit,
    private val arrangement: E.D_2,
    private val theme: androidx.compose.runtime.State<*>,
    private val itemContent: (Int) -> Unit,
    private val columnCount: Int,
    private val scrollState: g3.A_2,
    private val flowState: app.ui.SpacingHolder,
    private val showBanner: Boolean,
    private val onClickA: app.ui.BooleanCallback,
    private val onClickB: app.ui.BooleanCallback,
    private val onLongClick: app.ui.SpacingHolder
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {

    /**
     * Runs once per list build; a chapter with 3 verses adds 1 + 3 + 1 + 2 = 7 items, in that
     * order.
     */
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        val header = app.ui7.HeaderRenderer(items, pageSource, viewModel, 6)
        lazyColumn.item { header(this) }
        // The count comes from items.verses.size, so a chapter with no verses adds no verse items,
        // but the header, the footer and both spacers are still added.
        val verseCount: Int = items.verses.size
        val verseItem = app.ui8.VerseItemRenderer(items, viewModel, headerContent, footerContent, emptyContent, pageSource, arrangement, theme)
        // Each index from 0 to verseCount - 1 goes to the same renderer, which receives the item
        // scope and that index.
        lazyColumn.items(count = verseCount) { index -> verseItem(this, index) }
        val verseFooter = app.ui8.VerseHeaderRenderer(items, itemContent, columnCount, viewModel, scrollState, arrangement, flowState, showBanner, onClickA, onClickB, onLongClick)
        // This renderer is built once per invoke, and its single item always follows the last
        // verse.
        lazyColumn.item { verseFooter(this) }
        // The two spacers (PageCacheKeys wraps the same SpacerItems) are passed directly as item content.
        lazyColumn.item(content = app.ui8.SpacerItems.ITEM_0)
        // The 20 dp spacer is the last item in the list.
        lazyColumn.item(content = app.ui8.SpacerItems.ITEM_1)
    }
}

/**
 * The reader's chapter list content as ReaderComposables.PagesContent writes it inside its LazyColumn: the same
 * values as the class above takes, in the same order, under the caller's names; the items go into this list.
 */
fun androidx.compose.foundation.lazy.LazyListScope.LazyListContent(
    hol: app.bible.bean.ChapterShowBean,
    bookSetting: app.book.BookSetting,
    viewModel: BibleViewModel,
    onFavoriteClickAction: (Int) -> Unit,
    playTtsAudio: (Int) -> Unit,
    ttsAudioDialogClose: (Int) -> Unit,
    verseListState: androidx.compose.foundation.lazy.LazyListState,
    vs: androidx.compose.runtime.State<app.bible.bean.ChapterPageBean>,
    FavoritesDialog: (Int) -> Unit,
    chapter: Int,
    pagerState: androidx.navigation.NavHostController,
    restoreHistory: app.ui.SpacingHolder,
    goCommentary: Boolean,
    toggleAudio: app.ui.BooleanCallback,
    toggleInfoPanel: app.ui.BooleanCallback,
    restoreSearch: app.ui.SpacingHolder,
) {
    // Each caller value goes to the constructor parameter in the same position, so reordering
    // either list must keep the pairs together; the new object is invoked on this scope at once
    // and is not kept.
    LazyListContent(
        items = hol, pageSource = bookSetting, viewModel = viewModel, headerContent = onFavoriteClickAction,
        footerContent = playTtsAudio, emptyContent = ttsAudioDialogClose, arrangement = verseListState, theme = vs,
        itemContent = FavoritesDialog, columnCount = chapter, scrollState = pagerState, flowState = restoreHistory,
        showBanner = goCommentary, onClickA = toggleAudio, onClickB = toggleInfoPanel, onLongClick = restoreSearch
    ).invoke(this)
}
