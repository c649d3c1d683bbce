package app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Decides whether the popup that asks to turn notifications on shows (ReaderScreens' NotificationHost): only
 * while notifications are off, and no more once it has been closed.
 */
class NotificationViewModel(application: Application) : AndroidViewModel(application) {
    private var closed = false

    /** [notificationsOn]: whether the app may post notifications (NotificationRepository.notification). */
    fun shouldShowPopup(notificationsOn: Boolean): Boolean = !notificationsOn && !closed

    fun onPopupClosed() {
        closed = true
    }
}
