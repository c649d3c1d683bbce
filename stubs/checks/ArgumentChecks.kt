// Facade for the shrunk argument checks (Preconditions), handing on to androidx.core.util.Preconditions.
package checks

import androidx.core.util.Preconditions

object ArgumentChecks {
    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        Preconditions.checkArgument(expression, message)
    }

    @JvmStatic
    fun checkNonNegative(value: Int): Int = Preconditions.checkArgumentNonnegative(value)
}
