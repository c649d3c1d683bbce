package app.content

/** Placeholder: the content NavScreens.ContentScreen shows. Only ActionDispatcher3 names this type and nothing in the tree builds one; title is what its placeholder composable shows. */
class ContentData(val title: String)
