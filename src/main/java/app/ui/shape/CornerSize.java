/*
 * Converts a corner size to pixels for a given shape size and density.
 */
package app.ui.shape;


import androidx.compose.ui.unit.Density;
public interface CornerSize {
    float toPx(long shapeSize, Density density);
}
