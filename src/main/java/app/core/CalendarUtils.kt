package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.os.PowerManager
import androidx.media3.exoplayer.ExoPlayer
import java.util.Calendar

/**
 * Calendar and date helpers shared by the screens. PrayerHelper takes the day's date from
 * getToday() and sets a reminder's hour and minute on it.
 */
object CalendarUtils {

    /** Today at local midnight (00:00:00.000 in the default time zone). */
    @JvmStatic
    fun getToday(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    /**
     * The shared player ActivityResumePlayerCoroutine builds on the first resume (repeating,
     * prepared, then played); every later pause of its screen pauses it. Null until then.
     */
    @JvmField
    var cachedSink: ExoPlayer? = null

    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

    /** Whether the screen is on (the device is interactive). */
    @JvmStatic
    fun isScreenOn(context: Context): Boolean =
        context.getSystemService(PowerManager::class.java)?.isInteractive ?: false
}
