package app.ads

import android.content.res.AssetManager

/** Helpers the app reaches under this one name; each member is written from its callers. */
object AdDebugUtils {
    /** The whole text of an asset file, e.g. readAllJson(assets, "plan/plan_audio"). */
    @JvmStatic
    fun readAllJson(assets: AssetManager, path: String): String =
        assets.open(path).bufferedReader().use { it.readText() }

    /** The storage Uri of a "gs://bucket" address, as the cloud backup names its bucket. */
    @JvmStatic
    fun toStorageUri(address: String): android.net.Uri = android.net.Uri.parse(address)

    private val currentState = BannerAdSource("current")

    /** The ad source NavGraphAction prefers when both are ready; a never-filling stand-in. */
    @JvmStatic
    fun getCurrentState(): BannerAdSource = currentState
}
