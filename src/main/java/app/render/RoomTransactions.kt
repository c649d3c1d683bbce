package app.render

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection

/**
 * The extension form the cloud sync and the backup export call,
 * db.performTransaction(isReadOnly, inTransaction, block): Room's performBlocking on this
 * database. Reads pass (true, false), writes (false, true).
 */
fun <R> RoomDatabase.performTransaction(
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R
): R = performBlocking(this, isReadOnly, inTransaction, block)
