package notification

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/*
 * The notification helpers PlanAudioService names (the androidx core classes, as PlayAudioService
 * uses them): ServiceStopCompat = ServiceCompat, NotificationManagerCompatHelper(context).enabled
 * its NotificationManagerCompat, NotificationEnabledCompat.areNotificationsEnabled its check, and
 * NotificationBuilder the builder the service fills field by field.
 */
typealias ServiceStopCompat = androidx.core.app.ServiceCompat

class NotificationManagerCompatHelper(context: Context) {
    val enabled: NotificationManagerCompat = NotificationManagerCompat.from(context)
}

object NotificationEnabledCompat {
    @JvmStatic
    fun areNotificationsEnabled(manager: NotificationManagerCompat): Boolean = manager.areNotificationsEnabled()
}

/**
 * NotificationCompat.Builder as the service writes it: the notification's own fields (icon, flags,
 * vibrate, contentView) on [notification], handed to the compat builder when it builds, and the
 * priority and custom views as properties.
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val compat = NotificationCompat.Builder(context, channelId)

    val notification = Notification()

    var priority: Int = 0
    var contentView: RemoteViews? = null
    var bigContentView: RemoteViews? = null

    fun setContentTitle(title: CharSequence?) = apply { compat.setContentTitle(title) }

    fun setFlag(flag: Int, value: Boolean) = apply {
        notification.flags = if (value) notification.flags or flag else notification.flags and flag.inv()
    }

    fun setCustomContentView(views: RemoteViews?) = apply { contentView = views }

    fun build(): Notification {
        compat.setSmallIcon(notification.icon)
            .setOngoing(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
            .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
            .setVibrate(notification.vibrate)
            .setPriority(priority)
        (contentView ?: notification.contentView)?.let { compat.setCustomContentView(it) }
        bigContentView?.let { compat.setCustomBigContentView(it) }
        return compat.build()
    }
}
