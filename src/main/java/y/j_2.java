// The app's own outline y.j_2 (CONVENTIONS 2.5), as PaywallSheetContent kind 0 calls it where an inlined
// ConstraintLayout starts: open the layout's group and the first remembered slot's group, then read that slot
// (SettingsScreenContent writes the same three steps out).
package y;

import androidx.compose.runtime.Composer;

public final class j_2 {
    private j_2() {
    }

    public static Object c(int layoutKey, int slotKey, Composer composer) {
        composer.startReplaceableGroup(layoutKey);
        composer.startReplaceableGroup(slotKey);
        return composer.rememberedValue();
    }
}
