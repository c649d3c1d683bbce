/*
 * Packs five UI actions into one callable: kind picks the branch, and the generic constructor
 * arguments are cast to different types in each branch. Kind 0 runs a prepared ActionLambda only
 * when connected. Kind 1 opens a plan day unless the audio item is locked. Kind 2 marks a chapter
 * finished and saves plan progress with its elapsed seconds. Kind 3 forwards to Kl.a. Any other
 * kind either runs a callback or resets Bible playback. Callers must pass arguments whose types
 * fit the chosen kind, or the cast in that branch fails.
 */
package app.calendar

import app.util.launchDefault
import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.ui.ActionLambda
import app.util.launchIo
import app.ui7.ComposeUtils
import app.ui6.AppHelpers
import app.ui6.AppScreensKt
import app.bible.bean.ChapterShowBean
import app.plan3.PlanAudioShowBean
import app.plan3.PlanDayBean
import app.plan.ChapterRepository
import app.plan.PlanViewModel
import app.plan.SaveFirstPlanDateJob
import app.plan.SavePlanJob
import app.core.CalendarUtils
import app.ui.ActionLambdaNoArg
import app.ui.BibleViewModel
import app.util.MessageUtils
import com.inmobi.media.Kl
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class DeferredPlanAction(
    private val kind: Int,
    private val target: Any?,
    private val selection: Any?,
    private val dayStart: Any?,
    private val owner: Any?,
    private val provider: Any?,
    private val planState: Any?
) : () -> Any? {
    /**
     * Every kind returns Unit except kind 3, which returns whatever Kl.a returns.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val action = ActionLambda(
                    owner as Activity,
                    provider as CalendarViewModel,
                    planState,
                    selection,
                    dayStart,
                    1
                )
                val context = target as Context
                // The try covers both the connectivity check and the action, so an exception from
                // either is printed and swallowed.
                try {
                    if (CalendarUtils.isConnected(context)) {
                        action()
                    } else {
                        val text = context.getText(2131952186)
                        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // When the audio item is locked, the user goes to unlock instead of opening the
                // day. The day state and index are read only in the unlocked case.
                val locked = AppHelpers.isLocked((selection as MutableState<PlanAudioShowBean>).value)
                val planViewModel = owner as PlanViewModel
                if (locked) {
                    planViewModel.unlock()
                } else {
                    val dayState = dayStart as MutableState<PlanDayBean>
                    val planDay = dayState.value
                    val dayIndexState = planState as MutableState<Int>
                    val dayIndex = dayIndexState.value
                    // If the day cannot be opened, a message from a string resource is shown
                    // instead.
                    if (ComposeUtils.canOpenDay(planDay, dayIndex)) {
                        val planTypeProvider = provider as () -> String
                        val planType = planTypeProvider()
                        planViewModel.openPlanDay(
                            1,
                            planType,
                            "",
                            "",
                            dayIndexState.value,
                            dayState.value
                        )
                    } else {
                        val context = target as Context
                        val message = context.getString(2131951696)
                        MessageUtils.show(context, message)
                    }
                }
            }
            2 -> {
                // The chapter is flagged finished before either save job is launched. The two jobs
                // run on different scopes, with no order between them.
                A_2.h0()
                AppScreensKt.notifyPlanUpdated()
                val repository = target as ChapterRepository
                repository.finished.value = true
                val planViewModel = owner as PlanViewModel
                launchDefault(
                    planViewModel.viewModelScope,
                    SaveFirstPlanDateJob(planViewModel, null)
                )
                val planTypeProvider = provider as () -> String
                val planType = planTypeProvider()
                val elapsedBefore = (planState as MutableIntState).intValue
                val startNanos = (dayStart as MutableLongState).longValue
                // The elapsed time is truncated to whole seconds and added to the stored count.
                // For example, 95.5 s since startNanos gives 95, and with 30 stored, 125 is saved.
                val elapsedNow = TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - startNanos).toInt()
                val seconds = elapsedBefore + elapsedNow
                val planDay = (selection as MutableState<PlanDayBean>).value
                launchDefault(
                    repository.viewModelScope,
                    SavePlanJob(repository, planType, seconds, planDay, null)
                )
            }
            3 -> {
                // Kind 3 returns directly and skips the final Unit return.
                return Kl.a(
                    target as XmlPullParser,
                    owner as Ref.BooleanRef,
                    provider as Kl,
                    planState as Ref.ObjectRef<Any?>,
                    selection as Ref.ObjectRef<Any?>,
                    dayStart as ArrayList<Any?>
                )
            }
            else -> {
                val first = (selection as MutableState<Boolean>).value
                val second = (dayStart as MutableState<Boolean>).value
                val third = (provider as MutableState<Boolean>).value
                // The callback runs only when all three flags are false. If any flag is true, the
                // Bible view model is reset instead.
                if (!first && !second && !third) {
                    val callback = owner as () -> Unit
                    callback()
                } else {
                    val bibleViewModel = target as BibleViewModel
                    // The reset clears the selection, reselects the stored chapter, turns off
                    // playing and looping, and then launches ActionLambdaNoArg on the IO scope.
                    bibleViewModel.clearSelection()
                    val chapter = (planState as MutableState<ChapterShowBean>).value
                    bibleViewModel.selectChapter(chapter)
                    bibleViewModel.setPlaying(false)
                    bibleViewModel.setLooping(false)
                    launchIo(
                        bibleViewModel.viewModelScope,
                        ActionLambdaNoArg(bibleViewModel, false, null)
                    )
                }
            }
        }
        return Unit
    }
}
