package app.downloads

/**
 * The reader's text sizes, named by their scale (X_1_0 is the normal size); size is the value kept
 * in the "font_size" preference (the scale in percent) and label is what the size picker shows.
 */
enum class FontSize(val size: Int, val label: String) {
    X_0_8(80, "0.8x"),
    X_0_9(90, "0.9x"),
    X_1_0(100, "1.0x"),
    X_1_1(110, "1.1x"),
    X_1_2(120, "1.2x"),
    X_1_3(130, "1.3x");

    /** The scale as a number (size / 100), as the speed picker's log writes it ("${'$'}{value}x"). */
    val value: Float get() = size / 100f
}
