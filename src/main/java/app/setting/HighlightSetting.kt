package app.setting

/** The colour loadHighlightsJob stores (its .color): the colour row's option. */
typealias HighlightSetting = app.ui8.ColorOption
