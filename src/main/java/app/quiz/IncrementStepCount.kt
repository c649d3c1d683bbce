package app.quiz

import app.quiz2.QuizManager
import app.quiz2.QuizStatusCounter

suspend fun incrementStepCount(
    step: QuizStatusCounter
) {

    val manager=QuizManager

    // Derived from the caller's counter, not the reloaded status, so a count of 3 always stores 4.
    val newStepIndex=step.count+1

    synchronized(
        lock = manager
    ){

        manager.loadQuizStatus()

        val status=manager.cachedStatus

        // If loading leaves no cached status, nothing is written or saved.
        if(status!=null){

           manager.cachedStatus=status.copy(


               statusCounter = QuizStatusCounter(
                   date = status.statusCounter.date,
                   count = newStepIndex
               )
           )

            manager.saveQuizStatus()
        }
    }
}
