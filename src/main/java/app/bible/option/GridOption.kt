package app.bible.option

/**
 * The grid of ui8/LazyListContentLambda (mode 1): one cell per GridOption, each drawn by ListItemRenderer2's
 * two-argument form (kind 2), which reads FontOption.values()[index]; so GridOption is FontOption under another name.
 */
typealias GridOption = app.settings.FontOption
