package app.bible.bean

/**
 * The colour row of ui8/LazyListContentLambda (mode 0): one item per RowOption, each drawn by ListItemRenderer2
 * kind 0, which reads BookColor.entries[index]; so RowOption is BookColor under another name.
 */
typealias RowOption = app.ui.BookColor
