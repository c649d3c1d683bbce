package app.ui5

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.compose.currentBackStackEntryAsState
import app.analytics2.ComposeHelpers
import app.bible.bean.PrayerBean
import app.bible.bean.PrayerRecordShowBean
import app.fonts.AppFonts
import app.quiz.QuizClickAction3
import app.quiz.QuizViewModel2
import app.status.LoadStatus
import app.startup.MainViewModel
import app.theme.LocalAppColors
import app.ui.ActionInvoker
import app.ui.DailyViewModel
import app.ui.EmitConfigValueSuspend
import app.ui.InvokeTrueCallback
import app.ui.MoodType
import app.ui.clickable
import app.ui.message
import app.ui.GuideEntryTracker
import app.ui.HomeScreenContent
import app.ui.PrayerCardContent
import app.ui.StartupTask
import app.ui.VerseCountdownTimer
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prayer.PrayerHelper

/*
 * The home route (today), written from the pieces the first commit keeps (its body was lost; the restart
 * lambdas give AdsHelper.HomeContent, countDownTimer, prayButton and the daily view model): the
 * verse-of-the-day card (PrayerCardContent: the "book chapter:verse" link to the reader, copy, share), the
 * prayer card (day/night icon HomeScreenContent 0, the start button and, once said, the countdown
 * VerseCountdownTimer over DailyViewModel.secondsRemaining), the week card (HomeScreenContent 3: streak
 * and total, and DailyViewModel.weekStrip day by day) and the entry cards (Bible, plan StartupTask 3, the quiz
 * card QuizClickAction3 1-3, AI chat StartupTask 5), then the home banner slot. Both view models are the process-wide ones, so the prayer page's Amen shows here.
 */

/** The home's content as HomeScreens.HomeContent shows it, with the main and the process-wide daily view model. */
@Composable
fun HomeToday(mainViewModel: MainViewModel, dailyViewModel: DailyViewModel) {
    val context = LocalContext.current
    // homepage_show / home_show, once per visit.
    LaunchedEffect(Unit) { StartupTask(context, 2).invoke() }
    // The card's verse is the current prayer (a special day's, else the day of the month's).
    val prayerState = remember { mutableStateOf(PrayerHelper.getCurrentPrayer(context)) }
    val usePrayerState = remember { mutableStateOf(false) }
    // The AI badge on the verse (GuideEntryTracker "a1_verse"): nothing in the code turns it on.
    val showBadge = false
    LaunchedEffect(showBadge) { GuideEntryTracker(showBadge, context).invoke(this) }
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.screenBackground)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 14.dp)
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(top = 11.dp),
            shape = RoundedCornerShape(16.dp),
            color = colors.cardBackground
        ) {
            Column {
                ConstraintLayout(Modifier.fillMaxWidth()) {
                    PrayerCardContent(
                        this, {}, mainViewModel, prayerState, {}, showBadge, context, usePrayerState, prayerState
                    )
                }
                Text(
                    text = prayerState.value.verseContent,
                    modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 8.dp, bottom = 16.dp),
                    color = colors.textColor,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.regular
                )
            }
        }
        PrayerCard(context, dailyViewModel, prayerState.value)
        WeekCard(dailyViewModel)
        MoodCard(context, dailyViewModel)
        EntryCards(context)
        // The prompt to turn notifications on, checked on each resume of the home.
        HomeNotificationPrompt(dailyViewModel)
        // The float-window reminder prompt, when the daily view model's prompt queue names it.
        HomeReminderPrompt(dailyViewModel)
        // The home banner slot, keyed on the shown route as UiEventLambda kind 10 is.
        HomeBannerSlot(ComposeUtils.navController?.currentBackStackEntryAsState()?.value?.destination?.route)
    }
}

/** The prayer card: the day or night icon, today's prayer title, then the start button or, once said, the countdown. */
@Composable
private fun PrayerCard(context: Context, dailyViewModel: DailyViewModel, prayer: PrayerBean) {
    // The start button's ActionInvoker 0 reads the status from a MutableState; it follows the view model's flow.
    val statusState = remember { mutableStateOf(dailyViewModel.loadStatus.value) }
    LaunchedEffect(Unit) { dailyViewModel.loadStatus.collect { statusState.value = it } }
    val status = statusState.value
    val colors = LocalAppColors.current
    Surface(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        shape = RoundedCornerShape(16.dp),
        color = colors.cardBackground
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            HomeScreenContent(0, dailyViewModel).invoke(currentComposer, 0)
            Column(Modifier.padding(start = 12.dp)) {
                if (status == LoadStatus.COUNT_DOWN) {
                    AdsHelper.countDownTimer(dailyViewModel) {}
                } else {
                    // ActionInvoker 0: the integrity check, then prayerDetail (START or COUNT_DOWN), its events and the Amen ad.
                    val start = remember { ActionInvoker(0, statusState, context, context.hostActivity(), dailyViewModel) }
                    PrayButtonContent(status, stringResource(R.string.home_start_pray), start)
                }
            }
        }
    }
}

/** The week card: streak and total (HomeScreenContent 3, as on the mine route), then this week's Amens day by day. */
@Composable
internal fun WeekCard(dailyViewModel: DailyViewModel) {
    val streak by dailyViewModel.selectedWeekStart.collectAsState()
    val week by dailyViewModel.weekStrip.collectAsState()
    val colors = LocalAppColors.current
    Surface(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        shape = RoundedCornerShape(16.dp),
        color = colors.cardBackground
    ) {
        Column {
            HomeScreenContent(3, streak).invoke(currentComposer, 0)
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                for (day in week) WeekDay(day)
            }
        }
    }
}

/** One day of the week strip: its letter, its date (marked when today) and its Amen count. */
@Composable
private fun WeekDay(day: PrayerRecordShowBean) {
    val colors = LocalAppColors.current
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = day.dayOfWeek ?: "", color = colors.textColor, fontSize = 12.sp)
        Text(
            text = day.dayOfMonth,
            modifier = Modifier
                .padding(top = 6.dp)
                .size(32.dp)
                .background(if (day.isToday) colors.primary else colors.chipBackground, CircleShape)
                .padding(top = 6.dp),
            textAlign = TextAlign.Center,
            color = if (day.isToday) colors.cardBackground else colors.textColor,
            fontSize = 14.sp
        )
        Text(text = if (day.isFutureDate) "" else day.amenCount.toString(), color = colors.textColor, fontSize = 12.sp)
    }
}

/**
 * The mood card: today's mood (EmitConfigValueSuspend puts the day's mood record's type, "" when none, into the
 * view model's message) and the mood choice: its click (InvokeTrueCallback 0: trackMoodClick, then true) shows the
 * moods (MoodType), and one opens its prayer page, mood/<code>, which stores it.
 */
@Composable
private fun MoodCard(context: Context, dailyViewModel: DailyViewModel) {
    val today by dailyViewModel.message.collectAsState()
    LaunchedEffect(Unit) { withContext(Dispatchers.IO) { EmitConfigValueSuspend(dailyViewModel) } }
    val choosing = remember { mutableStateOf(false) }
    val colors = LocalAppColors.current
    Surface(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp).clickable(InvokeTrueCallback(context, { open: Any? -> choosing.value = open as Boolean }, 0)),
        shape = RoundedCornerShape(16.dp),
        color = colors.cardBackground
    ) {
        Column(Modifier.padding(18.dp)) {
            Row {
                Text(text = stringResource(R.string.home_mood), color = colors.titleColor, fontSize = 16.sp, fontFamily = AppFonts.medium)
                Spacer(Modifier.weight(1f))
                Text(text = today, color = colors.primary, fontSize = 16.sp)
            }
            if (choosing.value) {
                Row(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    for (mood in MoodType.values()) {
                        Text(
                            text = mood.code,
                            modifier = Modifier
                                .background(colors.chipBackground, RoundedCornerShape(12.dp))
                                .clickable {
                                    choosing.value = false
                                    ComposeUtils.navigateToRoute(62, "mood/${mood.code}", null)
                                }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            color = colors.textColor,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}

/** The entry cards: Bible, the reading plan (StartupTask 3), the quiz card (QuizClickAction3 1-3) and the AI chat (StartupTask 5). */
@Composable
private fun EntryCards(context: Context) {
    Column(Modifier.padding(top = 16.dp, bottom = 65.dp)) {
        EntryCard(stringResource(R.string.home_entry_bible)) {
            AdsHelper.trackBibleClick(context)
            ComposeUtils.navigateToRoute(62, "bible", null)
        }
        EntryCard(stringResource(R.string.home_entry_plan)) { StartupTask(context, 3).invoke() }
        QuizCard(context)
        EntryCard(stringResource(R.string.home_entry_ai_chat)) { StartupTask(context, 5).invoke() }
    }
}

/**
 * The quiz card (QuizClickAction3 kinds 1-3, each logging home_quiz_click): the quiz view model's current question
 * and its two answers. The card (kind 1) opens the full quiz; an answer (kinds 2 and 3: 0 and 1) is first posted as
 * the answer to the first unanswered question (QuizFullLambda), then the full quiz opens.
 */
@Composable
private fun QuizCard(context: Context) {
    val viewModel = remember { ComposeHelpers.getViewModel(QuizViewModel2::class.java) }
    val record by viewModel.currentQuestionView.collectAsState()
    // The Boolean kinds 1-3 read (true: their step runs on the IO dispatcher): nothing the first commit keeps sets it.
    val launched = remember { mutableStateOf(false) }
    val colors = LocalAppColors.current
    Surface(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp).clickable(onClick = remember { QuizClickAction3(context, viewModel, launched, 1) }),
        shape = RoundedCornerShape(16.dp),
        color = colors.cardBackground
    ) {
        Column(Modifier.padding(18.dp)) {
            Text(text = stringResource(R.string.home_entry_quiz), color = colors.titleColor, fontSize = 16.sp, fontFamily = AppFonts.medium)
            Text(text = record.choices.question, modifier = Modifier.padding(top = 8.dp), color = colors.textColor, fontSize = 14.sp)
            Row(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                for (answer in 0..1) {
                    val click = remember(answer) { QuizClickAction3(context, viewModel, launched, answer + 2) }
                    Text(
                        text = record.choices.answers.getOrNull(answer) ?: "",
                        modifier = Modifier
                            .weight(1f)
                            .background(colors.chipBackground, RoundedCornerShape(12.dp))
                            .clickable(onClick = click)
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        textAlign = TextAlign.Center,
                        color = colors.textColor,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

@Composable
private fun EntryCard(title: String, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Surface(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = colors.cardBackground
    ) {
        Text(text = title, modifier = Modifier.padding(18.dp), color = colors.titleColor, fontSize = 16.sp, fontFamily = AppFonts.medium)
    }
}

/**
 * The countdown to the next prayer (the restart lambda ViewModelPairLambda gives countDownTimer(DailyViewModel,
 * Function1)): VerseCountdownTimer ticks DailyViewModel.secondsRemaining down once a second, shown as hh:mm:ss.
 */
@Composable
internal fun CountDownTimerContent(dailyViewModel: DailyViewModel, onTick: (Any?) -> Unit) {
    val seconds by dailyViewModel.secondsRemaining.collectAsState()
    val remaining = remember { mutableIntStateOf(seconds) }
    DisposableEffect(seconds) {
        remaining.intValue = seconds
        val timer = VerseCountdownTimer(remaining as androidx.compose.runtime.MutableState<*>, onTick, dailyViewModel, seconds * 1000L)
        timer.start()
        onDispose { timer.cancel() }
    }
    val colors = LocalAppColors.current
    Column {
        Text(text = stringResource(R.string.home_next_prayer), color = colors.textColor, fontSize = 14.sp)
        Text(text = DailyViewModel.formatDuration(remaining.intValue), color = colors.titleColor, fontSize = 22.sp)
    }
}

/** The start button (prayButton(status, label, onClick), from its restart lambda). */
@Composable
fun PrayButtonContent(status: LoadStatus, label: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.padding(top = 8.dp)) { Text(label) }
}
