package app.ui8

import app.bible.bean.BookInfoBean
import app.bible.bean.BookListShowBean

// The picker's book row (ChapterItemRenderer) reads a BookListShowBean (its BookProgressBean) under these names.

/** The row's book. */
val BookListShowBean.book: BookInfoBean get() = bookInfoBean

/** The share of the book's chapters marked read, in percent. */
val BookListShowBean.progress: Int get() = readProgress

/** The book's name. */
val BookInfoBean.name: String get() = book

/** The book's chapters, one grid cell each (VerseGridContent). */
val BookInfoBean.items: List<Int> get() = chapters
