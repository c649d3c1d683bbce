/*
 * Turns a tap into an action. For kinds 0 and 1, index goes to QuizViewModel2.selectAnswer for the
 * captured AnswerRecord. For kind 2, a MutableIntState moves to index and a "language_select"
 * event is logged. context and target hold a different type for each kind and are cast back in
 * invoke, so a constructor must pair them with the matching kind. invoke always returns Unit.
 */
package app.quiz;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.work.A_2;
import app.ads.AdDebugUtils;
import app.language.LanguageScreens;
import quizmodel.AnswerRecord;
import app.ui6.AppScreensKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click action: kinds 0 and 1 select an answer, kind 2 selects a language and logs it.
public final class ActionFunction implements Function0 {
    public final int kind;
    public final int index;
    public final Object context;
    public final Object target;

    /**
     * The last argument becomes kind. Pass 0 or 1 here, because any other value sends invoke down
     * the language branch, where casting the model to a MutableIntState throws ClassCastException.
     */
    public ActionFunction(AnswerRecord answerRecord, int index, QuizViewModel2 model, int arg3) {
        this.kind = arg3;
        this.index = index;
        this.context = answerRecord;
        this.target = model;
    }

    /**
     * Fixes kind at 2, so this instance always takes the language branch. context may be null,
     * which only skips the logging.
     */
    public ActionFunction(int index, Context context, MutableIntState index2) {
        this.kind = 2;
        this.index = index;
        this.context = context;
        this.target = index2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object context = this.context;
        int index = this.index;
        Object target = this.target;
        switch(this.kind) {
            case 0:
                AnswerRecord answerRecord = (AnswerRecord)context;
                // A tap is ignored once the record is judged correct or wrong, or when index is
                // already among its answer ids, so a repeated tap cannot select twice.
                if(!AdDebugUtils.isAnswerCorrectOrWrong(answerRecord) && !AdDebugUtils.containsAnswerId(index, answerRecord)) {
                    ((QuizViewModel2)target).selectAnswer(index);
                }

                return unit;
            case 1:
                AnswerRecord answerRecord1 = (AnswerRecord)context;
                // Same guard and same call as kind 0.
                if(!AdDebugUtils.isAnswerCorrectOrWrong(answerRecord1) && !AdDebugUtils.containsAnswerId(index, answerRecord1)) {
                    ((QuizViewModel2)target).selectAnswer(index);
                }
                break;
            default:
                List languages = LanguageScreens.languages;
                MutableIntState pageIndexState = (MutableIntState)target;
                // Tapping the language already shown does nothing. With the state at 3 and index
                // 3, nothing changes and nothing is logged; index 5 sets the state to 5 and logs.
                if(pageIndexState.getIntValue() != index) {
                    pageIndexState.setIntValue(index);
                    Context ctx = (Context)context;
                    if(ctx != null) {
                        // Each event sits in its own try block, so a failure while logging
                        // "first_process" still lets the "all_user" event go out.
                        try {
                            if(AppScreensKt.isLegacyVersion(ctx)) {
                                A_2.k0(ctx, "first_process", "language_select");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if(ctx != null) {
                        try {
                            A_2.k0(ctx, "all_user", "language_select");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                return unit;
        }

        return unit;
    }
}
