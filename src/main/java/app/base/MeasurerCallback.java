package app.base;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics block of a hand-built ConstraintLayout (PaywallSheetContent kind 0 builds it with kind 9;
 * SettingsScreenContent's SemanticsBlockLambda does the same with kind 13): it hands the layout's measurer to design
 * tools (designInfoProvider), whatever the kind. Java: the setter is internal to Kotlin callers.
 */
public final class MeasurerCallback implements Function1<SemanticsPropertyReceiver, Unit> {
    private final DesignInfoProvider measurer;
    private final int kind;

    public MeasurerCallback(DesignInfoProvider measurer, int kind) {
        this.measurer = measurer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
        return Unit.INSTANCE;
    }
}
