/*
 * Implements several callback interfaces on one class and picks its behavior from the integer kind
 * given at construction. It decodes bundles into cue lists, chapter tracks, chapters and text
 * cues, and answers list-shaped messages with a one-element list or an error description. It also
 * applies a pair of mutually inverse piecewise curves and routes a few small mapping and factory
 * calls. Each instance keeps only its kind, so a caller must build it with the kind matching the
 * method it will call. Methods that switch on kind send any unmatched value to their else branch.
 */
package dispatch

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import app.ads.AdDebugUtils
import app.reader.ui.AdHelper
import app.util2.ChatQuotaManager
import activitytracker.AnalyticsTracker
import activitytracker.AppBridge
import activitytracker.ChannelDispatcher
import ads.bible.BibleAds
import androidx.work.A_2
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.storage.StorageRegistrar
import com.inmobi.media.mh
import cues.CueListener
import cues.CueSink
import java.io.IOException
import java.util.Objects
import wrapper.CollectionUtils
import wrapper.MediaUtils
import commands.CommandHandler
import commands.CommandResult
import components.ComponentFactory
import components.ComponentRegistry
import touch.TouchHandler
import touch.PairRejection
import color.GammaCorrector
import decoding.BundleDecoder
import support.CallHandler
import hooks.ConsumerHook
import hooks.MapperHook
import codec.DecodeException
import codec.BufferHolder
import image.ImageException
import tracks.ResultHolder
import tracks.TrackSourceHolder
import player.PlayerHolder
import pairs.CueHolder
import parcels.ParcelUtils
import chapters.Chapter
import chapters.ChapterTrack
import text.TextCue
import banner.BannerConfig
import owner.Owner

class PluginDispatcher(val kind: Int) : CommandHandler, ComponentFactory, TouchHandler, GammaCorrector,
    BundleDecoder, CallHandler, CueListener, ConsumerHook, MapperHook{

    /**
     * The owner argument is ignored; only kind is kept.
     */
    constructor(owner: Owner, kind: Int) : this(kind)

    companion object {
        @JvmStatic
        @Throws(ImageException::class)
        fun decodeBitmap(
            length: Int,
            data: ByteArray,
        ): Bitmap {
            // A DecodeException is rethrown as ImageException with both the array size and the
            // requested length in the message, and an IOException is wrapped without extra text;
            // any other exception passes through unchanged.
            try {
                return AdDebugUtils.decodeRotatedBitmap(length, data)
            } catch (f: DecodeException) {
                throw ImageException(
                    "Could not decode image data with BitmapFactory. (data.length = " + data.size + ", input length = " + length + ")",
                    f
                )
            } catch (e: IOException) {
                throw ImageException(e)
            }
        }
    }

    private fun discard(value: Any?) {}

    private fun discardOther(value: Any?) {}

    override fun dispatchCommand(sink: CueSink, list: List<Any?>) {
        when (kind) {
            // Kind 21 goes to one entry point and every other kind to the second; sink and list
            // are passed through unchanged.
            21 -> mh.a(sink, list)
            else -> {
                mh.b(sink, list)
            }
        }
    }

    override fun accept(value: Any?) {
        // Throws ClassCastException when value is not a ResultHolder and NullPointerException when
        // its payload is null; otherwise it has no effect.
        Objects.requireNonNull((value as ResultHolder).payload)
    }

    override fun apply(value: Any?): Any? {
        return when (kind) {
            14 -> (value as PlayerHolder).player().javaClass.simpleName
            // Kind 15 maps each track group through a new kind-17 dispatcher, which returns that
            // holder's info, then copies the transformed collection.
            15 -> MediaUtils.copyOf(
                CollectionUtils.transform(
                    (value as TrackSourceHolder).trackGroups.groups, PluginDispatcher(
                        17
                    )
                )
            )
            17 -> (value as BufferHolder).info
            // Kind 18 and every unlisted kind split a CueHolder into its first or second element;
            // a value of another type throws ClassCastException.
            18 -> (value as CueHolder).first
            else -> (value as CueHolder).second
        }
    }

    override fun touch(value: Any?) {
        if (kind == 23) {
            val lazyHolder = ChannelDispatcher.lazyHolder
        }
    }

    /**
     * Never returns normally. A null first throws NullPointerException, after second is cast to
     * PairRejection, which throws ClassCastException if second is of another type. A non-null
     * first throws ClassCastException.
     */
    override fun rejectPair(first: Any?, second: Any?) {
        if (first == null) {
            val rejection: PairRejection? = second as PairRejection?
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    override fun createComponent(registry: ComponentRegistry): Any {
        // Kind 1 builds from the storage registrar and every other kind from the A/B testing
        // registrar, each given the same registry.
        return when (kind) {
            1 -> StorageRegistrar.a(registry)
            else -> {
                AbtRegistrar.a(registry)
            }
        }
    }

    override fun fromBundle(bundle: Bundle): CommandResult {
        when (kind) {
            // Kind 0: a missing list yields an empty CueList; otherwise Cue.CREATOR turns each
            // stored bundle into a Cue, and the cues are passed as varargs.
            0 -> {
                val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(CueList.keyCues)
                return if (parcelableArrayList == null) CueList()
                else {
                    val toMutableList = ParcelUtils.fromParcelables(Cue.CREATOR,
                        parcelableArrayList).toTypedArray()
                    return CueList(*toMutableList)
                }
            }
            // Kind 3: missing chapters give an empty array. Chapter.CREATOR decodes each stored
            // bundle and the result is cast to Chapter, so a decoder returning another type throws
            // ClassCastException.
            3 -> {
                val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(ChapterTrack.keyChapters)
                val array: Array<Chapter> =
                    if (parcelableArrayList == null) emptyArray()
                    else Array(parcelableArrayList.size) { i -> Chapter.CREATOR.fromBundle(parcelableArrayList[i]) as Chapter }
                // Absent duration and flags default to 0, and an absent start defaults to
                // -9223372036854775807, one above Long.MIN_VALUE.
                val duration = bundle.getLong(ChapterTrack.keyDuration, 0)
                val start = bundle.getLong(ChapterTrack.keyStart, -9223372036854775807L)
                val flags = bundle.getInt(ChapterTrack.keyFlags, 0)
                return ChapterTrack(array, duration, start, flags)
            }
            4 -> {
                // Kind 4: the primitive getters return 0 or false for absent keys, and absent
                // arrays are replaced with empty ones, so Chapter never receives a null array.
                val time = bundle.getLong(Chapter.keyTime)
                val index = bundle.getInt(Chapter.keyIndex)
                val count = bundle.getInt(Chapter.keyCount)
                val parcelableArrayList = bundle.getParcelableArrayList<Uri>(Chapter.keyUris)
                val intArray = bundle.getIntArray(Chapter.keySizes)
                val longArray = bundle.getLongArray(Chapter.keyDurations)
                val offset = bundle.getLong(Chapter.keyOffset)
                val flag = bundle.getBoolean(Chapter.keyFlag)
                return Chapter(time, index, count, intArray ?: intArrayOf(), parcelableArrayList?.toTypedArray() ?: arrayOf(),
                    longArray ?: longArrayOf(), offset, flag)
            }
            else -> {
                // Every other kind decodes a TextCue; the text, both alignments and the bitmap are
                // null when their keys are absent.
                val sequence = bundle.getCharSequence(TextCue.keyText)
                val alignment = bundle.getSerializable(TextCue.keyAlign) as Layout.Alignment?
                val lineAlignment = bundle.getSerializable(TextCue.keyLineAlign) as Layout.Alignment?
                val bitmap = bundle.getParcelable<Bitmap>(TextCue.keyBitmap)
                // Minus Float.MAX_VALUE (-3.4028235E38f) and Int.MIN_VALUE are the unset values
                // for the float and int fields below unless a different default is given.
                var line = -3.4028235E38f
                var lineType = Int.MIN_VALUE
                // Line and line type are read only as a pair. If keyLine is present without
                // keyLineType, both stay unset: a stored line of 0.9 with no type still yields
                // -3.4028235E38f and Int.MIN_VALUE.
                if (bundle.containsKey(TextCue.keyLine)) {
                    if (bundle.containsKey(TextCue.keyLineType)) {
                        line = bundle.getFloat(TextCue.keyLine)
                        lineType = bundle.getInt(TextCue.keyLineType)
                    }
                }
                val position = if (bundle.containsKey(TextCue.keyPosition)) bundle.getInt(TextCue.keyPosition) else Int.MIN_VALUE
                val positionFloat = if (bundle.containsKey(TextCue.keyPositionFloat)) bundle.getFloat(TextCue.keyPositionFloat) else -3.4028235E38f
                val positionAnchor = if (bundle.containsKey(TextCue.keyPositionAnchor)) bundle.getInt(TextCue.keyPositionAnchor) else Int.MIN_VALUE
                var size = -3.4028235E38f
                var sizeType = Int.MIN_VALUE
                // Size and size type follow the same both-or-neither rule as line.
                if (bundle.containsKey(TextCue.keySize)) {
                    if (bundle.containsKey(TextCue.keySizeType)) {
                        size = bundle.getFloat(TextCue.keySize)
                        sizeType = bundle.getInt(TextCue.keySizeType)
                    }
                }
                val width = if (bundle.containsKey(TextCue.keyWidth)) bundle.getFloat(TextCue.keyWidth) else -3.4028235E38f
                val height = if (bundle.containsKey(TextCue.keyHeight)) bundle.getFloat(TextCue.keyHeight) else -3.4028235E38f
                // The window color defaults to -16777216, and hasWindowColor records whether the
                // key was actually present.
                var windowColor = -16777216
                var hasWindowColor = false
                if (bundle.containsKey(TextCue.keyWindowColor)) {
                    windowColor = bundle.getInt(TextCue.keyWindowColor)
                    hasWindowColor = true
                }
                // windowColorSet is true only when the stored flag is true and a color was
                // present; a true flag with no color gives false.
                val windowColorSet = if (!bundle.getBoolean(TextCue.keyWindowColorSet, false)) false else hasWindowColor
                val shadow = if (bundle.containsKey(TextCue.keyShadow)) bundle.getInt(TextCue.keyShadow) else Int.MIN_VALUE
                // Text size defaults to 0 rather than to the unset float value.
                val textSize = if (bundle.containsKey(TextCue.keyTextSize)) bundle.getFloat(TextCue.keyTextSize) else 0f
                return TextCue(sequence, alignment, lineAlignment, bitmap, line, lineType, position, positionFloat, positionAnchor,
                    sizeType, size, width, height, windowColorSet, windowColor, shadow, textSize)
            }
        }
    }

    /**
     * Each branch takes its arguments from a list message, does its work inside try and sends one
     * reply: either a one-element list with the result or what AdHelper.describeError builds from
     * the caught Throwable. The message casts run before try, so a wrongly shaped message throws
     * here and no reply is sent.
     */
    override fun handleCall(message: Any?, reply: ChatQuotaManager) {
        val tracker = AnalyticsTracker.instance
        when (kind) {
            26 -> {
                val key = (message as List<Any?>)[0] as String
                val list = try {
                    // Kind 26 replies false unless the application, its application context and
                    // the bridge callback all exist. key_splash_ad then reads the ad instance's
                    // enabled flag, key_lan_ad reads A_2.T().r(), and any other key stays false.
                    var enabled = false
                    val context: Context? = AppBridge.application
                    if (context != null && context.applicationContext != null && AppBridge.callback != null) {
                        if (key == "key_splash_ad") {
                            enabled = BibleAds.instance.isEnabled()
                        } else if (key == "key_lan_ad") {
                            val bannerLazy = BannerConfig.bannerLazy
                            enabled = A_2.T().r()
                        }
                    }
                    AdDebugUtils.toSingletonList(enabled)
                } catch (e: Throwable) {
                    AdHelper.describeError(e)
                }
                reply.send(list)
            }
            27 -> {
                val key = (message as List<Any?>)[0] as String
                val list = try {
                    // Kind 27 logs the key as an event and replies with a single null element.
                    tracker.logEvent(key)
                    AdDebugUtils.toSingletonList(null)
                } catch (e: Throwable) {
                    AdHelper.describeError(e)
                }
                reply.send(list)
            }
            28 -> {
                val list = message as List<Any?>
                val key = list[0] as String
                val value = list[1] as String
                val list1 = try {
                    // Kind 28 stores the second element under the first in pendingParams; both
                    // must be strings, or the casts throw before try.
                    AppBridge.pendingParams[key] = value
                    AdDebugUtils.toSingletonList(null)
                } catch (e: Throwable) {
                    AdHelper.describeError(e)
                }
                reply.send(list1)
            }
            else -> {
                val key = (message as List<Any?>)[0] as String
                val list = try {
                    // Every other kind replies with the tracker's config value for the key.
                    AdDebugUtils.toSingletonList(tracker.getConfigValue(key))
                } catch (e: Throwable) {
                    AdHelper.describeError(e)
                }
                reply.send(list)
            }
        }
    }

    /**
     * Kinds 5 and 6 apply two piecewise curves that invert each other. Both work on the magnitude
     * and restore the input's sign with copySign, so negative inputs mirror positive ones. Any
     * other kind returns d unchanged.
     */
    override fun applyGamma(d: Double): Double {
        when (kind) {
            // Kind 5: below 0.0031308049535603718 it is linear (divide by 0.07739938080495357);
            // above that it takes the 1/2.4 power, shifts and scales. For example, 0.214 becomes
            // 0.214^0.41667 ≈ 0.526, and (0.526 - 0.0521) / 0.9479 ≈ 0.5.
            5 -> {
                val magnitude = if (d < (0)) -d else d
                val copySign: Double = Math.copySign(
                    if (magnitude >= 0.0031308049535603718) (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else magnitude / 0.07739938080495357,
                    d
                )
                return copySign
            }
            // Kind 6: 0.5 is above 0.04045, so it gives (0.9479 * 0.5 + 0.0521)^2.4 ≈ 0.526^2.4 ≈
            // 0.214, and -0.5 gives -0.214. An input of 0.02 falls in the linear part and gives
            // about 0.00155.
            6 -> {
                val magnitude = if (d < (0)) -d else d
                val copySign: Double = Math.copySign(
                    if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    else magnitude * 0.07739938080495357,
                    d
                )
                return copySign
            }
            else -> {
                return d
            }
        }
    }
}
