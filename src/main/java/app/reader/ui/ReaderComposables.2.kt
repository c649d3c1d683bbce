/*
 * Builds the reader screen's bottom controls and the reading-settings dialog, and ties reader,
 * pager and audio state to BibleViewModel. Three effect composables each collect one StateFlow and
 * hand every new value to a BibleViewModel sync method. The play/pause button and the playing
 * indicator read the shared AudioPlayer object directly. ReaderBottomBar and ChapterTitleBar each
 * look up ReaderController through ServiceLocator and switch layout on its isAudioMode flag.
 * BookSettingPanel sends every pick through one save lambda that writes font, size and colour
 * together.
 */
package app.reader.ui

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.work.A_2
import app.audio.AudioPlayer
import app.audio2.AudioMessage as PlaybackStatus
import app.ui8.BibleViewModel
import app.bible.bean.ChapterShowBean as ChapterLocation
import app.bible.bean.ChapterPageBean as ReadingPosition
import app.fonts.AppFonts
import app.analytics2.ComposeHelpers as ServiceLocator
import app.reader.control.AudioController
import app.reader.control.ChapterNavigator
import androidx.compose.foundation.pager.PagerState as ReaderPager
import app.reader.state.ReaderController
import app.book.BookSetting
import app.theme.LocalAppColors
import app.theme.LocalAppIcons as LocalAppDrawables
import app.ui.dialog.AppDialog
import app.ui.modifier.clickAction as noRippleClickable
import androidx.compose.material3.Text as AppText
import app.util.isValidBook
import app.startup.MainViewModel
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.lifecycle.viewModelScope
import app.reminder2.VerseQuery
import app.ui8.LazyListContentLambda
import app.ui8.SaveBookSettingJob
import app.util.launchIo

@Composable
fun PlayBibleIcon() {
    val drawables = LocalAppDrawables.current
    // The icon has a fixed 66dp size, so PlayBibleButton's clickable box is exactly that size.
    Image(
        painter = painterResource(drawables.playBibleIcon),
        contentDescription = "play bible",
        modifier = Modifier.size(66.dp)
    )
}

@Composable
fun PlayPauseButton(index: Int) {
    val player = AudioPlayer
    // Seeding with the player's current status means the first frame shows the right icon instead
    // of waiting for the flow's first emission.
    val status = player.playbackState.collectAsState(initial = PlaybackStatus(player.status))
    val iconSize = 45.dp
    // The click reads status.value when the tap happens, so togglePlayback gets the latest
    // collected state together with the chapter index.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 17.dp)
            .size(iconSize)
            .clickable { AudioPlayer.togglePlayback(index, status.value) }
    ) {
        // Shows the play icon only while nothing is playing or loading
        val icon = if (!A_2.Z(status.value) && !player.isLoading()) {
            LocalAppDrawables.current.playIcon
        } else {
            LocalAppDrawables.current.pauseIcon
        }
        // The 0.5 scale draws the icon at half the 45dp box (22.5dp), while the clickable area
        // stays the full 45dp.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier.size(iconSize).scale(0.5f, 0.5f)
        )
    }
}

@Composable
fun ChapterSyncEffect(readerController: ReaderController, viewModel: BibleViewModel, pager: ReaderPager) {
    val currentChapter = readerController.currentChapter.collectAsState()
    // Keying on the chapter value restarts the effect on each change and cancels any sync still
    // running for the previous chapter.
    LaunchedEffect(currentChapter.value) {
        viewModel.syncChapter(currentChapter.value, pager, readerController)
    }
}

@Composable
fun PlayingChapterSyncEffect(viewModel: BibleViewModel, pager: ReaderPager) {
    val playingChapter = AudioPlayer.playingChapter.collectAsState()
    // Same pattern for the chapter the player is on, so the pager can follow playback.
    LaunchedEffect(playingChapter.value) {
        viewModel.syncPlayingChapter(playingChapter.value, pager)
    }
}

@Composable
fun PageChangeEffect(readerController: ReaderController, viewModel: BibleViewModel, position: ReadingPosition) {
    val page = readerController.currentPage.collectAsState()
    // Both keys restart the effect, so a new position object re-runs onPageChanged even when the
    // page number is unchanged.
    LaunchedEffect(page.value, position) {
        viewModel.onPageChanged(page.value, readerController)
    }
}

@Composable
fun PlayBibleButton(audioController: AudioController) {
    // viewModel() returns the BibleViewModel of the nearest ViewModelStoreOwner, so it is the same
    // instance BookSettingPanel gets under the same owner.
    val viewModel: BibleViewModel = viewModel()
    val context = LocalContext.current
    Box(modifier = Modifier.noRippleClickable { audioController.playBible(context, viewModel) }) {
        PlayBibleIcon()
    }
}

@Composable
fun BookSettingDialog(
    showState: MutableState<Boolean>,
    bookSetting: BookSetting,
    context: Context = LocalContext.current
) {
    // A remembered no-op keeps the same lambda across recompositions; the dismiss request itself
    // changes nothing here, so showState is the only way this code closes the dialog.
    val onDismiss = remember { {} }
    AppDialog(
        contentAlignment = Alignment.Center,
        showState = showState,
        onDismissRequest = onDismiss,
        content = {
            BookSettingPanel(bookSetting)
        }
    )
}

@Composable
fun ReaderBottomBar(
    location: ChapterLocation,
    viewModel: BibleViewModel,
    navigator: ChapterNavigator,
    audioController: AudioController
) {
    // The audio-mode flag comes from the ReaderController looked up by class, not from any
    // parameter, so callers cannot override it.
    val isAudioMode by ServiceLocator.get(ReaderController::class.java).isAudioMode.collectAsState()
    val bookSetting = viewModel.bookSetting.collectAsState()
    val showPlayButton = viewModel.showPlayButton.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom
    ) {
        val bottomSpace = 30.dp
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 15.dp, end = 15.dp, bottom = bottomSpace)
                .fillMaxWidth()
        ) {
            ChapterTitleBar(location, bookSetting.value, navigator)
            // The play button shares the title bar's ConstraintLayout and is left out whenever the
            // view model's showPlayButton flag is false.
            if (showPlayButton.value) {
                PlayBibleButton(audioController)
            }
        }
        // Outside audio mode the extra spacer adds another 30dp, so the title sits 60dp above the
        // bottom instead of 30dp.
        if (!isAudioMode) {
            Spacer(modifier = Modifier.height(bottomSpace))
        }
    }
}

@Composable
fun ChapterTitleBar(location: ChapterLocation, bookSetting: BookSetting, navigator: ChapterNavigator) {
    val isAudioMode by ServiceLocator.get(ReaderController::class.java).isAudioMode.collectAsState()
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .padding(horizontal = 18.dp, vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cross-fades between the compact chapter chip (audio mode) and the full title
        val chipAlpha by animateFloatAsState(if (isAudioMode) 1f else 0f)
        // The branch below switches as soon as isAudioMode changes, so the element that appears
        // fades in from 0 to 1, and the one it replaces leaves the layout at once.
        val titleAlpha by animateFloatAsState(if (isAudioMode) 0f else 1f)
        if (isAudioMode) {
            Box(modifier = Modifier.weight(1f).alpha(chipAlpha)) {
                // For an invalid book the chip gets a transparent background, an empty title and
                // no arrow, but it keeps its padding and still opens the chapter picker.
                val chipColor = if (isValidBook(location.bookInfoBean)) {
                    LocalAppColors.current.chipBackground
                } else {
                    Color.Transparent
                }
                val horizontalPadding = 13.dp
                val bottomPadding = 5.dp
                Row(
                    modifier = Modifier
                        .background(chipColor, RoundedCornerShape(19.5.dp))
                        .padding(start = horizontalPadding, top = 3.dp, end = horizontalPadding, bottom = bottomPadding)
                        .clickable { navigator.openChapterPicker(context) },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val book = location.bookInfoBean
                    val title = if (isValidBook(book)) {
                        // chapterPosition is zero-based; for example, position 2 of book "John"
                        // gives the title "John 3".
                        val chapterNumber = location.chapterPosition + 1
                        book.book + " " + chapterNumber
                    } else {
                        ""
                    }
                    AppText(
                        text = title,
                        fontSize = 18.sp,
                        maxLines = 1,
                        fontFamily = AppFonts.title,
                        color = bookSetting.getColorMode(LocalContext.current, isSystemInDarkTheme()).primaryColor
                    )
                    if (isValidBook(book)) {
                        // The arrow uses the title's primary colour, and its top padding matches
                        // the chip's 5dp bottom padding.
                        Icon(
                            painter = painterResource(2131231070),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 6.dp, top = bottomPadding)
                                .width(14.dp)
                                .height(9.dp),
                            tint = bookSetting.getColorMode(LocalContext.current, isSystemInDarkTheme()).primaryColor
                        )
                    }
                }
            }
            PlayingIndicator(chipAlpha)
        } else {
            // This title has no isValidBook check and uses the secondary colour, unlike the chip,
            // which uses the primary one.
            Text(
                text = location.bookInfoBean.book + " " + (location.chapterPosition + 1),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
                    .alpha(titleAlpha),
                color = bookSetting.getColorMode(LocalContext.current, isSystemInDarkTheme()).secondaryColor,
                fontSize = 16.sp,
                fontFamily = AppFonts.title,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )
        }
    }
}

/**
 * The reading settings in the reader's settings dialog, composed of the first commit's pieces: the font grid and the
 * colour row (ui8.LazyListContentLambda, ListItemRenderer2 kinds 2 and 0) and the size tabs (reminder2.VerseQuery's
 * row, kind 1), each framing the current value; a pick saves the setting with that value changed (SaveBookSettingJob).
 */
@Composable
fun BookSettingPanel(bookSetting: BookSetting) {
    showSettingsContent(ServiceLocator.get(MainViewModel::class.java), bookSetting)
    val viewModel: BibleViewModel = viewModel()
    // Each save launches SaveBookSettingJob on an IO coroutine in viewModelScope with all three
    // values. Each picker passes its new value plus the two current ones, so one pick changes one
    // setting.
    val save = { font: Int, size: Int, color: Int -> viewModel.viewModelScope.launchIo { SaveBookSettingJob(font, size, color, viewModel)(this) } }
    Column(
        modifier = Modifier.background(LocalAppColors.current.screenBackground, RoundedCornerShape(12.dp)).padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.height(100.dp)) {
            // The picked font is cast to Int, and the size slot is filled from bookSetting.status
            // together with the current colour.
            LazyListContentLambda(bookSetting.font) { save(it as Int, bookSetting.status, bookSetting.color) }(this)
        }
        // The size row marks the option whose code matches sizeOption().code, and the chosen size
        // replaces the size argument only.
        LazyRow { VerseQuery(-1, bookSetting.sizeOption().code) { save(bookSetting.font, it, bookSetting.color) }(this) }
        // The current colour is given as the ordinal of getBookColor(), and the picked value is
        // cast to Int before saving.
        LazyRow { LazyListContentLambda({ save(bookSetting.font, bookSetting.status, it as Int) }, bookSetting.getBookColor().ordinal)(this) }
    }
}

/** The playing chapter's progress ring beside the chapter chip in audio mode, at [alpha]. */
@Composable
fun PlayingIndicator(alpha: Float) {
    // The alpha comes from the caller, so the progress ring fades together with the chapter chip.
    Box(modifier = Modifier.alpha(alpha)) {
        AudioProgressIndicator()
    }
}
