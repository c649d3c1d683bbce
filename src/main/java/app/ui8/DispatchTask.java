/*
 * Composable callback that redraws one of three screens, chosen by kind, from seven loosely typed
 * fields. The first constructor fixes the chapter header layout, and the second stores whatever
 * kind it is given. Each branch casts the fields back to the types its screen needs, so the stored
 * objects must match the kind, or the cast throws ClassCastException during composition. The int
 * flag means different things per branch: a plain argument for the chapter header, and change
 * flags for the other two.
 */
package app.ui8;

import android.content.Context;

import app.bible.bean.ChapterShowBean;
import app.reader.ui.ReaderComposables;
import app.guide.BibleScreens;
import app.guide.ReaderScreensKt;
import app.startup.MainViewModel;
import app.downloads.DownloadManagerViewModel;
import app.downloads.DownloadViewModel;
import app.ui.SetStateAction;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

public final class DispatchTask implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 for the chapter header, 1 for ReaderScreen, anything else
     * for ScreenContent.
     */
    public final int kind;
    public final Object context;
    public final Object holder;
    public final Object callback;
    public final int flag;
    public final androidx.lifecycle.ViewModel owner;
    public final Object extra;
    public final Object extra2;
    public final kotlin.jvm.functions.Function0 onDone;

    // This constructor always builds the chapter header variant; the last argument is ignored.
    public DispatchTask(Context context, ChapterShowBean chapterShowBean, kotlin.jvm.functions.Function1 callback, int flag, BibleViewModel bibleViewModel, NavHostController backStack, LazyListState scrollerState, SetStateAction setStateAction, int kind) {
        this.kind = 0;
        this.context = context;
        this.holder = chapterShowBean;
        this.callback = callback;
        this.flag = flag;
        this.owner = bibleViewModel;
        this.extra = backStack;
        this.extra2 = scrollerState;
        this.onDone = setStateAction;
    }

    /**
     * Stores downloadViewModel in callback and the ViewModel in owner. Kind 1 reads them back as
     * DownloadManagerViewModel and DownloadViewModel, and the default branch reads them as
     * DownloadViewModel and MainViewModel.
     */
    public DispatchTask(Object context, Object holder, DownloadViewModel downloadViewModel, androidx.lifecycle.ViewModel owner, kotlin.jvm.functions.Function0 extra, kotlin.jvm.functions.Function0 extra2, SetStateAction setStateAction, int flag, int kind) {
        this.kind = kind;
        this.context = context;
        this.holder = holder;
        this.callback = downloadViewModel;
        this.owner = owner;
        this.extra = extra;
        this.extra2 = extra2;
        this.onDone = setStateAction;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Here flag goes to showChapterHeader as data, so the change flags are built from
                // 1 alone.
                int headerFlags = T.q_2.W(1);
                Context context = (Context) this.context;
                ChapterShowBean chapterShowBean = (ChapterShowBean) this.holder;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
                int flag = this.flag;
                BibleViewModel bibleViewModel = (BibleViewModel) this.owner;
                NavHostController backStack = (NavHostController) this.extra;
                LazyListState scrollerState = (LazyListState) this.extra2;
                SetStateAction setStateAction = (SetStateAction) this.onDone;
                ReaderComposables.showChapterHeader(context, chapterShowBean, callback, flag, bibleViewModel, backStack, scrollerState, setStateAction, composer, headerFlags);
                break;
            case 1:
                // Kinds other than 0 treat flag as change flags and set bit 1 before T.q_2.W.
                int readerFlags = T.q_2.W(this.flag | 1);
                MainViewModel mainViewModel = (MainViewModel) this.context;
                MutableState mutableState = (MutableState) this.holder;
                DownloadManagerViewModel downloadManagerViewModel = (DownloadManagerViewModel) this.callback;
                DownloadViewModel downloadViewModel = (DownloadViewModel) this.owner;
                // extra, extra2 and onDone are all cast to SetStateAction here, so the Function0
                // values given to the second constructor must be SetStateAction instances for this
                // kind.
                SetStateAction firstAction = (SetStateAction) this.extra;
                SetStateAction secondAction = (SetStateAction) this.extra2;
                SetStateAction thirdAction = (SetStateAction) this.onDone;
                BibleScreens.ReaderScreen(mainViewModel, mutableState, downloadManagerViewModel, downloadViewModel, firstAction, secondAction, thirdAction, composer, readerFlags);
                break;
            default:
                int contentFlags = T.q_2.W(this.flag | 1);
                // Field roles shift in this branch: context holds the MutableState, holder the
                // manager view model, callback the download view model, and owner the
                // MainViewModel.
                DownloadManagerViewModel contentManagerViewModel = (DownloadManagerViewModel) this.holder;
                DownloadViewModel contentDownloadViewModel = (DownloadViewModel) this.callback;
                SetStateAction contentAction = (SetStateAction) this.onDone;
                ReaderScreensKt.ScreenContent((MutableState) this.context, contentManagerViewModel, contentDownloadViewModel, (MainViewModel) this.owner, (kotlin.jvm.functions.Function0) this.extra, (kotlin.jvm.functions.Function0) this.extra2, contentAction, composer, contentFlags);
                break;
        }
        return ib.x_2.a;
    }
}
