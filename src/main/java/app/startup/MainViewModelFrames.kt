package app.startup

import android.app.Application
import app.bible.bean.BookReadDurationBean
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow

// The names the first commit's MainViewModel frames (EmitAudioSetting ... ResetOpenBibleAnim) call, for
// flows the view model holds under other names. Guesses by type and by what the frames do.

/** The player's setting (EmitAudioSetting, EmitDefaultAudioSetting). */
fun MainViewModel.getAudioFlow() = playerSettings

/** The prompt's setting, as setTheme emits it (EmitDefaultSettings). */
fun MainViewModel.getSettingsFlow() = previousSettings

/** The page number the reader's page buttons emit (EmitIntegerValue, Emit(In|De)crementedValue). */
fun MainViewModel.getPendingStatus() = currentTab

/** Bumped after the book setting is saved, so the reader loads again (BookSettingSave, IncrementCounter). */
fun MainViewModel.getSelectedTab() = reloadCount
val MainViewModel.selectedTab @JvmName("selectedTabFlow") get() = reloadCount

fun MainViewModel.getFloatWindowEnabled() = miniModeEnabled
fun MainViewModel.getNotifyEnabled() = notificationEnabled
fun MainViewModel.getRefreshing() = refreshHost
fun MainViewModel.getLoadingFlag() = isLoading

/** Stores a reading-time row, as the reader's timer (androidx.activity.h_2 kind 2) does. */
fun MainViewModel.addReadDuration(bean: BookReadDurationBean) =
    AppDatabase.getInstance(getApplication<Application>()).noteDao().insert(listOf(bean))

/** Whether the open-bible animation shows (OpenBibleAnimCheck, ResetOpenBibleAnim). */
fun MainViewModel.getDarkPreview(): MutableStateFlow<Boolean> = openBibleAnim

/** CalendarUtils.now() gives the time in milliseconds; OpenBibleAnimCheck reads it as a Calendar's. */
fun Long.getTimeInMillis(): Long = this
