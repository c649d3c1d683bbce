package app.settings

/**
 * The reader's line spacings (the third reader setting next to page colour and text size), one
 * tab each in the settings row; lineHeight is the multiple of the text size.
 */
enum class LayoutOption(val lineHeight: Float) {
    X_1_0(1.0f),
    X_1_2(1.2f),
    X_1_4(1.4f),
    X_1_6(1.6f),
    X_1_8(1.8f);

    /** The tab's label, e.g. "1.4". */
    val label: String
        get() = lineHeight.toString()
}
