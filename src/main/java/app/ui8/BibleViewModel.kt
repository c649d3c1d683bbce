package app.ui8

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performBlocking
import app.bible.bean.ChapterPageBean
import app.bible.bean.ChapterShowBean
import app.bible.bean.HighlightType
import app.bible.bean.RefreshChapterListBean
import app.bible.bean.VerseItem
import app.bible.bean.VerseSettingBean
import app.bible.bean.VerseShowSetting
import app.callbacks.ActionCallback
import app.downloads.FontSize
import app.model.HighlightColor
import app.prefs.FontPrefs
import app.reminder2.BibleRepository
import app.settings.SettingsStore
import app.state.NoteState
import app.state.PanelState
import app.util.launchDefault
import app.util.launchIo
import app.verse.isHighlighted
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import locale.LocaleUtils

/**
 * BibleViewModel - Handles UI logic, coordinating Repository data and StateFlow.
 */
class BibleViewModel(
    context: Application
) : AndroidViewModel(context) {

    @JvmField
    var jobHandle: Job? = null

    @JvmField
    val repository = BibleRepository()

    @JvmField
    internal val bookSelectState = MutableStateFlow(RefreshChapterListBean())

    internal val highlightState = MutableStateFlow(emptyList<VerseSettingBean>())

    internal val chapterState = MutableStateFlow(ChapterPageBean())

    internal val selectedChapterState = MutableStateFlow(ChapterPageBean())

    internal val chapterIndexState = MutableStateFlow(0)

    internal val verseListState = MutableStateFlow(emptyList<VerseItem>())

    internal val panelState = MutableStateFlow(PanelState())

    internal val currentVerseState = MutableStateFlow(emptyList<VerseItem>())

    internal val bookListState = MutableStateFlow(emptyList<VerseShowSetting>())

    internal val searchQueryState = MutableStateFlow(NoteState("", emptyList(), false))

    internal val titleState = MutableStateFlow(emptyList<ChapterShowBean>())

    internal val loadingState = MutableStateFlow(false)

    @JvmField
    internal val bookmarkState = MutableStateFlow(false)

    internal val nightModeState = MutableStateFlow(false)

    internal val languageState = MutableStateFlow(
        getApplication<Application>().let { app ->
            FontSize.entries.find { it.size == FontPrefs.getFontSize(app) } ?: FontSize.X_1_0
        }
    )

    internal val visibleState = MutableStateFlow(true)

    internal val chapterListState = MutableStateFlow(SettingsStore.instance.getBookSetting())

    /**
     * The percentage guide/ComposeScreensKt.showViewModelScreen shows (its usage card's count and bar). Its FileLoadJob
     * would fill it; nothing in the first commit shows from what, so it stays 0 (a guess).
     */
    val progress = MutableStateFlow(0)

    private val extraFlagState = MutableStateFlow(false)

    internal val noteVisibleState = MutableStateFlow(false)

    /** Whether the reading settings dialog shows (mainContainer's settingsVisible; its dismiss clears it). */
    internal val fontState = androidx.compose.runtime.mutableStateOf(false)

    internal val dialogState = MutableStateFlow(false)

    val dialogStateAlias = dialogState

    internal val shareState = MutableStateFlow(false)
    val shareStateAlias = shareState

    internal val copyState = MutableStateFlow(false)
    val copyStateAlias = copyState

    internal val playState = MutableStateFlow(false)
    val playStateAlias = playState

    internal val chapterShowState = MutableStateFlow(ChapterShowBean())
    val chapterShowStateAlias = chapterShowState

    internal val verseShowState = MutableStateFlow(VerseItem())
    val verseShowStateAlias = verseShowState

    internal val noteTextState = MutableStateFlow("")
    val noteTextStateAlias = noteTextState

    internal val scrollState = MutableStateFlow(0)
    val scrollStateAlias = scrollState

    internal suspend fun prepareChapters() {
        val appCtx = getApplication<Application>()
        val host = ArrayList<ChapterShowBean>()
        val books = repository.loadBookChapters(appCtx)
        // Flattens every book into one entry per chapter, so a list index is a global chapter
        // position across all books.
        books.forEach { book ->
            for (i in book.chapters.indices) {
                host += ChapterShowBean(book, i)
            }
        }

        val restorePoint = queryCurrentChapter()
        val current = restorePoint?.selectedPagePosition?.coerceAtLeast(0) ?: 0
        // Clamped to the list, so the first chapter loads 0..1 and the last loads
        // lastIndex-1..lastIndex. With no chapters, lastIndex is -1 and the window is empty.
        val endIndex = (current + 1).let { if (it > host.lastIndex) host.lastIndex else it }
        val startIndex = (current - 1).let { if (it < 0) 0 else it }

        // Only the current chapter and its neighbours get their verses loaded
        for (i in startIndex..endIndex) {
            host[i].isRead = isChapterBookmarked(host[i])
            host[i].verses = repository.buildVerseList(getApplication(), host[i])
            // The saved verse and scroll offset apply only to the restored chapter. Without a
            // saved point, every chapter opens at its defaults.
            if (current == i && restorePoint != null) {
                host[i].selectedVerse = restorePoint.selectedVerse
                host[i].verseScrollOffset = restorePoint.verseScrollOffset
            }
        }

        // Pages are published on the main thread only after the window's verses are built, so the
        // first emission already holds the current chapter's text.
        withContext(Dispatchers.Main) {
            host.syncChapterPagesJob(this@BibleViewModel)
        }
    }

    internal suspend fun loadSelectedChapter() {
        val q = queryCurrentChapter()
        if (q == null) {
            withContext(Dispatchers.Main) {
                clearPendingSelectionJob()
            }
        }
    }

    suspend fun updateHighlights(list: ArrayList<VerseSettingBean>, onDone: (Boolean) -> Unit) {
        val chapters = bookSelectState.value.chapterList.toMutableList()
        var changed = false
        list.forEach { v ->
            val chapterIndex = chapters.indexOfFirst { it.bookInfoBean.book == v.book && it.chapterPosition == v.chapter }
            if (chapterIndex != -1) {
                val currentBean = chapters[chapterIndex]
                val verseIndex = v.verse
                // Out-of-range verse indexes are ignored rather than throwing.
                if (verseIndex >= 0 && verseIndex < currentBean.verses.size) {
                    val verseList = currentBean.verses.toMutableList()
                    val current = verseList[verseIndex]
                    // 2: bookmark, 1: highlight colour, 3: note
                    val updated = when (v.settingType) {
                        2 -> current.copy(isBookmark = true)
                        1 -> current.copy(highlightInt = v.settingValue.toInt())
                        3 -> current.copy(isNote = true)
                        else -> current
                    }

                    // Only real changes replace the chapter, so a batch that matches existing
                    // state emits no refresh.
                    if (updated != current) {
                        verseList[verseIndex] = updated
                        chapters[chapterIndex] = currentBean.copyWith(verses = verseList)
                        changed = true
                    }
                }
            }
        }
        currentVerseState.value = emptyList()
        // Every incoming setting is persisted, whether or not it changed the visible list.
        withContext(Dispatchers.IO, SaveListJob(this@BibleViewModel, list, null) as suspend CoroutineScope.() -> Unit)
        if (changed) {
            bookSelectState.emit(RefreshChapterListBean(chapterList = chapters))
        }
        currentVerseState.emit(emptyList())
        onDone(true)
    }

    fun updateSelection(selectedBean: ChapterPageBean) {
        viewModelScope.launchIo {
            emitPairJob(this@BibleViewModel, selectedBean)
        }
    }

    companion object {
        /** emitChapterList as ContinuationState (its Java resume frame) re-enters it: the view model passed first. */
        @JvmStatic
        suspend fun emitChapterList(viewModel: BibleViewModel, book: Int) = viewModel.emitChapterList(book)
    }

    private suspend fun emitChapterList(book: Int) {
        val result = withContext(Dispatchers.IO) {
            loadHighlightGroupsJob(this@BibleViewModel, book)
        }
        bookListState.emit(result)
    }

    internal suspend fun loadBooks() {
        val appCtx = getApplication<Application>()
        val lang = try {
            val locale = LocaleUtils.getCurrentLocale(getApplication())
            if (!TextUtils.isEmpty(locale.language)) locale.language.lowercase() else "en"
        } catch (e: Exception) {
            "en"
        }
        // English maps to an empty suffix, so English records use the unsuffixed key. A blank
        // locale or a lookup failure also counts as English.
        val language = if (lang == "en") "" else lang
        val list = BibleRepository.getSettingDao(appCtx).queryRecords(language)
        withContext(Dispatchers.Main) {
            list.emitListCoroutine(this@BibleViewModel)
        }
    }

    fun selectBook(selectedBook: String, chapter: Int, page: Int, offset: Int) {
        viewModelScope.launchDefault(AnalyticsLogJob(selectedBook, chapter, page, offset, 0, this@BibleViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    fun selectChapter(chapterIndex: Int, verseIndex: Int = 0) {
        val cb = ActionCallback()
        viewModelScope.launchIo(LoadNextPageJob(this, chapterIndex, true, verseIndex, cb, null) as suspend CoroutineScope.() -> Unit)
    }

    fun setShowBookList(open: Boolean) {
        viewModelScope.launchIo {
            setShowBookListJob(open)
        }
    }

    fun setFontSize(size: Int) {
        viewModelScope.launchIo {
            setFontSizeJob(size)
        }
    }

    fun getSelectedText(): String {
        val builder = StringBuilder()
        currentVerseState.value.forEach {
            builder.append(it.text).append("\n")
        }
        return builder.toString()
    }

    fun createRecords(chapter: ChapterShowBean, items: List<VerseItem>, type: HighlightType, title: String = "", subTitle: String = ""): ArrayList<VerseSettingBean> {
        val settings = ArrayList<VerseSettingBean>()
        val language = try {
            val locale = LocaleUtils.getCurrentLocale(getApplication())
            if (!TextUtils.isEmpty(locale.language)) locale.language.lowercase() else "en"
        } catch (e: Exception) {
            "en"
        }
        val lang = if (language == "en") "" else language
        items.forEach {
            // A verse that already carries this mark keeps its original creation time. Otherwise
            // creation time is now. The second timestamp is always now.
            val createTime = when {
                type == HighlightType.NOTE && it.isNote -> it.noteTime
                type == HighlightType.BOOKMARK && it.isBookmark -> it.bookmarkTime
                type == HighlightType.HIGHLIGHT && it.isHighlighted() -> it.highlightTime
                else -> java.lang.System.currentTimeMillis()
            }
            settings.add(
                VerseSettingBean(
                    chapter.bookInfoBean.book, chapter.chapterPosition, it.verseIndex, it.text, type.value,
                    title, subTitle, createTime, java.lang.System.currentTimeMillis(), temp1 = lang
                )
            )
        }
        return settings
    }

    suspend fun queryCurrentChapter(): ChapterPageBean? {
        return withContext(Dispatchers.IO) {
            parseSettingsCoroutine(this@BibleViewModel)
        }
    }

    fun getBookSelectName(): String {
        val lang = try {
            val locale = LocaleUtils.getCurrentLocale(getApplication())
            if (!TextUtils.isEmpty(locale.language)) locale.language.lowercase() else "en"
        } catch (e: Exception) {
            "en"
        }
        // For example, "book_select" in English and "book_selectfr" for French.
        return "book_select" + (if (lang == "en") "" else lang)
    }

    fun getTitle(context: Context): String = try {
        // An empty selection also takes this branch. Indexing it throws, and the catch then falls
        // back to the generic "selected" title.
        val title = if (currentVerseState.value.size <= 1) {
            val vi = currentVerseState.value[0]
            val bookName = vi.bookName
            // Chapter and verse are zero-based internally. Chapter 2, verse 4 displays as "3:5".
            bookName + " " + (vi.chapter + 1) + ":" + (vi.verseIndex + 1)
        } else {
            context.getString(R.string.selected)
        }
        context.getString(R.string.noti, title)
    } catch (e: Exception) {
        context.getString(R.string.noti, context.getString(R.string.selected))
    }

    fun isChapterBookmarked(chapter: ChapterShowBean): Boolean {
        val bookRecord = repository.getBookRecord(getApplication(), chapter.bookInfoBean.book)
        // Read chapters are stored as a comma-separated list, and entries are matched whole, so
        // "12" does not match chapter 1. A missing record counts as unread.
        return bookRecord?.readChapters?.split(",").orEmpty().contains(chapter.chapterPosition.toString())
    }

    fun clearSelection() {
        viewModelScope.launchIo {
            clearSelectionJob(this@BibleViewModel)
        }
    }

    fun showChapter(chapterShowBean: ChapterShowBean) {
        viewModelScope.launchIo {
            chapterShowBean.markSelectedJob(this@BibleViewModel)
        }
    }

    suspend fun changeChapter(chapter: Int) {
        val list = bookSelectState.value.chapterList.toMutableList()
        val start = (chapter - 1).let { if (it < 0) 0 else it }
        // Uses the same three-chapter window as the initial load. An empty list gives start 0 and
        // end -1, so nothing is loaded.
        val end = (chapter + 1).let { if (it > list.lastIndex) list.lastIndex else it }

        for (i in start..end) {
            val c = list[i]
            val newVerses = repository.buildVerseList(getApplication(), c)
            // Each chapter is marked seen on the main thread with its fresh verses before the list
            // copy is updated.
            withContext(Dispatchers.Main) {
                markItemSeenAction(c, newVerses)
            }
            list[i] = list[i].copyWith(isRead = isChapterBookmarked(list[i]), verses = newVerses)
        }

        // Release the verses of chapters outside the loaded window
        for (i in 0..list.lastIndex) {
            if (i !in start..end) {
                if (list[i].verses.isNotEmpty()) {
                    list[i] = list[i].copyWith(verses = emptyList())
                }
            }
        }

        withContext(Dispatchers.Main) {
            ListUpdateCollector(this@BibleViewModel, list)
        }
    }

    fun selectVerse(verseShowBean: VerseItem) {
        viewModelScope.launchIo {
            verseShowBean.emitSourceCoroutine(this@BibleViewModel)
        }
    }

    fun saveNote(note: String) {
        viewModelScope.launchIo {
            emitText(note)
        }
    }

    fun setHighlightVisible(visible: Boolean) {
        viewModelScope.launchIo {
            setHighlightVisibleJob(visible)
        }
    }

    fun setBookmarkVisible(visible: Boolean) {
        viewModelScope.launchIo {
            setBookmarkVisibleJob(visible)
        }
    }

    /** Whether the highlight colour panel shows (setHighlightVisible). */
    internal val highlightVisibleState = MutableStateFlow(false)

    /** The repository under the name the Java coroutine bodies (SaveListJob, InsertHistoryTask) read. */
    @JvmField
    val mRepository: BibleRepository = repository

    private suspend fun setShowBookListJob(open: Boolean) {
        extraFlagState.emit(open)
    }

    /** Keeps the chosen text size and shows it; an unknown size shows the normal one. */
    private suspend fun setFontSizeJob(size: Int) {
        FontPrefs.setFontSize(getApplication(), size)
        languageState.emit(FontSize.entries.find { it.size == size } ?: FontSize.X_1_0)
    }

    private suspend fun setHighlightVisibleJob(visible: Boolean) {
        highlightVisibleState.emit(visible)
    }

    private suspend fun setBookmarkVisibleJob(visible: Boolean) {
        bookmarkState.emit(visible)
    }

    /** Shows or hides the reading settings (text size, colours and fonts). */
    suspend fun setReadSettingVisible(visible: Boolean) {
        fontState.value = visible
    }

    /** Without a saved reading point the reader opens at a fresh selection (the first chapter). */
    private suspend fun clearPendingSelectionJob() {
        emitPairJob(this, ChapterPageBean())
    }

    /** Fresh verses of a chapter keep the reader's selection: a verse selected before stays selected. */
    private fun markItemSeenAction(chapter: ChapterShowBean, verses: List<VerseItem>) {
        val selection = currentVerseState.value
        verses.forEach { verse ->
            verse.isSelected = selection.any {
                it.bookName == verse.bookName && it.chapter == verse.chapter && it.verseIndex == verse.verseIndex
            }
        }
    }

    /** The reader's chapter pages, all chapters of all books in order, become the shown list. */
    private suspend fun List<ChapterShowBean>.syncChapterPagesJob(viewModel: BibleViewModel) {
        ListUpdateCollector(viewModel, this)
    }

    private suspend fun List<VerseSettingBean>.emitListCoroutine(viewModel: BibleViewModel) {
        viewModel.highlightState.emit(this)
    }

    private suspend fun ChapterShowBean.markSelectedJob(viewModel: BibleViewModel) {
        viewModel.chapterShowState.emit(this)
    }

    private suspend fun VerseItem.emitSourceCoroutine(viewModel: BibleViewModel) {
        viewModel.verseShowState.emit(this)
    }

    /** Lists the verse-mark screen's tab: the mark groups of its setting type become bookListState. */
    fun load(tab: VerseMarkTab) {
        viewModelScope.launchIo { emitChapterList(tab.id) }
    }

    /** Deletes the group's marks of the tab's type from verse_setting, then lists the tab again. */
    fun delete(tab: VerseMarkTab, setting: VerseShowSetting) {
        viewModelScope.launchIo {
            deleteSettings(setting.verseSettings)
            emitChapterList(tab.id)
        }
    }

    /** Stores [text] as the note of every verse of the group (its setting value), then lists the tab again. */
    fun saveNote(tab: VerseMarkTab, setting: VerseShowSetting, text: String) {
        viewModelScope.launchIo {
            val now = System.currentTimeMillis()
            BibleRepository.saveSettingsAsync(getApplication(), setting.verseSettings.map { it.copy(settingValue = text, updateTime = now) })
            emitChapterList(tab.id)
        }
    }

    /** Gives the highlighted verses of the group [color] (the value a highlight stores), then lists the highlights again. */
    fun setHighlight(setting: VerseShowSetting, color: HighlightColor) {
        viewModelScope.launchIo {
            val now = System.currentTimeMillis()
            BibleRepository.saveSettingsAsync(
                getApplication(),
                setting.verseSettings.map { it.copy(settingValue = color.value.toString(), updateTime = now) }
            )
            emitChapterList(VerseMarkTab.HIGHLIGHTS.id)
        }
    }

    /** Removes the group's highlight, then lists the highlights again. */
    fun removeHighlight(setting: VerseShowSetting) {
        viewModelScope.launchIo {
            deleteSettings(setting.verseSettings)
            emitChapterList(VerseMarkTab.HIGHLIGHTS.id)
        }
    }

    /** Deletes each setting's row (its verse and setting type) from verse_setting. */
    private fun deleteSettings(settings: List<VerseSettingBean>) {
        val dao = BibleRepository.getSettingDao(getApplication())
        settings.forEach { bean -> performBlocking(dao.database, false, true) { dao.tertiary.handle(it, bean) } }
    }

    /** The reader's book setting as stored in "book_setting" (font, size, colour). */
    val bookSetting = MutableStateFlow(SettingsStore.instance.getBookSetting())

    /** Whether the chapter pages are loading (loadingState, under the name the reader screen reads). */
    val pageState: MutableStateFlow<Boolean> get() = loadingState

    /** Set to show the reader's one-shot hint; the reader clears it as soon as it shows it. */
    val showReadHint = MutableStateFlow(false)

    /** Loads the reader again: the verse marks of the language (loadBooks) and the pages around the reading point. */
    fun reload() {
        viewModelScope.launchIo {
            loadBooks()
            prepareChapters()
        }
    }

    /** Whether the reader shows its day colours, and whether it uses its second reading style; the reader's setting effect watches both (ReaderComposables.ObserveSettingStates). Nothing changes them yet. */
    val isDay = MutableStateFlow(true)

    val isStyle2 = MutableStateFlow(false)

    /** Ends the verse highlight once it has faded (ReaderComposables.FadeInItem): the highlight target becomes a fresh position that matches no verse. */
    fun clearHighlightedVerse() {
        chapterState.value = ChapterPageBean()
    }

    /** The reader's filter button (ReaderComposables.ViewModelButton): opens the book list, or closes it when open. */
    fun toggleFilter() {
        setShowBookList(!extraFlagState.value)
    }

    /** Opens the note panel for editing, or closes it (app.plan.UiCallbacks after a selection's note text is resolved). */
    fun setNoteEditMode(edit: Boolean) {
        noteVisibleState.value = edit
    }

    /** Whether the reader shows its round player bar (ReaderComposables.ChapterContent); the compact bar takes its slot otherwise. Playing opens it. */
    val showPlayerBar = MutableStateFlow(false)

    /** The screen configuration the reader's full-screen ad gate is keyed on (ReaderComposables.ShowAccessGate); nothing changes it yet. */
    val screenConfig = MutableStateFlow(0)

    /** Whether the book list is open (setShowBookList), as the reader's back handler reads it (ReaderComposables.bindViewModelState). */
    val isChapterShow: kotlinx.coroutines.flow.StateFlow<Boolean> get() = extraFlagState

    /**
     * The reader's back press (ReaderComposables.bindViewModelState): closes the open book list, dialog or
     * share image, or drops the verse selection, first one found; with none of them open it runs [action].
     */
    fun handleBack(isShowChapter: Boolean, isShowDialog: Boolean, shareImage: Boolean, selectedVerses: List<VerseItem>, action: () -> Unit) {
        when {
            isShowChapter -> setShowBookList(false)
            isShowDialog -> dialogState.value = false
            shareImage -> shareState.value = false
            selectedVerses.isNotEmpty() -> clearSelection()
            else -> action()
        }
    }

    /** The job that reloads the pages around a chapter (plan.ChapterCallback mode 0 replaces it). */
    @JvmField
    var chapterJob: Job? = null

    /** A book's read-chapter count, as ItemCountEmitter emits it (LoadCacheEntry loads the book's book_read row). */
    private val chapterCountFlow = MutableStateFlow(0)

    fun getChapterCountFlow(): MutableStateFlow<Int> = chapterCountFlow

    /** The search history (search_verse_record rows), emptied by LoadVersesContinuation once initDatabase cleared the table (a guess: DatabaseInitCoroutine reads that table as its "noteDao"). */
    internal val noteListState = MutableStateFlow(emptyList<app.bible.bean.SearchVerseRecordBean>())
}
