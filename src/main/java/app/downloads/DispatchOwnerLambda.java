/*
 * Renders one ListItem through BibleScreens.ProgressRow or BibleScreens.ListItemRow, chosen by the
 * selector passed last to the constructor. The int passed first is forwarded unchanged as the
 * first call argument. The fourth constructor int has its bit 0 set and is then sent through
 * T.q_2.W.
 */
package app.downloads;

import androidx.compose.runtime.Composer;
import app.guide.BibleScreens;
import app.model.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchOwnerLambda implements Function2 {
    public final int $$default;
    public final ListItem $ListItem;
    public final DownloadViewModel $vm;
    public final int $$changed;
    public final int $$dirty;

    public DispatchOwnerLambda(int i, DownloadViewModel downloadViewModel, ListItem listItem, int i2, int i3) {
        this.$$changed = i;
        this.$vm = downloadViewModel;
        this.$ListItem = listItem;
        this.$$dirty = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 0 selects ProgressRow and any other value selects ListItemRow. Here $$changed is the
        // leading data argument and $$dirty is the mask, the reverse of the fields with the same
        // names in DispatchIntAction.
        switch (this.$$default) {
            case 0:
                BibleScreens.ProgressRow(
                        this.$$changed,
                        this.$vm,
                        this.$ListItem,
                        composer,
                        T.q_2.W(this.$$dirty | 1));
                break;
            default:
                BibleScreens.ListItemRow(
                        this.$$changed,
                        this.$vm,
                        this.$ListItem,
                        composer,
                        T.q_2.W(this.$$dirty | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
