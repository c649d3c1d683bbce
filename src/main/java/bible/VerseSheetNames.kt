package bible

/*
 * The names guide/VerseScreensKt.kt (the reader's verse sheet) imports from this package for the reader's own classes,
 * which the build holds in app.ui8: the sheet's action types, the reader's view model and the verse comparator
 * (PageComparator; kind 5 orders verses by their number).
 */

typealias ActionType = app.ui8.ActionType

typealias BibleViewModel = app.ui8.BibleViewModel

typealias VerseComparator = app.ui8.PageComparator
