// Stand-in under the shrunk name K7.b_2 for ExoPlayer's CachedContentIndex metadata reader/writer
// (ExoPlayer is not in the build): the index file's metadata format, a count, then per value its
// UTF name, byte length and bytes.
package K7

import h2.n_2
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

class b_2 {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun a(input: DataInputStream): n_2 {
            val count = input.readInt()
            val values = HashMap<String, ByteArray>()
            for (i in 0 until count) {
                val name = input.readUTF()
                val length = input.readInt()
                if (length < 0) {
                    throw IOException("Invalid value size: $length")
                }
                val value = ByteArray(length)
                input.readFully(value)
                values[name] = value
            }
            return n_2(values)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun b(metadata: n_2, output: DataOutputStream) {
            output.writeInt(metadata.values.size)
            for ((name, value) in metadata.values) {
                output.writeUTF(name)
                output.writeInt(value.size)
                output.write(value)
            }
        }
    }
}
