// Facade for the invented name mediautil.MediaUtil = Media3's Util (the field app/media/metadata reads).
package mediautil;

import androidx.media3.common.util.Util;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static final int sdkInt = Util.SDK_INT;
}
