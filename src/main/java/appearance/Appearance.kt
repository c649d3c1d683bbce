package appearance

/*
 * The names guide/VerseScreensKt.kt (the reader's verse sheet) imports from this package: a colour option of the sheet's
 * colour row (app.ui8.ColorOption), the highlight colours (app.model.HighlightColor; its DEFAULT, the colour the
 * palette leaves out, is no entry of it: HighlightColor.DEFAULT) and the reader's theme setting (app.book.BookSetting,
 * the setting BibleViewModel.bookSetting holds and isDarkTheme reads).
 */

typealias ColorOption = app.ui8.ColorOption

typealias VerseColor = app.model.HighlightColor

typealias ThemeSetting = app.book.BookSetting
