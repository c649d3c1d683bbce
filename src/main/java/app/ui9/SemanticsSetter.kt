@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_PROPERTY_TYPE")
package app.ui9

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsSetter(
    val label: Measurer,
    val kind: Int
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * The form guide/ComposeScreensKt.showListItem builds, with the measurer as the Kotlin callers hold it (Z0.s_2,
     * the DesignInfoProvider face of the Measurer s4.c_2.f makes).
     */
    constructor(label: androidx.constraintlayout.compose.DesignInfoProvider, kind: Int) : this(label as Measurer, kind)

    /**
     * Every kind, including unlisted ones, sets designInfoProvider to label, so kind never changes
     * the result.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> receiver.designInfoProvider = label
            1 -> receiver.designInfoProvider = label
            2 -> receiver.designInfoProvider = label
            else -> receiver.designInfoProvider = label
        }
    }
}
