// Stand-in for the part of Coil 2's DiskLruCache (coil.disk, internal to coil-base) that R8 merged into BillingManager
// as its image-cache editor role. The real cache completes only its own Editor type, so the merged editor's calls
// come here: a small replacement with the members that editor uses, on the real Okio FileSystem. Nothing in the app
// opens such a cache.
package imagecache

import okio.FileSystem
import okio.Path

class ImageCacheStore(@JvmField val fileSystem: FileSystem) {
    /** The entries of this cache; an entry being edited holds its editor in currentEditor. */
    @JvmField
    val entries = ArrayList<ImageCacheEntry>()

    companion object {
        /**
         * Ends the edit that editor holds: on success its written files replace the clean ones, otherwise they are
         * deleted. Either way the entry has no editor afterwards.
         */
        @JvmStatic
        fun completeEdit(cache: ImageCacheStore, editor: Any, success: Boolean) {
            synchronized(cache) {
                val entry = cache.entries.firstOrNull { it.currentEditor === editor } ?: return
                for (i in entry.dirtyFiles.indices) {
                    val dirty = entry.dirtyFiles[i]
                    if (success && cache.fileSystem.exists(dirty)) {
                        cache.fileSystem.atomicMove(dirty, entry.cleanFiles[i])
                    } else {
                        cache.fileSystem.delete(dirty, false)
                    }
                }
                entry.currentEditor = null
            }
        }
    }
}

/** One key's files: the clean (published) ones and the dirty ones an editor writes. */
class ImageCacheEntry(@JvmField val cleanFiles: List<Path>, @JvmField val dirtyFiles: List<Path>) {
    @JvmField
    var currentEditor: Any? = null
}
