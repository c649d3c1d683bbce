package app.watch

import app.bible.bean.VerseItem

/** The value ui8's emitItem (EmitItemContinuation) emits into BibleViewModel.currentVerseState: the selected verses, a List<VerseItem> (guess: that state's type is all that shows it). */
typealias WatchItem = List<VerseItem>
