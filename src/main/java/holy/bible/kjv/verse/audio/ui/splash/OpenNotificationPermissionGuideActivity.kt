package holy.bible.kjv.verse.audio.ui.splash

import app.language.NotificationReminderActivity
import holy.bible.kjv.verse.audio.R

/**
 * The guide shown over this app's notification settings (started by OpenPermissionActivity, PermissionGuideContinuation
 * and StartupTask). NotificationReminderActivity shows it, or only finishes on resume when started with "no_show_view";
 * the layout is its own.
 */
class OpenNotificationPermissionGuideActivity : NotificationReminderActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_open_notification_permission_guide
}
