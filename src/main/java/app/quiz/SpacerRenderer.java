package app.quiz;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The two shared spacer contents ComposeKeyHolderF wraps, wide before narrow (written: the first commit has the
 * holder, not this class). Only the names say what they draw, a spacer of a wide and of a narrow width; the widths
 * are not in the first commit, so each is a Spacer of no size of its own. Nothing in the first commit draws the
 * holder.
 */
public final class SpacerRenderer implements Function3<Object, Composer, Integer, Unit> {
    public static final SpacerRenderer wideSpacer = new SpacerRenderer(0);
    public static final SpacerRenderer narrowSpacer = new SpacerRenderer(1);

    public final int kind;

    private SpacerRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        SpacerKt.Spacer(Modifier.Companion, composer, 0);
        return Unit.INSTANCE;
    }
}
