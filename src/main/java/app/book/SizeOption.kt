package app.book

/**
 * The reader's text size steps, kept as the second field of the "book_setting" preference
 * (BookSetting.status, "font,status,color,timestamp"); A2 is the default, as that field's default 1 is.
 */
enum class SizeOption(val code: Int) {
    A1(0),
    A2(1),
    A3(2),
    A4(3),
    A5(4),
}
