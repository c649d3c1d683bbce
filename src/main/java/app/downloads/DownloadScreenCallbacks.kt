/*
 * Acts as one function object for several download-screen callbacks, with type choosing the
 * behaviour and first and second holding captured values, cast to whatever that type expects. Type
 * 0 fills the lazy list, 1 handles a sleep-timer choice, 2 computes an offset, 3 saves a bitmap
 * and 4 reacts to lifecycle events. Any other type stores a count and starts an image load. Only
 * type 2 returns a value; the rest return Unit.
 */
package app.downloads

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.ads.AdSizeProvider
import app.analytics2.ComposeHelpers
import app.calendar.CalendarViewModel
import app.calendar.imageUriLoader
import app.common.launchDefault
import app.common.launchIo
import app.model.ListState
import app.ui.BitmapSaveCoroutine
import app.ui.MainViewModel
import app.ui.ViewCallback
import kotlin.math.roundToInt

class DownloadScreenCallbacks(
    private val type: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    constructor(type: Int, state: MutableState<*>, value: Any?) : this(type, state as Any?, value)

    @Suppress("UNCHECKED_CAST")
    private fun onCancel(total: Int) {
        val vm = second as CalendarViewModel
        vm.viewModelScope.launchIo {
            imageUriLoader(total, vm)
        }
        val state = first as MutableState<Int>
        state.value = total
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (type) {
            0 -> {
                val scope = arg as LazyListScope
                val uiState = first as MutableState<ListState>
                // One entry per current row, with AdsHelper(uiState, 10) as the key function; the
                // count is read when invoke runs.
                scope.items(uiState.value.items.size, ComposeHelpers.AdsHelper(uiState, 10), itemContent = LazyItemContent(second as DownloadManagerViewModel, uiState, 1))
                // The footer follows the last row, even when there are no rows.
                scope.item(content = DownloadListSingletons.footer)
            }

            1 -> {
                val option = arg as TimerOption
                val event = TimerOption.CLOSE_THE_TIMER
                val key = option.key
                // Example: key "10_mins" gives "10mins"; any key not listed here gives
                // "closetimer".
                val itemId = if (key == "end_of_the_chapter") {
                    "endofthechapter"
                } else if (key == "10_mins") {
                    "10mins"
                } else if (key == "15_mins") {
                    "15mins"
                } else if (key == "30_mins") {
                    "30mins"
                } else if (key == "1_hours") {
                    "1hour"
                } else if (key == "2_hours") {
                    "2hours"
                } else {
                    "closetimer"
                }
                // A null context skips only the A_2.j0 call; the callback still gets the option.
                val context = first as Context?
                if (context != null) {
                    try {
                        val bundle = Bundle()
                        bundle.putString("item_id", itemId)
                        A_2.j0(context, "sleeptimer_choose", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val callback = second as ViewCallback
                callback(option)
            }

            2 -> {
                // Vertical offset: animated value plus a fixed extra amount.
                val extraOffset = (second as State<Int>).value
                // Example: 12.6 rounds to 13, and with an extra of 8 the offset is (0, 21).
                return IntOffset(0, (first as MutableState<Float>).value.roundToInt() + extraOffset)
            }

            3 -> {
                val bitmap = arg as Bitmap?
                if (bitmap != null) {
                    val viewModel = first as MainViewModel
                    val sharePackage = second as String
                    viewModel.viewModelScope.launchDefault {
                        BitmapSaveCoroutine(bitmap, sharePackage, viewModel)
                    }
                }
            }

            4 -> {
                val event = arg as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    val mutableState = first as MutableState<Boolean>
                    // The flag is cleared before AdSizeProvider.onResume, so later resumes do
                    // nothing until it is set again.
                    if (mutableState.value) {
                        mutableState.value = false
                        val context = second as Context?
                        val activity = context as? Activity
                        AdSizeProvider.onResume(activity)
                    }
                }
            }

            else -> {
                onCancel(arg as Int)
            }
        }
        return Unit
    }
}
