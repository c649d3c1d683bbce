package app.ui

import android.graphics.Bitmap
import app.analytics.AppGlobals
import app.plan.PrayerImageSaver
import app.util2.TypefaceCompatBase

/**
 * DownloadScreenCallbacks kind 3: a drawn share image is saved as a PNG (PrayerImageSaver) under the chosen share
 * package; "save" hands it to the gallery, any other package shares it (as the daily page's SaveFileCoroutine), and
 * the view model's pending selection is cleared. A guess from its name and arguments: no file shows its body.
 */
suspend fun BitmapSaveCoroutine(bitmap: Bitmap, sharePackage: String, viewModel: MainViewModel) {
    val context = AppGlobals.getAppContext()
    PrayerImageSaver(bitmap, { result ->
        if (result.sharePackage == "save") TypefaceCompatBase.scanSharedImage(context, result) { it }
        else TypefaceCompatBase.shareImageIntent(context, result) { it }
    }, sharePackage).save()
    viewModel.selectedDate.value = null
}
