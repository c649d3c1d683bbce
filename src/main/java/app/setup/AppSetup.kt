package app.setup

import android.content.Context
import app.security.IntegrityGuard

/**
 * The step the home's start button (app.ui.ActionInvoker kind 0) runs after its own slice check. Guess: the
 * second signature check, IntegrityGuard.verifyIntegrity, which ActionCallback kind 0 runs beside its slice check
 * in the same way (one context argument, next to an inline compare).
 */
object AppSetup {
    fun setup(context: Context) {
        IntegrityGuard.verifyIntegrity(context)
    }
}
