/*
 * A no-argument action whose caseId picks one of four reactions on the Bible view model. Id 0
 * launches SetFlagCoroutine with true, 2 launches EmitFlagToXJob with true, and any id other than
 * 0 to 2 launches LoadVersesContinuation, all through launchIoIn on a scope taken from the view
 * model. Id 1 launches nothing and acts at once.
 */
package app.plan;

import app.util.CoroutineHelpersKt;
import app.ui8.BibleViewModel;
import app.ui8.EmitFlagToXJob;
import app.ui8.LoadVersesContinuation;
import app.bible.SetFlagCoroutine;
import app.audio2.AudioPlayerManager;

public final class ViewModelActionCallback implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final BibleViewModel viewModel;

    public ViewModelActionCallback(BibleViewModel bibleViewModel, int i) {
        this.caseId = i;
        this.viewModel = bibleViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                BibleViewModel bibleViewModel = this.viewModel;
                CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(bibleViewModel), new SetFlagCoroutine(bibleViewModel, true, null));
                return ib.x_2.a;
            case 1:
                BibleViewModel bibleViewModel2 = this.viewModel;
                Boolean bool = Boolean.FALSE;
                // Case 1 runs synchronously: chapterListState receives false through h, then the
                // shared AudioPlayerManager instance is paused and reset, in that order.
                kotlinx.coroutines.flow.MutableStateFlow mutableState = bibleViewModel2.chapterListState;
                mutableState.getClass();
                mutableState.h(null, bool);
                AudioPlayerManager audioPlayerManager = AudioPlayerManager.instance;
                audioPlayerManager.pause();
                audioPlayerManager.resetPlayer();
                return ib.x_2.a;
            case 2:
                BibleViewModel bibleViewModel3 = this.viewModel;
                CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(bibleViewModel3), new EmitFlagToXJob(bibleViewModel3, true, null));
                return ib.x_2.a;
            default:
                BibleViewModel bibleViewModel4 = this.viewModel;
                // A null view model throws NullPointerException here, before any job is launched.
                bibleViewModel4.getClass();
                CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(bibleViewModel4), new LoadVersesContinuation(bibleViewModel4, null));
                return ib.x_2.a;
        }
    }
}
