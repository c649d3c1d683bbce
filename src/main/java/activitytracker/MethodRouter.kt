/*
 * Serves several roles, chosen by kind. f answers the channel messages AppBridge registers. Each
 * answer goes through result.b once, either as a one-element list or as AdHelper.describeError's
 * result when the try block throws. createExtractor looks up optional media extractors by
 * reflection, fromBundle builds an object from bundle fields, and g and a do nothing.
 */
package activitytracker

import app.reader.ui.AdHelper
import android.content.Context
import android.os.Bundle
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import app.ui6.AppScreensKt
import app.ads.ui.AdScreens
import app.ui3.AppUtils
import app.startup.MainViewModel

/**
 * Kinds 0–7 are the handlers registered in AppBridge, and createExtractor treats 8 as FLAC.
 */
class MethodRouter(@JvmField val kind: Int) : cb.b_2, v5.f_2, J5.f_2, X7.a_2 {

    override fun f(message: Any?, result: W3.l_2) {
        when (kind) {
            0 -> {
                // Kinds 0, 1 and 5 cast the message outside the try, so a malformed message throws
                // out of f instead of producing an error reply.
                val list = message as List<*>
                val key = list[0] as String
                val value = list[1] as String
                val reply = try {
                    val registry = AppBridge.registry
                    // Example: with registry {"k": 1}, message ["k", "v"] replies with the
                    // described ClassCastException; with {"k": null} or no "k" it replies [null].
                    if (registry.containsKey(key) && registry.get(key) != null) {
                        throw ClassCastException()
                    }
                    listOf(null)
                } catch (e: Throwable) {
                    AdHelper.describeError(e)
                }
                result.b(reply)
            }
            1 -> {
                val receiver = StringReceiver.instance
                val name = (message as List<*>)[0] as String
                val reply = try {
                    receiver.receive(name)
                    listOf(null)
                } catch (e: Throwable) {
                    AdHelper.describeError(e)
                }
                result.b(reply)
            }
            2 -> {
                // Kinds 2 and 3 always reply [null].
                val reply = try {
                    listOf(null)
                } catch (e: Throwable) {
                    AdHelper.describeError(e)
                }
                result.b(reply)
            }
            3 -> {
                val reply = try {
                    listOf(null)
                } catch (e: Throwable) {
                    AdHelper.describeError(e)
                }
                result.b(reply)
            }
            4 -> {
                val reply = try {
                    // Kinds 4 and 6 behave the same way: they refresh only when a current instance
                    // exists, and a source that is not a MainViewModel yields an error reply.
                    val current = LoadQuizLevelContinuation.current
                    if (current != null) {
                        AppUtils.refreshData(current.source as MainViewModel)
                    }
                    listOf(null)
                } catch (e: Throwable) {
                    AdHelper.describeError(e)
                }
                result.b(reply)
            }
            5 -> {
                val name = (message as List<*>)[0] as String
                val reply = try {
                    // Each name acts only when a current instance exists, and a name matching
                    // neither still replies [null].
                    if (name == AdScreens.decodeText("", "")) {
                        if (LoadQuizLevelContinuation.current != null) {
                            v8.a_2()
                        }
                    } else if (name == AdScreens.decodeText("", "") && LoadQuizLevelContinuation.current != null) {
                        v8.b_2()
                    }
                    listOf(null)
                } catch (e: Throwable) {
                    AdHelper.describeError(e)
                }
                result.b(reply)
            }
            6 -> {
                val reply = try {
                    val current = LoadQuizLevelContinuation.current
                    if (current != null) {
                        AppUtils.refreshData(current.source as MainViewModel)
                    }
                    listOf(null)
                } catch (e: Throwable) {
                    AdHelper.describeError(e)
                }
                result.b(reply)
            }
            else -> {
                // Replies [null] with no current instance, [true] when the ad controller is not
                // active, and [false] when it is active or when loading it throws. The controller
                // is loaded once and cached in AppScreensKt.
                val reply = try {
                    val current = LoadQuizLevelContinuation.current
                    val notActive: Boolean? = if (current != null) {
                        try {
                            val context = current.context as Context
                            if (AppScreensKt.adController == null) {
                                AppScreensKt.adController = AppScreensKt.loadUserStatus(context)
                            }
                            !AppScreensKt.adController.active
                        } catch (e: Exception) {
                            false
                        }
                    } else {
                        null
                    }
                    listOf(notActive)
                } catch (e: Throwable) {
                    AdHelper.describeError(e)
                }
                result.b(reply)
            }
        }
    }

    override fun g(b_: X7.b_2) {}

    override fun a(e: Exception) {}

    /**
     * Missing int keys default to -1, and a missing byte array is passed as null.
     */
    override fun fromBundle(bundle: Bundle): J5.g_2 {
        return z6.b_2(
            bundle.getInt(z6.b_2.f, -1), bundle.getInt(z6.b_2.g, -1), bundle.getInt(z6.b_2.h, -1), bundle.getByteArray(z6.b_2.i)
        )
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Lookup failures are not caught, so a missing class or method propagates as one of the
     * declared exceptions.
     */
    fun createExtractor(): Constructor<*>? {
        when (kind) {
            8 -> {
                val available = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                    .getMethod("isAvailable").invoke(null)
                // Comparing against true makes a null or non-Boolean result count as unavailable,
                // which returns null instead of the FLAC constructor that takes an int.
                return if (true == available) {
                    Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(w2.k::class.java)
                        .getConstructor(Int::class.javaPrimitiveType)
                } else {
                    null
                }
            }
            else -> {
                // Any kind other than 8 returns the no-argument MIDI constructor.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(w2.k::class.java).getConstructor()
            }
        }
    }
}
