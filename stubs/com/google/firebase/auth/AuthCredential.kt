// Stand-ins for Firebase Authentication's credential and result types (com.google.firebase:firebase-auth): the
// Google credential AuthHelper builds from a Google account's id token, and the result a sign-in would give. The
// stand-in FirebaseAuth refuses every sign-in, so no result is ever made.
package com.google.firebase.auth

abstract class AuthCredential

class GoogleAuthCredential(val idToken: String?, val accessToken: String?) : AuthCredential()

interface AuthResult
