package app.model

/** A verse mark's kind (its setting_type) under HighlightContinuation's name. */
typealias MarkType = app.bible.bean.HighlightType
