package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import holy.bible.kjv.verse.audio.R

/**
 * The app's icons as its Compose screens read them through LocalAppIcons (drawable ids), with only
 * the ones those screens use: actionIcon is the edit mark on a verse card, moreIcon its "more"
 * menu; firstMenuIcon, secondMenuIcon and thirdMenuIcon are the highlights, notes and bookmarks
 * entries of ComposeLambda2's menu card; expanded/collapsed the arrow of a download list's book row
 * (shown / hidden chapters). Placeholder drawables; nothing provides another set yet.
 */
class AppIcons(
    val actionIcon: Int = R.drawable.ic_note_edit,
    val moreIcon: Int = R.drawable.ic_more,
    val firstMenuIcon: Int = R.drawable.ic_menu_highlights,
    val secondMenuIcon: Int = R.drawable.ic_menu_notes,
    val thirdMenuIcon: Int = R.drawable.ic_menu_bookmarks,
    val expanded: Int = R.drawable.ic_expand_less,
    val collapsed: Int = R.drawable.ic_expand_more,
    // The reader's top-bar buttons (ReaderComposables.SettingsRow: highlights, reading settings, search) and
    // its filter button (ViewModelButton).
    val viewIcon: Int = R.drawable.ic_menu_highlights,
    val headphonesIcon: Int = R.drawable.ic_headphones,
    val filterIcon: Int = R.drawable.ic_filter,
    // The reader's audio buttons (ReaderComposables.2: PlayBibleIcon, PlayPauseButton).
    val playBibleIcon: Int = R.drawable.ic_play_bible,
    val playIcon: Int = R.drawable.ic_stat_play_dark,
    val pauseIcon: Int = R.drawable.ic_stat_pause_dark,
    // The audio player sheet's toolbar (PlayerComponents): play order (repeat / in order), chapter
    // list, sleep timer (off / running).
    val repeatIcon: Int = R.drawable.ic_play_repeat,
    val sequentialIcon: Int = R.drawable.ic_play_sequential,
    val listIcon: Int = R.drawable.ic_play_list,
    val timerIcon: Int = R.drawable.ic_timer,
    val timerActiveIcon: Int = R.drawable.ic_timer_active,
)

val LocalAppIcons = staticCompositionLocalOf { AppIcons() }

/** The icons in effect where a screen is composed (LocalAppIcons.current). */
@Composable
fun appIcons(): AppIcons = LocalAppIcons.current
