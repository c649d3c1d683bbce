/*
 * Loads the saved verse settings for one chapter value in the current language and wraps them in
 * VerseShowSetting groups. Room's performBlocking runs the query on the calling thread; a chapter
 * value of 3 merges entries by noteId, and any other value gives one group per entry.
 */
package app.ui8

import android.app.Application
import android.text.TextUtils
import androidx.room.util.performBlocking
import app.bible.bean.VerseShowSetting
import app.bible.bean.VerseSettingBean
import app.reminder2.PrayerQuery
import app.reminder2.BibleRepository
import locale.LocaleUtils
import java.util.LinkedHashMap
import java.util.Locale

suspend fun loadHighlightGroupsJob(viewModel: BibleViewModel, chapter: Int): List<VerseShowSetting> {
    val application: Application = viewModel.getApplication()

    // Get language code
    var language = try {
        val currentBook = LocaleUtils.getLocaleInfo(viewModel.getApplication())
        if (!TextUtils.isEmpty(currentBook.code)) {
            currentBook.code.lowercase(Locale.ROOT)
        } else {
            "en"
        }
    } catch (e: Exception) {
        "en"
    }
    // English is queried under an empty code. A locale code "EN" lowercases to "en" and becomes
    // "", while "DE" becomes "de"; a blank code or any exception from LocaleUtils also ends at "".
    language = if (language == "en") "" else language

    // Query database
    val dao = BibleRepository.getSettingDao(application)
    val query = PrayerQuery(chapter, language)
    val verseSettings = performBlocking(dao.database, true, false, query) as List<VerseSettingBean>
    val result = mutableListOf<VerseShowSetting>()

    // Type 3 groups entries sharing the same key; other types get one group per entry
    val grouped = if (chapter == 3) {
        val groups = mutableListOf<VerseShowSetting>()
        // LinkedHashMap keeps groups in first-seen noteId order until the final sort, so noteIds
        // a, b, a give two groups, with a holding two entries.
        val groupMap = LinkedHashMap<Any?, VerseShowSetting>()

        verseSettings.forEach { vs ->
            val existing = groupMap[vs.noteId]
            if (existing == null) {
                groupMap[vs.noteId] = VerseShowSetting(mutableListOf(vs))
            } else {
                val verseList = mutableListOf<VerseSettingBean>()
                verseList.addAll(existing.verseSettings)
                verseList.add(vs)

                // Each duplicate copies the group's list, appends to it and re-sorts it, so a
                // stored list stays in PageComparator(2) order.
                existing.verseSettings = verseList.sortedWith(PageComparator(2))
            }
        }

        groups.addAll(groupMap.values)

        if (groups.size > 1) {
            groups.sortWith(PageComparator(1))
        }

        groups
    } else {
        verseSettings.map { vs ->
            VerseShowSetting(mutableListOf(vs))
        }
    }

    result.addAll(grouped)
    return result
}
