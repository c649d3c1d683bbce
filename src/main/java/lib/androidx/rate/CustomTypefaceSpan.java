package lib.androidx.rate;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Applies a given Typeface to its range and fakes any requested bold or italic that the typeface
 * does not supply.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    private int style;

    /**
     * An <code>TypefaceSpan</code> changes the typeface family of the text to which the span is
     * attached.
     *
     * @param family the font family for this typeface.  Examples include
     * "monospace", "sans serif", and "serif".
     */
    public CustomTypefaceSpan(String family, Typeface newType, int style) {
        // The family string goes only to the superclass; drawing and measuring use newType
        // instead.
        super(family);
        this.newType = newType;
        this.style = style;
    }

    /**
     * The same logic runs for drawing and for measuring, so the measured width matches what is
     * drawn.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType, style);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType, style);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf, int inputStyle) {
        int style = inputStyle;
        // A style of -1 means inherit the paint's current style, or NORMAL when the paint has no
        // typeface.
        if(style == -1){
            if(paint.getTypeface() == null) {
                style = Typeface.NORMAL;
            }
            else{
                style = paint.getTypeface().getStyle();
            }
        }
        if (tf != null) {
            // Clears the bits the typeface already provides so they are not faked on top. Example:
            // BOLD|ITALIC with a bold typeface leaves only ITALIC.
            style &= ~tf.getStyle();
        }
        // These flags are only ever switched on here, so a paint that already had them keeps them.
        if ((style & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((style & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        // Runs even when tf is null.
        paint.setTypeface(tf);
    }
}
