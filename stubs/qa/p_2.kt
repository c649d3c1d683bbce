// Stand-in under the shrunk name qa.p_2 for ExoPlayer's AtomicFile (ExoPlayer is not in the build):
// a base file a and its backup b. The caller deletes the backup once its write is complete.
package qa

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class p_2 {
    @JvmField
    var a: File? = null

    @JvmField
    var b: File? = null

    /** startWrite: keeps the current base as the backup (unless one is left over), then opens the base. */
    fun j(): OutputStream {
        val base = a as File
        val backup = b as File
        if (base.exists()) {
            if (!backup.exists()) {
                base.renameTo(backup)
            } else {
                base.delete()
            }
        }
        base.parentFile?.mkdirs()
        return FileOutputStream(base)
    }
}
