package app.downloads

import app.ui8.SpacerItems

/** The download list's fixed composable items, each made once and shared. */
object DownloadComposables {
    /**
     * The item after the last row of the download list: a 30dp gap, the same footer as the notes list
     * (app.ui8.SingletonLambdas). DownloadScreenCallbacks names it DownloadListSingletons.footer.
     */
    @JvmField
    val trailingItem = b0.a_2(-1806438226, SpacerItems.ITEM_10, false)
}
