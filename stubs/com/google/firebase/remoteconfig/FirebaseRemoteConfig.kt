// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), called members only: nothing is
// ever fetched here, so every key reads as the library's value for a missing string, "".
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {
    fun getString(key: String): String = ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
