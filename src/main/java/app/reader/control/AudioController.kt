package app.reader.control

import android.content.Context
import android.os.Bundle
import androidx.work.A_2
import app.ui8.BibleViewModel

/** What the reader's play button does: start the Bible audio for what [viewModel] shows. */
fun interface AudioController {
    fun playBible(context: Context, viewModel: BibleViewModel)
}

/**
 * The play button's click as calendar/ActionLambda3 kind 16 runs it: [openPanel] (the reader's
 * pair callback, ItemPanel 18) opens the player sheet and its bar, then `ttsvoice_click` (with an
 * empty item_id) and `bible_audio_bt_click` are logged. Kind 16 also sets the view model's
 * audioBarVisible/audioPanelVisible, which BibleViewModel does not have: the bar shows through
 * playState, which the sheet's ShowAudioPlayer sets.
 */
fun playBibleAudio(context: Context, viewModel: BibleViewModel, openPanel: () -> Unit) {
    openPanel()
    try {
        val bundle = Bundle()
        bundle.putString("item_id", "")
        A_2.j0(context, "ttsvoice_click", bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        A_2.logEvent(context, "bible_audio_bt_click")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
