package app.ui.shape;

/**
 * Converts a corner size to pixels for a given shape size and density.
 */
public interface CornerSize {
    float toPx(long shapeSize, T0.b_2 density);
}
