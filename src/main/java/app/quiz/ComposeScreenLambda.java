package app.quiz;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written (the first commit has its holders ComposeKeyHolderB/C/D/E/H and the composable vals of
 * ComposeScreenLambda.kt, whose file class is ComposeScreenLambdaKt, not this class): one shared instance per
 * val, in the vals' order (the area map's guess): QUIZ_FEEDBACK_BOX the feedback box, MY_DIALOG the
 * need-more-info dialog, MY_DIALOG_HEADER the approximate-step dialog, QUIZ_GUIDE_COLUMN the scroll-to-answer
 * guide, TEXT_ITEM the full-width picture (the one taking a String). Each invoke hands on to its val.
 */
public final class ComposeScreenLambda implements Function3<Object, Composer, Integer, Unit> {
    public static final ComposeScreenLambda QUIZ_FEEDBACK_BOX = new ComposeScreenLambda(0);
    public static final ComposeScreenLambda MY_DIALOG = new ComposeScreenLambda(1);
    public static final ComposeScreenLambda MY_DIALOG_HEADER = new ComposeScreenLambda(2);
    public static final ComposeScreenLambda QUIZ_GUIDE_COLUMN = new ComposeScreenLambda(3);
    public static final ComposeScreenLambda TEXT_ITEM = new ComposeScreenLambda(4);

    public final int kind;

    private ComposeScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver, Composer composer, Integer changed) {
        Object content;
        switch (kind) {
            case 0:
                content = ComposeScreenLambdaKt.getQuizFeedbackContent();
                break;
            case 1:
                content = ComposeScreenLambdaKt.getNeedMoreInfoDialogContent();
                break;
            case 2:
                content = ComposeScreenLambdaKt.getApproxStepDialogContent();
                break;
            case 3:
                content = ComposeScreenLambdaKt.getScrollToAnswerGuideContent();
                break;
            default:
                content = ComposeScreenLambdaKt.getFullWidthImageContent();
                break;
        }
        ((Function3) content).invoke(receiver, composer, changed);
        return Unit.INSTANCE;
    }
}
