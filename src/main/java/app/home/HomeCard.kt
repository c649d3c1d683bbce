package app.home

/** Placeholder: a home card (AppScreensKt.HomeCardPanel). Only ActionDispatcher3 names this type and nothing in the tree builds one; title is what its placeholder composable shows. */
class HomeCard(val title: String)
