/*
 * Compose content lambda that stores the arguments of one of six screen or widget calls and
 * replays that call when invoked. Each constructor fixes kind (0 to 5) and puts its arguments into
 * five shared Object slots plus enabled and flags. invoke switches on kind and casts the slots
 * back. The slot each argument uses differs per kind, so a constructor and its case in invoke must
 * be changed together, or the casts fail at run time.
 */
package app.calendar;

import app.ads.AdDebugUtils;
import app.bible.bean.ChapterShowBean;
import app.bible.bean.VerseShowSetting;
import app.guide.BibleScreens;
import app.guide.ChatComposeKt;
import app.guide.ReaderScreensKt;
import app.reader.BibleViewModel;
import app.reader.ReaderUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

public final class ParamBinder implements Function2 {

    /**
     * 0 is TextInputRow, 1 ChapterContent, 2 ChapterPage, 3 ChatPanel and 4 BibleScreen; any other
     * value gives ReaderScreen. The constructors only ever set 0 to 5.
     */
    public final int kind;

    /**
     * Untyped slots reused by every kind, whose meaning depends on kind. For example, name holds a
     * String for kind 0 but a ChapterShowBean for kind 1.
     */
    public final Object source;
    public final Object name;
    public final Object listener;
    public final Object callback;
    public final Object target;

    public final boolean enabled;
    /**
     * For kinds 0, 3, 4 and 5 this seeds the Compose changed flags. For kinds 1 and 2 it is an
     * ordinary argument passed to the composable.
     */
    public final int flags;

    public ParamBinder(f0.j_2 modifier, String text, boolean enabled, MutableState mutableState, Function0 function0, Function1 function1, int flags) {
        this.kind = 0;
        this.source = modifier;
        this.name = text;
        this.enabled = enabled;
        this.target = mutableState;
        this.callback = function0;
        this.listener = function1;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Stored flags ORed with 1 feed the conversion.
                int changedFlags = T.q_2.W(this.flags | 1);
                String text = (String) this.name;
                Function0 function0 = (Function0) this.callback;
                Function1 function1 = (Function1) this.listener;
                AdDebugUtils.TextInputRow((f0.j_2) this.source, text, this.enabled, (MutableState) this.target, function0, function1, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 1 and 2 compute changed flags from the constant 1, because their flags
                // value is passed on as a regular argument.
                int changedFlags2 = T.q_2.W(1);
                BibleViewModel bibleViewModel = (BibleViewModel) this.source;
                Function1 function12 = (Function1) this.target;
                Function0 function02 = (Function0) this.callback;
                // The slot order matches the kind-1 constructor: listener and target both hold a
                // Function1, and listener is passed first.
                AdDebugUtils.ChapterContent(bibleViewModel, (ChapterShowBean) this.name, this.enabled, this.flags, (Function1) this.listener, function12, function02, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags3 = T.q_2.W(1);
                app.startup.MainViewModel mainViewModel = (app.startup.MainViewModel) this.source;
                String text2 = (String) this.name;
                BibleViewModel bibleViewModel2 = (BibleViewModel) this.target;
                // For this kind, callback holds a ChapterShowBean.
                ChapterShowBean chapterShowBean = (ChapterShowBean) this.callback;
                int flags = this.flags;
                boolean enabled = this.enabled;
                Function1 function13 = (Function1) this.listener;
                AdDebugUtils.ChapterPage(mainViewModel, text2, bibleViewModel2, chapterShowBean, flags, enabled, function13, composer3, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags4 = T.q_2.W(this.flags | 1);
                BibleViewModel bibleViewModel3 = (BibleViewModel) this.source;
                app.startup.MainViewModel mainViewModel2 = (app.startup.MainViewModel) this.target;
                Function0 function03 = (Function0) this.callback;
                Function1 function14 = (Function1) this.listener;
                boolean enabled2 = this.enabled;
                String text3 = (String) this.name;
                // enabled and name are passed first to match ChatPanel's parameter order.
                ChatComposeKt.ChatPanel(enabled2, text3, bibleViewModel3, mainViewModel2, function03, function14, composer4, changedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags5 = T.q_2.W(this.flags | 1);
                BibleViewModel bibleViewModel4 = (BibleViewModel) this.source;
                // For this kind, target holds the UiEventLambda and callback holds the navigation
                // controller.
                UiEventLambda uiEventLambda = (UiEventLambda) this.target;
                NavHostController backStack = (NavHostController) this.callback;
                app.startup.MainViewModel mainViewModel3 = (app.startup.MainViewModel) this.listener;
                boolean enabled3 = this.enabled;
                String text4 = (String) this.name;
                BibleScreens.BibleScreen(bibleViewModel4, uiEventLambda, backStack, mainViewModel3, enabled3, text4, composer5, changedFlags5);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags6 = T.q_2.W(this.flags | 1);
                BibleViewModel bibleViewModel5 = (BibleViewModel) this.source;
                // For this kind, name holds a MainViewModel.
                app.startup.MainViewModel mainViewModel4 = (app.startup.MainViewModel) this.name;
                boolean enabled4 = this.enabled;
                Function1 function15 = (Function1) this.listener;
                VerseShowSetting verseShowSetting = (VerseShowSetting) this.target;
                ReaderUiState readerUiState = (ReaderUiState) this.callback;
                ReaderScreensKt.ReaderScreen(bibleViewModel5, mainViewModel4, enabled4, function15, verseShowSetting, readerUiState, composer6, changedFlags6);
                return Unit.INSTANCE;
        }
    }

    /**
     * marker is not stored; flags here is the composable's own int argument.
     */
    public ParamBinder(BibleViewModel bibleViewModel, ChapterShowBean chapterShowBean, boolean enabled, int flags, Function1 function1, Function1 function12, Function0 function0, int marker) {
        this.kind = 1;
        this.source = bibleViewModel;
        this.name = chapterShowBean;
        this.enabled = enabled;
        this.flags = flags;
        this.listener = function1;
        this.target = function12;
        this.callback = function0;
    }

    /**
     * Kind 2 puts text in name, the BibleViewModel in target and the chapter bean in callback.
     */
    public ParamBinder(app.startup.MainViewModel mainViewModel, String text, BibleViewModel bibleViewModel, ChapterShowBean chapterShowBean, int flags, boolean enabled, Function1 function1, int marker) {
        this.kind = 2;
        this.source = mainViewModel;
        this.name = text;
        this.target = bibleViewModel;
        this.callback = chapterShowBean;
        this.flags = flags;
        this.enabled = enabled;
        this.listener = function1;
    }

    /**
     * Kind 3 stores the Function0 in callback and the Function1 in listener.
     */
    public ParamBinder(boolean enabled, String text, BibleViewModel bibleViewModel, app.startup.MainViewModel mainViewModel, Function0 function0, Function1 function1, int flags) {
        this.kind = 3;
        this.enabled = enabled;
        this.name = text;
        this.source = bibleViewModel;
        this.target = mainViewModel;
        this.callback = function0;
        this.listener = function1;
        this.flags = flags;
    }

    /**
     * Kind 4 puts the MainViewModel in listener and the navigation controller in callback.
     */
    public ParamBinder(BibleViewModel bibleViewModel, UiEventLambda uiEventLambda, NavHostController backStack, app.startup.MainViewModel mainViewModel, boolean enabled, String text, int flags) {
        this.kind = 4;
        this.source = bibleViewModel;
        this.target = uiEventLambda;
        this.callback = backStack;
        this.listener = mainViewModel;
        this.enabled = enabled;
        this.name = text;
        this.flags = flags;
    }

    /**
     * Kind 5 stores verseShowSetting in target and readerUiState in callback.
     */
    public ParamBinder(BibleViewModel bibleViewModel, app.startup.MainViewModel mainViewModel, boolean enabled, Function1 function1, VerseShowSetting verseShowSetting, ReaderUiState readerUiState, int flags) {
        this.kind = 5;
        this.source = bibleViewModel;
        this.name = mainViewModel;
        this.enabled = enabled;
        this.listener = function1;
        this.target = verseShowSetting;
        this.callback = readerUiState;
        this.flags = flags;
    }
}
