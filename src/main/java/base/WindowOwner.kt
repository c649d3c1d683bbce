package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The base activity OpenPermissionActivity extends (its class is lost): AppCompatActivity, as the
 * permission guides (NotificationReminderActivity) beside it use.
 */
typealias WindowOwner = AppCompatActivity
