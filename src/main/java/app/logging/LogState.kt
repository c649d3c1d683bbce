package app.logging

import android.os.StatFs
import java.nio.MappedByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shared state of the file log: the configuration set up by MaintenanceTask (task 3), the two
 * mapped regions of the current log file (the 8-byte saved-size header and the content window),
 * the StatFs reused by the free-space check, and the single thread that runs every write in order.
 */
object LogState {
    @Volatile
    var config: LogConfig? = null

    var headerBuffer: MappedByteBuffer? = null

    var contentBuffer: MappedByteBuffer? = null

    var statFs: StatFs? = null

    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
