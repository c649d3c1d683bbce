package app.ui6

import android.content.Context
import app.bible.support.AdState

/* AppScreensKt's user status (the use count) under the top-level names runReviewPromptCoroutine imports. */
var adController: AdState?
    get() = AppScreensKt.adController
    set(value) {
        AppScreensKt.adController = value
    }

fun loadUserStatus(context: Context): AdState = AppScreensKt.loadUserStatus(context)
