// The shrunk name C.l_2 = MutableInteractionSource (CONVENTIONS 2.3): the type, and its
// constructor function as the decompiled Kotlin calls it.
package C

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias l_2 = MutableInteractionSource

fun l_2(): MutableInteractionSource = MutableInteractionSource()
