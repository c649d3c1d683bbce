/*
 * Runs audio playback as a foreground service with a custom notification that shows the current
 * audio's name and previous, play/pause and next buttons. onStartCommand creates a silent channel,
 * builds and posts notification 1003 and promotes the service to the foreground. It then
 * constructs AudioEventCollector and AudioStateCollector through launchIo on a Dispatchers.Main
 * scope and stops itself if notifications are disabled. The buttons send broadcasts to
 * PlayAudioBroadcastReceiver, scheduleNotificationUpdate rebuilds and reposts the notification,
 * and onDestroy cancels the scope and removes the notification.
 */
package holy.bible.kjv.verse.audio.common.audio

import app.reporting.ErrorReporter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import app.analytics2.ComposeHelpers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews

import app.audio2.AudioPlayerManager
import app.audio2.AudioEventCollector
import app.audio2.AudioStateCollector
import app.util.launchIo

import holy.bible.kjv.verse.audio.BibleActivity
import holy.bible.kjv.verse.audio.R

import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.app.ServiceCompat as ForegroundServices
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder

class PlayAudioService : Service() {
    /**
     * Null until buildNotification runs; updateNotificationViews and updateNotification do nothing
     * while it is null.
     */
    var notificationBuilder: NotificationBuilder? = null
    /**
     * The pending update, kept so that a newer call can cancel it.
     */
    var updateRunnable: Runnable? = null
    /**
     * Lazy, so the scope is created on first use in onStartCommand; onDestroy cancels it, which
     * also cancels both collector coroutines.
     */
    val scope = lazy { CoroutineScope(Dispatchers.Main) }

    val handler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun scheduleNotificationUpdate(service: PlayAudioService): Unit {
            try {
                if (service.updateRunnable != null && service.handler != null) {
                    service.handler!!.removeCallbacks(service.updateRunnable!!)
                }
                service.updateRunnable = Runnable { service.updateNotificationViews(); service.updateNotification() }
                if (service.handler != null) {
                    service.handler!!.postDelayed(service.updateRunnable!!, 50)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The channel is created once; if getNotificationChannel already finds it, the method returns.
     * Vibration, lights and sound are off, so reposts of the ongoing notification make no noise.
     */
    private fun createNotificationChannel() {
        try {
            val channelId = "play_audio_channel_id"
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (null != notificationManager.getNotificationChannel(channelId)) {
                return
            }
        } catch (ignore: Exception) {
        }
        try {
            val channelId = "play_audio_channel_id"
            val channel = NotificationChannel(
                channelId, resources.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )

            channel.enableVibration(false)
            channel.enableLights(false)
            channel.setSound(null, null)

            (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                ?.createNotificationChannel(channel)
        } catch (e: Exception) {
        }

    }

    /**
     * All three buttons use request code 0 with FLAG_UPDATE_CURRENT. PendingIntent matching
     * compares the intent action, so each action keeps its own PendingIntent and none overwrites
     * another.
     */
    private fun createActionIntent(action: String): PendingIntent {
        val intent = Intent(this, PlayAudioBroadcastReceiver::class.java)
        intent.setAction(action)
        val pendingIntent = PendingIntent.getBroadcast(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return pendingIntent
    }

    /**
     * isDark picks the light icon set for the legacy dark layout and the dark set for the API 12
     * layouts. The title falls back to an empty string when no audio is current.
     */
    private fun buildRemoteViews(layout: Int, isDark: Boolean): RemoteViews {
        val audioPlayerManager = AudioPlayerManager.instance
        val remoteViews = RemoteViews(packageName, layout)
        val resId = if (audioPlayerManager.isPlaying()) {
            if (isDark) {
                R.drawable.ic_stat_pause_light
            } else {
                R.drawable.ic_stat_pause_dark
            }
        } else {
            if (isDark) {
                R.drawable.ic_stat_play_light
            } else {
                R.drawable.ic_stat_play_dark
            }
        }

        remoteViews.setImageViewResource(R.id.ivPlayPause, resId)
        remoteViews.setTextViewText(
            R.id.tvAudioName, audioPlayerManager.getCurrentAudio()?.audioName ?: ""
        )
        remoteViews.setOnClickPendingIntent(
            R.id.ivPlayPrevious, createActionIntent("holy.bible.kjv.verse.audio.previous")
        )
        remoteViews.setOnClickPendingIntent(
            R.id.ivPlayPause, createActionIntent("holy.bible.kjv.verse.audio.play_pause")
        )
        remoteViews.setOnClickPendingIntent(
            R.id.ivPlayNext, createActionIntent("holy.bible.kjv.verse.audio.next")
        )

        return remoteViews
    }

    /**
     * The content intent reopens BibleActivity with intent_from set to from_play_audio, under
     * request code 10001. The builder is stored in the field before updateNotificationViews runs,
     * because that method works only on the field.
     */
    private fun buildNotification() {
        val context: Context = this
        val channelId = "play_audio_channel_id"
        val notificationBuilder = NotificationBuilder(this, channelId)

        val intent = Intent(context, BibleActivity::class.java).apply {
            putExtra("intent_from", "from_play_audio")
        }
        val pendingIntent = PendingIntent.getActivity(
            context, 10001, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        notificationBuilder.setContentIntent(pendingIntent)

        notificationBuilder.setSmallIcon(R.drawable.bible_logo)
        notificationBuilder.setContentTitle(context.getString(R.string.app_name))
        notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setOngoing(true)
        notificationBuilder.setVibrate(null)
        notificationBuilder.setSound(null)
        this.notificationBuilder = notificationBuilder

        updateNotificationViews()
    }

    /**
     * Uses id 1003, the same id passed to startForeground, so each call replaces the foreground
     * notification instead of adding a second one.
     */
    fun updateNotification() {
        try {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationBuilder?.let {
                notificationManager.notify(1003, it.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On API 31+ except Xiaomi devices, separate small and large API 12 layouts get dark icons.
     * Elsewhere the large legacy layout is the content view with light icons, and on Xiaomi with
     * API 31+ it is also set as the expanded view.
     */
    fun updateNotificationViews() {
        try {
            if (notificationBuilder != null) {
                if (Build.VERSION.SDK_INT >= 31 && !ComposeHelpers.isXiaomiDevice()) {
                    notificationBuilder!!.setCustomContentView(
                        buildRemoteViews(
                            R.layout.notification_ongoing_audio_small_12,
                            false
                        ))
                    notificationBuilder!!.setCustomBigContentView(
                        buildRemoteViews(
                            R.layout.notification_ongoing_audio_large_12,
                            false
                        ))
                } else {
                    notificationBuilder!!.setContent(
                        buildRemoteViews(
                            R.layout.notification_ongoing_audio_large,
                            true
                        ))
                    if (Build.VERSION.SDK_INT >= 31 && ComposeHelpers.isXiaomiDevice()) {
                        notificationBuilder!!.setCustomBigContentView(
                            buildRemoteViews(
                                R.layout.notification_ongoing_audio_large,
                                true
                            ))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBind(intent: Intent?) = null

    /**
     * STOP_FOREGROUND_REMOVE also removes notification 1003. Failures go to ErrorReporter, and are
     * printed if reporting throws as well.
     */
    override fun onDestroy() {
        try {
            scope.value.cancel()
            ForegroundServices.stopForeground(this, Service.STOP_FOREGROUND_REMOVE)
        } catch (e: Exception) {
            try {
                ErrorReporter.getInstance().recordException(e)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }

    /**
     * Channel, builder and first post come before startForeground, which needs the built
     * notification; on API 29+ the media-playback service type is passed. A failure anywhere in
     * that sequence stops the service, while the collectors below are still launched.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            createNotificationChannel()
            buildNotification()
            updateNotification()

            if (Build.VERSION.SDK_INT >= 29) {
                ServiceCompat.startForeground(this, 1003, notificationBuilder!!.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(1003, notificationBuilder!!.build())
            }
        } catch (e: Exception) {
            try {
                stopSelf()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        launchIo(scope.value) {
            AudioEventCollector(this@PlayAudioService)
        }
        launchIo(scope.value) {
            AudioStateCollector(this@PlayAudioService)
        }

        // If the user has turned off notifications for the app, the service stops itself right
        // after starting.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            try {
                stopSelf()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

}
