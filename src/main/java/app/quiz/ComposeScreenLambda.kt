/*
 * Defines composable lambdas for quiz overlays: a feedback box, a white "need more info" card, a
 * progress dialog, a scroll-to-answer guide and a full-width image. Each is a value of a
 * composable function type, most with a BoxScope or ColumnScope receiver, so calls such as align
 * and weight only work inside the matching parent layout. The feedback box measures the screen
 * through ScreenBoundsObserver and derives its image height and caption padding from that height.
 */
package app.quiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppThemeColors as AppTheme
import holy.bible.kjv.verse.audio.R

// Quiz feedback box: the image and caption spacing are derived from the measured screen bounds.
val quizFeedbackContent: @Composable BoxScope.() -> Unit = {

    QuizBackHandler(
        onBack = {},
        enabled = false
    )

    var screenBounds by remember { mutableStateOf(Rect.Zero) }

    ScreenBoundsObserver(
        onBoundsChanged = { screenBounds = it }
    )

    val density = LocalDensity.current

    val imageHeight = remember(screenBounds) {
        // The bounds start as Rect.Zero, so the first composition gets height 0 until the observer
        // reports; keying remember on screenBounds recomputes it then. For example, 2400 px at
        // density 3 is 800 dp, giving 344 dp.
        with(density) { screenBounds.height.toDp() } * 0.43f
    }

    val captionTopPadding = remember(screenBounds) {
        // With the same 800 dp screen this gives 32 dp.
        with(density) { screenBounds.height.toDp() } * 0.04f
    }

    FeedbackOverlay()

    Image(
        painter = painterResource(2131231043),
        contentDescription = null,
        modifier = Modifier
            .height(imageHeight)
            .aspectRatio(1.1f)
            .align(Alignment.TopCenter)
            .offset(y = (-25).dp)
    )

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        FeedbackHeader()

        // The image is placed in the Box, not in this column, so a spacer of the same height keeps
        // the caption below it. The caption then begins after the header, imageHeight and
        // captionTopPadding.
        VerticalSpacer(imageHeight)

        // The 30 dp side padding narrows the wrap width, and TextAlign.Center centers each wrapped
        // line.
        Text(
            text = stringResource(2131952275),
            modifier = Modifier
                .padding(
                    start = 30.dp,
                    top = captionTopPadding,
                    end = 30.dp
                ),
            color = Color(0xDEFFFFFF),
            fontSize = 22.sp,
            fontFamily = quizFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A fixed 164 dp tall white card with 20 dp corners, with the icon and message centered in it. Its
 * width is not set, so it comes from the content and the caller's constraints.
 */
val needMoreInfoDialogContent: @Composable BoxScope.() -> Unit = {

    Box(
        modifier = Modifier
            .height(164.dp)
            .background(Color.White, RoundedCornerShape(20.dp)),
        contentAlignment = Alignment.Center
    ) {

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(R.drawable.dynamic_cancel2),
                contentDescription = null,
                modifier = Modifier
                    .size(44.dp)
            )

            // The start padding is 1 dp larger than the end padding, so the centered text sits
            // half a dp toward the end side.
            Text(
                text = stringResource(R.string.need_more_info_before_answering_dialog_msg),
                modifier = Modifier
                    .padding(
                        start = 32.5.dp,
                        top = 26.dp,
                        end = 31.5.dp
                    ),
                color = Color(0xF2202226),
                fontSize = 20.sp,
                fontFamily = quizFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The height is fixed at 100 dp. Clip comes before background so the background takes the rounded
 * shape. Colors come from AppTheme, unlike the fixed colors of the other dialogs.
 */
val approxStepDialogContent: @Composable BoxScope.() -> Unit = {

    Column(
        modifier = Modifier
            .height(100.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(AppTheme.colors.dialogBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // No progress value is passed, so the indicator is indeterminate and spins continuously.
        CircularProgressIndicator(
            color = AppTheme.colors.progressIndicator
        )

        // Uses the Material 3 Text through the M3Text alias, unlike the other texts here, and sets
        // no textAlign.
        M3Text(
            text = stringResource(R.string.see_answer_approx_step),
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 10.dp,
                    end = 20.dp
                ),
            color = AppTheme.colors.dialogText,
            fontSize = 16.sp,
            fontFamily = quizFontFamily
        )
    }
}

// Guide column: the hint bubble and its image sit at the bottom of a weighted area above a weighted gap.
val scrollToAnswerGuideContent: @Composable ColumnScope.() -> Unit = {

    GuideHeader()

    Column(
        modifier = Modifier
            .weight(630f)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Bottom arrangement stacks the bubble, the image and a 5 dp spacer at the bottom of the
        // weighted area. That area gets 630 of the 708 weight parts left after GuideHeader: with
        // 708 dp remaining it takes 630 dp and the gap below takes 78 dp.
        Box(
            modifier = Modifier
                .background(Color(0xB2000000), RoundedCornerShape(16.dp))
        ) {

            Text(
                text = stringResource(R.string.scroll_to_answer_dialog_msg),
                modifier = Modifier
                    .padding(
                        horizontal = 22.dp,
                        vertical = 12.dp
                    ),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = quizFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // FillWidth scales the image to the column's full width while keeping its aspect ratio, so
        // its height follows from the width.
        Image(
            painter = painterResource(2131231286),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        // Leaves 5 dp between the image and the bottom of the weighted area.
        Spacer(
            modifier = Modifier
                .height(5.dp)
        )
    }

    Spacer(
        modifier = Modifier
            .weight(78f)
    )
}

/**
 * Draws a single image resource stretched to the parent's full width.
 */
val fullWidthImageContent: @Composable (String) -> Unit = {

    Image(
        painter = painterResource(2131231333),
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
    )
}
