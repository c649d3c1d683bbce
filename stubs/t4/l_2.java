// Facade under the shrunk name t4.l_2, where R8 merged Room's DBUtil with one of the app's own composables:
// o = DBUtil.performBlocking(db, isReadOnly, inTransaction, block); a = the app's titled dialog frame
// (guide/ComposeScreensKt.showDialogIfNeeded), app code handed on to app.common.DialogFrame.
package t4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class l_2 {
    private l_2() {
    }

    public static Object o(RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1<? super SQLiteConnection, ?> block) {
        return DBUtil.performBlocking(database, isReadOnly, inTransaction, block);
    }

    /**
     * The dialog frame in its shrunk call form: (modifier, a Dp as float, title, shown state, two flags, OK, cancel,
     * the column content, composer, changed, default mask); a default modifier (bit 0) is Modifier.
     */
    public static void a(Modifier modifier, float dp, String title, MutableState showState, boolean first, boolean second,
            Function0 onConfirm, Function0 onCancel, Function3 content, Composer composer, int changed, int defaults) {
        app.common.DialogFrameKt.DialogFrame((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, title,
                showState, onConfirm, onCancel, content, composer, 0);
    }
}
