/*
 * When invoked, wraps the stored callback in a new ForwardingCallback and passes it, with the
 * Bible view model and verse item, to ReaderComposables.launchChapterShow. caseId only picks the
 * second ForwardingCallback argument: 0 uses 2 and any other value uses 12.
 */
package app.plan;

import app.ui8.BibleViewModel;
import app.ui.ForwardingCallback;
import app.bible.bean.VerseItem;
import app.reader.ui.ReaderComposables;

public final class TimedActionCallback implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final BibleViewModel viewModel;
    public final VerseItem state;
    public final kotlin.jvm.functions.Function1 callback;

    public TimedActionCallback(BibleViewModel bibleViewModel, VerseItem verseItem, kotlin.jvm.functions.Function1 function1, int i) {
        this.caseId = i;
        this.viewModel = bibleViewModel;
        this.state = verseItem;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // A new wrapper is built on every call, so repeated calls do not share one
                // instance.
                ForwardingCallback forwardingCallback = new ForwardingCallback(this.callback, 2);
                ReaderComposables.launchChapterShow(this.viewModel, this.state, forwardingCallback);
                return ib.x_2.a;
            default:
                ForwardingCallback forwardingCallback2 = new ForwardingCallback(this.callback, 12);
                ReaderComposables.launchChapterShow(this.viewModel, this.state, forwardingCallback2);
                return ib.x_2.a;
        }
    }
}
