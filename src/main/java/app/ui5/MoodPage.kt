/*
 * Shows the prayer for a chosen mood and records that mood for today. recordMood looks up today's
 * prayer record and reuses its verse when the stored mood matches. Otherwise it picks a random
 * prayer for the mood, inserts a new mood record and returns that pick. MoodPageContent calls
 * recordMood and then DailyViewModel.buildWeekDays on the IO dispatcher, writing each result into
 * its own MutableState. It draws a back link, a row of the week's days with their moods, and the
 * prayer card once the prayer has loaded.
 */
package app.ui5

import android.app.Application
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics2.ComposeHelpers
import app.bible.bean.MoodPrayerBean
import app.bible.bean.MoodRecordBean
import app.bible.bean.MoodRecordShowBean
import app.fonts.AppFonts
import app.theme.LocalAppColors
import app.ui.DailyViewModel
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.R
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prayer.PrayerHelper

/*
 * The mood prayer (route mood/{moodSelectedType}, b_2.t), written from its pieces (the body is not in the first
 * commit): the prayer and verse for the chosen mood (PrayerHelper.getPrayersByMood; a mood already recorded today
 * keeps its verse through findVerseOrDefault), today's mood stored in mood_record through the mood-record DAO's
 * insert (SwitchCallback 17's adapter; no code of the first commit builds the record, so it is built here from
 * the bean's fields) and the week of moods (DailyViewModel.buildWeekDays).
 */

/** Today's mood record for [moodType] and the prayer it shows: the one kept today for that mood, else one of the mood's. */
internal fun recordMood(application: Application, moodType: String): MoodPrayerBean {
    // getStartOfDay and toEpochSecondString are instance methods, so a helper is built here. The
    // key is the start of today as an epoch-second string, so every call on the same day looks up
    // and stores under the same key.
    val helper = PrayerHelper()
    val today = helper.toEpochSecondString(helper.getStartOfDay())
    val stored = PrayerHelper.getPrayerRecord(application, today)
    // A record is reused only when its mood matches. A record from today with a different mood
    // falls through, so a new prayer is picked and a new record is inserted under the same day
    // key.
    if (stored != null && stored.moodType == moodType) {
        // The stored book, chapter and verse go back through findVerseOrDefault, so returning to
        // the same mood on the same day shows the same verse, not a fresh random one.
        return PrayerHelper.findVerseOrDefault(application, moodType, stored.prayerBook, stored.prayerChapter, stored.prayerVerse)
    }
    // randomOrNull returns null when the mood has no prayers; the fallback then asks
    // findVerseOrDefault with a blank book and chapter and verse 0.
    val chosen = PrayerHelper.getPrayersByMood(application, moodType).randomOrNull()
        ?: PrayerHelper.findVerseOrDefault(application, moodType, "", 0, 0)
    // This is a database write, and its caller runs it on the IO dispatcher. A null prayer or book
    // is stored as an empty string. The fields after the verse are stored as 0 and empty strings.
    AppDatabase.dbCallback.getDatabase(application).prayerDao().insert(
        MoodRecordBean(today, moodType, chosen.prayer ?: "", chosen.book ?: "", chosen.chapter, chosen.verse, 0, "", "", "", "", "")
    )
    // The returned bean is the one just stored, so the card and the record agree on book, chapter
    // and verse.
    return chosen
}

@Composable
internal fun MoodPageContent(moodType: String) {
    val dailyViewModel = ComposeHelpers.getViewModel(DailyViewModel::class.java)
    val context = LocalContext.current
    val colors = LocalAppColors.current
    // Keyed on moodType, so opening a different mood starts again from null and hides the card
    // until the new prayer loads.
    val prayer = remember(moodType) { mutableStateOf<MoodPrayerBean?>(null) }
    val week = remember { mutableStateOf(emptyList<MoodRecordShowBean>()) }
    // Keyed on moodType: a new mood reruns the lookup and the insert. The week is built only after
    // recordMood returns, and both state writes happen off the main thread.
    LaunchedEffect(moodType) {
        withContext(Dispatchers.IO) {
            prayer.value = recordMood(context.applicationContext as Application, moodType)
            week.value = dailyViewModel.buildWeekDays(context)
        }
    }
    Column(Modifier.fillMaxSize().background(colors.screenBackground).verticalScroll(rememberScrollState()).padding(horizontal = 18.dp)) {
        Text(
            text = stringResource(R.string.prayer_back),
            modifier = Modifier.padding(top = 12.dp).clickable { ComposeUtils.navigateBack() },
            color = colors.titleColor,
            fontSize = 16.sp
        )
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // The list is empty until the effect finishes, so the row draws nothing on the first
            // frame.
            for (day in week.value) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = day.dayOfWeek ?: "", color = colors.textColor, fontSize = 12.sp)
                    Text(text = day.dayOfMonth, color = if (day.isToday) colors.primary else colors.textColor, fontSize = 14.sp)
                    // A day with no mood record shows a blank label instead of failing on the null
                    // record.
                    Text(text = day.moodRecordBean?.moodType ?: "", color = colors.textColor, fontSize = 10.sp)
                }
            }
        }
        val shown = prayer.value
        // Nothing is drawn until recordMood has returned, because the state starts as null.
        if (shown != null) {
            Surface(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 40.dp),
                shape = RoundedCornerShape(16.dp),
                color = colors.cardBackground
            ) {
                Column(Modifier.padding(18.dp)) {
                    // The label is built as "book chapter:verse"; for example, book "Psalms",
                    // chapter 23 and verse 1 give "Psalms 23:1".
                    Text(
                        text = "${shown.book} ${shown.chapter}:${shown.verse}",
                        color = colorResource(R.color.rose_pink),
                        fontSize = 16.sp
                    )
                    Text(
                        text = shown.prayer ?: "",
                        modifier = Modifier.padding(top = 10.dp),
                        color = colors.titleColor,
                        fontSize = 18.sp,
                        fontFamily = AppFonts.regular
                    )
                }
            }
        }
    }
}
