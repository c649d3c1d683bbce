package app.ui8

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.bible.bean.Holder
import app.calendar.CalendarViewModel
import app.guide.showLogoutRow
import app.guide.showUsageCard
import app.reader.ui.ReaderComposables
import app.startup.MainViewModel
import T.ComposerKt.updateChangedFlags
import kotlinx.coroutines.CoroutineScope

/*
 * Pieces guide/ComposeScreensKt imports from app.ui8 that stand nowhere else. Apart from the player's dispose action
 * and the restarts, they belong to showViewModelScreen, which no job reaches; each has the plainest body its name and
 * arguments show, and says where that is a guess.
 */

/** showUsageCard's restart. */
class UsageCardRecompose(
    private val enabled: Boolean, private val iconIndex: Int, private val active: Boolean, private val count: Int,
    private val limited: Boolean, private val onClick: Function1<*, *>, private val progress: Float, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) = showUsageCard(
        enabled, iconIndex, active, count, limited, onClick, progress, composer, updateChangedFlags(changed or 1)
    )
}

/** showLogoutRow's restart. */
class LogoutRowRecompose(private val index: Int, private val changed: Int, private val enabled: Boolean, private val active: Boolean) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        showLogoutRow(enabled, index, active, composer, updateChangedFlags(changed or 1))
}

/**
 * The usage card's offset block (Modifier.offset { }): it moves the card down by the offset it is given, in pixels
 * (a guess: the flag it also takes changes nothing any piece shows).
 */
class CardOffsetProvider(private val offset: Float, private val limited: Boolean) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(0, offset.toInt())
}

/**
 * The job showViewModelScreen launches in the view model's scope for the named file. Nothing shows what it loads or
 * where it puts it, so it does nothing (a guess; BibleViewModel.progress, which the screen shows, stays as it is).
 */
class FileLoadJob(private val fileName: String, completion: kotlin.coroutines.Continuation<*>?, private val viewModel: BibleViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** The settings collector showViewModelScreen launches beside FileLoadJob. Nothing shows what it collects into: it does nothing (a guess). */
class SettingsCollector(private val viewModel: BibleViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/**
 * Keyed on the settings: the dark flag again from the settings, the context and night mode, as the screen seeds it
 * (ReaderComposables.isDarkTheme, t5.c_2.h0).
 */
class SettingsSyncEffect(
    private val context: Context, private val isNight: Boolean, private val settingsState: State<*>,
    private val darkState: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        darkState.value = ReaderComposables.isDarkTheme(settingsState.value as app.book.BookSetting, context, isNight)
    }
}

/**
 * Keyed on the measured size and width, over the size, width and offset states. Nothing shows how the offset follows
 * from them, so it leaves the offset as it is (a guess).
 */
class LayoutMeasureEffect(
    private val sizeState: MutableState<Any?>, private val widthState: MutableState<Any?>,
    private val offsetState: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/**
 * showLogoutRow's click (its row's text, string 2131952293). Nothing shows what it does with the main view model, the
 * flag, the context and the index, so it does nothing (a guess).
 */
class LogoutAction(
    private val viewModel: MainViewModel, private val enabled: Boolean, private val context: Context, private val index: Int,
) : () -> Unit {
    override fun invoke() {
    }
}

/**
 * showPlayerControls' leaving action (kind 9): the preview player is released and the preview sound cleared, as
 * PlayerReleaseCoroutine does when the app leaves the foreground.
 */
class PlayerDisposeAction(private val kind: Int, private val playerState: MutableState<Any?>, private val viewModel: CalendarViewModel) : () -> Unit {
    override fun invoke() {
        (playerState.value as MediaPlayer).release()
        viewModel.imageUri.value = Holder(Uri.EMPTY)
    }
}

/** observeStatus' effect (kind 1): the status it observes goes to the callback; leaving does nothing. */
class StatusChangeHandler(private val kind: Int, private val statusState: State<*>, private val onStatus: Function1<*, *>) :
    (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        (onStatus as (Any?) -> Any?).invoke(statusState.value)
        return object : DisposableEffectResult {
            override fun dispose() {
            }
        }
    }
}
