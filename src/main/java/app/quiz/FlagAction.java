/*
 * Binds one boolean to a composable call chosen by mode and runs it as a Function2 over a Composer
 * and an Integer. Mode 0 calls SwitchableContent, modes 1 and 2 both call drawStatusPanel, and any
 * other mode goes to b_2.v. Each call passes q_2.W(1), the composer and the flag.
 */
package app.quiz;

import android.support.v4.media.session.b_2;
import app.serial.AbstractEncoder;
import app.ui5.AdsHelper;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagAction implements Function2 {
    public final int mode;
    public final boolean flag;

    public FlagAction(boolean z, int i, int mode) {
        this.mode = mode;
        flag = z;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        // The Integer is only null-checked through getClass, and its value never reaches the
        // calls.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (mode) {
            case 0:
                AbstractEncoder.SwitchableContent(q_2.W(1), composer, flag);
                return Unit.INSTANCE;
            case 1:
                AdsHelper.drawStatusPanel(q_2.W(1), composer, flag);
                return Unit.INSTANCE;
            case 2:
                AdsHelper.drawStatusPanel(q_2.W(1), composer, flag);
                return Unit.INSTANCE;
            default:
                b_2.v(q_2.W(1), composer, flag);
                return Unit.INSTANCE;
        }
    }
}
