// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), called members only: the merged
// auto-init code in BillingManager reads the FirebaseApp it belongs to. No messages are received here.
package com.google.firebase.messaging

import com.google.firebase.FirebaseApp

class FirebaseMessaging(@JvmField val firebaseApp: FirebaseApp)
