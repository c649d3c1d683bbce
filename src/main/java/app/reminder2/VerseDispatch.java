/*
 * Packages one VerseSettingBean write as a Function1 over an SQLiteConnection, so the DAO's insert
 * or delete-or-update adapter runs on whatever connection invoke receives.
 */
package app.reminder2;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import app.bible.bean.VerseSettingBean;
import holy.bible.kjv.verse.audio.data.source.VerseSettingDao;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class VerseDispatch implements Function1 {

    /**
     * 0 sends the bean to tertiary's handle; any other value, negatives included, sends it to
     * secondary's insert.
     */
    public final int callback;
    public final VerseSettingBean bean;

    public final VerseSettingDao callback2;

    public VerseDispatch(VerseSettingDao dispatchHolder, VerseSettingBean verseSettingBean, int i) {
        this.callback = i;
        this.callback2 = dispatchHolder;
        this.bean = verseSettingBean;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.callback;
        VerseSettingBean verseSettingBean = this.bean;
        VerseSettingDao dispatchHolder = this.callback2;
        // The mode picks which of the holder's adapters handles the row.
        switch (i) {
            case 0:
                ((EntityDeleteOrUpdateAdapter) dispatchHolder.tertiary).handle((SQLiteConnection) obj, verseSettingBean);
                return null;
            default:
                ((EntityInsertAdapter) dispatchHolder.secondary).insert((SQLiteConnection) obj, verseSettingBean);
                return null;
        }
    }
}
