package app.media

import androidx.work.A_2

/**
 * The app's remote-config reader: getString gives the key's remote value, or defaultValue while
 * the key has none (A_2.R).
 */
class RemoteConfig private constructor() {
    fun getString(key: String, defaultValue: String): String = A_2.R(key, defaultValue)

    companion object {
        private val instance = RemoteConfig()

        @JvmStatic
        fun getInstance(): RemoteConfig = instance
    }
}
