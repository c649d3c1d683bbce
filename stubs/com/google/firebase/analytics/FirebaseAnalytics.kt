// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), called members only: no Firebase
// project is configured here, so an event is only written to the Android log (tag "FirebaseAnalytics") and the
// app instance id task fails (callers then read "").
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "event $name $params")
    }

    val appInstanceId: Task<String>
        get() = Tasks.forException(IllegalStateException("no Firebase project is configured"))

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }

    /** As an event, a user property is only written to the Android log. */
    fun setUserProperty(name: String, value: String?) {
        Log.d("FirebaseAnalytics", "user property $name=$value")
    }

    /** As an event, the user id is only written to the Android log. */
    fun setUserId(id: String?) {
        Log.d("FirebaseAnalytics", "user id $id")
    }
}
