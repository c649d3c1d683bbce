/*
 * Performs one verse-toolbar action, chosen by actionType, when invoked: copy, bookmark, note,
 * share, or opening the AI chat. Each A_2.j0 call sits in its own try, so a failure there does not
 * stop the action itself. Results flow back through the callbacks: onActionDone for copy, bookmark
 * and AI, onNoteResult for notes and onShareDone for sharing. NOTE and SHARE do nothing at all,
 * not even the A_2.j0 call, when their enabled flag is false.
 */
package app.ui8

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.ui7.ComposeUtils
import app.analytics2.ComposeHelpers.copyToClipboard
import app.util.launchIo as launchTask
import app.callbacks.LambdaDispatcher
import app.bible.bean.ChapterShowBean
import java.net.URLEncoder
import holy.bible.kjv.verse.audio.R

internal class VerseActionHandler(
    private val context: Context,
    private val viewModel: BibleViewModel,
    private val chapterState: ChapterShowBean,
    private val actionType: ActionType,
    private val onNoteResult: (Boolean) -> Unit,
    private val noteEnabled: Boolean,
    private val onActionDone: (Boolean, Boolean) -> Unit,
    private val shareEnabled: Boolean,
    private val onShareDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            ActionType.COPY -> {
                try {
                    // The callback fires before the copy, so it runs even if copying or the toast
                    // throws later.
                    onActionDone(true, false)
                    try {
                        val params = Bundle()
                        params.putString("item_id", "")
                        A_2.j0(context, "verse_copy_click", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    copyToClipboard(context, viewModel.selectedVersesText())
                    Toast.makeText(context, viewModel.copyToastText(context), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ActionType.BOOKMARK -> {
                try {
                    try {
                        val params = Bundle()
                        params.putString("item_id", "")
                        A_2.j0(context, "verse_bookmark_click", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Unlike COPY, this callback passes true as its second argument and the job's
                    // reported success as its first.
                    val callback: (Boolean) -> Unit = { success -> onActionDone(success, true) }
                    viewModel.viewModelScope.launchTask(SaveBookmarkJob(viewModel, chapterState, callback))
                    // The toast is shown right after launching, without waiting for
                    // SaveBookmarkJob to finish or succeed.
                    Toast.makeText(context, context.getText(R.string.toast_saved), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ActionType.NOTE -> {
                if (noteEnabled) {
                    try {
                        val params = Bundle()
                        params.putString("item_id", "")
                        A_2.j0(context, "verse_note_click", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    onNoteResult(true)
                }
            }
            ActionType.SHARE -> {
                if (shareEnabled) {
                    try {
                        val params = Bundle()
                        params.putString("item_id", "")
                        A_2.j0(context, "verse_share_click", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    onShareDone()
                }
            }
            ActionType.AI_ASSIST -> {
                onActionDone(true, false)
                val selectedVerses = viewModel.selectedVerses
                val current = selectedVerses.value
                val eventName: String
                val logId: String
                eventName = "guide_entry_click"
                logId = "b_reading"
                A_2.k0(context, eventName, logId)
                // An empty selection opens the chat home route; otherwise the selected verses are
                // passed as a title and a content in the route's query.
                if (current.isNotEmpty()) {
                    var title = ""
                    val selection = selectedVerses.value.sortedWith(PageComparator(4))
                    if (selection.isNotEmpty()) {
                        val firstVerse = selection.first()
                        val book = firstVerse.bookName
                        val chapter = firstVerse.chapterIndex + 1
                        val indices = selection.map { it.verseIndex + 1 }
                        // Collapse consecutive verse numbers into ranges
                        var start = indices[0]
                        var end = indices[0]
                        val ranges = arrayListOf<IntRange>()
                        // Example: verse indexes 0, 1, 2 and 4 become 1, 2, 3 and 5, and collapse
                        // into 1..3 and 5..5. Only a number exactly one above the current end
                        // extends a range, so a repeated number starts a new range.
                        for (i in 1 until indices.size) {
                            if (indices[i] == end + 1) {
                                end = indices[i]
                            } else {
                                ranges.add(IntRange(start, end))
                                start = indices[i]
                                end = indices[i]
                            }
                        }
                        // The last open range is added after the loop, because the loop only
                        // closes a range when a gap follows it.
                        ranges.add(IntRange(start, end))
                        val joined = ranges.joinToString(", ", transform = LambdaDispatcher(26))
                        // The book and chapter come from the first verse of the sorted selection,
                        // so a selection spanning chapters still reads as that first chapter.
                        title = "$book $chapter:$joined"
                    }
                    // Title and content are URL-encoded with UTF-8 because they go into the
                    // route's query string, where spaces, colons, ampersands and newlines would
                    // otherwise break the parameters.
                    val encodedTitle = URLEncoder.encode(title, "UTF-8")
                    // The content is sorted with a different comparator than the title and joined
                    // one verse per line.
                    val contentText = selectedVerses.value
                        .sortedWith(PageComparator(3))
                        .joinToString("\n", transform = LambdaDispatcher(27))
                    val encodedContent = URLEncoder.encode(contentText, "UTF-8")
                    ComposeUtils.navigateToRoute(
                        62,
                        "aiChatContext?contextTitle=$encodedTitle&contextContent=$encodedContent&source=b_reading",
                        null
                    )
                } else {
                    ComposeUtils.navigateToRoute(62, "aiChatHome", null)
                }
            }
        }
    }
}
