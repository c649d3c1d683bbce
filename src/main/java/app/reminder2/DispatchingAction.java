/*
 * Wraps one BookReadHistoryBean write as a Function1 that takes an SQLiteConnection, so code that
 * supplies the connection can run it through one of two adapters held by the given
 * BookReadHistoryDao.
 */
package app.reminder2;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import app.bible.bean.BookReadHistoryBean;
import holy.bible.kjv.verse.audio.data.source.BookReadHistoryDao;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DispatchingAction implements Function1 {

    /**
     * Mode 0 routes to the adapter in tertiary; every other value, negatives included, routes to
     * the insert adapter in secondary.
     */
    public final int callback;

    public final BookReadHistoryDao callback2;

    public final BookReadHistoryBean bean;

    public DispatchingAction(BookReadHistoryDao holder, BookReadHistoryBean bookReadHistoryBean, int i) {
        this.callback = i;
        this.callback2 = holder;
        this.bean = bookReadHistoryBean;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.callback;
        BookReadHistoryBean bookReadHistoryBean = this.bean;
        BookReadHistoryDao holder = this.callback2;
        // The mode picks which of the holder's adapters handles the row.
        switch (i) {
            case 0:
                ((EntityDeleteOrUpdateAdapter) holder.tertiary).handle((SQLiteConnection) obj, bookReadHistoryBean);
                // Both branches return null, so nothing about the affected row reaches the caller.
                return null;
            default:
                ((EntityInsertAdapter) holder.secondary).insert((SQLiteConnection) obj, bookReadHistoryBean);
                return null;
        }
    }
}
