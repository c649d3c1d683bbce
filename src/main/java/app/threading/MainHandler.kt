package app.threading

/** The shared main-thread handler the reset-data sheet's shower makes sure of (BottomSheetDialogShower): consent.AdHolder's, one object. */
object MainHandler {
    @JvmField
    val handler: android.os.Handler = consent.AdHolder.handler
}
