/*
 * Copies the verse text from the PrayerBean held in settingsState to the clipboard, shows the
 * given message as a short Toast, and logs a verse_copy event. Tag 0 logs item_id homepage and
 * first calls EventRecorder and UsageRecorder. Any other tag logs item_id praypage and skips the
 * analytics when the context is null. The state is read when the action is invoked, not when it is
 * built, so the latest verse is copied.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;
import androidx.work.A_2;
import app.analytics2.ComposeHelpers;
import app.bible.bean.PrayerBean;
import events.EventRecorder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import usage.UsageRecorder;

public final class VerseCopyAction implements Function0 {
    public final /* synthetic */ int tag;
    public final /* synthetic */ Context context;
    public final /* synthetic */ String message;
    public final /* synthetic */ MutableState settingsState;

    public /* synthetic */ VerseCopyAction(Context context, String message, MutableState mutableState, int tag) {
        this.tag = tag;
        this.context = context;
        this.message = message;
        this.settingsState = mutableState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                Context context = this.context;
                // Covers the recorders, the copy and the toast. If EventRecorder.record throws,
                // the copy and toast are skipped and only the trace is printed.
                try {
                    EventRecorder.record(context);
                    UsageRecorder.record(context);
                    // A separate try, so a failing event log still lets the copy and toast run.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_id", "homepage");
                        A_2.j0(context, "verse_copy", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reads the state's current value, so the copied text matches the verse on
                    // screen at tap time.
                    ComposeHelpers.copyToClipboard(context, ((PrayerBean) this.settingsState.getValue()).getVerseContent());
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, this.message, 0).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                Context context2 = this.context;
                try {
                    // Only the analytics call is guarded; the copy and toast below still run with
                    // the same context, inside the outer catch.
                    if (context2 != null) {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", "praypage");
                            // Same event name as tag 0; only the item_id value tells the two
                            // screens apart.
                            A_2.j0(context2, "verse_copy", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    ComposeHelpers.copyToClipboard(context2, ((PrayerBean) this.settingsState.getValue()).getVerseContent());
                    Toast.makeText(context2, this.message, 0).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
