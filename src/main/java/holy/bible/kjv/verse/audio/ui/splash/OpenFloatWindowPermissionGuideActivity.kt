package holy.bible.kjv.verse.audio.ui.splash

import app.language.NotificationReminderActivity
import holy.bible.kjv.verse.audio.R

/**
 * The guide shown over the display-over-other-apps setting (started by OpenPermissionActivity, PermissionGuideContinuation
 * and StartupTask). NotificationReminderActivity shows it, or only finishes on resume when started with "no_show_view";
 * the layout is its own.
 */
class OpenFloatWindowPermissionGuideActivity : NotificationReminderActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_open_float_window_permission_guide
}
