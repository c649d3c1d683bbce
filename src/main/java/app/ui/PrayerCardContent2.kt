/*
 * Lays out a prayer card inside a ConstraintLayout scope: a tappable verse reference, copy and
 * share icons, and a badge surface shown only when showBadge is true. The reference text comes
 * from one of two prayer states, chosen by usePrayerState. It is used for both the visible label
 * and the formatted copy description. The constraint helpers hash is read before and after layout,
 * and onRefChange runs when the two values differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.startup.MainViewModel
import holy.bible.kjv.verse.audio.R

@Composable
fun PrayerCardContent(
    scope: ConstraintLayoutScope,
    onRefChange: () -> Unit,
    viewModel: MainViewModel,
    prayerState: MutableState<PrayerBean>,
    onShareClick: () -> Unit,
    showBadge: Boolean,
    badgeMessage: Context,
    usePrayerState: MutableState<Boolean>,
    prayerHolder: MutableState<PrayerBean>
) {
    // This value is read before reset() and compared once every child is placed, which is what the
    // check at the end relies on.
    val refChange = scope.helpersHashCode
    scope.reset()

    // copyDescRef constrains the share icon and is also passed into the copy icon's
    // ConstraintBlock. shareRef constrains the badge and is passed into the share icon's
    // constraints, so each icon's placement depends on a neighbour's reference.
    val (verseRef, shareRef, copyRef, copyDescRef) = scope.createRefs()

    // The label has the form "book chapter:verse". For example, book John, chapter 3 and verse 16
    // give "John 3:16". The click actions below always receive prayerState, whichever state
    // supplied the label.
    val verseLabel = if (usePrayerState.value) {
        StringBuilder().apply {
            append(prayerHolder.value.book)
            append(" ")
            append(prayerHolder.value.chapter)
            append(":")
            append(prayerHolder.value.verse)
        }.toString()
    } else {
        StringBuilder().apply {
            append(prayerState.value.book)
            append(" ")
            append(prayerState.value.chapter)
            append(":")
            append(prayerState.value.verse)
        }.toString()
    }

    val context = androidx.compose.ui.platform.LocalContext.current
    // The same label is put into the prayer_desc_copy resource, so the copy description names the
    // reference shown on the card.
    val copyDescription = getFormattedString(R.string.prayer_desc_copy, arrayOf(verseLabel))

    with(scope) {
        androidx.compose.material3.Text(
            text = verseLabel,
            modifier = androidx.compose.ui.Modifier
                .constrainAs(verseRef, ConstraintSetLambda.verseConstraints)
                .padding(start = 18.dp)
                .clickNoDoubleTap(ClickActionRunner(context, viewModel, prayerState, 0)),
            color = androidx.compose.ui.res.colorResource(R.color.rose_pink),
            fontSize = 16.sp,
            textDecoration = S0.h_2.c
        )

        // The copy icon sits in a 40dp box inset by 4dp on each side. A click runs VerseCopyAction
        // with the formatted description.
        androidx.compose.foundation.Image(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_prayer_copy),
            contentDescription = "prayer copy",
            modifier = androidx.compose.ui.Modifier
                .constrainAs(copyRef, ConstraintBlock(copyDescRef, 0))
                .width(40.dp)
                .height(40.dp)
                .padding(4.dp)
                .clickable(onClick = VerseCopyAction(context, copyDescription, prayerState, 0))
        )

        // The share icon uses the same sizing. Its constraints take showBadge and shareRef, and
        // shareRef is only constrained when the badge is drawn.
        androidx.compose.foundation.Image(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_prayer_share),
            contentDescription = "prayer share",
            modifier = androidx.compose.ui.Modifier
                .constrainAs(copyDescRef, ReminderManager(showBadge, shareRef))
                .width(40.dp)
                .height(40.dp)
                .padding(4.dp)
                .clickable(onClick = SwitchAction(0, context, onShareClick))
        )

        // The surface's content lambda is empty, so it draws only the 6dp rounded shape and
        // handles clicks.
        if (showBadge) {
            androidx.compose.material3.Surface(
                modifier = androidx.compose.ui.Modifier
                    .constrainAs(shareRef, ConstraintSetLambda.badgeConstraints)
                    .height(32.dp)
                    .clickable(onClick = GuideClickAction(context, badgeMessage, prayerState, 0)),
                shape = androidx.compose.foundation.shape.RoundedCornerShape(6.dp),
                color = androidx.compose.ui.graphics.Color(1085112136),
                content = {}
            )
        }
    }

    // The constraint helpers changed while laying out the content
    if (refChange != scope.helpersHashCode) {
        onRefChange()
    }
}
