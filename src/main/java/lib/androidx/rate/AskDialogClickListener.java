/*
 * Routes clicks from the ask dialog's views to RateAskDialog. Action 0 calls onGoodClick, and any
 * other value calls onImproveClick. Each call gets the dialog and the clicked view.
 */
package lib.androidx.rate;

import android.view.View;

public final class AskDialogClickListener implements View.OnClickListener {
    public final int action;
    public final RateAskDialog dialog;

    public AskDialogClickListener(RateAskDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RateAskDialog.onGoodClick(this.dialog, view);
                return;
            default:
                RateAskDialog.onImproveClick(this.dialog, view);
                return;
        }
    }
}
