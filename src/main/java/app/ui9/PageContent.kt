/*
 * Draws a rounded card in stacked layers. First comes a background image or solid colour chosen by
 * `variant`, then an inset border. On top sits a column with an optional date line, the `ItemList`
 * and a footer row. `variant` selects both the background and the content colour used by the
 * border and text. `mode` controls the minimum height, whether the date appears and how the footer
 * is aligned.
 */
package app.ui9

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.analytics.AppGlobals
import app.locale.LocaleUtils
import app.ui.components.ItemList
import app.ui.components.contentColor
import app.fonts.AppFonts
import app.ui.util.clickableItem
import app.ui.widgets.AppText
import app.ui.widgets.ResourceImage

class PageContent(
    val variant: Int,
    val mode: Int,
    val tint: Int,
    val items: List<Any>,
    val selectedId: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val colModifier = Modifier.fillMaxWidth()

        // Clipping to the 8dp shape here keeps the background layer inside the same rounded
        // corners as the border.
        Box(modifier = colModifier.clip(RoundedCornerShape(8.dp)).clickableItem { }) {
            // `matchParentSize` makes this layer take the size the `Column` gives the `Box` rather
            // than setting that size itself.
            Box(modifier = Modifier.matchParentSize()) {
                when (this@PageContent.variant) {
                    0 -> {
                        ResourceImage(Modifier.fillMaxSize(), this@PageContent.tint, ContentScale.Crop)
                    }
                    else -> {
                        // Variant 1 maps to the first `BackgroundColor` entry, variant 2 to the
                        // second, and so on. Any nonzero variant must therefore lie between 1 and
                        // the entry count.
                        val tint = colorResource(BackgroundColor.values()[this@PageContent.variant - 1].colorRes)
                        Box(modifier = Modifier.fillMaxSize().background(tint))
                    }
                }
            }
            // Uses the same 8dp padding as the column, so the 0.5dp border sits 8dp in from the
            // card edge, on top of the background.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .matchParentSize()
                    .border(0.5.dp, contentColor(this@PageContent.variant), RoundedCornerShape(8.dp))
            )
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .defaultMinSize(330.dp, if (this@PageContent.mode == 2) 360.dp else 330.dp)
            ) {
                Spacer(Modifier.fillMaxWidth().height(22.dp))

                if (this@PageContent.mode == 2) {
                    // `remember` keeps one `Calendar` across recompositions, so the shown date is
                    // the one captured on first composition.
                    val calendar = remember { Calendar.getInstance() }
                    val context: Context = AppGlobals.getAppContext()
                    // If the app locale lookup throws, the date falls back to English formatting
                    // instead of failing the whole card.
                    val locale: Locale = try {
                        LocaleUtils.get(context).locale
                    } catch (e: Exception) {
                        Locale.ENGLISH
                    }
                    // The pattern gives a two-digit day and month and a four-digit year, separated
                    // by slashes.
                    val formatter = SimpleDateFormat("dd/MM/yyyy", locale)
                    val timeText = formatter.format(calendar.time)
                    AppText(
                        Modifier.alpha(0.5f).padding(start = 18.dp, end = 18.dp),
                        timeText,
                        15,
                        16.dp,
                        fontFamily = AppFonts.date,
                        color = contentColor(this@PageContent.variant)
                    )
                    Spacer(Modifier.height(32.dp).fillMaxWidth())
                }

                ItemList(Modifier.fillMaxWidth(), items, selectedId, this@PageContent.mode, this@PageContent.variant)
                // The weighted spacer takes whatever height the minimum size leaves over, pushing
                // the footer row to the bottom of the card.
                Spacer(Modifier.weight(1f).fillMaxWidth())

                Row(
                    modifier = Modifier.padding(start = 18.dp, top = 40.dp, end = 18.dp).fillMaxWidth(),
                    horizontalArrangement = if (this@PageContent.mode != 0 && this@PageContent.mode != 2) {
                        Arrangement.Center
                    } else {
                        Arrangement.Start
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The empty content description leaves the icon unlabelled for accessibility.
                    Image(painterResource(R.drawable.ic_footer), "", Modifier.size(28.dp, 28.dp))
                    val monthName = stringResource(R.string.month)
                    AppText(
                        Modifier.alpha(0.75f).padding(start = 9.dp),
                        monthName,
                        13,
                        fontFamily = AppFonts.label,
                        color = contentColor(this@PageContent.variant)
                    )
                }
                Spacer(Modifier.height(18.dp).fillMaxWidth())
            }
        }
    }
}
