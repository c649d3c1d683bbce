package app.ui

/**
 * A tap's action as the reader's pieces hold it: ui8.DelayedInvoke runs it (no argument) 200 ms on, the Java
 * restart lambdas carry it. Only that call shows what it is.
 */
interface ClickHandler : () -> Unit
