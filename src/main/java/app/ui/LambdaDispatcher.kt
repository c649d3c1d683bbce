/*
 * One function object serves many unrelated callbacks, and the kind fixed at construction picks
 * which one runs. The callbacks cover lifecycle observers, Compose draw and dispose hooks,
 * navigation option builders, dialog setup, id storage and SQLite reads. Each branch casts its
 * argument to the type it expects, so a wrong argument type throws ClassCastException. The
 * navigation branches 11, 14, 16 and 18 build new instances with kinds 12, 13, 17 and 19 to
 * configure popUpTo, so those pairs must change together. Branches with nothing to return yield
 * Unit.
 */
package app.ui

import activitytracker.AppBridge
import activitytracker.PageRequestListener
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.ads.ui.AdScreens
import app.aichat.AIChatBean
import app.analytics3.PageTracker
import app.callbacks.ActionCallback
import app.common.DefaultProvider
import app.core.CalendarUtils
import app.choco.Choco as AlertDialogBuilder
import app.plan3.PlanRecordBean
import app.quiz.ClearCallbackDisposable as DisposeAction
import app.request.PageRequest
import app.request.RequestDefaults
import app.state.SessionState
import app.tracking.IdentityStore
import holy.bible.kjv.verse.audio.R
import app.analytics2.BillingAds as DialogStyles
import kotlin.coroutines.CoroutineContext

/**
 * kind has its own case for each value from 0 to 28, and any other value falls to the branch that
 * reads a set of ints.
 */
class LambdaDispatcher(
    private val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> kotlin.Unit.also {
            // The pause runs on every event except ON_RESUME, for example ON_PAUSE, ON_STOP or
            // even ON_CREATE, and a failure is printed and swallowed so the observer never throws.
            if ((o as Lifecycle.Event) != Lifecycle.Event.ON_RESUME) {
                try {
                    CalendarUtils.cachedSink?.pause()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // Kind 1 behaves exactly like kind 0, so either can be handed to a lifecycle observer.
        1 -> kotlin.Unit.also {
            if ((o as Lifecycle.Event) != Lifecycle.Event.ON_RESUME) {
                try {
                    CalendarUtils.cachedSink?.pause()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // Inflating with a null parent returns the unattached root view, and the layout params of
        // temp_pan's root are not applied.
        2 -> LayoutInflater
            .from(o as Context)
            .inflate(R.layout.temp_pan, null)
        3 -> {
            o as DisposableEffectScope
            // The scope is only cast and then ignored, and DisposeAction(1) is returned as the
            // effect's result.
            DisposeAction(1)
        }
        // Only the wrapped content is drawn, with nothing added before or after it.
        4 -> kotlin.Unit.also {
            (o as ContentDrawScope).drawContent()
        }
        // The argument is ignored and whatever the factory produces is returned.
        5 -> DefaultProvider.factory.invoke()
        // Returns true only when the argument is null.
        6 -> o == null
        // Draws a 1px dashed line along the top edge from x 0 to the full width, with 10px dashes
        // and 10px gaps.
        7 -> kotlin.Unit.also {
            (o as DrawScope).let { scope ->
                scope.drawLine(
                    color = Color(0xFFECDFD0),
                    start = Offset(0f, 0f),
                    end = Offset(scope.size.width, 0f),
                    strokeWidth = 1f,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                )
            }
        }
        // Returns the element when it is an Ib.v_2 and null otherwise, but the first cast still
        // throws for anything that is not a coroutine context element.
        8 -> (o as CoroutineContext.Element) as? Ib.v_2
        9 -> {
            // Deletes every plan_record row with a single step, and finally closes the statement
            // even when step throws; the branch yields null.
            var c = (o as SQLiteConnection).prepare("DELETE FROM plan_record")
            try {
                c.step()
                null
            } finally {
                c.close()
            }
        }
        10 -> {
            // Reads every plan_record row, newest record_time first. Column indexes are looked up
            // by name once, so the column order of SELECT * does not matter, but a missing column
            // throws.
            var c = (o as SQLiteConnection).prepare("SELECT * FROM plan_record ORDER BY record_time DESC")
            try {
                val columnIndexOrThrow = getColumnIndexOrThrow(c, "type")
                val columnIndexOrThrow2 = getColumnIndexOrThrow(c, "days")
                val columnIndexOrThrow3 = getColumnIndexOrThrow(c, "progress")
                val columnIndexOrThrow4 = getColumnIndexOrThrow(c, "read_study")
                val columnIndexOrThrow5 = getColumnIndexOrThrow(c, "status")
                val columnIndexOrThrow6 = getColumnIndexOrThrow(c, "record_time")
                val columnIndexOrThrow7 = getColumnIndexOrThrow(c, "temp1")
                val columnIndexOrThrow8 = getColumnIndexOrThrow(c, "temp2")
                val columnIndexOrThrow9 = getColumnIndexOrThrow(c, "temp3")
                val columnIndexOrThrow10 = getColumnIndexOrThrow(c, "temp4")
                val columnIndexOrThrow11 = getColumnIndexOrThrow(c, "temp5")
                val d = mutableListOf<PlanRecordBean>()
                while (c.step()) {
                    // Integer columns are read as Long and narrowed with toInt, so a stored
                    // 4294967297 becomes 1. A NULL text column makes the !! throw
                    // NullPointerException.
                    d.add(
                        PlanRecordBean(
                            days = c.getLong(columnIndexOrThrow2).toInt(),
                            progress = c.getLong(columnIndexOrThrow3).toInt(),
                            status = c.getLong(columnIndexOrThrow5).toInt(),
                            recordTime = c.getLong(columnIndexOrThrow6),
                            type = (if (c.isNull(columnIndexOrThrow)) null else c.getText(columnIndexOrThrow))!!,
                            readStudyInfo = (if (c.isNull(columnIndexOrThrow4)) null else c.getText(columnIndexOrThrow4))!!,
                            temp1 = (if (c.isNull(columnIndexOrThrow7)) null else c.getText(columnIndexOrThrow7))!!,
                            temp2 = (if (c.isNull(columnIndexOrThrow8)) null else c.getText(columnIndexOrThrow8))!!,
                            temp3 = (if (c.isNull(columnIndexOrThrow9)) null else c.getText(columnIndexOrThrow9))!!,
                            temp4 = (if (c.isNull(columnIndexOrThrow10)) null else c.getText(columnIndexOrThrow10))!!,
                            temp5 = (if (c.isNull(columnIndexOrThrow11)) null else c.getText(columnIndexOrThrow11))!!
                        )
                    )
                }
                // An empty table gives an empty list rather than null.
                d
            } finally {
                c.close()
            }
        }
        // Pops back to "continue" and removes that destination too, because kind 12 sets
        // inclusive.
        11 -> kotlin.Unit.also {
            (o as NavOptionsBuilder).popUpTo("continue", LambdaDispatcher(12) as PopUpToBuilder.() -> Unit)
        }
        12 -> kotlin.Unit.also {
            (o as PopUpToBuilder).inclusive = true
        }
        13 -> kotlin.Unit.also {
            (o as PopUpToBuilder).inclusive = true
        }
        // Pops back to "language" inclusively, through kind 13.
        14 -> kotlin.Unit.also {
            (o as NavOptionsBuilder).popUpTo("language", LambdaDispatcher(13) as PopUpToBuilder.() -> Unit)
        }
        // On ON_CREATE this asks the dispatcher to run "SplashPage" on the main thread. On
        // ON_RESUME it loads "SplashPage" through a PageRequest built from the dispatcher's
        // client, a joined key and the default options. Both paths use ActionCallback(24), other
        // events are ignored, and a null dispatcher skips both.
        15 -> kotlin.Unit.also {
            val event = o as Lifecycle.Event
            if (event == Lifecycle.Event.ON_CREATE) {
                AppBridge.dispatcher?.invokeOnMainThread("SplashPage", false, ActionCallback(24))
            } else if (event == Lifecycle.Event.ON_RESUME) {
                val dispatcher = AppBridge.dispatcher
                if (dispatcher != null) {
                    val callback = ActionCallback(24)
                    val key = AdScreens.joinKeys("", "")
                    val options = RequestDefaults.context()
                    PageRequest(dispatcher.client, key, options, null)
                        .load(listOf("SplashPage"), PageRequestListener(0, callback))
                }
            }
        }
        // Pops back to "splash" inclusively, through kind 17.
        16 -> kotlin.Unit.also {
            (o as NavOptionsBuilder).popUpTo("splash", LambdaDispatcher(17) as PopUpToBuilder.() -> Unit)
        }
        17 -> kotlin.Unit.also {
            (o as PopUpToBuilder).inclusive = true
        }
        // Pops to "home" and saves the state of the popped screens through kind 19.
        // launchSingleTop avoids stacking a second copy of the destination, and restoreState
        // brings back state saved by an earlier pop with saveState.
        18 -> kotlin.Unit.also {
            (o as NavOptionsBuilder).apply {
                popUpTo("home", LambdaDispatcher(19) as PopUpToBuilder.() -> Unit)
                launchSingleTop = true
                restoreState = true
            }
        }
        19 -> kotlin.Unit.also {
            (o as PopUpToBuilder).saveState = true
        }
        20 -> kotlin.Unit.also {
            (o as AlertDialogBuilder).apply {
                setIcon(R.drawable.day_attendance)
                setTitle(R.string.attendance)
            }
        }
        // The dialog colors are applied before the icon and title are set.
        21 -> kotlin.Unit.also {
            (o as AlertDialogBuilder).apply {
                DialogStyles.applyChocoColors(this, false, DialogStyles.globalViewModel)
                setIcon(R.drawable.ic_book)
                setTitle(R.string.reading)
            }
        }
        // Only checks that the argument is a String, so a wrong type throws; nothing else happens.
        22 -> kotlin.Unit.also { o as String }
        // Checks the argument is a Boolean and reads SessionState.empty, and the result is always
        // Unit.
        23 -> kotlin.Unit.also {
            o as Boolean
            SessionState.empty
        }
        24 -> kotlin.Unit.also {
            // Each call replaces any earlier value under "fb_id".
            IdentityStore.ids["fb_id"] = o as String
        }
        25 -> kotlin.Unit.also {
            // Each call replaces any earlier value under "instance_id".
            IdentityStore.ids["instance_id"] = o as String
        }
        26 -> kotlin.Unit.also {
            // On ON_PAUSE the duration for the current class name is reported, and on ON_RESUME a
            // page change is recorded. The shared PageTracker is created first if it is absent,
            // and every other event does nothing.
            val event = o as Lifecycle.Event
            if (event == Lifecycle.Event.ON_PAUSE) {
                if (PageTracker.instance == null) {
                    synchronized(PageTracker::class.java) {
                        PageTracker.instance = PageTracker()
                    }
                }
                val tracker = PageTracker.instance!!
                tracker.reportDuration(tracker.currentClassName)
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                if (PageTracker.instance == null) {
                    synchronized(PageTracker::class.java) {
                        PageTracker.instance = PageTracker()
                    }
                }
                val tracker = PageTracker.instance!!
                tracker.onPageChanged(tracker.currentClassName)
            }
        }
        27 -> {
            // Reads chats that are not deleted, newest last_message_time first. The boolean fields
            // are any nonzero int, so is_deleted 1 gives true and 0 gives false, which means
            // isDeleted is always false here because of the WHERE clause.
            var c = (o as SQLiteConnection)
                .prepare("SELECT * FROM ai_chat WHERE is_deleted = 0 ORDER BY last_message_time DESC")
            try {
                val columnIndexOrThrow = getColumnIndexOrThrow(c, "_id")
                val columnIndexOrThrow2 = getColumnIndexOrThrow(c, "last_message")
                val columnIndexOrThrow3 = getColumnIndexOrThrow(c, "last_message_type")
                val columnIndexOrThrow4 = getColumnIndexOrThrow(c, "last_message_time")
                val columnIndexOrThrow5 = getColumnIndexOrThrow(c, "messages")
                val columnIndexOrThrow6 = getColumnIndexOrThrow(c, "is_deleted")
                val columnIndexOrThrow7 = getColumnIndexOrThrow(c, "deleted_time")
                val columnIndexOrThrow8 = getColumnIndexOrThrow(c, "conversation_sign")
                val columnIndexOrThrow9 = getColumnIndexOrThrow(c, "context_json")
                val columnIndexOrThrow10 = getColumnIndexOrThrow(c, "quick_actions_used")
                val columnIndexOrThrow11 = getColumnIndexOrThrow(c, "temp1")
                val columnIndexOrThrow12 = getColumnIndexOrThrow(c, "temp2")
                val columnIndexOrThrow13 = getColumnIndexOrThrow(c, "temp3")
                val columnIndexOrThrow14 = getColumnIndexOrThrow(c, "temp4")
                val columnIndexOrThrow15 = getColumnIndexOrThrow(c, "temp5")
                val d = mutableListOf<AIChatBean>()
                while (c.step()) {
                    d.add(
                        AIChatBean(
                            id = c.getLong(columnIndexOrThrow),
                            lastMessageType = c.getLong(columnIndexOrThrow3).toInt(),
                            lastMessageTime = c.getLong(columnIndexOrThrow4),
                            isDeleted = c.getLong(columnIndexOrThrow6).toInt() != 0,
                            deletedTime = c.getLong(columnIndexOrThrow7),
                            quickActionsUsed = c.getLong(columnIndexOrThrow10).toInt() != 0,
                            lastMessage = (if (c.isNull(columnIndexOrThrow2)) null else c.getText(columnIndexOrThrow2))!!,
                            messages = (if (c.isNull(columnIndexOrThrow5)) null else c.getText(columnIndexOrThrow5))!!,
                            conversationSign = (if (c.isNull(columnIndexOrThrow8)) null else c.getText(columnIndexOrThrow8))!!,
                            contextJson = (if (c.isNull(columnIndexOrThrow9)) null else c.getText(columnIndexOrThrow9))!!,
                            temp1 = (if (c.isNull(columnIndexOrThrow11)) null else c.getText(columnIndexOrThrow11))!!,
                            temp2 = (if (c.isNull(columnIndexOrThrow12)) null else c.getText(columnIndexOrThrow12))!!,
                            temp3 = (if (c.isNull(columnIndexOrThrow13)) null else c.getText(columnIndexOrThrow13))!!,
                            temp4 = (if (c.isNull(columnIndexOrThrow14)) null else c.getText(columnIndexOrThrow14))!!,
                            temp5 = (if (c.isNull(columnIndexOrThrow15)) null else c.getText(columnIndexOrThrow15))!!
                        )
                    )
                }
                // Gives an empty list when no chat matches.
                d
            } finally {
                c.close()
            }
        }
        // Steps the caller's statement once and returns true when a row is available.
        28 -> (o as SQLiteStatement).step()
        else -> {
            // Collects column 0 of each remaining row as an Int, so the rows 3, 3, 5 give {3, 5}
            // in first-seen order. The statement is not closed here, so the caller must close it.
            val c = o as SQLiteStatement
            buildSet {
                while (c.step()) {
                    add(
                        c.getLong(0).toInt()
                    )
                }
            }
        }
    }
}
