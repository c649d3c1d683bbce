package app.book

/**
 * The reader settings stored in the "book_setting" preference as "font,status,color,timestamp";
 * the defaults are those of the preference's default "0,1,0,0".
 */
class BookSetting(val font: Int = 0, val status: Int = 1, val color: Int = 0)
