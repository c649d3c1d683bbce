package app.quiz

import kotlin.coroutines.Continuation

/**
 * The block QuizObserverRegistration starts first when the hint's guide is tapped away (UpgradeAction kind 2 with
 * the guide showing): QuizViewModel's hint flag becomes true, the counterpart of QuizFalseEmitter, which sets the
 * same flag false (the pairing is the evidence; nothing shown reads the flag). It ends without suspending, so it is
 * written as the suspend block's Function2 (scope, continuation) that returns its result at once.
 */
class TrueEmitter(private val owner: QuizViewModel, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        owner.hintVisibleState.value = true
        return Unit
    }
}
