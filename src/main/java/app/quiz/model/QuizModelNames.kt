package app.quiz.model

/*
 * The quiz model under the names the quiz screens import (gaps: one class each). The saved quiz
 * progress is quizmodel.CounterState; QuizContentLambda hands its QuizProgress state to
 * QuizClickAction3 kind 4, which casts it to CounterState. A selection (question position, answer
 * index; -1, -1 for none) is quizmodel.AnswerResult, which QuizFullLambda builds in that order.
 */
typealias CounterState = quizmodel.CounterState
typealias QuizProgress = quizmodel.CounterState
typealias SelectionPair = quizmodel.AnswerResult
typealias QuizLevelType = quizmodel.QuizLevelType
