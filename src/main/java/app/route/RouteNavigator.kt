package app.route

/** PlanCompletionAction's navigator: the main NavHost's navigateToRoute (app.ui7.ComposeUtils). */
typealias RouteNavigator = app.ui7.ComposeUtils
