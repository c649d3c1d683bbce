// Kotlin names for the shrunk constraintlayout-compose types (CONVENTIONS 2.3); Java writes the real type in place.
package Z0

typealias o_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
// An anchorable side and the anchor it links to (constraintlayout-compose 1.1 interfaces; 1.0's task list behind
// them is gone, so ViewUtilsBase.addAnchorConstraint's task is written in place as linkTo). Horizontal is a guess:
// nothing calls that helper, and the vertical pair has the same shape.
typealias i_2 = androidx.constraintlayout.compose.HorizontalAnchorable
typealias j_2 = androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
// The ConstraintLayout's Measurer as PaywallSheetContent kind 0 holds it (s4.c_2.f makes it): the class is internal
// to Kotlin callers in constraintlayout-compose 1.1, so its public face, the DesignInfoProvider it implements.
typealias s_2 = androidx.constraintlayout.compose.DesignInfoProvider
