/*
 * Implements one class that serves several unrelated callers, and the constructor used decides
 * which role an instance plays: a rate-dialog listener, purchase callbacks, a message-channel
 * facade over a FlutterJNI messenger, a pointer-event processor for a Compose view, and a store
 * for a versioned, checksummed cache index file that has a backup copy. The four untyped fields
 * host, primary, secondary and extra hold different objects for each constructor. Each override
 * casts them back to the types that its own constructor stored, so a method called on an instance
 * built by another constructor fails at the cast. The dirty flag also changes meaning by role: a
 * pending index write, a re-entry guard, an abort marker or a refresh request.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.plan

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.os.Bundle
import android.util.SparseArray
import androidx.compose.ui.platform.AndroidComposeView
import io.flutter.embedding.engine.FlutterJNI
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lib.androidx.rate.RateListener
import iap.PurchaseCallback as ItemsCallback
import iap.error.PurchaseError as SelectedItem
import app.analytics2.BillingAds.scope as appScope
import app.analytics2.ResetAndNotifyCoroutine
import app.analytics2.PaymentErrorCoroutine
import com.android.billingclient.api.Purchase
import app.rate.dismissCustomRateBar
import app.feedback.openFeedback

/**
 * Nothing records which constructor built an instance, so each caller must only use the methods
 * that match the fields its constructor filled.
 */
class RatingCacheStore : RateListener, ItemsCallback, cb.f_2, h2.l_2 {

    @JvmField
    var extra: Any? = null

    @JvmField
    val host: Any?

    @JvmField
    var primary: Any? = null

    @JvmField
    val secondary: Any?

    @JvmField
    var dirty: Boolean = false

    /**
     * Null arguments get defaults: host becomes "libapp.so", primary becomes "flutter_assets" and
     * secondary becomes an empty string, while extra and dirty are kept as passed.
     */
    constructor(libraryName: String?, assetsPath: String?, libraryDir: String?, extraValue: String?, flag: Boolean) {
        host = libraryName ?: "libapp.so"
        primary = assetsPath ?: "flutter_assets"
        extra = extraValue
        secondary = libraryDir ?: ""
        dirty = flag
    }

    /**
     * Sets up the pointer-input role used by process and processCancel; extra is the hit-result
     * buffer that process fills through host.u and empties after each change.
     */
    constructor(root: androidx.compose.ui.node.a_2) {
        host = root
        primary = W3.s_2(root.w.c as A0.u_2)
        secondary = i5.c_2(10)
        extra = A0.s_2()
    }

    /**
     * Sets up the messenger role: the isolate handler is built from this instance and registered
     * on the "flutter/isolate" channel. The channel methods b, j, n and q then delegate through
     * extra. dirty ends true only if the JNI is already attached.
     */
    constructor(flutterJNI: FlutterJNI, assetManager: AssetManager) {
        dirty = false
        val isolateHandler = N3.i_2(this)
        host = flutterJNI
        primary = assetManager
        val messenger = Wa.i_2(flutterJNI)
        secondary = messenger
        messenger.n("flutter/isolate", isolateHandler, null)
        extra = h8.c_2(messenger)
        if (flutterJNI.isAttached) {
            dirty = true
        }
    }

    /**
     * Sets up the rating role: rateUs invokes primary only for a 5 rating, dialogDismiss invokes
     * secondary only when dirty is true, and sendEvent invokes extra whatever its arguments are.
     */
    constructor(
        activity: Activity?,
        onRated: () -> Unit,
        onDismissed: () -> Unit,
        onEvent: () -> Unit,
        shouldRefreshPlanDetails: Boolean
    ) {
        host = activity
        primary = onRated
        dirty = shouldRefreshPlanDetails
        secondary = onDismissed
        extra = onEvent
    }

    /**
     * Sets up the purchase role: onItemsChanged reads host, secondary, primary and dirty, while
     * onCancel and onPurchaseFailed read extra. onCancel does nothing when onResult is null.
     */
    constructor(
        activity: Activity?,
        planName: String?,
        onDone: () -> Unit,
        shouldRefreshPlanDetails: Boolean,
        onResult: ((String) -> Unit)?
    ) {
        host = activity
        secondary = planName
        primary = onDone
        dirty = shouldRefreshPlanDetails
        extra = onResult
    }

    constructor(flag: Boolean, state: T.W_2) {
        dirty = flag
        host = state
        primary = y.e_2.a(0.0f)
        secondary = ArrayList<Any?>()
    }

    constructor(context: Context) {
        host = context
        secondary = l2.C_2.a
    }

    /**
     * Sets up the abort role: host holds the editor, primary holds the sink taken from slot 1 of
     * the editor, and extra is the lock object for abort.
     */
    constructor(cache: Zb.g_2, editor: i5.g_2) {
        extra = cache
        host = editor
        val sink = editor.t(1)
        primary = sink
        secondary = Zb.f_2(cache, this, sink)
    }

    /**
     * Sets up the index-file role: the base file and a sibling with ".bak" appended are kept in
     * secondary for g, l, m and o. host and primary stay null here, so m treats any encrypted
     * index as unreadable and discards it.
     */
    constructor(file: File) {
        host = null
        primary = null
        val atomicFile = qa.p_2()
        atomicFile.a = file
        atomicFile.b = File(file.path + ".bak")
        secondary = atomicFile
    }

    companion object {

        /** Folds one cache entry into the running checksum of the index file. */
        @JvmStatic
        fun hashEntry(content: h2.j_2, version: Int): Int {
            // Builds the checksum term: for example, id 3 gives 93, then the key's hash is added,
            // the sum is multiplied by 31 and a metadata term is added. Int overflow wraps the
            // same way in l and m, so the sums still compare equal.
            val base = content.a * 31
            val withKey = content.b.hashCode() + base
            val result: Int
            // Before version 2, only the content length counts, folded from 64 to 32 bits by xor
            // with its high half. This matches the length-only metadata that readEntry builds for
            // those versions.
            if (version < 2) {
                val length = h2.m_2.a(content.e)
                result = withKey * 31 + (length xor (length ushr 32)).toInt()
            } else {
                result = withKey * 31 + content.e.hashCode()
            }
            return result
        }

        /** Reads one cache entry; versions before 2 only stored the content length. */
        @JvmStatic
        @Throws(IOException::class)
        fun readEntry(version: Int, input: DataInputStream): h2.j_2 {
            // The fields are read in the order id, key, metadata, which must match the writes in
            // l.
            val id = input.readInt()
            val key = input.readUTF()
            val metadata: h2.n_2
            // Old formats stored a bare length, which is wrapped as metadata under "exo_len" so
            // every version yields entries of the same shape.
            if (version < 2) {
                val length = input.readLong()
                val mutations = h2.f_2()
                mutations.a(length, "exo_len")
                metadata = h2.n_2.c.b(mutations)
            } else {
                metadata = K7.b_2.a(input)
            }
            return h2.j_2(id, key, metadata)
        }
    }

    override fun onCancel() {
        val callback = extra as ((String) -> Unit)?
        callback?.invoke("cancelled")
    }

    override fun b(options: cb.g_2): c7.e_2 {
        return ((extra as h8.c_2).a as Wa.i_2).b(options)
    }

    override fun onItemsChanged(items: List<*>?) {
        val planName = secondary as String?
        val onDone = primary as (() -> Unit)?
        val activity = host as Activity?
        val shouldRefreshPlanDetails = dirty
        // The fields are copied to locals before the launch, so the coroutine uses the values from
        // callback time. If activity, planName or onDone is null, its !! throws inside the
        // coroutine.
        appScope.launch {
            ResetAndNotifyCoroutine(activity!!, planName!!, items as List<Purchase>, onDone!!, shouldRefreshPlanDetails).run()
        }
    }

    override fun dialogDismiss() {
        dismissCustomRateBar(host as Activity?)
        if (dirty) {
            (secondary as () -> Unit).invoke()
        }
    }

    /**
     * Any change to an entry marks the index for rewriting by the next h call.
     */
    override fun e(content: h2.j_2, flag: Boolean) {
        dirty = true
    }

    override fun f(content: h2.j_2) {
        dirty = true
    }

    override fun g(): Boolean {
        val file = secondary as qa.p_2
        // Checks the same two files that m will try to load, so a lone backup still counts as an
        // existing index.
        return (file.a as File).exists() || (file.b as File).exists()
    }

    @Throws(IOException::class)
    override fun h(contents: HashMap<String, h2.j_2>) {
        // Skips the write when nothing has changed since the last load or write.
        if (!dirty) {
            return
        }
        l(contents)
    }

    override fun i(uid: Long) {}

    override fun j(channel: String, handler: cb.d_2?) {
        (extra as h8.c_2).j(channel, handler)
    }

    override fun onPurchaseFailed(item: SelectedItem) {
        val onResult = extra as ((String) -> Unit)?
        val activity = host as Activity?
        val shouldRefreshPlanDetails = dirty
        appScope.launch(block = PaymentErrorCoroutine(onResult, activity, shouldRefreshPlanDetails, item, null) as suspend CoroutineScope.() -> Unit)
    }

    @Throws(IOException::class)
    override fun l(contents: HashMap<String, h2.j_2>) {
        val file = secondary as qa.p_2
        var output: DataOutputStream? = null
        try {
            // The buffered wrapper in extra is created on the first write and is then reused,
            // being handed each new raw stream.
            val raw = file.j()
            val buffered = extra as h2.q_2?
            if (buffered == null) {
                extra = h2.q_2(raw)
            } else {
                buffered.a(raw)
            }
            output = DataOutputStream(extra as h2.q_2)
            // The header is version 2, then flags 0 so the encryption bit that m checks is clear,
            // then the entry count.
            output.writeInt(2)
            output.writeInt(0)
            output.writeInt(contents.size)
            var hashCode = 0
            for (content in contents.values) {
                output.writeInt(content.a)
                output.writeUTF(content.b)
                // Metadata is always written in the version 2 form, so hashEntry is called with 2
                // to match what m computes when it reads this file back.
                K7.b_2.b(content.e, output)
                hashCode += hashEntry(content, 2)
            }
            // The trailing checksum is the wrapping sum of every entry's hash; m rejects the file
            // if the sum differs or if any bytes follow it.
            output.writeInt(hashCode)
            // The backup is deleted only after close succeeds. On any failure the catch rethrows
            // before dirty is cleared, so the next h call writes again.
            output.close()
            (file.b as File).delete()
        } catch (e: Throwable) {
            d2.u_2.f(output)
            throw e
        }
        dirty = false
    }

    override fun m(contents: HashMap<String, h2.j_2>, idToKey: SparseArray<String?>) {
        // Passes !dirty to d2.b_2.h before loading, so a load is expected only while no write is
        // pending.
        d2.b_2.h(!dirty)
        val file = secondary as qa.p_2
        val baseFile = file.a as File
        val backupFile = file.b as File
        if (baseFile.exists() || backupFile.exists()) {
            var input: DataInputStream? = null
            var loaded = false
            try {
                // A leftover backup is taken as the good copy: the base file is deleted and the
                // backup is renamed over it before reading.
                if (backupFile.exists()) {
                    baseFile.delete()
                    backupFile.renameTo(baseFile)
                }
                val buffered = BufferedInputStream(FileInputStream(baseFile))
                input = DataInputStream(buffered)
                val version = input.readInt()
                // Only versions 0 to 2 are parsed; any other value leaves loaded false, so the
                // index is wiped below.
                if (version >= 0 && version <= 2) {
                    var readable = true
                    // The low flag bit marks an encrypted index.
                    if (input.readInt() and 1 != 0) {
                        val cipher = host as Cipher?
                        if (cipher == null) {
                            readable = false
                        } else {
                            // An encrypted index stores a 16-byte IV right after the flags;
                            // everything after the IV is read through the cipher.
                            val iv = ByteArray(16)
                            input.readFully(iv)
                            val spec = IvParameterSpec(iv)
                            try {
                                cipher.init(Cipher.DECRYPT_MODE, primary as SecretKeySpec?, spec)
                            } catch (e: InvalidKeyException) {
                                // Key or IV errors become IllegalStateException, which escapes
                                // through the Throwable branch instead of being handled as a
                                // corrupt file.
                                throw IllegalStateException(e)
                            } catch (e: InvalidAlgorithmParameterException) {
                                throw IllegalStateException(e)
                            }
                            input = DataInputStream(CipherInputStream(buffered, cipher))
                        }
                    }
                    if (readable) {
                        val count = input.readInt()
                        var hashCode = 0
                        // Entries go into both maps as they are read, so a failure partway through
                        // leaves partial data, which the clear below removes.
                        for (i in 0 until count) {
                            val content = readEntry(version, input)
                            val key = content.b
                            contents.put(key, content)
                            idToKey.put(content.a, key)
                            hashCode += hashEntry(content, version)
                        }
                        val storedHashCode = input.readInt()
                        // The stream must end right after the checksum. For example, two entries
                        // with a matching sum but one extra trailing byte still fail.
                        val reachedEnd = input.read() == -1
                        loaded = storedHashCode == hashCode && reachedEnd
                    }
                }
            } catch (e: IOException) {
                // An unreadable index is discarded below.
            } catch (e: Throwable) {
                if (input != null) {
                    d2.u_2.f(input)
                }
                throw e
            }
            if (input != null) {
                d2.u_2.f(input)
            }
            if (loaded) {
                return
            }
            // An IOException, an unknown version, a missing cipher or a bad checksum all end here:
            // both maps and both files are cleared so the index starts empty.
            contents.clear()
            idToKey.clear()
            baseFile.delete()
            backupFile.delete()
        }
    }

    override fun n(channel: String, handler: cb.d_2?, taskQueue: c7.e_2?) {
        (extra as h8.c_2).n(channel, handler, taskQueue)
    }

    override fun needFeedBack(rate: Int) {
        // Logs a "rate_done" event tagged "5star" or "not5star". A logging exception is only
        // printed, and the feedback screen opens even when activity is null.
        val contentId = if (rate == 5) "5star" else "not5star"
        val activity = host as Activity?
        if (activity != null) {
            try {
                val bundle = Bundle()
                bundle.putString("item_id", contentId)
                androidx.work.A_2.j0(activity, "rate_done", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        openFeedback(activity)
    }

    override fun o() {
        val file = secondary as qa.p_2
        (file.a as File).delete()
        (file.b as File).delete()
    }

    fun abort() {
        // The flag is checked and set under the lock on extra, so only the first abort goes on;
        // later calls return at once.
        synchronized(extra as Zb.g_2) {
            if (dirty) {
                return
            }
            dirty = true
        }
        ac.a_2.c(primary as nc.F_2)
        try {
            (host as i5.g_2).a()
        } catch (e: IOException) {
            // Ignored.
        }
    }

    override fun q(channel: String, message: ByteBuffer?, callback: cb.e_2?) {
        (extra as h8.c_2).q(channel, message, callback)
    }

    override fun rateUs(rate: Int) {
        // Logs the same event as needFeedBack, but only a 5 rating goes on to invoke the primary
        // callback.
        val contentId = if (rate == 5) "5star" else "not5star"
        val activity = host as Activity?
        if (activity != null) {
            try {
                val bundle = Bundle()
                bundle.putString("item_id", contentId)
                androidx.work.A_2.j0(activity, "rate_done", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (rate == 5) {
            (primary as () -> Unit).invoke()
        }
    }

    /** Returns 1 when the event was dispatched and adds 2 when any movement was consumed. */
    fun process(event: qa.b_2, view: AndroidComposeView, isInBounds: Boolean): Int {
        val hitResult = extra as A0.s_2
        // dirty guards against re-entry: a nested call during processing returns 0, and the
        // finally block resets the flag even if dispatch throws.
        if (dirty) {
            return 0
        }
        try {
            dirty = true
            val internalEvent = (secondary as i5.c_2).v(event, view)
            val changes = internalEvent.c as v.k
            // The event counts as hover only if no change has d or h set. Hover events hit-test
            // every change; otherwise only the changes that v0.p_2.a accepts are hit-tested.
            var isHover = true
            for (i in 0 until changes.f()) {
                val change = changes.g(i) as v0.r_2
                if (change.d || change.h) {
                    isHover = false
                    break
                }
            }
            val count = changes.f()
            val tracker = primary as W3.s_2
            for (i in 0 until count) {
                val change = changes.g(i) as v0.r_2
                if (isHover || v0.p_2.a(change)) {
                    val isTouch = v0.p_2.e(change.i, 1)
                    (host as androidx.compose.ui.node.a_2).u(change.c, extra as A0.s_2, isTouch, true)
                    // Hits collected for one change are handed to the tracker, and the shared
                    // buffer is cleared so the next change starts empty.
                    if (!hitResult.isEmpty()) {
                        tracker.d(change.a, hitResult)
                        hitResult.clear()
                    }
                }
            }
            (tracker.b as i5.a_2).u()
            val dispatched = if (tracker.e(internalEvent, isInBounds)) 1 else 0
            var movementConsumed = 0
            if (!internalEvent.b) {
                for (i in 0 until changes.f()) {
                    val change = changes.g(i) as v0.r_2
                    if (!k0.c_2.b(v0.p_2.h(change, true), k0.c_2.b) && change.b()) {
                        movementConsumed = 2
                        break
                    }
                }
            }
            // For example, dispatched with movement consumed gives 1 or 2 = 3, while neither gives
            // 0.
            return dispatched or movementConsumed
        } finally {
            dirty = false
        }
    }

    /**
     * Ignores its category, action and label arguments.
     */
    override fun sendEvent(category: String, action: String, label: String) {
        (extra as () -> Unit).invoke()
    }

    override fun sendException(e: Throwable) {
    }

    fun processCancel() {
        // Runs only when no event is being processed. It calls x on each child of the root's list
        // in order, then calls f on the list.
        if (!dirty) {
            ((secondary as i5.c_2).a_5 as v.k).a()
            val root = (primary as W3.s_2).b as i5.a_2
            val children = root.a as V.f_2
            val size = children.c
            if (size > 0) {
                val content = children.a
                var i = 0
                do {
                    (content[i] as v0.h_2).x()
                } while (++i < size)
            }
            (root.a as V.f_2).f()
        }
    }
}
