package app.ui

import android.content.Context
import app.ui7.navigateToRoute
import app.ui8.VerseMarkTab

/**
 * A click that opens one tab of the verse-mark screen ("verseMark/{markTabType}"), as ComposeLambda2's menu
 * rows use it: kind 1 highlights, 2 notes, 3 bookmarks (their labels sit one id below the verse-mark tabs'
 * own titles). Kind 4 (QuizComposeLambda's card) is not written yet.
 */
class ContextAction(private val context: Context?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> navigateToRoute(62, "verseMark/" + VerseMarkTab.HIGHLIGHTS.route, null)
            2 -> navigateToRoute(62, "verseMark/" + VerseMarkTab.NOTE.route, null)
            3 -> navigateToRoute(62, "verseMark/" + VerseMarkTab.BOOKMARKS.route, null)
        }
    }
}
