/*
 * Creates a prayer record for the current period, writes it to the database and then starts the
 * view model's observers. invokeSuspend takes the current time and a calendar from the repository.
 * It dates the record to that calendar or to the day before, depending on hasReminderStarted, and
 * picks reminder type 1 or 2 from isDaytime. It then inserts the record through a SwitchCallback
 * run inside performTransaction. A failure in the database step is printed and swallowed, so
 * startObservers runs whether or not the write succeeded. The body makes no suspending call and
 * completes in a single invokeSuspend.
 */
package app.ui;

import android.app.Application;

import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl;

import java.util.Calendar;

import app.bible.bean.PrayerRecordBean;
import app.bible.bean.ReminderType;
import prayer.PrayerHelper;
import holy.bible.kjv.verse.audio.data.source.PrayerRecordDao;
import app.render.ComposeCompatKt;
import app.ui6.AppScreensKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DayRecordInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyViewModel viewModel;

    public DayRecordInitCoroutine(DailyViewModel dailyViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dailyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DayRecordInitCoroutine(this.viewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates the coroutine through create and runs its body at once with Unit, returning
        // Unit.
        DayRecordInitCoroutine dayRecordInitCoroutine = (DayRecordInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dayRecordInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        DailyViewModel dailyViewModel = this.viewModel;
        Application applicationContext = dailyViewModel.getApplication();
        // The record's timestamp is taken once, before the date logic, so it reflects the real
        // current time even when the date is moved back a day.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        PrayerHelper prayerHelper = dailyViewModel.repository;
        Calendar calendarCreateCalendar = PrayerHelper.createCalendar(prayerHelper);
        String epochSecondString;
        // When the reminder has started, the record is dated to the repository calendar unchanged.
        if (prayerHelper.hasReminderStarted(dailyViewModel.getApplication())) {
            epochSecondString = prayerHelper.toEpochSecondString(calendarCreateCalendar);
        } else {
            // Otherwise the record is dated to the previous day.
            calendarCreateCalendar.add(Calendar.DATE, -1);
            epochSecondString = prayerHelper.toEpochSecondString(calendarCreateCalendar);
        }
        int reminderType;
        // Type 1 when isDaytime is true, 2 otherwise.
        if (PrayerHelper.isDaytime(dailyViewModel.getApplication())) {
            ReminderType[] reminderTypes = ReminderType.$VALUES;
            reminderType = 1;
        } else {
            ReminderType[] reminderTypes = ReminderType.$VALUES;
            reminderType = 2;
        }
        // The five trailing string fields all start empty.
        PrayerRecordBean prayerRecordBean = new PrayerRecordBean(epochSecondString, reminderType, timeInMillis, "", "", "", "", "");
        prayerHelper.getClass();
        try {
            PrayerRecordDao recordDao = PrayerHelper.getRecordDao(applicationContext);
            recordDao.getClass();
            // The insert work is wrapped as SwitchCallback id 18 holding the DAO and the record,
            // and runs inside the transaction.
            SwitchCallback switchCallback = new SwitchCallback(18, recordDao, prayerRecordBean);
            ComposeCompatKt.performTransaction((AppDatabase_Impl) recordDao.database, false, true, switchCallback);
        } catch (Exception e) {
            // Any exception from getting the DAO or running the transaction is only printed, so
            // the coroutine still completes.
            e.printStackTrace();
        }
        // Observers start only after the write attempt, so when it succeeded they already see the
        // new record.
        dailyViewModel.startObservers();
        return Unit.INSTANCE;
    }
}
