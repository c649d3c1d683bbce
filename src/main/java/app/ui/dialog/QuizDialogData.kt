package app.ui.dialog

/**
 * What a quiz dialog shows (QuizContentLambda's dialog form). No first-commit code builds one or
 * reads a member, so it holds nothing.
 */
class QuizDialogData
