package app.actions

/** SimpleAction(24), capturing nothing, as ui/QuizComposeLambda builds it: ActionCallback, the merged no-argument callbacks (24 does nothing). */
typealias SimpleAction = app.callbacks.ActionCallback
