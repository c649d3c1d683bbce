/*
 * Bundles two composable calls in one Function2 of (Composer, Int), where the constructor used
 * decides $r and, with it, what the five generic fields hold. The String constructor sets $r to 1,
 * so invoke() calls BibleScreens.VerseItem with flags from T.q_2.W(1). The Modifier constructor
 * sets $r to 0, so invoke() calls GotoDialogKt.ShowGotoDialog with flags from T.q_2.W(28033).
 */
package app.plan;

import app.guide.BibleScreens;
import app.dialog.GotoDialogKt;
import app.startup.MainViewModel;
import app.navigation.BackStack;
import app.quiz.QuizLevelLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ActionInvoker2 implements Function2 {
    public final Object $act;
    public final Object $activity;
    public final Object $compose;
    public final boolean $isGroup;
    public final Object $viewModel;
    public final int $r;

    public ActionInvoker2(String str, QuizLevelLoader quizLevelLoader, BackStack backStack, MainViewModel mainViewModel, boolean z5, int i10) {
        this.$r = 1;
        this.$act = str;
        this.$activity = quizLevelLoader;
        this.$compose = backStack;
        this.$viewModel = mainViewModel;
        this.$isGroup = z5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each branch match the types stored by the constructor that set $r, so the
        // fields filled by one constructor never meet the other branch's casts.
        switch (this.$r) {
            case 0:
                ((Number) obj2).intValue();
                Unit unit = Unit.INSTANCE;
                GotoDialogKt.ShowGotoDialog((Modifier) this.$act, (kotlin.jvm.functions.Function0) this.$activity, (kotlin.jvm.functions.Function0) this.$compose, this.$isGroup, (b0.a_2) this.$viewModel, (Composer) obj, T.q_2.W(28033));
                return unit;
            default:
                ((Number) obj2).intValue();
                Unit unit2 = Unit.INSTANCE;
                BibleScreens.VerseItem((String) this.$act, (QuizLevelLoader) this.$activity, (BackStack) this.$compose, (MainViewModel) this.$viewModel, this.$isGroup, (Composer) obj, T.q_2.W(1));
                return unit2;
        }
    }

    public ActionInvoker2(Modifier modifier2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, boolean z5, b0.a_2 composableLambda, int i10) {
        this.$r = 0;
        this.$act = modifier2;
        this.$activity = function0;
        this.$compose = function02;
        this.$isGroup = z5;
        this.$viewModel = composableLambda;
    }
}
