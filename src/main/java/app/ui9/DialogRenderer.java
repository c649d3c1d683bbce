/*
 * Replays one of two composable calls with arguments captured at construction:
 * VerseComposablesKt.choiceDialog or AppScreens.PlanOptionsSection. The constructor used sets kind
 * and also decides how the untyped fields label, size, title and action must be cast, so the
 * constructors and the switch in invoke must change together. invoke reads the Composer from its
 * first argument and ignores the second.
 */
package app.ui9;

import app.flow.AppScreens;
import app.ui.DailyViewModel;
import app.verses.ui.VerseComposablesKt;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogRenderer implements Function2 {
    public final Object label;
    public final Object size;
    public final Object title;
    public final Function action;
    public final int flags;
    public final int depth;
    public final boolean enabled;
    /**
     * Selects the branch in invoke: 0 or 1 leads to choiceDialog, and any other value leads to
     * PlanOptionsSection.
     */
    public final int kind;
    public final int extraBits;

    /**
     * The last argument becomes kind and must be 0 or 1. Any other value reaches the default
     * branch, whose casts expect the Function1 and Function3 values that the second constructor
     * stores.
     */
    public DialogRenderer(DailyViewModel viewModel, int screen, List labels, boolean texts, String flag, Function0 titles, int icons, int onSelect, int imageUri) {

        this.kind = imageUri;
        this.label = viewModel;
        this.depth = screen;
        this.size = labels;
        this.enabled = texts;
        this.title = flag;
        this.action = titles;
        this.flags = icons;
        this.extraBits = onSelect;
    }

    /**
     * Fixes kind at 2, so invoke always takes the default branch. label, size and title hold
     * Function1 values and action holds the Function3.
     */
    public DialogRenderer(boolean p_selectedVerse, int p_depth, Function1 p_images, int p_image, Function1 p_topEnd, int p_bottomStart, Function1 p_action, Function3 extra, int p_extra) {

        this.kind = 2;
        this.enabled = p_selectedVerse;
        this.depth = p_depth;
        this.label = p_images;
        this.flags = p_image;
        this.size = p_topEnd;
        this.extraBits = p_bottomStart;
        this.title = p_action;
        this.action = extra;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer content;
        switch (this.kind) {
            case 0: {
                content = (Composer) o1;
                int index = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VerseComposablesKt.choiceDialog((DailyViewModel) this.label, this.depth, (List) this.size, this.enabled, (String) this.title, (Function0) this.action, content, index, this.extraBits);
                return Unit.INSTANCE;
            }
            case 1: {
                content = (Composer) o1;
                int error = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VerseComposablesKt.choiceDialog((DailyViewModel) this.label, this.depth, (List) this.size, this.enabled, (String) this.title, (Function0) this.action, content, error, this.extraBits);
                return Unit.INSTANCE;
            }
            default: {
                content = (Composer) o1;
                // No captured changed mask is used here: only bit 0 goes through
                // updateChangedFlags, and depth, flags and extraBits are passed as ordinary
                // arguments.
                AppScreens.PlanOptionsSection(this.enabled, this.depth, (Function1) this.label, this.flags, (Function1) this.size, this.extraBits, (Function1) this.title, (Function3) this.action, content, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
