package app.settings

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * One line-spacing tab of the settings row, laid out in its ConstraintLayout: the option's label
 * centred in a 55 dp rounded tile, outlined while it is the selected one; a tap reports index.
 */
class LayoutOptionContent(
    private val option: LayoutOption,
    private val onClick: (Int) -> Unit,
    private val index: Int,
    private val selectedIndex: Int,
) : (ConstraintLayoutScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ConstraintLayoutScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val label = scope.createRef()
            // Tiles after the first keep the same 15 dp gap as the colour swatches.
            var tile = Modifier
                .padding(start = if (index == 0) 0.dp else 15.dp)
                .size(55.dp)
                .clip(RoundedCornerShape(12.dp))
            if (index == selectedIndex) {
                tile = tile.border(2.dp, colorResource(2131099687), RoundedCornerShape(12.dp))
            }
            Text(
                option.label,
                with(scope) {
                    tile.clickable { onClick(index) }.constrainAs(label) { centerTo(parent) }
                },
                color = Color.Unspecified,
                fontSize = 16.sp,
            )
        }
        bible.show(composer, content)
    }
}
