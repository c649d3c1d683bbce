package feedback.ui

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageLoadKt {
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
