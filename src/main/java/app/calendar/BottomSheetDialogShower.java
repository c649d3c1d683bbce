/*
 * Builds and shows a cancellable bottom-sheet dialog with delete-future, delete-past, delete-all
 * and cancel choices. invoke first resolves the dark-theme flag and creates the dialog with a
 * truncated height. It then finds the sheet view to attach a behavior callback, fills the title
 * and sizes the container. Last, it wires four buttons to one listener type, told apart by codes 0
 * to 3, and shows the dialog.
 */
package app.calendar;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.theme.ThemeCache;
import app.common.Prefs;
import app.dialog.DialogClickListener;
import app.dialog.ResetDataDialog;
import app.threading.MainHandler;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import holy.bible.kjv.verse.audio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetDialogShower implements Function0 {
    public final Activity activity;
    public final float heightRatio;

    public BottomSheetDialogShower(Activity activity, float heightRatio) {
        this.activity = activity;
        this.heightRatio = heightRatio;
    }

    @Override
    public final Object invoke() {
        // Makes sure the shared main-thread handler is initialised.
        Handler mainHandler = MainHandler.handler;
        // The float is truncated toward zero, so 480.9 becomes 480.
        int height = (int) this.heightRatio;
        int darkThemeMode = ThemeCache.darkTheme;
        Activity activity = this.activity;
        // -1 means the dark theme preference has not been read yet.
        if (darkThemeMode == -1) {
            ThemeCache.darkTheme = Prefs.getInt(activity, 0, "dark_theme");
        }
        // Only a stored value of 1 selects dark mode; 0 or any other value gives the light
        // variant. Because the value read is kept in ThemeCache, later dialogs skip the preference
        // lookup.
        boolean darkMode = ThemeCache.darkTheme == 1;
        ResetDataDialog dialog = new ResetDataDialog(activity, height, darkMode);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_bottom_sheet);
        androidx.appcompat.app.AppCompatDelegate delegate = dialog.getDelegate();
        // The delegate's post-create step runs before the design_bottom_sheet lookup. If that view
        // is absent, all behavior setup is skipped.
        delegate.onPostCreate(null);
        View sheet = delegate.findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            com.google.android.material.bottomsheet.j_2 callback = new com.google.android.material.bottomsheet.j_2(dialog, 1);
            behavior.getClass();
            Log.w("BottomSheetBehavior", "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
            behavior.setBottomSheetCallback(callback);
            behavior.addBottomSheetCallback(callback);
        }
        TextView sheetTitle = (TextView) dialog.findViewById(R.id.sheet_title);
        if (sheetTitle != null) {
            // The title is the warning_title format string filled with the localized delete word.
            sheetTitle.setText(sheetTitle.getContext().getString(R.string.warning_title, sheetTitle.getContext().getString(R.string.delete)));
        }
        View sheetContainer = dialog.findViewById(R.id.sheet_container);
        android.view.ViewGroup.LayoutParams layoutParams = sheetContainer != null ? sheetContainer.getLayoutParams() : null;
        if (layoutParams != null) {
            // The container height comes from the dialog's theme field. Without layout params the
            // container keeps its layout-file size.
            layoutParams.height = dialog.theme;
        }
        View deleteFutureBtn = dialog.findViewById(R.id.btn_delete_future);
        if (deleteFutureBtn != null) {
            // Each button gets its own DialogClickListener on the same dialog, and the second
            // argument (0 future, 1 past, 2 all, 3 cancel) selects what the click does. A button
            // missing from the layout is skipped without error.
            deleteFutureBtn.setOnClickListener(new DialogClickListener(dialog, 0));
        }
        View deletePastBtn = dialog.findViewById(R.id.btn_delete_past);
        if (deletePastBtn != null) {
            deletePastBtn.setOnClickListener(new DialogClickListener(dialog, 1));
        }
        View deleteAllBtn = dialog.findViewById(R.id.btn_delete_all);
        if (deleteAllBtn != null) {
            deleteAllBtn.setOnClickListener(new DialogClickListener(dialog, 2));
        }
        View cancelBtn = dialog.findViewById(R.id.btn_cancel);
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(new DialogClickListener(dialog, 3));
        }
        dialog.show();
        return Unit.INSTANCE;
    }
}
