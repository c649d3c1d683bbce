package model

/** The picker's book row with its read progress: app.bible.bean.BookListShowBean (StringForwarder, ChapterClickAction's class, takes it). */
typealias BookProgressBean = app.bible.bean.BookListShowBean
