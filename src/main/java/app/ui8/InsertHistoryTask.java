/*
 * A suspend lambda that records a search string. If the string produced by Gb.g_2.D1 from the text
 * is empty, it stops. Otherwise it builds a SearchVerseRecordBean stamped with the current time.
 * It then hands a SwitchCallback of mode 19 holding the DAO and the bean to t4.l_2.o, together
 * with the DAO's database and the flags false and true. The DAO comes from BibleRepository through
 * the view model's Application, and the body never suspends.
 */
package app.ui8;

import android.app.Application;
import android.text.TextUtils;

import app.bible.bean.SearchVerseRecordBean;
import app.reminder2.BibleRepository;
import app.ui.SwitchCallback;
import holy.bible.kjv.verse.audio.data.source.SearchVerseRecordDao;

public final class InsertHistoryTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final BibleViewModel viewModel;

    public InsertHistoryTask(String str, kotlin.coroutines.Continuation continuation, BibleViewModel bibleViewModel) {
        super(2, continuation);
        this.text = str;
        this.viewModel = bibleViewModel;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InsertHistoryTask(this.text, continuation, this.viewModel);
    }

    public final Object invoke(Object obj, Object obj2) {
        InsertHistoryTask insertHistoryTask = (InsertHistoryTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ib.x_2.a;
        insertHistoryTask.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        String obj2;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ja.a_2.X0(obj);
        // This processed copy is used only for the empty check. The bean below still stores the
        // unchanged this.text.
        obj2 = Gb.g_2.D1(this.text).toString();
        // TextUtils.isEmpty is true for both null and a zero-length string, and either ends the
        // task with no database call.
        if (TextUtils.isEmpty(obj2)) {
            return ib.x_2.a;
        }
        BibleViewModel bibleViewModel = this.viewModel;
        BibleRepository bibleRepository = bibleViewModel.mRepository;
        Application application = bibleViewModel.getApplication();
        // System.currentTimeMillis gives the record's time in milliseconds since the epoch.
        SearchVerseRecordBean searchVerseRecordBean = new SearchVerseRecordBean(this.text, System.currentTimeMillis());
        bibleRepository.getClass();
        SearchVerseRecordDao noteDao = BibleRepository.getNoteDao(application);
        // getClass makes a null DAO fail here, before the callback captures it.
        noteDao.getClass();
        SwitchCallback switchCallback = new SwitchCallback(19, noteDao, searchVerseRecordBean);
        t4.l_2.o(noteDao.database, false, true, switchCallback);
        return ib.x_2.a;
    }
}
