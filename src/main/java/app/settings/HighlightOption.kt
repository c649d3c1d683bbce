package app.settings

/** A chip of the verse sheet's colour row under HighlightContinuation's name (its colour, and tag 4 = a colour already on a selected verse). */
typealias HighlightOption = app.ui8.ColorOption
