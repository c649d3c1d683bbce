/*
 * Wraps a native key event so that two wrappers are equal, and hash alike, exactly when their
 * native events are equal.
 */
package app.ads.ui

import android.view.KeyEvent

/**
 * Wraps a native Android key event.
 */
class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {

    override fun equals(other: Any?): Boolean =
        other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
