package app.util2

import android.app.Application

object TypefaceCompatBase {
    /** The running Application, set first thing in BibleApplication.onCreate. */
    @JvmStatic
    lateinit var application: Application

    private val adManager = app.ads.BannerAdSource("manager")

    /** The other ad source NavGraphAction asks; a never-filling stand-in. */
    @JvmStatic
    fun getAdManager(): app.ads.BannerAdSource = adManager

    /** The permission flow's entry (OpenPermissionActivity) with its "from" extra. */
    @JvmStatic
    fun openPermissionScreen(context: android.content.Context, from: String) =
        app.audio.AppUiHelpers.openNotificationSettings(context, from)

    /**
     * The share page's "save" (ShareDialogCoroutine): the saved image is handed to the media scanner,
     * so the gallery lists it, and onDone gets the result.
     */
    @JvmStatic
    fun scanSharedImage(context: android.content.Context, result: app.ui9.SaveShareImageResult, onDone: (Any?) -> Any?) {
        android.media.MediaScannerConnection.scanFile(context, arrayOf(result.savePath), arrayOf("image/png"), null)
        onDone(result)
    }

    /**
     * The share page's other targets (ShareDialogCoroutine): the saved image goes out in an
     * ACTION_SEND to the chosen package ("more": the system's chooser), and onDone gets the result.
     */
    @JvmStatic
    fun shareImageIntent(context: android.content.Context, result: app.ui9.SaveShareImageResult, onDone: (Any?) -> Any?) {
        val send = android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(android.content.Intent.EXTRA_STREAM, androidx.core.content.FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", java.io.File(result.savePath)))
            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intent = if (result.sharePackage == "more" || result.sharePackage.isEmpty()) {
            android.content.Intent.createChooser(send, null)
        } else {
            send.setPackage(result.sharePackage)
        }
        try {
            context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onDone(result)
    }
}
