@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import app.analytics2.IconStyles
import app.calendar.ComposeLambda2
import app.theme.AppTheme
import app.ui.ui_state.OptionPair
import app.ui.util.ViewUtilsBase
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.firebase.auth.FirebaseUser

/**
 * One class carries several composable bodies; kind picks the branch, and arg must have the type
 * that branch casts to, or a ClassCastException is thrown.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class HomeScreenContent(
    private val kind: Int,
    private val arg: Any?
) : Function2<Any?, Any?, Any?> {

    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> {
                val viewModel = arg as MainViewModel
                // Premium and regular users see different icons; both are fixed drawable resource
                // ids.
                val icon = if (viewModel.isPremiumUser) 2131231229 else 2131231236
                Image(
                    painter = painterResource(icon),
                    contentDescription = "",
                    modifier = c_2.g(c_2.p(Modifier, 42.dp), 42.dp)
                )
            }
            1 -> {
                val context = arg as Context
                // ConstraintLayout is assembled by hand here; measurer, scope and remeasure flag
                // are remembered so they outlive recomposition.
                val measurer = remember { Measurer() }
                val layoutScope = remember { ConstraintLayoutScope() }
                val remeasureRequesterState = remember { mutableStateOf(false) }
                // The pair holds the measure policy and a second value; the policy measures the
                // layout, and the second value is passed into the content.
                val measurePolicyPair = rememberConstraintLayoutMeasurePolicy(layoutScope, remeasureRequesterState, measurer)
                val measurePolicy = measurePolicyPair.first
                val onHelpersChanged = measurePolicyPair.second
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                MultiMeasureLayout(
                    modifier = Modifier.semantics(mergeDescendants = false) { designInfoProvider = measurer },
                    content = composableLambda(
                        currentComposer,
                        -819894182,
                        true,
                        ComposeLambda2(layoutScope, onHelpersChanged, context, 0)
                    ) as @Composable () -> Unit,
                    measurePolicy = measurePolicy
                )
            }
            2 -> {
                val userPhotoRequest = ImageRequest.Builder(LocalContext.current)
                // A null user, or a user without a photo URL, leaves the request with null data,
                // so no image is fetched.
                val photoUrl = (arg as FirebaseUser?)?.photoUrl
                userPhotoRequest.data(photoUrl)
                userPhotoRequest.i = false
                AsyncImage(
                    model = userPhotoRequest.build(),
                    contentDescription = "userPhoto",
                    modifier = c_2.d(Modifier, 1.0f)
                )
            }
            3 -> {
                val width = Modifier.fillMaxWidth(1.0f)
                Column(modifier = width, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val currentWeek = stringResource(2131952399)
                    val colors = AppTheme.LocalColors.current
                    Text(
                        text = currentWeek,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                        color = colors.titleColor,
                        fontSize = 18.sp,
                        fontFamily = IconStyles.regularFontFamily
                    )
                    val rowModifier = Modifier.fillMaxWidth(1.0f).padding(top = 18.dp, bottom = 22.dp)
                    Row(modifier = rowModifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                        // arg must be an OptionPair: first feeds the first stat row, second feeds
                        // the second.
                        val streak = arg as OptionPair
                        val startDate = streak.first
                        val streakTitle = stringResource(2131951923)
                        ViewUtilsBase.StatRow(startDate, streakTitle)
                        val endDate = streak.second
                        val planTitle = stringResource(2131952257)
                        ViewUtilsBase.StatRow(endDate, planTitle)
                    }
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val contentMessage = arg as MutableState<VerseContext?>
                // A missing verse and a verse with blank text both show the same fallback string;
                // an unloaded verse gets its own string.
                val label: String
                val currentChapter = contentMessage.value
                if (currentChapter != null) {
                    val verseText = currentChapter.text
                    if (!verseText.isBlank()) {
                        val verseReference = contentMessage.value!!
                        val isUnloaded = verseReference.isUnloaded
                        if (isUnloaded) {
                            label = stringResource(2131952260)
                        } else {
                            val displayVerse = contentMessage.value!!.text
                            // Only loaded, non-blank verse text reaches the formatted string.
                            label = stringResource(2131951741, displayVerse)
                        }
                    } else {
                        label = stringResource(2131951703)
                    }
                } else {
                    label = stringResource(2131951703)
                }
                val spanSize = 16.sp
                val cueRegular = IconStyles.regularFontFamily
                val colors = AppTheme.LocalColors.current
                // Long verse text is cut to a single line ending in an ellipsis.
                Text(
                    text = label,
                    color = colors.textColor,
                    fontSize = spanSize,
                    fontFamily = cueRegular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            else -> {
                // Every kind other than 0 to 4 lands here, so arg must be a Modifier transform; it
                // gets the full-width modifier and may add to it.
                @Suppress("UNCHECKED_CAST")
                val boxContent = arg as Function1<Modifier, Modifier>
                val boxWidth = Modifier.fillMaxWidth(1.0f)
                val finalModifier = boxContent.invoke(boxWidth)
                Box(modifier = finalModifier, contentAlignment = Alignment.TopCenter) {
                    BottomSheetDefaults.DragHandle()
                }
            }
        }
    }

    // Compiled composable lambdas take the composer and the change flags as their two arguments.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
        // Always returns Unit; p1 must be the Composer and p2 a Number, or the casts throw.
        return kotlin.Unit
    }
}
