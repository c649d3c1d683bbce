package app.ui9

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Bodies of the lazy items that ComposableHolderC holds: VerseQuery's tab row puts holderB before
 * its tabs and holderC after them, so each is a 16dp gap at the row's edge.
 */
class ComposableBodies(private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Every kind is the same edge gap.
        val content: @Composable () -> Unit = { Spacer(Modifier.width(16.dp)) }
        bible.show(composer, content)
    }

    companion object {
        @JvmField
        val SEVENTH_CONTENT = ComposableBodies(7)

        @JvmField
        val EIGHTH_CONTENT = ComposableBodies(8)

        @JvmField
        val NINTH_CONTENT = ComposableBodies(9)

        // The kinds ComposableHolderB builds (it keeps the second and fourth).
        @JvmField val FIRST_CONTENT = ComposableBodies(1)
        @JvmField val SECOND_CONTENT = ComposableBodies(2)
        @JvmField val THIRD_CONTENT = ComposableBodies(3)
        @JvmField val FOURTH_CONTENT = ComposableBodies(4)
        @JvmField val FIFTH_CONTENT = ComposableBodies(5)
        @JvmField val SIXTH_CONTENT = ComposableBodies(6)
    }
}
