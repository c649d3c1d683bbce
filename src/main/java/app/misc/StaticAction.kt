package app.misc

/**
 * StaticAction(kind), the version text's click on PaywallSheetContent kind 0 (kind 24) = app.ui.ConstantProvider,
 * the merged () -> Any? lambdas that take only a kind (a guess by shape; its kind 24 makes a fresh state and
 * nothing else shows).
 */
typealias StaticAction = app.ui.ConstantProvider
