package s4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's own outlined pieces of compiled Compose code, under the name the shrinker gave them:
 * the steps an inlined Layout, Box, Row or Column repeats, and the remembered ConstraintLayout
 * helpers. Each is the exact sequence of Composer calls its callers had inlined.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Stores the layout node's composite key hash and applies it to the node, after the caller
     * found that it changed.
     */
    public static void t(int rememberedKey, Composer composer, int appliedKey, Function2 setCompositeKeyHash) {
        composer.updateRememberedValue(Integer.valueOf(rememberedKey));
        composer.apply(Integer.valueOf(appliedKey), setCompositeKeyHash);
    }

    /**
     * Runs the modifier materializer of an inlined Layout on the node just made, then opens the
     * replaceable group of its content.
     */
    public static void u(int changed, Function3 materializer, Object updater, Composer composer, int contentKey) {
        materializer.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(contentKey);
    }

    /**
     * Closes the groups an inlined Layout opened, innermost first: false closes a replaceable
     * group, true the node.
     */
    public static void w(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    /**
     * Closes the current replaceable group, opens the next one under key and tells whether
     * value changed since the last composition.
     */
    public static boolean x(Composer composer, boolean node, int key, Object value) {
        end(composer, node);
        composer.startReplaceableGroup(key);
        return composer.changed(value);
    }

    /**
     * Closes the current group (the remembered click action's), makes the clickable modifier of onClick and opens
     * the next group under key (an inlined Box's, PaywallSheetContent's call to action).
     */
    public static androidx.compose.ui.Modifier h(Composer composer, boolean node, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onClick, int key) {
        end(composer, node);
        androidx.compose.ui.Modifier clickable = androidx.compose.foundation.a_2.f(modifier, true, onClick, 7);
        composer.startReplaceableGroup(key);
        return clickable;
    }

    /**
     * Clips the modifier to a RoundedCornerShape of the given percent and opens the next replaceable group under key
     * (showUsageCard's progress track before its remembered size callback; which shape is a guess: the track is 6 dp
     * high and K.e_2.a(percent) is the shape holder's int form).
     */
    public static androidx.compose.ui.Modifier g(int percent, androidx.compose.ui.Modifier modifier, Composer composer, int key) {
        androidx.compose.ui.Modifier clipped = Oa.d_2.X(modifier, K.e_2.a(percent));
        composer.startReplaceableGroup(key);
        return clipped;
    }

    /** Makes and remembers the Measurer of a ConstraintLayout, for the current density. */
    public static Measurer f(Composer composer) {
        Measurer measurer = new Measurer((Density) composer.consume(CompositionLocalsKt.getLocalDensity()));
        composer.updateRememberedValue(measurer);
        return measurer;
    }

    /** Makes and remembers the ConstraintLayoutScope of a ConstraintLayout. */
    public static ConstraintLayoutScope e(Composer composer) {
        ConstraintLayoutScope scope = new ConstraintLayoutScope();
        composer.updateRememberedValue(scope);
        return scope;
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
