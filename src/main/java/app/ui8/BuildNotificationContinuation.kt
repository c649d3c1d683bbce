package app.ui8

/**
 * The action ui8.RunOnceJob holds and runs once per run, with no argument (a guess: only that call shows what it
 * is; as app.ui.ClickHandler, a no-argument action). Nothing builds one yet.
 */
interface BuildNotificationContinuation : () -> Unit
