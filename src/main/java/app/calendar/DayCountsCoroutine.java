/*
 * Counts one month's prayer records per date key and returns a list of Pair(day of month, count).
 * invokeSuspend computes the month's first and last instants in milliseconds. It then queries the
 * records through the prayer record DAO's database and groups them by getPrayDate in first-seen
 * order. Finally it turns each key into a day of the month with a reused Calendar. When no records
 * come back, it returns jb.v_2.a instead of a list.
 */
package app.calendar;

import android.app.Application;

import app.bible.bean.PrayerRecordBean;
import app.reminder2.ReadDurationQueryFunction;
import holy.bible.kjv.verse.audio.data.source.PrayerRecordDao;
import prayer.PrayerHelper;
import app.ui6.AppScreensKt;

import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DayCountsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Passed straight to Calendar.MONTH, which counts from 0.
     */
    public final int month;
    public final int year;
    public final MainViewModel viewModel;

    public DayCountsCoroutine(MainViewModel viewModel, int i, int i2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.year = i;
        this.month = i2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DayCountsCoroutine(this.viewModel, this.year, this.month, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns what invokeSuspend produces, so the caller receives the list or jb.v_2.a.
        return ((DayCountsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // Reused in the loop below to turn each key into a day. It uses the default time zone.
        Calendar calendar = Calendar.getInstance();
        MainViewModel calendarViewModel = this.viewModel;
        Calendar calendar2 = Calendar.getInstance();
        // Fields 1, 2, 5, 11, 12 and 13 are Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE and SECOND. Together they set the first day of the month at 00:00:00.
        calendar2.set(1, this.year);
        calendar2.set(2, this.month);
        calendar2.set(5, 1);
        calendar2.set(11, 0);
        calendar2.set(12, 0);
        calendar2.set(13, 0);
        long timeInMillis = calendar2.getTimeInMillis();
        // getActualMaximum gives the month's length, for example 30 for a 30-day month, so the end
        // becomes the last day at 23:59:59.
        calendar2.set(5, calendar2.getActualMaximum(5));
        calendar2.set(11, 23);
        calendar2.set(12, 59);
        calendar2.set(13, 59);
        long timeInMillis2 = calendar2.getTimeInMillis();
        // Boxing to Number and unboxing again leaves both values unchanged.
        Number start = timeInMillis;
        Number end = timeInMillis2;
        long longValue = start.longValue();
        long longValue2 = end.longValue();
        Application application = calendarViewModel.getApplication();
        // getClass throws NullPointerException if getEventStore returns null. The store is not
        // otherwise used here.
        calendarViewModel.getEventStore().getClass();
        PrayerRecordDao recordDao = PrayerHelper.Companion.getRecordDao(application);
        // The month's start and end in milliseconds go into the query. The query runs through
        // t4.l_2.o against the DAO's database, and the result is cast to List.
        ReadDurationQueryFunction query = new ReadDurationQueryFunction(longValue, longValue2, 1);
        Iterable allReports = (List) t4.l_2.o((AppDatabase_Impl) recordDao.database, true, false, query);
        // Group the month's records by their day key (seconds since epoch).
        LinkedHashMap<String, List> destination = new LinkedHashMap<>();
        // Example: records r1, r2, r3 with keys A, B, A give A→[r1, r3] and B→[r2]. A comes first
        // because LinkedHashMap keeps insertion order.
        for (Object v : allReports) {
            String key = ((PrayerRecordBean) v).getPrayDate();
            List value = destination.get(key);
            if (value == null) {
                value = new ArrayList();
                destination.put(key, value);
            }
            value.add(v);
        }
        if (destination.isEmpty()) {
            return jb.v_2.a;
        }
        // Produces one pair per distinct key. Two keys that fall on the same day of the month
        // therefore give two pairs with the same day number.
        ArrayList result = new ArrayList(destination.size());
        for (Map.Entry<String, List> entry : destination.entrySet()) {
            String key = entry.getKey();
            List group = entry.getValue();
            // Keys are seconds, so multiplying by 1000 gives milliseconds. A non-numeric key makes
            // parseLong throw NumberFormatException.
            calendar.setTimeInMillis(Long.parseLong(key) * 1000);
            int day = calendar.get(5);
            Integer num = new Integer(day);
            int size = group.size();
            Integer num2 = new Integer(size);
            result.add(new kotlin.Pair(num, num2));
        }
        return result;
    }
}
