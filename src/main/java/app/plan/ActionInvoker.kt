package app.plan

import app.bible.bean.VerseItem
import app.ui8.BibleViewModel

/**
 * The reader's verse tap as a two-argument callback (BibleRootContent passes kind 16 as the pager's
 * verse click): the tapped verse is selected; the second verse (the one tapped before, if any) is
 * not needed for that.
 */
class ActionInvoker(
    private val viewModel: BibleViewModel,
    private val kind: Int
) : (VerseItem, VerseItem?) -> Unit {
    override fun invoke(verse: VerseItem, previous: VerseItem?) {
        viewModel.selectVerse(verse)
    }
}
