/*
 * Runs one maintenance action picked by the taskId given at construction. Task 3 reads the current
 * process name from /proc and fills the shared LogState.config with a log directory in
 * device-protected storage. It then picks the newest log file and trims old ones through
 * LogFileWriter. Task 4, on Android 13 and later, pushes the stored app locales to the system
 * LocaleManager. It then enables the AppCompat locales metadata service, which makes later runs
 * skip the sync. Task 5 starts a one-thread executor that runs task 6, which falls into the
 * profile-writing branch.
 */
package app.calendar

import android.content.ComponentName
import android.content.Context
import android.app.LocaleManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.LocaleList
import android.os.Process
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.AppLocalesStorageHelper
import androidx.core.os.LocaleListCompat
import androidx.profileinstaller.ProfileInstaller
import app.logging.LogConfig
import app.logging.LogFileWriter
import app.logging.LogState
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Dispatches on taskId: 0 to 2 show toasts, 3 sets up file logging, 4 syncs the app language, 5
 * queues task 6 on a worker thread, and any other id writes the ART profile (ProfileInstaller).
 */
class MaintenanceTask(private val context: Context, private val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                // Toast.makeText needs a thread with a Looper, so ids 0 to 2 must be run on the
                // main thread or another Looper thread.
                Toast.makeText(context, "正式商品-清除成功，请退出重进", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                Toast.makeText(context, "清除成功，请退出重进", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                Toast.makeText(context, "清除失败", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val contexts = context
                // When the application context is null, the whole logging setup is skipped and
                // LogState.config is left untouched.
                if (contexts.applicationContext != null) {
                    var pName : String? = null
                    try {
                        val pid = Process.myPid()
                        // /proc/<pid>/cmdline holds the process name ended by NUL bytes, for
                        // example "pkg:sync\0"; trimming every char <= ' ' strips the NULs and
                        // leaves "pkg:sync".
                        val reader = BufferedReader(
                            FileReader("/proc/$pid/cmdline")
                        )
                        try {
                            pName = reader.readLine().trim { it <= ' ' }
                        } finally {
                            reader.close()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A null name never equals the package name, so a failed read is treated
                        // as a secondary process and gets the "err/" subdirectory below.
                        pName = null
                    }

                    val packageName = contexts.packageName
                    LogFileWriter.logDebug("current process" + pName + ",package = " + packageName)
                    LogState.config = LogConfig()
                    val isMainProcess = pName == packageName
                    // 非主进程使用进程名后缀作为子目录
                    if (!isMainProcess) {
                        // Example: pName "pkg:sync" and packageName "pkg" give rootDir ":sync/";
                        // the main process keeps whatever rootDir LogConfig starts with.
                        LogState.config?.rootDir = (pName?.replace(packageName, "") ?: "err") + "/"
                    }
                    // The main process keeps up to 4 log files, every other process only 2.
                    var MAX_LOG_FILES = 4
                    if (!isMainProcess) { MAX_LOG_FILES = 2 }

                    LogState.config?.context = contexts.applicationContext
                    var storageContext: Context? = LogState.config?.context
                    // Device-protected storage can be read before the user unlocks the device, so
                    // logs can be written during direct boot too.
                    if (storageContext != null && !storageContext.isDeviceProtectedStorage) {
                        storageContext = storageContext.createDeviceProtectedStorageContext()
                    }
                    val filesDir: String? = storageContext?.filesDir?.absolutePath
                    // This return leaves run entirely, with config already holding the context
                    // and, for secondary processes, rootDir.
                    if (TextUtils.isEmpty(filesDir)) return
                    LogState.config?.maxFiles = MAX_LOG_FILES
                    LogFileWriter.logDebug("process:" + LogState.config?.rootDir + ",The available space for the log is " + LogState.config?.maxFiles)
                    // processName holds the base log directory and appName appends rootDir, so
                    // "<filesDir>/log/" plus ":sync/" gives "<filesDir>/log/:sync/".
                    LogState.config?.processName = "${filesDir}/log/"
                    LogState.config?.appName = LogState.config?.processName + (LogState.config?.rootDir ?: "")

                    // 初始化日志目录
                    LogState.config?.logFile = LogState.config?.appName?.let {
                        // An empty directory path leaves logFile null, but deleteOldLogs below
                        // still runs.
                        if (TextUtils.isEmpty(it)) return@let null
                        val logDir: File = File(it)
                        if (!logDir.exists()) {
                            logDir.mkdirs()
                        }

                        // 查找最新的日志文件 排除以 . 开头的隐藏文件
                        val listFiles = logDir.listFiles()
                        if (listFiles != null && listFiles.isNotEmpty()) {
                            var latestFile: File? = null
                            for (file in listFiles) {
                                val name = file.name
                                // Names starting with "." are hidden files and never count as log
                                // files.
                                if (name.startsWith(".")) continue
                                // The file with the largest index from parseFileIndex wins; on a
                                // tie the file found first is kept.
                                if (latestFile == null || LogFileWriter.parseFileIndex(latestFile.name) < LogFileWriter.parseFileIndex(file.name)) {
                                    latestFile = file
                                }
                            }
                            // If every entry was hidden, latestFile stays null and a fresh file
                            // with index 0 is created.
                            latestFile ?: LogFileWriter.createLogFile(0)
                        } else {
                            LogFileWriter.createLogFile(0)
                        }
                    }
                    LogFileWriter.deleteOldLogs(LogState.config?.maxFiles)
                }
            }
            4 -> {

                // 语言组件未启用时，把存储的应用语言同步给系统
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    // This component's enabled state marks whether the locale sync has already
                    // happened.
                    val name = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    val pm = context.packageManager

                    // Any state other than ENABLED, including the default, counts as not yet
                    // synced.
                    if (pm.getComponentEnabledSetting(name) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {

                        // 获取程序当前语言
                        val locales: LocaleListCompat = AppCompatDelegate.getApplicationLocales()

                        // 判断当前语言列表是否空的
                        if(locales.isEmpty) {

                            // 读取存储的语言
                            val language = AppLocalesStorageHelper.readLocales(context)

                            val languageService = context.getSystemService(Context.LOCALE_SERVICE)
                            if (languageService != null) {
                                // forLanguageTags takes a comma-separated list of BCP 47 tags,
                                // such as "en-US,fr".
                                val systemLanguage = LocaleList.forLanguageTags(language)
                                (languageService as LocaleManager).applicationLocales = systemLanguage
                            }
                        }

                        // 启用组件
                        pm.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                    }
                }

                // 标记已完成同步: AppCompatDelegate keeps this mark in a private field of its own.

            }

            5 -> {
                // With 0 core threads, at most 1 thread and 0 keep-alive, the executor still
                // starts one worker for the task, and the worker ends once the unbounded queue is
                // empty.
                val executorService: ExecutorService = ThreadPoolExecutor(
                    0,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue()
                )
                // Id 6 matches no explicit branch, so the worker thread ends up writing the
                // profile.
                executorService.execute(MaintenanceTask(context, 6))
            }

            else -> {
                // Reached by task 6 and by any id outside 0 to 6, which moves profile writing off
                // the caller's thread when started through task 5.
                ProfileInstaller.writeProfile(context)
            }
        }
    }
}
