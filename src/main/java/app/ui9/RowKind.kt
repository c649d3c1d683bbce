package app.ui9

/** The tabs of the line-spacing row (VerseQuery's row branch draws one ListItemRenderer2 kind 1 tab each). */
typealias RowKind = app.settings.LayoutOption
