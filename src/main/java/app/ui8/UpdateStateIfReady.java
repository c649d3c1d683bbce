package app.ui8;

import app.bible.bean.ChapterShowBean;
import androidx.compose.runtime.MutableState;

/**
 * Shows the selected chapter only when isPlaying is true and at least one of isBuffering or
 * isLoading is true. Otherwise the body changes nothing.
 */
public final class UpdateStateIfReady extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MutableState isLoading;
    public final MutableState isPlaying;
    public final BibleViewModel viewModel;
    public final MutableState isBuffering;
    public final MutableState selectedItem;

    /**
     * The constructor order is not the field order. The first state is isLoading, the second
     * isPlaying, the third isBuffering and the fourth selectedItem, and create() must keep this
     * order.
     */
    public UpdateStateIfReady(MutableState mutableState, BibleViewModel bibleViewModel, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isLoading = mutableState;
        this.viewModel = bibleViewModel;
        this.isPlaying = mutableState2;
        this.isBuffering = mutableState3;
        this.selectedItem = mutableState4;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MutableState mutableState = this.isBuffering;
        BibleViewModel bibleViewModel = this.viewModel;
        MutableState mutableState2 = this.isPlaying;
        return new UpdateStateIfReady(this.isLoading, bibleViewModel, mutableState2, mutableState, this.selectedItem, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        UpdateStateIfReady updateStateIfReady = (UpdateStateIfReady) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ib.x_2.a;
        updateStateIfReady.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ja.a_2.X0(obj);
        if (((Boolean) this.isPlaying.getValue()).booleanValue() && (((Boolean) this.isBuffering.getValue()).booleanValue() || ((Boolean) this.isLoading.getValue()).booleanValue())) {
            BibleViewModel bibleViewModel = this.viewModel;
            // The book list is hidden and the selection cleared before showChapter runs.
            bibleViewModel.setShowBookList(false);
            bibleViewModel.clearSelection();
            bibleViewModel.showChapter((ChapterShowBean) this.selectedItem.getValue());
        }
        return ib.x_2.a;
    }
}
