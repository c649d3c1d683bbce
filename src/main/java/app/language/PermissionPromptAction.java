/*
 * Click action with two behaviours picked by which constructor was used. Mode 0 logs a
 * prayer_permission_clickbt event, updates flags on the MainViewModel, navigates back and opens a
 * permission screen; mode 1 opens a verse reference from source.
 */
package app.language;

import android.content.Context;
import android.os.Bundle;

import app.ads.AdDebugUtils;
import app.startup.MainViewModel;
import app.ui7.ComposeUtils;
import app.util2.TypefaceCompatBase;
import app.guide.BibleScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionPromptAction implements Function0 {
    // Selects which of the two actions invoke() runs.
    public final int mode;
    public final Context context;
    public final String source;

    public final MainViewModel tracker;

    /**
     * The two constructors differ only in argument order: Context, String, MainViewModel selects
     * mode 1, so swapping arguments at a call site changes the behaviour.
     */
    public PermissionPromptAction(Context context, String source, MainViewModel tracker) {
        this.mode = 1;
        this.context = context;
        this.source = source;
        this.tracker = tracker;
    }

    /**
     * Context, MainViewModel, String order selects mode 0.
     */
    public PermissionPromptAction(Context context, MainViewModel tracker, String source) {
        this.mode = 0;
        this.context = context;
        this.tracker = tracker;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainViewModel tracker = this.tracker;
        String source = this.source;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                // A null context skips only the analytics event; the rest of mode 0 still runs and
                // passes that null context to openPermissionScreen.
                if (context != null) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_id", "");
                        androidx.work.A_2.j0(context, "prayer_permission_clickbt", bundle);
                    } catch (Exception e8) {
                        e8.printStackTrace();
                    }
                }
                if (AdDebugUtils.isFeatureEnabled()) {
                    tracker.setNotify(true);
                }
                tracker.setFlag(true);
                ComposeUtils.navigateBack();
                // source must be non-null here. FROM_OPEN_NOTIFICATION_PERMISSION maps to the
                // notification label, and any other value maps to the float-window label.
                String strA = source.equals("FROM_OPEN_NOTIFICATION_PERMISSION") ? "from_open_notification_permission" : "from_open_float_window_permission";
                TypefaceCompatBase.openPermissionScreen(context, strA);
                return unit;
            default:
                BibleScreens.openVerseReference(context, source, tracker);
                return unit;
        }
    }
}
