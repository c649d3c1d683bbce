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

    /**
     * The permission flow's entry (OpenPermissionActivity) with its "from" extra, as the home prompts'
     * buttons open it (PermissionClickAction 4: float window, 5: notifications).
     */
    public static void X(Context context, String from) {
        app.util2.TypefaceCompatBase.openPermissionScreen(context, from);
    }

    /**
     * Route openNotification/{type} (type FROM_OPEN_NOTIFICATION_PERMISSION or
     * FROM_OPEN_FLOAT_WINDOW_PERMISSION): the permission panel, whose open button logs
     * prayer_permission_clickbt, goes back and starts OpenPermissionActivity with the type's "from"
     * (PermissionPromptAction mode 0), and whose close button sets the flag and goes back (ViewModelActionLambda's case 1).
     */
    public static void h(String type, androidx.compose.runtime.Composer composer, int changed) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        app.startup.MainViewModel viewModel = app.analytics2.ComposeHelpers.getViewModel(app.startup.MainViewModel.class);
        // Close is ViewModelActionLambda's case 1, written here: that class stays out of the build
        // (its other cases need UpdateCoroutine and UpdateWithMessageCoroutine, which are missing).
        kotlin.jvm.functions.Function0<kotlin.Unit> close = () -> {
            if (app.ads.AdDebugUtils.isFeatureEnabled()) {
                viewModel.setNotify(true);
            }
            viewModel.setFlag(true);
            app.ui7.ComposeUtils.navigateBack();
            return kotlin.Unit.INSTANCE;
        };
        PermissionPanel(new app.language.PermissionPromptAction(context, viewModel, type), close, composer, 0);
    }

    /** The panel's body (IntPairCaller's default kind restarts it). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void PermissionPanel(kotlin.jvm.functions.Function0 open, kotlin.jvm.functions.Function0 close, androidx.compose.runtime.Composer composer, int changed) {
        PermissionPanelContentKt.PermissionPanelContent(open, close, composer, 0);
    }

    /** The share image's preview (ShareImagePreview.kt) as its restart lambda app.quiz.StateWriterFunction calls it. */
    public static void f(MutableState imageState, androidx.compose.runtime.Composer composer, int changed) {
        ShareImagePreviewKt.ShareImagePreview(imageState, composer, changed);
    }

    /** plan.ComposeDispatchLambda kind 2 (no body in the first commit): app.plan.floatGap (a guess from its one float). */
    public static void a(float height, androidx.compose.runtime.Composer composer, int changed) {
        app.plan.ValuePieces.floatGap(height, composer, changed);
    }
}
