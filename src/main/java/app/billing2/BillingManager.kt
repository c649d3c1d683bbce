/*
 * Gathers four separate helpers into one class, and the constructor used decides which methods may
 * be called. The no-argument instance made by getInstance runs the Play Billing connection:
 * startConnection either hands callbacks the ready client or queues them while one connection
 * attempt is in progress, and acknowledgePurchase and querySkuDetails both go through it. The two
 * cache constructors make editors whose commit, abort, complete, detach, file and newSink work
 * under the cache's lock and close the editor once. The Spatializer constructor backs the two
 * spatialization checks, while initialize, isEnabled and readEnabled resolve the messaging
 * auto-init flag.
 */
package app.billing2

import actions.BillingAction
import analytics.AppUtils
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.Spatializer
import android.os.Bundle
import android.text.TextUtils
import androidx.work.A_2
import app.analytics2.BillingAds
import app.analytics2.NotifyCoroutine
import app.analytics2.PurchaseCheckCoroutine
import app.analytics2.RetryNotifyCoroutine
import app.codec2.BillingClientCallback
import app.codec2.MediaAdapterProvider
import app.compat.SupportUtils
import async.CoroutineLauncher
import billing.ProductQueryListener
import callbacks.EditorCallback
import com.android.billingclient.api.Purchase
import com.google.firebase.messaging.FirebaseMessaging
import config.BillingAnalyticsConfig
import app.reminder2.Holder
import events.AppEventBus
import fileio.FileSinks
import httpcache.FaultTolerantSink
import httpcache.HttpCacheEntry
import httpcache.HttpDiskCache
import imagecache.ImageCacheEntry
import imagecache.ImageCacheStore
import ioutil.Closeables
import java.io.FileNotFoundException
import listeners.PurchasesListener
import androidx.media3.common.AudioAttributes as MediaAudioAttributes
import androidx.media3.common.Format as MediaTrackFormat
import androidx.media3.common.util.Util as MediaUtils
import com.android.billingclient.api.PendingPurchasesParams as ClientParams
import com.android.billingclient.api.BillingClient as PlayBillingClient
import androidx.media3.common.AudioAttributes as PlayerAudioAttributes
import androidx.media3.common.Format as TrackFormat
import androidx.media3.common.util.Util as PlayerUtils
import app.analytics.HashUtils as ErrorReporter
import okio.Sink as DataSink
import okio.blackholeSink as DiscardingSink
import okio.Path as FilePath

/**
 * The fields are shared by the roles this class plays: the billing singleton,
 * the editors of both disk caches, the spatializer check and the messaging auto-init state.
 */
class BillingManager : MediaAdapterProvider {
    /**
     * Holds the role's main object: the connected client for the billing singleton (once set,
     * startConnection passes it straight to callbacks), the cache entry for editors, the
     * Spatializer, or the event bus for the auto-init role.
     */
    @JvmField
    var billingClient: Any? = null

    /**
     * Flag whose meaning depends on the role: connection attempt started, editor closed, immersive
     * audio level non-zero, or auto-init state already read.
     */
    @JvmField
    var inAppBillingSupported = false

    /**
     * Holds the queue of waiting billing callbacks for the singleton, the owning cache for
     * editors, or the FirebaseMessaging instance for the auto-init role.
     */
    @JvmField
    var pendingServiceConnectionRequests: Any? = null

    /**
     * Holds the written-slot flags for editors, the resolved auto-init Boolean, or the Activity
     * handed to the notify coroutines.
     */
    @JvmField
    var payload: Any? = null

    constructor()

    /**
     * The flag array has two slots, so file(index) accepts only 0 or 1 and throws for any other
     * index.
     */
    constructor(cache: ImageCacheStore, entry: ImageCacheEntry) {
        pendingServiceConnectionRequests = cache
        billingClient = entry
        payload = BooleanArray(2)
    }

    constructor(cache: HttpDiskCache, entry: HttpCacheEntry) {
        pendingServiceConnectionRequests = cache
        billingClient = entry
        // Readable entries need no record of written files.
        payload = if (entry.readable) null else BooleanArray(2)
    }

    // Both variants set up the spatializer check the same way.
    constructor(spatializer: Spatializer, variant: Int) {
        billingClient = spatializer
        inAppBillingSupported = spatializer.immersiveAudioLevel != 0
    }

    /**
     * Closes the editor and discards its edit; a second call on the same editor fails the check
     * with IllegalStateException.
     */
    fun abort() {
        val cache = pendingServiceConnectionRequests as HttpDiskCache
        synchronized(cache) {
            check(!inAppBillingSupported)
            // A detached or replaced editor is no longer the entry's current editor, so only the
            // closed flag is set for it.
            if ((billingClient as HttpCacheEntry).currentEditor == this) {
                cache.completeEdit(this, false)
            }
            inAppBillingSupported = true
        }
    }

    /**
     * The message is not passed on; the retry coroutine gets the action, the activity and the
     * flag.
     */
    override fun onFailure(message: String) {
        CoroutineLauncher.launch(
            BillingAds.scope,
            null,
            RetryNotifyCoroutine(
                pendingServiceConnectionRequests as BillingAction?,
                payload as Activity?,
                inAppBillingSupported,
                null
            ),
            3
        )
    }

    /**
     * Logs the step, then routes through startConnection, so AcknowledgeCallback runs either at
     * once or only after the client connects.
     */
    @Synchronized
    fun acknowledgePurchase(context: Context, purchase: Purchase) {
        val applicationContext = context.applicationContext
        logBillingEvent(applicationContext, "acknowledgePurchase")
        startConnection(applicationContext, AcknowledgeCallback(this, purchase, applicationContext))
    }

    /**
     * Passes the owned list on together with both stored actions, the activity and the flag.
     */
    override fun onOwned(list: ArrayList<*>) {
        CoroutineLauncher.launch(
            BillingAds.scope,
            null,
            PurchaseCheckCoroutine(
                list,
                billingClient as BillingAction?,
                payload as Activity?,
                pendingServiceConnectionRequests as BillingAction?,
                inAppBillingSupported,
                null
            ),
            3
        )
    }

    override fun startMessage(message: String) {
        CoroutineLauncher.launch(
            BillingAds.scope,
            null,
            NotifyCoroutine(
                pendingServiceConnectionRequests as BillingAction?,
                payload as Activity?,
                inAppBillingSupported,
                null
            ),
            3
        )
    }

    /**
     * Valid only on an instance built with a Spatializer. A 16-channel eac3-joc track asks for the
     * 12-channel mask, and any other format keeps its own channel count. A mask of 0 means the
     * count has no channel configuration, so the method returns false without asking the
     * spatializer.
     */
    fun canBeSpatialized(format: TrackFormat, attributes: PlayerAudioAttributes): Boolean {
        val isJoc = "audio/eac3-joc" == format.sampleMimeType
        val channelCount = format.channelCount
        val channels = if (isJoc && channelCount == 16) 12 else channelCount
        val channelMask = PlayerUtils.getAudioTrackChannelConfig(channels)
        if (channelMask == 0) {
            return false
        }
        val builder = AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask)
        val sampleRate = format.sampleRate
        // A sample rate of -1 is left off the builder rather than passed on.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate)
        }
        return (billingClient as Spatializer).canBeSpatialized(attributes.getAudioAttributesV21().audioAttributes, builder.build())
    }

    /**
     * Performs the same check as canBeSpatialized for the other pair of media types, so any change
     * must go into both methods.
     */
    fun canSpatialize(attributes: MediaAudioAttributes, format: MediaTrackFormat): Boolean {
        val isJoc = "audio/eac3-joc" == format.sampleMimeType
        val channelCount = format.channelCount
        val channelMask = MediaUtils.getAudioTrackChannelConfig(if (isJoc && channelCount == 16) 12 else channelCount)
        if (channelMask == 0) {
            return false
        }
        val builder = AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask)
        val sampleRate = format.sampleRate
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate)
        }
        return (billingClient as Spatializer).canBeSpatialized(attributes.getAudioAttributesV21().audioAttributes, builder.build())
    }

    /**
     * Does the same as abort but completes the edit as a success; a second call fails the check.
     */
    fun commit() {
        val cache = pendingServiceConnectionRequests as HttpDiskCache
        synchronized(cache) {
            check(!inAppBillingSupported)
            if ((billingClient as HttpCacheEntry).currentEditor == this) {
                cache.completeEdit(this, true)
            }
            inAppBillingSupported = true
        }
    }

    /**
     * The image-cache version of commit and abort: success decides how the edit completes, and
     * calling it on a closed editor throws "editor is closed".
     */
    fun complete(success: Boolean) {
        val cache = pendingServiceConnectionRequests as ImageCacheStore
        synchronized(cache) {
            check(!inAppBillingSupported) { "editor is closed" }
            if ((billingClient as ImageCacheEntry).currentEditor == this) {
                ImageCacheStore.completeEdit(cache, this, success)
            }
            inAppBillingSupported = true
        }
    }

    /**
     * Takes no lock itself and does nothing unless this editor is still current. A cache that can
     * delete open files fails the edit now, and any other cache only marks the entry as a zombie.
     */
    fun detach() {
        val entry = billingClient as HttpCacheEntry
        if (entry.currentEditor == this) {
            val cache = pendingServiceConnectionRequests as HttpDiskCache
            if (cache.canDeleteOpenFiles) {
                cache.completeEdit(this, false)
            } else {
                entry.zombie = true
            }
        }
    }

    /**
     * Marks the slot as written before returning its dirty path. It creates an empty file if none
     * exists, so the caller always gets a path that is there.
     */
    fun file(index: Int): FilePath {
        val cache = pendingServiceConnectionRequests as ImageCacheStore
        synchronized(cache) {
            check(!inAppBillingSupported) { "editor is closed" }
            (payload as BooleanArray)[index] = true
            val path = (billingClient as ImageCacheEntry).dirtyFiles[index]
            val fileSystem = cache.fileSystem
            if (!fileSystem.exists(path)) {
                Closeables.closeQuietly(fileSystem.sink(path))
            }
            return path
        }
    }

    /**
     * Has three outcomes: a ready client goes straight to the callback; while an attempt is
     * running the callback is only queued; otherwise the flag is set, the callback queued and a
     * client built and connected. Synchronization keeps two callers from both seeing the flag as
     * false and building two clients. The list cast works only on the instance from getInstance.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun startConnection(context: Context, callback: BillingClientCallback) {
        val applicationContext = context.applicationContext
        SupportUtils.logMessage("getBillingClient")
        if (billingClient != null) {
            SupportUtils.logMessage("getBillingClient != null return")
            callback.onClientReady(billingClient as PlayBillingClient)
            return
        }
        if (inAppBillingSupported) {
            (pendingServiceConnectionRequests as ArrayList<BillingClientCallback>).add(callback)
            return
        }
        inAppBillingSupported = true
        (pendingServiceConnectionRequests as ArrayList<BillingClientCallback>).add(callback)
        SupportUtils.logMessage("getBillingClient == null init")
        val purchasesListener = PurchasesListener(this, applicationContext)
        val params = ClientParams.newBuilder().enableOneTimeProducts().build()
        if (applicationContext == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        val client = PlayBillingClient.newBuilder(applicationContext).setListener(purchasesListener).enablePendingPurchases(params).build()
        // Holder gets this manager and the new client, so the result of the connection can reach
        // the queued callbacks.
        client.startConnection(Holder(this, applicationContext, client))
    }

    /**
     * Reads the setting only once. When neither storage holds a value, it subscribes a handler on
     * the event bus held in billingClient.
     */
    @Synchronized
    fun initialize() {
        if (inAppBillingSupported) {
            return
        }
        payload = readEnabled()
        if (payload == null) {
            // No stored or manifest setting: follow later changes of the data collection default.
            val handler = com.mbridge.msdk.config.component.common.metrics.c_2(6)
            val bus = billingClient as AppEventBus
            bus.subscribe(bus.defaultExecutor, handler)
        }
        inAppBillingSupported = true
    }

    /**
     * A stored or manifest value wins, and the data collection default is read again on each call.
     * For example, auto_init stored as false gives false whatever the default is.
     */
    @Synchronized
    fun isEnabled(): Boolean {
        initialize()
        val enabled = payload as Boolean?
        return enabled ?: (pendingServiceConnectionRequests as FirebaseMessaging).firebaseApp.isDataCollectionDefaultEnabled()
    }

    /**
     * An editor that is no longer current gets a discarding sink, so its writes are silently
     * dropped. A file that still can't be opened after the directory retry also gets a discarding
     * sink.
     */
    fun newSink(index: Int): DataSink {
        val cache = pendingServiceConnectionRequests as HttpDiskCache
        synchronized(cache) {
            check(!inAppBillingSupported)
            val entry = billingClient as HttpCacheEntry
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    (payload as BooleanArray?)!![index] = true
                }
                val file = entry.dirtyFiles[index]
                val sink = try {
                    try {
                        FileSinks.sink(file)
                    } catch (e: FileNotFoundException) {
                        // The directory may be missing; create it and retry once.
                        file.parentFile.mkdirs()
                        FileSinks.sink(file)
                    }
                } catch (e: FileNotFoundException) {
                    return DiscardingSink()
                }
                // The returned sink wraps the file sink in FaultTolerantSink and gives it an
                // EditorCallback holding this cache and this editor.
                return FaultTolerantSink(sink, EditorCallback(25, cache, this))
            }
            return DiscardingSink()
        }
    }

    /**
     * Like acknowledgePurchase, it logs the step and then waits for the client through
     * startConnection.
     */
    @Synchronized
    fun querySkuDetails(context: Context, skuList: ArrayList<*>, skuType: String, listener: ProductQueryListener) {
        val applicationContext = context.applicationContext
        logBillingEvent(applicationContext, "querySkuDetails")
        startConnection(applicationContext, SkuQueryCallback(this, skuList, skuType, applicationContext, listener))
    }

    /**
     * A value stored in shared preferences under auto_init takes priority over the manifest
     * meta-data key, and null means neither is present.
     */
    fun readEnabled(): Boolean? {
        val app = (pendingServiceConnectionRequests as FirebaseMessaging).firebaseApp
        app.checkNotDeleted()
        val context = app.applicationContext
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Unknown package: no setting to read.
        }
        return null
    }

    companion object {
        /**
         * The single billing manager, created lazily by getInstance.
         */
        @JvmField
        var instance: BillingManager? = null

        /**
         * Logs nothing for an empty token. The token is logged only as its md5Hex hash. Products
         * [a, b] become product_id=a and product_id_1=b. Any Throwable, including the one a null
         * purchase raises through !!, is recorded and swallowed.
         */
        @JvmStatic
        fun logPurchaseMapping(context: Context, purchase: Purchase?) {
            try {
                if (!purchase!!.purchaseToken.isEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("token", ErrorReporter.md5Hex(purchase.purchaseToken))
                    val products = purchase.products
                    if (products.size > 0) {
                        for (i in 0 until products.size) {
                            if (i == 0) {
                                bundle.putString("product_id", products[i])
                            } else {
                                bundle.putString("product_id_$i", products[i])
                            }
                        }
                    }
                    AppUtils.logAnalyticsEvent(context, "iap_mapping", bundle, true)
                }
            } catch (th: Throwable) {
                SupportUtils.recordException(th)
            }
        }

        /**
         * An empty event returns before anything is logged, but any other event is always passed
         * to SupportUtils.logMessage before the switch is checked.
         */
        @JvmStatic
        fun logBillingEvent(context: Context, event: String?) {
            if (TextUtils.isEmpty(event)) {
                return
            }
            SupportUtils.logMessage(event)
            // The config is created lazily under its class lock with state -1, so the first event
            // triggers the lookup below.
            val config = synchronized(BillingAnalyticsConfig::class.java) {
                if (BillingAnalyticsConfig.instance == null) {
                    val created = BillingAnalyticsConfig(0)
                    created.state = -1
                    BillingAnalyticsConfig.instance = created
                }
                BillingAnalyticsConfig.instance!!
            }
            if (TextUtils.isEmpty("Billing") || TextUtils.isEmpty(event)) {
                return
            }
            // Read the remote switch once: -1 unknown, 0 off, 1 on.
            if (config.state == -1) {
                config.state = 0
                // Only the exact string "true" turns events on; any other value leaves the state
                // at 0 for the rest of the process.
                val enabled = A_2.R("billing_analytics", "false")
                if (!TextUtils.isEmpty(enabled) && enabled == "true") {
                    config.state = 1
                }
            }
            if (config.state != 1) {
                return
            }
            if (TextUtils.isEmpty("billing_flow")) {
                AppUtils.logAnalyticsEvent(context, "Billing", null, true)
                return
            }
            val bundle = Bundle()
            bundle.putString("billing_flow", event)
            AppUtils.logAnalyticsEvent(context, "Billing", bundle, true)
        }

        /**
         * Creates the manager under the class lock and installs the empty callback list that
         * startConnection casts to; other constructors do not install it.
         */
        @JvmStatic
        fun getInstance(): BillingManager = synchronized(BillingManager::class.java) {
            if (instance == null) {
                val manager = BillingManager()
                manager.pendingServiceConnectionRequests = ArrayList<BillingClientCallback>()
                manager.inAppBillingSupported = false
                instance = manager
            }
            instance!!
        }

        /**
         * Maps each listed code to its text: for example 12 returns "NETWORK ERROR", while an
         * unlisted code such as 9 returns an empty string.
         */
        @JvmStatic
        fun getResponseMessage(i: Int): String {
            if (i == -3) {
                return "Service timeout"
            }
            if (i == -2) {
                return "Feature not supported"
            }
            if (i == -1) {
                return "Service disconnected"
            }
            if (i == 0) {
                return "OK"
            }
            if (i == 1) {
                return "User canceled"
            }
            if (i == 2) {
                return "Service unavailable"
            }
            if (i == 3) {
                return "Billing unavailable"
            }
            if (i == 4) {
                return "Item unavailable"
            }
            if (i == 5) {
                return "Developer error"
            }
            if (i == 6) {
                return "Error"
            }
            if (i == 7) {
                return "Item already owned"
            }
            if (i == 8) {
                return "Item not owned"
            }
            if (i != 12) {
                return ""
            }
            return "NETWORK ERROR"
        }
    }
}
