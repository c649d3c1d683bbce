// LazyLayout's item content under its shrunk name E.m_2 (CONVENTIONS 2.2): the provider's item at index, by key.
package E

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
fun m_2(index: Int, itemProvider: LazyLayoutItemProvider, key: Any?): @Composable () -> Unit = {
    itemProvider.Item(index, key!!)
}
