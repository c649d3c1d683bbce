// Kotlin names for shrunk compose-ui-graphics types (CONVENTIONS 2.3): l0.L_2 = Shape; l0.I_2 = the receiver of a
// graphicsLayer { } block (SwitchCallback kind 26 sets its translationY and alpha; its members are written in place).
package l0

typealias L_2 = androidx.compose.ui.graphics.Shape

typealias I_2 = androidx.compose.ui.graphics.GraphicsLayerScope
