package app.model

/** ui/QuizComposeLambda kind 7's item, read only as a type (no member is read, no builder exists). */
typealias Item = Any
