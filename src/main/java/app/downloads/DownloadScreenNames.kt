package app.downloads

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ads.AdSizeProvider
import app.analytics2.ComposeHelpers
import app.ui8.StateUpdater

// Names DownloadScreenCallbacks (the download manager's callbacks) calls, for pieces the build has under others.

/** The download manager list's item keys: StateUpdater kind 10 (kinds 9 and 10 key the rows by book, chapter and expansion). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ComposeHelpers.AdsHelper(state: MutableState<*>, kind: Int): (Int) -> Any =
    StateUpdater(state as MutableState<Any?>, kind).let { keys -> { index -> keys(index)!! } }

/** The list's rows handed as the row class itself (LazyItemContent), as the compiled form wraps it in its ComposableLambda. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, itemContent: LazyItemContent) =
    items(count, key) { index -> itemContent(this, index, currentComposer, 0) }

/** The list's fixed items under the name the download manager uses: DownloadComposables (its footer is the trailing gap). */
typealias DownloadListSingletons = DownloadComposables

val DownloadComposables.footer: @Composable LazyItemScope.() -> Unit
    get() = { trailingItem(this, currentComposer, 0) }

/**
 * Back on the screen with its flag set (kind 4), the interstitial waiting for it shows over the activity (a guess
 * from the name; the stand-in never has an ad, so nothing shows).
 */
fun AdSizeProvider.onResume(activity: Activity?) = AdSizeProvider.show(this, activity)
