/*
 * Takes a packed size and unpacks one dimension as an int pixel count. It passes that count
 * through density.b0 and launches an EmitHeightDp (mode 0) or EmitWidthDp (other modes) coroutine
 * on the view model's scope with the result.
 */
package app.language;

import app.util.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class DensityAction implements Function1 {
    public final int mode;
    public final DpStateViewModel viewModel;
    public final Density density;

    public DensityAction(DpStateViewModel viewModel, Density density, int i7) {
        this.mode = i7;
        this.viewModel = viewModel;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        T0.k size = (T0.k) obj;
        switch (this.mode) {
            case 0:
                // Low 32 bits of the packed size.
                int px = (int) (size.a & 4294967295L);
                float hDp1 = this.density.b0(px);
                DpStateViewModel viewmodel = this.viewModel;
                CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(viewmodel), new EmitHeightDp(viewmodel, hDp1, null));
                break;
            default:
                // Uses the high 32 bits. For example, a packed value of 0x0000006400000032 gives
                // 100 here and 50 in mode 0.
                int px2 = (int) (size.a >> 32);
                float wDp1 = this.density.b0(px2);
                DpStateViewModel viewmodel2 = this.viewModel;
                CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(viewmodel2), new EmitWidthDp(viewmodel2, wDp1, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
