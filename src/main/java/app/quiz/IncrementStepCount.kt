package app.quiz

import app.quiz2.QuizManager
import app.quiz2.QuizStatusCounter

suspend fun incrementStepCount(
    step: QuizStatusCounter
) {

    val manager=QuizManager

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
                   // Counted from the reloaded status, not the caller's copy, so no increment is lost.
                   count = status.statusCounter.count + 1
               )
           )

            manager.saveQuizStatus()
        }
    }
}
