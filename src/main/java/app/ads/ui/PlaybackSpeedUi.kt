/*
 * Builds the bottom sheet for picking a playback speed. PlaySpeedSheet hosts PlaySpeedPanel, which
 * stacks PlaySpeedHeader above PlaySpeedList. The list keeps the selected speed in remembered
 * state, seeded from the stored preference, and draws one PlaySpeedItem per PlaySpeed value. A tap
 * updates that state, reports the speed, requests dismissal and then closes. The file also holds a
 * reCAPTCHA-aware Firebase task runner and small helpers.
 */
package app.ads.ui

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.authconfig.RecaptchaConfigContinuation
import app.authtask.RecaptchaFallbackContinuation
import app.fonts.AppFonts.regular as AppFontFamily
import app.player.PlaySpeed
import app.render.DialogContent as PlaySpeedHeaderContent
import app.ui6.AppHelpers as PrefUtils
import app.recaptcha.RecaptchaRetryContinuation
import app.common.BottomSheetDialog as AppBottomSheet
import app.theme.LocalAppColors
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

/**
 * Draws behind an empty Spacer, so the drawing area comes only from the modifier. With no size
 * modifier the spacer measures zero and shows nothing.
 */
@Composable
fun DrawCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Spacer(modifier.drawBehind(onDraw))
}

@Composable
fun PlaySpeedPanel(
    showState: MutableState<Boolean>,
    onPlaySpeedChange: (PlaySpeed) -> Unit,
    onDismissRequest: () -> Unit,
    onClose: () -> Unit
) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.background)
    ) {
        // The header comes first so that the column places it above the speed list.
        PlaySpeedHeader(showState, onClose)
        PlaySpeedList(onPlaySpeedChange, onDismissRequest, onClose)
    }
}

// Places the value in the upper 32 bits, the lower 32 bits stay zero
fun packHigh(value: Int): Long {
    @Suppress("UNUSED_VARIABLE")
    val unusedBase = PackedValues.base
    return (value.toLong() shl 32) or (0L and 0xffffffffL)
}

@Composable
fun PlaySpeedSheet(
    showState: MutableState<Boolean>,
    onPlaySpeedChange: (PlaySpeed) -> Unit,
    onDismissRequest: () -> Unit,
    onClose: () -> Unit
) {
    // The same showState drives both the sheet and the header inside it.
    AppBottomSheet(showState = showState, onDismissRequest = onDismissRequest) {
        PlaySpeedPanel(showState, onPlaySpeedChange, onDismissRequest, onClose)
    }
}

@Composable
fun PlaySpeedItem(
    selectedId: Int,
    speed: PlaySpeed,
    onSelect: (PlaySpeed) -> Unit,
    onClose: () -> Unit
) {
    // An item counts as selected when selectedId equals speed.id. A selected item gets
    // primary-coloured text and a primary-filled circle with a transparent border. Any other item
    // gets the normal text colour, a background-coloured fill and a visible border.
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .padding(start = 18.dp, top = 32.dp, end = 18.dp)
            .fillMaxWidth()
            .clickable {
                // In PlaySpeedList, onSelect itself calls onDismissRequest, so one tap runs
                // onPlaySpeedChange, onDismissRequest and then onClose, in that order.
                onSelect(speed)
                onClose()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = speed.label + "x",
            color = if (selectedId == speed.id) colors.primary else colors.text,
            fontSize = 18.sp,
            fontFamily = AppFontFamily
        )
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(if (selectedId == speed.id) colors.primary else colors.background, CircleShape)
                .border(1.dp, if (selectedId == speed.id) Color.Transparent else colors.border, CircleShape)
        ) {
            // The icon is tinted with the background colour. It therefore stands out on a selected
            // item's primary fill and matches the fill of an unselected one.
            Image(
                painter = painterResource(2131231102),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 6.dp),
                alignment = Alignment.Center,
                colorFilter = ColorFilter.tint(colors.background)
            )
        }
    }
}

@Composable
fun PlaySpeedList(
    onPlaySpeedChange: (PlaySpeed) -> Unit,
    onDismissRequest: () -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    // Preselect the stored speed, falling back to 1.0x
    val selectedSpeed = remember {
        mutableStateOf(
            PlaySpeed.values().firstOrNull { it.value == PrefUtils.getPlaySpeed(context) } ?: PlaySpeed.X_1_0
        )
    }
    LazyColumn {
        // The rows follow the declaration order of PlaySpeed values.
        items(PlaySpeed.values()) { speed ->
            PlaySpeedItem(
                selectedSpeed.value.id,
                speed,
                { selected ->
                    selectedSpeed.value = selected
                    // Writing selectedSpeed first makes the rows recompose, so the highlight moves
                    // before the callbacks run.
                    onPlaySpeedChange(selected)
                    onDismissRequest()
                },
                onClose
            )
        }
    }
}

@Composable
fun PlaySpeedHeader(showState: MutableState<Boolean>, onClose: () -> Unit) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        PlaySpeedHeaderContent(showState, onClose)
    }
}

fun isSameValue(first: Int, second: Int): Boolean = first == second

/**
 * Subclasses provide runTask, which takes an optional token. runWithRecaptcha chooses whether a
 * token is fetched before the task's chain continues.
 */
abstract class RecaptchaTaskRunner {
    abstract fun runTask(recaptchaToken: String?): Task<Any?>

    open fun runWithRecaptcha(auth: FirebaseAuth, identifier: String?, action: RecaptchaAction): Task<Any?> {
        val fallback = RecaptchaFallbackContinuation(this)
        // auth.j is read while holding the monitor of the auth instance.
        val helper = synchronized(auth) { auth.j }
        // The token path is taken only when both the helper and its config are present. Otherwise
        // the task runs without a token.
        if (helper != null && helper.config != null) {
            val task = helper.fetchToken(identifier, false, action)
            val retry = RecaptchaRetryContinuation(identifier, helper, action, fallback)
            // The chain runs in this order: fetch the token, then apply the fallback continuation,
            // then the retry continuation, which receives the same fallback.
            return task.continueWithTask(fallback).continueWithTask(retry)
        }
        // Here runTask starts at once with a null token, and RecaptchaConfigContinuation is
        // chained after it.
        return runTask(null).continueWithTask(RecaptchaConfigContinuation(identifier, action, auth, fallback))
    }
}

/** The speed sheet's pieces under the class name the Java restart lambdas call them by. */
object PlaybackSpeedUi {
    /** The sheet's top bar (downloads.ComposeFlagLambda kind 0): PlaySpeedHeader, whose close button hides the sheet and calls [onClose]. */
    @JvmStatic
    @Composable
    fun stateBanner(showState: MutableState<Boolean>, onClose: () -> Any?) = PlaySpeedHeader(showState) { onClose() }
}
