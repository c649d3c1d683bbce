package app.bible.bean

/**
 * The reader's setting as ui8/ReaderSettingEmitter builds it from the "book_setting" preference's first three values:
 * app.book.BookSetting, whose fields are those three in the same order (font, status = text size, colour; the names
 * here are the emitter's).
 */
fun BookSetting(backgroundColor: Int, fontSize: Int, lineHeight: Int): app.book.BookSetting =
    app.book.BookSetting(backgroundColor, fontSize, lineHeight)
