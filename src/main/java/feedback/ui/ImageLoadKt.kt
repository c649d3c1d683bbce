package feedback.ui

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import app.bible.bean.ThemeMode
import app.ui6.AppHelpers
import app.ui6.ThemeHelpers
import holy.bible.kjv.verse.audio.R
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageLoadKt {
	/*
	 * The feedback form's presenter (FeedbackActivity's `presenter`), written from the members the
	 * activity calls on it.
	 */
	constructor(host: Context)

	/** The app's theme setting ("dark_theme": 1 dark, 2 follows the system). */
	fun isDarkMode(context: Context): Boolean {
		val systemDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
		return ThemeHelpers.isDarkMode(ThemeMode(AppHelpers.getIntPref(context, 0, "dark_theme")), systemDark)
	}

	fun isCameraFeatureEnabled(context: Context): Boolean =
		context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

	/** Whether a device policy turns the camera off. */
	fun isCameraBlocked(context: Context): Boolean =
		(context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager?)?.getCameraDisabled(null) ?: false

	/** Keeps the reason chips to at most a third of the screen's height (guess: the first commit has no number). */
	fun limitReasonRecyclerHeight(list: RecyclerView) {
		val max = list.resources.displayMetrics.heightPixels / 3
		if (list.height > max) {
			list.layoutParams = list.layoutParams.apply { height = max }
		}
	}

	/**
	 * Whether a chosen photo can be added: it opens through the content resolver and is not already in
	 * [uris]. Runs off the main thread (FeedbackActivity calls it on a worker).
	 */
	fun checkImage(context: Context, uris: List<Uri>, uri: Uri, onChecked: (Boolean) -> Unit) {
		val readable = try {
			context.contentResolver.openInputStream(uri)?.use { true } ?: false
		} catch (e: Exception) {
			false
		}
		onChecked(readable && uri !in uris)
	}

	companion object {
		@JvmStatic
		fun loadImage(context: Context, uri: Uri, imageView: ImageView) {
			// When the load fails, the broken-image drawable is shown instead.
			Glide.with(context)
				.load(uri)
				.error(R.drawable.ajt_placeholder_broken_image)
				.into(imageView)
		}
	}
}
