/*
 * Runnable that, for kind 0, logs fileName as content stamped with currentTime; other kinds pass
 * both values to c_2.c.
 */
package app.logging

class DelayedLogTask
    (val fileName: String?, val currentTime: String, val kind: Int) :
    Runnable {
    override fun run() {
        when (this.kind) {
            0 -> LogFileWriter.writeLog(fileName!!, currentTime)


            else -> com.mbridge.msdk.config.component.common.util.c_2.c(fileName, currentTime)
        }
    }
}
