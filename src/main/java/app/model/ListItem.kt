package app.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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

    /**
     * Chosen for download or deletion. Snapshot state: a toggle re-emits equal rows, so the rows
     * redraw by reading this.
     */
    var selected: Boolean by mutableStateOf(false)

    var isExpanded: Boolean = false

    /** The chapter a row stands for (the same entry as [payload]). */
    val chapter: DownloadEntry
        get() = payload

    /** The size shown after the row's name (a book's chapters, or the select-all row's total), as text. */
    var size: String? = null

    /** The last chapter of its book: its dashed tree line stops at its own branch. */
    var compact: Boolean = false

    /** The size in bytes: a chapter's audio, a book's chapters, or (the first row) the whole list's. */
    var bytes: Long = 0L

    /** The row's chapter entry, as the download jobs read it (status.audio). */
    val status: DownloadEntry
        get() = payload

    /** The book a row belongs to: a book row and its chapters share it (the download jobs match rows by it). */
    val key: Int
        get() = bookId

    /** The same book number, as ToggleItemSelection matches a row. */
    val id: Int
        get() = bookId

    /** The size text after the row's name, as UpdateItemsAction sets it. */
    var sizeLabel: String?
        get() = size
        set(value) { size = value }

    companion object {
        /** The last chapter of its book (UpdateItemsAction puts it back in its place): marked compact. */
        fun of(item: ListItem): ListItem = item.also { it.compact = true }
    }
}

/** A chapter's audio and the book it belongs to. */
class DownloadEntry(val book: DownloadBook, val audio: AudioBean)

/** A book of the download list; index is its position among the books. */
class DownloadBook(val index: Int, val name: String)
