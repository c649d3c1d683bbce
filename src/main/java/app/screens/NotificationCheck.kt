package app.screens

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the app may post notifications (the notification prompt's check, notificationPromptCheck). */
fun areNotificationsEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
