// Facade under the shrunk name t4.l_2 for Room's DBUtil: o = performBlocking(db, isReadOnly, inTransaction, block).
package t4;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static Object o(RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1<? super SQLiteConnection, ?> block) {
        return DBUtil.performBlocking(database, isReadOnly, inTransaction, block);
    }
}
