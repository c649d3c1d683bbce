// Stand-ins for ExoPlayer's cache-index types under their shrunk names (CONVENTIONS 4; ExoPlayer is
// not in the build, and CachedContent and CachedContentIndex.Storage are package-private there):
// l_2 CachedContentIndex.Storage, j_2 CachedContent, n_2 DefaultContentMetadata, f_2
// ContentMetadataMutations, m_2 ContentMetadata (getContentLength), q_2 ReusableBufferedOutputStream.
// Only the members the merged LegacyStorage code in RatingCacheStore calls.
package h2

import android.util.SparseArray
import java.io.BufferedOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.Arrays

/**
 * Storage: e onRemove, f onUpdate, g exists, h storeIncremental, i initialize, l storeFully, m load,
 * o delete.
 */
interface l_2 {
    fun e(content: j_2, flag: Boolean)

    fun f(content: j_2)

    fun g(): Boolean

    fun h(contents: HashMap<String, j_2>)

    fun i(uid: Long)

    fun l(contents: HashMap<String, j_2>)

    fun m(contents: HashMap<String, j_2>, idToKey: SparseArray<String?>)

    fun o()
}

/** One cached content: a id, b key, e metadata. */
class j_2(@JvmField val a: Int, @JvmField val b: String, @JvmField var e: n_2)

/** Metadata values by name, as raw bytes. */
class n_2(@JvmField val values: Map<String, ByteArray>) {
    /** A copy with the mutations' values set. */
    fun b(mutations: f_2): n_2 {
        val copy = HashMap(values)
        copy.putAll(mutations.values)
        return n_2(copy)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is n_2 || other.values.size != values.size) {
            return false
        }
        return values.all { (name, value) -> Arrays.equals(value, other.values[name]) }
    }

    override fun hashCode(): Int {
        var hash = 0
        for ((name, value) in values) {
            hash += name.hashCode() xor Arrays.hashCode(value)
        }
        return hash
    }

    companion object {
        /** EMPTY: no values. */
        @JvmField
        val c = n_2(emptyMap())
    }
}

/** Values to set on metadata. */
class f_2 {
    @JvmField
    val values = HashMap<String, ByteArray>()

    /** Sets a long value under name, as 8 big-endian bytes. */
    fun a(value: Long, name: String): f_2 {
        values[name] = ByteBuffer.allocate(8).putLong(value).array()
        return this
    }
}

object m_2 {
    /** The "exo_len" value, or -1 (C.LENGTH_UNSET) when it is not set. */
    @JvmStatic
    fun a(metadata: n_2): Long {
        val bytes = metadata.values["exo_len"] ?: return -1L
        return ByteBuffer.wrap(bytes).long
    }
}

/** A BufferedOutputStream that a can point at a new stream. */
class q_2(output: OutputStream) : BufferedOutputStream(output) {
    fun a(output: OutputStream) {
        out = output
        count = 0
    }
}
