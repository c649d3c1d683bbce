// graphics.LayerScope: the name app/content's graphics-layer blocks give Compose's GraphicsLayerScope
// (their setters are app/content/GraphicsLayerNames.kt).
package graphics

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
