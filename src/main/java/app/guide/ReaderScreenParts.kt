package app.guide

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.AppGlobals
import app.audio.AppUiHelpers
import app.bible.bean.VerseSettingBean
import app.bible.bean.VerseShowSetting
import app.common.debounceClickable
import app.common.logEvent
import app.fonts.AppFonts
import app.model.highlightColorOf
import app.startup.MainViewModel
import app.theme.appColors
import app.theme.appIcons
import app.ui.ListState
import app.ui.modifier.clickAction
import app.ui8.BibleViewModel
import holy.bible.kjv.verse.audio.R
import locale.LocaleUtils
import java.text.SimpleDateFormat
import java.util.Locale

// The pieces ReaderScreens' verse-mark and download screens are built from.

/**
 * A bookmark's card: its verse and text, the day it was saved and a "more" mark. The card opens the verse
 * ([onOpen]); the mark runs [onMore] (the screen asks whether to delete the bookmark).
 */
@Composable
fun SectionEntry(item: VerseShowSetting, onMore: (VerseShowSetting, Offset) -> Unit, onOpen: (VerseShowSetting) -> Unit) {
    val verse = item.firstVerse()
    val colors = appColors()
    Column(Modifier.markCard(colors.cardBackground) { onOpen(item) }) {
        Text(
            verseTitle(verse),
            Modifier.padding(start = 16.dp, top = 16.dp),
            color = colors.textPrimary,
            fontSize = 21.sp,
            fontFamily = AppFonts.primary
        )
        Text(
            verse.verseContent,
            Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = colors.textSecondary,
            fontSize = 16.sp,
            fontFamily = AppFonts.primary
        )
        DateAndMore(verse.insertTime) { onMore(item, Offset.Zero) }
    }
}

/**
 * A highlight's card: its verse with the highlight's colour and an edit mark, which runs [onMark] with the
 * mark's position on the screen (the colour popup opens there); "more" runs [onMore], the card opens the
 * verse ([onOpen]).
 */
@Composable
fun HighlightEntry(
    item: VerseShowSetting,
    onMark: (VerseShowSetting, Offset) -> Unit,
    onMore: (VerseShowSetting, Offset) -> Unit,
    onOpen: (VerseShowSetting) -> Unit
) {
    val verse = item.firstVerse()
    val colors = appColors()
    val markPosition = remember { mutableStateOf(Offset.Zero) }
    Column(Modifier.markCard(colors.cardBackground) { onOpen(item) }) {
        Row(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(verseTitle(verse), color = colors.titleText, fontSize = 22.sp, fontFamily = AppFonts.primary)
            Spacer(Modifier.weight(1f))
            Row(Modifier.clickAction { onMark(item, markPosition.value) }) {
                Box(Modifier.padding(end = 8.dp).size(20.dp).clip(CircleShape).background(highlightColorOf(verse).color))
                Image(
                    painterResource(appIcons().actionIcon),
                    "",
                    Modifier.size(20.dp).onGloballyPositioned { markPosition.value = it.positionInRoot() }
                )
            }
        }
        Text(
            verse.verseContent,
            Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = colors.bodyText,
            fontSize = 16.sp,
            fontFamily = AppFonts.primary
        )
        DateAndMore(verse.insertTime) { onMore(item, Offset.Zero) }
    }
}

/**
 * A note's card: its verses (a range when there are several), their text beside a bar, and the note, which runs
 * [onNote] (the screen opens the note editor); "more" runs [onMore], the card opens the verse ([onOpen]).
 */
@Composable
fun NoteEntry(
    item: VerseShowSetting,
    onMore: (VerseShowSetting, Offset) -> Unit,
    onNote: (VerseShowSetting) -> Unit,
    onOpen: (VerseShowSetting) -> Unit
) {
    val verse = item.firstVerse()
    val colors = appColors()
    Column(Modifier.markCard(colors.cardBackground) { onOpen(item) }) {
        // Verses 4 and 6 of chapter 0 read "1:5-7".
        val title = verseTitle(verse) + if (item.verseSettings.size > 1) "-" + (item.verseSettings.last().verse + 1) else ""
        Text(title, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), color = colors.titleText, fontSize = 22.sp, fontFamily = AppFonts.primary)
        Row(Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).height(IntrinsicSize.Min)) {
            Box(Modifier.width(3.dp).fillMaxHeight().background(colors.accent, RoundedCornerShape(2.dp)))
            Text(
                verse.verseContent,
                Modifier.padding(start = 6.dp),
                color = colors.bodyText,
                fontSize = 16.sp,
                fontFamily = AppFonts.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4
            )
        }
        Row(
            Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .fillMaxWidth()
                .background(colors.noteBackground, RoundedCornerShape(8.dp))
                .clickAction { onNote(item) }
                .padding(horizontal = 14.dp, vertical = 11.dp)
        ) {
            Text(verse.settingValue, Modifier.weight(1f), color = colors.titleText, fontSize = 18.sp, fontFamily = AppFonts.body)
            Image(painterResource(appIcons().actionIcon), "", Modifier.padding(start = 11.dp, top = 4.dp).size(20.dp))
        }
        DateAndMore(verse.insertTime) { onMore(item, Offset.Zero) }
    }
}

/** A verse-mark card: rounded, on [color], and [onClick] on a tap. */
private fun Modifier.markCard(color: Color, onClick: () -> Unit): Modifier =
    padding(start = 14.dp, top = 16.dp, end = 14.dp)
        .fillMaxWidth()
        .background(color, RoundedCornerShape(16.dp))
        .clickAction(onClick)

/** "Book chapter:verse", chapter and verse shown from 1 (they are stored from 0). */
private fun verseTitle(verse: VerseSettingBean): String = verse.book + " " + (verse.chapter + 1) + ":" + (verse.verse + 1)

/** A card's last row: the day the mark was saved (in the Bible language's month names) and its "more" mark. */
@Composable
private fun DateAndMore(time: Long, onMore: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        val date = remember(time) {
            val locale = try {
                LocaleUtils.getLocaleInfo(AppGlobals.getAppContext()).locale
            } catch (e: Exception) {
                Locale.ENGLISH
            }
            SimpleDateFormat("MMM dd, yyyy", locale).format(time)
        }
        Text(date, Modifier.padding(start = 16.dp), color = appColors().hintText, fontSize = 14.sp, fontFamily = AppFonts.secondary)
        Image(painterResource(appIcons().moreIcon), "", Modifier.size(52.dp).clickAction(onMore).padding(16.dp))
    }
}

/**
 * The note editor: [title] (the verse) over a text field; OK hands the text to [onSave] and closes the sheet
 * ([onDismiss]). [skipPartiallyExpanded] opens it at full height. [main] and [viewModel] are the screen's view
 * models; nothing here reads them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoteEditorSheet(
    main: MainViewModel,
    skipPartiallyExpanded: Boolean,
    title: String,
    viewModel: BibleViewModel,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit
) {
    val colors = appColors()
    val text = remember { mutableStateOf("") }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded),
        containerColor = colors.background
    ) {
        Column(Modifier.padding(horizontal = 18.dp).navigationBarsPadding().imePadding()) {
            Text(
                title,
                color = colors.textSecondary,
                fontSize = 16.sp,
                fontFamily = AppFonts.regular,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
            OutlinedTextField(
                text.value,
                { text.value = it },
                Modifier.padding(top = 12.dp).fillMaxWidth().height(160.dp)
            )
            Box(
                Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(colors.primary, RoundedCornerShape(12.dp))
                    .debounceClickable {
                        onSave(text.value)
                        onDismiss()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(stringResource(R.string.action_ok), color = Color.White, fontSize = 18.sp, fontFamily = AppFonts.bold)
            }
        }
    }
}

/**
 * The popup asking to turn notifications on: its button logs popup_notification_clickbt, opens the
 * notification settings (through the permission guide) and closes the popup.
 */
@Composable
fun NotificationPopupContent(context: Context, onDismiss: () -> Unit) {
    val colors = appColors()
    Column(
        Modifier.fillMaxWidth().navigationBarsPadding().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.open_notification_permission_guide),
            color = colors.title,
            fontSize = 18.sp,
            fontFamily = AppFonts.medium,
            textAlign = TextAlign.Center
        )
        Box(
            Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .height(52.dp)
                .background(colors.primary, RoundedCornerShape(12.dp))
                .debounceClickable {
                    logEvent("popup_notification_clickbt")
                    AppUiHelpers.openNotificationSettings(context, "from_open_notification_permission")
                    onDismiss()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(stringResource(R.string.action_ok), color = Color.White, fontSize = 18.sp, fontFamily = AppFonts.bold)
        }
    }
}

/**
 * The download sheet's header: its title and a close mark that runs [onClose]. [state] is the sheet's "go on"
 * action; the header does not run it.
 */
@Composable
fun DownloadSheetHeader(onClose: () -> Unit, state: ListState) {
    val colors = appColors()
    Row(
        Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.download_sheet_title),
            Modifier.weight(1f),
            color = colors.title,
            fontSize = 20.sp,
            fontFamily = AppFonts.semiBold
        )
        Image(
            painterResource(R.drawable.ic_close),
            "",
            Modifier.size(24.dp).clickAction { onClose() },
            colorFilter = ColorFilter.tint(colors.textSecondary)
        )
    }
}

/** main's progress indicator (weatherData): a spinner with its text over the screen while it shows. */
@Composable
fun ToastHost(main: MainViewModel) {
    val status = main.weatherData.collectAsState().value
    if (!status.showProgress) return
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            Modifier.background(Color(0xCC000000), RoundedCornerShape(12.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = Color.White)
            if (status.textResId != -1) {
                Text(stringResource(status.textResId), Modifier.padding(top = 12.dp), color = Color.White, fontSize = 14.sp)
            }
        }
    }
}
