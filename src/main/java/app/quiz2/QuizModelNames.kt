package app.quiz2

/* The quiz model under the names app.quiz's level steps import (CyclicStepIncrement, IncrementStepCount). */
typealias QuizQuestions = quizmodel.QuizQuestions
typealias QuizStatusCounter = quizmodel.QuizStatusCounter
