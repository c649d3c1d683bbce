package app.reader

/** The reader settings (font, status, colour) under the name guide/ComposeScreensKt imports: app.book.BookSetting. */
typealias BookSetting = app.book.BookSetting
