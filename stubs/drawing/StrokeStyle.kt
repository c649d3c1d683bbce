// Compose's stroke draw style (androidx.compose.ui.graphics.drawscope.Stroke) under the invented name
// ProgressRingDrawer imports.
package drawing

typealias StrokeStyle = androidx.compose.ui.graphics.drawscope.Stroke
