// Facade for OkHttp's internal Util holder as SupportUtils reads it (R8 merged it here): hands on to OkHttp 4.
package convert

object TimeConverter {
    @JvmField
    val bytes: ByteArray = okhttp3.internal.EMPTY_BYTE_ARRAY
}
