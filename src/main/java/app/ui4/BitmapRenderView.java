/*
 * A View that paints the Bitmap held in its public bitmap field, unscaled at the top-left corner,
 * on each draw. getImageReader and getAttachedRenderer return null here and are non-final, so
 * subclasses can override them.
 */
package app.ui4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ImageReader;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public abstract class BitmapRenderView extends View {

    public Bitmap bitmap;

    public BitmapRenderView(Context context) {
        super(context);
    }

    public ImageReader getImageReader() {
        return null;
    }

    @NonNull
    public Surface getSurface() {
        throw null;
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        throw null;
    }

    @Nullable
    public FlutterRenderer getAttachedRenderer() {
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reading the field once keeps the null check and the draw on the same reference; with no
        // bitmap only the base view draws.
        Bitmap current = bitmap;
        if (current != null) {
            canvas.drawBitmap(current, 0.0F, 0.0F, null);
        }
    }
}
