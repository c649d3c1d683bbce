// The shrunk name androidx.activity.h_2: R8 merged the app's lifecycle observers into this class of
// activity's (CONVENTIONS 2.5); it is written under that name with the kind its caller passes.
// Kind 2 (ActionHandler kind 8, the reader's trackScreenTime) times the reading: starting stores
// the start in the enter-time state, stopping records the seconds read since then as a
// book_read_duration row (the reading time OpenBibleAnimCheck adds up), dated by its day as
// DayStartRecorder dates it.
package androidx.activity

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.bible.bean.BookReadDurationBean
import app.startup.MainViewModel
import app.util.launchIo
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import java.util.Calendar

class h_2(private val kind: Int, private val viewModel: Any?, private val state: Any?) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val enterTime = state as MutableState<Long>
        if (event == Lifecycle.Event.ON_START) {
            enterTime.value = System.currentTimeMillis()
        }
        if (event == Lifecycle.Event.ON_STOP) {
            val start = enterTime.value
            val end = System.currentTimeMillis()
            val seconds = ((end - start) / 1000).toInt()
            if (seconds > 0) {
                val mainViewModel = viewModel as MainViewModel
                launchIo(mainViewModel.viewModelScope) {
                    val day = Calendar.getInstance()
                    day[Calendar.HOUR_OF_DAY] = 0
                    day[Calendar.MINUTE] = 0
                    day[Calendar.SECOND] = 0
                    day[Calendar.MILLISECOND] = 0
                    val bean = BookReadDurationBean((day.timeInMillis / 1000).toInt(), seconds, start, end)
                    AppDatabase.getInstance(mainViewModel.getApplication<Application>()).noteDao().insert(listOf(bean))
                }
            }
        }
    }
}
