/*
 * Keeps the four reminders' schedules and notifications in line with their saved switches and
 * times. Each suspend member is a continuation state machine, and its frame carries its arguments
 * and locals across a suspension. A start initialises the library, reads every reminder's switch
 * and time off the main thread, keeps those that are on and schedules each again. A single change
 * runs the same refresh for one type and then clears the notifications of every reminder that is
 * off. The reminder type is the shared key: it names the int preference holding a scheduled id,
 * the PendingIntent request code and the notification id.
 */
package app.reminder2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.utils.reminder2.ReminderReceiver;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.analytics.AppGlobals;
import app.bible.bean.ReminderEntry;
import app.bible.bean.ReminderInfoBean;
import app.bible.bean.RingtoneType;
import app.reminder.ReminderCancelJobKt;
import app.ui6.AppHelpers;
import holy.bible.kjv.verse.audio.BibleActivity;
import holy.bible.kjv.verse.audio.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's side of the reminders (ids 11 morning, 12 night, 13 quiz, 14 plan), written from its
 * fifteen continuation frames (each names a suspend member and the locals it keeps) and from the
 * callers: ReminderStateQuery, ReminderStateWriter and ReminderTimeQuery read and write a
 * reminder's settings for it, and the debug settings' delayed tasks call process(). Each member is
 * a state machine over its own frame, as the compiled Kotlin it was decompiled from.
 *
 * restoreSettings is the start (process(), at the app's start): the reminder library is started
 * (validateSchedule: app.reminder.ReminderManager.init with the app's receiver) and every reminder
 * that is on is scheduled again (resetSchedule -> loadSchedule -> buildSchedule -> loadReminders, then
 * processReminders -> refreshReminder). A switch or a new time goes through toggleReminder; a
 * fired reminder posts its notification through setupNotification.
 */
public final class ReminderManager {
    /**
     * The one instance process() starts from. The class has no instance fields, so each call's
     * state lives only in its continuation frame and calls on this object share nothing but the
     * static TYPES table.
     */
    public static final ReminderManager Companion = new ReminderManager();

    /** The reminders the settings hold, in the order of their rows. */
    private static final int[] TYPES = {11, 12, 13, 14};

    /**
     * Calendar.getInstance gives a new calendar on each call, set to the current moment in the
     * default time zone and locale, so a caller may change it without affecting anyone else.
     */
    public static Calendar createCalendar() {
        return Calendar.getInstance();
    }

    /** Today at the morning reminder's default time (06:00, DataStoreRepository's). */
    public static long getMorningTime() {
        return DataStoreRepository.getMorningTimeMillis();
    }

    /** Today at the night reminder's default time (18:00). */
    public static long getNightTime() {
        return DataStoreRepository.getEveningTimeMillis();
    }

    /** Starts the reminders in the background (restoreSettings). */
    public static void process() {
        // Callers get no result back here; the restore runs through ReminderManagerCalls on the
        // Companion instance.
        ReminderManagerCalls.launchRestoreSettings(Companion);
    }

    private static String idKey(int type) {
        // For example type 13 gives "reminder2_id_type_13". cancelReminder reads and clears the
        // scheduled id under this key, one key per reminder type.
        return "reminder2_id_type_" + type;
    }

    /** Starts the library, then schedules again each reminder that is on. */
    public final Object restoreSettings(Continuation continuation) {
        ContinuationRestoreSettings frame;
        // A frame of this method with the sign bit set in its label marks a resume. The bit is
        // cleared and the switch continues at the step the label records, e.g. a label of 1 |
        // MIN_VALUE becomes 1. Any other continuation belongs to the caller, so a fresh frame
        // wraps it and the caller is resumed when this method ends. Every member below opens the
        // same way.
        if (continuation instanceof ContinuationRestoreSettings && (((ContinuationRestoreSettings) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationRestoreSettings) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationRestoreSettings(this, (ContinuationImpl) continuation);
        }
        // On a resume this is the value or failure the awaited call finished with; each case
        // checks it with throwOnFailure before using it.
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.reminderManager = this;
                frame.label = 1;
                // The library is started before anything is scheduled. If the init suspends, label
                // 1 makes the resume go straight on to resetSchedule.
                if (validateSchedule(frame) == suspended) {
                    return suspended;
                }
            case 1:
                // Reached both by falling through from case 0 and by a resume at label 1; in
                // either case a failed start stops the method here.
                if (frame.label == 1) ResultKt.throwOnFailure(frame.result);
                frame.label = 2;
                if (frame.reminderManager.resetSchedule(frame) == suspended) {
                    return suspended;
                }
                // Reached when resetSchedule finished without suspending; a resume after it did
                // suspend lands in case 2 instead.
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // A label that matches none of this method's steps.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * The library must know the app's receiver before an alarm, job or work of a reminder reaches
     * it (else the delivery is dropped): it is started once a process.
     */
    public final Object validateSchedule(Continuation continuation) {
        ContinuationValidateSchedule frame;
        if (continuation instanceof ContinuationValidateSchedule && (((ContinuationValidateSchedule) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationValidateSchedule) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationValidateSchedule(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // If ReminderReceiver.b already equals AppReminderReceiver.class, the init is
                // skipped. That lets refreshReminder call this before every scheduling without
                // starting the library again.
                if (ReminderReceiver.b == AppReminderReceiver.class) {
                    return Unit.INSTANCE;
                }
                frame.reminderManager = this;
                frame.label = 1;
                // The frame goes to init so that, if init suspends, it resumes this method at
                // label 1, which only checks for failure.
                Object started = app.reminder.ReminderManager.INSTANCE.init(AppGlobals.getAppContext(), AppReminderReceiver.class, frame);
                if (started == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return started;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The reminders that are on (buildSchedule), each scheduled again (processReminders). */
    public final Object loadSchedule(Continuation continuation) {
        ContinuationLoadSchedule frame;
        if (continuation instanceof ContinuationLoadSchedule && (((ContinuationLoadSchedule) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationLoadSchedule) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationLoadSchedule(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.reminderManager = this;
                frame.label = 1;
                // The list of enabled entries is returned either directly or, after a suspension,
                // as the resumed result at label 1.
                result = buildSchedule(frame);
                if (result == suspended) {
                    return suspended;
                }
                // Both paths leave the enabled entries in result and continue to processReminders
                // below.
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.label = 2;
        // Label 2 means a resume after this call only reports success or failure.
        if (frame.reminderManager.processReminders((List) result, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /** The entries of the reminders that are on. */
    public final Object buildSchedule(Continuation continuation) {
        ContinuationBuildSchedule frame;
        if (continuation instanceof ContinuationBuildSchedule && (((ContinuationBuildSchedule) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationBuildSchedule) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationBuildSchedule(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                // All four entries are read, whatever their switch.
                result = frame.manager.loadReminders(frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.list = (List) result;
        frame.items = new ArrayList();
        // Only entries whose switch is on are kept, in TYPES order. If just 11 and 14 are on, the
        // result is [entry 11, entry 14]; with none on it is an empty list.
        for (Object data : frame.list) {
            frame.data = data;
            if (((ReminderEntry) data).getEnabled()) {
                frame.items.add(data);
            }
        }
        return frame.items;
    }

    /** Each reminder's switch and today's time, read through ReminderStateQuery and ReminderTimeQuery. */
    public final Object loadReminders(Continuation continuation) {
        ContinuationLoadReminders frame;
        if (continuation instanceof ContinuationLoadReminders && (((ContinuationLoadReminders) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationLoadReminders) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationLoadReminders(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // One slot per reminder type, filled in TYPES order; index is the position in
                // TYPES, not the type itself.
                frame.buffer = new ReminderEntry[TYPES.length];
                frame.index = 0;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // Resumed after the switch read: the Boolean is kept in the frame, because the
                // time read for the same type comes next.
                frame.current = result;
                frame.label = 2;
                // Same type as the switch just read, since frame.index did not move.
                result = BuildersKt.withContext(Dispatchers.getIO(), new ReminderTimeQuery(TYPES[frame.index], null, frame.manager), frame);
                if (result == suspended) {
                    return suspended;
                }
                // falls through with the time
            case 2:
                ResultKt.throwOnFailure(result);
                int type = TYPES[frame.index];
                // Built with the same arguments as in the loop below, then the index moves on to
                // the next type.
                frame.buffer[frame.index] = new ReminderEntry((Boolean) frame.current, ((Number) result).longValue(), 0, type, 16, 0);
                frame.index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Each type takes two IO reads, switch then time. frame.index and frame.current carry the
        // progress across a suspension. For example, a suspension on the time read of type 13
        // resumes at label 2 with index 2, stores entry 13, and the loop goes on with 14.
        while (frame.index < TYPES.length) {
            int type = TYPES[frame.index];
            frame.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new ReminderStateQuery(type, null, frame.manager), frame);
            if (result == suspended) {
                return suspended;
            }
            frame.current = result;
            frame.label = 2;
            result = BuildersKt.withContext(Dispatchers.getIO(), new ReminderTimeQuery(type, null, frame.manager), frame);
            if (result == suspended) {
                return suspended;
            }
            frame.buffer[frame.index] = new ReminderEntry((Boolean) frame.current, ((Number) result).longValue(), 0, type, 16, 0);
            frame.index++;
        }
        frame.entries = frame.buffer;
        // Arrays.asList gives a fixed-size list backed by the array, one entry per type in TYPES
        // order. Callers may read or filter it but not add or remove.
        return Arrays.asList(frame.entries);
    }

    /** Refreshes each given reminder in turn. */
    public final Object processReminders(List entries, Continuation continuation) {
        ContinuationProcessReminders frame;
        if (continuation instanceof ContinuationProcessReminders && (((ContinuationProcessReminders) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationProcessReminders) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationProcessReminders(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.reminderManager = this;
                // The iterator is kept in the frame so a resume continues the same walk.
                frame.iterator = entries.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Iterator iterator = frame.iterator;
        // After a resume the loop goes on with the next entry, because next() had already taken
        // the one being refreshed. An empty list returns Unit at once.
        while (iterator.hasNext()) {
            ReminderEntry entry = (ReminderEntry) iterator.next();
            frame.label = 1;
            // Only the type is passed: refreshReminder reads the switch again itself and does not
            // rely on the entry's flag.
            if (frame.reminderManager.refreshReminder(entry.getType(), frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A reminder's switch applied: on, the library is started if it is not yet and the reminder
     * scheduled (scheduleReminder); off, its scheduled reminder is cancelled.
     */
    public final Object refreshReminder(int type, Continuation continuation) {
        ContinuationRefreshReminder frame;
        if (continuation instanceof ContinuationRefreshReminder && (((ContinuationRefreshReminder) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationRefreshReminder) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationRefreshReminder(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.reminderManager = this;
                // frame.index holds the reminder type here, not a position, because the type
                // argument is not carried across a suspension.
                frame.index = type;
                frame.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new ReminderStateQuery(type, null, this), frame);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                if (frame.label == 1) ResultKt.throwOnFailure(result);
                frame.flag = (Boolean) result;
                // Off: the scheduled reminder is cancelled, and label 4 marks the resume after it.
                if (!frame.flag) {
                    frame.label = 4;
                    if (frame.reminderManager.cancelReminder(frame.index, frame) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                frame.label = 2;
                // On: the library is made ready first, so the schedule below reaches a started
                // library.
                if (frame.reminderManager.validateSchedule(frame) == suspended) {
                    return suspended;
                }
            case 2:
                if (frame.label == 2) ResultKt.throwOnFailure(frame.result);
                frame.label = 3;
                // The application context is used, and label 3 marks the resume after scheduling.
                if (frame.reminderManager.scheduleReminder(AppGlobals.getAppContext(), frame.index, frame) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 3:
            // Resumes after cancelling (4) or scheduling (3) only need their failure checked.
            case 4:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Schedules a reminder at its time (ReminderScheduleTask replaces the one before). */
    public final Object scheduleReminder(Context context, int type, Continuation continuation) {
        ContinuationScheduleReminder frame;
        if (continuation instanceof ContinuationScheduleReminder && (((ContinuationScheduleReminder) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationScheduleReminder) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationScheduleReminder(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.reminderManager = this;
                frame.context = context;
                // startIndex keeps the type across the entry read.
                frame.startIndex = type;
                frame.label = 1;
                // The reminder's stored entry is read from DataStoreRepository; the task below
                // schedules from that entry.
                result = DataStoreRepository.getReminderEntry(type, frame);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                if (frame.label == 1) ResultKt.throwOnFailure(result);
                frame.argument = result;
                frame.label = 2;
                // A new repository and task are made for each call, with the entry just read.
                if (new ReminderScheduleTask(new DataStoreRepository(), (ReminderEntry) frame.argument).run(frame) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Cancels the reminder scheduled for this type and forgets its id. */
    public final Object cancelReminder(int type, Continuation continuation) {
        ContinuationCancelReminder frame;
        if (continuation instanceof ContinuationCancelReminder && (((ContinuationCancelReminder) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationCancelReminder) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationCancelReminder(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        // Fetched before the switch so that both a first call and a resume at label 1 have it.
        Context context = AppGlobals.getAppContext();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.index = type;
                // With no id stored for the type, the method returns without starting a cancel
                // job.
                int oldId = AppHelpers.getIntPref(context, 0, idKey(type));
                // 0: nothing was scheduled for this type.
                if (oldId == 0) {
                    return Unit.INSTANCE;
                }
                frame.label = 1;
                // The stored id goes to the cancel job; if it suspends, the resume at label 1 goes
                // on to clear the key.
                if (ReminderCancelJobKt.ReminderCancelJob(oldId, context, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // frame.index supplies the type, because only the frame carries it into a resume. Writing
        // 0 here makes a later cancel of the same type take the early return above.
        AppHelpers.setIntPref(context, 0, idKey(frame.index));
        return Unit.INSTANCE;
    }

    /**
     * After a reminder's switch or time was saved: it is refreshed, and the notifications of the
     * reminders now off are taken away (dismissNotification).
     */
    public final Object toggleReminder(int type, Continuation continuation) {
        ContinuationToggleReminder frame;
        if (continuation instanceof ContinuationToggleReminder && (((ContinuationToggleReminder) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationToggleReminder) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationToggleReminder(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.reminderManager = this;
                frame.label = 1;
                // The refresh has to run before the dismissal, so the switch that was just saved
                // is the one both steps see.
                if (refreshReminder(type, frame) == suspended) {
                    return suspended;
                }
            case 1:
                if (frame.label == 1) ResultKt.throwOnFailure(frame.result);
                frame.label = 2;
                // The application context is passed, so the dismissal does not depend on the
                // caller's screen.
                if (frame.reminderManager.dismissNotification(AppGlobals.getAppContext(), frame) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Takes away the posted notification of each reminder that is off. */
    public final Object dismissNotification(Context context, Continuation continuation) {
        ContinuationNotify frame;
        if (continuation instanceof ContinuationNotify && (((ContinuationNotify) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationNotify) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationNotify(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Taken from the given context and kept in the frame, since the loop runs after a
                // possible suspension.
                frame.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                frame.label = 1;
                // All four reminders are read again, not just the one that changed, so every
                // reminder that is off loses its posted notification.
                result = loadReminders(frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        for (Object entry : (List) result) {
            if (!((ReminderEntry) entry).getEnabled()) {
                // The notification id is the reminder type, the same id setupNotification posts
                // with, so this removes exactly that reminder's notification.
                frame.notificationManager.cancel(((ReminderEntry) entry).getType());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Posts a fired reminder's notification (notification id = the reminder's type) in the
     * reminders' channel, with the chosen ringtone; a tap opens BibleActivity with intent_from as
     * ResolveRouteJob reads it: the quiz, the plan, else the prayer.
     */
    public final Object setupNotification(Object data, int type, Continuation continuation) {
        ContinuationSetupNotification frame;
        if (continuation instanceof ContinuationSetupNotification && (((ContinuationSetupNotification) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationSetupNotification) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationSetupNotification(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The application context is kept in the frame for the channel, the intent and the
                // notification.
                frame.context = AppGlobals.getAppContext();
                frame.index = type;
                frame.label = 1;
                // ensureChannel yields the channel id the notification is built on.
                result = new DataStoreRepository().ensureChannel(frame.context, frame);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                if (frame.label == 1) ResultKt.throwOnFailure(result);
                // The channel id, kept while the ringtone is read.
                frame.data = result;
                frame.label = 2;
                // The ringtone read yields the Uri passed to setSound below.
                result = RingtoneUriResolverKt.getNotificationSound(DataStoreRepository.Companion, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Context context = frame.context;
        int id = frame.index;
        // For example 13 gives from_quiz and 14 gives from_plan; 11, 12 and any other type give
        // from_prayer.
        String from = id == 13 ? "from_quiz" : id == 14 ? "from_plan" : "from_prayer";
        Intent intent = new Intent(context, BibleActivity.class)
                .putExtra("intent_from", from)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The type is the request code, so each reminder keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one with the same code.
        // FLAG_IMMUTABLE keeps the intent from being changed by whoever fires it.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // 11 gives the morning text, 12 night and 13 quiz; any other type, 14 included, gets the
        // plan text.
        int text = id == 11 ? R.string.reminder_text_morning : id == 12 ? R.string.reminder_text_night
                : id == 13 ? R.string.reminder_text_quiz : R.string.reminder_text_plan;
        // Posted under the type as its id, so a new firing of the same reminder replaces the
        // previous notification. Auto-cancel removes it once tapped.
        android.app.Notification notification = new NotificationCompat.Builder(context, (String) frame.data)
                .setSmallIcon(2131755011)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(text))
                .setSound((Uri) result)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
        return Unit.INSTANCE;
    }
    /** Schedules again every reminder that is on (loadSchedule). */
    public final Object resetSchedule(Continuation continuation) {
        ContinuationResetSchedule frame;
        if (continuation instanceof ContinuationResetSchedule && (((ContinuationResetSchedule) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationResetSchedule) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationResetSchedule(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.reminderManager = this;
                frame.label = 1;
                // Label 1 marks the resume after loadSchedule, which then only needs its failure
                // checked.
                if (loadSchedule(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The reminders the library holds (its store), in a ReminderInfoBean. */
    public final Object loadReminderInfo(Context context, Continuation continuation) {
        ContinuationReminderInfo frame;
        if (continuation instanceof ContinuationReminderInfo && (((ContinuationReminderInfo) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationReminderInfo) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationReminderInfo(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.reminderManager = this;
                // The bean is made before the read and kept in the frame, so the same bean is
                // filled after a resume.
                frame.info = new ReminderInfoBean();
                frame.label = 1;
                // The library's stored reminders are read; the list becomes the bean's reminders.
                result = ReminderManagerCalls.storedReminders(frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.info.setReminders((List) result);
        return frame.info;
    }

    /**
     * The ringtone choices in the order of the stored reminder_ringtone index (RingtoneType), the
     * saved one (RingtoneQuery) first (a guess: nothing reads the list yet); json holds their
     * names, the setting_reminder item ids.
     */
    public final Object loadRingtones(Continuation continuation) {
        ContinuationLoadRingtones frame;
        if (continuation instanceof ContinuationLoadRingtones && (((ContinuationLoadRingtones) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationLoadRingtones) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationLoadRingtones(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.reminderManager = this;
                // The list and JSON array are built before the suspending read and kept in the
                // frame, so a resume finds them already filled.
                frame.list = new ArrayList();
                frame.json = new org.json.JSONArray();
                // RingtoneType.values() returns the constants in declaration order, so the
                // position in this list is the index the stored setting refers to.
                for (RingtoneType type : RingtoneType.values()) {
                    frame.list.add(type);
                    frame.json.put(type.name().toLowerCase(java.util.Locale.ROOT));
                }
                frame.label = 1;
                // The saved ringtone index is read on the IO dispatcher and comes back as a
                // Number.
                result = BuildersKt.withContext(Dispatchers.getIO(), new RingtoneQuery(2, null), frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        int saved = ((Number) result).intValue();
        // The saved one first; an index outside the list keeps the order.
        if (saved >= 0 && saved < frame.list.size()) {
            // With three choices and a saved index of 2, the list [first, second, third] becomes
            // [third, first, second].
            frame.list.add(0, frame.list.remove(saved));
        }
        return frame.list;
    }
}
