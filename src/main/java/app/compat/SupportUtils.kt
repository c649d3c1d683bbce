/*
 * Bundles thin implementations of several callback interfaces with stateless helpers. The instance
 * methods return fixed answers, build typefaces through createTypeface, or send profile-installer
 * results and diagnostics to Android Log. The companion holds the helpers: crash and timed log
 * forwarding to ErrorReporter, piecewise-linear interpolation, typeface and path building, HTTP
 * protocol list encoding, and a binary search over a newline-separated suffix rule table. The only
 * shared state is the lazily created instance behind getInstance, and no call order is needed.
 */
package app.compat

import analytics.EventLogger
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.ads.ui.AdScreens
import app.dao.IntUtils
import app.plan.RatingCacheStore
import app.reminder2.Holder
import app.reminder2.SharedState
import bytes.ByteSequence
import bytes.ByteSink
import bytes.FilePath
import checks.ArgumentChecks
import clock.Clock
import codec.CodecFallbackPolicy
import codec.MouseCursorCodec
import convert.TimeConverter
import app.reporting.ErrorReporter
import crash.core.LogWriteTask
import androidx.compose.ui.text.font.FontFamily
import font.FontResolver
import font.FontStyleUtil
import androidx.compose.ui.text.font.FontWeight
import graphics.ColorScheme
import lifecycle.ShutdownAware
import listener.AdListener2
import network.client.HttpProtocol
import network.client.protocol
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import paths.PathSeparators
import paths.bytes
import paths.ResourceFiles
import profile.DiagnosticsCallback
import res.ResourceLookup
import styles.StyleableArrays
import types.ClassRef
import java.io.File
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.HashMap

open class SupportUtils() : Clock,
    EventLogger,
    FontResolver,
    CodecFallbackPolicy,
    DiagnosticsCallback,
    ShutdownAware {

    /**
     * The state value picks which Holder channel gets an AdListener2 bound to this object: 19 uses
     * the spellcheck channel, any other value the deferred component channel.
     */
    constructor(holder: RatingCacheStore, state: Int) : this() {
        when (state) {
            19 -> {
                val listener = AdListener2(this, 25)
                Holder(holder, "flutter/spellcheck", MouseCursorCodec.INSTANCE, 12).registerListener(listener)
            }
            else -> {
                val listener = AdListener2(this, 23)
                val messageChannel = Holder(holder, "flutter/deferredcomponent", MouseCursorCodec.INSTANCE, 12)
                messageChannel.registerListener(listener)
                SharedState.getInstance()
                val hashMap = HashMap<Any, Any>()
            }
        }
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * The requested family is ignored, so every named family resolves through sans-serif with the
     * given weight and style.
     */
    override fun createNamed(family: FontFamily, weight: FontWeight, style: Int): Typeface {
        return createTypeface("sans-serif", weight, style)
    }

    override fun onResultReceived(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 go to the error log with data attached as the throwable, so for them
        // data must be a Throwable or null; every other code, including 9 and unlisted ones with
        // an empty message, goes to the debug log.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    // Keeps the first and last 512 frames of overly long stack traces.
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Arrays of up to 1024 frames come back as the same array. Example: 2000 frames give a
        // 1024-entry copy of frames 0 to 511 and 1488 to 1999, since 2000 - 512 = 1488.
        if (elements.size <= 1024) {
            return elements
        }
        val copy = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, copy, 0, 512)
        System.arraycopy(elements, elements.size - 512, copy, 512, 512)
        return copy
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun createDefault(style: Int, weight: FontWeight): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun logEvent(bundle: Bundle?) {
        // The bundle is never read; at most one debug line noting the skip is written.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    fun registerContextual(kClass: ClassRef, typeArgumentsSerializers: List<Any?>) {
    }

    override fun shutdown() {
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // An unknown package name throws NameNotFoundException to the caller.
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    companion object {
        @JvmField
        var instance: SupportUtils? = null

        @JvmStatic
        fun recordException(th: Throwable) {
            try {
                th.printStackTrace()
                ErrorReporter.getInstance().recordException(th)
            } catch (th2: Throwable) {
                th2.printStackTrace()
            }
        }

        @JvmStatic
        fun logMessage(str: String?) {
            try {
                if (!TextUtils.isEmpty(str)) {
                    val core = ErrorReporter.getInstance().core
                    val currentTimeMillis = System.currentTimeMillis() - core.startTime
                    val store = core.controller
                    store.backgroundWorker.submit(LogWriteTask(store, currentTimeMillis, str))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        val isDalvik: Boolean
            get() = "Dalvik" == System.getProperty("java.vm.name")

        @JvmStatic
        fun getInstance(): SupportUtils {
            if (instance == null) {
                instance = SupportUtils()
            }
            return instance!!
        }

        @JvmStatic
        fun createVerticalRange(weights: List<Any>): ColorScheme {
            return ColorScheme(weights, AdScreens.packFloats(0.0f, 0.0f), AdScreens.packFloats(0.0f, Float.POSITIVE_INFINITY))
        }

        @JvmStatic
        fun createHorizontalRange(weights: List<Any>): ColorScheme {
            return ColorScheme(weights, AdScreens.packFloats(0.0f, 0.0f), AdScreens.packFloats(Float.POSITIVE_INFINITY, 0.0f))
        }

        @JvmStatic
        fun createItemStyle(context: Context, styleResId: Int): SupportUtils {
            ArgumentChecks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val attributes = context.obtainStyledAttributes(styleResId, StyleableArrays.calendarItem)
            val left = attributes.getDimensionPixelOffset(0, 0)
            val top = attributes.getDimensionPixelOffset(2, 0)
            val right = attributes.getDimensionPixelOffset(1, 0)
            val bottom = attributes.getDimensionPixelOffset(3, 0)
            val rect = Rect(left, top, right, bottom)
            ResourceLookup.getColorStateList(context, attributes, 4)
            ResourceLookup.getColorStateList(context, attributes, 9)
            ResourceLookup.getColorStateList(context, attributes, 7)
            attributes.getDimensionPixelSize(8, 0)
            LoadQuizLevelContinuation.builder(context, attributes.getResourceId(5, 0), attributes.getResourceId(6, 0), AbsoluteSize(0)).build()
            attributes.recycle()

            val style = SupportUtils()
            ArgumentChecks.checkNonNegative(rect.left)
            ArgumentChecks.checkNonNegative(rect.top)
            ArgumentChecks.checkNonNegative(rect.right)
            ArgumentChecks.checkNonNegative(rect.bottom)
            return style
        }

        @JvmStatic
        fun interpolate(value: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            val absValue = Math.abs(value)
            val sign = Math.signum(value)
            // An exact hit returns its paired output; a miss returns -(insertion point) - 1,
            // decoded below into the entries around the value.
            val index = Arrays.binarySearch(fromValues, absValue)
            if (index >= 0) {
                return sign * toValues[index]
            }
            // findNextGreatestValuePosition
            val upperIndex = -(index + 1)
            val lowerIndex = upperIndex - 1
            val lastIndex = fromValues.size - 1
            // Past the last entry the last pair's ratio is extended: from [1, 2], to [10, 40] and
            // value 3 give 40 / 2 * 3 = 60; a zero last input returns 0.
            if (lowerIndex >= lastIndex) {
                val lastFrom = fromValues[fromValues.size - 1]
                val lastTo = toValues[fromValues.size - 1]
                return if (lastFrom != 0.0f) lastTo / lastFrom * value else 0.0f
            }

            val startFrom: Float
            val endFrom: Float
            val startTo: Float
            val endTo: Float
            // Below the first entry the segment starts at the origin, so value 0.5 with that table
            // gives 5.
            if (lowerIndex != -1) {
                startFrom = fromValues[lowerIndex]
                endFrom = fromValues[upperIndex]
                startTo = toValues[lowerIndex]
                endTo = toValues[upperIndex]
            } else {
                endFrom = fromValues[0]
                endTo = toValues[0]
                startFrom = 0.0f
                startTo = 0.0f
            }
            // Example: -1.5 lies between 1 and 2, so fraction is 0.5 and the result is -(30 * 0.5
            // + 10) = -25. Equal bounds give fraction 0 instead of dividing by zero.
            val fraction = if (startFrom == endFrom) 0.0f else (absValue - startFrom) / (endFrom - startFrom)

            return sign * ((endTo - startTo) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTo)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            if (FontStyleUtil.isStyle(style, 0) && weight == FontWeight.Normal && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            val base = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0)
            // The three-argument Typeface.create takes the numeric weight and an italic flag, here
            // isStyle(style, 1), and needs API level 28 or later.
            return Typeface.create(base, weight.weight, FontStyleUtil.isStyle(style, 1))
        }

        @JvmStatic
        fun String.toPath(): FilePath {
            val separator = PathSeparators.SLASH
            val buffer = ByteSink()
            buffer.writeUtf8(this)
            return PathSeparators.toPath(buffer, false)
        }

        @JvmStatic
        fun fileToPath(file: File): FilePath {
            val directorySeparator = FilePath.DIRECTORY_SEPARATOR
            return file.toString().toPath()
        }

        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            val root = ResourceFiles.ROOT
            val separator = PathSeparators.SLASH
            var name = path.bytes
            var lastSeparator = ByteSequence.lastIndexOf(name, separator)
            if (lastSeparator == -1) {
                lastSeparator = ByteSequence.lastIndexOf(name, PathSeparators.BACKSLASH)
            }
            if (lastSeparator != -1) {
                name = ByteSequence.substring(name, lastSeparator + 1, 0, 2)
            } else if (path.volumeLetter != null && name.size == 2) {
                name = ByteSequence.EMPTY
            }
            return !IntUtils.endsWith(name.utf8(), ".class", true)
        }

        @JvmStatic
        fun filterProtocolNames(protocols: List<HttpProtocol>): ArrayList<String> {
            val filtered = ArrayList<HttpProtocol>()
            for (p in protocols) {
                if (p !== HttpProtocol.HTTP_1_0) {
                    filtered.add(p)
                }
            }
            val names = ArrayList<String>(filtered.size)
            for (p in filtered) {
                names.add(p.protocol)
            }
            return names
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val buffer = ByteSink()
            for (name in filterProtocolNames(protocols)) {
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            return buffer.readByteArray(buffer.size)
        }

        // Binary search over newline-separated rules for the one matching the labels from labelIndex on.
        @JvmStatic
        fun findSuffixRule(suffixBytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            val table = PublicSuffixDatabase.Companion
            var low = 0
            var high = suffixBytes.size
            while (low < high) {
                var mid = (low + high) / 2
                // Backs up to the newline before mid, or to -1 at the table start, so start is the
                // first byte of that rule.
                while (mid > -1 && suffixBytes[mid].toInt() != 10) {
                    mid--
                }
                val start = mid + 1
                var length = 1
                var end = 0
                // Scans to the rule's ending newline; the table must end with byte 10 or this
                // reads past the array.
                while (true) {
                    end = start + length
                    if (suffixBytes[end].toInt() == 10) {
                        break
                    }
                    length++
                }
                val ruleLength = end - start

                var currentLabel = labelIndex
                var expectDot = false
                var labelByte = 0
                var ruleByte = 0
                var compareResult = 0
                // Compares the joined labels with the rule as unsigned bytes until a difference,
                // the rule's end, or the last label's end.
                while (true) {
                    val labelValue: Int
                    // Between two labels the fixed byte 46 is compared in place of a label byte.
                    if (expectDot) {
                        labelValue = 46
                        expectDot = false
                    } else {
                        val labelByteValue = labels[currentLabel][labelByte]
                        val byteTable = TimeConverter.bytes
                        labelValue = labelByteValue.toInt() and 255
                    }
                    val ruleByteValue = suffixBytes[start + ruleByte]
                    val byteTable = TimeConverter.bytes
                    compareResult = labelValue - (ruleByteValue.toInt() and 255)
                    if (compareResult != 0) {
                        break
                    }
                    ruleByte++
                    labelByte++
                    if (ruleByte == ruleLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // Set to -1 so the increments after comparing the separator bring it to 0, the
                    // next label's first byte.
                    labelByte = -1
                }

                // A positive difference means the labels sort after this rule, so the search moves
                // past its newline; a negative one keeps only the bytes before mid.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = end + 1
                        continue
                    }
                    // On an equal prefix the remaining byte counts decide: equal counts return the
                    // rule as UTF-8, more label bytes search later, fewer search earlier.
                    val ruleBytesLeft = ruleLength - ruleByte
                    var labelBytesLeft = labels[currentLabel].size - labelByte
                    for (next in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[next].size
                    }
                    if (labelBytesLeft >= ruleBytesLeft) {
                        if (labelBytesLeft <= ruleBytesLeft) {
                            val charset = StandardCharsets.UTF_8
                            return String(suffixBytes, start, ruleLength, charset)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }
    }
}
