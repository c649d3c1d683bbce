/*
 * Wraps the callback-style methods of the Android MeasurementManager as suspend functions. Each
 * call passes the platform an executor built by M0_2(1) and a result receiver built by f_2 around
 * the suspended continuation. Request wrapper types are converted with toPlatformRequest before
 * they are handed over.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import com.applovin.impl.M0_2
import kotlinx.coroutines.suspendCancellableCoroutine
import versioncheck.f_2

/** Adapts the measurement [MeasurementManager] API for coroutines. */
class AttributionClient(context: Context) {
    /**
     * The manager is resolved once from the given context at construction and reused by every
     * call.
     */
    val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    /** Returns the status reported by the Measurement API. */
    suspend fun getMeasurementApiStatus(): Int =
        suspendCancellableCoroutine { cont ->
            manager.getMeasurementApiStatus(M0_2(1), f_2(cont))
        }

    /**
     * Each wrapper discards the result value and only suspends until the continuation completes.
     * Cancelling the caller's coroutine ends the wait but does not withdraw the request already
     * handed to the platform.
     */
    suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Any> { cont ->
            manager.deleteRegistrations(request.toPlatformRequest(), M0_2(1), f_2(cont))
        }
    }

    /**
     * inputEvent is passed through unchanged and may be null.
     */
    suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerSource(uri, inputEvent, M0_2(1), f_2(cont))
        }
    }

    suspend fun registerWebSource(request: SourceRegistrationRequest) {
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerWebSource(request.toPlatformRequest(), M0_2(1), f_2(cont))
        }
    }

    suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerTrigger(uri, M0_2(1), f_2(cont))
        }
    }

    suspend fun registerWebTrigger(request: WebTriggerRequest) {
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerWebTrigger(request.toPlatformRequest(), M0_2(1), f_2(cont))
        }
    }
}
