/*
 * Draws one of two guide step layouts inside a parent column, picked by kind: 0 gives a card step
 * and any other value a step built on A_2.k. Both split the parent height 101 to 607 between an
 * empty box and a centred content column. Both end with a 13 dp gap and an A_2.d entry whose
 * callback calls onPrevious, then onNext. Kind 0 passes variant 1 to A_2.d, the other branch 2.
 */
package app.quiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.work.A_2
import app.ui.theme.IconStyles
import app.audio.AppUiHelpers
import app.text.AppText
import app.ui.util.ViewUtilsBase.Companion.clickNoDoubleTap

@Composable
fun ColumnScope.QuizGuideLambda(
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    kind: Int,
) {
    when (kind) {
        0 -> {
            // This box has weight only, so it takes 101 of 708 units, e.g. 101 dp of a 708 dp tall
            // parent.
            Box(modifier = Modifier.weight(101f))
            Column(
                modifier = Modifier.weight(607f).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The card gets 247 of the 653 units in this column, about 38%. Clip precedes
                // background so the fill follows the 24 dp rounded corners, and the border uses
                // the same shape.
                Column(
                    modifier = Modifier
                        .padding(start = 17.dp, end = 17.dp)
                        .weight(247f)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFFFFF3E4))
                        .border(3.dp, Color(0xFFFFE3B9), RoundedCornerShape(24.dp))
                        .clickNoDoubleTap(remember { {} }),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The Box stacks its children, so the 180 dp wide title, which is the string
                    // with " 1/5" appended, is drawn over the image.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(painter = painterResource(2131231282), contentDescription = null)
                        AppText(
                            modifier = Modifier.width(180.dp),
                            text = AppUiHelpers.getStringResource(2131952273) + " 1/5",
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                            fontFamily = IconStyles.titleFont,
                            color = Color(0xF2202326),
                        )
                    }
                    // weight(1f) gives A_2.j all the card height left after the title box.
                    A_2.j(Modifier.weight(1f).fillMaxSize(), 1)
                }
                // The other 406 units hold the gap and the A_2.d entry.
                Column(
                    modifier = Modifier.weight(406f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(13.dp))
                    A_2.d(
                        1,
                        Modifier.fillMaxWidth(),
                        AppUiHelpers.getStringResource(2131952278),
                        remember(onPrevious, onNext) {
                            {
                                onPrevious()
                                onNext()
                            }
                        },
                    )
                }
            }
        }

        else -> {
            // Unlike kind 0, this box also has fillMaxSize, so it spans the full width within its
            // weighted height.
            Box(modifier = Modifier.weight(101f).fillMaxSize())
            Column(
                modifier = Modifier.weight(607f).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Padding of 95 and 96 dp narrows A_2.k, e.g. to 169 dp in a 360 dp wide column.
                // The no-op handler makes it clickable without any action.
                A_2.k(
                    Modifier
                        .padding(start = 95.dp, end = 96.dp)
                        .fillMaxWidth()
                        .clickNoDoubleTap(remember { {} }),
                )
                Spacer(modifier = Modifier.height(13.dp))
                // Variant 2 with the same ordered callback pair as kind 0.
                A_2.d(
                    2,
                    Modifier.fillMaxWidth(),
                    AppUiHelpers.getStringResource(2131952277),
                    remember(onPrevious, onNext) {
                        {
                            onPrevious()
                            onNext()
                        }
                    },
                )
            }
        }
    }
}
