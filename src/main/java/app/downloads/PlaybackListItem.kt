package app.downloads

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The five shared list-item lambdas that ParseStateHolder, ParseStateHolderB ... E wrap in their keys (written:
 * the first commit has the holders, not this class). Only their names say what they draw, a spacer; no size is
 * in the first commit, so each is a Spacer of no size of its own. Nothing in the first commit draws the holders.
 */
object PlaybackListItem {
    @JvmField
    val SpacerFirst: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier) }

    @JvmField
    val SpacerSecond: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier) }

    @JvmField
    val SpacerThird: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier) }

    @JvmField
    val SpacerFourth: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier) }

    @JvmField
    val SpacerFifth: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier) }
}
