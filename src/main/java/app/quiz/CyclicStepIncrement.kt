/*
 * Under a lock on QuizManager, reloads the stored status, sets the phase to 1 and the step from
 * quiz.count, then saves. Nothing is written when no status exists.
 */
package app.quiz

import app.quiz2.QuizManager
import app.quiz2.QuizQuestions

// Moves to the next step, wrapping back to 1 after step 20.
suspend fun advanceStepCyclic(
quiz:QuizQuestions

) {


    var index = quiz.count

    val manager=QuizManager

    index++

    synchronized(
        lock = manager
    ){

        manager.loadQuizStatus()

        val s=manager.cachedStatus

        if(s!=null){

            // A count of 19 gives step 20; a count of 20 gives 21, which becomes 1.
            manager.cachedStatus=s.copy(
                phase = 1,
                stepIndex = if(index<=20)index else 1
            )


            manager.saveQuizStatus()

        }
    }
}
