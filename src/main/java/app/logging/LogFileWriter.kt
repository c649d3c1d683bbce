/*
 * Appends tagged text records to a memory-mapped log file whose first eight bytes hold a long
 * counting the content bytes written so far. writeAsync stamps the time and queues writeLog on the
 * shared executor, and writeLog maps the file on first use through initBuffer, which maps the
 * eight-byte header and then a content window starting right after the saved content. When that
 * window is too small, writeLog either remaps a fresh window or, if maxTotalSize would be
 * exceeded, rotates through switchFile, which creates the next indexed file and prunes surplus
 * files. Mapped buffers, config and the StatFs instance are shared through LogState.
 */
package app.logging

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import app.calendar.MaintenanceTask
import app.reporting.ErrorReporter
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Calendar

object LogFileWriter {
    /**
     * Its contents are appended to the exception reported when mapping the content window fails.
     */
    val debugLog = StringBuilder()

    /**
     * Returns 0 when both header and content buffers end up mapped, -1 when saved size plus the
     * pending bytes exceed maxTotalSize (default 1048576), and -2 when the file or its parent is
     * null, the file cannot be opened, or the content mapping is left null.
     */
    fun initBuffer(file: File?, header: ByteArray): Int {
        if (file == null || file.parentFile == null) return -2
        var result = -2
        if (!file.exists()) {
            if (!file.parentFile.exists()) file.parentFile.mkdirs()
            file.createNewFile()
        }
        val randomAccessFile = runCatching {
            RandomAccessFile(file, "rw")
        }.onFailure {
            it.printStackTrace()
        }.getOrNull() ?: return -2

        val channel = randomAccessFile.channel
        // Maps only the eight-byte header; buffers mapped here stay usable after the channel and
        // file are closed below.
        LogState.headerBuffer =
            channel.map(FileChannel.MapMode.READ_WRITE, 0, Long.SIZE_BYTES.toLong())

        val savedSize = readSavedSize()
        logDebug("Buffer init size: ${header.size}B,maximum limit: ${LogState.config?.maxTotalSize ?: 1048576}B,savedSize is $savedSize")

        // Example: savedSize 1048500 plus a 100-byte record gives 1048600, above the default
        // 1048576, so -1 tells writeLog to switch files.
        val totalSize = savedSize + header.size
        val maxTotal = LogState.config?.maxTotalSize ?: 1048576

        if (totalSize > maxTotal) {
            // Dropping the header mapping makes writeLog treat the writer as uninitialized.
            LogState.headerBuffer = null
            channel?.close()
            randomAccessFile.close()
            return -1
        }

        val beginPosition = Long.SIZE_BYTES + savedSize
        logDebug("Buffer init：${file.absolutePath}, fileSize: ${file.length()}, $beginPosition ${header.size}")

        mapBuffer(channel, savedSize, header.size)

        logDebug("Buffer init success, savedSize = $savedSize ,beginPosition = $beginPosition")

        channel?.close()
        randomAccessFile.close()

        // mapBuffer leaves contentBuffer null when free space is low, which yields -2 here.
        if (LogState.contentBuffer != null && LogState.headerBuffer != null) result = 0
        return result
    }

    /**
     * The window starts after the header and the saved content and spans maxFileSize plus
     * headerLen bytes, so position 0 of the new buffer is where the next record lands.
     */
    fun mapBuffer(channel: FileChannel?, savedSize: Long, headerLen: Int) {
        if (!hasFreeSpace()) {
            LogState.contentBuffer = null
            return
        }

        try {
            LogState.contentBuffer = channel?.map(
                FileChannel.MapMode.READ_WRITE,
                (Long.SIZE_BYTES + savedSize),
                (LogState.config?.maxFileSize ?: 0L) + headerLen
            )
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(Exception(e.message + "\n" + debugLog))
        }
    }

    /**
     * clear() resets the position to 0 so the long is read from the header's first eight bytes;
     * the second reset lets a following putLong overwrite those same bytes instead of advancing
     * past them. Returns 0 when no header is mapped.
     */
    fun readSavedSize(): Long {
        LogState.headerBuffer?.flip()
        LogState.headerBuffer?.clear()
        val size = LogState.headerBuffer?.long ?: 0L
        LogState.headerBuffer?.flip()
        LogState.headerBuffer?.clear()
        return size
    }

    /**
     * Builds "<S activity>" + optional "title:" + content + "<E>\n", encodes it as UTF-8, appends
     * it at the content buffer's position and then stores the new total in the header.
     */
    fun writeLog(content: String, title: String?) {
        var file: File? = LogState.config?.logFile ?: return
        if (TextUtils.isEmpty("activity")) return
        if (!hasFreeSpace()) return

        val text = "<S activity>" +
                (if (!TextUtils.isEmpty(title)) "$title:" else "") +
                content +
                 "<E>\n"
        val textBuffer = text.toByteArray(Charsets.UTF_8)

        val maxTotal = LogState.config?.maxTotalSize ?: 1048576
        // A record larger than the whole size limit could never fit in any file, so it is dropped.
        if (textBuffer.size.toLong() > maxTotal) {
            logDebug("Total length of saved content:${textBuffer.size}B,Maximum limit exceeded:${LogState.config?.maxTotalSize ?: 1048576}B")
            return
        }

        val needsInit = LogState.contentBuffer == null || LogState.headerBuffer == null
        if (needsInit) {
            // -1 means the current file is full; one retry is made on a freshly created file.
            val ret = initBuffer(file, textBuffer)
            if (ret == -1) {
                file = switchFile(file)
                initBuffer(file, textBuffer)
            }
        }

        if (LogState.contentBuffer == null || LogState.headerBuffer == null) return

        val remaining = LogState.contentBuffer?.remaining() ?: 0
        // Example: saved 900000 plus a 200000-byte record exceeds 1048576, so the file rotates;
        // with saved 500000 the window is remapped from the saved end instead.
        if (remaining < textBuffer.size) {
            val expectedSize = readSavedSize() + textBuffer.size
            val maxSize = LogState.config?.maxTotalSize ?: 1048576

            if (expectedSize > maxSize) {
                LogState.headerBuffer = null
                LogState.contentBuffer = null
                val newFile = switchFile(file)
                initBuffer(newFile, textBuffer)
            } else {
                val randomAccessFile = runCatching {
                    RandomAccessFile(file, "rw")
                }.onFailure {
                    it.printStackTrace()
                }.getOrNull()

                // The remap starts at the header's saved size, so the new window begins right
                // after the last recorded byte.
                val savedSize = readSavedSize()
                logDebug("Expansion:${file?.path}, File size:${file?.length()},$savedSize  ${textBuffer.size}")
                mapBuffer(randomAccessFile?.channel, savedSize, textBuffer.size)
                randomAccessFile?.channel?.close()
                randomAccessFile?.close()
            }

            if (LogState.contentBuffer == null || LogState.headerBuffer == null) return
        }

        // The header is updated before the content; if either put fails the old count is restored
        // so the header does not cover bytes that were never written.
        val saved = readSavedSize()
        val newTotal = saved + textBuffer.size
        runCatching {
            LogState.headerBuffer?.putLong(newTotal)
            LogState.contentBuffer?.put(textBuffer)
        }.onFailure {
            runCatching {
                // clear() rewinds the header so the old count overwrites the value just put.
                LogState.headerBuffer?.clear()
                LogState.headerBuffer?.putLong(saved)
            }.onFailure {
                it.printStackTrace()
            }
            it.printStackTrace()
        }
    }

    /**
     * The path is appName joined directly to "log_<oldIndex+1>_<millis>", with no separator added.
     * config.logFile is set to the result, which is null when space is low or creation fails.
     */
    fun createLogFile(oldIndex: Int): File? {
        var createdFile: File? = null
        val fileDir = LogState.config?.appName

        if (fileDir != null && hasFreeSpace()) {
            try {
                File(fileDir).apply {
                    if (!exists()) mkdirs()
                }
                File("${fileDir}log_${oldIndex + 1}_${System.currentTimeMillis()}")
                    .apply {
                        createNewFile()
                        createdFile = this
                    }
            } catch (e: Exception) {
                logDebug("File creation failed! oldIndex = $oldIndex")
                e.printStackTrace()
            }
        }

        LogState.config?.logFile = createdFile
        return createdFile
    }

    /**
     * Defaults to 5 files. After sorting with CompareTimeLogFileName the first entries are
     * deleted, e.g. 7 files with a limit of 5 removes fileList[0] and fileList[1].
     */
    fun deleteOldLogs(maxFile: Int?) {
        val maxFiles = maxFile ?: 5
        val fileDir = LogState.config?.appName.orEmpty()
        val f = File(fileDir)
        if (f.exists() && f.isDirectory) {
            val fileList = f.listFiles() ?: return
            if (fileList.size > maxFiles) {
                if (fileList.size > 1) {
                    Arrays.sort(fileList, CompareTimeLogFileName)
                }
                val delSize = fileList.size - maxFiles
                logDebug("Redundant log files will be deleted, number is $delSize")
                for (i in 0 until delSize) {
                    val file = fileList[i]
                    logDebug("delete file: ${file.name}")
                    file.delete()
                }
                logDebug("Deletion completed, number of remaining log files: ${f.listFiles()?.size}")
            }
        }
    }

    // Log file names look like "log_<index>_<millis>"; returns the index or 0.
    fun parseFileIndex(fileName: String?): Int {
        var index = 0
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName!!.contains("_")) {
                val parts = fileName.split("_")
                // Names without exactly two underscores yield 0; a non-numeric middle part makes
                // toInt throw.
                if (parts.size == 3) {
                    index = parts[1].toInt()
                }
            }
        }
        return index
    }

    /**
     * Example: "log_3_<millis>" produces "log_4_<millis>"; pruning runs after creation, so the new
     * file counts toward maxFiles.
     */
    fun switchFile(oldlog: File?): File? {
        val oldIndex = parseFileIndex(oldlog?.name)
        logDebug("Switch file execution, oldFile is ${oldlog?.name}")
        val newFile = createLogFile(oldIndex)
        deleteOldLogs(LogState.config?.maxFiles)
        return newFile
    }

    /**
     * One StatFs instance is reused and refreshed with restat on every call. Any failure leaves
     * freeSpace at 0, so the result is true only above 10 MiB (10485760 bytes).
     */
    fun hasFreeSpace(): Boolean {
        var freeSpace = 0L
        runCatching {
            val path = Environment.getDataDirectory()
            if (LogState.statFs == null) {
                LogState.statFs = StatFs(path.path)
            }
            LogState.statFs!!.restat(path.path)
            freeSpace = LogState.statFs!!.availableBytes
        }.onFailure {
            it.printStackTrace()
        }
        return freeSpace > 10 * 1024 * 1024
    }

    /**
     * Without a configured calendar, epoch milliseconds are returned. Fields are not zero-padded
     * and the month is shifted from zero-based, so 9:05:03.007 renders as "9:5:3.7".
     */
    fun timestamp(): String {
        val calendar = LogState.config?.calendar ?: return System.currentTimeMillis().toString()
        calendar.timeInMillis = System.currentTimeMillis()
        return "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)} ${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}.${calendar.get(Calendar.MILLISECOND)}"
    }

    /**
     * The type check keeps repeated calls from wrapping the handler twice; a MaintenanceTask is
     * then queued on the shared executor.
     */
    fun installCrashHandler(context: Context) {
        val defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? =
            Thread.getDefaultUncaughtExceptionHandler()
        if (defaultUncaughtExceptionHandler !is CrashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(defaultUncaughtExceptionHandler))
        }
        LogState.executor.execute(MaintenanceTask(context, 3))
    }

    // Debug output is disabled; messages are discarded.
    fun logDebug(content: String) {
    }

    /**
     * The timestamp is taken on the caller's thread, so it records when the call was made rather
     * than when the write runs; empty text is ignored.
     */
    fun writeAsync(text: String) {
        if (TextUtils.isEmpty(text)) return

        val timestamp = timestamp()
        LogState.executor.execute {
            writeLog(text, timestamp)
        }
    }
}
