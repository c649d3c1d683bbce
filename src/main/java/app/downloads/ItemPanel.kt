package app.downloads

import app.audio2.AudioPlayerManager
import app.files.buildAudioFileName
import app.format.formatSize
import app.model.DownloadBook
import app.model.DownloadEntry
import app.model.ListItem
import app.reminder2.AudioListLoader
import app.ui5.AdsHelper
import app.ui6.AppHelpers
import java.io.File

/**
 * The download list's rows as LoadItemsAction loads them (ItemPanel(owner, forceReload)): first the select-all
 * row (type 3), then one row per book (type 1) with its chapters (type 2) as children, from the player's
 * playlist in the chosen voice (play_bible_voice). With [forceReload] the names of the files in the audio
 * folder are listed again (AudioListLoader.downloadedFileNames). The book list names no sizes, so a chapter's
 * size is its file's length when it is on the device, else 0. [owner] is the list's view model; nothing here
 * reads it.
 */
class ItemPanel(private val owner: DownloadViewModel, private val forceReload: Boolean) {
    suspend operator fun invoke(): List<ListItem> {
        val player = AudioPlayerManager.instance
        player.loadVoiceList()
        val voice = AppHelpers.getIntPref(app.analytics.AppGlobals.appContext, 0, "play_bible_voice").coerceAtLeast(0)
        val chapters = player.playlist.map { bean ->
            val voiced = bean.copy(audioVoice = voice)
            val file = File(buildAudioFileName(voiced))
            val size = if (file.exists()) file.length() else 0L
            voiced.copy(audioManSize = size, audioWomanSize = size)
        }
        if (forceReload) {
            val names = File(buildAudioFileName(chapters.firstOrNull() ?: return emptyList())).parentFile?.list()
            AudioListLoader.downloadedFileNames.clear()
            names?.let { AudioListLoader.downloadedFileNames.addAll(it) }
        }
        val rows = ArrayList<ListItem>()
        var total = 0L
        val books = chapters.groupBy { it.audioName.substringBeforeLast(' ') }
        books.entries.forEachIndexed { index, (name, audios) ->
            val book = DownloadBook(index, name)
            val children = audios.mapTo(ArrayList()) { audio ->
                ListItem(2, index, audio.audioName, DownloadEntry(book, audio)).also {
                    it.bytes = AdsHelper.selectTimeValue(audio)
                    it.size = it.bytes.formatSize()
                }
            }
            children.lastOrNull()?.compact = true
            val row = ListItem(1, index, name, DownloadEntry(book, audios.first()), children)
            row.bytes = children.sumOf { it.bytes }
            row.size = row.bytes.formatSize()
            total += row.bytes
            rows.add(row)
        }
        if (rows.isEmpty()) return rows
        val all = ListItem(3, -1, "", rows.first().payload).also { it.bytes = total; it.size = total.formatSize() }
        rows.add(0, all)
        return rows
    }
}
