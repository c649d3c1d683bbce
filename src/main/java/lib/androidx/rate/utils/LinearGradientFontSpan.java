/*
 * Replacement span that draws its text with a left-to-right linear gradient from startColor to
 * endColor. The gradient spans exactly the measured width of the span's characters.
 */
package lib.androidx.rate.utils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class LinearGradientFontSpan extends ReplacementSpan {
    private int startColor;
    private int endColor;
    private int mSize;

    public LinearGradientFontSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (paint != null) {
            // Width of text from start to end; it falls back to 0 when the indices lie outside the
            // text. For example, five characters measuring 80 drawn at x=10 give a gradient from x
            // 10 to x 90, repeated beyond that range.
            float v =
                    (text != null && text.length() > start && text.length() >= end) ?
                            paint.measureText(text.toString().substring(start, end))
                            : 0;
            paint.setShader(
                    new LinearGradient(x, 0,
                            x + v,
                            0,
                            startColor, endColor, Shader.TileMode.REPEAT)
            );
            canvas.drawText(text, start, end, x, y, paint);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reports the span's width, truncated to an int by the cast. It also copies the paint's
        // own font metrics into fm so the line keeps the height of normal text.
        mSize = (int) paint.measureText(text, start, end);
        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        if (fm != null) {
            fm.top = metricsInt.top;
            fm.ascent = metricsInt.ascent;
            fm.descent = metricsInt.descent;

            fm.bottom = metricsInt.bottom;
        }
        return mSize;
    }
}
