package app.verse

/** Placeholder: a verse style (ContextCallback.VerseStyleItem). Only ActionDispatcher3 names this type and nothing in the tree builds one; title is what its placeholder composable shows. */
class VerseStyle(val title: String)
