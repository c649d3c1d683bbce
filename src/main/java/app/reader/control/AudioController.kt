package app.reader.control

import android.content.Context
import app.ui8.BibleViewModel

/** What the reader's play button does: start the Bible audio for what [viewModel] shows. */
fun interface AudioController {
    fun playBible(context: Context, viewModel: BibleViewModel)
}
