package app.crypto

import app.analytics.HashUtils

/** MD5 of a text as 32 lowercase hex digits; the same digest HashUtils.md5Hex gives. */
object MD5Utils {
    @JvmStatic
    fun getMD5(text: String?): String = HashUtils.md5Hex(text)
}

/** MD5 of this text as 32 lowercase hex digits (PlanViewModel2 keys the plan day audio by it). */
fun String.md5(): String = MD5Utils.getMD5(this)
