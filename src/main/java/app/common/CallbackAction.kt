package app.common

/**
 * CallbackAction(n, action) as PaywallSheetContent builds it (restore link 15, terms 16, privacy 17) =
 * app.quiz.VoidActionWrapper(n, action): the merged wrappers that run the action they hold.
 */
typealias CallbackAction = app.quiz.VoidActionWrapper
