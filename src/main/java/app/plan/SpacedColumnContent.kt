/*
 * Draws a full-width rounded card holding a colour chart fed by pad, a text card, details and a
 * footer, separated by fixed spacers. invoke takes the Composer and changed flags directly and
 * returns early when nothing needs redrawing.
 */
package app.plan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.AppUiHelpers
import app.ui6.AppConstants

class SpacedColumnContent(
    val pad: Float
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The two low bits equal to 0x2 with a skipping composer mean skip: p2 = 2 may skip, while
        // p2 = 0 or 3 always draws.
        val composer = p1.takeIf { (p2 and 0x3) != 0x2 || !p1.skipping } ?: run {
            p1.skipToGroupEnd()
            return
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppConstants.cardBackground, RoundedCornerShape(16.dp))
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 14.dp, top = 12.dp, end = 14.dp)
                    .fillMaxWidth()
            ) {
                // Keyed on pad, remember returns the same provider lambda until pad changes, so
                // ColorChart receives a new provider only for a new pad value.
                val valueProvider = remember(pad) { { pad } }
                AppUiHelpers.ColorChart(valueProvider, composer, 0)

                val sp18 = 18.dp
                Spacer(modifier = Modifier.height(sp18))

                AppUiHelpers.ShowTextCard(6, composer)

                Spacer(modifier = Modifier.height(21.5.dp))

                AppUiHelpers.ShowDetails(0, composer)
                AppUiHelpers.ShowFooter(0, composer)
            }
        }
    }
}
