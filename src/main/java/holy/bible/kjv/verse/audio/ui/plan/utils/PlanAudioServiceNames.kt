package holy.bible.kjv.verse.audio.ui.plan.utils

import android.content.Context
import app.analytics2.LocaleHelper
import app.plan.PlanViewModel2
import app.plan.emitCurrentTime
import app.plan3.PlanAudioShowBean
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Names PlanAudioService and PlanAudioBroadcastReceiver use on the pieces that stand under other
 * names (the area map's guesses): the service's progress is the shown day's audio
 * (PlanViewModel2.showDialogDay, the same type), the receiver's audioPlanPositionState the play
 * counter (count), emitCurrentTimeImmediately emitCurrentTime, and LocaleHelper.getLocalizedContext
 * its withLocaleContext.
 */
val PlanViewModel2.progress: MutableStateFlow<PlanAudioShowBean> get() = showDialogDay

val PlanViewModel2.audioPlanPositionState: MutableStateFlow<Int> get() = count

suspend fun PlanViewModel2.emitCurrentTimeImmediately() = emitCurrentTime()

fun LocaleHelper.Companion.getLocalizedContext(context: Context): Context = withLocaleContext(context)
