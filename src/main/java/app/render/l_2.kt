package app.render

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/**
 * The shrunk holder ui8/DatabaseInitCoroutine calls, l_2.o(db, isReadOnly, inTransaction, block): the app's own
 * performTransaction (RoomTransactions.kt) under the name R8 left it.
 */
object l_2 {
    @JvmStatic
    fun o(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        db.performTransaction(isReadOnly, inTransaction, block)
}
