// Facade for the holder app.util.ActionsHelper as the decompiled lambdas name it (CONVENTIONS 2.2): R8 merged
// library statics there. ProvideEntryOwners is navigation-compose's NavBackStackEntry.LocalOwnersProvider
// (the entry as view model store, lifecycle and saved-state owner, its saveable state kept by the holder).
package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import kotlin.jvm.functions.Function2;

public final class ActionsHelper {
    private ActionsHelper() {
    }

    public static void ProvideEntryOwners(NavBackStackEntry entry, SaveableStateHolder saveableStateHolder, Function2 content,
            Composer composer, int changed) {
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, saveableStateHolder, content, composer, changed);
    }
}
