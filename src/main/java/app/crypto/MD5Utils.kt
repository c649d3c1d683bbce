package app.crypto

import app.analytics.HashUtils

/** MD5 of a text as 32 lowercase hex digits; the same digest HashUtils.md5Hex gives. */
object MD5Utils {
    @JvmStatic
    fun getMD5(text: String?): String = HashUtils.md5Hex(text)
}
