/*
 * Coroutine body bound to a module id and a position that loads that module's questions from
 * QuizManager and returns the text of the answer at that position. create copies both ints into a
 * fresh instance for the new continuation, and invoke runs it with Unit without suspending.
 */
package app.quiz3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import quizmodel.AnswerRecord;
import quizmodel.QuizQuestions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.quiz2.QuizManager;
import app.ui6.AppScreensKt;

public final class ItemIdLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int moduleId;
    public final int position;

    public ItemIdLambda(int moduleId, int position, Continuation continuation) {
        super(2, continuation);
        this.moduleId = moduleId;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemIdLambda(this.moduleId, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemIdLambda) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any input passed to the body goes through rethrowIfError before the level is loaded.
        AppScreensKt.rethrowIfError(obj);
        QuizQuestions level = QuizManager.instance.loadLevel(this.moduleId);
        int position = this.position;
        // The position is a zero-based index into level.answers, so position 2 returns the third
        // answer's text; an index at or beyond the list size fails inside get.
        return ((AnswerRecord) level.answers.get(position)).text;
    }
}
