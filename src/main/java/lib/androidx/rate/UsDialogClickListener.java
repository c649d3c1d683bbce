package lib.androidx.rate;

import android.view.View;

/**
 * One click listener class serves six RateUsDialog buttons. Action 0 goes to onRateSubmitClick, 1
 * to 4 go to the matching star click handler, and any other value, including 5, goes to the star 5
 * handler.
 */
public final class UsDialogClickListener implements View.OnClickListener{
    public final int action;

    public final RateUsDialog dialog;

    public UsDialogClickListener(RateUsDialog dialog,int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Negative or larger values also land in default and act as a star 5 click.
        switch (this.action) {
            case 0:
                RateUsDialog.onRateSubmitClick(this.dialog, view);
                return;
            case 1:
                RateUsDialog.onRateStar1Click(this.dialog, view);
                return;
            case 2:
                RateUsDialog.onRateStar2Click(this.dialog, view);
                return;
            case 3:
                RateUsDialog.onRateStar3Click(this.dialog, view);
                return;
            case 4:
                RateUsDialog.onRateStar4Click(this.dialog, view);
                return;
            default:
                RateUsDialog.onRateStar5Click(this.dialog, view);
                return;
        }
    }
}
