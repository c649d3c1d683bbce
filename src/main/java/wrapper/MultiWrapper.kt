/*
 * Wraps one untyped value and implements many unrelated interfaces over it. Each method casts
 * value to the single type it needs, so an instance supports only the methods matching what it was
 * built with, and any other call throws ClassCastException. The secondary constructors fix that
 * pairing: a database helper gets kind 7, a density wrapped in a DensityAnimation gets kind 9, two
 * floats become an ItemEntry with kind 10, and content info gets kind 11. The kind-only
 * constructor creates a list with capacity 32, except for kinds 6 and 13. Apart from construction,
 * kind is read only by toString.
 */
package wrapper

import android.content.ClipData
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import app.animation.AnimationDefaults
import app.animation.DensityAnimation
import app.billing2.ToolbarHolder
import app.core.CalendarUtils
import app.util2.PathHolder
import app.version.WindowHolder
import com.applovin.impl.W_2
import com.google.android.gms.internal.firebase_auth_api.zzvx
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.internal.RecaptchaActivity
import appwindow.WindowCallbackWrapper
import menu.MenuBuilder
import menu.MenuPresenter
import vector.Point
import database.DatabaseSession
import androidx.compose.ui.unit.Density
import video.ValueHolder
import video.VideoRenderer
import storage.DatabaseFactory
import storage.EventPayload
import items.ItemBase
import items.ItemEntry
import items.ItemProvider
import sinks.Sink
import sqlite.DatabaseHelper
import support.SurfaceChecks
import geometry.PackedOffset
import geometry.PackedSize
import graphics.Transform

class MultiWrapper(var value: Any?, val kind: Int) : MenuPresenter, DatabaseFactory,
    ValueHolder, ItemProvider, Sink, Continuation<Any?, Any?> {

    constructor(kind: Int) : this(null, kind) {
        // Kinds 6 and 13 start with a null value; every other kind gets a fresh list that addPoint
        // appends to.
        value = if (kind == 6 || kind == 13) null else ArrayList<Any?>(32)
    }

    constructor(openHelper: DatabaseHelper) : this(openHelper, 7)

    constructor(density: Density) : this(DensityAnimation(AnimationDefaults.DEFAULT, density), 9)

    constructor(info: ContentInfo) : this(info, 11)

    /**
     * The third ItemEntry argument is always 0.01f.
     */
    constructor(first: Float, second: Float) : this(ItemEntry(first, second, 0.01f), 10)

    companion object {
        @JvmStatic
        fun createDefault(): StateWrapper {
            return StateWrapper(
                StateCleanup
            )
        }
    }

    /**
     * The surface must pass SurfaceChecks before anything else runs. The event task, stamped with
     * the current elapsed time, is posted only when the dispatcher has a handler, but
     * frameRendered is set in both cases.
     */
    override fun notifySurfaceReady() {
        val renderer = value as VideoRenderer
        val surface = renderer.outputSurface
        SurfaceChecks.requireValid(surface)
        val dispatcher = renderer.eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val runnable = W_2(dispatcher, surface, elapsedRealtime, 1)
            handler.post(runnable)
        }
        renderer.frameRendered = true
    }

    override fun getContentInfo(): ContentInfo? {
        return value as ContentInfo
    }

    override fun getSource2(): Int {
        return (value as ContentInfo).source
    }

    override fun forwardMenuUpdate(menuBuilder: MenuBuilder) {
        val callback = (value as ActionMenuView).v
        callback?.forwardMenuUpdate(menuBuilder)
    }

    override fun getClip2(): ClipData? {
        return (value as ContentInfo).clip
    }

    /**
     * Only an empty map is accepted; a non-empty one throws IllegalArgumentException before the
     * state is filled, so a returned state always holds an empty map and a new builder.
     */
    fun createSnapshot(): UiStateBase {
        val asMap = (value as CollectionUtils).asMap()
        val builder = SnapshotBuilder()
        val state = UiStateBase()
        if (!asMap.isEmpty()) {
            throw IllegalArgumentException()
        }
        state.map = asMap
        state.builder = builder
        return state
    }

    override fun resetRange() {
        (value as VideoRenderer).setRange(0, 1)
    }

    /**
     * index is ignored; every index returns the same wrapped entry.
     */
    override fun get(index: Int): ItemBase {
        return (value as ItemEntry)
    }

    override fun getFlags2(): Int {
        return (value as ContentInfo).flags
    }

    /**
     * Shrinks the size by the horizontal insets (left + right) and the vertical insets (top +
     * bottom), then moves the matrix by left and top. For example, 100x50 with insets 10, 5, 20, 5
     * becomes 70x40, translated by (10, 5).
     */
    fun resizeBy(left: Float, top: Float, right: Float, bottom: Float) {
        val holder = value as PathHolder
        val transform: Transform = holder.matrix()
        val newSize = CalendarUtils.pack(
            PackedSize.widthOf(
                holder.size()
            ) - (right + left), PackedSize.heightOf(
                holder.size()
            ) - (bottom + top))
        // The check runs before setSize and translate, so insets larger than the size throw
        // IllegalArgumentException without changing the size or the translation.
        require(PackedSize.widthOf(newSize) >= 0.0f && PackedSize.heightOf(newSize) >= 0.0f) { "Width and height must be greater than or equal to zero" }
        holder.setSize(newSize)
        transform.translate(left, top)
    }

    fun addPoint(x: Float, y: Float) {
        (value as ArrayList<Any?>).add(Point(x, y))
    }

    /**
     * The pivot is packed into a long and unpacked with PackedOffset. Translating to it, scaling,
     * then translating back is the usual sequence for scaling about the pivot instead of the
     * origin.
     */
    fun translateScaled(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform: Transform = (value as PathHolder).matrix()
        transform.translate(PackedOffset.xOf(pivot), PackedOffset.yOf(pivot))
        transform.scale(scaleX, scaleY)
        transform.translate(-PackedOffset.xOf(pivot), -PackedOffset.yOf(pivot))
    }

    /**
     * Returns true only when a host exists and either the toolbar's own check accepts the item or,
     * failing that, the window callback's onMenuItemSelected with feature id 0 does. A missing
     * host or window holder yields false.
     */
    override fun onMenuItemClicked(menuBuilder: MenuBuilder, item: MenuItem): Boolean {
        val host = (value as ActionMenuView).A
        var handled = false
        if (host != null) {
            val toolbar = ((host as ToolbarHolder).toolbar as Toolbar)
            val selected = if (toolbar.G.a(item)) {
                true
            } else {
                val windowHolder = toolbar.I
                if (windowHolder != null) {
                    ((windowHolder as WindowHolder).window as WindowCallbackWrapper).delegate.target.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (selected) {
                handled = true
            }
        }
        return handled
    }

    fun translate(dx: Float, dy: Float) {
        (value as PathHolder).matrix().translate(dx, dy)
    }

    /**
     * fileName is ignored; each call wraps the helper's writable database in a new session.
     */
    override fun open(fileName: String): EventPayload? {
        return DatabaseSession(
            (value as DatabaseHelper).writableDatabase
        )
    }

    /**
     * Completes the wrapped Uri once the App Check token task finishes. On success the result's
     * token goes into the fragment as fac=..., even when the result also carries an error, which
     * is only logged. On failure the error is logged and the Uri is rebuilt unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        val executor = RecaptchaActivity.b
        val builder =
            (value as Uri).buildUpon()
        if (task.isSuccessful) {
            val result = task.result as zzvx
            if (result.zza() != null) {
                Log.w(
                    "RecaptchaActivity",
                    "Error getting App Check token; using placeholder token instead. Error: " + result.zza()
                )
            }
            builder.fragment("fac=" + result.zzb())
        } else {
            Log.e(
                "RecaptchaActivity",
                "Unexpected error getting App Check token: " + task.exception!!.message
            )
        }
        return builder.build()
    }

    /**
     * Only kind 11, the ContentInfo wrapper, gets a custom string.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> {
                "ContentInfoCompat{$value}"
            }
            else -> {
                super.toString()
            }
        }
    }
}
