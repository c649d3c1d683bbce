/*
 * Serves as one Function1 whose integer kind selects one of many small, unrelated callbacks, so a
 * single class can go wherever a one-argument lambda is needed. Kinds 1 to 15 configure navigation
 * arguments for NavGraphAction: 1, 2, 3, 9, 11, 12, 13 and 15 declare strings, 7 and 14 ints, 8
 * and 10 booleans, and 4 to 6 nullable strings with a "" default. The other kinds map, format or
 * act on their argument. Each kind casts its argument first, so a wrong type throws
 * ClassCastException.
 */
package app.callbacks

import Gb.g_2
import H0.v_2
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.aichat.AIChatBean
import app.analytics2.ComposeHelpers
import app.bible.bean.VerseItem
import app.startup.BoundsUpdateTask
import app.startup.MainViewModel
import app.ui7.ComposeUtils
import app.util.launchIo
import com.inmobi.media.I2_2
import com.inmobi.media.y3_2
import java.net.URLEncoder
import y.M_2
import y0.W_2
import y0.p_2

class LambdaDispatcher(val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (this.kind) {
            0 -> {
                val launcher = it as I2_2
                return y3_2.a(launcher)
            }

            1 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.StringType
                return Unit
            }

            2 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.StringType
                return Unit
            }

            3 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.StringType
                return Unit
            }

            4 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.StringType
                // An empty default plus nullable lets the contextTitle query parameter of the
                // aiChatContext route be left out of a navigation call; kinds 5 and 6 do the same
                // for contextContent and source.
                builder.defaultValue = ""
                builder.nullable = true
                return Unit
            }

            5 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.defaultValue = ""
                builder.nullable = true
                return Unit
            }

            6 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.defaultValue = ""
                builder.nullable = true
                return Unit
            }

            7 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.IntType
                return Unit
            }

            8 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.BoolType
                return Unit
            }

            9 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.StringType
                return Unit
            }

            10 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.BoolType
                return Unit
            }

            11 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.StringType
                return Unit
            }

            12 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.StringType
                return Unit
            }

            13 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.StringType
                return Unit
            }

            14 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.IntType
                return Unit
            }

            15 -> {
                val builder = it as NavArgumentBuilder
                builder.type = NavType.StringType
                return Unit
            }

            16 -> {
                val coordinates = it as p_2
                // Any failure here, including the cast of the looked-up view model, is printed and
                // swallowed, so this callback returns Unit instead of throwing.
                try {
                    val bounds = W_2.f(coordinates)
                    val viewModel =
                        ComposeHelpers.getInstance(MainViewModel::class.java) as MainViewModel
                    // The height from W_2.e and the bounds from W_2.f go to a BoundsUpdateTask
                    // launched in the view model's scope through launchIo, so the task's lifetime
                    // follows that scope, not this call.
                    val offset = W_2.e(coordinates).height
                    viewModel.viewModelScope.launchIo(BoundsUpdateTask(viewModel, offset, bounds, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }

            17 -> {
                val msg = it as AIChatBean
                return msg.id
            }

            18 -> {
                val query = it as String
                // The query is form-encoded so characters such as / or ? cannot break the route:
                // "hello world?" becomes "hello+world%3F" and fills the initialMessage argument of
                // the aiChat/{initialMessage} route.
                val encoded = URLEncoder.encode(query, "UTF-8")
                ComposeUtils.navigateToRoute(62, "aiChat/$encoded", null)
                return Unit
            }

            19 -> {
                return 30
            }

            20 -> {
                return 50
            }

            21 -> {
                val init = it as Int
                // Integer division truncates toward zero: 100 gives 25, 7 gives 1 and -7 gives -1.
                return init / 4
            }

            22 -> {
                val script = it as M_2
                // The points swing the value through 8, -6, 4, -3 and 1.5 with shrinking amplitude
                // and reach 0 exactly at 400, the set duration, so it settles where it began.
                script.durationMillis = 400
                with(script) {
                    0.0f at 0
                    8.0f at 60
                    -6.0f at 130
                    4.0f at 200
                    -3.0f at 270
                    1.5f at 330
                    0.0f at 400
                }
                return Unit
            }

            23 -> {
                val init = it as Int
                // Negating Int.MIN_VALUE overflows and returns Int.MIN_VALUE unchanged.
                return -init
            }

            24 -> {
                // Only the type is checked; the value is ignored and Unit returned, as in kind 28
                // and the else branch.
                it as Boolean
                return Unit
            }

            25 -> {
                val context = it as Context
                // With a null root the inflated view has no parent and the XML root's layout
                // parameters are not applied; the caller gets the detached view.
                return LayoutInflater.from(context)
                    .inflate(2131558637, null)
            }

            26 -> {
                val range = it as IntRange
                // 3..3 gives "3" and 3..7 gives "3-7"; an empty range such as 5..2 still prints
                // "5-2".
                return if (range.first != range.last) "${range.first}-${range.last}" else "${range.first}"
            }

            27 -> {
                val verse = it as VerseItem
                return g_2.D1(verse.text).toString()
            }

            28 -> {
                it as Int
                return Unit
            }

            else -> {
                it as v_2
                return Unit
            }
        }
    }
}
