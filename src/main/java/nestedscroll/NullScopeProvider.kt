/*
 * Scope provider that always returns null, shared through one companion instance.
 */
package nestedscroll

import kotlinx.coroutines.CoroutineScope

class NullScopeProvider : () -> CoroutineScope? {

    override fun invoke(): CoroutineScope? = null

    companion object {
        val NULL_INSTANCE = NullScopeProvider()
    }
}
