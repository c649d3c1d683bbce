/*
 * Renders one of three Compose contents picked by kind, reusing the three untyped fields for
 * different payloads. Kinds 0 and 1 carry a Context, a MutableState<QuizProgress> and a
 * QuizViewModel2; kind 2 carries dialog data and two callbacks. Kind 1 wraps a fresh kind-0
 * instance in QuizParentBox, so the column is always built through the same invoke. The column
 * lays out a title, a subtitle, an image and a rounded button whose label follows the progress
 * state and whose click goes to QuizClickAction.
 */
package app.quiz

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.QuizParentBox
import app.common.isQuizCompleted
import app.quiz.model.QuizProgress
import app.ui.action.UiAction
import app.ui.dialog.QuizDialogData
import app.ui.screen.ScreenSetup
import app.ui.theme.BodyFontFamily
import app.ui.theme.HeadingFontFamily
import app.ui.util.ViewUtilsBase
import java.util.Locale

// kind selects the content: 0 the quiz column, 1 the parent box around it, 2 the dialog body
internal class QuizContentLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val state: Any?,
    private val repository: Any?
) {
    /**
     * Kind 2 puts the dialog data in first and the two callbacks in state and repository, which
     * the else branch casts back.
     */
    constructor(
        dialogData: QuizDialogData,
        flag: Boolean,
        onFirstAction: (Any?) -> Unit,
        onSecondAction: (Any?) -> Unit
    ) : this(2, flag, dialogData, onFirstAction, onSecondAction)

    /**
     * Kind must be 0 or 1 here, since any other value reaches the dialog branch, which casts first
     * to QuizDialogData.
     */
    constructor(
        flag: Boolean,
        context: Context,
        state: MutableState<QuizProgress>,
        repository: QuizViewModel2,
        kind: Int
    ) : this(kind, flag, context, state, repository)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // The caller must pass a ColumnScope, because the weight modifiers below are only
            // available inside one.
            0 -> with(scope as ColumnScope) {
                ScreenSetup()
                // The small top image shows only when flag is false, and remember builds its click
                // action once and keeps it across recompositions.
                if (!flag) {
                    Image(
                        painter = painterResource(2131231284),
                        contentDescription = null,
                        modifier = ViewUtilsBase.clickable(
                            Modifier.padding(start = 18.dp, top = 8.dp).size(24.dp),
                            remember { UiAction(8) }
                        )
                    )
                }
                // The text rows take their natural height first, and the five weighted items share
                // what is left as 89:50:302:87:52 out of 580. With 580 dp to spare, the image
                // would get 302 dp.
                Spacer(Modifier.weight(89f))
                // Locale.ROOT keeps the uppercase mapping the same whatever the device locale is.
                val s1 = stringResource(2131951707).uppercase(Locale.ROOT)
                Text(
                    text = s1,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFFFEF3E3),
                    fontSize = 40.sp,
                    fontFamily = HeadingFontFamily,
                    textAlign = TextAlign.Center
                )
                val s2 = stringResource(2131952375)
                Text(
                    text = s2,
                    modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                    color = Color(0xFFFEF3E3),
                    fontSize = 20.sp,
                    fontFamily = BodyFontFamily,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.weight(50f))
                Image(
                    painter = painterResource(2131231310),
                    contentDescription = null,
                    modifier = Modifier.weight(302f).fillMaxWidth(),
                    contentScale = y0.i_2.b
                )
                Spacer(Modifier.weight(87f))
                // This casts the kind-0 payload back to its types, and a wrong type here throws
                // ClassCastException.
                val context = first as Context
                val progressState = state as MutableState<QuizProgress>
                val viewModel = repository as QuizViewModel2
                Box(
                    modifier = ViewUtilsBase.clickable(
                        Modifier.padding(start = 18.dp, end = 18.dp)
                            .fillMaxWidth()
                            .background(Color(0xFFFEF3E3), RoundedCornerShape(12.dp)),
                        remember(context, progressState, viewModel) {
                            // The click action is rebuilt only when the context, the progress
                            // state or the view model instance changes.
                            QuizClickAction(context, viewModel, progressState, 4)
                        }
                    ),
                    contentAlignment = f0.a_2.e
                ) {
                    // Both values are keyed on progressState.value, so the count and the label
                    // recompute only when a new QuizProgress is written into the state.
                    val count = remember(progressState.value) { progressState.value.count }
                    val s3 = remember(progressState.value) {
                        // A completed quiz shows a fixed string; otherwise the count is formatted
                        // into the other string, so a count of 3 is passed as the argument "3".
                        if (isQuizCompleted(progressState.value)) {
                            context.getString(2131952313)
                        } else {
                            context.getString(2131952371, count.toString())
                        }
                    }
                    Text(
                        text = s3,
                        modifier = Modifier.padding(top = 13.dp, bottom = 13.dp),
                        color = Color(0xFF782E17),
                        fontSize = 22.sp,
                        fontFamily = HeadingFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 30.sp
                    )
                }
                Spacer(Modifier.weight(52f))
            }
            1 -> {
                val context = first as Context
                val progressState = state as MutableState<QuizProgress>
                val viewModel = repository as QuizViewModel2
                // QuizParentBox's content receiver is passed on as the scope, so it must be a
                // ColumnScope for the kind-0 cast to succeed.
                QuizParentBox(flag) {
                    QuizContentLambda(flag, context, progressState, viewModel, 0)(this)
                }
            }
            else -> {
                // This passes the dialog data, the flag and both callbacks, each cast back from
                // its field, to A_2.g.
                androidx.work.A_2.g(
                    first as QuizDialogData,
                    flag,
                    state as (Any?) -> Unit,
                    repository as (Any?) -> Unit
                )
            }
        }
    }
}
