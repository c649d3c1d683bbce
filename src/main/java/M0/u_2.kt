package M0

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The exception handler ViewUtilsBase.launchDefault and launchMain add to their coroutines (R8 left it under a
 * shrunk name beside compose-ui-text's own handler): a failure that nothing caught is printed, as the app's
 * catch blocks do, instead of reaching the thread's uncaught-exception handler.
 */
class u_2 : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
