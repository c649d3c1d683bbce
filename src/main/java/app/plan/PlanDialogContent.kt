/*
 * Builds Compose content lambdas for a progress dialog, a completed-plan window, a bottom box and
 * a search field, each tied to a MutableState the caller owns. Values a lambda reads from its
 * state are read during composition, so changing them recomposes that content. The progress dialog
 * turns an integer percentage into a ring and a label. The completion window lays out a cover, a
 * title, a bar and a count from a PlanRecordBean. The bottom box never reads its state and only
 * writes it: a back press, through a callback remembered per state object, sets visible to false.
 */
package app.plan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.BackPressHandler
import app.components.CoverImage
import app.components.PlanBottomHeader
import app.image.coverModel
import app.palette.themeColors
import app.plan3.PlanRecordBean
import app.theme.LocalAppColors
import app.typography.BodyFontFamily
import app.typography.HintFontFamily
import app.typography.NumberFontFamily
import app.typography.TitleFontFamily
import app.ui.PlanBottomFooter
import app.ui.PlanBottomMenu
import app.ui.util.completionProgress

/**
 * Holds no state of its own; each call returns a new lambda that captures the MutableState it was
 * given.
 */
object PlanDialogContent {

    /** Dialog content with a circular progress ring showing [progress] as a percentage. */
    fun progressDialogContent(progress: MutableState<Int>): @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFF353535)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Matching 28dp spacers above the ring and below the message give the card equal
            // vertical padding.
            Spacer(Modifier.height(28.dp))
            // Children are centered and drawn in order on top of one another, so the track, the
            // arc and the label share one 66dp square.
            Box(modifier = Modifier.size(66.dp), contentAlignment = Alignment.Center) {
                // Track ring
                CircularProgressIndicator(
                    progress = 1.0f,
                    modifier = Modifier.size(66.dp),
                    color = Color(0x33FFFFFF)
                )
                // Drawn after the full track ring so the arc paints over it. The 0–100 value
                // becomes a 0–1 fraction, e.g. 45 gives 0.45f, and no clamping is applied here.
                CircularProgressIndicator(
                    progress = progress.value / 100.0f,
                    modifier = Modifier.size(66.dp),
                    color = Color(0xFFC99455)
                )
                // Drawn last so the label, e.g. "45%", sits above both rings.
                MaterialText(
                    text = "${progress.value}%",
                    color = Color.White,
                    fontSize = 20.sp,
                    fontFamily = NumberFontFamily,
                    lineHeight = 28.sp
                )
            }
            Spacer(Modifier.height(22.dp))
            // Message under the ring, with 18dp on each side to keep longer text off the card
            // edges.
            MaterialText(
                text = stringResource(2131951810),
                modifier = Modifier.padding(start = 18.dp, end = 18.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = BodyFontFamily,
                lineHeight = 28.sp
            )
            Spacer(Modifier.height(28.dp))
        }
    }

    /** Window content showing the completed plan with its cover, title and progress. */
    fun completeWindowContent(plan: MutableState<PlanRecordBean>): @Composable BoxScope.() -> Unit = {
        Column {
            // Heading with a 12dp start padding that lines it up with the cover below.
            Text(
                text = stringResource(2131952578),
                modifier = Modifier.padding(start = 12.dp, top = 8.dp),
                color = themeColors().textPrimary,
                fontSize = 18.sp,
                fontFamily = TitleFontFamily,
                lineHeight = 28.sp
            )
            // The cover and the trailing icon have fixed sizes, and the text column between them
            // takes whatever width is left.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image is cropped to fill the 56dp square and then clipped to rounded
                // corners.
                CoverImage(
                    Modifier
                        .padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
                        .size(56.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    coverModel(plan.value.cover),
                    ContentScale.Crop
                )
                // weight(1f) gives this column the leftover row width, and fillMaxHeight with
                // Center arrangement centers the title and bar within the row height.
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                        .weight(1.0f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Long titles are cut to two lines and end with an ellipsis.
                    Text(
                        text = plan.value.title,
                        color = themeColors().textPrimary,
                        fontSize = 14.sp,
                        fontFamily = BodyFontFamily,
                        lineHeight = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    Row(
                        modifier = Modifier
                            .padding(top = 18.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With weights 2 and 1, the bar takes two thirds of the width left after
                        // the count text, e.g. 100dp of 150dp, and the trailing spacer takes the
                        // rest.
                        LinearProgressIndicator(
                            progress = completionProgress(plan.value),
                            modifier = Modifier
                                .weight(2.0f)
                                .height(5.dp)
                                .clip(RoundedCornerShape(9.dp)),
                            color = themeColors().accent,
                            trackColor = Color(0x33AD7F48)
                        )
                        // Shows completed over total, e.g. 3 of 10 gives "3/10"; the bar's
                        // fraction comes from completionProgress instead.
                        Text(
                            text = "${plan.value.completed}/${plan.value.total}",
                            modifier = Modifier.padding(start = 5.dp, bottom = 2.dp),
                            color = themeColors().textSecondary,
                            fontSize = 12.sp,
                            fontFamily = BodyFontFamily,
                            lineHeight = 12.sp
                        )
                        Spacer(Modifier.weight(1.0f))
                    }
                }
                // Fixed 24dp icon with a null content description, so accessibility services treat
                // it as decorative.
                Image(
                    painter = painterResource(2131231256),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 24.dp, end = 16.dp, bottom = 24.dp)
                        .size(24.dp)
                )
            }
        }
    }

    /** Bottom box content; a back press hides it through [visible]. */
    fun bottomBoxContent(visible: MutableState<Boolean>): @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(LocalAppColors.current.bottomBarBackground)
        ) {
            // Header, menu and footer stack from top to bottom over the bottom bar background.
            PlanBottomHeader()
            PlanBottomMenu()
            PlanBottomFooter()
        }
        val onBack = remember(visible) { { visible.value = false } }
        BackPressHandler(onBack)
    }

    /** Text field decoration that shows a hint while [query] is empty. */
    fun searchDecorationBox(
        query: MutableState<TextFieldValue>
    ): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
        if (query.value.text.isEmpty()) {
            // The hint shows only while the query text is empty. innerTextField is still called
            // afterwards in every case, so the field itself renders and accepts input.
            Text(
                text = stringResource(2131952340),
                color = Color(0xFFABABAB),
                fontSize = 16.sp,
                fontFamily = HintFontFamily
            )
        }
        innerTextField()
    }
}
