/*
 * Image span that draws its drawable centred vertically on the glyph area of the text line, not
 * sitting on the baseline.
 */
package lib.androidx.rate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, int drawableId) {
        super(context, drawableId);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Midpoint of ascent and descent in canvas y, minus half the bounds' bottom (the drawable
        // height when bounds start at 0). For example, y=100, ascent=-30, descent=10 gives 90, so
        // a drawable with bottom 40 is drawn from 70.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;          // 计算y方向的位移
        // save and restore keep this translation from shifting whatever is drawn next on the
        // shared canvas.
        canvas.save();
        canvas.translate(x, transY);  //绘制图片位移一段距离
        b.draw(canvas);
        canvas.restore();
    }
}
