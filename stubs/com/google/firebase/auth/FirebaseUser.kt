// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth), called members only. The
// stand-in FirebaseAuth never has a signed-in user, so none is ever made.
package com.google.firebase.auth

abstract class FirebaseUser {
    abstract val uid: String

    abstract val photoUrl: android.net.Uri?
}
