/*
 * Holds ready-made Spacer contents, each a composable lambda. Most set a height across the full
 * width, ITEM_10 sets only a height, and ITEM_8, ITEM_9, ITEM_14 and ITEM_15 set only a width.
 * Because they are vals in an object, each lambda is created once and shared by every caller.
 */
package app.ui8

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 空白项工厂：列表 item 中使用的各种尺寸的 Spacer
object SpacerItems {
    /**
     * ITEM_0 and ITEM_1 are the 200 dp and 20 dp gaps that LazyListContent adds after its verse
     * footer.
     */
    val ITEM_0: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(200.dp).fillMaxWidth()) }
    val ITEM_1: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(20.dp).fillMaxWidth()) }
    /**
     * Several entries have the same size (ITEM_2 and ITEM_3, ITEM_8 and ITEM_9, ITEM_7 and ITEM_11
     * to ITEM_13), yet each is a separate lambda instance.
     */
    val ITEM_2: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(34.dp).fillMaxWidth()) }
    val ITEM_3: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(34.dp).fillMaxWidth()) }
    /**
     * ITEM_4 and ITEM_5 take F.m_2 as receiver instead of LazyItemScope, so they can be used only
     * where that receiver is in scope.
     */
    val ITEM_4: @Composable F.m_2.() -> Unit = { Spacer(Modifier.height(40.dp).fillMaxWidth()) }
    val ITEM_5: @Composable F.m_2.() -> Unit = { Spacer(Modifier.height(40.dp).fillMaxWidth()) }
    /**
     * The modifier order is reversed from the lines above, but a Spacer gets the same full-width
     * gap of the set height either way.
     */
    val ITEM_6: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.fillMaxWidth().height(12.dp)) }
    val ITEM_7: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.fillMaxWidth().height(24.dp)) }
    val ITEM_8: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.width(18.dp)) }
    val ITEM_9: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.width(18.dp)) }
    val ITEM_10: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(30.dp)) }
    val ITEM_11: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.fillMaxWidth().height(24.dp)) }
    val ITEM_12: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.fillMaxWidth().height(24.dp)) }
    val ITEM_13: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.fillMaxWidth().height(24.dp)) }
    val ITEM_14: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.width(9.dp)) }
    val ITEM_15: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.width(28.dp)) }
}
