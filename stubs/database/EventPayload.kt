// Kotlin name for the shrunk type database.EventPayload = androidx.sqlite.SQLiteConnection (CONVENTIONS 2.3), as
// TaskRunner's query branches receive it from performBlocking.
package database

typealias EventPayload = androidx.sqlite.SQLiteConnection
