// Shrunk constraintlayout-compose names app/ui/SemanticsBlockLambda gives the layout's semantics block:
// Z0.s_2 is the layout's Measurer (seen through the DesignInfoProvider it implements: stubs/Z0/Types.kt), and
// Z0.u_2.a sets it as the node's designInfoProvider, as ConstraintLayout's own semantics block does
// (app/ui9/SemanticsSetter).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package Z0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

object u_2 {
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, measurer: DesignInfoProvider) {
        receiver.designInfoProvider = measurer
    }
}
