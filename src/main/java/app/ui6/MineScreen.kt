package app.ui6

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.work.A_2
import app.analytics2.ComposeHelpers
import app.bible.support.GoogleSignInContract
import app.calendar.ActionHandler
import app.calendar.CalendarViewModel
import app.calendar.MultiActionLambda
import app.calendar.NavigateClickAction
import app.calendar.SyncActionCallback
import app.feedback.openFeedback
import app.plan.showRateUsDialog
import app.ui.ContextAction
import app.ui.SwitchCallback
import app.guide.showDialogIfNeeded
import app.guide.showPlayerControls
import app.tasks.TaskLauncher
import app.ui.UpdateDarkModeCoroutine
import app.ui.util.ViewUtilsBase
import app.ui.util.ViewUtilsBase.Companion.paddingUnlessPlatform
import app.ui7.navigateToRoute
import holy.bible.kjv.verse.audio.R

/**
 * The Mine tab (route "mine", ComposableRouteLambda kind 6 calls it as `MineScreen(navController,
 * composer, 0)`). The first commit has no body for it; it is composed from the pieces that show what
 * it holds: the three stats cards of ViewUtilsBase.MineScreen, the account card (AppScreensKt.drawMineInfo: the Google
 * sign-in, GoogleSignInContract answered by ActionHandler kind 1; sync and sign-out, SyncActionCallback 0/1), the prayer and reading calendars (NavigateClickAction 0/1, behind
 * their signature checks), highlights, notes and bookmarks (ContextAction 1-3), dark mode (UiEventLambda kind 2's job), language
 * (DefaultValueProvider kind 2's route), rate us (showRateUsDialog), feedback (openFeedback) and privacy
 * (MultiActionLambda kind 0).
 */
fun MineScreen(navController: NavHostController, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { MineTab(navController) }
    bible.show(composer, content)
}

@Composable
private fun MineTab(navController: NavHostController) {
    val viewModel: CalendarViewModel = viewModel()
    val mainViewModel = remember { ComposeHelpers.getViewModel(app.startup.MainViewModel::class.java) }
    val context = LocalContext.current
    val prayerDayInfo = viewModel.dialogState.collectAsState()
    val prayerRecordCount = viewModel.pickerPosition.collectAsState()
    val user = viewModel.permissionState.collectAsState()
    val settings = viewModel.timeRange.collectAsState()
    val darkMode = mainViewModel.isDarkMode.collectAsState()
    // ActionHandler kind 1 turns the loading flag off (StateUpdateLambda 6) once the fetch is launched.
    val loading = remember { mutableStateOf(false) }
    val signIn = rememberLauncherForActivityResult(GoogleSignInContract()) { account ->
        ActionHandler(context, mainViewModel, viewModel, loading, 1).invoke(account)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .paddingUnlessPlatform()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 14.dp)
    ) {
        ViewUtilsBase.PrayerRecordCount(Modifier.padding(top = 11.dp), prayerRecordCount.value)
        val spacing = 16.dp
        ViewUtilsBase.MineStatsSection(Modifier.padding(top = spacing), viewModel)
        ViewUtilsBase.PrayerDayInfoCard(Modifier.padding(top = spacing), context, prayerDayInfo.value)
        Spacer(Modifier.height(spacing))
        // The account card (AppScreensKt.drawMineInfo): signed out, the Google sign-in; signed in, a new sync
        // (SyncActionCallback kind 0) and the sign-out (kind 1), both with their toasts.
        val activity = context as Activity
        AppScreensKt.drawMineInfo(
            user.value, settings.value, context,
            { if (user.value == null) signIn.launch(context.getString(2131952559)) else SyncActionCallback(viewModel, mainViewModel, activity).invoke(true) },
            { SyncActionCallback(viewModel, activity, mainViewModel).invoke(true) },
            currentComposer, 0
        )
        Spacer(Modifier.height(spacing))
        val icons = themeDrawables()
        SettingItem(stringResource(R.string.mine_prayer_calendar), icons.minePrayer, NavigateClickAction(context, navController, 0))
        SettingItem(stringResource(R.string.mine_reading_time), icons.mineTime, NavigateClickAction(context, navController, 1))
        SettingItem(stringResource(R.string.menu_highlights), icons.mineHighlight, ContextAction(context, 1))
        SettingItem(stringResource(R.string.menu_notes), icons.mineNote, ContextAction(context, 2))
        SettingItem(stringResource(R.string.menu_bookmarks), icons.mineBookMark, ContextAction(context, 3))
        // The dark-mode switch does what UiEventLambda kind 2 does (that file does not compile yet): the choice is
        // stored through UpdateDarkModeCoroutine, and switching on is logged as darkmode_choose from "settings".
        SettingSwitchItem(stringResource(R.string.mine_dark_mode), painterResource(icons.darkTheme), darkMode.value.mode == 1) { on ->
            TaskLauncher.launch(mainViewModel.viewModelScope, UpdateDarkModeCoroutine(mainViewModel, on, null))
            if (on) {
                try {
                    val bundle = Bundle()
                    bundle.putString("item_id", "settings")
                    A_2.j0(context, "darkmode_choose", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        app.calendar.ReminderRows(viewModel)
        // The reminders' ringtone: guide/ComposeScreensKt.showDialogIfNeeded, its choice going to SwitchCallback kind 2
        // (behind the signature check, then ReminderOffsetSaver stores it); dismissing it needs nothing more here. While it
        // shows, showPlayerControls plays the sound a tapped row emits (nothing in the first commit places that preview:
        // a guess, as the dialog's rows emit the sound for it).
        val ringtoneShown = remember { mutableStateOf<Any?>(false) }
        SettingItem(stringResource(R.string.reminder_ringtone), icons.mineRingtone) { ringtoneShown.value = true }
        showDialogIfNeeded(
            ringtoneShown, remember(context) { SwitchCallback(2, context, viewModel) }, remember { {} }, viewModel, currentComposer, 0
        )
        RingtonePreview(ringtoneShown)
        SettingItem(stringResource(R.string.header_language_title), icons.mineLanguage) { navigateToRoute(62, "languageSetting", null) }
        SettingItem(stringResource(R.string.mine_rate_us), icons.mineRateUs) { showRateUsDialog(context as Activity, {}, {}, {}, false) }
        SettingItem(stringResource(R.string.mine_feedback), icons.mineFeedback) { openFeedback(context as Activity) }
        // Privacy: MultiActionLambda kind 0 opens the privacyPolicy route for EU/EEA and GB users, else openPrivacyPolicy.
        SettingItem(stringResource(R.string.mine_privacy_policy), icons.minePolicy, MultiActionLambda(context as Activity, null, false, 0))
        Spacer(Modifier.height(65.dp))
    }
}

/**
 * One settings row: its theme icon and title, the whole row clickable (AppScreensKt.SettingItem with the 14 sp title
 * size AiChatSettingsLambda starts it with).
 */
@Composable
private fun SettingItem(title: String, icon: Int, onClick: () -> Any?) {
    val expanded = remember { mutableStateOf(false) }
    val textSize = remember { mutableStateOf(14.sp) }
    AppScreensKt.SettingItem(Modifier, 0, title, painterResource(icon), expanded, textSize, onClick, currentComposer, 0)
}

/** The ringtone dialog's preview while it shows, in a scope of its own (only it recomposes when the dialog opens). */
@Composable
private fun RingtonePreview(shown: androidx.compose.runtime.State<Any?>) {
    if (shown.value == true) showPlayerControls(0, currentComposer)
}
