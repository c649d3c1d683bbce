package tabs

import holy.bible.kjv.verse.audio.R

/**
 * The bottom bar's tabs (app/ui/ScreenComposable kind 4 lists TabItem.all, leaving out DEFAULT, and PLAN where
 * plans are not offered, androidx.work.A_2.B; each tab is selected while the shown route is its route). The first
 * commit has no body for the type: the tabs are the main routes of the nav graph (home, bible, plan, quiz, mine),
 * in that order (a guess); DEFAULT has no route. Icons and labels are placeholders (no art or texts in the code).
 */
enum class TabItem(val route: String, val label: Int, val icon: Int) {
    DEFAULT("", R.string.tab_home, R.drawable.ic_tab_placeholder),
    HOME("home", R.string.tab_home, R.drawable.ic_tab_placeholder),
    BIBLE("bible", R.string.tab_bible, R.drawable.ic_tab_placeholder),
    PLAN("plan", R.string.tab_plan, R.drawable.ic_tab_placeholder),
    QUIZ("quiz", R.string.tab_quiz, R.drawable.ic_tab_placeholder),
    MINE("mine", R.string.tab_mine, R.drawable.ic_tab_placeholder);

    companion object {
        @JvmField
        val all: List<TabItem> = entries.toList()
    }
}
