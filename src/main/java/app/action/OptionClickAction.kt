package app.action

/**
 * A share row's click as plan/ShareOptionRow builds it, (context, option, text, onResult, 11): app.ui.ActionInvoker's
 * (host, payload, extra, state, kind), whose kind 11 shares the text to the option's target and hands onResult its label.
 */
typealias OptionClickAction = app.ui.ActionInvoker
