package app.ui6

import android.content.Context

/** hasAllAlarmPermissions as an extension, as SettingsLoadTask calls it on the application. */
fun Context.hasAllAlarmPermissions(): Boolean = AppScreensKt.hasAllAlarmPermissions(this)
