package app.flow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bible.bean.ChapterPageBean
import app.common.TitleCallbacks
import app.fonts.AppFonts
import app.theme.LocalAppColors
import app.ui.modifier.clickAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TextField
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import app.bible.bean.SearchVerseRecordBean
import app.bible.bean.VerseItem
import holy.bible.kjv.verse.audio.R
import androidx.compose.runtime.collectAsState

/** Screen parts the app's flows share, written from their callers. */
object ScreenComposables {
    /** The download list's select-all row (type 3), which the download jobs skip. */
    @JvmStatic
    fun isSpecialKindThree(item: app.model.ListItem): Boolean = item.type == 3

    /** A book row of the download list reads checked when every chapter of it is. */
    @JvmStatic
    fun allChildrenChecked(item: app.model.ListItem): Boolean = item.children.all { it.checked }

    /**
     * The reader's title: "[bookName] chapter:verse" ([chapter] and [verse] count from 0, so they show plus
     * one). Tapping it picks the shown position again through [onSelected] (book, chapter, verse), so the
     * reader goes back to that verse. [callbacks] and [currentChapter] are the title's pick listener and the
     * reader's chapter state, which the caller hands on; nothing here reads them.
     */
    @Composable
    fun BookTitleBar(
        modifier: Modifier?,
        bookName: String,
        chapter: Int,
        verse: Int,
        onSelected: (String, Int, Int) -> Unit,
        callbacks: TitleCallbacks,
        currentChapter: MutableState<ChapterPageBean>
    ) {
        Text(
            bookName + " " + (chapter + 1) + ":" + (verse + 1),
            (modifier ?: Modifier)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .clickAction { onSelected(bookName, chapter, verse) },
            color = LocalAppColors.current.titleText,
            fontSize = 18.sp,
            fontFamily = AppFonts.medium
        )
    }

    /**
     * The verse search's bar: the back arrow ([onClose]), the search field ([value], its changes to [onQueryChange];
     * the keyboard's search key runs [onSearch] with nothing, [focusState] follows the field's focus) with [title]
     * as its hint, a progress line while [active] (a search runs), and while [expanded] the earlier searches
     * ([items], newest first), each handed to [onSearch] on a tap. [listState] is the history list's.
     */
    @Composable
    fun SearchBarSection(
        items: List<*>,
        title: String,
        expanded: Boolean,
        active: Boolean,
        onQueryChange: (Any?) -> Any?,
        listState: LazyListState,
        value: TextFieldValue,
        onSearch: (Any?) -> Any?,
        focusState: MutableState<*>,
        onClose: (Any?) -> Any?
    ) {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(R.drawable.ic_back_arrow),
                    null,
                    Modifier.padding(8.dp).size(24.dp).clickAction { onClose(null) }
                )
                TextField(
                    value = value,
                    onValueChange = { onQueryChange(it) },
                    modifier = Modifier.weight(1f).onFocusChanged {
                        @Suppress("UNCHECKED_CAST")
                        (focusState as MutableState<Any?>).value = it.isFocused
                    },
                    placeholder = { Text(title) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { onSearch(null) })
                )
            }
            if (active) LinearProgressIndicator(Modifier.fillMaxWidth())
            if (expanded) {
                LazyColumn(state = listState) {
                    items(items.size) { index ->
                        val record = items[index] as SearchVerseRecordBean
                        Text(
                            record.content,
                            Modifier.fillMaxWidth().clickAction { onSearch(record) }.padding(horizontal = 20.dp, vertical = 12.dp),
                            color = LocalAppColors.current.titleText,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
    }

    /**
     * The verse search's results ([items], the verses whose text holds [query]): each row its place ("Book c:v") and
     * its text with [query] in the highlight colour; a tap hands the verse to [onItemClick]. While [showEmpty] (a
     * search found nothing) it says so instead. [selected] is whether there are results; [onClear] is the list's
     * clear action. [listState] is the list's.
     */
    @JvmStatic // ui8.ScreenLambda (Java) calls it on the class
    @Composable
    fun FilterResultList(
        selected: Boolean,
        items: List<*>,
        query: String,
        showEmpty: Boolean,
        onItemClick: (Any?) -> Any?,
        listState: LazyListState,
        onClear: (Any?) -> Any?
    ) {
        if (showEmpty) {
            Text(
                stringResource(R.string.search_no_result),
                Modifier.fillMaxWidth().padding(24.dp),
                color = LocalAppColors.current.titleText,
                fontSize = 16.sp
            )
            return
        }
        val highlight = colorResource(2131099687)
        LazyColumn(state = listState) {
            items(items.size) { index ->
                val verse = items[index] as VerseItem
                Column(Modifier.fillMaxWidth().clickAction { onItemClick(verse) }.padding(horizontal = 20.dp, vertical = 10.dp)) {
                    Text(
                        verse.bookName + " " + (verse.chapter + 1) + ":" + (verse.verseIndex + 1),
                        color = highlight,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.medium
                    )
                    Text(
                        buildAnnotatedString {
                            var start = 0
                            val lower = verse.text.lowercase()
                            val key = query.lowercase()
                            while (key.isNotEmpty()) {
                                val found = lower.indexOf(key, start)
                                if (found < 0) break
                                append(verse.text.substring(start, found))
                                withStyle(SpanStyle(color = highlight)) { append(verse.text.substring(found, found + key.length)) }
                                start = found + key.length
                            }
                            append(verse.text.substring(start))
                        },
                        color = LocalAppColors.current.titleText,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }

    /** SearchBarSection as ui8.SettingsScreenLambda (Java) calls it on the class: the composer and one flags word. */
    @JvmStatic
    @JvmName("SearchBarSection")
    fun searchBarSectionJava(
        items: List<*>, title: String, expanded: Boolean, active: Boolean, onQueryChange: (Any?) -> Any?,
        listState: LazyListState, value: TextFieldValue, onSearch: (Any?) -> Any?, focusState: MutableState<*>,
        onClose: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        val content: @Composable () -> Unit = {
            SearchBarSection(items, title, expanded, active, onQueryChange, listState, value, onSearch, focusState, onClose)
        }
        bible.show(composer, content)
    }

    /**
     * DispatchingAction kind 2 (no body in the first commit; nothing draws it), written plainly: [title] over the
     * results ([items], each as text, handed to [onItemClick] on a tap); [query] and [showEmpty] as FilterResultList
     * reads them (no results: search_no_result).
     */
    @JvmStatic
    @Composable
    fun SearchResultsPanel(query: String, title: String, showEmpty: Boolean, items: ArrayList<*>, onItemClick: (Any?) -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            Text(title, Modifier.padding(horizontal = 20.dp, vertical = 10.dp), color = LocalAppColors.current.titleText)
            if (showEmpty && items.isEmpty()) Text(stringResource(R.string.search_no_result), Modifier.padding(24.dp))
            items.forEach { item -> Text(item.toString(), Modifier.fillMaxWidth().clickAction { onItemClick(item) }.padding(horizontal = 20.dp, vertical = 10.dp)) }
        }
    }

    /**
     * DispatchingAction's default kind (no body in the first commit; nothing draws it), written as SearchBarSection's
     * history list: [title], and while [expanded] the [items] in a list of [listState], each handed to [onItemClick].
     */
    @JvmStatic
    @Composable
    fun ExpandableListSection(expanded: Boolean, onItemClick: (Any?) -> Unit, items: List<*>, title: String, listState: LazyListState) {
        Column(Modifier.fillMaxWidth()) {
            Text(title, Modifier.padding(horizontal = 20.dp, vertical = 10.dp), color = LocalAppColors.current.titleText)
            if (expanded) LazyColumn(state = listState) {
                items(items.size) { index ->
                    Text(items[index].toString(), Modifier.fillMaxWidth().clickAction { onItemClick(items[index]) }.padding(horizontal = 20.dp, vertical = 10.dp))
                }
            }
        }
    }

    /**
     * ContentLambda kind 0 (no body in the first commit), a guess from its name and its one parameter: the reader's
     * one-shot hint as mainContainer shows it (showReadHint is cleared at once, a local state keeps the hint up).
     */
    @JvmStatic
    @Composable
    fun ShowInitialDialogOnce(viewModel: app.ui8.BibleViewModel) {
        val shown = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        if (viewModel.showReadHint.collectAsState().value) {
            viewModel.showReadHint.value = false
            androidx.compose.runtime.LaunchedEffect(Unit) { shown.value = true }
        }
        app.reader.ui.ReaderComposables.ShowDarkModeAnimation(shown)
    }

    /**
     * ComposeDispatcher kind 0 (no body in the first commit), a guess from its parameters: the selection's copy and
     * share buttons (the selected verses' text to the clipboard as VerseActionHandler copies it; the share image as
     * VerseSheetHost opens it), enabled while [enabled].
     */
    @JvmStatic
    @Composable
    fun ActionButtonRow(viewModel: app.ui8.BibleViewModel, enabled: Boolean) {
        val context = androidx.compose.ui.platform.LocalContext.current
        Row {
            androidx.compose.material3.TextButton({ app.analytics2.ComposeHelpers.copyToClipboard(context, viewModel.getSelectedText()) }, enabled = enabled) { Text(stringResource(R.string.verse_action_copy)) }
            androidx.compose.material3.TextButton({ viewModel.shareStateAlias.value = true }, enabled = enabled) { Text(stringResource(R.string.verse_action_share)) }
        }
    }

    /**
     * ScreenUpdateAction's composable (no body in the first commit), a guess from its parameters: the values
     * ui8.DialogContentRenderer hands screens.MainContentScaffold, drawn by it; nothing shows what [sinkState] holds.
     */
    @JvmStatic
    @Composable
    fun DialogHost(viewModel: app.ui8.BibleViewModel, title: String, textSize: Int, lineHeight: Int, content: (androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, Int) -> Unit, onClick: app.ui.ClickHandler, sinkState: MutableState<*>) =
        screens.MainContentScaffold(viewModel, title, textSize, lineHeight, content, onClick)

    /**
     * MixedScreenLambda kind 0 (no body in the first commit), a guess from its parameters: [count] chips numbered
     * from 1, the [selected] one marked, enabled while [enabled]; a tap hands the chip's index to [onSelect].
     */
    @JvmStatic
    @Composable
    fun SelectableChipRow(selected: Int, count: Int, enabled: Boolean, onSelect: (Int) -> Unit) {
        Row { repeat(count) { i -> androidx.compose.material3.FilterChip(i == selected, { onSelect(i) }, { Text("${i + 1}") }, enabled = enabled) } }
    }

    /** calendar.ComposeCallFactory kind 3 under its name: screens.MainContentScaffold, the same name with the same values. */
    @JvmStatic
    @Composable
    fun MainContentScaffold(viewModel: app.ui8.BibleViewModel, title: String, textSize: Int, lineHeight: Int, content: (androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, Int) -> Unit, onClick: app.ui.ClickHandler) =
        screens.MainContentScaffold(viewModel, title, textSize, lineHeight, content, onClick)

    /**
     * The book row app/quiz/ConfigActionLambda mode 1 restarts (a level, the book, enabled, the tap). The first commit
     * has no body for it: the book's name, tapping it handing the book to the callback while enabled; the level takes no
     * part (a guess from its arguments; nothing builds that mode).
     */
    @JvmStatic
    fun ItemRowWithIcon(level: Int, item: app.bible.bean.BookListShowBean, enabled: Boolean, onClick: Function1<*, *>,
                        composer: androidx.compose.runtime.Composer, changed: Int) = bible.show(composer) {
        @Suppress("UNCHECKED_CAST")
        Text(item.bookInfoBean.book, Modifier.clickable(enabled = enabled) { (onClick as (Any?) -> Any?)(item) })
    }
}
