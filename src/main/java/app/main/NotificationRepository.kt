package app.main

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the app may post notifications, read when it is created. Kept in the process-wide view-model store
 * (ComposeHelpers), so it is a view model.
 */
class NotificationRepository(application: Application) : AndroidViewModel(application) {
    val notification = MutableStateFlow(NotificationManagerCompat.from(application).areNotificationsEnabled())
}
