package app.reminder2;

import app.aichat.SettingEntityAdapter;
import app.bible.bean.VerseSettingBean;
import app.core.EventDispatcher;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Row callback tied to one verse setting and one holder. Mode 0 hands the bean to the holder's
 * tertiary adapter. Every other mode, not just 1, goes to the secondary dispatcher, and the result
 * is always null.
 */
public final class VerseDispatch implements Function1 {

    public final int callback;
    public final VerseSettingBean bean;

    public final DispatchHolder callback2;

    public VerseDispatch(DispatchHolder dispatchHolder, VerseSettingBean verseSettingBean, int i) {
        this.callback = i;
        this.callback2 = dispatchHolder;
        this.bean = verseSettingBean;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.callback;
        VerseSettingBean verseSettingBean = this.bean;
        DispatchHolder dispatchHolder = this.callback2;
        // The mode picks which of the holder's adapters handles the row.
        switch (i) {
            case 0:
                ((SettingEntityAdapter) dispatchHolder.tertiary).bind((SQLiteConnection) obj, verseSettingBean);
                return null;
            default:
                ((EventDispatcher) dispatchHolder.secondary).dispatch((SQLiteConnection) obj, verseSettingBean);
                return null;
        }
    }
}
