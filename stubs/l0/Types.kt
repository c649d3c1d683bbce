// Kotlin name for the shrunk compose-ui-graphics type (CONVENTIONS 2.3): the receiver of a graphicsLayer { } block
// (SwitchCallback kind 26 sets its translationY and alpha; its members are written in place).
package l0

typealias I_2 = androidx.compose.ui.graphics.GraphicsLayerScope
