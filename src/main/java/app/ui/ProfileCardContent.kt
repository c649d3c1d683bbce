/*
 * Lays out the profile card in a ConstraintLayout: a header background, a top icon and a state
 * button, a centered prayer title, the underlined name with its action and toggle icons, an
 * optional badge and a bottom bar. Each element gets a reference from createRefs and is placed by
 * a constraint object tied to sibling references, so moving one element shifts those anchored to
 * it. The state arrives as MutableState holders owned by the caller and is passed on to the click
 * handlers. The title reads isPlaying, playingPrayer and currentPrayer, so it recomposes when any
 * of them changes.
 */
package app.ui

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.bible.bean.PrayerBean
import app.ui.components.AppText
import app.ui.components.HeaderBackground
import app.ui.components.IconImage
import app.ui.modifier.clickableItem
import app.ui.theme.nameFontFamily
import app.ui.theme.titleFontFamily
import app.ui.widgets.BottomBar
import app.startup.MainViewModel

/** Content of the profile card's constraint layout. */
@Composable
internal fun ConstraintLayoutScope.ProfileCardContent(
    name: String,
    buttonState: MutableState<Boolean>,
    context: Context,
    viewModel: MainViewModel,
    currentPrayer: MutableState<PrayerBean?>,
    showBadge: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    isPlaying: MutableState<Boolean>,
    playingPrayer: MutableState<PrayerBean?>,
    toggleState: MutableState<Boolean>
) {
    val (header, titleBox, nameText, textActionIcon, topIcon, stateButton, toggleIcon) = createRefs()
    // The badge reference is created even when the badge is hidden, because ToggleConstraint
    // receives it whatever the value of showBadge.
    val (bottomBar, badge) = createRefs()
    // This string is formatted with name and read during composition, then handed to
    // TextActionClick below.
    val actionText = stringResource(2131951777, name)

    Box(
        modifier = Modifier
            .constrainAs(header, ConstraintBlocks.header)
            .fillMaxWidth()
    ) {
        HeaderBackground()
    }

    IconImage(
        modifier = Modifier
            .constrainAs(topIcon, RefConstraint(header, 11))
            .size(40.dp, 40.dp)
            .clickable(onClick = TopIconClick),
        resId = 2131231105
    )

    // This StateClick takes the button state and the context; the badge further down uses a
    // different StateClick overload with the context, currentPrayer and 0.
    Surface(
        modifier = Modifier
            .constrainAs(stateButton, RefConstraint(topIcon, 12))
            .size(40.dp, 40.dp)
            .clickableItem(StateClick(buttonState, context)),
        shape = RoundedCornerShape(12),
        color = Color(0x29000000)
    ) {
        // It gets the same buttonState that the click handler gets, along with the animatable.
        StateButtonContent(buttonState, animatable)
    }

    // titleBox is placed between topIcon and nameText, while nameText is in turn constrained
    // against titleBox, so the two references are linked in both directions.
    Box(
        modifier = Modifier
            .padding(start = 18.dp, top = 30.dp, end = 18.dp, bottom = 0.dp)
            .constrainAs(titleBox, BetweenConstraint(2, topIcon, nameText))
    ) {
        // While playing, the title comes from the playing prayer, else from the current one.
        val titleText = if (isPlaying.value) {
            // A null playingPrayer gives an empty title instead of an error.
            playingPrayer.value?.title ?: ""
        } else {
            // When not playing, currentPrayer must be non-null; otherwise !! throws
            // NullPointerException during composition.
            currentPrayer.value!!.title
        }
        AppText(
            modifier = Modifier.align(Alignment.Center),
            text = titleText,
            fontSize = 22.sp,
            fontFamily = titleFontFamily,
            color = colorResource(2131100641),
            singleLine = true
        )
    }

    Text(
        text = name,
        modifier = Modifier
            .padding(start = 18.dp, top = 36.dp, end = 0.dp, bottom = 0.dp)
            .constrainAs(nameText, BetweenConstraint(0, titleBox, bottomBar))
            .clickableItem(NameClick(context, viewModel, currentPrayer, 1)),
        color = colorResource(2131100644),
        fontSize = 16.sp,
        fontFamily = nameFontFamily,
        textDecoration = TextDecoration.Underline
    )

    // Its position chains off toggleIcon, so moving or hiding the badge also shifts this icon.
    IconImage(
        modifier = Modifier
            .padding(top = 36.dp, end = 10.dp)
            .constrainAs(textActionIcon, BetweenConstraint(1, toggleIcon, nameText))
            .size(40.dp, 40.dp)
            .clickable(onClick = TextActionClick(context, actionText, currentPrayer, 1)),
        resId = 2131231106
    )

    // For example, with showBadge true the toggle keeps a 10dp end gap and the badge carries the
    // 18dp edge padding; with showBadge false the toggle takes the 18dp itself. ToggleConstraint
    // receives showBadge, badge and nameText.
    IconImage(
        modifier = Modifier
            .padding(top = 36.dp, end = if (showBadge) 10.dp else 18.dp)
            .constrainAs(toggleIcon, ToggleConstraint(showBadge, badge, nameText))
            .size(40.dp, 40.dp)
            .clickable(onClick = ToggleStateClick(toggleState, 0)),
        resId = 2131231305
    )

    // The badge is composed only when showBadge is true; otherwise its reference stays allocated
    // but is never constrained.
    if (showBadge) {
        Surface(
            modifier = Modifier
                .padding(top = 36.dp, end = 18.dp)
                .constrainAs(badge, RefConstraint(nameText, 9))
                .height(40.dp)
                .clickable(onClick = StateClick(context, currentPrayer, 0)),
            shape = RoundedCornerShape(6),
            color = Color(0x40AD7F48),
            content = BadgeContent
        )
    }

    // bottomBar is anchored to nameText, and nameText also refers to bottomBar in its own
    // constraint.
    BottomBar(
        Modifier
            .constrainAs(bottomBar, RefConstraint(nameText, 10))
            .fillMaxWidth()
            .height(50.dp)
    )
}
