package app.model

/** Placeholder: a content item (ContextCallback.ItemPair/VerseStyleItem, TitleViews.TitleText, LayoutHelpers.VerseItemRow). Only ActionDispatcher3 names this type and nothing in the tree builds one; title is what its placeholder composable shows. */
class ContentItem(val title: String)
