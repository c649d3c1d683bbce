// The shrunk name W3.f_2: app code R8 merged into this class (CONVENTIONS 2.5), here the share
// page's helpers, kept under the name their callers use.
package W3;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import app.plan.PrayerImageSaver;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    /**
     * A share target was picked (ActionHandler kinds 5 and the default): the share image that
     * imageState holds is saved as a PNG (PrayerImageSaver), and onSaved receives the saved file
     * with sharePackage, whose "save" keeps it and any other value shares it to that app
     * (ShareDialogCoroutine). Nothing is saved while imageState holds no image yet.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q(String sharePackage, Context context, MutableState imageState, Function1 onSaved) {
        Bitmap bitmap = (Bitmap) imageState.getValue();
        if (bitmap != null) {
            new PrayerImageSaver(bitmap, onSaved, sharePackage).save();
        }
    }

    /** Placeholder: the permission guide of route openNotification/{type}; it shows the type. */
    public static void h(String type, androidx.compose.runtime.Composer composer, int changed) {
        app.flow.RoutePlaceholder.routePlaceholder(composer, "openNotification", type);
    }
}
