// Facades for okio's internal path helpers (okio/internal/-Path.kt and ResourceFileSystem), which R8 merged into
// these holders; each hands on to okio's public API. `bytes` reads an okio.Path's UTF-8 bytes (internal in okio).
package paths

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath

object PathSeparators {
    @JvmField
    val SLASH: ByteString = "/".encodeUtf8()

    @JvmField
    val BACKSLASH: ByteString = "\\".encodeUtf8()

    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}

object ResourceFiles {
    @JvmField
    val ROOT: Path = "/".toPath()
}

val Path.bytes: ByteString
    get() = toString().encodeUtf8()
