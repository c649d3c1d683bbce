package app.ui8

import android.app.Application
import android.text.TextUtils
import androidx.room.util.performBlocking
import app.bible.bean.VerseSetting
import app.bible.bean.VerseSettingBean
import app.reminder2.PrayerQuery
import app.language.LanguageStore
import java.util.LinkedHashMap
import java.util.Locale

suspend fun loadHighlightGroupsJob(viewModel: BibleViewModel, chapter: Int): List<VerseSetting> {
    val repository = viewModel.repository
    val application: Application = viewModel.getApplication()

    // Get language code
    var language = try {
        val currentBook = LanguageStore.load(viewModel.getApplication())
        if (!TextUtils.isEmpty(currentBook.code)) {
            currentBook.code.lowercase(Locale.ROOT)
        } else {
            "en"
        }
    } catch (e: Exception) {
        "en"
    }
    // English is queried with an empty language string, e.g. "EN" becomes "en" and then "".
    language = if (language == "en") "" else language

    // Query database
    val dao = repository.getAppDao(application)
    val query = PrayerQuery(chapter, language)
    val verseSettings = performBlocking(dao.database, true, false, query) as List<VerseSettingBean>
    val result = mutableListOf<VerseSetting>()

    // Type 3 groups entries sharing the same key; other types get one group per entry
    val grouped = if (chapter == 3) {
        val groups = mutableListOf<VerseSetting>()
        val groupMap = LinkedHashMap<Any?, VerseSetting>()

        verseSettings.forEach { vs ->
            val existing = groupMap[vs.noteId]
            if (existing == null) {
                // The first entry for a noteId opens a group, and the LinkedHashMap keeps groups
                // in first-seen order until they are sorted.
                groupMap[vs.noteId] = VerseSetting(mutableListOf(vs))
            } else {
                val verseList = mutableListOf<VerseSettingBean>()
                verseList.addAll(existing.verseSettings)
                verseList.add(vs)

                // Each addition copies the list and re-sorts it with PageComparator(2), so every
                // group stays sorted.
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
            VerseSetting(mutableListOf(vs))
        }
    }

    result.addAll(grouped)
    return result
}
