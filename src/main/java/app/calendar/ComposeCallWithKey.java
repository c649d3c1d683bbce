/*
 * Replays one of two toggle composables with a stored target, a boolean and two flag words when
 * invoked with a Composer and an Integer. A classId of 0 draws a toggle row for a Modifier; any
 * other value draws a toggle section for a DownloadViewModel.
 */
package app.calendar;

import app.downloads.DownloadViewModel;
import app.guide.BibleScreens;
import app.ui6.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeCallWithKey implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final Object $modifier;
    public final boolean $value;
    public final int $$changed;
    public final int $$default;

    /**
     * i is the flag word, i2 the default mask, obj the target, i3 the branch and z the toggle
     * value.
     */
    public ComposeCallWithKey(int i, int i2, Object obj, int i3, boolean z) {
        this.classId = i3;
        this.$modifier = obj;
        this.$value = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only $$changed is OR-ed with 1 before T.q_2.W. $$default goes to the callee
                // unchanged as its last argument.
                int changed = T.q_2.W(this.$$changed | 1);
                AppHelpers.drawToggleRow((Modifier) this.$modifier, this.$value, composer, changed, this.$$default);
                return ib.x_2.a;
            default:
                ((Integer) obj2).intValue();
                BibleScreens.ToggleSection((DownloadViewModel) this.$modifier, this.$value, (Composer) obj, T.q_2.W(this.$$changed | 1), this.$$default);
                return ib.x_2.a;
        }
    }
}
