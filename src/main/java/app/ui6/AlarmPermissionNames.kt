package app.ui6

import android.content.Context

/** AppScreensKt.hasAllAlarmPermissions as the Kotlin callers import it (app.ui6.hasAllAlarmPermissions). */
fun hasAllAlarmPermissions(context: Context): Boolean = AppScreensKt.hasAllAlarmPermissions(context)
