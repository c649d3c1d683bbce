package app.ui8

/** A progress step as ProgressSync reads it from its state: the count it hands the view model as the font size. */
class ProgressInfo(@JvmField val count: Int)
