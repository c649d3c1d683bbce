// Kotlin name for the shrunk type x3.a_2 = androidx.sqlite.SQLiteConnection (CONVENTIONS 2.3).
package x3

typealias a_2 = androidx.sqlite.SQLiteConnection
