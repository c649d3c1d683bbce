/*
 * Click listener for a PrayView popup. Kind 0 closes the float window, while any other kind logs
 * an out_popup_prayer_click event carrying the current item id and then opens the float window
 * with source from_prayer.
 */
package app.quiz3;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.work.A_2;
import app.analytics.AppGlobals;

public final class PopupClickListener implements View.OnClickListener {
    public final int kind;
    public final PrayView owner;

    public PopupClickListener(PrayView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.dispatcher.removeFloatWindow();
                return;
            default:
                FloatView floatView = this.owner;
                Context context = AppGlobals.getContext();
                String itemId = FloatView.currentItemId();
                // Logging errors are caught and printed, so the float window still opens even when
                // the event cannot be sent.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", itemId);
                    A_2.j0(context, "out_popup_prayer_click", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // All three index arguments are -1 here, whereas the quiz listeners pass real
                // answer and question indexes.
                floatView.dispatcher.launchFloatWindow(-1, -1, -1, "from_prayer");
                return;
        }
    }
}
