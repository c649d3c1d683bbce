/*
 * Captures the inputs of ReaderComposables.ChapterPage so one chapter page can be rendered later
 * from a Composer alone. invoke casts its first argument to Composer and unboxes the second as an
 * Integer without using it. It then passes the captured values, the Composer, and flags derived
 * from the stored flags.
 */
package app.ui8;

import app.bible.bean.ChapterPageBean;
import app.bible.bean.ChapterShowBean;
import app.bible.bean.VerseItem;
import app.reader.ui.ReaderComposables;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import kotlin.Unit;
import app.book.BookSetting;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageSpecLambda implements Function2 {
    public final ChapterPageBean sheetState;
    public final LazyListState resources;
    public final VerseItem pageList;
    public final BibleViewModel viewModel;
    public final BookSetting navigator;
    public final ChapterShowBean pageSpec;
    public final int pageNumber;
    public final int flags;
    public final Function1 onSelect;
    public final Function1 onClick;
    public final Function1 onLongClick;

    /**
     * chapterPosition is stored as pageNumber and goes back to ChapterPage in the same slot; flags
     * is kept because invoke builds the changed flags from it.
     */
    public PageSpecLambda(ChapterShowBean pageSpec, int chapterPosition, VerseItem pageList, BibleViewModel viewModel, Function1 onSelect, Function1 onClick, Function1 onLongClick, ChapterPageBean sheetState, BookSetting navigator, LazyListState resources, int flags) {
        this.pageSpec = pageSpec;
        this.pageNumber = chapterPosition;
        this.pageList = pageList;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.sheetState = sheetState;
        this.navigator = navigator;
        this.resources = resources;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The OR sets bit 0 and keeps every other bit: stored flags 6 become 7 before
        // updateChangedFlags runs, and odd values pass through unchanged.
        int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        ReaderComposables.ChapterPage(this.pageSpec, this.pageNumber, this.pageList, this.viewModel, this.onSelect, this.onClick, this.onLongClick, this.sheetState, this.navigator, this.resources, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
