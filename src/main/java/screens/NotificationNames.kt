package screens

import android.content.Context
import app.ui6.AppScreensKt

/** AppScreensKt.areNotificationsEnabled as the Context extension ConnectivityCheckJob imports. */
fun Context.areNotificationsEnabled(): Boolean = AppScreensKt.areNotificationsEnabled(this)
