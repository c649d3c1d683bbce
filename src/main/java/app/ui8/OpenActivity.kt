package app.ui8

import android.app.Activity
import android.content.Context
import app.startup.MainViewModel

/**
 * The reader header's tap (ReaderComposables.ActivityHeader): runs the header's action [onOpen]. The caller
 * also hands the chapter, the main view model and the host activity; nothing here reads them.
 */
fun openActivity(context: Context, onOpen: () -> Unit, chapter: Int, mainViewModel: MainViewModel, activity: Activity) {
    onOpen()
}
