package app.format

import java.util.Locale

/** A byte count as text with one decimal: KB below one MB (0 gives "0.0 KB"), then MB, then GB. */
fun Long.formatSize(): String {
    val kilobytes = this / 1024.0
    if (kilobytes < 1024) return String.format(Locale.US, "%.1f KB", kilobytes)
    val megabytes = kilobytes / 1024.0
    if (megabytes < 1024) return String.format(Locale.US, "%.1f MB", megabytes)
    return String.format(Locale.US, "%.1f GB", megabytes / 1024.0)
}
