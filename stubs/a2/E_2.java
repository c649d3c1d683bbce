// Facade under the shrunk name a2.E_2 for media3's MimeTypes: i = normalizeMimeType.
package a2;

import androidx.media3.common.MimeTypes;

public final class E_2 {
    private E_2() {
    }

    public static String i(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
