/*
 * Compose pieces of a Bible reader screen: effects that hand remembered state to jobs (permission
 * request, chapter display, full-screen ad, end of playback), a scroll-direction tracker for a
 * lazy list, and the audio player bar. The player bar reads the shared AudioPlayerManager.instance
 * flows for play state, position and progress, and taps call pause or play on that same instance.
 * ChapterContent switches between the full bar and CompactPlayerBar on the BibleViewModel
 * showPlayerBar flag. onPlayClick sets that flag before it starts playback, so the first tap on
 * the compact button also opens the full bar.
 */
package app.reader.ui

import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ads.ui.AdContainer
import app.ads.ui.AdContent
import app.ads.ui.AdScreens
import app.ui.ActionDispatcher3
import app.ui.ViewCallback as BooleanCallback
import app.audio2.AudioPlayerManager
import app.audio2.PlaybackState
import app.bible.bean.ChapterShowBean
import androidx.compose.foundation.pager.PagerState
import holy.bible.kjv.verse.audio.R
import app.analytics2.ComposeHelpers as ServiceRegistry
import app.startup.MainViewModel
import app.theme.LocalAppColors
import androidx.compose.runtime.LaunchedEffect as KeyedEffect
import app.ui.modifier.clickAction as noRippleClickable
import app.ui8.BibleViewModel
import app.ui8.ScrollDirection
import app.ui8.AngleAnimationJob
import app.ui8.FinishPlayHandler
import app.audio2.AudioMessage
import androidx.compose.runtime.MutableState
import app.ui8.loadFullScreenAd
import app.ui8.StartOnce
import app.ui8.RequestPermissionJob
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import app.audio2.AudioProgress
import app.ui.modifier.clickAction

@Composable
fun RequestPermissionEffect() {
    // Runs the permission request again whenever the granted flag changes.
    val context = LocalContext.current as Activity
    val isGranted = remember { mutableStateOf(true) }
    LaunchedEffect(isGranted.value) {
        // The job gets the flag itself, so it can write the result back, and it runs in the
        // effect's coroutine scope.
        RequestPermissionJob(isGranted, context, null).invoke(this, null)
    }
}

@Composable
fun ViewModelStateEffect() {
    val viewModel: BibleViewModel = viewModel()
    val state = viewModel.chapterShowStateAlias.collectAsState()
    val show = remember { mutableStateOf(false) }
    // The effect is keyed on show, so StartOnce runs on first composition and again only when show
    // changes. It receives show, the collected chapter state and the view model.
    KeyedEffect(show.value) {
        StartOnce(show, state as MutableState<*>, null, viewModel).invoke(this, null)
    }
}

@Composable
fun TrackScrollPosition(state: LazyListState, onScroll: (ScrollDirection) -> Unit) {
    // Nothing is reported while the list is idle, and the remembered baseline below is only
    // reached during a scroll.
    if (!state.isScrollInProgress) return

    val lastIndex = remember {
        // The baseline is built with the same formula as currentIndex, so the first frame of a
        // scroll compares equal and reports no direction.
        mutableStateOf(state.firstVisibleItemIndex + state.layoutInfo.visibleItemsInfo.lastIndex)
    }

    try {
        // This is the first visible index plus the last position among the visible items. For
        // example, if item 10 is first and five items are visible, the result is 10 + 4 = 14.
        val currentIndex = state.firstVisibleItemIndex + state.layoutInfo.visibleItemsInfo.lastIndex
        // last() throws when no items are visible, and that case lands in the catch below.
        val last = state.layoutInfo.visibleItemsInfo.last()
        val lastAvailableIndex = state.layoutInfo.totalItemsCount - 1

        // The last item of the list is visible.
        if (last.index == lastAvailableIndex) {
            onScroll(ScrollDirection.LAST_ITEM)
        } else if (currentIndex != lastIndex.value) {
            // Moving from 14 to 15 reports DOWN, and moving from 14 to 13 reports UP.
            if (currentIndex > lastIndex.value) {
                onScroll(ScrollDirection.DOWN)
            } else if (currentIndex < lastIndex.value) {
                onScroll(ScrollDirection.UP)
            }
            // The baseline moves only when the index has changed, so later frames compare against
            // the newest position.
            lastIndex.value = currentIndex
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// ---------------------------------------------------------------------------
// Navigation buttons
// ---------------------------------------------------------------------------

@Composable
fun ShowPreviousButton() {
    // The arrow is drawn at half opacity with an empty content description.
    Image(
        painterResource(R.drawable.ic_navigate_before),
        contentDescription = "",
        modifier = Modifier.size(42.dp).alpha(0.5f)
    )
}

@Composable
fun BackHandler(callback: BooleanCallback) {
    // Outside an Activity nothing happens and the callback is never called.
    val activity = LocalContext.current as? Activity ?: return
    // Keyed on Unit, the callback runs once when this enters composition, not on recompositions,
    // and disposal does nothing.
    DisposableEffect(Unit) {
        callback(activity)
        onDispose { }
    }
}

@Composable
fun ShowNextButton() {
    Image(
        painterResource(R.drawable.ic_navigate_next),
        contentDescription = "",
        modifier = Modifier.size(42.dp).alpha(0.5f)
    )
}

/**
 * Hands the list to [onItem] whenever the list or the current page of [refreshBean] (the reader's pager) changes.
 */
@Composable
fun VerseList(list: List<*>, refreshBean: PagerState, onItem: (List<*>, Int) -> Unit) {
    // Reading the current page here makes it an effect key, so a page change relaunches the
    // effect.
    val initialScrollIndex = rememberUpdatedState(refreshBean.currentPage).value
    LaunchedEffect(list, initialScrollIndex) {
        // The page is read again when the effect runs. On page 3 this calls onItem(list, 3).
        onItem(list, refreshBean.currentPage)
    }
}

@Composable
fun ShowAccessGate(onFinish: () -> Unit) {
    val mainVm = ServiceRegistry.get(MainViewModel::class.java)
    val context = LocalContext.current as Activity
    // The readiness flag is saveable, so a gate that has opened stays open when the state is
    // restored.
    val isReady = rememberSaveable { mutableStateOf(false) }
    // The content section reports back once it is done; otherwise the gate opens right away.
    if (!isReady.value && AdScreens.isTraceEnabled()) {
        ServiceRegistry.ContentSection { isReady.value = it }
    } else if (!isReady.value) {
        isReady.value = true
    }
    // Until the gate opens, none of the ad loading below is composed.
    if (!isReady.value) return

    // These are remembered state. The callback's assignments cause a recomposition, and they keep
    // their values across recompositions.
    var loadedAd by remember { mutableStateOf<Any?>(null) }
    var adView by remember { mutableStateOf<Any?>(null) }
    val viewModel: BibleViewModel = viewModel()
    val screenConfig = viewModel.screenConfig.collectAsState()
    val isShown = remember { mutableStateOf(false) }
    val isLoaded = remember { mutableStateOf(false) }
    // The loader runs again whenever the screen config or the loaded flag changes.
    KeyedEffect(screenConfig.value, isLoaded.value) {
        // The loader gets the loaded and shown flags, the activity, the config state, onFinish and
        // the main view model. Its callback stores the ad and view in remembered state, which
        // recomposes the container.
        loadFullScreenAd(isLoaded, isShown, context, screenConfig, onFinish, mainVm) { ad, view ->
            loadedAd = ad
            adView = view
        }
    }
    // The container always draws the latest ad, view and loaded flag, including before anything
    // has loaded.
    AdContainer {
        AdContent(loadedAd, adView, isLoaded.value)
    }
}

// ============================================================
// Helper composables
// ============================================================

@Composable
fun ChapterContent(
    modifier: Modifier,
    indicatorState: Int,
    chapter: ChapterShowBean,
    viewModel: BibleViewModel,
    actions: ActionDispatcher3
) {
    val context = LocalContext.current
    // This flag picks the full bar or the compact button below.
    val showPlayerBar = viewModel.showPlayerBar.collectAsState()
    val audioStatus = AudioPlayerManager.instance.playStateFlow.collectAsState()
    // FinishPlayHandler runs again on every change of the player's play state.
    LaunchedEffect(audioStatus.value) {
        FinishPlayHandler(viewModel, actions, context, audioStatus as MutableState<*>, null).invoke(this, null)
    }
    // The empty click handler keeps touches from reaching the content below.
    Box(
        modifier = modifier.height(66.dp).noRippleClickable { },
        contentAlignment = Alignment.Center
    ) {
        if (showPlayerBar.value) {
            // The border, shadow and background share the same 39dp rounded shape, so their
            // outlines match.
            Row(
                modifier = Modifier
                    .border(0.5.dp, Color(0xFFCCB08F), RoundedCornerShape(39.dp))
                    .shadow(
                        elevation = 8.dp,
                        shape = RoundedCornerShape(39.dp),
                        ambientColor = Color(0x33000000),
                        spotColor = Color(0x33000000)
                    )
                    .background(LocalAppColors.current.cardBackground, RoundedCornerShape(39.dp)),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The children are the rotating play button, then the play/pause mark, then the
                // progress bar, spaced evenly.
                PlayBibleSection(chapter, actions)
                statusIndicator(indicatorState)
                readingProgressBar()
            }
        } else {
            CompactPlayerBar(actions)
        }
    }
}

@Composable
fun PlayBibleSection(chapter: ChapterShowBean, actions: ActionDispatcher3) {
    val player = AudioPlayerManager.instance
    // The initial message wraps the player's current play state, so the first frame has a value
    // before the flow emits.
    val playbackState = player.positionFlow.collectAsState(AudioMessage(player.playState))
    val viewModel: BibleViewModel = viewModel()
    // The rotation starts at 0 degrees, and the angle state is handed to the animation job along
    // with it.
    val rotation = remember { Animatable(0f) }
    val angle = remember { mutableStateOf(0f) }
    // Each new position message relaunches AngleAnimationJob, which drives the rotation.
    LaunchedEffect(playbackState.value) {
        AngleAnimationJob(rotation, playbackState as MutableState<AudioMessage>, angle)(this)
    }
    Box(
        modifier = Modifier
            .padding(start = 3.dp, top = 3.dp, bottom = 3.dp)
            .size(50.dp)
            .graphicsLayer { rotationZ = rotation.value }
            .noRippleClickable { viewModel.onPlayClick(actions) },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painterResource(2131231063),
            contentDescription = "play bible",
            modifier = Modifier.size(44.dp).clip(CircleShape)
        )
        // Box children are drawn in order, so this 2.8dp ring sits over the image, and the cover
        // and number are drawn on top of it.
        Box(Modifier.border(2.8.dp, Color(0xFFD2D2D2), CircleShape).size(50.dp))
        bookCoverImage(chapter)
        ItemSelector(chapter)
    }
}

// ---------------------------------------------------------------------------
// The pieces of the player bar that ChapterContent and PlayBibleSection draw
// ---------------------------------------------------------------------------

/** The play/pause mark of the player bar; a tap pauses or plays. [state] is the caller's indicator value. */
@Composable
fun statusIndicator(state: Int) {
    val player = AudioPlayerManager.instance
    // The icon follows the flow, but the tap below asks the player directly whether it is playing.
    val playState = player.playStateFlow.collectAsState()
    Image(
        painterResource(if (playState.value == PlaybackState.PLAYING) R.drawable.ic_stat_pause_light else R.drawable.ic_stat_play_light),
        contentDescription = "play state",
        modifier = Modifier.size(28.dp).clickAction {
            if (player.isPlaying()) player.pause() else player.play()
        }
    )
}

/** How far the current chapter's audio has played, from the player's progress events. */
@Composable
fun readingProgressBar() {
    // Before the first progress event, both durations are 0.
    val progress = AudioPlayerManager.instance.durationFlow.collectAsState(AudioProgress(0L, 0L))
    val total = progress.value.totalDuration
    // The lambda avoids dividing by zero. For example, 30000 of 120000 gives 0.25, and a total of
    // 0 gives 0.
    LinearProgressIndicator(
        progress = { if (total > 0L) progress.value.currentDuration.toFloat() / total else 0f },
        modifier = Modifier.width(120.dp).padding(end = 12.dp)
    )
}

/** The small play button that takes the player bar's slot while the bar is closed; a tap opens it and plays. */
@Composable
fun CompactPlayerBar(actions: ActionDispatcher3) {
    // viewModel() returns the same instance as ChapterContent's when both share an owner, so the
    // flag set by the tap is the one ChapterContent reads.
    val viewModel: BibleViewModel = viewModel()
    Image(
        painterResource(R.drawable.ic_headphones),
        contentDescription = "play bible",
        modifier = Modifier.size(44.dp).clickAction { viewModel.onPlayClick(actions) }
    )
}

/** The chapter number over the play button's cover. */
@Composable
fun ItemSelector(chapter: ChapterShowBean) {
    // The position is zero-based, so position 0 is shown as "1".
    Text("${chapter.chapterPosition + 1}", fontSize = 12.sp)
}

/** The reader's play button (PlayBibleSection, CompactPlayerBar): pauses while playing, otherwise opens the player bar and plays. */
fun BibleViewModel.onPlayClick(actions: ActionDispatcher3) {
    val player = AudioPlayerManager.instance
    if (player.isPlaying()) {
        player.pause()
    } else {
        // The bar flag is set before playback starts. The pause path leaves the bar open.
        showPlayerBar.value = true
        player.play()
    }
}
