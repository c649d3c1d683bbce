package app.ads.ui

/** The value packHigh starts from: the low 32 bits it leaves at zero. */
object PackedValues {
    val base: Long = 0L
}
