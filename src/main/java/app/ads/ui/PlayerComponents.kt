/*
 * Builds a Compose bottom-sheet audio player and a few unrelated helpers. AudioPlayerSheet keeps
 * four dialog flags and tracks the screen size, then fills an AppBottomSheet with
 * RenderBoxContent. RenderBoxContent stacks a cover image, the chapter title, a toolbar, a seek
 * slider, the playback buttons and a closing row. Several pieces read the AudioPlayer.instance and
 * AudioDownloadManager.instance singletons directly, while chapter, speed, voice and play toggles
 * go through BibleViewModel. Each toolbar tap runs its own callback and then the sheet's
 * onDismiss. The helpers at the end add a border, close a Closeable while keeping an earlier
 * error, shrink a Size, and turn zzadk records into Firebase MultiFactorInfo objects.
 */
package app.ads.ui

import android.app.Activity
import android.text.TextUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.work.A_2
import app.audio2.AudioDownloader as AudioDownloadManager
import app.audio2.AudioMessage
import app.audio2.AudioPlayerManager as AudioPlayer
import app.audio2.PlaybackState as PlayerStatus
import app.theme.appColors
import app.ui6.AppHelpers.getIntPref
import app.common.isDownloaded
import app.common.ScreenSizeObserver
import app.startup.MainViewModel as DownloadTarget
import app.download.DownloadDialog
import app.model.ListItem as DownloadItem
import app.download.DownloadItemContent
import app.ads.ContextCallback as PlaybackPrefs
import app.playback.progressFraction
import app.downloads.DownloadViewModel
import app.downloads.DownloadManagerViewModel as PlayerViewModel
import app.player.drawDownloadProgress
import app.player.playNext
import app.player.playPrevious
import app.player.togglePlayMode
import app.fonts.AppFonts
import app.theme.LocalAppColors
import app.theme.LocalAppIcons
import app.timer.ui.TimerDialog
import app.common.BottomSheetDialog as AppBottomSheet
import app.render.showAlertDialog as VoiceDialog
import app.ads.ui.PlaySpeedSheet as SpeedDialog
import app.ui.util.iconTint
import app.ui.modifier.clickAction as noRippleClickable
import app.ui8.BibleViewModel
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzadk
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import java.io.Closeable
import java.util.ArrayList
import kotlin.math.max
import kotlinx.coroutines.flow.filterIsInstance

@Composable
fun ProgressRing(onClick: () -> Unit, onDismiss: () -> Unit) {
    val dm = AudioDownloadManager.instance
    // Starts from dm.currentEvent(), so the ring draws the current download state in the first
    // frame, before eventFlow emits anything.
    val downloadMessage = dm.eventFlow.collectAsState(dm.currentEvent())
    val density = LocalDensity.current

    // strokeWidth and ringSize are pixel counts: Int.toDp() below treats them as pixels and
    // converts them with the current density.
    val strokeWidth = remember { 8 }
    val ringSize = remember { 20 }
    // Each of the four corners is a quarter circle with the stroke width as its diameter, so
    // together they add up to one full circle of length π·d. At density 2, 8 px becomes 4 dp and
    // cornerArc ≈ 12.57.
    val cornerArc = remember { with(density) { strokeWidth.toDp().value } * 3.141592653589793 }
    val quarterArc = remember { cornerArc / 4f }
    // Gives the straight part of each side, which is the ring width minus the two corner radii
    // (one stroke width). At density 2, 20 px − 8 px gives 10 − 4 = 6, so the perimeter is ≈ 12.57
    // + 24 = 36.57.
    val sideLength = remember { with(density) { ringSize.toDp().value * 1f - strokeWidth.toDp().value * 1f } }
    // Full length of the rounded frame that the progress is drawn along
    val perimeter = remember { cornerArc * 1f + sideLength * 4f }

    val trackColor = LocalAppColors.current.textSecondary
    val progressColor = LocalAppColors.current.accent

    Box(
        modifier = Modifier
            .size(28.dp)
            .noRippleClickable {
                // onClick runs before onDismiss, so the download dialog flag is already set when
                // the sheet is asked to close.
                onClick()
                onDismiss()
            },
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.size(ringSize.dp)) {
            drawDownloadProgress(
                perimeter,
                ringSize,
                sideLength,
                strokeWidth,
                quarterArc,
                trackColor,
                progressColor,
                downloadMessage.value
            )
        }
        // The tint depends on whether the current download message counts as downloaded, and it
        // updates each time eventFlow emits.
        val icon = painterResource(2131231061)
        val iconModifier = Modifier.size(28.dp)
        val fallbackTint =
            if (isDownloaded(downloadMessage.value)) Color(0xFFAD7F48)
            else Color(0x66272A2E)
        Image(
            painter = icon,
            contentDescription = null,
            modifier = iconModifier,
            colorFilter = iconTint(
                if (isDownloaded(downloadMessage.value)) Color(0xFFAD7F48) else Color(0x66FFFFFF),
                fallbackTint
            )
        )
    }
}

/**
 * Has a fixed height, and the sheet's scrollable column gives its space in this order: cover
 * image, title, toolbar, slider, playback buttons, a 1 dp divider, then a tappable close row.
 */
@Composable
fun RenderBoxContent(
    viewModel: BibleViewModel,
    isPlaying: Boolean,
    height: Dp,
    onSpeedClick: () -> Unit,
    onListClick: () -> Unit,
    onTimerClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val background = LocalAppColors.current.background
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(background)
            .verticalScroll(rememberScrollState())
    ) {
        Image(
            painter = painterResource(2131231262),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 22.dp, end = 22.dp)
                .fillMaxWidth()
                .weight(0.53f)
                .clip(RoundedCornerShape(30.dp)),
            contentScale = ContentScale.Crop
        )
        ShowChapterHeader(viewModel)
        // All four dialog callbacks and onDismiss go straight to the toolbar. No other child gets
        // them.
        PlayerToolbar(viewModel, onSpeedClick, onListClick, onTimerClick, onDownloadClick, onDismiss)
        ProgressSlider()
        PlaybackControls(viewModel, isPlaying)

        val dividerColor = LocalAppColors.current.divider
        Box(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(dividerColor)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.11f)
                .noRippleClickable { onDismiss() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(2131951747),
                color = LocalAppColors.current.textPrimary,
                fontSize = 18.sp,
                fontFamily = AppFonts.medium,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp
            )
        }
    }
}

/**
 * Asks playerViewModel to load downloads when this composable enters composition.
 */
@Composable
fun ObserveSelectionEffect(
    playerViewModel: PlayerViewModel,
    downloadViewModel: DownloadViewModel
) {
    // The flag lives as long as this composable stays in composition, so loadDownloads runs once
    // per entry, not on every recomposition.
    val isFirstLaunch = remember { mutableStateOf(true) }

    // When the flag turns false, this branch drops the LaunchedEffect, so it is not started again
    // until the composable leaves composition and comes back.
    if (isFirstLaunch.value) {
        LaunchedEffect(Unit) {
            playerViewModel.loadDownloads()
            isFirstLaunch.value = false
        }
    }
}

@Composable
fun ShowAudioPlayer(
    viewModel: BibleViewModel,
    isPlaying: Boolean
) {
    val player = AudioPlayer.instance
    // filterIsInstance passes on only AudioMessage emissions. The initial value wraps
    // player.playState, so the button shows the current state before positionFlow emits.
    val playerState = player.positionFlow.filterIsInstance<AudioMessage>().collectAsState(AudioMessage(player.playState))

    // The key is isPlaying, so the first value and every later change to isPlaying are
    // reported.
    LaunchedEffect(isPlaying) {
        viewModel.onPlayStateChanged(isPlaying)
    }

    Box(modifier = Modifier.padding(start = 64.dp, end = 64.dp).size(60.dp)) {
        // While the status is DOWNLOADING, a spinner takes the place of the button, so no tap can
        // reach togglePlayback until the status changes.
        if (playerState.value.audioStatus == PlayerStatus.DOWNLOADING) {
            CircularProgressIndicator(
                modifier = Modifier.matchParentSize().padding(5.dp),
                color = LocalAppColors.current.accent
            )
        } else {
            // The icon is chosen by A_2.Z applied to the latest AudioMessage.
            val icon = painterResource(if (A_2.Z(playerState.value)) 2131231051 else 2131230964)
            Image(
                painter = icon,
                contentDescription = "select voice",
                modifier = Modifier.matchParentSize().noRippleClickable {
                    // Passes the latest collected state, so the view model decides the toggle from
                    // what the button is showing.
                    viewModel.togglePlayback(playerState.value)
                }
            )
        }
    }
}

@Composable
fun AudioPlayerSheet(
    showState: MutableState<Boolean>,
    downloadTarget: DownloadTarget,
    viewModel: BibleViewModel,
    isPlayingState: State<Boolean>,
    onNavigate: () -> Unit,
    onDismiss: () -> Unit
) {
    // viewModel() gives the instance scoped to the nearest ViewModelStoreOwner, so these view
    // models outlive the sheet's own composition.
    val playerViewModel: PlayerViewModel = viewModel()
    val downloadViewModel: DownloadViewModel = viewModel()
    ObserveSelectionEffect(playerViewModel, downloadViewModel)

    val context = LocalContext.current
    // Each flag belongs to one dialog. The sheet callbacks set their flag to true, and each
    // dialog's close callbacks set it back to false.
    val speedDialog = remember { mutableStateOf(false) }
    val voiceDialog = remember { mutableStateOf(false) }
    val timerDialog = remember { mutableStateOf(false) }
    val downloadDialog = remember { mutableStateOf(false) }
    val screenSize = remember { mutableStateOf(Size.Zero) }
    // screenSize stays Size.Zero until the observer reports, and until then sheetHeight is 0 dp.
    ScreenSizeObserver { size -> screenSize.value = size }

    val density = LocalDensity.current
    // The sheet takes 82% of the screen height
    val sheetHeight = remember(screenSize.value) {
        // The value is recomputed only when screenSize changes. A 2000 px tall screen at density
        // 2.5 is 800 dp, which gives a sheet 656 dp tall.
        with(density) { screenSize.value.height.toDp() } * 0.82f
    }

    AppBottomSheet(
        showState = showState,
        onDismissRequest = onDismiss
    ) {
        // The sheet reads isPlayingState.value here, so a change to the playing state recomposes
        // the sheet content.
        RenderBoxContent(
            viewModel,
            isPlayingState.value,
            sheetHeight,
            { speedDialog.value = true },
            { voiceDialog.value = true },
            { timerDialog.value = true },
            { downloadDialog.value = true },
            onDismiss
        )
    }

    // Both close callbacks only clear downloadDialog. Navigation goes through onNavigate.
    DownloadDialog(
        downloadTarget,
        downloadDialog,
        downloadViewModel,
        playerViewModel,
        { downloadDialog.value = false },
        onNavigate,
        { downloadDialog.value = false }
    )
    SpeedDialog(
        speedDialog,
        { option -> viewModel.selectSpeed(context, option) },
        { speedDialog.value = false },
        onNavigate
    )
    VoiceDialog(
        voiceDialog,
        { voice -> viewModel.selectVoice(context, voice) },
        { voiceDialog.value = false },
        onNavigate
    )
    // Both the dismiss and confirm callbacks clear only the timer flag.
    TimerDialog(
        timerDialog,
        { timerDialog.value = false },
        { timerDialog.value = false },
        onNavigate
    )
}

@Composable
fun PlayModeButton() {
    val context = LocalContext.current

    // The play mode is cached after it was read from the preferences once
    val isLoopMode = remember {
        // The value -1 marks the mode as not read yet. Only then is the "play_bible_mode"
        // preference loaded through getIntPref.
        if (PlaybackPrefs.bibleMode == -1 && context != null) {
            PlaybackPrefs.bibleMode = getIntPref(context, 0, "play_bible_mode")
        }
        // If the preference still yields -1, the mode falls back to 0, so later reads never
        // trigger another preference lookup.
        if (PlaybackPrefs.bibleMode == -1) {
            PlaybackPrefs.bibleMode = 0
        }
        // Only mode 1 counts as loop mode. Any other stored value shows the sequential icon.
        mutableStateOf(PlaybackPrefs.bibleMode == 1)
    }

    val icon = if (isLoopMode.value) {
        LocalAppIcons.current.repeatIcon
    } else {
        LocalAppIcons.current.sequentialIcon
    }

    Image(
        painter = painterResource(icon),
        contentDescription = "",
        modifier = Modifier.size(28.dp).noRippleClickable { togglePlayMode(context, isLoopMode) }
    )
}

@Composable
fun PlaybackControls(viewModel: BibleViewModel, isPlaying: Boolean) {
    // The cast needs a Compose tree hosted directly in an Activity. Any other Context fails here
    // with a ClassCastException.
    val activity = LocalContext.current as Activity

    Row(
        modifier = Modifier.padding(top = 32.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(2131230968),
            contentDescription = "select voice",
            modifier = Modifier.size(32.dp).noRippleClickable { playPrevious(activity) }
        )
        // The play/pause button sits between the previous and next buttons, which call
        // playPrevious and playNext with the Activity.
        ShowAudioPlayer(viewModel, isPlaying)
        Image(
            painter = painterResource(2131230962),
            contentDescription = "select voice",
            modifier = Modifier.size(32.dp).noRippleClickable { playNext(activity) }
        )
    }
}

@Composable
fun ProgressSlider() {
    // Both states are seeded from getPosition(), so the slider and the time labels show the
    // current position before durationFlow emits.
    val sliderValue = remember { mutableStateOf(progressFraction(AudioPlayer.instance.getPosition())) }
    val playbackProgress = remember { mutableStateOf(AudioPlayer.instance.getPosition()) }
    val isDragging = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        AudioPlayer.instance.durationFlow.collect { progress ->
            playbackProgress.value = progress
            // While the user drags, new progress still updates the time labels but does not move
            // the thumb, so the drag is not undone by incoming updates.
            if (!isDragging.value) {
                sliderValue.value = progressFraction(progress)
            }
        }
    }

    Slider(
        value = sliderValue.value,
        onValueChange = { value ->
            isDragging.value = true
            sliderValue.value = value
        },
        modifier = Modifier
            .padding(start = 29.dp, top = 12.dp, end = 29.dp)
            .fillMaxWidth()
            .height(4.dp)
            .clip(RoundedCornerShape(8.dp)),
        onValueChangeFinished = {
            AudioPlayer.instance.seekTo(sliderValue.value)
            isDragging.value = false
        },
        colors = SliderDefaults.colors(
            thumbColor = appColors().accent,
            inactiveTrackColor = appColors().track,
            activeTrackColor = appColors().accent
        )
    )

    Row(
        modifier = Modifier.padding(start = 29.dp, top = 6.dp, end = 29.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        val position = playbackProgress.value.currentDuration
        // Zero and negative positions show as "00:00". Otherwise the milliseconds are cut to whole
        // seconds, so 125,900 ms becomes 125 s and "02:05".
        val positionText = if (position <= 0L) {
            "00:00"
        } else {
            val seconds = position / 1000
            // %02d sets a minimum width only, so minutes do not wrap: 6,000,000 ms gives "100:00".
            String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
        Text(
            text = positionText,
            color = appColors().textSecondary,
            fontSize = 16.sp,
            fontFamily = AppFonts.number,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )

        val duration = playbackProgress.value.totalDuration
        // Uses the same formatting as the position label. For example, 3,600,000 ms becomes
        // "60:00".
        val durationText = if (duration <= 0L) {
            "00:00"
        } else {
            val seconds = duration / 1000
            String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
        Text(
            text = durationText,
            color = appColors().textSecondary,
            fontSize = 16.sp,
            fontFamily = AppFonts.number,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}

@Composable
fun ShowTitleBlock(
    viewModel: BibleViewModel,
    onSpeedClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Adds "x" to the speed label, so a label of "1.5" shows as "1.5x". The text updates each time
    // playbackSpeed emits.
    val speedText = viewModel.playbackSpeed.collectAsState().value.label.plus("x")

    Text(
        text = speedText,
        modifier = Modifier.noRippleClickable {
            onSpeedClick()
            onDismiss()
        },
        color = LocalAppColors.current.textSecondary,
        fontSize = 20.sp,
        fontFamily = AppFonts.number
    )
}

@Composable
fun PlayerToolbar(
    viewModel: BibleViewModel,
    onSpeedClick: () -> Unit,
    onListClick: () -> Unit,
    onTimerClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Five controls are spaced evenly in this order: list, play mode, timer, speed and download
    // ring.
    Row(
        modifier = Modifier.padding(start = 29.dp, top = 27.dp, end = 29.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(LocalAppIcons.current.listIcon),
            contentDescription = "select voice",
            modifier = Modifier.size(28.dp).noRippleClickable {
                // Each tap runs the control's callback and then onDismiss.
                onListClick()
                onDismiss()
            }
        )
        PlayModeButton()
        ShowCountdownLabel(onTimerClick, onDismiss)
        ShowTitleBlock(viewModel, onSpeedClick, onDismiss)
        ProgressRing(onDownloadClick, onDismiss)
    }
}

@Composable
fun ShowCountdownLabel(onTimerClick: () -> Unit, onDismiss: () -> Unit) {
    // A timerEnd value above zero counts as an active countdown. Zero or below shows the idle
    // timer icon with no text.
    val countdown = AudioPlayer.instance.timerEnd.collectAsState()
    val isCounting = countdown.value > 0L

    Column(
        modifier = Modifier
            .height(37.dp)
            .offset(y = if (isCounting) 0.dp else (-5).dp)
            .noRippleClickable {
                onTimerClick()
                onDismiss()
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val icon = if (isCounting) {
            LocalAppIcons.current.timerActiveIcon
        } else {
            LocalAppIcons.current.timerIcon
        }
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.width(28.dp).weight(1f).fillMaxHeight(),
            contentScale = ContentScale.Fit
        )

        if (isCounting) {
            val time = if (isCounting) {
                val remaining = countdown.value
                if (remaining <= 0L) {
                    "00:00"
                } else {
                    val seconds = remaining / 1000
                    // Shows the remaining value in minutes and seconds, so 90,000 gives "01:30".
                    String.format("%02d:%02d", seconds / 60, seconds % 60)
                }
            } else {
                " "
            }
            Text(
                text = time,
                modifier = Modifier.padding(top = 5.dp),
                color = LocalAppColors.current.textSecondary,
                fontSize = if (isCounting) 13.sp else 1.sp,
                fontFamily = AppFonts.small,
                lineHeight = 12.sp
            )
        }
    }
}

@Composable
fun OptionChip(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // Chains clip, background, border, click handler and padding. The padding comes after
    // clickable, so the touch area includes the 9 dp vertical padding.
    val shapedModifier = modifier.clip(RoundedCornerShape(8.dp))
    // Enabled chips use alpha 0.1 for the fill, 0.25 for the border and 1 for the text. Disabled
    // chips use 0.05, 0.1 and 0.4.
    val backgroundColor = LocalAppColors.current.accent.copy(alpha = if (enabled) 0.1f else 0.05f)
    val filledModifier = shapedModifier.background(backgroundColor)
    val borderColor = LocalAppColors.current.accent.copy(alpha = if (enabled) 0.25f else 0.1f)
    val borderedModifier = ColoredBorder(0.5.dp, borderColor, filledModifier, RoundedCornerShape(8.dp))

    var clickModifier: Modifier = Modifier
    // When disabled, no clickable modifier is added at all, so taps are ignored and no ripple
    // shows.
    if (enabled) {
        clickModifier = clickModifier.clickable { onClick() }
    }

    Box(
        modifier = borderedModifier.then(clickModifier).padding(vertical = 9.dp),
        contentAlignment = Alignment.Center
    ) {
        Material3Text(
            text = text,
            color = LocalAppColors.current.accent.copy(alpha = if (enabled) 1f else 0.4f),
            fontSize = 13.sp,
            fontFamily = AppFonts.medium
        )
    }
}

@Composable
fun ShowChapterHeader(viewModel: BibleViewModel) {
    val chapter = viewModel.chapterInfo.collectAsState().value
    // A negative bookIndex shows an empty title. Otherwise chapterIndex is zero-based, so index 0
    // is shown as chapter 1 after the book name.
    val title = if (chapter.bookIndex >= 0) {
        val chapterNumber = chapter.chapterIndex + 1
        chapter.bookName + " " + chapterNumber
    } else {
        ""
    }

    Text(
        text = title,
        modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
        color = LocalAppColors.current.title,
        fontSize = 24.sp,
        fontFamily = AppFonts.title,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp
    )
}

@Composable
fun DownloadItemCard(
    item: DownloadItem,
    isDownloading: Boolean,
    isDownloaded: Boolean,
    onDownload: () -> Unit,
    onPause: () -> Unit,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
    onItemClick: () -> Unit
) {
    // The card shape and shadow come from the Surface. The callbacks and flags are passed to
    // DownloadItemContent in that composable's own argument order, which differs from this one's.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp),
        shape = RoundedCornerShape(14.dp),
        color = LocalAppColors.current.background,
        tonalElevation = 0.dp,
        shadowElevation = 3.dp
    ) {
        DownloadItemContent(item, onItemClick, isDownloading, onCancel, isDownloaded, onDownload, onPause, onDelete)
    }
}

/**
 * Wraps the color in a SolidColor brush and adds the border after the modifiers already in the
 * chain, so it is drawn over their background.
 */
fun ColoredBorder(width: Dp, color: Color, modifier: Modifier, shape: Shape): Modifier {
    return modifier.border(width, SolidColor(color), shape)
}

/**
 * With no earlier error, an exception from close() propagates. With an earlier error, a close
 * failure is attached to it as a suppressed exception and not thrown, so the first error is kept.
 */
fun CloseSafely(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

/**
 * Compares two Int values by value.
 */
fun EqualInts(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Takes amount off both the width and the height, never going below zero. Size(10, 4) shrunk by 6
 * gives Size(4, 0).
 */
fun ShrinkSize(size: Size, amount: Float): Size {
    return Size(
        max(
            0.0f,
            size.width - amount
        ), max(
        0.0f,
            size.height - amount)
    )
}

/**
 * A null input gives null. When zzf() is not empty, a PhoneMultiFactorInfo is built and this
 * branch wins even if zzc() is also set.
 */
fun ToMultiFactorInfo(info: zzadk?): MultiFactorInfo? {
    if (info == null) {
        return null
    }
    if (!TextUtils.isEmpty(info.zzf())) {
        return PhoneMultiFactorInfo(info.zze(), info.zzd(), info.zza(), Preconditions.checkNotEmpty(info.zzf()))
    }
    // Without a zzf() value, a non-null zzc() gives a TotpMultiFactorInfo. A record with neither
    // maps to null.
    return if (info.zzc() != null) {
        TotpMultiFactorInfo(
            info.zze(),
            info.zzd(),
            info.zza(),
            Preconditions.checkNotNull(info.zzc(), "totpInfo cannot not be null.")
        )
    } else {
        null
    }
}

/**
 * A null or empty input gives a new empty list. Otherwise each record is converted in order and
 * null results are dropped, so three records where one has neither field give a list of two.
 */
fun ToMultiFactorInfoList(infos: MutableList<zzadk>?): ArrayList<MultiFactorInfo> {
    return if (infos != null) {
        if (!infos.isEmpty()) {
            val result = ArrayList<MultiFactorInfo>()
            val iterator = infos.iterator()

            while (iterator.hasNext()) {
                val info = iterator.next()
                val multiFactorInfo = ToMultiFactorInfo(info)
                if (multiFactorInfo != null) {
                    result.add(multiFactorInfo)
                }
            }

            result
        } else {
            ArrayList()
        }
    } else {
        ArrayList()
    }
}
