/*
 * Bundles several unrelated composable bodies into one Function2 class. An integer kind picks the
 * body, and one untyped argument supplies the input that body expects. Callers build an instance
 * with a kind and its matching argument, then invoke it with a Composer and change flags, which
 * invoke forwards to the stored composable lambda. Passing the wrong argument type for a kind
 * fails with a ClassCastException during composition, not at construction.
 */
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.bible.bean.PickerPosition as OptionPair
import app.fonts.AppFonts as IconStyles
import app.guide.VerseContext
import app.calendar.ComposeLambda2
import app.theme.AppThemeColors as AppTheme
import app.ui.util.ViewUtilsBase
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.firebase.auth.FirebaseUser

/**
 * Kind is fixed at construction, so an instance always renders the same branch. The expected arg
 * is a DailyViewModel for 0, a Context for 1, a nullable FirebaseUser for 2, an OptionPair for 3,
 * a MutableState of VerseContext for 4, and a Modifier-to-Modifier function for any other value.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class HomeScreenContent(
    private val kind: Int,
    private val arg: Any?
) : Function2<Any?, Any?, Any?> {
    /** The (state, kind) order GuideContentComposable builds the chat bar's title with (kind 4). */
    constructor(state: androidx.compose.runtime.MutableState<*>, kind: Int) : this(kind, state)


    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> {
                val viewModel = arg as DailyViewModel
                // The premium check is read on every composition, so the icon follows the view
                // model's current answer whenever this body recomposes.
                val icon = if (viewModel.isPremiumUser()) 2131231229 else 2131231236
                Image(
                    painter = painterResource(icon),
                    contentDescription = "",
                    modifier = c_2.g(c_2.p(Modifier, 42f), 42f)
                )
            }
            1 -> {
                val context = arg as Context
                // The hand-built ConstraintLayout (remembered Measurer, scope and remeasure flag,
                // rememberConstraintLayoutMeasurePolicy, MultiMeasureLayout) used
                // constraintlayout-compose 1.0 internals; the library's own ConstraintLayout now
                // hosts the same content. It checks the layout helpers itself, so the content's
                // helpers-changed call has nothing left to do.
                ConstraintLayout(Modifier) {
                    // ComposeLambda2 gets the ConstraintLayout scope, an empty callback and the
                    // context, and is invoked directly with the current composer and zero change
                    // flags, so its content composes inside this layout.
                    ComposeLambda2(this, {}, context, 0).invoke(currentComposer, 0)
                }
            }
            2 -> {
                val userPhotoRequest = ImageRequest.Builder(LocalContext.current)
                // A null user, or a user whose photoUrl is null, leaves null as the request data.
                val photoUrl = (arg as FirebaseUser?)?.photoUrl
                userPhotoRequest.data(photoUrl)
                // Hardware bitmaps are turned off for this request, so Coil decodes the photo into
                // a software bitmap.
                userPhotoRequest.allowHardware(false)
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
                    // SpaceBetween with exactly two StatRow children pushes the streak to the
                    // start edge and the total-days count to the end edge of the full-width row.
                    Row(modifier = rowModifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                        // arg must be an OptionPair: the streak feeds the first stat row, the
                        // number of prayer days the second.
                        val streak = arg as OptionPair
                        // Despite the names, startDate and endDate hold the streak and total-days
                        // counts, and each is passed to StatRow with its own title string.
                        val startDate = streak.streak
                        val streakTitle = stringResource(2131951923)
                        ViewUtilsBase.StatRow(startDate, streakTitle)
                        val endDate = streak.totalDays
                        val planTitle = stringResource(2131952257)
                        ViewUtilsBase.StatRow(endDate, planTitle)
                    }
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val contentMessage = arg as MutableState<VerseContext?>
                // No context and a context with a blank title both show the same fallback string;
                // a prayer context gets its own string.
                val label: String
                // For example, a null value or a title of "   " gives the fallback string. A
                // non-blank title with isPrayer true gives the prayer string. isPrayer false with
                // title "John 3:16" puts "John 3:16" into the formatted string.
                val currentChapter = contentMessage.value
                if (currentChapter != null) {
                    val verseText = currentChapter.title
                    if (!verseText.isBlank()) {
                        // The !! relies on the state still holding the non-null context that was
                        // just checked, since the value is read from the state again instead of
                        // reusing currentChapter.
                        val verseReference = contentMessage.value!!
                        // Despite its name, isUnloaded is the context's isPrayer flag.
                        val isUnloaded = verseReference.isPrayer
                        if (isUnloaded) {
                            label = stringResource(2131952260)
                        } else {
                            val displayVerse = contentMessage.value!!.title
                            // Only a verse context with a non-blank title reaches the formatted string.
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
                @Suppress("UNCHECKED_CAST")
                val boxContent = arg as Function1<Modifier, Modifier>
                val boxWidth = Modifier.fillMaxWidth(1.0f)
                // The argument receives the full-width modifier and can chain onto it, for example
                // adding padding. Whatever it returns is used as is, so returning a fresh Modifier
                // would drop the full width.
                val finalModifier = boxContent.invoke(boxWidth)
                Box(modifier = finalModifier, contentAlignment = Alignment.TopCenter) {
                    // TopCenter alignment puts the drag handle centred at the top of the box,
                    // whatever height the caller's modifier gives it.
                    BottomSheetDefaults.DragHandle()
                }
            }
        }
    }

    // Compiled composable lambdas take the composer and the change flags as their two arguments.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
        return kotlin.Unit
    }
}
