package app.ui8

// 懒加载列内容：章节头、逐条经文项、经文之后的内容及两个附加项
class LazyListContent(
    private val items: app.bible.bean.ChapterShowBean,
    private val pageSource: app.ui.ScreenComposable,
    private val viewModel: BibleViewModel,
    private val headerContent: Function1<*, *>,
    private val footerContent: Function1<*, *>,
    private val emptyContent: Function1<*, *>,
    private val arrangement: E.D_2,
    private val theme: T.W_2,
    private val itemContent: Function1<*, *>,
    private val columnCount: Int,
    private val scrollState: g3.A_2,
    private val flowState: app.ui7.FooterState,
    private val showBanner: Boolean,
    private val onClickA: app.ui.SetStateAction,
    private val onClickB: app.ui.SetStateAction,
    private val onLongClick: app.ui7.FooterState
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {

    /**
     * Item order is header, one item per verse, the verse footer, then the two cache-key items.
     * The header holds index 0, so verse i sits at list index i + 1.
     */
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        val header = app.ui7.HeaderRenderer(items, pageSource, viewModel, 6)
        lazyColumn.item { header(this) }
        // Read once per build. Zero verses still emits the header and the trailing items.
        val verseCount: Int = items.verses.size
        val verseItem = app.ui8.VerseItemRenderer(items, viewModel, headerContent, footerContent, emptyContent, pageSource, arrangement, theme)
        lazyColumn.items(count = verseCount) { index -> verseItem(this, index) }
        val verseFooter = app.ui8.VerseHeaderRenderer(items, itemContent, columnCount, viewModel, scrollState, arrangement, flowState, showBanner, onClickA, onClickB, onLongClick)
        lazyColumn.item { verseFooter(this) }
        // The PageCacheKeys values are passed directly as item content.
        lazyColumn.item(content = app.ui8.PageCacheKeys.keyA)
        lazyColumn.item(content = app.ui8.PageCacheKeys.keyB)
    }
}
