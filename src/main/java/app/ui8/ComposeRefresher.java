/*
 * Composable callback that redraws ScreenComposables.TabContentPanel with nine values captured at
 * construction, plus the composer and the derived flags. It holds no logic of its own, so every
 * argument comes straight from its fields.
 */
package app.ui8;

import app.flow.ScreenComposables;
import app.ui.ViewCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ComposeRefresher implements kotlin.jvm.functions.Function2 {
    public final BibleViewModel owner;
    public final String key;
    public final int startIndex;
    public final int endIndex;
    public final kotlin.jvm.functions.Function3 onResult;
    public final MutableState stateHolder;
    /**
     * The field names do not match the stored types: gridState holds the ViewCallback and
     * listState holds the ChapterRepository, as the constructor assigns them.
     */
    public final ViewCallback gridState;
    public final ChapterRepository listState;
    public final kotlin.jvm.functions.Function1 callback;
    public final int changeFlags;

    public ComposeRefresher(BibleViewModel owner, String key, int startIndex, int endIndex, kotlin.jvm.functions.Function3 onResult, MutableState stateHolder, ViewCallback viewCallback, ChapterRepository chapterRepository, kotlin.jvm.functions.Function1 callback, int changeFlags) {
        this.owner = owner;
        this.key = key;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onResult = onResult;
        this.stateHolder = stateHolder;
        this.gridState = viewCallback;
        this.listState = chapterRepository;
        this.callback = callback;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is set in changeFlags before T.q_2.W. The incoming changed value is cast to
        // Integer, which throws if it is not one, and is then dropped.
        int updatedFlags = T.q_2.W(this.changeFlags | 1);
        final BibleViewModel owner = this.owner;
        final String key = this.key;
        final int startIndex = this.startIndex;
        final int endIndex = this.endIndex;
        final kotlin.jvm.functions.Function3 onResult = this.onResult;
        final MutableState stateHolder = this.stateHolder;
        final ViewCallback gridState = this.gridState;
        final ChapterRepository listState = this.listState;
        final kotlin.jvm.functions.Function1 callback = this.callback;
        // Arguments keep the constructor's order, with composer and flags last. Both indexes are
        // ints, so swapping startIndex and endIndex would compile yet pass the range reversed.
        ScreenComposables.TabContentPanel(owner, key, startIndex, endIndex, onResult, stateHolder, gridState, listState, callback, composer, updatedFlags);
        return ib.x_2.a;
    }
}
