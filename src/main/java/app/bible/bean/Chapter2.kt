package app.bible.bean

/** The reader's chapter page under the name the note and bookmark tasks (and the first commit's BibleRootContent) give it. */
typealias Chapter2 = ChapterShowBean
