// Facade: lazylist.LazyListStates, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written
// over invented packages) gives foundation's rememberLazyListState(initialFirstVisibleItemIndex,
// initialFirstVisibleItemScrollOffset), called by its compiled signature (R8 dropped the changed flags: 0; bit i of
// defaults means argument i takes its default, 0).
package lazylist;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class LazyListStates {
    private LazyListStates() {
    }

    public static LazyListState remember(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Composer composer, int defaults) {
        return LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset, composer, 0, defaults);
    }
}
