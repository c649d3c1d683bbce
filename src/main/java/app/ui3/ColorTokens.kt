package app.ui3

/**
 * Callback the Application hands to AdHolder at start; kind selects its case (the start path
 * passes 13).
 */
class ColorTokens(val kind: Int)
