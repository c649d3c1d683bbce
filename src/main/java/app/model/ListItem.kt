package app.model

import app.audio2.AudioBean

/**
 * One row of the audio download list: a book (type 1) with its chapters (type 2) as children, or
 * the select-all row (type 3), which DownloadViewModel keeps first and skips when it counts.
 */
class ListItem(
    val type: Int,
    val bookId: Int,
    val name: String,
    val payload: DownloadEntry,
    val children: MutableList<ListItem> = ArrayList(),
) {
    /** A book row shows its children while checked (expanded). */
    var checked: Boolean = false

    /** Chosen for download or deletion. */
    var selected: Boolean = false

    var isExpanded: Boolean = false

    /** The chapter a row stands for (the same entry as [payload]). */
    val chapter: DownloadEntry
        get() = payload
}

/** A chapter's audio and the book it belongs to. */
class DownloadEntry(val book: DownloadBook, val audio: AudioBean)

/** A book of the download list; index is its position among the books. */
class DownloadBook(val index: Int, val name: String)
