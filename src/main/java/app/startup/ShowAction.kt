package app.startup

import app.bible.bean.ChapterPageBean
import app.bible.bean.VerseSettingBean
import kotlinx.coroutines.CoroutineScope

/**
 * A verse-mark row's verse becomes the reader's target (the main view model's currentTheme, as openVerse sets it),
 * before ui8.ActionClickHandler opens the bible route.
 */
class ShowAction(private val verse: VerseSettingBean, private val main: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        main.currentTheme.value = ChapterPageBean(verse.book, verse.chapter, verse.verse)
    }
}
