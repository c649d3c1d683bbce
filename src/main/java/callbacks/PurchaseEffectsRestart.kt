package callbacks

/** handlePurchaseState's restart (PurchaseEffectsRestart(activity, state, viewModel, changed, 1)): quiz/ActivityActionLambda, whose kind 1 re-calls it. */
typealias PurchaseEffectsRestart = app.quiz.ActivityActionLambda
