package app.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.theme.AppThemeColors as AppTheme

/**
 * The paywall sheet's rows as PaywallSheetContent kind 1 calls them (the first commit has no bodies for them):
 * planOption (name, price, the line under it, selected, badge, tap) and featureRow (a check mark and the text).
 */
object AppScreens {
    @JvmStatic
    fun planOption(
        name: String?, price: String?, note: String?, selected: Boolean, badge: String?, onClick: Function0<*>,
        modifier: Modifier, composer: Composer, changed: Int
    ) {
        val content: @Composable () -> Unit = { PlanOption(name, price, note, selected, badge, onClick, modifier) }
        bible.show(composer, content)
    }

    @JvmStatic
    fun featureRow(text: String?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { FeatureRow(text.orEmpty()) }
        bible.show(composer, content)
    }

    /** ShowLambda's composable (no body in the first commit), a guess from its parameters: a button showing [mode] that hands it to [onClick]. */
    @JvmStatic
    @Composable
    fun ButtonSurface(mode: Int, onClick: (Int) -> Unit) {
        androidx.compose.material3.Button({ onClick(mode) }) { Text(mode.toString()) }
    }

    /** MixedScreenLambda kind 1 (no body in the first commit), a guess from its parameters: [size] between - and + buttons that hand [onSizeChange] size-1 and size+1, enabled while [enabled]. */
    @JvmStatic
    @Composable
    fun TextSizeRow(size: Int, enabled: Boolean, onSizeChange: (Int) -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material3.TextButton({ onSizeChange(size - 1) }, enabled = enabled) { Text("-") }
            Text(size.toString())
            androidx.compose.material3.TextButton({ onSizeChange(size + 1) }, enabled = enabled) { Text("+") }
        }
    }

    /** MixedScreenLambda's other kinds (no body in the first commit), a guess from its parameters: a button showing [value], enabled while [enabled], that hands [value] to [onClick]. */
    @JvmStatic
    @Composable
    fun ToolbarButton(value: Int, enabled: Boolean, onClick: (Int) -> Unit) {
        androidx.compose.material3.TextButton({ onClick(value) }, enabled = enabled) { Text(value.toString()) }
    }

    /**
     * ui9.DialogRenderer's default kind (no body in the first commit), written from its parameters (a guess): a switch
     * showing [checked] (no callback changes it), the three ints each as a row whose -/+ hand its callback the int
     * less or plus one (app.verses.ui.sizeRow), then [content].
     */
    @JvmStatic
    @Composable
    fun PlanOptionsSection(
        checked: Boolean, first: Int, onFirst: (Int) -> Unit, second: Int, onSecond: (Int) -> Unit, third: Int,
        onThird: (Int) -> Unit, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
    ) = Column {
        androidx.compose.material3.Switch(checked = checked, onCheckedChange = null)
        app.verses.ui.sizeRow(first, onFirst)
        app.verses.ui.sizeRow(second, onSecond)
        app.verses.ui.sizeRow(third, onThird)
        content()
    }
}

/** One plan: name, price, an optional line under it and badge; a tap selects it (the accent border marks it). */
@Composable
private fun PlanOption(
    name: String?, price: String?, note: String?, selected: Boolean, badge: String?, onClick: Function0<*>,
    modifier: Modifier
) {
    val border = if (selected) AppTheme.colors.accent else AppTheme.colors.textSecondary.copy(alpha = 0.3f)
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(if (selected) 2.dp else 1.dp, border, RoundedCornerShape(12.dp))
            .clickable { onClick.invoke() }
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (badge != null) {
            Text(
                badge, color = Color.White, fontSize = 11.sp,
                modifier = Modifier.background(AppTheme.colors.accent, RoundedCornerShape(8.dp)).padding(horizontal = 6.dp)
            )
        }
        Text(name.orEmpty(), color = AppTheme.colors.textPrimary, fontSize = 15.sp, fontFamily = AppFonts.titleWeight)
        Text(price.orEmpty(), color = AppTheme.colors.textPrimary, fontSize = 18.sp, fontFamily = AppFonts.titleWeight)
        if (note != null) {
            Text(note, color = AppTheme.colors.textSecondary, fontSize = 12.sp)
        }
    }
}

@Composable
private fun FeatureRow(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("\u2713", color = AppTheme.colors.accent, fontSize = 14.sp)
        Spacer(Modifier.size(8.dp))
        Text(text, color = AppTheme.colors.textPrimary, fontSize = 14.sp)
    }
}
