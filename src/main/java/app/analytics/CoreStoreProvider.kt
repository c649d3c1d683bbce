/*
 * Serves as a factory whose invoke result depends on kind: 0 gives the current preferences file,
 * and any other kind resolves the userId. Resolution blocks the calling thread while
 * UserIdLoadRunner reads the current store, or the older one if not migrated. It then falls back
 * to HashUtils' cached id, then to the MD5 hex of a random dashless UUID joined with the current
 * time.
 */
package app.analytics

import android.text.TextUtils
import java.io.File
import java.util.UUID
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CoreStoreProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> File(AppGlobals.appContext.createDeviceProtectedStorageContext().filesDir, "datastore/alpha_core_store_new.preferences_pb")
        else -> {
            // Reads the stored userId; if none is stored, falls back to the cached one or generates a new one and saves it.
            val holder = Ref.ObjectRef<String>()
            holder.element = ""
            // Waits until the first store emission has been handled; the readers write the id into
            // holder.element, which stays "" if nothing is stored.
            runBlocking { UserIdLoadRunner(holder).run() }
            var resolved = holder.element
            if (resolved.isEmpty()) {
                resolved = HashUtils.getCachedId()
                if (resolved.isEmpty()) {
                    var salt = ""
                    try {
                        var base = UUID.randomUUID().toString()
                        if (!TextUtils.isEmpty(base)) {
                            base = Pattern.compile("-").matcher(base).replaceAll("")
                        }
                        // If hashing throws, salt stays "" and that empty string becomes the
                        // result.
                        salt = HashUtils.md5Hex("$base-${System.currentTimeMillis()}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    resolved = salt
                }
                // Runs only when the store had no id, and never blocks this call; UserIdSaver
                // persists HashUtils' lazy value in the background.
                AppGlobals.scope.launch { UserIdSaver().save() }
            }
            resolved
        }
    }

    companion object {
        @JvmField val fileFactory = CoreStoreProvider(0)
        @JvmField val userIdFactory = CoreStoreProvider(1)
    }
}
