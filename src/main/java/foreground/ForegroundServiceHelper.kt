package foreground

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/** Starts a media service in the foreground with its notification 1006 (PlanAudioService, Q and later). */
object ForegroundServiceHelper {
    @JvmStatic
    fun start(service: Service, notification: Notification) =
        ServiceCompat.startForeground(service, 1006, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
}
