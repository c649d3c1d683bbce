/*
 * Builds Compose UI for a profile-style screen. StatsOverview stacks a counter card, a week card,
 * two connector bars and an optional tappable action row. SettingRow ends in either a switch or an
 * icon, and VisibilityContainer is a thin wrapper around AnimatedVisibility. StatsOverview places
 * its blocks with ConstraintLayout references, each linking its top to an earlier block's bottom,
 * so those links decide the vertical stack. The MutableState holders passed in are only read here,
 * so assigning new values recomposes the affected parts; colors come from appColors() and the
 * LocalAppPalette and LocalAppIcons composition locals during composition.
 */
package app.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.fonts.bodyFont
import app.fonts.captionFont
import app.fonts.emphasisFont
import app.fonts.headingFont
import app.model.StatsSummary
import app.model.WeekDay
import app.palette.LocalAppIcons
import app.palette.LocalAppPalette
import app.theme.appColors
import app.week.WeekDayCell
import app.week.WeekDaysHeader

/**
 * The context parameter is not used for layout; it is only handed to openActionScreen when the
 * action row is tapped, so it matters only while showActionRow is true.
 */
@Composable
fun StatsOverview(
    showActionRow: Boolean,
    context: Context,
    stats: MutableState<StatsSummary>,
    weekDays: MutableState<List<WeekDay>>,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        // All five references are created on every composition, including actionRef when the
        // action row is skipped.
        val (statsRef, weekRef, dotsRef) = createRefs()
        val (spacerRef, actionRef) = createRefs()

        // Stats card with the two counters
        Box(
            modifier = Modifier
                .padding(start = 14.dp, end = 14.dp)
                .constrainAs(statsRef) { top.linkTo(parent.top) }
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(appColors().cardBackground)
        ) {
            Column(Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(2131952399),
                    modifier = Modifier.padding(start = 17.dp, top = 15.dp, end = 16.dp),
                    color = appColors().titleText,
                    fontSize = 20.sp,
                    fontFamily = headingFont,
                    textAlign = TextAlign.Start
                )
                Row(
                    Modifier
                        .padding(start = 15.dp, top = 12.dp, end = 15.dp)
                        .fillMaxWidth()
                ) {
                    // Both counter columns have weight 1, so each takes half of the row width left
                    // after padding and centers its number above its caption.
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Reading stats.value here subscribes this composition to the state, so
                        // assigning a new StatsSummary redraws both counters.
                        Text(
                            text = stats.value.leftCount.toString(),
                            color = appColors().valueText,
                            fontSize = 32.sp,
                            fontFamily = headingFont,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = stringResource(2131951782),
                            color = appColors().secondaryText,
                            fontSize = 16.sp,
                            fontFamily = bodyFont,
                            textAlign = TextAlign.Center
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stats.value.rightCount.toString(),
                            color = appColors().valueText,
                            fontSize = 32.sp,
                            fontFamily = headingFont,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = stringResource(2131952257),
                            color = appColors().secondaryText,
                            fontSize = 16.sp,
                            fontFamily = bodyFont,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Spacer(Modifier.height(26.dp).fillMaxWidth())
            }
        }

        // The spacer gives the connector bars an anchor at the stats card's bottom. The week card
        // links to the same point and gets its gap from its own 12dp top padding, not from this
        // 13dp spacer.
        Spacer(
            Modifier
                .constrainAs(spacerRef) { top.linkTo(statsRef.bottom) }
                .fillMaxWidth()
                .height(13.dp)
        )

        // Week card
        Box(
            modifier = Modifier
                .padding(start = 14.dp, top = 12.dp, end = 14.dp)
                .constrainAs(weekRef) { top.linkTo(statsRef.bottom) }
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(appColors().cardBackground)
        ) {
            Column(Modifier.fillMaxWidth()) {
                WeekDaysHeader()
                Row(
                    Modifier
                        .padding(start = 14.dp, top = 20.dp, end = 14.dp)
                        .fillMaxWidth()
                ) {
                    // Each WeekDay gets an equal weight-1 slot, so seven days split the row into
                    // seven equal columns. An empty list leaves the row with no cells, only its
                    // padding.
                    for (day in weekDays.value) {
                        WeekDayCell(day, Modifier.weight(1f))
                    }
                }
                Spacer(Modifier.fillMaxWidth().height(13.dp))
            }
        }

        // Connector bars drawn between the two cards
        Row(
            Modifier
                .padding(start = 29.dp, end = 29.dp)
                .constrainAs(dotsRef) { top.linkTo(spacerRef.top) }
                .fillMaxWidth()
        ) {
            // The row's 29dp side padding equals the stats card's 14dp padding plus its counter
            // row's 15dp, and its two weight-1 halves match the two counter columns. Each 10dp bar
            // is therefore centered under one counter. The row starts at the stats card's bottom,
            // and each bar is 38dp tall, longer than the 12dp gap, so it runs into the top of the
            // week card. Because it is declared after the week card, it is drawn over it.
            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                Box(
                    Modifier
                        .width(10.dp)
                        .height(38.dp)
                        .clip(RoundedCornerShape(9.dp))
                        .background(appColors().indicator)
                )
            }
            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                Box(
                    Modifier
                        .width(10.dp)
                        .height(38.dp)
                        .clip(RoundedCornerShape(9.dp))
                        .background(appColors().indicator)
                )
            }
        }

        // When false, the action row is not composed and actionRef stays unplaced, so the layout
        // ends at the week card.
        if (showActionRow) {
            // Modifier order matters here. The first padding acts as a margin outside the clip,
            // background and border. Clickable comes after them, so the tap target and ripple
            // cover the whole rounded card. The last padding insets the content inside that
            // clickable area.
            Row(
                modifier = Modifier
                    .padding(start = 14.dp, top = 12.dp, end = 14.dp)
                    .constrainAs(actionRef) { top.linkTo(weekRef.bottom) }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(appColors().cardBackground)
                    .border(1.dp, appColors().accent.copy(alpha = 0.15f), RoundedCornerShape(16.dp))
                    .clickable { openActionScreen(context) }
                    .padding(horizontal = 14.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 36dp tile tinted with the accent at 10% alpha frames a 22dp icon, leaving 7dp
                // on each side.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(appColors().accent.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(2131231026),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = appColors().accent
                    )
                }
                // Weighted children are measured after the fixed ones, so the texts get whatever
                // width is left between the 36dp tile and the 18dp trailing image and wrap rather
                // than push the image out.
                Column(Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(
                        text = stringResource(2131952303),
                        color = appColors().primaryText,
                        fontSize = 15.sp,
                        fontFamily = emphasisFont
                    )
                    Text(
                        text = stringResource(2131952304),
                        color = appColors().secondaryText,
                        fontSize = 12.sp,
                        fontFamily = captionFont
                    )
                }
                Image(
                    painter = painterResource(2131231256),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}

/**
 * Lays out a title at the start and, at the end, either a Switch bound to checked or a trailing
 * image, both vertically centered in the row.
 */
@Composable
fun SettingRow(
    title: String,
    showSwitch: Boolean,
    checked: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        // The middle reference is created but not placed
        val (titleRef, middleRef, endRef) = createRefs()

        // The title is linked only at the start with no end constraint, so a long title is not
        // bounded by the trailing control and can run under it. Its color is fixed black rather
        // than taken from appColors().
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            },
            color = Color.Black,
            fontSize = 16.sp,
            fontFamily = bodyFont
        )

        if (showSwitch) {
            // Track colors are read from LocalAppPalette during composition, so a different
            // palette provided above this row changes them.
            val uncheckedTrack = LocalAppPalette.current.switchUncheckedTrack
            val checkedTrack = LocalAppPalette.current.switchCheckedTrack
            // The switch displays checked.value but never writes it. onCheckedChange receives the
            // requested new value, and the caller must update checked for the toggle to move.
            // Scaling to 0.9 is a draw-time transform, so the constraints still use the unscaled
            // size. The empty thumbContent lambda is non-null, which in Material 3 keeps the thumb
            // at its larger size in both states.
            Switch(
                checked = checked.value,
                onCheckedChange = onCheckedChange,
                modifier = Modifier
                    .scale(0.9f, 0.9f)
                    .constrainAs(endRef) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                thumbContent = {},
                enabled = true,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = checkedTrack,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = uncheckedTrack,
                    uncheckedBorderColor = Color.Transparent
                )
            )
        } else {
            // Without a switch, the end slot shows the drawable whose id LocalAppIcons supplies as
            // trailingIcon. It is tied to endRef with the same end and vertical-centering
            // constraints the switch uses.
            Image(
                painter = painterResource(LocalAppIcons.current.trailingIcon),
                contentDescription = null,
                modifier = Modifier.constrainAs(endRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
            )
        }
    }
}

/**
 * Unlike AnimatedVisibility, this wrapper gives modifier, enter, exit and label no defaults, so
 * every caller must pass all of them.
 */
@Composable
fun VisibilityContainer(
    visible: Boolean,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    label: String,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Arguments are passed positionally, so the parameter order above must stay aligned with this
    // AnimatedVisibility overload's order: visible, modifier, enter, exit, label, content.
    AnimatedVisibility(visible, modifier, enter, exit, label, content)
}
