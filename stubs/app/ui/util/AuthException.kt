// Stand-in for Firebase's FirebaseNetworkException (firebase-common, not on the class path here), under the name the
// decompiled FailureHandler uses, called members only: the failure that makes Firebase Authentication's token
// refresher retry later. The Firebase Authentication stand-in never refreshes a token, so none is ever thrown.
package app.ui.util

import com.google.firebase.FirebaseException

class AuthException(message: String) : FirebaseException(message)
