/*
 * Keeps the lazily resolved userId and offers an MD5 hex helper; a null input and a missing MD5
 * algorithm both yield "".
 */
package app.analytics

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal object HashUtils {
    /**
     * Calls userIdFactory once, on the first read of value, and keeps the result; that first read
     * blocks as CoreStoreProvider does.
     */
    private val lazyFileValue = kotlin.lazy(CoreStoreProvider.userIdFactory)
    private var cachedId = ""

    @JvmStatic
    @JvmName("getLazyFileValue")
    fun getLazyFileValue(): Lazy<*> = lazyFileValue

    @JvmStatic
    @JvmName("getCachedId")
    fun getCachedId(): String = cachedId

    @JvmStatic
    fun md5Hex(str: String?): String {
        if (str == null) return ""
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(str.toByteArray(kotlin.text.Charsets.UTF_8), 0, str.toByteArray(kotlin.text.Charsets.UTF_8).size)
            val bytes = digest.digest()
            val sb = StringBuffer(bytes.size * 2)
            for (b in bytes) {
                // High nibble first, masked after the shift so negative bytes still index 0..15:
                // byte 0xA7 (-89) gives 'a' then '7'.
                sb.append("0123456789abcdef"[b.toInt() shr 4 and 0xf])
                sb.append("0123456789abcdef"[b.toInt() and 0xf])
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
}
