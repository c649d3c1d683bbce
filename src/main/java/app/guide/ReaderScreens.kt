/*
 * Builds the Compose screens for a reader's saved marks and for a download-selection sheet, plus a
 * notification popup host and a three-dot loading indicator. ReaderRoute owns the active tab, the
 * selected entry and the flags for the color popup, note editor and delete dialog. It passes
 * callbacks down through TabBar and TabContent to the per-tab lists, and those callbacks write
 * back into that state. The download side runs ScreenContent → BottomSheetDialog → ContentPanel →
 * ListOrEmpty, with DownloadProgress layered on top. All data comes from view-model state flows
 * collected with collectAsState, so each emission recomposes only the readers of that flow.
 */
package app.guide

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.fonts.AppFonts
import app.common.BottomSheetDialog
import app.common.ConfirmDialog
import app.common.PopupCard
import app.common.ScreenSizeObserver
import app.common.StatusBarSpacer
import app.common.SystemBarColors
import app.common.TrackScreen
import app.common.TrackVisibility
import app.common.debounceClickable
import app.model.highlightColorOf
import app.analytics2.ComposeHelpers.get as inject
import app.common.logEvent
import app.ui.modifier.clickAction as noRippleClickable
import app.downloads.DownloadManagerViewModel
import app.downloads.DownloadViewModel
import app.startup.MainViewModel
import app.main.NotificationRepository
import app.model.HighlightColor
import app.model.ListItem
import app.startup.MainViewModel as PlanManager
import app.ui8.BibleViewModel
import app.ui8.VerseMarkTab as ReaderTab
import app.theme.AppThemeColors as AppTheme
import app.theme.LocalAppColors
import app.theme.LocalAppIcons
import app.ui.ListState
import app.ui.refresh
import app.ui6.AppScreensKt.launchCollect
import app.ui.NotificationViewModel
import app.bible.bean.VerseShowSetting

/**
 * Shows the entries in a lazy list that uses the caller's scroll state, so the position survives
 * while this list leaves composition. Each entry goes to SectionEntry with both callbacks passed
 * through unchanged.
 */
@Composable
fun ListSection(
    scroller: LazyListState,
    list: List<VerseShowSetting>,
    onClick: (VerseShowSetting, Offset) -> Unit,
    onLongClick: (VerseShowSetting) -> Unit
) {
    LazyColumn(state = scroller) {
        // items(list) has no key, so rows are matched by position; removing an entry shifts the
        // state of the rows after it.
        items(list) { item -> SectionEntry(item, onClick, onLongClick) }
    }
}

/**
 * Draws one dot that bounces and brightens on a loop, offset in time by its index so a row of dots
 * forms a wave.
 */
@Composable
fun LoadingDots(index: Int) {
    val transition = rememberInfiniteTransition(label = "bounce")
    // Each dot starts its bounce a little later than the previous one.
    val delay = index * 200
    // Equal initial and target values leave the movement entirely to the keyframes below, which
    // return to 0 so the loop has no jump.
    val dotY by transition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            keyframes {
                // With the three indices that LoadingIndicator passes, each dot's motion fills
                // 0–600, 200–800 or 400–1000 ms of every 1200 ms cycle, and the dot rests for the
                // remaining time.
                durationMillis = 1200
                // Peaks 300 ms after the dot's start and settles again at 600 ms, so rise and fall
                // take the same time.
                0f at delay
                -6f at delay + 300
                0f at delay + 600
            }
        ),
        label = "dotY"
    )
    // Follows the same timing as dotY, so each dot is fully opaque exactly at the top of its
    // bounce and at 0.3 alpha while resting.
    val dotAlpha by transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = 1200
                0.3f at delay
                1f at delay + 300
                0.3f at delay + 600
            }
        ),
        label = "dotAlpha"
    )
    // Applying the animated values in graphicsLayer changes only drawing, so the bounce never
    // moves the neighbouring dots or changes the Row's layout.
    Box(
        Modifier
            .size(7.dp)
            .graphicsLayer {
                // translationY is in pixels, so the -6 peak is a fixed pixel lift whatever the
                // screen density.
                translationY = dotY
                alpha = dotAlpha
            }
            .clip(CircleShape)
            .background(LocalAppColors.current.primary)
    )
}

/**
 * Draws one download row as a branch of a dashed tree, with a selection circle on the right.
 * Tapping anywhere on the row calls item.toggleItem with its position.
 */
@Composable
fun DownloadItem(index: Int, item: DownloadViewModel, entry: ListItem) {
    Box(Modifier.padding(start = 18.dp, end = 18.dp).fillMaxWidth()) {
        // Dashed tree line on the left
        Column(Modifier.padding(start = 10.dp)) {
            // Worked heights: 20 steps give 10 gaps of 1.9dp plus 10 dashes of 3.8dp, 57dp in all,
            // which equals the row's 31dp top padding plus its 26dp height. 17 steps give 9 gaps
            // and 8 dashes, 47.5dp, for compact entries.
            val dashCount = if (entry.compact) 17 else 20
            for (i in 1..dashCount) {
                // Odd steps are transparent gaps and even steps are divider-colored dashes, so the
                // line always starts with a gap.
                if (i % 2 == 1) {
                    Box(Modifier.width(1.dp).height(1.9.dp).background(Color.Transparent))
                } else {
                    Box(Modifier.width(1.dp).height(3.8.dp).background(LocalAppColors.current.divider))
                }
            }
        }
        // The 11dp start padding puts the row just past the 10dp-indented vertical line, so the
        // short horizontal stub below joins it.
        Row(
            Modifier
                .padding(start = 11.dp, top = 31.dp)
                .height(26.dp)
                .fillMaxWidth()
                .debounceClickable { item.toggleItem(index) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the label take all the space left after the fixed 24dp circle, which
            // keeps the circle at the right edge.
            Row(Modifier.weight(1f).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.width(1.9.dp).height(1.dp).background(AppTheme.colors.divider))
                Box(
                    Modifier
                        .padding(start = 1.9.dp)
                        .width(3.8.dp)
                        .height(1.dp)
                        .background(AppTheme.colors.divider)
                )
                Box(
                    Modifier
                        .padding(start = 2.dp, end = 6.dp)
                        .size(5.dp)
                        .background(Color(0xFF8B8B8C), CircleShape)
                )
                // The name keeps the Text's 16sp primary style, and only the size suffix gets the
                // smaller secondary span.
                val label = buildAnnotatedString {
                    append(entry.name)
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = AppTheme.colors.textSecondary,
                            fontSize = 14.sp,
                            fontFamily = AppFonts.medium
                        )
                    ) {
                        // entry.size is required here; the !! throws if a list item reaches this
                        // row without a size.
                        append(entry.size!!)
                    }
                }
                Text(
                    label,
                    Modifier.weight(1f).fillMaxWidth(),
                    color = AppTheme.colors.textPrimary,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.regular
                )
            }
            // Selected entries get a filled primary circle with no border, and unselected ones get
            // a background-colored circle with a visible border.
            val background = if (entry.selected) AppTheme.colors.primary else AppTheme.colors.background
            val border = if (entry.selected) Color.Transparent else AppTheme.colors.border
            Box(
                Modifier
                    .size(24.dp)
                    .background(background, CircleShape)
                    .border(1.dp, border, CircleShape)
            ) {
                // The check icon is tinted with the background color, so it shows against the
                // primary fill when selected and blends into the unselected circle.
                Image(
                    painterResource(2131231102),
                    null,
                    Modifier.fillMaxSize().padding(horizontal = 6.dp),
                    Alignment.Center,
                    colorFilter = ColorFilter.tint(AppTheme.colors.background)
                )
            }
        }
    }
}

/**
 * Draws one group row with three parts: an expand/collapse icon, a label and a selection circle.
 * Tapping the icon or label toggles expansion, and only the circle toggles selection of the whole
 * group.
 */
@Composable
fun BookmarkItem(index: Int, item: DownloadViewModel, entry: ListItem) {
    Row(
        Modifier.padding(start = 18.dp, top = 32.dp, end = 18.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .debounceClickable { item.toggleExpanded(index) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // entry.checked chooses the expanded or collapsed icon, so it reflects the expansion
            // state rather than the selection shown by the circle.
            val icon = if (entry.checked) {
                LocalAppIcons.current.expanded
            } else {
                LocalAppIcons.current.collapsed
            }
            Image(painterResource(icon), null, Modifier.size(20.dp))
            val label = buildAnnotatedString {
                append(entry.name)
                append(" ")
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.textSecondary,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.medium
                    )
                ) {
                    // As in DownloadItem, a null entry.size throws here.
                    append(entry.size!!)
                }
            }
            Text(label, color = AppTheme.colors.textPrimary, fontSize = 18.sp, fontFamily = AppFonts.regular)
        }
        val background = if (entry.selected) AppTheme.colors.primary else AppTheme.colors.background
        val border = if (entry.selected) Color.Transparent else AppTheme.colors.border
        // This circle has its own click handler, separate from the label's, so selecting a group
        // does not expand or collapse it.
        Box(
            Modifier
                .size(24.dp)
                .background(background, CircleShape)
                .border(1.dp, border, CircleShape)
                .debounceClickable { item.toggleGroup(index) }
        ) {
            Image(
                painterResource(2131231102),
                null,
                Modifier.fillMaxSize().padding(horizontal = 6.dp),
                Alignment.Center,
                colorFilter = ColorFilter.tint(AppTheme.colors.background)
            )
        }
    }
}

/**
 * Shows the note editor for the selected entry while enabled is true. Closing the editor reports
 * false to onDismiss, and saving passes the entered text to viewModel.saveNote together with the
 * current tab and entry.
 */
@Composable
fun SelectionSheet(
    viewModel: BibleViewModel,
    state: MainViewModel,
    enabled: Boolean,
    onDismiss: (Boolean) -> Unit,
    scroll: VerseShowSetting,
    tab: ReaderTab
) {
    if (enabled) {
        // firstVerse() is read only inside the enabled branch, so the empty placeholder selection
        // held by ReaderRoute is never read here.
        val title = scroll.firstVerse().verseContent
        NoteEditorSheet(
            state,
            false,
            title,
            viewModel,
            { onDismiss(false) },
            { text -> viewModel.saveNote(tab, scroll, text) }
        )
    }
}

/**
 * Draws a white icon above a pill-shaped tab strip with one equal-width cell per ReaderTab value.
 * Tapping a cell passes that tab to state.
 */
@Composable
fun TabBar(tab: ReaderTab, state: (ReaderTab) -> Unit) {
    // The padding comes after size, so of the 66×44dp touch area, 66−42 by 44−20 leaves a 24×24dp
    // area for the icon itself.
    Image(
        painterResource(2131231053),
        "",
        Modifier
            .size(66.dp, 44.dp)
            .debounceClickable { }
            .padding(21.dp, 10.dp, 21.dp, 10.dp),
        colorFilter = ColorFilter.tint(Color.White)
    )
    Row(
        Modifier
            .padding(horizontal = 18.dp, vertical = 0.dp)
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(LocalAppColors.current.tabBackground)
            .padding(2.dp, 0.dp, 2.dp, 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // values() gives the order the tabs appear in, and weight(1f) splits the width evenly,
        // e.g. three tabs each get a third.
        for (item in ReaderTab.values()) {
            TabLabel(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .height(36.dp)
                    .noRippleClickable { state(item) },
                tab,
                item
            )
        }
    }
}

/**
 * Builds the download sheet body at a fixed height: a header on top, then either the download list
 * or the empty state. It starts loading downloads the first time it composes.
 */
@Composable
fun ContentPanel(
    viewModel: DownloadManagerViewModel,
    weight: Dp,
    onAction: () -> Unit,
    onSecond: () -> Unit,
    state: ListState
) {
    // Remembered across recompositions, so the load is not repeated when the panel recomposes.
    val firstShow = remember { mutableStateOf(true) }
    // After loadDownloads returns, the flag turns false and the effect leaves composition. The
    // load therefore runs once for each time this panel enters composition.
    if (firstShow.value) {
        LaunchedEffect(Unit) {
            viewModel.loadDownloads()
            firstShow.value = false
        }
    }
    Column(
        Modifier
            .fillMaxWidth()
            .height(weight)
            .background(LocalAppColors.current.background)
    ) {
        // The header receives onSecond and the list state, and onSecond is also the action for the
        // empty state below.
        DropdownMenu(onSecond, state)
        Box(Modifier.fillMaxWidth()) {
            ListOrEmpty(viewModel, weight, onSecond, state)
        }
    }
}

/**
 * Overlays the download button at the bottom of the sheet while visible is true and the list has
 * items. Each tap starts the download through the view model and re-runs the effect that hides
 * main's progress indicator.
 */
@Composable
fun DownloadProgress(
    visible: MutableState<Boolean>,
    viewModel: DownloadManagerViewModel,
    main: MainViewModel,
    download: DownloadViewModel
) {
    // Returning before any remember means hiding drops the counter; showing again starts from 0
    // and hides the progress indicator anew.
    if (!visible.value) return
    val context = LocalContext.current
    // sizeSummary drives only the button color below.
    val downloadState = viewModel.sizeSummary.collectAsState()
    val downloadClicks = remember { mutableStateOf(0) }
    // Keyed on the click counter, so the effect also runs once with 0 when this first composes,
    // then again after every tap that increments it: each run hides main's progress indicator
    // (launchCollect).
    LaunchedEffect(downloadClicks.value) {
        launchCollect(main)
    }
    // This early return comes after the effect is set up, so the progress-hiding effect still runs
    // for an empty list even though no button is drawn.
    if (viewModel.uiState.collectAsState().value.items.isEmpty()) return
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // Only the color follows hasSelection; the click below calls startDownload either way.
        val buttonColor = if (downloadState.value.hasSelection) {
            colorResource(2131099687)
        } else {
            Color(0xFFA9AAAB)
        }
        // Modifier order matters here: clickable comes before background, so the whole 56dp-high
        // padded area reacts to taps and the rounded fill is drawn inside it.
        Box(
            Modifier
                .padding(start = 18.dp, end = 18.dp, bottom = 40.dp)
                .navigationBarsPadding()
                .height(56.dp)
                .fillMaxWidth()
                .debounceClickable {
                    viewModel.startDownload(context, main, download)
                    downloadClicks.value++
                }
                .background(buttonColor, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(2131951789),
                color = colorResource(2131100641),
                fontSize = 20.sp,
                fontFamily = AppFonts.bold,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )
        }
        // Paints a 40dp strip at the bottom in the background color, the same height as the
        // button's bottom padding, so list content scrolling behind shows no gap under the button.
        Box(Modifier) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(LocalAppColors.current.background)
            )
        }
    }
}

/**
 * Draws the select-all row. A tap flips the current selection by passing the opposite of
 * entry.selected to setSelectAll.
 */
@Composable
fun FileSizeRow(viewModel: DownloadViewModel, entry: ListItem) {
    Row(
        Modifier
            .padding(start = 18.dp, top = 32.dp, end = 18.dp)
            .fillMaxWidth()
            .debounceClickable { viewModel.setSelectAll(!entry.selected) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val label = buildAnnotatedString {
            append(stringResource(2131951792))
            append(" ")
            withStyle(
                SpanStyle(
                    color = AppTheme.colors.textSecondary,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.medium
                )
            ) {
                // Unlike the item rows, a missing size falls back to a literal zero label instead
                // of throwing.
                append(entry.size ?: "0.0 KB")
            }
        }
        Text(label, color = AppTheme.colors.textPrimary, fontSize = 18.sp, fontFamily = AppFonts.regular)
        val background = if (entry.selected) AppTheme.colors.primary else AppTheme.colors.background
        val border = if (entry.selected) Color.Transparent else AppTheme.colors.border
        Box(
            Modifier
                .size(24.dp)
                .background(background, CircleShape)
                .border(1.dp, border, CircleShape)
        ) {
            Image(
                painterResource(2131231102),
                null,
                Modifier.fillMaxSize().padding(horizontal = 6.dp),
                Alignment.Center,
                colorFilter = ColorFilter.tint(AppTheme.colors.background)
            )
        }
    }
}

/**
 * Chooses between the empty state and a lazy list of download rows, based on the current items of
 * the view model's uiState.
 */
@Composable
fun ListOrEmpty(viewModel: DownloadManagerViewModel, weight: Dp, onAction: () -> Unit, state: ListState) {
    val uiState = viewModel.uiState.collectAsState()
    // The empty state receives the same height as the panel, so both layouts fill the sheet the
    // same way.
    if (uiState.value.items.isEmpty()) {
        EmptyState(weight, onAction, state)
        return
    }
    LazyColumn(Modifier.fillMaxWidth().navigationBarsPadding()) {
        // itemsIndexed supplies the position that each row passes back to the view model to name
        // the entry it toggles.
        itemsIndexed(uiState.value.items) { index, item ->
            app.downloads.DownloadRow(index, viewModel, item)
        }
    }
}

/**
 * Hosts the download sheet. It measures the screen, sizes the sheet from that measurement, and
 * then draws the progress/button overlay and the toast host above it.
 */
@Composable
fun ScreenContent(
    visible: MutableState<Boolean>,
    viewModel: DownloadManagerViewModel,
    download: DownloadViewModel,
    main: MainViewModel = viewModel(),
    onDismissDownload: () -> Unit,
    onDismiss: () -> Unit,
    state: ListState
) {
    // Starts at Size.Zero, so the first composition gives a 0dp sheet until ScreenSizeObserver
    // reports a real size.
    val screenSize = remember { mutableStateOf(Size.Zero) }
    ScreenSizeObserver { screenSize.value = it }
    val density = LocalDensity.current
    // The sheet takes 82% of the screen height.
    val sheetHeight = remember(screenSize.value) {
        // Worked example: a 2000px-tall screen at density 2.5 is 800dp, so the sheet is 656dp. The
        // remember key recomputes it whenever the observed size changes.
        with(density) { screenSize.value.height.toDp() } * 0.82f
    }
    // visible is shared with DownloadProgress, so closing the dialog through this state also
    // removes the download button.
    BottomSheetDialog(showState = visible, onDismissRequest = onDismiss) {
        ContentPanel(viewModel, sheetHeight, onDismissDownload, onDismiss, state)
    }
    // Placed after the dialog so the button composes above the sheet.
    DownloadProgress(visible, viewModel, main, download)
    ToastHost(main)
}

/**
 * Shows the highlight-color popup next to the touched entry while enabled is true. It flips above
 * or below the touch point, with an arrow pointing at it. Any choice or any tap outside calls
 * onAction(false).
 */
@Composable
fun BottomSheet(
    viewModel: BibleViewModel,
    enabled: Boolean,
    scroll: VerseShowSetting,
    maxHeight: Offset,
    screenSize: Size,
    onAction: (Boolean) -> Unit
) {
    // Returning before the remember calls is harmless here, because both values are constants.
    if (!enabled) return
    val density = LocalDensity.current
    val gap = remember { 20.dp }
    val popupHeight = remember { 137.dp }
    // Show the popup below the pressed item when there is room for it, otherwise above.
    val showBelow = with(density) { (screenSize.height - maxHeight.y).toDp() } - gap > popupHeight
    // maxHeight.y is the touch position in pixels, converted to dp so it can be added to dp sizes.
    val anchorY = with(density) { maxHeight.y.toDp() }
    // Worked example at density 2.5 on a 2000px screen: a touch at y=1500 leaves 200dp, and 200−20
    // > 137, so the popup goes below at 600+20 = 620dp. A touch at y=1800 leaves 80dp, so it goes
    // above at 720−137 = 583dp.
    val top = if (showBelow) anchorY + gap else anchorY - popupHeight
    // The full-screen layer dismisses on any tap outside the popup, and the Column's empty click
    // handler stops taps on the popup itself from reaching that layer.
    Box(Modifier.fillMaxSize().noRippleClickable { onAction(false) }) {
        Column(
            Modifier
                .padding(top = top)
                .fillMaxWidth()
                .noRippleClickable { },
            horizontalAlignment = Alignment.End
        ) {
            // The arrow is drawn above the card when the popup sits below the touch point, and
            // flipped 180° under the card when it sits above, so it always points at the entry.
            if (showBelow) {
                Image(
                    painterResource(2131231123),
                    "",
                    Modifier.padding(end = 32.dp).size(16.dp, 7.dp),
                    colorFilter = ColorFilter.tint(Color(0xFF595959))
                )
            }
            Box(Modifier.padding(end = 15.dp)) {
                Box(
                    Modifier
                        .matchParentSize()
                        .clip(RoundedCornerShape(15.dp))
                        .background(LocalAppColors.current.popupBackground)
                )
                // The first row holds swatches 0 to 3 and the second holds 4 to 6, so
                // HighlightColor needs at least seven values.
                Column(Modifier) {
                    ColorRow(viewModel, scroll, 0, 3, onAction)
                    ColorRow(viewModel, scroll, 4, 6, onAction)
                    Spacer(Modifier.height(13.dp))
                }
            }
            if (!showBelow) {
                Image(
                    painterResource(2131231123),
                    "",
                    Modifier.padding(end = 32.dp).size(16.dp, 7.dp).rotate(180f),
                    colorFilter = ColorFilter.tint(Color(0xFF595959))
                )
            }
        }
    }
}

/**
 * Fills the given height with an image and message, plus a full-width button. The button refreshes
 * the list state and then runs onAction.
 */
@Composable
fun EmptyState(weight: Dp, onAction: () -> Unit, state: ListState) {
    val colors = LocalAppColors.current
    Box(
        Modifier
            .fillMaxWidth()
            .height(weight)
            .background(colors.background)
    ) {
        // The 96dp bottom padding equals the button's 40dp bottom padding plus its 56dp height, so
        // the message is centered in the space above the button.
        Column(
            Modifier.padding(bottom = 96.dp).matchParentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(2131231120),
                null,
                Modifier.padding(start = 120.dp, end = 120.dp),
                contentScale = ContentScale.FillWidth
            )
            Text(
                stringResource(2131951808),
                Modifier.padding(start = 41.dp, top = 18.dp, end = 41.dp).fillMaxWidth(),
                color = colors.title,
                fontSize = 18.sp,
                fontFamily = AppFonts.semiBold,
                textAlign = TextAlign.Center
            )
        }
        Box(Modifier.matchParentSize(), contentAlignment = Alignment.BottomCenter) {
            Box(
                Modifier
                    .padding(start = 18.dp, end = 18.dp, bottom = 40.dp)
                    .height(56.dp)
                    .fillMaxWidth()
                    .debounceClickable {
                        // refresh runs before onAction, so the state is updated before the caller
                        // reacts to the tap.
                        state.refresh()
                        onAction()
                    }
                    .background(colors.primary, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(2131951804),
                    color = colorResource(2131100641),
                    fontSize = 20.sp,
                    fontFamily = AppFonts.bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )
            }
        }
    }
}

/**
 * Shows the image, title and button used when a tab has no entries. The title and button text are
 * chosen per tab.
 */
@Composable
fun EmptyTabPlaceholder(tab: ReaderTab) {
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().padding(top = 78.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Image(painterResource(2131231338), "", Modifier.size(148.dp, 111.dp))
        Image(painterResource(2131231339), "", Modifier.size(55.dp, 82.dp))
    }
    // Tabs are matched by id, and any other id falls back to the bookmarks title.
    val titleRes = when (tab.id) {
        ReaderTab.BOOKMARKS.id -> 2131951713
        ReaderTab.HIGHLIGHTS.id -> 2131951921
        ReaderTab.NOTE.id -> 2131952206
        else -> 2131951713
    }
    Text(
        stringResource(titleRes),
        Modifier
            .padding(horizontal = 18.dp, vertical = 0.dp)
            .fillMaxWidth()
            .padding(top = 16.dp),
        color = colors.title,
        fontSize = 16.sp,
        fontFamily = AppFonts.medium,
        textAlign = TextAlign.Center
    )
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(
            Modifier
                .padding(top = 67.dp)
                .background(colors.buttonBackground, RoundedCornerShape(20.dp))
                .clickable { },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Bookmarks get their own button text. Other tabs are matched by id, and unknown ones
            // share the notes text.
            val buttonRes = if (tab != ReaderTab.BOOKMARKS) {
                when (tab.id) {
                    ReaderTab.NOTE.id -> 2131952390
                    ReaderTab.HIGHLIGHTS.id -> 2131952389
                    else -> 2131952390
                }
            } else {
                2131951656
            }
            Text(
                stringResource(buttonRes),
                Modifier.padding(14.dp, 14.dp, 7.dp, 14.dp),
                color = colorResource(2131100641),
                fontSize = 16.sp,
                fontFamily = AppFonts.regular,
                textAlign = TextAlign.Center
            )
            Image(
                painterResource(2131231297),
                "",
                Modifier.padding(top = 2.dp, end = 14.dp).size(20.dp)
            )
        }
    }
}

/**
 * Draws one row of highlight swatches from index to last, inclusive. The swatch matching the
 * entry's current color gets a different ring, and tapping it clears the highlight instead of
 * setting it.
 */
@Composable
fun ColorRow(
    viewModel: BibleViewModel,
    tab: VerseShowSetting,
    index: Int,
    last: Int,
    onAction: (Boolean) -> Unit
) {
    // The current color is read from the first verse only, so a multi-verse entry shows as
    // selected according to that verse.
    val current = highlightColorOf(tab.firstVerse())
    Row(Modifier) {
        Spacer(Modifier.width(15.dp))
        // Worked example: (0, 3) gives four swatches and (4, 6) gives three. Only the first swatch
        // in each row gets no start padding.
        for (i in index..last) {
            val color = HighlightColor.values()[i]
            val selected = color == current
            // The 2.5dp ring plus 3.5dp inner padding fit the 36dp color disc inside the 48dp
            // touch target.
            Box(
                Modifier
                    .padding(start = if (i == index) 0.dp else 21.dp, top = if (i > 3) 8.dp else 14.dp)
                    .size(48.dp)
                    .border(2.5.dp, colorResource(if (selected) 2131100641 else 2131100608), CircleShape)
                    .padding(3.5.dp)
                    .noRippleClickable {
                        // Either branch then calls onAction(false), so the popup closes after any
                        // choice.
                        if (selected) {
                            viewModel.removeHighlight(tab)
                        } else {
                            viewModel.setHighlight(tab, color)
                        }
                        onAction(false)
                    },
                contentAlignment = Alignment.Center
            ) {
                Box(
                    Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(color.color)
                )
            }
        }
        Spacer(Modifier.width(15.dp))
    }
}

/**
 * Shows highlight entries in a lazy list with its own scroll state. Tap, long-press and open
 * callbacks are passed through to each HighlightEntry.
 */
@Composable
fun HighlightList(
    scroller: LazyListState,
    list: List<VerseShowSetting>,
    onClick: (VerseShowSetting, Offset) -> Unit,
    onLongClick: (VerseShowSetting, Offset) -> Unit,
    onOpen: (VerseShowSetting) -> Unit
) {
    LazyColumn(state = scroller) {
        items(list) { item -> HighlightEntry(item, onClick, onLongClick, onOpen) }
    }
}

/**
 * Shows note entries in a lazy list with its own scroll state, passing all three callbacks through
 * to each NoteEntry.
 */
@Composable
fun NoteList(
    scroller: LazyListState,
    list: List<VerseShowSetting>,
    onClick: (VerseShowSetting, Offset) -> Unit,
    onLongClick: (VerseShowSetting) -> Unit,
    onOpen: (VerseShowSetting) -> Unit
) {
    LazyColumn(state = scroller) {
        items(list) { item -> NoteEntry(item, onClick, onLongClick, onOpen) }
    }
}

/**
 * Draws one tab cell, styling it as selected when its key equals the selected tab's key.
 */
@Composable
fun TabLabel(modifier: Modifier, selected: ReaderTab, tab: ReaderTab) {
    val isSelected = selected.key == tab.key
    // The caller's modifier, which carries the weight and click, is kept, and only the selected
    // cell adds the rounded primary fill.
    val background = if (isSelected) {
        modifier.clip(RoundedCornerShape(10.dp)).background(LocalAppColors.current.primary)
    } else {
        modifier
    }
    Box(background, contentAlignment = Alignment.Center) {
        val color = if (isSelected) Color.White else LocalAppColors.current.tabText
        // The selected label is drawn white at 17sp and the others at 15sp, so the active tab
        // reads larger.
        Text(
            stringResource(tab.titleRes),
            Modifier.padding(bottom = 2.dp),
            color = color,
            fontSize = (if (isSelected) 17 else 15).sp,
            fontFamily = AppFonts.semiBold
        )
    }
}

/**
 * Shows the entries for the active tab, or the empty placeholder when there are none. Each list
 * gets its own scroll state and a lambda that opens the verse through main.openVerse with the
 * navigation controller.
 */
@Composable
fun TabContent(
    main: MainViewModel,
    navController: NavHostController,
    tab: ReaderTab,
    highlightScroller: LazyListState,
    noteScroller: LazyListState,
    bookmarkScroller: LazyListState,
    list: List<VerseShowSetting>,
    onClick: (VerseShowSetting, Offset) -> Unit,
    onLongClick: (VerseShowSetting, Offset) -> Unit,
    onDismiss: (VerseShowSetting) -> Unit
) {
    // The empty check comes first, so an empty list never reaches the per-tab lists.
    if (list.isEmpty()) {
        EmptyTabPlaceholder(tab)
        return
    }
    // The when covers each ReaderTab handled here with no else branch.
    when (tab) {
        ReaderTab.HIGHLIGHTS -> HighlightList(highlightScroller, list, onClick, onLongClick) {
            main.openVerse(navController, it)
        }
        ReaderTab.NOTE -> NoteList(noteScroller, list, onLongClick, onDismiss) {
            main.openVerse(navController, it)
        }
        ReaderTab.BOOKMARKS -> ListSection(bookmarkScroller, list, onLongClick) {
            main.openVerse(navController, it)
        }
    }
}

/**
 * Lays out the download sheet header inside a full-width ConstraintLayout and passes it the action
 * and the list state.
 */
@Composable
fun DropdownMenu(onAction: () -> Unit, state: ListState) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        DownloadSheetHeader(onAction, state)
    }
}

/**
 * Shows a bottom-anchored notification card over a full-screen tap-catching layer. The back
 * button, a tap outside, or the card's own dismiss request all call onDismiss.
 */
@Composable
fun PopupNotification(onDismiss: () -> Unit) {
    val context: Context = LocalContext.current
    // The event is logged in the composable body, so it is sent each time this function composes.
    logEvent("popup_notification_show")
    BackHandler { onDismiss() }
    Box(
        Modifier.fillMaxSize().noRippleClickable { onDismiss() },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The empty click handler on the card keeps taps inside it from reaching the outer layer,
        // which would dismiss the popup.
        PopupCard(
            Modifier
                .wrapContentSize()
                .align(Alignment.BottomCenter)
                .noRippleClickable { },
            visible = true,
            onDismissRequest = { onDismiss() }
        ) {
            NotificationPopupContent(context, onDismiss)
        }
    }
}

/**
 * Decides once whether the notification popup may appear, and shows it while that decision holds
 * and notifications are enabled. Closing the popup clears the permission and tells the view model.
 */
@Composable
fun NotificationHost() {
    val viewModel: NotificationViewModel = viewModel()
    val planManager = inject(PlanManager::class.java)
    // popupAllowed holds the view model's one-time decision, and checked ensures that decision is
    // made only once.
    val popupAllowed = remember { mutableStateOf(false) }
    val checked = remember { mutableStateOf(false) }
    val enabled = planManager.notificationEnabled.collectAsState()
    // Recomputed whenever either input changes, so turning notifications off hides an open popup
    // and turning them back on shows it again while popupAllowed is still true.
    val showPopup = remember(popupAllowed.value, enabled.value) {
        mutableStateOf(popupAllowed.value && enabled.value)
    }
    val notification = inject(NotificationRepository::class.java).notification.collectAsState()
    // The effect restarts on each new notification value, but the checked flag limits the decision
    // to the first value seen, even when that first value is the initial one.
    LaunchedEffect(notification.value) {
        if (!checked.value) {
            checked.value = true
            popupAllowed.value = viewModel.shouldShowPopup(notification.value)
        }
    }
    TrackVisibility(showPopup, "notification")
    // TrackVisibility above has already been given showPopup, so visibility is tracked even when
    // nothing is drawn.
    if (!showPopup.value) return
    // Setting popupAllowed to false makes the keyed remember recompute showPopup as false, which
    // removes the popup.
    PopupNotification {
        popupAllowed.value = false
        viewModel.onPopupClosed()
    }
}

/**
 * Draws a bubble with three staggered bouncing dots, its corners all rounded except the bottom-end
 * one.
 */
@Composable
fun LoadingIndicator() {
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 16.dp)
    Box(
        Modifier
            .padding(horizontal = 14.dp)
            .clip(shape)
            .background(LocalAppColors.current.background)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The loop index sets each dot's start delay, as 0, 200 and 400 ms.
            for (i in 0 until 3) {
                LoadingDots(i)
            }
        }
    }
}

/**
 * Runs the marks screen. It picks the starting tab from title, reloads entries whenever the tab
 * changes, and holds the selected entry shared by the color popup, note editor and delete dialog.
 */
@Composable
fun ReaderRoute(viewModel: BibleViewModel = viewModel(), navController: NavHostController, title: String) {
    val main = inject(MainViewModel::class.java)
    SystemBarColors(main, Color.Transparent, Color.Transparent, true)
    // The three scroll states are hoisted here, so each tab keeps its own position after switching
    // away and back.
    val highlightScroller = rememberLazyListState()
    val noteScroller = rememberLazyListState()
    val bookmarkScroller = rememberLazyListState()
    val entries = viewModel.bookListState.collectAsState()
    // Only the three route names shown are matched, and any other title opens the highlights tab.
    val tab = remember {
        mutableStateOf(
            when (title) {
                "note" -> ReaderTab.NOTE
                "highlights" -> ReaderTab.HIGHLIGHTS
                "bookmarks" -> ReaderTab.BOOKMARKS
                else -> ReaderTab.HIGHLIGHTS
            }
        )
    }
    TrackScreen(tab.value.name)
    // Keyed on the tab, so the view model loads the entries for each newly chosen tab. The list
    // shown comes from bookListState.
    LaunchedEffect(tab.value) {
        viewModel.load(tab.value)
    }
    val showDelete = remember { mutableStateOf(false) }
    // Starts as an empty setting so the state is never null. Every path that shows a popup, dialog
    // or editor sets the real entry first.
    val selected = remember { mutableStateOf(VerseShowSetting(emptyList())) }
    // The delete message follows the current tab, and an unknown id falls back to the highlights
    // message.
    val deleteMessageRes = when (tab.value.id) {
        ReaderTab.HIGHLIGHTS.id -> 2131951799
        ReaderTab.BOOKMARKS.id -> 2131951798
        ReaderTab.NOTE.id -> 2131951800
        else -> 2131951799
    }
    // Confirming deletes the entry held in selected from the current tab, then hides the dialog.
    ConfirmDialog(
        main,
        showDelete.value,
        stringResource(deleteMessageRes),
        onShowChange = { showDelete.value = it },
        onConfirm = {
            viewModel.delete(tab.value, selected.value)
            showDelete.value = false
        }
    )
    val showPopup = remember { mutableStateOf(false) }
    val popupOffset = remember { mutableStateOf(Offset.Zero) }
    val screenSize = remember { mutableStateOf(Size.Zero) }
    val showEditor = remember { mutableStateOf(false) }
    // Back closes the note editor first, and leaves the screen only when the editor is not open.
    BackHandler {
        if (showEditor.value) {
            showEditor.value = false
        } else {
            navController.popBackStack()
        }
    }
    // The empty click handler absorbs taps on the screen, and onGloballyPositioned records its
    // pixel size so BottomSheet can tell whether there is room below the touch point.
    Box(
        Modifier
            .background(LocalAppColors.current.screenBackground)
            .navigationBarsPadding()
            .noRippleClickable { }
            .fillMaxSize()
            .onGloballyPositioned { screenSize.value = it.size.toSize() }
    ) {
        Column(Modifier.fillMaxWidth()) {
            StatusBarSpacer()
            // Selecting a tab only writes the state; the LaunchedEffect above then loads that
            // tab's entries.
            TabBar(tab.value) { tab.value = it }
            // Each callback stores the entry before raising its flag, so the popup, dialog or
            // editor always reads the entry that was acted on.
            TabContent(
                main,
                navController,
                tab.value,
                highlightScroller,
                noteScroller,
                bookmarkScroller,
                entries.value,
                onClick = { setting, offset ->
                    selected.value = setting
                    popupOffset.value = offset
                    showPopup.value = true
                },
                onLongClick = { setting, _ ->
                    selected.value = setting
                    showDelete.value = true
                },
                onDismiss = {
                    selected.value = it
                    showEditor.value = true
                }
            )
        }
        // The popup reports false through onAction, which hides it again.
        BottomSheet(viewModel, showPopup.value, selected.value, popupOffset.value, screenSize.value) {
            showPopup.value = it
        }
        // The editor closes through { showEditor.value = it }, since SelectionSheet always reports
        // false.
        SelectionSheet(viewModel, main, showEditor.value, { showEditor.value = it }, selected.value, tab.value)
    }
}

/** The chapter row, under the name DispatchIntAction (BookmarkItem's restart sibling, same arguments) restarts it by. */
@Composable
fun ItemRow(index: Int, item: DownloadViewModel, entry: ListItem) = DownloadItem(index, item, entry)

/** ContentPanel as its Java restart lambda (downloads.ComposeFloatLambda) calls it, the height in dp held raw. */
@Composable
fun ContentPanel(viewModel: DownloadManagerViewModel, weight: Float, onAction: () -> Unit, onSecond: () -> Unit, state: ListState) =
    ContentPanel(viewModel, weight.dp, onAction, onSecond, state)

/** ListOrEmpty as its Java restart lambda (downloads.ComposeFloatAction) calls it, the height in dp held raw. */
@Composable
fun ListOrEmpty(viewModel: DownloadManagerViewModel, weight: Float, onAction: () -> Unit, state: ListState) =
    ListOrEmpty(viewModel, weight.dp, onAction, state)
/**

 * BottomSheet as ui8.PlayerControlsLambda (Java) restarts it: the touch point as Offset's packed long, and where the
 * Kotlin form takes the screen's Size, a Rect (k0.d_2), read here as the screen's bounds (its size: a guess).
 */
@JvmName("BottomSheet")
@Composable
fun bottomSheetJava(
    viewModel: BibleViewModel, enabled: Boolean, scroll: VerseShowSetting, touch: Long,
    screen: androidx.compose.ui.geometry.Rect, onAction: (Boolean) -> Unit
) = BottomSheet(
    viewModel, enabled, scroll, Offset(androidx.compose.ui.util.unpackFloat1(touch), androidx.compose.ui.util.unpackFloat2(touch)),
    screen.size, onAction
)

/** ScreenContent as ui8.DispatchTask kind 2 (Java) calls it: every value given (the Kotlin form's main has a default). */
@JvmName("ScreenContent")
@Composable
fun screenContentJava(
    visible: MutableState<Boolean>, viewModel: DownloadManagerViewModel, download: DownloadViewModel, main: MainViewModel,
    onDismissDownload: () -> Unit, onDismiss: () -> Unit, state: ListState
) = ScreenContent(visible, viewModel, download, main, onDismissDownload, onDismiss, state)
/** LoadingDots under the compiled form app.quiz.ComposeActionLambda kind 1 calls (index, changed, composer). */

fun LoadingDots(index: Int, changed: Int, composer: androidx.compose.runtime.Composer) {
    // Wraps the index in a composable lambda and hands it, together with the given composer, to
    // bible.show.
    val content: @Composable () -> Unit = { LoadingDots(index) }
    @Suppress("UNCHECKED_CAST")
    bible.show(composer, content)
}

/** EmptyState as Java calls it (ComposableLambdaA's default kind): the height as its raw Float. */
@JvmName("EmptyState")
@Composable
fun emptyStateJava(weight: Float, onAction: () -> Unit, state: ListState) = EmptyState(Dp(weight), onAction, state)

/** NotificationHost as app/downloads/DispatchUnitLambda kinds 4 and up restart it (Java: the flags, then the composer). */
fun NotificationHost(changed: Int, composer: androidx.compose.runtime.Composer) = bible.show(composer) { NotificationHost() }
