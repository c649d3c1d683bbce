/*
 * Adapts one callback into several Compose bodies chosen by id, exposed as a three-argument
 * function that receives a value, a Composer and a changed-flags number. invoke unpacks the
 * composer and flags, then runs content inside a composable lambda so the remember and layout
 * calls inside have a composition to attach to. Ids 0 and 3 and any other id emit UI and return
 * Unit, while ids 1 and 2 take a Modifier as the first argument and return a clickable copy of it
 * that calls the callback.
 */
package app.plan

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.DialogContents
import app.status.StatusPanels
import app.fonts.AppFonts
import app.theme.AppThemeColors as AppTheme
import app.ui.AppButtons

/**
 * id picks the branch in content for the life of the instance, and callback is the action that
 * branch hands to its panel, click handler or button.
 */
class ComposeLambdaAdapter(
    val id: Int,
    val callback: () -> Unit
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {

        // p2 must be a Composer and p3 a Number, or these casts throw ClassCastException.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The bodies call real composables, so they run as a composable function, handed the
        // composer the way the runtime's own invokeComposable does.
        val body: @Composable () -> Any? = { content(p1, composer, changed) }
        // The 1 is the changed flag for the wrapper lambda only; the flags read from p3 are
        // captured and forwarded to content unchanged.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Any?)(composer, 1)
    }

    @Composable
    private fun content(p1: Any?, composer: Composer, changed: Int): Any? {
        when (id) {
            0 -> {
                // Lazy list item content
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                StatusPanels.ShowStatusPanel(callback, composer, 0)
                return Unit
            }
            1 -> {
                // Modifier.composed factory: clickable without indication that drops clicks within 600 ms of the last one
                val modifier = p1 as Modifier
                // Both remembered values live as long as this composed modifier, so the last click
                // time survives recomposition, and starting at 0 lets the first click through.
                // After a click accepted at 1000 ms, one at 1400 ms is dropped (400 < 600) and one
                // at 1700 ms runs the callback and is stored.
                val lastClickTime = remember { mutableStateOf(0L) }
                val interactionSource = remember { MutableInteractionSource() }
                return modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClickLabel = null,
                    role = null,
                    onClick = {
                        val now = System.currentTimeMillis()
                        if (now - lastClickTime.value >= 600) {
                            lastClickTime.value = now
                            callback()
                        }
                    }
                )
            }
            2 -> {
                // Modifier.composed factory: clickable without indication
                val modifier = p1 as Modifier
                // Unlike id 1, every click reaches the callback; indication = null means no press
                // feedback is drawn.
                val interactionSource = remember { MutableInteractionSource() }
                return modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { callback() }
                )
            }
            3 -> {
                // Bottom dialog content
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Emits, in order, a 100 dp image centred in a full-width box, a title, a body
                // text and a primary button.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(2131231136),
                        contentDescription = null,
                        modifier = Modifier.size(100.dp)
                    )
                }

                Text(
                    text = stringResource(2131952398),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    color = AppTheme.colors.titleText,
                    fontSize = 22.sp,
                    fontFamily = AppFonts.title,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )

                Text(
                    text = stringResource(2131951875),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .padding(horizontal = 29.dp),
                    color = AppTheme.colors.bodyText,
                    fontSize = 15.sp,
                    fontFamily = AppFonts.body,
                    textAlign = TextAlign.Center,
                    lineHeight = 26.sp
                )

                // The button is the only part of this branch that runs the callback; it gets 54 dp
                // above, 40 dp below and 27 dp on each side.
                AppButtons.PrimaryButton(
                    6,
                    0,
                    composer,
                    Modifier
                        .padding(top = 54.dp, bottom = 40.dp)
                        .padding(horizontal = 27.dp),
                    stringResource(2131951804),
                    { callback() }
                )
                return Unit
            }
            else -> {
                // Bottom dialog content
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Any id other than 0 to 3 lands here and shows the dialog content wired to the
                // callback.
                DialogContents.ShowDialogContent(callback, composer, 0)
                return Unit
            }
        }
    }
}
