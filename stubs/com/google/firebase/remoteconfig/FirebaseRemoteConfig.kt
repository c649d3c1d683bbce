// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), called members only: nothing is
// ever fetched here, so every key reads as its default, and without one as the library's value for a
// missing string, "". Only a test's own setDefaultsAsync call gives a key a value.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, Any>()

    fun getString(key: String): String = defaults[key]?.toString() ?: ""

    fun setDefaultsAsync(values: Map<String, Any>) {
        defaults.putAll(values)
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
