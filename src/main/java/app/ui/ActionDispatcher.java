/*
 * Turns one captured set of arguments into a later call, chosen by the tag field. Tag 1 is a
 * two-Boolean callback that reloads or shows a chapter on a BibleViewModel and can close the
 * selection. Every other tag is a composable restart: the first argument is the Composer, the
 * second a Number that is only cast, and the three stored objects are cast to the exact parameter
 * types of one composable. The fields are written once in a constructor and only read in invoke,
 * so each instance always makes the same call. Tags outside 0–18 fall through to the VerseInput
 * branch.
 */
package app.ui;

import android.support.v4.media.session.b_2;
import androidx.lifecycle.O_2;
import app.ads.ContextCallback;
import app.ads.ui.AdScreens;
import app.ads.ui.PlaybackSpeedUi;
import app.ads.ui.PlayerComponents;
import app.bible.bean.ChapterShowBean;
import app.bible.bean.MoodRecordShowBean;
import app.bible.bean.RefreshChapterListBean;
import app.bible.bean.VerseItem;
import app.content.MarkdownRenderer;
import app.content.Topic;
import app.content.TopicsKt;
import app.downloads.VoiceOption;
import app.guide.BibleScreens;
import app.guide.ChatComposeKt;
import app.guide.ReaderScreensKt;
import app.reader.ui.ReaderComposables;
import app.render.VoiceSettingsKt;
import app.startup.StartupViewModel;
import app.util.CoroutineHelpersKt;
import app.ui5.RecordUtils;
import app.ui6.AppScreensKt;
import app.ui8.BibleViewModel;
import app.ui8.PageLoadCollector;
import app.ui8.ReaderOption;
import app.verses.ui.VerseComposablesKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import modifier.Modifier2;
import navigation.BackStack;
import pager.PageState;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.runtime.MutableState;
import runtime.PageCountState;
import settings.BookSetting;
import settings.NoteState;

public final class ActionDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. 0–18 match explicit cases and any other value reaches the
     * default (VerseInput). The specialised constructors fix it to 1, 18 or 12.
     */
    public final /* synthetic */ int tag;
    /**
     * Third positional argument. Like $icon and $label, it is cast in invoke to whatever the
     * chosen branch needs, so storing an object of the wrong type for the tag only fails, with
     * ClassCastException, when invoke runs.
     */
    public final /* synthetic */ Object $config;
    /**
     * In most branches these are Compose changed flags, ORed with 1 before updateChangedFlags.
     * Tags 3, 7 and 18 pass them as an ordinary int argument, with a constant 1 as the flags. Tag
     * 12 does the same but with a constant 7. Tag 1 hands them to PageLoadCollector.
     */
    public final /* synthetic */ int $flags;
    public final /* synthetic */ Object $icon;
    public final /* synthetic */ Object $label;

    public /* synthetic */ ActionDispatcher(int flags, int tag, Object icon, Object label, Object config) {
        this.tag = tag;
        this.$icon = icon;
        this.$label = label;
        this.$config = config;
        this.$flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object first, Object second) {
        // A stored object whose type doesn't match the tag surfaces here as a ClassCastException,
        // not at construction.
        switch (this.tag) {
            case 0:
                // The cast throws if the second argument is not a Number. Its value is never read;
                // only the stored flags are used.
                Composer composer = (Composer) first;
                ((Number) second).getClass();
                // The stored flags get their lowest bit set before the call; for example, a stored
                // 6 becomes 7 and 7 stays 7.
                b_2.g((MainViewModel) this.$icon, (MoodRecordShowBean) this.$label, (SetStateAction) this.$config, composer, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 1:
                // In tag 1 both arguments are Booleans, not a Composer and flags, so this branch
                // is a plain callback and not a recomposition.
                boolean closeRequested = ((Boolean) first).booleanValue();
                boolean reloadRequested = ((Boolean) second).booleanValue();
                BibleViewModel bibleViewModel = (BibleViewModel) this.$icon;
                // A reload cancels the job from any earlier request before launching a new
                // PageLoadCollector. The earlier load then stops and does not keep running beside
                // the new one, and jobHandle always points at the latest launch.
                if (reloadRequested) {
                    Job job = bibleViewModel.jobHandle;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The -1 and the stored flags go to PageLoadCollector unchanged; the job it
                    // returns replaces the handle cancelled above.
                    bibleViewModel.jobHandle = CoroutineHelpersKt.launchDefaultIn(O_2.j(bibleViewModel), new PageLoadCollector(bibleViewModel, -1, this.$flags, null));
                } else {
                    // Without a reload, the captured chapter is shown directly and no coroutine
                    // starts.
                    bibleViewModel.showChapter((ChapterShowBean) this.$label);
                }
                // This check is independent of the reload branch, so one call can both reload and
                // close.
                if (closeRequested) {
                    // The selection is cleared before the Function1 stored in $config is told
                    // false, so that callback already sees the cleared state.
                    bibleViewModel.clearSelection();
                    Boolean bool = Boolean.FALSE;
                    ((Function1) this.$config).invoke(bool);
                }
                return Unit.INSTANCE;
            case 2:
                ((Number) second).getClass();
                AdScreens.PageIndicator((Modifier) this.$icon, (Function0) this.$label, (Function0) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Number) second).getClass();
                // Here the stored flags are a data argument between the two strings, and the
                // changed flags are the constant 1.
                RecordUtils.RecordLabel((Modifier) this.$icon, (String) this.$label, this.$flags, (String) this.$config, (Composer) first, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ((Number) second).getClass();
                AppScreensKt.prayButton((PageCountState) this.$icon, (String) this.$label, (Function0) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Number) second).intValue();
                // The two keys pass through uncast; only the content is cast to Function2.
                ContextCallback.KeyedContent(this.$icon, this.$label, (Function2) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Number) second).getClass();
                MarkdownRenderer.renderMarkdown((String) this.$icon, (Modifier) this.$label, (Function1) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Number) second).getClass();
                // As in tag 3, the stored int is a real argument (between Modifier and callback),
                // not a changed flag.
                TopicsKt.TopicItem((Topic) this.$icon, (Modifier) this.$label, this.$flags, (Function0) this.$config, (Composer) first, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                ((Number) second).intValue();
                ReaderComposables.VerseRow((VerseItem) this.$icon, (Function1) this.$label, (Function1) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 9:
                ((Number) second).getClass();
                ReaderComposables.ReaderPanel((BibleViewModel) this.$icon, (MutableState) this.$label, (ClickHandler) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Number) second).intValue();
                ReaderComposables.PagedList((List) this.$icon, (PageState) this.$label, (Function2) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Number) second).getClass();
                ReaderComposables.ChapterListRefresh((StartupViewModel) this.$icon, (BibleViewModel) this.$label, (RefreshChapterListBean) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Number) second).getClass();
                // The changed flags are the constant 7, whatever was stored. The stored int goes
                // in as the second argument.
                ChatComposeKt.OptionRow((Modifier) this.$icon, this.$flags, (VerseItem) this.$label, (BookSetting) this.$config, (Composer) first, ComposerKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 13:
                ((Number) second).intValue();
                BibleScreens.ResultsHeader((NoteState) this.$icon, (BackStack) this.$label, (StartupViewModel) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 14:
                ((Number) second).intValue();
                ReaderScreensKt.OptionCompare((Modifier) this.$icon, (ReaderOption) this.$label, (ReaderOption) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 15:
                ((Number) second).getClass();
                BibleScreens.StateActionPanel((SetStateAction) this.$icon, (Function0) this.$label, (SetStateAction) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 16:
                ((Number) second).getClass();
                PlayerComponents.PlayerControls((BibleViewModel) this.$icon, (Function0) this.$label, (SetStateAction) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 17:
                ((Number) second).getClass();
                PlaybackSpeedUi.SpeedSelector((Function1) this.$icon, (SetStateAction) this.$label, (SetStateAction) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            case 18:
                ((Number) second).getClass();
                // The stored int is the first argument of VoiceItem; the changed flags are the
                // constant 1.
                VoiceSettingsKt.VoiceItem(this.$flags, (VoiceOption) this.$icon, (Function1) this.$label, (Function0) this.$config, (Composer) first, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Number) second).getClass();
                // Reached for tag 19 and any other value not listed above.
                VerseComposablesKt.VerseInput((Modifier) this.$icon, (String) this.$label, (Function1) this.$config, (Composer) first, ComposerKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores its arguments in a different order from the first constructor; mask is not kept in
     * any field.
     */
    public ActionDispatcher(Object icon, int flags, Object label, Object config, int mask, int tag) {
        this.tag = tag;
        this.$icon = icon;
        this.$label = label;
        this.$flags = flags;
        this.$config = config;
    }

    /**
     * Fixes tag 1. $config must be a Function1 that accepts a Boolean, because invoke calls it
     * with Boolean.FALSE when closing.
     */
    public /* synthetic */ ActionDispatcher(BibleViewModel bibleViewModel, int flags, ChapterShowBean chapterShowBean, Function1 function1) {
        this.tag = 1;
        this.$icon = bibleViewModel;
        this.$flags = flags;
        this.$label = chapterShowBean;
        this.$config = function1;
    }

    /**
     * Fixes tag 18. The Function1 lands in $label and the Function0 in $config, matching the order
     * VoiceItem expects.
     */
    public /* synthetic */ ActionDispatcher(int flags, VoiceOption voiceOption, Function1 function1, Function0 function0, int mask) {
        this.tag = 18;
        this.$flags = flags;
        this.$icon = voiceOption;
        this.$label = function1;
        this.$config = function0;
    }

    /**
     * Fixes tag 12. The int is later passed to OptionRow as its second argument.
     */
    public /* synthetic */ ActionDispatcher(Modifier modifier2, int flags, VerseItem verseItem, BookSetting bookSetting, int mask) {
        this.tag = 12;
        this.$icon = modifier2;
        this.$flags = flags;
        this.$label = verseItem;
        this.$config = bookSetting;
    }
}
