/*
 * Handles messages for a target chosen by kind. Kind 0 forwards message 10001 to the activity's
 * scheduled-message handler. Every other kind flushes pending listener events from a
 * ListenerRegistry. Kind 1 and the rest differ only in holder type, flag builder, event type, and
 * the message id that ends the loop early. Each flush takes a holder's collected flags, replaces
 * its builder, clears its pending mark, then hands the listener and flags to the registry's
 * iteration-finished event. Every message is reported as handled.
 */
package launch

import android.os.Handler
import android.os.Message
import app.eventflags.EventFlagsBuilder
import app.playback.HandlerHolder
import app.playback.IterationFinishedEvent
import app.playback.ListenerHolder
import app.playback.ListenerRegistry
import app.player.HandlerRef
import app.player.IterationListener
import app.player.ListenerEntry
import holy.bible.kjv.verse.audio.BibleActivity
import java.util.concurrent.CopyOnWriteArraySet

class MessageDispatcher(
    private val target: Any,
    private val kind: Int
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        when (kind) {
            0 -> {
                // Other message ids are still reported as handled.
                if (msg.what == 10001) {
                    (target as BibleActivity).handleScheduledMessage()
                }
                return true
            }
            1 -> {
                val player = target as ListenerRegistry
                // A CopyOnWriteArraySet iterator walks a snapshot, so listeners added or removed
                // during the callbacks do not disturb this loop.
                val iterator = (player.listeners as CopyOnWriteArraySet<ListenerHolder>).iterator()
                while (iterator.hasNext()) {
                    val holder = iterator.next()
                    // Released holders and holders with nothing pending are skipped.
                    if (!holder.released && holder.needsIteration) {
                        val flags = holder.flagsBuilder.buildFlags()
                        // The builder is replaced before the callback runs, so flags gathered
                        // during the callback go to the next flush and each batch is delivered
                        // once.
                        holder.flagsBuilder = EventFlagsBuilder(0)
                        holder.needsIteration = false
                        val listener = holder.listener
                        (player.iterationFinishedEvent as IterationFinishedEvent).onIterationFinished(listener, flags)
                    }
                    // Stop early when another flush is already queued
                    if ((player.handler as HandlerHolder).handler.hasMessages(1)) {
                        break
                    }
                }
                return true
            }
            else -> {
                val player = target as ListenerRegistry
                val iterator = (player.listeners as CopyOnWriteArraySet<ListenerEntry>).iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (!entry.released && entry.needsIteration) {
                        val flags = entry.flagsBuilder.buildPlayerFlags()
                        entry.flagsBuilder = EventFlagsBuilder(1)
                        entry.needsIteration = false
                        val listener = entry.listener
                        (player.iterationFinishedEvent as IterationListener).onIterationFinished(listener, flags)
                    }
                    // The same early stop as in kind 1, but it checks for message 0 on this
                    // registry's handler.
                    if ((player.handler as HandlerRef).handler.hasMessages(0)) {
                        break
                    }
                }
                return true
            }
        }
    }
}
