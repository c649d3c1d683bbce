/*
 * Maps one incoming value onto a shared MutableState, with behaviour chosen by kind. Most kinds
 * simply store the value, sometimes after casting it. A few kinds also persist preferences and
 * schedule a background task, add items to a lazy list or grid, or build an animation view. Every
 * branch returns Unit except kind 24, which returns the view it created.
 */
package app.calendar

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import app.analytics.AppGlobals
import app.bible.support.Delayed1002Task
import app.coroutines.CoroutineBuilders
import app.plan.ThemeHolder
import app.plan3.PlanCategoryBean
import app.ui.ItemRenderer
import app.ui6.AppHelpers.setBooleanPref
import app.ui6.AppHelpers.setStringPref
import app.util.launchIo
import com.airbnb.lottie.LottieAnimationView
import org.json.JSONObject
import java.util.Calendar

class StateSetter(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            // The cast runs before the assignment, so a non-Boolean throws and leaves the state
            // unchanged.
            0, 1, 4, 6, 9, 12, 16, 20 -> {
                (value as Boolean)
                state.value = value
            }
            2 -> {
                val enabled = value as Boolean
                state.value = value
                setBooleanPref(AppGlobals.getAppContext(), "show_quiz_notification", enabled)
                // Disabling only records the flag. The notification config below is rewritten only
                // when the feature is enabled.
                if (!enabled) return Unit
                val json = JSONObject()
                val calendar = Calendar.getInstance()
                // In java.util.Calendar, field 11 is HOUR_OF_DAY and field 12 is MINUTE.
                val hour = calendar.get(11)
                calendar.get(12)
                val calendar2 = Calendar.getInstance()
                calendar2.get(11)
                // For example, at 14:30 this gives hour 14 and minute 32.
                val minute = calendar2.get(12) + 2
                json.put("h", hour)
                json.put("m", minute)
                json.put("type", 1002)
                json.put("s_type", 13)
                // The config is stored as a JSON string such as
                // {"h":14,"m":32,"type":1002,"s_type":13}, and the IO task is launched after it is
                // saved.
                setStringPref(
                    AppGlobals.getAppContext(),
                    "show_quiz_notification_config",
                    json.toString()
                )
                launchIo(CoroutineBuilders.scope(), Delayed1002Task(2, null))
            }
            3 -> {
                val enabled = value as Boolean
                state.value = enabled
                setBooleanPref(AppGlobals.getAppContext(), "show_gdpr", enabled)
            }
            // Kinds 5 and 7 ignore the incoming value and set a fixed flag.
            5 -> {
                state.value = false
            }
            7 -> {
                state.value = true
            }
            8 -> {
                val scope = value as LazyGridScope
                // The item count is read from the PlanCategoryBean held in state at the moment
                // this grid content runs. ItemRenderer gets the same state for drawing each item.
                var count = (state.value as PlanCategoryBean).planBeans.size
                val content = ItemRenderer(state, 1)
                scope.items(count, itemContent = content)
            }
            10 -> {
                state.value = y0.W_2.e(value as LayoutCoordinates)
            }
            11 -> {
                // More than one laid-out line
                state.value = (value as TextLayoutResult).lineCount > 1
            }
            13, 15, 17, 18, 19, 25, 26, 27, 28 -> {
                state.value = value
            }
            14 -> {
                val scope = value as LazyListScope
                // The list items come first, followed by one trailing item whose content is
                // ThemeHolder.defaultStyle.
                var listSize = (state.value as List<*>).size
                val content = ItemRenderer(state, 2)
                scope.items(listSize, itemContent = content)
                scope.item(content = ThemeHolder.defaultStyle)
            }
            21, 22, 23 -> {
                // Only a String is accepted here; any other type throws.
                val text = value as String
                state.value = text
            }
            24 -> {
                val context = value as Context
                // The view is built from a bundled animation asset, with its images loaded from
                // the lottie/quiz/image folder. Composition caching is turned off, and FIT_XY
                // stretches the animation to the view's bounds.
                val lottieAnimationView = LottieAnimationView(context)
                lottieAnimationView.setAnimation("lottie/quiz/quiz_add_answer_time.json")
                lottieAnimationView.setCacheComposition(false)
                lottieAnimationView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY)
                lottieAnimationView.setImageAssetsFolder("lottie/quiz/image")
                lottieAnimationView.f()
                // The view is both stored in state and returned; kind 24 is the only branch that
                // returns it.
                state.value = lottieAnimationView
                return lottieAnimationView
            }
            else -> {
                // Any kind not listed above stores the value unchanged.
                state.value = value
            }
        }
        return Unit
    }
}
