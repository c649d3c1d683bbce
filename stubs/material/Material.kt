// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// material calls: Text with a given alignment (the R.m1_2 facade, its $default mask) and a bottom
// navigation item (material's RowScope.BottomNavigationItem).
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import textstyle.TextAlignment

object Labels {
    @JvmStatic
    fun label(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = R.m1_2.a(
        text, modifier, color, fontSize, null, null, fontFamily, letterSpacing, null, textAlign?.align,
        lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1, defaults
    )
}

object NavigationItems {
    /**
     * RowScope.BottomNavigationItem(selected, onClick, icon, modifier). The item's icon block draws the tab's icon and
     * label itself. The values after the modifier (false, false, null, 0L, 0L) are what compiled code passes for
     * defaulted arguments (enabled, alwaysShowLabel, interactionSource and the two content colours); R8 dropped
     * the $default mask, so they take their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun item(
        scope: RowScope, selected: Boolean, onClick: Function0<*>, icon: Any, modifier: Modifier, enabled: Boolean,
        alwaysShowLabel: Boolean, interactionSource: Any?, selectedColor: Long, unselectedColor: Long,
        composer: Composer, changed: Int
    ) {
        val content: @Composable () -> Unit = {
            with(scope) {
                BottomNavigationItem(
                    selected = selected,
                    onClick = { onClick.invoke() },
                    icon = { (icon as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) },
                    modifier = modifier
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
