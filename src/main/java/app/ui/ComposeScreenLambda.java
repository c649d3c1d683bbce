/*
 * Packs one of many composable calls, with up to two captured arguments and a flags int, into a
 * single Function2 that a composer can invoke with itself and an Integer. invoke casts the first
 * argument to Composer and unboxes the Integer. It then uses switchId to pick one case. Each case
 * casts firstArg and secondArg to the types its composable expects, passes the composer and a
 * flags value built with ComposerKt.updateChangedFlags, and returns Unit. All four fields are
 * final and set only by the constructors, and the constructor used decides which value lands in
 * which field, so the case number and the field contents must agree.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.session.b_2;

import androidx.work.A_2;

import app.ads.AdDebugUtils;
import app.ads.ContextCallback;
import app.ads.ui.AdScreens;
import app.ads.ui.PlayerComponents;
import app.bible.bean.ChapterShowBean;
import app.bible.bean.MoodRecordShowBean;
import app.calendar.CalendarViewModel;
import app.content.MarkdownRenderer;
import app.content.VerseQuote;
import app.core.CalendarUtils;
import app.guide.ReaderScreensKt;
import app.host.HostScreens;
import app.reader.ui.ReaderComposables;
import app.startup.MainViewModel;
import app.timer.ui.TimerComposables;
import app.ui.util.ViewUtilsBase;
import app.ui3.AppUtils;
import app.ui5.AdsHelper;
import app.ui6.AppScreensKt;
import app.ui6.WeekComposables;
import app.ui8.BibleViewModel;
import app.verses.ui.VerseComposablesKt;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import modifier.Modifier2;
import products.ProductDetails;
import answers.AnswerChoices;

/**
 * Every case is a direct call with no branching of its own. Adding a case means adding a
 * constructor call site with a new switchId and a matching cast pair here.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Values 0 to 25 each have their own case; any other value falls to the default branch, which
     * calls reminderPicker.
     */
    public final int switchId;
    /**
     * Its runtime type is only checked by the cast in the selected case, so a value of the wrong
     * type throws ClassCastException when invoke runs, not when the object is built.
     */
    public final Object firstArg;
    /**
     * Most cases pass this with bit 0 set through updateChangedFlags; cases 3, 12, 15 and 17
     * instead pass it as an ordinary argument and use a fixed flags value.
     */
    public final int changedFlags;
    public final Object secondArg;

    /**
     * Only i and i3 of the three ints are kept: i3 selects the case and i becomes changedFlags.
     */
    public ComposeScreenLambda(int i, int i2, int i3, Object obj, Object obj2) {
        this.switchId = i3;
        this.firstArg = obj;
        this.changedFlags = i;
        this.secondArg = obj2;
    }

    /**
     * Always builds case 3, with the list in firstArg, the Function1 in secondArg and i as the
     * value case 3 hands to b_2.h as its first argument.
     */
    public ComposeScreenLambda(int i, int i2, List list, Function1 function1) {
        this.switchId = 3;
        this.changedFlags = i;
        this.firstArg = list;
        this.secondArg = function1;
    }

    /**
     * The view model goes into secondArg and the other value into firstArg. That layout matches
     * cases 2, 4 and the default, which read DailyViewModel from secondArg.
     */
    public ComposeScreenLambda(DailyViewModel dailyViewModel, Object obj, int i, int i2) {
        this.switchId = i2;
        this.secondArg = dailyViewModel;
        this.firstArg = obj;
        this.changedFlags = i;
    }

    /**
     * Always builds case 15; i is stored in changedFlags but case 15 uses it as a plain argument,
     * not as flags.
     */
    public ComposeScreenLambda(Modifier modifier2, AnswerChoices answerChoices, int i, int i2) {
        this.switchId = 15;
        this.firstArg = modifier2;
        this.secondArg = answerChoices;
        this.changedFlags = i;
    }

    /**
     * The arguments are stored in the order given; i2 selects the case and i becomes changedFlags.
     */
    public ComposeScreenLambda(Object obj, Object obj2, int i, int i2) {
        this.switchId = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.changedFlags = i;
    }

    /**
     * The Integer argument is unboxed or null-checked in every case, so a null second argument
     * throws. Its value is otherwise ignored.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (switchId) {
            case 0:
                num.intValue();
                // changedFlags | 1 sets bit 0 before updateChangedFlags is applied: 6 becomes 7,
                // and 7 stays 7.
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                AdsHelper.showMemoryDetail((MainViewModel) this.firstArg, (DailyViewModel) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                AdsHelper.showSettings((MainViewModel) this.firstArg, (Function0) this.secondArg, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                int updateChangedFlags3 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                SpacingHolder b = (SpacingHolder) this.firstArg;
                // The arguments go out in the opposite order to the fields: the view model from
                // secondArg comes first, then the SpacingHolder from firstArg.
                b_2.s((DailyViewModel) this.secondArg, b, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                // The flags here are the constant 385, not derived from changedFlags; changedFlags
                // itself is passed as the first argument of b_2.h.
                int updateChangedFlags4 = ComposerKt.updateChangedFlags(385);
                List b2 = (List) this.firstArg;
                Function1 d = (Function1) this.secondArg;
                b_2.h(this.changedFlags, updateChangedFlags4, composer, b2, d);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                int updateChangedFlags5 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                // As in case 2, the view model is read from secondArg and passed first, ahead of
                // the MoodRecordShowBean in firstArg.
                b_2.n((DailyViewModel) this.secondArg, (MoodRecordShowBean) this.firstArg, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                int updateChangedFlags6 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                AdDebugUtils.ActionButton((String) this.firstArg, (Function0) this.secondArg, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                int updateChangedFlags7 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                AppScreensKt.RequestPermissionIfNeeded((Context) this.firstArg, (Function0) this.secondArg, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                int updateChangedFlags8 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                AppScreensKt.showProductDetails((Modifier) this.firstArg, (ProductDetails) this.secondArg, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                num.getClass();
                int updateChangedFlags9 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                // firstArg must be an ArrayList, not just any List, or the cast fails.
                WeekComposables.drawWeekRows((ArrayList) this.firstArg, (Function1) this.secondArg, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                num.getClass();
                int updateChangedFlags10 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                Modifier b4 = (Modifier) this.firstArg;
                // MineStatsSection takes the flags first and the Modifier last. Case 10 passes the
                // same two values in field order instead.
                ViewUtilsBase.MineStatsSection(updateChangedFlags10, (CalendarViewModel) this.secondArg, composer, b4);
                return Unit.INSTANCE;
            case 10:
                num.getClass();
                int updateChangedFlags11 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                AdScreens.MineContent((Modifier) this.firstArg, (CalendarViewModel) this.secondArg, composer, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                int updateChangedFlags12 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                AdScreens.LoadingOverlay((MutableState) this.firstArg, (Function0) this.secondArg, composer, updateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                num.getClass();
                // The flags are a fixed 1; changedFlags goes to PlanChooser as its first argument,
                // ahead of the two strings.
                int updateChangedFlags13 = ComposerKt.updateChangedFlags(1);
                String b6 = (String) this.firstArg;
                String d2 = (String) this.secondArg;
                AdScreens.PlanChooser(this.changedFlags, updateChangedFlags13, composer, b6, d2);
                return Unit.INSTANCE;
            case 13:
                num.intValue();
                int updateChangedFlags14 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                CalendarUtils.showCalendarPanel((Modifier) this.firstArg, (Function0) this.secondArg, composer, updateChangedFlags14);
                return Unit.INSTANCE;
            case 14:
                num.getClass();
                int updateChangedFlags15 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                HostScreens.ActivityScreen((Activity) this.firstArg, (Function1) this.secondArg, composer, updateChangedFlags15);
                return Unit.INSTANCE;
            case 15:
                num.getClass();
                // As in case 12, the flags are a fixed 1, while changedFlags is passed to A_2.b as
                // the third argument.
                int updateChangedFlags16 = ComposerKt.updateChangedFlags(1);
                AnswerChoices d3 = (AnswerChoices) this.secondArg;
                int i3 = this.changedFlags;
                A_2.b((Modifier) this.firstArg, d3, i3, composer, updateChangedFlags16);
                return Unit.INSTANCE;
            case 16:
                num.intValue();
                int updateChangedFlags17 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                // firstArg is passed without a cast, so showWithContext receives whatever object
                // the constructor stored.
                ContextCallback.showWithContext(this.firstArg, (Function2) this.secondArg, composer, updateChangedFlags17);
                return Unit.INSTANCE;
            case 17:
                num.getClass();
                // changedFlags is placed between the Modifier and the Function1 as an ordinary
                // argument; the flags are a fixed 1.
                int updateChangedFlags18 = ComposerKt.updateChangedFlags(1);
                int i4 = this.changedFlags;
                Function1 d4 = (Function1) this.secondArg;
                AdScreens.ConditionalAd((Modifier) this.firstArg, i4, d4, composer, updateChangedFlags18);
                return Unit.INSTANCE;
            case 18:
                num.intValue();
                int updateChangedFlags19 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                AppUtils.DialogHost((MutableState) this.firstArg, (String) this.secondArg, composer, updateChangedFlags19);
                return Unit.INSTANCE;
            case 19:
                num.getClass();
                int updateChangedFlags20 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                MarkdownRenderer.renderCitation((VerseQuote) this.firstArg, (Function1) this.secondArg, composer, updateChangedFlags20);
                return Unit.INSTANCE;
            case 20:
                num.getClass();
                int updateChangedFlags21 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                // Case 20 reads secondArg as an ActionDispatcher3, unlike the view-model cases
                // that read it as DailyViewModel.
                ActionDispatcher3 b9 = (ActionDispatcher3) this.secondArg;
                ReaderComposables.PlayBibleSection((ChapterShowBean) this.firstArg, b9, composer, updateChangedFlags21);
                return Unit.INSTANCE;
            case 21:
                num.intValue();
                int updateChangedFlags22 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                ReaderComposables.ObserveSettingStates((MutableState) this.firstArg, (BibleViewModel) this.secondArg, composer, updateChangedFlags22);
                return Unit.INSTANCE;
            case 22:
                num.getClass();
                int updateChangedFlags23 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                SpacingHolder g = (SpacingHolder) this.secondArg;
                // Here the Function0 sits in firstArg and the SpacingHolder in secondArg, the
                // reverse of the field types used by cases 23 and 24.
                ReaderScreensKt.DropdownMenu((Function0) this.firstArg, g, composer, updateChangedFlags23);
                return Unit.INSTANCE;
            case 23:
                num.getClass();
                int updateChangedFlags24 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                // Both fields are cast to SpacingHolder; cases 23 and 24 differ only in which
                // composable they call.
                PlayerComponents.ProgressRing((SpacingHolder) this.firstArg, (SpacingHolder) this.secondArg, composer, updateChangedFlags24);
                return Unit.INSTANCE;
            case 24:
                num.getClass();
                int updateChangedFlags25 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                PlayerComponents.DurationLabel((SpacingHolder) this.firstArg, (SpacingHolder) this.secondArg, composer, updateChangedFlags25);
                return Unit.INSTANCE;
            case 25:
                num.getClass();
                int updateChangedFlags26 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                SpacingHolder b13 = (SpacingHolder) this.secondArg;
                // The Function1 comes from firstArg and the SpacingHolder from secondArg.
                TimerComposables.SearchField((Function1) this.firstArg, b13, composer, updateChangedFlags26);
                return Unit.INSTANCE;
            // Every switchId outside 0 to 25 lands here, so an out-of-range id runs reminderPicker
            // instead of failing.
            default:
                num.intValue();
                int updateChangedFlags27 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                VerseComposablesKt.reminderPicker((DailyViewModel) this.secondArg, (String) this.firstArg, composer, updateChangedFlags27);
                return Unit.INSTANCE;
        }
    }
}
