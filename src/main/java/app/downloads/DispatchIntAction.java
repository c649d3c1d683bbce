/*
 * Renders either ReaderScreensKt.BookmarkItem or ReaderScreensKt.ItemRow for one ListItem,
 * depending on the selector stored from the constructor's last argument. Both paths pass the same
 * int, view model and item, plus the Composer and the change mask with bit 0 set.
 */
package app.downloads;

import androidx.compose.runtime.Composer;
import app.guide.ReaderScreensKt;
import app.model.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchIntAction implements Function2 {
    public final int $$default;
    public final int $$dirty;
    public final ListItem $BookmarkItem;
    public final DownloadManagerViewModel $vmScope;
    public final int $$changed;

    /**
     * Constructor order differs from field order: the first int becomes $$dirty, the leading
     * argument of each call; the fourth becomes $$changed; and the fifth selects the branch, with
     * 0 meaning BookmarkItem.
     */
    public DispatchIntAction(int i, DownloadManagerViewModel downloadManagerViewModel, ListItem listItem, int i2, int i3) {
        this.$$default = i3;
        this.$$dirty = i;
        this.$vmScope = downloadManagerViewModel;
        this.$BookmarkItem = listItem;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$$default) {
            case 0: {
                int updateChangedFlags = T.q_2.W(this.$$changed | 1);
                ReaderScreensKt.BookmarkItem(this.$$dirty, this.$vmScope, this.$BookmarkItem, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = T.q_2.W(this.$$changed | 1);
                ReaderScreensKt.ItemRow(this.$$dirty, this.$vmScope, this.$BookmarkItem, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
