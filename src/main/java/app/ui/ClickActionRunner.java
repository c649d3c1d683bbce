/*
 * A click handler that acts on the prayer currently held in a Compose state and picks its
 * behaviour by the kind given at construction. Kind 0 runs two context calls, records an event
 * with a bundle, loads the prayer into the main view model and navigates to the "bible" route.
 * Every other kind hands the context, view model and prayer to AppScreensKt.onPrayerClick. It
 * always returns Unit.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.compose.runtime.MutableState;
import app.bible.bean.PrayerBean;
import app.startup.MainViewModel;
import app.ui6.AppScreensKt;
import app.ui7.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionRunner implements Function0 {

    public final int kind;
    public final Context context;
    public final MainViewModel repository;
    public final MutableState state;

    public ClickActionRunner(Context context, MainViewModel mainViewModel,
                             MutableState mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.repository = mainViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MainViewModel mainViewModel = this.repository;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                d9.a_2.c(context);
                f9.a_2.c(context);
                // The event call sits in its own try/catch, so a failure there is printed, the
                // prayer is still loaded and the route is still opened.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "homepage");
                    androidx.work.A_2.j0(context, "verseposition_click", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The state is read at click time, not at construction, so the newest prayer is
                // used; a value of another type throws ClassCastException here.
                mainViewModel.loadPrayer((PrayerBean)
                        mutableState.getValue());
                ComposeUtils.navigateToRoute(62, "bible", null);
                return unit;
            case 1:
                AppScreensKt.onPrayerClick(context, mainViewModel,
                        (PrayerBean) mutableState.getValue());
                return unit;
            // Any kind other than 0 and 1 takes this path, which does the same as kind 1.
            default:
                AppScreensKt.onPrayerClick(context, mainViewModel,
                        (PrayerBean) mutableState.getValue());
                return unit;
        }
    }
}
