// Kotlin name for graphics.LayerScope (app/content/ScaleGraphicsLayer.kt, written over an invented package) =
// compose-ui's GraphicsLayerScope; its setScaleX/setScaleY are in app/content/PaywallNames.kt.
package graphics

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
