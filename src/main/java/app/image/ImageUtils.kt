/*
 * Static helpers for image handling: closing streams quietly, looking up a MIME type from a URL,
 * detecting asset URIs, and turning size specs into pixel limits. It also keeps one attach-state
 * listener per view, reused through a view tag.
 */
package app.image

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import app.size.Dimension
import errors.IllegalStateError
import network.client.StringTable
import scale.Scaler
import sizing.SizeSpec
import androidx.compose.runtime.Composer
import java.io.Closeable

public object ImageUtils {
   @JvmField
   public val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE

   @JvmField
   public val knownExtensions: StringTable

   init {
      val extensions = ArrayList<String>(20)
      knownExtensions = StringTable(extensions.toTypedArray())
   }

   @JvmStatic
   public fun closeQuietly(closeable: Closeable) {
      // A RuntimeException from close is rethrown unchanged, so callers still see unchecked
      // failures.
      try {
         closeable.close()
      } catch (e: RuntimeException) {
         throw e
      } catch (e: Exception) {
         // checked close failures are ignored
      }
   }

   @JvmStatic
   public fun getMimeType(map: MimeTypeMap, url: String?): String? {
      // A null url gives null, and so does any url for which Gb.g_2.l1 returns true.
      if (url != null && !Gb.g_2.l1(url)) {
         // B1 is applied with '#' and then '?', and A1 with '/' and then '.', before the lookup.
         // The map returns null for an unknown extension.
         val path = Gb.g_2.B1(Gb.g_2.B1(url, '#'), '?')
         return map.getMimeTypeFromExtension(Gb.g_2.A1('.', Gb.g_2.A1('/', path, path), ""))
      }
      return null
   }

   @JvmStatic
   public fun getAttachStateListener(view: View): Composer {
      // Fast path without locking: reuse the listener already stored under this tag.
      var listener = view.getTag(2131361986) as? Composer
      if (listener == null) {
         // check the tag again under the lock before creating a new listener
         listener = synchronized(view) {
            val existing = view.getTag(2131361986) as? Composer
            if (existing != null) {
               existing
            } else {
               val created = Composer(view)
               // Registration and tagging both happen inside the lock, so the tagged listener is
               // the one that was attached.
               view.addOnAttachStateChangeListener(created)
               view.setTag(2131361986, created)
               created
            }
         }
      }
      return listener
   }

   @JvmStatic
   public fun isAssetUri(uri: Uri): Boolean {
      val isAsset: Boolean
      // Gives true only for a file scheme whose path segments yield android_asset from jb.n_2.g1.
      if (uri.scheme == "file" && jb.n_2.g1(uri.pathSegments) == "android_asset") {
         isAsset = true
      } else {
         isAsset = false
      }

      return isAsset
   }

   @JvmStatic
   public fun toSizeLimit(size: SizeSpec, mode: Int): Int {
      val limit: Int
      // A Dimension gives its pixel count directly; any other spec depends on the mode.
      if (size is Dimension) {
         limit = size.px
      } else {
         // Resolved mode 0 maps to Int.MIN_VALUE and mode 1 to Int.MAX_VALUE; any other value
         // throws IllegalStateError.
         when (Scaler.resolveMode(mode)) {
            0 -> limit = Int.MIN_VALUE
            1 -> limit = Int.MAX_VALUE
            else -> throw IllegalStateError(0)
         }
      }

      return limit
   }
}
