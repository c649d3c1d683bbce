@file:JvmName("VerseScreensKt")

package app.guide

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bible.bean.ChapterShowBean
import app.fonts.AppFonts
import app.model.HighlightColor
import app.reader.ui.isDarkTheme
import app.render.isNightMode
import app.ui8.ActionType
import app.ui8.BibleViewModel
import app.ui8.BooleanPairTrigger
import app.ui8.ColorOption
import app.ui8.GuideShowJob
import app.ui8.LazyRowContent
import app.ui8.PageComparator
import app.ui8.VerseActionHandler
import app.ui8.selectedVerses

/*
 * The reader's verse action sheet: showChapterToolbar -> showChapterSheet -> showVerseActions. The first commit's
 * guide/VerseScreensKt.kt holds these three, written against about 60 made-up Compose facade classes and sharing the
 * file with the purchase gates, the guide card, the unlock card and a number picker (1,174 compile errors), so it
 * stays excluded; these are the same three functions, step by step, in plain Compose under the same JVM class and
 * signatures (ScreenLauncher, their restart lambda, calls them as they stand).
 */

/** Restartable wrapper that forwards to showChapterSheet. */
@Composable
fun showChapterToolbar(
    viewModel: BibleViewModel,
    currentChapterShowBean: ChapterShowBean,
    onShowNote: (Int) -> Unit,
    onHideVerseSetting: (Boolean, Boolean) -> Unit,
    onShowShare: () -> Unit
) {
    showChapterSheet(viewModel, currentChapterShowBean, onShowNote, onHideVerseSetting, onShowShare)
}

/**
 * A full-size box aligned bottom centre keeps the sheet at the bottom of the screen, over the verses, which stay
 * tappable around it. Dismissing it (back) is BooleanPairTrigger 0: onHideVerseSetting(true, false).
 */
@Composable
fun showChapterSheet(
    viewModel: BibleViewModel,
    chapterShowBean: ChapterShowBean,
    onShowNote: (Int) -> Unit,
    onHideVerseSetting: (Boolean, Boolean) -> Unit,
    onShowShare: () -> Unit
) {
    val onDismiss = remember(onHideVerseSetting) { BooleanPairTrigger(onHideVerseSetting, 0) }
    BackHandler { onDismiss() }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(Modifier.wrapContentHeight()) {
            showVerseActions(viewModel, chapterShowBean, onShowNote, onHideVerseSetting, onShowShare)
        }
    }
}

/**
 * The verse action sheet for the current selection: drag handle, a colour row, one button per ActionType and a done
 * bar (the first commit's steps: colours already on selected verses first, tagged 4, then the palette, tagged 6; the
 * note button dimmed unless the selection is an unbroken run, the share button unless at most one verse is selected).
 */
@Composable
fun showVerseActions(
    viewModel: BibleViewModel,
    chapterShowBean: ChapterShowBean,
    onShowNote: (Int) -> Unit,
    onHideVerseSetting: (Boolean, Boolean) -> Unit,
    onShowShare: () -> Unit
) {
    val selectedVerses = viewModel.selectedVerses.collectAsState().value
    val usedColors = ArrayList<ColorOption>()
    for (verse in selectedVerses) {
        val color = HighlightColor.values().firstOrNull { it.value == verse.highlightInt }
        if (verse.highlightInt != 0 && color != null) usedColors.add(ColorOption(color, 4))
    }
    val colorOptions = usedColors.distinctBy { it.color }.toMutableList()
    for (color in HighlightColor.values()) colorOptions.add(ColorOption(color, 6))

    var consecutive = true
    if (selectedVerses.size > 1) {
        val sorted = selectedVerses.sortedWith(PageComparator(5))
        var expected = -1
        for ((position, verse) in sorted.withIndex()) {
            if (position == 0) {
                expected = verse.verseIndex
            } else {
                expected++
                if (verse.verseIndex != expected) {
                    consecutive = false
                    break
                }
            }
        }
    }
    val singleSelection = selectedVerses.size <= 1
    val context = LocalView.current.context
    val isDark = viewModel.bookSetting.collectAsState().value.isDarkTheme(LocalContext.current, isNightMode())
    // The guide (ask AI) entry: no availability check of it is in the build, so it always shows (guess).
    val guideAvailable = true
    LaunchedEffect(context) { GuideShowJob(guideAvailable, context).invoke(this) }

    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(Color(if (isDark) 4280492835L else 4293980917L))
            .clickable(remember { MutableInteractionSource() }, null) {}
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle; tapping it hides the sheet.
        val hideAction = remember(onHideVerseSetting) { BooleanPairTrigger(onHideVerseSetting, 1) }
        Box(Modifier.height(20.dp).width(38.dp).clickable { hideAction() }) {
            Box(
                Modifier
                    .padding(top = 8.dp)
                    .height(4.dp)
                    .width(38.dp)
                    .clip(RoundedCornerShape(19.dp))
                    .background(Color(if (isDark) 4149827929L else 4292467161L))
            )
        }
        Spacer(Modifier.height(24.dp))
        val rowContent = LazyRowContent(colorOptions, isDark, context, viewModel, chapterShowBean, onHideVerseSetting)
        LazyRow(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) { rowContent(this) }
        Spacer(Modifier.height(34.dp))
        Row(
            Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (actionType in ActionType.values()) {
                val isGuide = actionType == ActionType.AI_ASSIST
                if (isGuide && !guideAvailable) continue
                @Suppress("UNCHECKED_CAST")
                val handler = remember(context, viewModel, chapterShowBean, actionType, onShowNote, consecutive, onHideVerseSetting, singleSelection, onShowShare) {
                    VerseActionHandler(
                        context, viewModel, chapterShowBean, actionType, onShowNote as (Boolean) -> Unit, consecutive,
                        onHideVerseSetting, singleSelection, onShowShare
                    )
                }
                val ordinal = actionType.ordinal
                val alpha = if (if (ordinal != 2) (ordinal != 3 || singleSelection) else consecutive) 1.0f else 0.7f
                val iconTint = if (isGuide) Color(4289560392L) else if (isDark) Color.White else Color(4280296230L)
                val labelColor = if (isGuide) Color(4289560392L) else if (isDark) Color(3858759679L) else Color(2786992163L)
                Column(
                    Modifier.clickable(remember { MutableInteractionSource() }, null) { handler() },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(painterResource(actionType.iconRes), "", Modifier.size(50.dp).alpha(alpha), tint = iconTint)
                    Text(
                        stringResource(actionType.labelRes),
                        Modifier.padding(top = 5.dp).alpha(alpha),
                        color = labelColor,
                        fontSize = 15.sp,
                        fontFamily = AppFonts.body
                    )
                }
            }
        }
        Spacer(Modifier.height(33.dp))
        // The done bar's action is tagged 2, the drag handle's 1 and the sheet dismissal's 0.
        val doneAction = remember(onHideVerseSetting) { BooleanPairTrigger(onHideVerseSetting, 2) }
        Box(
            Modifier
                .fillMaxWidth()
                .height(76.dp)
                .clickable { doneAction() }
                .background(if (isDark) Color(4281677109L) else Color.White)
        ) {
            Text(
                stringResource(2131951747),
                Modifier.align(Alignment.Center),
                color = if (isDark) Color(2801795071L) else Color(2786992163L),
                fontSize = 20.sp,
                lineHeight = 26.sp,
                fontFamily = AppFonts.title
            )
        }
    }
}
