package app.reminder2;

import app.aichat.SettingEntityAdapter;
import app.bible.bean.BookReadHistoryBean;
import app.core.EventDispatcher;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Row callback tied to one history bean and one holder. Mode 0 hands the bean to the holder's
 * tertiary adapter. Every other mode, not just 1, goes to the secondary dispatcher, and the result
 * is always null.
 */
public final class DispatchingAction implements Function1 {

    public final int callback;

    public final Holder callback2;

    public final BookReadHistoryBean bean;

    public DispatchingAction(Holder holder, BookReadHistoryBean bookReadHistoryBean, int i) {
        this.callback = i;
        this.callback2 = holder;
        this.bean = bookReadHistoryBean;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.callback;
        BookReadHistoryBean bookReadHistoryBean = this.bean;
        Holder holder = this.callback2;
        // The mode picks which of the holder's adapters handles the row.
        switch (i) {
            case 0:
                ((SettingEntityAdapter) holder.tertiary).bind((SQLiteConnection) obj, bookReadHistoryBean);
                return null;
            default:
                ((EventDispatcher) holder.secondary).dispatch((SQLiteConnection) obj, bookReadHistoryBean);
                return null;
        }
    }
}
