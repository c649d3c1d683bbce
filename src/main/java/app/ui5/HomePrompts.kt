package app.ui5

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.bible.bean.Holder
import app.calendar.PermissionClickAction
import app.fonts.AppFonts
import app.theme.LocalAppColors
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Row
import app.consent.ConsentKind
import app.ui.CounterStepCallback
import app.ui.DailyViewModel
import app.ui.DeferredLaunchAction
import app.ui.ReloadCoroutine
import kotlinx.coroutines.CoroutineScope
import app.ui9.ResumeVisibilityJob
import holy.bible.kjv.verse.audio.R

/*
 * The home's prompt to turn notifications on, from its first-commit pieces (the home body that placed it was
 * lost): on each resume of the home ResumeVisibilityJob runs the due-check once (NotificationDialogCheck =
 * notificationPromptCheck) into the prompt's shown state; the prompt is the draggable sheet of
 * ui9/DialogContent2's kind 1 (that file stays out, README), whose button is PermissionClickAction 5
 * (popup_notification_clickbt, the notification permission flow); the button, back and a tap outside close it
 * with CounterStepCallback's default kind (hide it, then NotificationDialogCoroutine notes when and at which
 * record count it was shown).
 */

/** The notification prompt of the home: checked on each resume, shown while due. */
@Composable
internal fun HomeNotificationPrompt(dailyViewModel: DailyViewModel) {
    val context = LocalContext.current
    val checked = remember { mutableStateOf(false) }
    val visible = remember { mutableStateOf(false) }
    val lifecycleState: MutableState<Holder<*>> = remember { mutableStateOf(Holder(Lifecycle.Event.ON_CREATE)) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> lifecycleState.value = Holder(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(lifecycleState.value) { ResumeVisibilityJob(checked, visible, dailyViewModel, lifecycleState).run() }
    if (!visible.value) return
    val close = remember { CounterStepCallback(visible, dailyViewModel, 3) }
    Dialog(onDismissRequest = { close.invoke() }) {
        NotificationPromptSheet(context) { close.invoke() }
    }
}

/**
 * DialogContent2 kind 1: a 250 dp header in a vertical gradient with its picture at the foot, a drag handle and a
 * small label over a title; then a heading, a line of text and the button (PermissionClickAction 5).
 */
@Composable
private fun NotificationPromptSheet(context: Context, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val click = remember(context, onClick) { PermissionClickAction(context, onClick, 5) }
    Column(
        modifier = Modifier.fillMaxWidth().background(colors.cardBackground, RoundedCornerShape(12.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(250.dp)
                .background(Brush.verticalGradient(listOf(Color(0xFFD1964C), Color(0xFFB07D3D))))
        ) {
            Image(
                painterResource(R.drawable.notification_prompt_picture),
                null,
                Modifier.align(Alignment.BottomCenter),
                contentScale = ContentScale.Fit
            )
            Spacer(
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 14.dp)
                    .size(45.dp, 6.dp)
                    .background(Color.White, RoundedCornerShape(percent = 5))
            )
            Column(Modifier.align(Alignment.TopCenter).padding(start = 39.dp, top = 114.dp).width(189.dp)) {
                Text(stringResource(R.string.notification_prompt_label), color = Color(0xA61E2023), fontSize = 13.sp, fontFamily = AppFonts.medium)
                Spacer(Modifier.height(1.5.dp))
                Text(stringResource(R.string.notification_prompt_title), color = Color(0xF2202326), fontSize = 16.sp, fontFamily = AppFonts.bold)
            }
        }
        PromptEnd(R.string.notification_prompt_heading, R.string.notification_prompt_text, R.string.notification_prompt_button, 36, 44, click)
    }
}

/*
 * The home's float-window reminder prompt: the daily view model's prompt queue (refreshData, which ReloadCoroutine
 * runs on entering the home) puts the first due prompt into reminderBannerVisible; for
 * TURN_ON_FLOAT_WINDOW_PERMISSION (due by ReminderCheckCoroutine) the bottom dialog of ui9/DialogContent2's kind 0
 * shows, whose button is PermissionClickAction 4 (popup_reminder_clickbt, the float-window permission flow); the
 * button, back and a tap outside close it with DeferredLaunchAction 0 (TurnOnReminderEmitter notes the day and
 * empties the queue's event, then refreshData looks for the next prompt). The queue's other prompts show nothing:
 * GDPR is never due, and no first-commit piece shows the quiz tips prompt's body.
 */

/** The float-window reminder prompt of the home, while the queue's event names it. */
@Composable
internal fun HomeReminderPrompt(dailyViewModel: DailyViewModel) {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit) { (ReloadCoroutine(dailyViewModel, null) as suspend CoroutineScope.() -> Unit)(this) }
    val event by dailyViewModel.reminderBannerVisible.collectAsState()
    if (event.kind != ConsentKind.TURN_ON_FLOAT_WINDOW_PERMISSION.ordinal) return
    val close = remember { DeferredLaunchAction(dailyViewModel, 0) }
    Dialog(onDismissRequest = { close.invoke() }) {
        ReminderPromptDialog(context) { close.invoke() }
    }
}

/**
 * DialogContent2 kind 0: a scrolling panel with a 217 dp picture (cropped, 20 % corners) under a subtitle and a short
 * line beside a small label; then a title, a line of text and the button (PermissionClickAction 4).
 */
@Composable
private fun ReminderPromptDialog(context: Context, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val click = remember(context, onClick) { PermissionClickAction(context, onClick, 4) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(12.dp))
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(Modifier.padding(horizontal = 22.dp).fillMaxWidth().height(217.dp), contentAlignment = Alignment.Center) {
            Image(
                painterResource(R.drawable.reminder_prompt_picture),
                null,
                Modifier.fillMaxWidth().height(217.dp).clip(RoundedCornerShape(percent = 20)),
                contentScale = ContentScale.Crop
            )
            Column(Modifier.padding(horizontal = 24.dp, vertical = 5.dp)) {
                Text(stringResource(R.string.reminder_prompt_subtitle), color = Color.White, fontSize = 16.sp, lineHeight = 24.sp, fontFamily = AppFonts.medium)
                Row(Modifier.padding(top = 40.dp).height(30.dp), verticalAlignment = Alignment.CenterVertically) {
                    Spacer(Modifier.padding(top = 2.dp).width(26.dp).height(1.dp).background(Color.White))
                    Spacer(Modifier.width(8.dp))
                    Text(stringResource(R.string.reminder_prompt_label), color = Color.White, fontSize = 14.sp, lineHeight = 16.sp, fontFamily = AppFonts.regular)
                }
            }
        }
        PromptEnd(R.string.reminder_prompt_title, R.string.reminder_prompt_text, R.string.reminder_prompt_button, 44, 39, click)
    }
}

/** The end both prompts share (DialogContent2 kinds 0 and 1): a title, a line of text and the button, centred. */
@Composable
private fun PromptEnd(title: Int, text: Int, button: Int, titleTop: Int, buttonTop: Int, click: () -> Unit) {
    val colors = LocalAppColors.current
    Text(
        stringResource(title),
        Modifier.padding(start = 12.dp, top = titleTop.dp, end = 12.dp),
        color = colors.textPrimary,
        fontSize = 22.sp,
        lineHeight = 30.sp,
        fontFamily = AppFonts.bold,
        textAlign = TextAlign.Center
    )
    Text(
        stringResource(text),
        Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
        color = colors.textPrimary,
        fontSize = 16.sp,
        lineHeight = 30.sp,
        fontFamily = AppFonts.regular,
        textAlign = TextAlign.Center
    )
    Box(
        Modifier
            .padding(start = 26.dp, top = buttonTop.dp, end = 27.dp, bottom = 40.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.buttonBackground)
            .clickable { click() },
        contentAlignment = Alignment.Center
    ) {
        Text(stringResource(button), Modifier.padding(vertical = 13.dp), color = colors.textPrimary, fontSize = 22.sp, fontFamily = AppFonts.bold)
    }
}
