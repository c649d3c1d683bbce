// Shrunk names of okio 3 (served, on the class path): FilePath = okio.Path, ByteSink = okio.Buffer, and ByteSequence,
// R8's static holder of okio.ByteString members as the decompiled code calls them (the `$default` forms).
package bytes

import okio.ByteString

typealias FilePath = okio.Path

typealias ByteSink = okio.Buffer

object ByteSequence {
    @JvmField
    val EMPTY: ByteString = ByteString.EMPTY

    @JvmStatic
    fun lastIndexOf(bytes: ByteString, other: ByteString): Int = bytes.lastIndexOf(other)

    // substring$default: bit 1 of the mask means endIndex takes its default (the size).
    @JvmStatic
    fun substring(bytes: ByteString, beginIndex: Int, endIndex: Int, mask: Int): ByteString =
        if (mask and 2 != 0) bytes.substring(beginIndex) else bytes.substring(beginIndex, endIndex)
}
