// Stand-in for the part of OkHttp's DiskLruCache (okhttp3.internal.cache) that R8 merged into BillingManager as its
// HTTP-cache editor role. The real cache completes only its own Editor type, so the merged editor's calls come here:
// a small replacement with the members that editor uses. Nothing in the app opens such a cache.
package httpcache

import java.io.File

class HttpDiskCache(
    /** Whether open files can be deleted; where not, a detached editor's entry is only marked zombie. */
    @JvmField val canDeleteOpenFiles: Boolean
) {
    /** The entries of this cache; an entry being edited holds its editor in currentEditor. */
    @JvmField
    val entries = ArrayList<HttpCacheEntry>()

    /**
     * Ends the edit that editor holds: on success its written files replace the clean ones and the entry becomes
     * readable, otherwise the written files are deleted. Either way the entry has no editor afterwards.
     */
    @Synchronized
    fun completeEdit(editor: Any, success: Boolean) {
        val entry = entries.firstOrNull { it.currentEditor === editor } ?: return
        for (i in entry.dirtyFiles.indices) {
            val dirty = entry.dirtyFiles[i]
            if (success && dirty.exists()) {
                val clean = entry.cleanFiles[i]
                clean.delete()
                dirty.renameTo(clean)
            } else {
                dirty.delete()
            }
        }
        if (success) {
            entry.readable = true
        }
        entry.currentEditor = null
    }
}

/** One key's files: the clean (published) ones and the dirty ones an editor writes. */
class HttpCacheEntry(@JvmField val cleanFiles: List<File>, @JvmField val dirtyFiles: List<File>) {
    @JvmField
    var readable = false

    @JvmField
    var zombie = false

    @JvmField
    var currentEditor: Any? = null
}
