package app.ui

/**
 * An action run without arguments, under the name the decompiled screens give it (they only invoke it): the
 * reader's list hands two of them on (PagesContent's restoreSearch and restoreHistory, PromptDialog's
 * padding), and PlayerComponents' ProgressRing takes its onClick and onDismiss as these.
 */
typealias SpacingHolder = () -> Unit
