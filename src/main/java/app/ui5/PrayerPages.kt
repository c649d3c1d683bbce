/*
 * Holds the daily prayer page and the Amen record page, plus the two functions that hand each page
 * to the nav graph's composer. The prayer page reads today's prayer once into a MutableState that
 * the verse link, copy and chat actions share. It mirrors DailyViewModel.loadStatus into local
 * state, so the Amen button shows only while the status is START. Pressing Amen sets a flag; an
 * effect keyed on that flag calls amenClick, whose success callback turns on the full-screen
 * animation overlay. The Amen record page reads the same view model's weekStrip for today's count
 * and reuses the home's WeekCard.
 */
package app.ui5

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.analytics2.ComposeHelpers
import app.bible.bean.PrayerBean
import app.fonts.AppFonts
import app.plan.PlanViewModel2
import app.startup.MainViewModel
import app.status.LoadStatus
import app.theme.LocalAppColors
import app.ui.ClickActionRunner
import app.ui.ConstantProvider
import app.ui.DailyViewModel
import app.ui.GuideAction
import app.ui.SwitchCallback
import app.ui.VerseCopyAction
import app.ui.amenClick
import app.ui.clickable
import app.ui.guideEntryTracker2
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.R
import prayer.PrayerHelper

/*
 * The daily prayer (route prayerDetail, AppScreensKt.PrayPage(DailyViewModel) in its restart lambda) and the
 * Amen record (route prayerAmenRecord), written from the pieces the first commit keeps; their bodies were lost.
 * The nav graph passes no view model: the process-wide DailyViewModel is the default, the one the home shows.
 */

/** The daily prayer page: today's prayer, its verse (reader, copy, chat), the music flag and Amen. */
@Composable
internal fun PrayPageContent(viewModel: DailyViewModel?) {
    // A null view model from the nav graph falls back to the shared DailyViewModel, so the Amen
    // updates the same state the home card reads.
    val dailyViewModel = viewModel ?: ComposeHelpers.getViewModel(DailyViewModel::class.java)
    val mainViewModel = ComposeHelpers.getViewModel(MainViewModel::class.java)
    val planViewModel = ComposeHelpers.getViewModel(PlanViewModel2::class.java)
    val context = LocalContext.current
    val colors = LocalAppColors.current
    @Suppress("UNCHECKED_CAST")
    val prayerState = remember { mutableStateOf(PrayerHelper.getCurrentPrayer(context)) } as MutableState<Any?>
    // This is read during composition, so writing a new prayer into prayerState recomposes the
    // whole page with it.
    val prayer = prayerState.value as PrayerBean
    // The chat link on the verse is shown: guide_entry_show c1_prayer_icon.
    LaunchedEffect(Unit) { guideEntryTracker2(true, context) }
    @Suppress("UNCHECKED_CAST")
    val musicOn = remember { mutableStateOf<Any?>(true) }
    // Amen: the flag is the trigger of amenClick; its status is the card's, START until today's prayer is said.
    val amen = remember { mutableStateOf(false) }
    // The state starts from the flow's current value so the first frame has the right status; the
    // collector below then keeps it in step.
    val status = remember { mutableStateOf(dailyViewModel.loadStatus.value) }
    LaunchedEffect(Unit) { dailyViewModel.loadStatus.collect { status.value = it } }
    val success = remember { mutableStateOf(false) }
    // Keyed on the flag's value, so this effect runs once on entry with false and again when the
    // button sets it to true. amenClick receives the flag itself, the status state and the success
    // callback.
    LaunchedEffect(amen.value) {
        amenClick(amen, context, planViewModel, dailyViewModel, { success.value = true }, status)
    }
    // The reference is formatted into the copy text. For example, book "John", chapter 3 and verse
    // 16 pass "John 3:16" into prayer_desc_copy.
    val copyMessage = stringResource(R.string.prayer_desc_copy, "${prayer.book} ${prayer.chapter}:${prayer.verse}")
    Box(Modifier.fillMaxSize().background(colors.screenBackground)) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 18.dp)) {
            Row(Modifier.fillMaxWidth().padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.prayer_back),
                    modifier = Modifier.clickable(ConstantProvider(17)),
                    color = colors.titleColor,
                    fontSize = 16.sp
                )
                Spacer(Modifier.weight(1f))
                Text(text = stringResource(R.string.prayer_music), color = colors.textColor, fontSize = 14.sp)
                // The switch ignores the value it is handed and leaves the toggling to
                // GuideAction. The state must keep holding a Boolean for the cast in checked.
                Switch(checked = musicOn.value as Boolean, onCheckedChange = { GuideAction(musicOn, context).invoke() })
            }
            Surface(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                shape = RoundedCornerShape(16.dp),
                color = colors.cardBackground
            ) {
                Column(Modifier.padding(18.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // ClickActionRunner kind 1 gets the shared prayer state, so it acts on
                        // whatever prayer is shown at click time.
                        Text(
                            text = "${prayer.book} ${prayer.chapter}:${prayer.verse}",
                            modifier = Modifier.clickable(ClickActionRunner(context, mainViewModel, prayerState, 1)),
                            color = androidx.compose.ui.res.colorResource(R.color.rose_pink),
                            fontSize = 16.sp,
                            textDecoration = TextDecoration.Underline
                        )
                        Spacer(Modifier.weight(1f))
                        androidx.compose.foundation.Image(
                            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_prayer_copy),
                            contentDescription = "prayer copy",
                            modifier = Modifier.size(32.dp).padding(4.dp)
                                .clickable(VerseCopyAction(context, copyMessage, prayerState, 1))
                        )
                        androidx.compose.foundation.Image(
                            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_prayer_chat),
                            contentDescription = "prayer chat",
                            modifier = Modifier.size(32.dp).padding(4.dp).clickable(onClick = GuideAction(context, prayerState, 0))
                        )
                    }
                    Text(text = prayer.verseContent, modifier = Modifier.padding(top = 10.dp), color = colors.textColor, fontSize = 16.sp)
                }
            }
            Text(
                text = prayer.prayer ?: "",
                modifier = Modifier.padding(top = 20.dp),
                color = colors.titleColor,
                fontSize = 18.sp,
                fontFamily = AppFonts.regular
            )
            Text(text = prayer.inspiration, modifier = Modifier.padding(top = 12.dp, bottom = 24.dp), color = colors.textColor, fontSize = 14.sp)
            // The button is shown only in START. Any other status, such as COUNT_DOWN once the
            // prayer is said, hides it.
            if (status.value == LoadStatus.START) {
                Button(onClick = { amen.value = true }, modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 40.dp)) {
                    Text(stringResource(R.string.prayer_amen))
                }
            }
            PrayerBannerSlot(1)
        }
        // Drawn after the scrolling column inside the Box, so when it is shown the animation
        // covers the whole page.
        if (success.value) {
            // The pray-success animation (SwitchCallback 0); when it ends the Amen record opens.
            val animationView = remember { mutableStateOf<Any?>(null) }
            // The factory runs when the AndroidView enters composition. SwitchCallback kind 0 must
            // return a View or the cast fails. ConstantProvider(13) is the action it is given for
            // the end of the animation.
            AndroidView(
                factory = { SwitchCallback(0, ConstantProvider(13), animationView).invoke(it) as View },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * The Amen record (prayerAmenRecord): the streak and total and this week's Amens (the home's week card, from the
 * same DailyViewModel), today's count, and the link to the prayer records (mineDetail/PRAYER).
 */
@Composable
internal fun AmenRecordContent(viewModel: DailyViewModel?) {
    // Same fallback as the prayer page: a null view model means the shared one, whose week the
    // Amen just updated.
    val dailyViewModel = viewModel ?: ComposeHelpers.getViewModel(DailyViewModel::class.java)
    val week by dailyViewModel.weekStrip.collectAsState()
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxSize().background(colors.screenBackground).verticalScroll(rememberScrollState()).padding(horizontal = 14.dp)) {
        Text(
            text = stringResource(R.string.prayer_back),
            modifier = Modifier.padding(top = 12.dp).clickable(ConstantProvider(26)),
            color = colors.titleColor,
            fontSize = 16.sp
        )
        // Today's count comes from the first day marked isToday. It is 0 when the week is empty or
        // no day is today.
        Text(
            text = stringResource(R.string.prayer_amen_today, week.firstOrNull { it.isToday }?.amenCount ?: 0),
            modifier = Modifier.padding(top = 16.dp),
            color = colors.titleColor,
            fontSize = 20.sp,
            fontFamily = AppFonts.medium
        )
        // WeekCard collects its own flows from the same view model, so its strip matches the count
        // above.
        WeekCard(dailyViewModel)
        Text(
            text = stringResource(R.string.prayer_records),
            modifier = Modifier.padding(top = 16.dp, bottom = 40.dp)
                .clickable(ConstantProvider(18)),
            color = colors.primary,
            fontSize = 16.sp
        )
        PrayerBannerSlot(0)
    }
}

/** The prayer page on the nav graph's composer (screens.PrayPage). */
fun PrayPageRoute(viewModel: DailyViewModel?, composer: androidx.compose.runtime.Composer) {
    // The lambda captures the possibly null view model; the content function resolves the fallback
    // when it is composed.
    val content: @Composable () -> Unit = { PrayPageContent(viewModel) }
    bible.show(composer, content)
}

/** The Amen record on the nav graph's composer (ContextCallback.ContextScreen). */
fun AmenRecordRoute(viewModel: DailyViewModel?, composer: androidx.compose.runtime.Composer) {
    // Same pattern as the prayer route: a composable lambda over the record content, passed with
    // the nav graph's composer to bible.show.
    val content: @Composable () -> Unit = { AmenRecordContent(viewModel) }
    bible.show(composer, content)
}
