// Kotlin name for the shrunk lifecycle type androidx.lifecycle.a_2 = ViewModel (CONVENTIONS 2.3; obf-map 157:
// its instances go to viewModelScope).
package androidx.lifecycle

typealias a_2 = ViewModel
