/*
 * Makes the screen fully opaque for every route except "splash", which leaves alpha as it is.
 */
package app.flow

import androidx.compose.runtime.MutableState

class ScreenAlphaSetter(
    private val route: String,
    private val alpha: MutableState<Float>
) {
    fun run() {
        if (route != "splash") {
            alpha.value = 1f
        }
    }
}
