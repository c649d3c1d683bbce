package app.util

import app.bible.bean.BookInfoBean

/** Whether [book] names a book (the placeholder BookInfoBean() has an empty name). */
fun isValidBook(book: BookInfoBean): Boolean = book.book.isNotEmpty()
