/*
 * Forwards fling pre- and post-dispatch to a parent NestedScrollConnection read through
 * parentConnection. It also supplies a coroutine scope through a replaceable provider. Both fling
 * calls return Velocity.Zero when there is no parent.
 */
package nestedscroll

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import modifier.ModifierLocalReader

public class NestedScrollDelegate {

    /**
     * The default reads scopeHolder on each call, so setting scopeHolder later takes effect
     * without replacing the provider.
     */
    internal var scopeProvider: () -> CoroutineScope? = { scopeHolder }

    internal var parentConnection: ModifierLocalReader? = null

    internal var scopeHolder: CoroutineScope? = null

    public suspend fun dispatchPreFling(available: Velocity, velocity: Velocity): Velocity {
        val parent = getParentConnection() ?: return Velocity.Zero
        return parent.onPreFling(available, velocity)
    }

    public suspend fun dispatchPostFling(consumed: Velocity): Velocity {
        val parent = getParentConnection() ?: return Velocity.Zero
        return parent.onPostFling(consumed)
    }

    /**
     * Throws while the provider returns null, so only read this after a scope has been supplied.
     */
    public val coroutineScope: CoroutineScope get() {
        return scopeProvider()
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to " +
                "attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    public fun getParentConnection(): NestedScrollConnection? {
        // The nullable cast turns a missing value into null, but a value of another type throws.
        return parentConnection?.get(IsChannelCreatedContinuation) as NestedScrollConnection? }
}
