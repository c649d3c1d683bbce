/*
 * Wraps one MutableState and an operation code into a no-argument function whose invoke runs the
 * branch chosen by the code. Reading codes return the state's value cast to the type that code
 * expects, so a value of another type throws ClassCastException. Writing codes set true, false,
 * null or an empty TextFieldValue and return Unit. Codes 0 and 9 navigate to a plan detail route.
 * Any unlisted code, including a negative one, pauses the shared audio downloader and sets the
 * state to false.
 */
package app.plan

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import app.ads.ui.AdScreens
import app.analytics.AppGlobals
import app.audio2.AudioDownloader
import app.audio2.AudioStatus
import app.audio2.DownloadMessage
import app.audio2.DownloadStatus
import app.ui7.navigateToRoute
import app.plan3.PlanBean
import app.plan3.PlanHistoryBean
import app.plan3.PlanRecordBean
import app.plan3.PlanRecordItemBean
import app.record.RecordUtils
import app.ui.util.ViewUtilsBase
import com.airbnb.lottie.LottieAnimationView

class StateUpdateAction(
    private val stateFlow: MutableState<Any?>,
    private val operationType: Int
) : () -> Any? {
    
    /**
     * The code is fixed at construction, so an instance runs the same branch on every call.
     */
    override fun invoke(): Any? {
        return when (operationType) {
            0 -> {
                // The route is built from the plan's type; for example, type "abc" gives
                // "plan_detail/abc".
                navigateToRoute(
                    62,
                    "plan_detail/${(stateFlow.value as PlanBean).type}",
                    null
                )
                Unit
            }

            1 -> {
                // Codes 1, 2, 6 and 12 return the state as a non-null Boolean; a null value
                // throws.
                stateFlow.value as Boolean
            }

            2 -> {
                stateFlow.value as Boolean
            }

            3 -> {
                // Nullable cast, so a null value is returned as null.
                stateFlow.value as PlanRecordBean?
            }

            4 -> {
                val planBean = stateFlow.value as PlanBean
                // Returns the item count as text; for example, 7 becomes "7".
                ViewUtilsBase.getItemCount(planBean).toString()
            }

            5 -> {
                stateFlow.value = true
                Unit
            }

            6 -> {
                stateFlow.value as Boolean
            }

            7 -> {
                val dpValue = stateFlow.value as Dp
                // Adds 92 to the dp value; for example, 0.dp gives 92.dp.
                Dp(dpValue.value + 92f)
            }

            8 -> {
                val historyBean = stateFlow.value as PlanHistoryBean
                // True only when RecordUtils allows checking and the history's loading code is -1;
                // the code test is skipped when the first test is false.
                val isCheckEnabled = RecordUtils.isCheckEnabled(AppGlobals.getAppContext()) &&
                        (historyBean.loadingState.code == -1)

                isCheckEnabled
            }

            9 -> {
                // Same route shape as code 0, but the type comes from the record item's
                // planRecordBean.
                navigateToRoute(
                    62,
                    "plan_detail/" + (stateFlow.value as PlanRecordItemBean).planRecordBean.type,
                    null
                )
                Unit
            }

            10 -> {
                stateFlow.value as LoadState?
            }

            11 -> {
                // Returns the MutableState itself, not its value.
                stateFlow
            }

            12 -> {
                stateFlow.value as Boolean
            }

            13 -> {
                stateFlow.value = true
                Unit
            }

            14 -> {
                (stateFlow.value as LottieAnimationView?)?.c()
                // The view, possibly null, is passed to recycleLottieBitmaps after c(). The state
                // is then cleared, so the reference is no longer held.
                AdScreens.recycleLottieBitmaps(
                    stateFlow.value as LottieAnimationView?,
                    0
                )

                stateFlow.value = null
                Unit
            }

            15 -> {
                stateFlow.value = true
                Unit
            }

            16 -> {
                stateFlow.value = true
                Unit
            }

            17 -> {
                stateFlow.value = true
                Unit
            }

            18 -> {
                stateFlow.value = true
                Unit
            }

            19 -> {
                stateFlow.value = true
                Unit
            }

            20 -> {
                stateFlow.value = true
                Unit
            }

            21 -> {
                stateFlow.value = true
                Unit
            }

            22 -> {
                // Codes 22 and 24 are the only listed codes that write false.
                stateFlow.value = false
                Unit
            }

            23 -> {
                stateFlow.value = true
                Unit
            }

            24 -> {
                stateFlow.value = false
                Unit
            }

            25 -> {
                stateFlow.value = true
                Unit
            }

            26 -> {
                stateFlow.value = true
                Unit
            }

            27 -> {
                // Replaces the value with an empty TextFieldValue, which clears both the text and
                // the selection.
                stateFlow.value = TextFieldValue("")
                Unit
            }

            28 -> {
                stateFlow.value = true
                Unit
            }

            else -> {
                // Marks the shared downloader paused and publishes a PAUSE message for its current
                // id and name before clearing the state.
                val audioDownloader = AudioDownloader.Companion.instance

                audioDownloader.status = AudioStatus.PAUSE
                audioDownloader.updateMessage(
                    DownloadMessage(
                        audioDownloader.currentId,
                        audioDownloader.currentName,
                        status = DownloadStatus.PAUSE
                    )
                )

                stateFlow.value = false
                Unit
            }
        }
    }
}
