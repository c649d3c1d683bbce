/*
 * Bundles several unrelated platform callbacks into one class, and kind, fixed at construction,
 * changes behaviour only where a method checks it. The secondary constructor uses kind to choose
 * which Flutter message channel receives this object's handler, and then() uses it to decide
 * whether to log a failed settings fetch. The other methods ignore kind. They map text weights to
 * Android typefaces, pick a MediaCodec adapter by SDK level, list system codecs, collapse repeated
 * stack-trace loops and register preload callbacks, while time mapping and logging do nothing.
 */
package app.media

import adapters.FallbackAdapterFactory
import android.content.Context
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Log
import androidx.work.A_2
import bridge.AsyncAdapterFactory
import bridge.MessageChannel
import codec.AdapterConfig
import codec.AdapterFactory
import codec.CodecAdapter
import codec.TrackThreadSupplier
import codeclist.CodecListSource
import com.bykv.vk.openvk.kq.kq.kq.bob.a_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import cursor.MouseCursorHandler
import engine.ChannelMessenger
import fonts.FontStyles
import fonts.TextFamily
import fonts.TextWeight
import fonts.TypefaceFactory
import handlers.ChannelCallHandler
import logs.SessionLogStore
import mediautil.MediaLog
import mediautil.MimeTypeUtil
import mediautil.Platform
import methodcodecs.MessageCodecHelper
import methodcodecs.MouseCursorCodec
import preload.PreloadCallback
import preload.PreloadService
import preloadcache.PreloadRegistry
import preloadcache.PreloadTask
import preloadimpl.PreloadController
import styles.TypefaceStyles
import timing.TimeMapper
import trace.StackTraceTrimmer
import java.io.IOException

class PlatformBridge(val kind: Int) : Continuation<Any?, Any?>, StackTraceTrimmer, TypefaceFactory,
    SessionLogStore, CodecListSource, PreloadService, AdapterFactory, TimeMapper {
    override fun adjustTime(value: Long): Long = value

    override fun supportsFeature(
        name: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        // Only the secure-playback feature for H.264 (video/avc) is reported as supported, and the
        // capabilities argument is not consulted.
        return "secure-playback" == name && "video/avc" == mimeType
    }

    override fun requiresFeature(
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean = false

    override fun close() {}

    override fun write(
        timestamp: Long,
        message: String
    ) {
    }

    /**
     * The primary constructor runs first and stores kind, so then() later sees the same value that
     * picks the channel here.
     */
    constructor(messenger: ChannelMessenger, kind: Int) : this(kind) {
        when (kind) {
            // Kind 20 handles text-input calls through ChannelCallHandler(this, 26), and every
            // other kind handles mouse-cursor calls with its own codec.
            20 -> {
                val eventHandler = ChannelCallHandler(this, 26)
                MessageChannel(
                    messenger,
                    "flutter/textinput",
                    MessageCodecHelper.INSTANCE,
                    12
                ).setHandler(eventHandler)
            }
            else -> {
                val eventHandler = MouseCursorHandler(this)
                MessageChannel(
                    messenger,
                    "flutter/mousecursor",
                    MouseCursorCodec.INSTANCE,
                    12
                ).setHandler(eventHandler)
            }
        }
    }

    override fun createForFamily(
        fontFamily: TextFamily,
        fontWeight: TextWeight,
        fontStyle: Int
    ): Typeface {
        // Maps the weight to a hundreds bucket by integer division. For example, 300 gives 3 and
        // "sans-serif-light", 500 gives "sans-serif-medium" and 900 gives "sans-serif-black",
        // while 600, 700 and 1100 or more fall through to plain "sans-serif".
        val intWeight = fontWeight.weight / 100
        val familyName: String = if (intWeight in 0..1) {
            "sans-serif-thin"
        } else if (intWeight in 2..3) {
            "sans-serif-light"
        } else if (intWeight == 4) {
            "sans-serif"
        } else if (intWeight == 5) {
            "sans-serif-medium"
        } else if (8 <= intWeight && intWeight < 11) {
            "sans-serif-black"
        } else {
            "sans-serif"
        }

        // The named family is kept only if Android resolved it to something distinct. A result
        // equal to the default-with-style or to the family-less lookup counts as unresolved and is
        // replaced by the sans-serif lookup on the return line.
        val finalTypeface = if (familyName.isNotEmpty()) {
            val typeface = resolveTypeface(familyName, fontWeight, fontStyle)
            val weightStyleMatchesFallback =
                typeface == Typeface.create(Typeface.DEFAULT, TypefaceStyles.toTypefaceStyle(fontStyle, fontWeight))
            val matchesDefaultFont = typeface == resolveTypeface(null, fontWeight, fontStyle)
            if (weightStyleMatchesFallback || matchesDefaultFont) null else typeface
        } else {
            null
        }
        return finalTypeface ?: resolveTypeface("sans-serif", fontWeight, fontStyle)
    }

    override fun readLog(): String? = null

    @Throws(IOException::class)
    override fun createAdapter(
        config: AdapterConfig
    ): CodecAdapter {
        // Both checks reduce to SDK_INT below 31, so devices before API 31 get the fallback
        // adapter and only API 31 and later take the asynchronous branch.
        return if (Platform.SDK_INT < 23 || Platform.SDK_INT < 31) {
            FallbackAdapterFactory(0).createAdapter(config)
        } else {
            val trackType = MimeTypeUtil.trackTypeOf(config.format.mimeType)
            MediaLog.debug(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + Platform.trackTypeName(
                    trackType
                )
            )
            // Both suppliers are built for the same track type and differ only by the 0 and 1
            // index, and both are set on the factory before createAdapter runs.
            val firstThreadSupplier =
                TrackThreadSupplier(trackType, 0)
            val secondThreadSupplier =
                TrackThreadSupplier(trackType, 1)
            AsyncAdapterFactory().apply {
                firstSupplier = firstThreadSupplier
                secondSupplier = secondThreadSupplier
            }.createAdapter(config)
        }
    }

    override fun createDefault(
        fontStyle: Int,
        fontWeight: TextWeight
    ): Typeface {
        return resolveTypeface(null, fontWeight, fontStyle)
    }

    /**
     * Codec enumeration reads straight from the system MediaCodecList, so valid indices for
     * getCodecInfoAt run from 0 to getCodecCount() - 1.
     */
    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()

    override fun getCodecInfoAt(i: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(i)

    /**
     * Collapses recursive runs in a stack trace. visitedMap records the latest index of each
     * frame, and a frame that recurs at distance d is treated as a loop when the d frames starting
     * at its previous index equal the d frames starting here. Consecutive repetitions are copied
     * out only while sameFrameLoopCount is below 10, so at most ten copies of a loop survive.
     * Further repetitions are skipped, while stackIndex still advances by d.
     */
    override fun trim(
        stack: Array<StackTraceElement>
    ): Array<StackTraceElement> {
        val visitedMap = HashMap<StackTraceElement, Int>()
        var outputIndex = 0
        var sameFrameLoopCount = 1
        val copyStack = stack.copyOf()
        var stackIndex = 0

        while (stackIndex < stack.size) {
            val stackFrame = stack[stackIndex]
            val previousIndex: Int? = visitedMap[stackFrame]
            if (previousIndex != null) {
                // The frame appears to be part of a loop if the sequence of captured frames preceding
                // the current one matches those preceding the previous occurrence of the frame.
                val differenceBetweenIndices = stackIndex - previousIndex
                // The look-ahead of d frames must stay inside the array, so near the end a
                // possible loop is copied as ordinary frames.
                if (stackIndex + differenceBetweenIndices <= stack.size) {
                    var foundLoop = true
                    for (lookbackIndex in 0 until differenceBetweenIndices) {
                        // The current frame and the frame corresponding to the previous index in the
                        // assumed loop need to be equal.
                        if (stack[previousIndex + lookbackIndex] != stack[stackIndex + lookbackIndex]) {
                            foundLoop = false
                            break
                        }
                    }
                    // For the trace A B A B A B C, index 2 finds A at distance 2 and matches A B.
                    // Each following block is appended and skipped over, and C is copied normally,
                    // giving 7 frames, so the input array itself is returned.
                    if (foundLoop) {
                        // Append the loop frames to the copy of stack (at most 10 repetitions) and
                        // skip past the loop.
                        val loopFramesToAppend = stackIndex - previousIndex
                        if (sameFrameLoopCount < 10) {
                            System.arraycopy(stack, stackIndex, copyStack, outputIndex, loopFramesToAppend)
                            outputIndex += loopFramesToAppend
                            sameFrameLoopCount++
                        }
                        visitedMap[stackFrame] = stackIndex
                        stackIndex += loopFramesToAppend
                        continue
                    }
                }
            }
            // No loop detected at this index. Add current frame to copy and add current frame to
            // visitedMap.
            copyStack[outputIndex] = stack[stackIndex]
            // A non-loop frame resets the repetition counter, so a later, separate loop again gets
            // up to ten copies.
            outputIndex++
            sameFrameLoopCount = 1
            visitedMap[stackFrame] = stackIndex++
        }
        // copyOfRange only sizes the result to outputIndex, and its contents are then overwritten
        // with the compacted frames from copyStack.
        val returnStack = stack.copyOfRange(0, outputIndex)
        System.arraycopy(copyStack, 0, returnStack, 0, outputIndex)
        // Return a copy only if there have been changes.
        return if (outputIndex < stack.size) {
            returnStack
        } else stack
    }

    /**
     * Only kind 1 acts, logging the exception of an unsuccessful task. Every kind returns null, so
     * a task continued with this object yields a null result.
     */
    override fun then(result: Task<Any?>): Any? {
        when (kind) {
            1 -> {
                if (!result.isSuccessful) {
                    Log.e("FirebaseCrashlytics", "Error fetching settings.", result.exception)
                }
            }
        }
        return null
    }

    /**
     * Under the PreloadRegistry class lock, one PreloadTask is created per config.sns() key and
     * reused afterwards, so callers with the same key share a task and each adds its callback. A
     * null config registers nothing. The PreloadController in A_2.k_2, if set, is notified after
     * the lock is released, whether or not anything was registered.
     */
    fun startPreload(
        applicationContext: Context,
        config: a_2?,
        callback: PreloadCallback
    ) {
        synchronized(PreloadRegistry::class.java) {
            if (config != null) {
                val registry = PreloadRegistry.tasks
                var task = registry[config.sns()] as PreloadTask?
                if (task == null) {
                    task = PreloadTask(applicationContext, config)
                    registry[config.sns()] = task
                    config.rhi()
                    config.sns()
                }
                task.addCallback(callback)
                config.rhi()
                config.sns()
            }
        }
        val observer = A_2.k_2
        if (observer != null) {
            (observer as PreloadController).onPreload()
        }
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    companion object {
        @JvmField
        var primary: PlatformBridge? = null

        @JvmField
        var secondary: PlatformBridge? = null

        @JvmField
        var tertiary: PlatformBridge? = null

        @JvmStatic
        fun resolveTypeface(
            fontFamily: String?,
            fontWeight: TextWeight,
            fontStyle: Int
        ): Typeface {
            // Regular weight, style 0 and no family return Typeface.DEFAULT directly instead of
            // building a style-derived typeface.
            if (FontStyles.equal(fontStyle, 0) && fontWeight == TextWeight.regular && (fontFamily == null || fontFamily.isEmpty())) {
                // shortcut
                return Typeface.DEFAULT
            }
            val typefaceStyle = TypefaceStyles.toTypefaceStyle(fontStyle, fontWeight)
            // An empty family is treated like null and falls back to the system default typeface
            // for the mapped style.
            return if (fontFamily != null && fontFamily.isNotEmpty()) {
                Typeface.create(fontFamily, typefaceStyle)
            } else {
                Typeface.defaultFromStyle(typefaceStyle)
            }
        }
    }
}
