// Kotlin names for the shrunk Firebase Authentication types x7.j_2 = FirebaseUser and x7.m_2 = GoogleAuthCredential
// (CONVENTIONS 2.3), stand-ins in com.google.firebase.auth.
package x7

typealias j_2 = com.google.firebase.auth.FirebaseUser

typealias m_2 = com.google.firebase.auth.GoogleAuthCredential
