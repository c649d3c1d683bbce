/*
 * Starts the Flutter engine and keeps the process-wide state its channels need. startEngine loads
 * stored referrer values and requests referrer details. It then appends a signature hash to the
 * Dart arguments, runs the bundle, and stores the engine, callback and a ChannelDispatcher before
 * registering message handlers on the engine's messenger. forwardParams and setUserProperty copy
 * string values into Firebase Analytics user properties, recording each one in pendingParams.
 * sendEvent does nothing until startEngine has assigned dispatcher, and MethodRouter kind 0 reads
 * registry.
 */
package activitytracker

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.os.Trace
import android.util.Log
import app.callbacks.ActionCallback
import com.google.firebase.analytics.FirebaseAnalytics
import app.bible.support.AppFlags
import io.flutter.embedding.engine.FlutterJNI
import java.util.LinkedHashMap
import java.util.Objects
import org.json.JSONObject
import referrer.ReferrerStore
import referrer.ReferrerTracker
import app.ui6.AppScreensKt
import app.ads.ui.AdScreens

object AppBridge {
    @JvmField
    val flagKey: String = AdScreens.decodeText("", "")

    @JvmField
    var flutterEngine: Va.c_2? = null

    @JvmField
    var dispatcher: ChannelDispatcher? = null

    @JvmField
    var application: Application? = null

    @JvmField
    var callback: AppFlags? = null

    /**
     * Every property that setUserProperty accepts is put here before Firebase is called, so the
     * map keeps it even if Firebase throws; a repeated key overwrites the earlier value.
     */
    @JvmField
    val pendingParams: LinkedHashMap<String, String> = LinkedHashMap()

    /**
     * MethodRouter kind 0 replies with an error when its key maps to a non-null value here.
     */
    @JvmField
    val registry: LinkedHashMap<String, Any?> = LinkedHashMap()

    /**
     * Forwards values only when the boolean under enabledKey is true, and returns that flag.
     * Example: {enabledKey: true, "a": "x", "b": 5} sets "a" only, since non-string values are
     * skipped, and returns true. An exception returns false, but properties already set stay set.
     */
    @JvmStatic
    fun forwardParams(bridge: AppBridge, application: Application, json: JSONObject): Boolean {
        var enabled: Boolean
        try {
            val enabledKey = AdScreens.decodeText("", "")
            enabled = json.optBoolean(enabledKey)
            if (enabled) {
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    if (key != enabledKey) {
                        val value = json.opt(key)
                        if (value != null && (value is String)) {
                            setUserProperty(application, key, value)
                            // A key is logged only when no callback has been stored; otherwise it
                            // is skipped silently.
                            if (callback != null) {
                                continue
                            }
                            Log.e(AdScreens.decodeText("", ""), key + "=" + value)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            enabled = false
        }
        return enabled
    }

    /**
     * Once pendingParams holds the guarded key with one specific value, further writes to that key
     * are ignored. Any other key, or the guarded key with any other stored value, is written
     * through.
     */
    @JvmStatic
    fun setUserProperty(context: Context, key: String, value: String) {
        try {
            val guardedKey = AdScreens.decodeText("", "")
            val matches = key == guardedKey
            val params = pendingParams
            if ((matches && params.containsKey(guardedKey) && params.get(guardedKey) == AdScreens.decodeText("", ""))) {
                return
            }
            params.put(key, value)
            FirebaseAnalytics.getInstance(context).setUserProperty(key, value)
        } catch (e: Exception) {
            // Failures are only printed, so callers never see an exception from here.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun sendEvent(event: String, data: String) {
        // Calls made before startEngine assigns dispatcher are dropped without error.
        val target = dispatcher ?: return
        try {
            // Posting to the dispatcher's main-looper handler lets sendEvent be called from any
            // thread.
            target.mainHandler.post(com.vungle.ads.internal.downloader.h_2(target, event, data, 18))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call builds a new engine and adds another ActivityTracker, so this is meant to run once
     * per process.
     */
    @JvmStatic
    fun startEngine(application: Application, args: List<String>, callback: AppFlags) {
        this.application = application
        val engine = Va.c_2(application)
        val entrypoint = Wa.a_2(
            (qa.o0_2.u().b as Ya.c_2).d.c as String,
            AdScreens.decodeText("", "")
        )
        try {
            val appContext = application.applicationContext as Application
            // -1 and empty strings stand for "nothing stored".
            ReferrerStore.buFlag = ReferrerStore.prefs(appContext).getInt("bu_flag", -1)
            ReferrerStore.referrer = ReferrerStore.prefs(appContext).getString("fl_referrer", "") ?: ""
            ReferrerStore.metaReferrer = ReferrerStore.prefs(appContext).getString("fl_meta_referrer", "") ?: ""
            ReferrerTracker.update(ReferrerStore.referrer, ReferrerStore.metaReferrer)
            // buFlag and metaSource are read after load, so the branch below sees whatever load
            // leaves in the store.
            ReferrerStore.load(appContext)
            val buFlag = ReferrerStore.buFlag
            val metaSource = ReferrerStore.metaSource
            // A stored flag with a non-empty referrer sends one request that carries metaSource.
            // Otherwise a non-empty meta source first pushes the stored campaign to analytics and
            // schedules a task, and then a request is sent either way. Example: buFlag = -1 takes
            // the else branch even when a referrer is stored.
            if (buFlag != -1 && ReferrerStore.referrer.length > 0) {
                val handler = ReferrerStore.handler.value
                val client = y6.n_2(appContext, 1)
                client.e(f8.n_2(metaSource, client, handler, appContext))
            } else {
                if (metaSource.length > 0) {
                    try {
                        val campaign = ReferrerStore.prefs(appContext).getString("fl_meta_campaign", "") ?: ""
                        if (campaign.length > 0) {
                            setUserProperty(appContext, "campaign", campaign)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    AppScreensKt.execute(31, Ba.q_2(appContext, 19))
                }
                val client = y6.n_2(appContext, 1)
                client.e(qa.b_2(client, appContext))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener is set whatever the referrer block did.
        ReferrerTracker.listener = ActionCallback(15)
        // Copies the caller's list so that appending the hash as the last argument leaves theirs
        // untouched.
        val list = args.toMutableList()
        // Hash of the first signing certificate, or "-1" when unavailable
        var signatureHash: String
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES.
            val signatures = application.packageManager.getPackageInfo(application.packageName, 64).signatures
            signatureHash = if (signatures != null) {
                val iterator = signatures.iterator()
                if (iterator.hasNext()) {
                    iterator.next().hashCode().toString()
                } else {
                    "-1"
                }
            } else {
                "-1"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            signatureHash = "-1"
        }
        list.add(signatureHash)
        val executor = engine.b
        // When the executor has already run, only a warning is logged, but the engine is still
        // stored and the channels are registered below.
        if (executor.a) {
            Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.")
        } else {
            // The trace section is closed on both paths. On failure, an error from endSection is
            // attached as suppressed to the original, which is rethrown, so startEngine stops
            // before storing the engine.
            Trace.beginSection(gb.a_2.b(""))
            try {
                Objects.toString(entrypoint)
                (executor.b as FlutterJNI).runBundleAndSnapshotFromLibrary(
                    entrypoint.a, entrypoint.b, null, executor.c as AssetManager, list
                )
                // Marked only after the run returns, so a failed run can be retried.
                executor.a = true
            } catch (e: Throwable) {
                try {
                    Trace.endSection()
                } catch (e2: Throwable) {
                    e.addSuppressed(e2)
                }
                throw e
            }
            Trace.endSection()
        }
        // These fields are set only after a successful run; until then sendEvent is a no-op.
        flutterEngine = engine
        this.callback = callback
        this.dispatcher = ChannelDispatcher(executor)
        application.registerActivityLifecycleCallbacks(ActivityTracker())
        // The same object as executor above, read back through the stored engine.
        val messenger = flutterEngine?.b
        if (messenger != null) {
            // Six handlers use BridgeCodec, MethodRouter kinds 4–7 use the
            // LoadQuizLevelContinuation codec, and kinds 2–3 use the IsChannelCreatedContinuation
            // codec. Each registration uses its own channel name from AdScreens.decodeText.
            W3.n_2(messenger, AdScreens.decodeText("", ""), BridgeCodec.get(), null).l(k6.a0_2(26))
            W3.n_2(messenger, AdScreens.decodeText("", ""), BridgeCodec.get(), null).l(k6.a0_2(27))
            W3.n_2(messenger, AdScreens.decodeText("", ""), BridgeCodec.get(), null).l(k6.a0_2(28))
            W3.n_2(messenger, AdScreens.decodeText("", ""), BridgeCodec.get(), null).l(k6.a0_2(29))
            W3.n_2(messenger, AdScreens.decodeText("", ""), BridgeCodec.get(), null).l(MethodRouter(0))
            W3.n_2(messenger, AdScreens.decodeText("", ""), BridgeCodec.get(), null).l(MethodRouter(1))
            val adCodec = LoadQuizLevelContinuation.codec
            W3.n_2(messenger, AdScreens.decodeText("", ""), adCodec.value as cb.h_2, null).l(MethodRouter(4))
            W3.n_2(messenger, AdScreens.decodeText("", ""), adCodec.value as cb.h_2, null).l(MethodRouter(5))
            W3.n_2(messenger, AdScreens.decodeText("", ""), adCodec.value as cb.h_2, null).l(MethodRouter(6))
            W3.n_2(messenger, AdScreens.decodeText("", ""), adCodec.value as cb.h_2, null).l(MethodRouter(7))
            val channelCodec = IsChannelCreatedContinuation.codec
            W3.n_2(messenger, AdScreens.decodeText("", ""), channelCodec.value as cb.h_2, null).l(MethodRouter(2))
            W3.n_2(messenger, AdScreens.decodeText("", ""), channelCodec.value as cb.h_2, null).l(MethodRouter(3))
        }
    }
}
